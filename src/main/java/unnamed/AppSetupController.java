/*
 * Enables the shared setup state first, then subscribes the singleton listener to SetupEventTarget
 * events; the listener answers each event by dispatching a ready signal.
 */
package unnamed;

public final class AppSetupController extends BaseViewModel implements ActionHandlerAware {
    public final AppSetupState appSetupState;

    public AppSetupController(AppSetupState appSetupState) {
        super();
        this.appSetupState = appSetupState;
    }

    public final void initializeSubscriptions() {
        this.appSetupState.enable();
        listen(SetupEventTarget.class).subscribe(SetupEventListener.INSTANCE);
    }
}
