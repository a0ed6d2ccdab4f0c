/*
 * Turns a BaseViewModel into an Android notification through a single NotificationCompat.Builder
 * that the factory keeps and reuses across calls. createBuilder sets the base fields, then applies
 * content text, action buttons, the content intent, the delete intent and the sound/vibration
 * defaults in that order; buildNotification builds from the result. Because the builder is shared,
 * each step overwrites the fields it owns (clearing actions, nulling the delete intent, zeroing
 * progress) so values from an earlier notification do not carry over. Click and button intents
 * target EventBus.activityClass(), while dismissals go to CoreReceiver as a broadcast.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quanorix.commoncore.core.broadcast.CoreReceiver;
import com.quanorix.notifications.library.enums.NotificationActionID;

import java.util.List;

public class NotificationFactory {
    /**
     * Created lazily by getOrCreateBuilder and null until then; any builder returned earlier is
     * this same object, so a later createBuilder call changes it too.
     */
    public NotificationCompat.Builder builder;

    private void addContentIntent(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // The PendingIntent request code is the notification id, so click intents for different
        // ids stay distinct PendingIntents, while a repeat for the same id resolves to the same
        // one.
        Intent intent = new Intent(AppContextHolder.getContext(), EventBus.activityClass());
        intent.putExtra("NOTIFICATION_ID", viewModel.getId());
        intent.setAction("com.quanorix.ems2.action.NOTIFICATION_CLICK");
        intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.CLICK);
        intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
        PendingIntent pendingIntent = PendingIntent.getActivity(AppContextHolder.getContext(), viewModel.getId(), intent, 201326592);
        notificationBuilder.setContentIntent(pendingIntent);
    }

    /**
     * Later calls return the same builder, set to the given channel id.
     */
    private NotificationCompat.Builder getOrCreateBuilder(String channelId) {
        if (builder == null) {
            builder = new NotificationCompat.Builder(AppContextHolder.getContext(), channelId);
        }
        // The constructor's channel id applies only when the builder is first created, so without
        // this a later view model on another channel would post to the first one.
        builder.setChannelId(channelId);
        return builder;
    }

    /**
     * Both checks run, so both defaults can apply to one notification.
     */
    public final void applyFlags(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // Starts at 0 so that a view model with neither flag clears any defaults an earlier
        // notification left on the shared builder.
        int defaults = 0;
        if (viewModel.useDefaultSound()) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (viewModel.useDefaultVibration()) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        notificationBuilder.setDefaults(defaults);
    }

    public Notification buildNotification(BaseViewModel viewModel) {
        // Builds straight from createBuilder, so the sub text set there stays on the notification.
        return createBuilder(viewModel).build();
    }

    /**
     * Unless onlySimpleStyle, builds with createBuilder and then clears the sub text on the shared
     * builder.
     */
    public Notification buildNotificationWithOptions(BaseViewModel viewModel, boolean onlySimpleStyle) {
        if (onlySimpleStyle) {
            return buildNotification(viewModel);
        }
        NotificationCompat.Builder notificationBuilder = createBuilder(viewModel);
        // Overrides the value createBuilder passed to setSubText; the next createBuilder call sets it
        // again.
        notificationBuilder.setSubText(null);
        return notificationBuilder.build();
    }

    public final void addActionButtons(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // Removes the previous notification's buttons from the shared builder; without this step,
        // actions would pile up across builds.
        notificationBuilder.mActions.clear();
        List<NotificationActionItem> actionItems = viewModel.getActions();
        if (actionItems != null) {
            // Request codes restart at 0 for each notification. The category set to the
            // notification id keeps them apart: for example, the second button of notification 7
            // and of notification 9 both use code 1, but with categories "7" and "9".
            int id = 0;
            for (NotificationActionItem item : actionItems) {
                Intent intent = new Intent(AppContextHolder.getContext(), EventBus.activityClass());
                intent.setAction("com.quanorix.ems2.action.NOTIFICATION_BUTTON_ACTION");
                intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", item.getActionId());
                intent.addCategory(String.valueOf(viewModel.getId()));
                intent.putExtra("NOTIFICATION_ID", viewModel.getId());
                intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
                PendingIntent pendingIntent = PendingIntent.getActivity(AppContextHolder.getContext(), id, intent, 335544320);
                // The title is resolved from the item's string resource, and the icon is passed as
                // a resource id.
                notificationBuilder.addAction(item.getIconRes(), ResourceUtils.getString(item.getTitleRes()), pendingIntent);
                id++;
            }
        }
    }

    public final void addDeleteIntent(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        // Ongoing notifications get no delete intent. The null is set explicitly so that one left
        // by an earlier non-ongoing notification is dropped. Otherwise a broadcast intent keyed by
        // the notification id is used, separate from the activity click intent with the same code.
        if (!viewModel.isOngoing()) {
            Intent intent = new Intent(AppContextHolder.getContext(), CoreReceiver.class);
            intent.setAction("com.quanorix.ems2.action.NOTIFICATION_DELETE");
            intent.putExtra("NOTIFICATION_ID", viewModel.getId());
            intent.putExtra("com.quanorix.core.NOTIFICATION_ACTION", NotificationActionID.HIDE);
            intent.putExtra("NOTIFICATION_TYPE", viewModel.getType());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getContext(), viewModel.getId(), intent, 201326592);
            notificationBuilder.setDeleteIntent(pendingIntent);
        } else {
            notificationBuilder.setDeleteIntent(null);
        }
    }

    public final void applyContentText(NotificationCompat.Builder notificationBuilder, BaseViewModel viewModel) {
        CharSequence text = viewModel.getTitle();
        // If the title equals either plain-title string, the view model's text becomes the title,
        // with no expanded style and no content text. Otherwise title and text are formatted, and
        // the raw text also fills a BigTextStyle for the expanded view.
        if (ResourceUtils.getString(AppStrings.plainTitle).contentEquals(text)
                || ResourceUtils.getString(AppStrings.plainTitleAlternate).contentEquals(text)) {
            notificationBuilder.setContentTitle(viewModel.getText())
                               .setStyle(null)
                               .setContentText(null);
        } else {
            notificationBuilder.setContentTitle(TextFormatter.format(viewModel.getTitle()))
                               .setStyle(new NotificationCompat.BigTextStyle().bigText(viewModel.getText()))
                               .setContentText(TextFormatter.format(viewModel.getText()));
        }
    }

    public NotificationCompat.Builder createBuilder(BaseViewModel viewModel) {
        NotificationCompat.Builder notificationBuilder = getOrCreateBuilder(viewModel.getChannelId());
        notificationBuilder.setSubText(TextFormatter.format(viewModel.getSubText()))
                           .setSmallIcon(viewModel.getSmallIcon())
                           .setColor(ResourceUtils.getColor(viewModel.getColorRes()))
                           .setWhen(viewModel.getWhen())
                           .setOngoing(viewModel.isOngoing())
                           .setPriority(viewModel.getPriority())
                           .setAutoCancel(viewModel.isAutoCancel())
                           .setCategory(viewModel.getCategory());
        // Ids of 0 or below fall back to the default: for example, getLargeIconRes() returning 0
        // uses AppDrawables.defaultLargeIcon.
        int largeIconId = viewModel.getLargeIconRes() > 0 ? viewModel.getLargeIconRes() : AppDrawables.defaultLargeIcon;
        notificationBuilder.setLargeIcon(ResourceUtils.getBitmap(largeIconId));
        if (viewModel instanceof ProgressViewModel) {
            ProgressViewModel scanProgressViewModel = (ProgressViewModel) viewModel;
            // A determinate bar from max and current progress; only-alert-once keeps each progress
            // update from repeating the sound or vibration.
            notificationBuilder.setProgress(scanProgressViewModel.getMaxProgress(), scanProgressViewModel.getProgress(), false);
            notificationBuilder.setOnlyAlertOnce(true);
        } else {
            // Zero max and progress remove any bar left by an earlier progress notification on the
            // shared builder.
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setOnlyAlertOnce(false);
        }
        // The default id with information severity gets the same setOnlyAlertOnce(true) call as progress
        // notifications.
        if (viewModel.getId() == NotificationIds.DEFAULT_ID && viewModel.getSeverity() == NotificationType.INFORMATION) {
            notificationBuilder.setOnlyAlertOnce(true);
        }
        // Runs after the base fields, so its setContentTitle call takes effect.
        applyContentText(notificationBuilder, viewModel);
        // Each remaining step replaces what the previous build left for its own fields, so none of
        // them can be skipped for some view models without stale values leaking in.
        addActionButtons(notificationBuilder, viewModel);
        addContentIntent(notificationBuilder, viewModel);
        addDeleteIntent(notificationBuilder, viewModel);
        applyFlags(notificationBuilder, viewModel);
        return notificationBuilder;
    }
}
