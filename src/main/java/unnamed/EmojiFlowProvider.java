/*
 * Provides a State that tracks whether EmojiCompat is ready, caching it in cachedFlow once
 * EmojiCompat is configured. createFlow returns a constant true flow when g() returns 1. Otherwise
 * it returns a mutable flow starting at false, which the callback registered through v sets to
 * true.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiFlowProvider implements ResultSupplier {
    public State cachedFlow;

    public EmojiFlowProvider() {
        if (EmojiCompat.isConfigured()) {
            this.cachedFlow = this.createFlow();
        }
    }

    @Override
    public State getResult() {
        State state = this.cachedFlow;
        if (state != null) {
            Intrinsics.checkNotNull(state);
        } else if (EmojiCompat.isConfigured()) {
            state = this.createFlow();
            this.cachedFlow = state;
            Intrinsics.checkNotNull(state);
        } else {
            state = EmptyFlowFactory.empty();
        }
        return state;
    }

    public final State createFlow() {
        State emptyFlow;
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (emojiCompat.g() == 1) {
            emptyFlow = new ConstantStateFlow(true);
        } else {
            MutableState flow = StateFactory.createMutableState(Boolean.FALSE, null, 2, null);
            emojiCompat.v(new EmojiCompat.InitCallback() {
                @Override
                public void onFailed(Throwable exception) {
                    // Both callbacks replace cachedFlow, so later getResult calls get the constant
                    // or empty flow, while a mutable flow already handed out keeps its own value.
                    cachedFlow = EmptyFlowFactory.empty();
                }

                @Override
                public void onInitialized() {
                    flow.setValue(Boolean.TRUE);
                    cachedFlow = new ConstantStateFlow(true);
                }
            });
            emptyFlow = flow;
        }
        return emptyFlow;
    }
}
