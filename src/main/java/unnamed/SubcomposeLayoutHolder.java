/*
 * Links a layout node to a SubcompositionState through three two-argument callbacks. The compose
 * callback fetches or creates the node's state and records it as attachedState. The dispose
 * callback passes a ParentComposition to that state, and the measure callback installs a measure
 * policy built by it. subcompose, dispose and the last two callbacks all go through
 * requireAttachedState, so the compose callback must run first or they throw
 * IllegalArgumentException.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    // Stability marker read by the Compose compiler.
    public static final int STABILITY;
    /**
     * Passed to each SubcompositionState this holder creates, and set again on the attached state
     * on every compose.
     */
    public final CollectionCallback stateHolder;
    public final Function2 composeCallback;
    public final Function2 disposeCallback;
    public final Function2 measureCallback;
    /**
     * Null until the compose callback runs.
     */
    public SubcompositionState attachedState;

    static {
        STABILITY = 8;
    }

    public SubcomposeLayoutHolder(CollectionCallback collectionCallback) {
        this.stateHolder = collectionCallback;
        final class ComposeCallback extends Lambda implements Function2 {
            public ComposeCallback() {
                super(2);
            }

            /**
             * The state stored on the node is reused, so repeated compose calls keep it; a new one
             * is created and stored only when the node has none. attachedState then follows
             * whichever node was composed last.
             */
            public final void compose(LayoutTreeNode node, SubcomposeLayoutHolder holder) {
                SubcompositionState parent = node.getSubcompositionState();
                if (parent == null) {
                    parent = new SubcompositionState(node, SubcomposeLayoutHolder.getStateHolder(SubcomposeLayoutHolder.this));
                    node.setSubcompositionState(parent);
                }
                SubcomposeLayoutHolder.setAttachedState(SubcomposeLayoutHolder.this, parent);
                SubcomposeLayoutHolder.getAttachedState(SubcomposeLayoutHolder.this).prepare();
                SubcomposeLayoutHolder.getAttachedState(SubcomposeLayoutHolder.this).setCollectionCallback(SubcomposeLayoutHolder.getStateHolder(SubcomposeLayoutHolder.this));
            }

            @Override
            public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
                // The arguments are cast to their expected types, so wrong types raise
                // ClassCastException; Unit.INSTANCE is returned as the Kotlin function result.
                compose((LayoutTreeNode) obj, (SubcomposeLayoutHolder) obj2);
                return Unit.INSTANCE;
            }
        }
        this.composeCallback = new ComposeCallback();
        final class DisposeCallback extends Lambda implements Function2 {
            public DisposeCallback() {
                super(2);
            }

            public final void dispose(LayoutTreeNode parent, ParentComposition child) {
                // Throws IllegalArgumentException if no node has been composed yet.
                SubcomposeLayoutHolder.getAttachedState(SubcomposeLayoutHolder.this).setParentComposition(child);
            }

            @Override
            public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
                dispose((LayoutTreeNode) obj, (ParentComposition) obj2);
                return Unit.INSTANCE;
            }
        }
        this.disposeCallback = new DisposeCallback();
        final class MeasureCallback extends Lambda implements Function2 {
            public MeasureCallback() {
                super(2);
            }

            public final void measure(LayoutTreeNode node, Function2 function2) {
                // The given content function is wrapped into a measure policy by the attached
                // state and set on the node.
                node.setMeasurePolicy(SubcomposeLayoutHolder.getAttachedState(SubcomposeLayoutHolder.this).createMeasurePolicy(function2));
            }

            @Override
            public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
                measure((LayoutTreeNode) obj, (Function2) obj2);
                return Unit.INSTANCE;
            }
        }
        this.measureCallback = new MeasureCallback();
    }

    public SubcomposeLayoutHolder() {
        // Without an argument, DefaultCollectionCallback.INSTANCE is used as the state holder.
        this(DefaultCollectionCallback.INSTANCE);
    }

    /**
     * Static accessors let the local callback classes reach the holder's fields.
     */
    public static final CollectionCallback getStateHolder(SubcomposeLayoutHolder $this) {
        return $this.stateHolder;
    }

    /**
     * Goes through requireAttachedState, so it throws when nothing is attached.
     */
    public static final SubcompositionState getAttachedState(SubcomposeLayoutHolder $this) {
        return $this.requireAttachedState();
    }

    public static final void setAttachedState(SubcomposeLayoutHolder $this, SubcompositionState text) {
        $this.attachedState = text;
    }

    public final Function2 getComposeCallback() {
        return this.composeCallback;
    }

    public final Function2 getDisposeCallback() {
        return this.disposeCallback;
    }

    public final Function2 getMeasureCallback() {
        return this.measureCallback;
    }

    public final SubcompositionState requireAttachedState() {
        SubcompositionState state = this.attachedState;
        if (state != null) {
            return state;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout".toString());
    }

    /**
     * Delegates to the attached state, and throws if nothing is attached.
     */
    public final SlotHandle subcompose(Object slotId, Function2 content) {
        return requireAttachedState().subcompose(slotId, content);
    }

    public final void dispose() {
        requireAttachedState().dispose();
    }

    /**
     * Only dispose must be implemented. measure and setContent default to no-ops, and the content
     * type defaults to 0.
     */
    public interface SlotHandle {
        void dispose();

        default void measure(int constrains, long offset) {
        }

        default int getContentType() {
            return 0;
        }

        default void setContent(Object obj, Callback1 block) {
        }
    }
}
