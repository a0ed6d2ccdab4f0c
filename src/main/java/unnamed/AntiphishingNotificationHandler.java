/*
 * Supplies the text and buttons of a notification and turns its actions into navigator calls. The
 * constructor asks requestDependency for an AntiphishingNavigator and stores it through
 * setNavigator once it is emitted. onAction maps CLICK, ACCEPT and DETAIL to function references
 * bound to that navigator and hands each one to handleAction. Title, description and headline are
 * read from string resources on every call.
 */
package unnamed;

import com.quanorix.notifications.library.enums.NotificationActionID;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AntiphishingNotificationHandler extends BaseViewModel implements ActionHandler, ActionHandlerAware
{
    /**
     * Stays null until the dependency subscription delivers a navigator; onAction checks it before
     * every use.
     */
    public AntiphishingNavigator mNavigator;
    
    public AntiphishingNotificationHandler() {
        // The navigator arrives through the subscription callback rather than synchronously, so it
        // may still be unset right after construction; accept casts the emitted item and forwards
        // it.
        this.requestDependency(AntiphishingNavigator.class).subscribe((Consumer)new Consumer() {
            public final void onNavigatorReady(final AntiphishingNavigator antiphishingNavigator) {
                Intrinsics.checkNotNull(antiphishingNavigator);
                AntiphishingNotificationHandler.setNavigator(AntiphishingNotificationHandler.this, antiphishingNavigator);
            }
            
            @Override
            public void accept(final Object o) {
                this.onNavigatorReady((AntiphishingNavigator)o);
            }
        });
    }
    
    public static final void setNavigator(final AntiphishingNotificationHandler handler, final AntiphishingNavigator navigator) {
        handler.mNavigator = navigator;
    }
    
    @Override
    public ActionResult handleAction(final Function0 function0) {
        // Defers to the interface's default implementation, passing this handler along with the
        // zero-argument function.
        return ActionHandler.DefaultImpls.handleAction(this, function0);
    }
    
    @Override
    public List getActions() {
        // Offers two buttons, ACCEPT then DETAIL; CLICK has no button here, but onAction still
        // handles it.
        return CollectionsKt.listOf(new NotificationActionItem[] { new NotificationActionItem(NotificationActionID.ACCEPT, StringResources2.acceptLabel, IconResources.acceptIcon), new NotificationActionItem(NotificationActionID.DETAIL, StringResources2.detailLabel, IconResources.detailIcon) });
    }
    
    @Override
    public CharSequence getTitle() {
        final String text = ResourceUtils.getString(StringResources.title);
        // Throws if the resource lookup returned null, so callers never receive a null title; the
        // description and headline getters do the same.
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
    
    @Override
    public CharSequence getDescription() {
        final String text = ResourceUtils.getString(StringResources.description);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
    
    @Override
    public CharSequence getHeadline() {
        final String text = ResourceUtils.getString(StringResources.headline);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
    
    @Override
    public ActionResult onAction(final NotificationActionID notificationActionID) {
        Intrinsics.checkNotNullParameter(notificationActionID, "actionID");
        // Any action ID other than CLICK, ACCEPT and DETAIL returns null, so callers must handle a
        // null result.
        switch (notificationActionID) {
            case CLICK: {
                // Throws UninitializedPropertyAccessException instead of wrapping a null navigator
                // in the action.
                if (this.mNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                return this.handleAction(new OpenAccessibilityPageAction(this.mNavigator));
            }
            case ACCEPT: {
                if (this.mNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                return this.handleAction(new OpenAccessibilitySettingsAction(this.mNavigator));
            }
            case DETAIL: {
                if (this.mNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("antiphishingUINavigator");
                }
                return this.handleAction(new OpenAccessibilityPageDetailAction(this.mNavigator));
            }
            default: {
                return null;
            }
        }
    }
}
