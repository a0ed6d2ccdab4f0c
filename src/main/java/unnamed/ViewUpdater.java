/*
 * Single-instance function that, given a ViewHolderDelegate, calls its delegate's onRefresh when
 * the holder is ready and otherwise does nothing, returning UnitValue.INSTANCE either way.
 */
package unnamed;

public final class ViewUpdater extends LambdaBase implements UnaryFunction {
    public static final ViewUpdater INSTANCE;

    public ViewUpdater() {
        super(1);
    }

    @Override
    public Object invoke(Object holder) {
        // Any argument that is not a ViewHolderDelegate fails this cast with ClassCastException.
        this.update((ViewHolderDelegate) holder);
        return UnitValue.INSTANCE;
    }

    public final void update(ViewHolderDelegate holder) {
        if (holder.isReady()) {
            holder.getDelegate().onRefresh();
        }
    }

    static {
        INSTANCE = new ViewUpdater();
    }
}
