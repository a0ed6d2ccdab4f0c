package unnamed;

/**
 * Keys of the legacy screens' analytics events: the back key closed an overlay popup
 * (OverlayDialogHelper).
 */
public abstract class AnalyticsEvents extends KeyFactory {
    public static final EventKey OVERLAY_DIALOG_BACK = KeyFactory.createObjectKey("OVERLAY_DIALOG_BACK");
}
