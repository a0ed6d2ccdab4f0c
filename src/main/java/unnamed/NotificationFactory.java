package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quanorix.commoncore.core.broadcast.CoreReceiver;
import com.quanorix.notifications.library.enums.NotificationActionID;

import java.util.List;

/**
 * Keeps one builder and reuses it for every notification built here.
 */
public class NotificationFactory {
    public NotificationCompat.Builder builder;

    private void addContentIntent(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        Intent intent = new Intent(AppContextHolder.getContext(), ActivityRouter.mainActivityClass());
        intent.putExtra("NOTIFICATION_ID", viewModel.getId());
        intent.setAction("com.quanorix.ems2.action.NOTIFICATION_CLICK");
        intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.CLICK);
        intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
        // The notification id is the request code, so each notification has its own click intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(AppContextHolder.getContext(), viewModel.getId(), intent, 201326592);
        notificationBuilder.i(pendingIntent);
    }

    /**
     * Only the first call's channel id is used; later calls return the same builder.
     */
    private NotificationCompat.Builder getOrCreateBuilder(String channelId) {
        if (builder == null) {
            builder = new NotificationCompat.Builder(AppContextHolder.getContext(), channelId);
        }
        return builder;
    }

    /**
     * Both checks run, so both calls can apply to one notification.
     */
    public final void applyFlags(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        if (viewModel.useDefaultSound()) {
            notificationBuilder.l(1);
        }
        if (viewModel.useDefaultVibration()) {
            notificationBuilder.l(2);
        }
    }

    public Notification buildNotification(BaseViewModel viewModel) {
        return createBuilder(viewModel).b();
    }

    /**
     * Unless onlySimpleStyle, builds with createBuilder and then calls A(null) on the shared
     * builder.
     */
    public Notification buildNotificationWithOptions(BaseViewModel viewModel, boolean onlySimpleStyle) {
        if (onlySimpleStyle) {
            return buildNotification(viewModel);
        }
        NotificationCompat.Builder notificationBuilder = createBuilder(viewModel);
        // Overrides the value createBuilder passed to A; the next createBuilder call sets it
        // again.
        notificationBuilder.A(null);
        return notificationBuilder.b();
    }

    public final void addActionButtons(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // The builder is reused, so actions from the last notification are removed first.
        notificationBuilder.b.clear();
        List<ActionItem> actionItems = viewModel.getActions();
        if (actionItems != null) {
            // The list index is the request code, so each button gets its own intent even though
            // extras differ.
            int id = 0;
            for (ActionItem item : actionItems) {
                Intent intent = new Intent(AppContextHolder.getContext(), ActivityRouter.mainActivityClass());
                intent.setAction("com.quanorix.ems2.action.NOTIFICATION_BUTTON_ACTION");
                intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", item.getActionId());
                intent.putExtra("NOTIFICATION_ID", viewModel.getId());
                intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
                PendingIntent pendingIntent = PendingIntent.getActivity(AppContextHolder.getContext(), id, intent, 335544320);
                notificationBuilder.a(item.getIconRes(), ResourceUtils.getString(item.getTitleRes()), pendingIntent);
                id++;
            }
        }
    }

    public final void addDeleteIntent(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // Ongoing notifications get no delete intent.
        if (!viewModel.isOngoing()) {
            Intent intent = new Intent(AppContextHolder.getContext(), CoreReceiver.class);
            intent.setAction("com.quanorix.ems2.action.NOTIFICATION_DELETE");
            intent.putExtra("NOTIFICATION_ID", viewModel.getId());
            intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.HIDE);
            intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
            // Uses the notification id as the request code, like the click intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getContext(), viewModel.getId(), intent, 201326592);
            notificationBuilder.m(pendingIntent);
        }
    }

    public final void applyContentText(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        CharSequence text = viewModel.getTitle();
        // A plain title shows only the body text; any other title also gets the big text style.
        if (ResourceUtils.getString(AppStrings.plainTitle).contentEquals(text)
                || ResourceUtils.getString(AppStrings.plainTitleAlternate).contentEquals(text)) {
            notificationBuilder.k(viewModel.getText());
        } else {
            notificationBuilder.k(TextFormatter.format(viewModel.getTitle()))
                               .z(new NotificationCompat.BigTextStyle().i(viewModel.getText()))
                               .j(TextFormatter.format(viewModel.getText()));
        }
    }

    /**
     * The builder is shared, so every field set here overwrites the last notification's value.
     */
    public NotificationCompat.Builder createBuilder(BaseViewModel viewModel) {
        NotificationCompat.Builder notificationBuilder = getOrCreateBuilder(viewModel.getChannelId());
        notificationBuilder.A(TextFormatter.format(viewModel.getSubText()))
                           .x(viewModel.getSmallIcon())
                           .o(ResourceUtils.getColor(viewModel.getColorRes()))
                           .D(viewModel.getWhen())
                           .s(viewModel.isOngoing())
                           .u(viewModel.getPriority())
                           .e(viewModel.isAutoCancel())
                           .f(viewModel.getCategory());
        // A resource id of 0 or less falls back to the default large icon.
        int largeIconId = viewModel.getLargeIconRes() > 0 ? viewModel.getLargeIconRes() : AppDrawables.defaultLargeIcon;
        notificationBuilder.h(ResourceUtils.getBitmap(largeIconId));
        if (viewModel instanceof ProgressViewModel) {
            ProgressViewModel scanProgressViewModel = (ProgressViewModel) viewModel;
            notificationBuilder.v(scanProgressViewModel.getMaxProgress(), scanProgressViewModel.getProgress(), false);
            notificationBuilder.t(true);
        } else {
            // Resets the progress values left by an earlier progress notification.
            notificationBuilder.v(0, 0, false);
        }
        // The default id with information severity gets the same t(true) call as progress
        // notifications.
        if (viewModel.getId() == NotificationIds.DEFAULT_ID && viewModel.getSeverity() == NotificationSeverity.INFORMATION) {
            notificationBuilder.t(true);
        }
        // Runs after the base fields, so its k call takes effect.
        applyContentText(notificationBuilder, viewModel);
        addActionButtons(notificationBuilder, viewModel);
        addContentIntent(notificationBuilder, viewModel);
        addDeleteIntent(notificationBuilder, viewModel);
        applyFlags(notificationBuilder, viewModel);
        return notificationBuilder;
    }
}
