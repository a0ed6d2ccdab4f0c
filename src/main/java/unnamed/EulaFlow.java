/*
 * Consent step for the EULA, built on ConsentImplementation with Consent.Eula.INSTANCE. fetch
 * reads the manager's current EULA and returns a Loaded screen state holding its id and title.
 * invoke passes a submitted state to submitState, which writes a Loaded state's EULA back to the
 * manager and ignores any other state. Both submit paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EulaFlow extends ConsentImplementation {

    public final EulaManager eulaManager;

    public EulaFlow(EulaManager eulaManager) {
        super(Consent.Eula.INSTANCE);
        Intrinsics.checkNotNullParameter(eulaManager, "eulaManager");
        this.eulaManager = eulaManager;
    }

    @Override
    public Object fetch(Continuation continuation) {
        NamedId currentEula = this.eulaManager.getCurrentEula();
        int id = currentEula.getId();
        String tag = currentEula.getTitle();
        // A null title fails this check before any screen state is built.
        Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
        EulaInfo eulaInfo = new EulaInfo(id, tag);
        return new EulaScreenState.Loaded(eulaInfo);
    }

    @Override
    public Object invoke(Object state, Continuation continuation) {
        return submitState((EulaScreenState) state, continuation);
    }

    public Object submitState(EulaScreenState state, Continuation continuation) {
        if (state instanceof EulaScreenState.Loaded) {
            EulaScreenState.Loaded loaded;
            this.eulaManager.setCurrentEula(new NamedId((loaded = (EulaScreenState.Loaded) state).getEula().getId(), loaded.getEula().getTag()));
        }
        return Unit.INSTANCE;
    }
}
