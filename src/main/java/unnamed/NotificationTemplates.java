/*
 * Singleton holder of four template builders. Each builder creates a fresh notification or dialog
 * on every call, from string resources looked up at that moment. The templates differ in severity
 * and importance: info uses INFO severity at HIGH importance, the low-priority item has only a
 * title at LOW, the warning dialog uses WARNING at VERY_HIGH, and the normal notification has no
 * severity at NORMAL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTemplates {
    public static final NotificationTemplates INSTANCE = new NotificationTemplates();

    public final NotificationData createInfoNotification() {
        int titleId = ResIds.INFO_NOTIFICATION;
        int iconId = DrawableIds.INFO_ICON;
        String title = ResourceUtils.getString(StringIds.INFO_TITLE);
        // checkNotNullExpressionValue throws if getString returns null, so a missing string fails
        // here rather than inside the notification.
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String text = ResourceUtils.getString(CommonStringIds.INFO_TEXT);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        WarningDialog.Severity severity = WarningDialog.Severity.INFO;
        Importance priority = Importance.HIGH;
        return new NotificationData(titleId, iconId, title, text, null, severity, false, null, priority, 208, null);
    }

    public final NotificationItem createLowPriorityNotification() {
        int titleId = ResIds.LOW_PRIORITY_NOTIFICATION;
        int iconId = DrawableIds.LOW_PRIORITY_ICON;
        String title = ResourceUtils.getString(StringIds.LOW_PRIORITY_TITLE);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        Importance priority = Importance.LOW;
        // Takes a title but no body text, unlike the two NotificationData templates.
        return new NotificationItem(titleId, iconId, title, false, priority, 8, null);
    }

    public final WarningDialog createWarningDialog() {
        int titleId = ResIds.WARNING_DIALOG;
        String title = ResourceUtils.getString(StringIds.WARNING_TITLE);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = ResourceUtils.getString(StringIds.WARNING_TEXT);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        WarningDialog.Severity severity = WarningDialog.Severity.WARNING;
        Importance priority = Importance.VERY_HIGH;
        // The second argument is 0 here, in the position where the notification templates pass a
        // drawable id.
        return new WarningDialog(titleId, 0, title, content, null, severity, false, priority, 18, null);
    }

    public final NotificationData createNormalNotification() {
        int titleId = ResIds.NORMAL_NOTIFICATION;
        int w = DrawableIds.NORMAL_ICON;
        String title = ResourceUtils.getString(StringIds.NORMAL_TEXT);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String text = ResourceUtils.getString(StringIds.NORMAL_TEXT);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        Importance priority = Importance.NORMAL;
        return new NotificationData(titleId, w, title, text, null, null, false, null, priority, 240, null);
    }
}
