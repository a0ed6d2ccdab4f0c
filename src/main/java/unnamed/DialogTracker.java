package unnamed;

/**
 * Records which detached dialogs were shown.
 */
public class DialogTracker {
    public void onDialogShown(Class controllerClass) {
        Analytics.instance().put("dialog", controllerClass.getSimpleName()).send("dialog_shown");
    }
}
