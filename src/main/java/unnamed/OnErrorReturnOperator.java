/*
 * Operator that subscribes the given observer to upstream through an inner observer. The inner
 * observer passes the subscription and values through unchanged and turns an error into a value:
 * either the result of fallbackFunction for that error or the fixed fallbackValue.
 */
package unnamed;

public final class OnErrorReturnOperator extends ao8 {

    public final ip8 upstream;

    public final kj3 fallbackFunction;

    public final Object fallbackValue;

    public OnErrorReturnOperator(ip8 source,
                                 kj3 valueSupplier, Object value) {
        upstream = source;
        fallbackFunction = valueSupplier;
        fallbackValue = value;
    }

    @Override
    public void J(ap8 observer) {
        // Each subscription wraps the incoming observer in a new inner subscriber before
        // subscribing to upstream.
        upstream.b(new OnErrorReturnSubscriber(observer));
    }

    public final class OnErrorReturnSubscriber implements ap8 {

        public final ap8 downstream;


        public OnErrorReturnSubscriber(ap8 observer) {
            this.downstream = observer;
        }

        @Override
        public void f(x92 d) {
            downstream.f(d);
        }

        @Override
        public void d(Object value) {
            downstream.d(value);
        }

        @Override
        public void a(Throwable t) {
            Object v;
            // The function takes precedence; fallbackValue is used only when fallbackFunction is
            // null.
            if (fallbackFunction != null) {
                try {
                    v = fallbackFunction.apply(t);
                } catch (Throwable e) {
                    lu2.b(e);
                    // If the function itself throws, downstream receives an nb1 built from both
                    // the original error and the new one, and no value follows.
                    downstream.a(new nb1(t, e));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null replacement reaches downstream as a NullPointerException whose cause is the
            // original error, so downstream never receives a null value.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(t);
                downstream.a(npe);
                return;
            }

            downstream.d(v);
        }

    }
}
