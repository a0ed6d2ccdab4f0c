/*
 * Collects each emission by passing it to produceNewData and returning whatever that callback
 * returns as the result of emit.
 */
package unnamed;

public final class ProduceNewDataFlow implements EmissionCollector {

    public final Callback1 produceNewData;

    public ProduceNewDataFlow(Callback1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public Object emit(Emission value, Continuation continuation) {
        return this.produceNewData.invoke(value);
    }
}
