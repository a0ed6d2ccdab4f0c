package unnamed;

/**
 * Shows a detached dialog and closes when the dialog is done.
 */
public interface DialogHost {
    void onDismiss();
}
