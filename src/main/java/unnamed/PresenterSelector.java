/*
 * Chooses a Leanback Presenter for each row item. The checks run in a fixed order, so the earliest
 * match wins. First come two notification templates and two known cards, compared with equals.
 * Then come type checks for GroupItem, SectionItem, CardItem and ActionItem. Anything else gets a
 * plain ViewPresenter. A new presenter is created on every call.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterSelector extends PresenterSelectorBase {

    @Override
    public Presenter createPresenter(Object obj) {
        ViewPresenter vc;

        // The templates are created again on each call and compared with equals, so only items
        // equal to those templates get the link presenter.
        boolean isInfoNotification = Intrinsics.areEqual(obj, NotificationTemplates.INSTANCE.createInfoNotification());
        boolean isNotification = isInfoNotification || Intrinsics.areEqual(obj, NotificationTemplates.INSTANCE.createNormalNotification());

        if (isNotification) {
            vc = new LinkPresenter(PresenterStyle.LINK);
        } else {
            CardItems categories = CardItems.INSTANCE;
            // Promo and status cards are matched by equality before any type check, so they keep
            // their item styles even if they are also one of the types tested below.
            vc = Intrinsics.areEqual(obj, categories.getPromoCard()) ?
                    new ItemPresenter(PresenterStyle.SECONDARY_ITEM) :
                    Intrinsics.areEqual(obj, categories.getStatusCard()) ?
                            new ItemPresenter(PresenterStyle.PRIMARY_ITEM) :
                            obj instanceof GroupItem ?
                                    new GroupPresenter(0, 1, null) :
                                    obj instanceof SectionItem ?
                                            new SectionPresenter() :
                                            obj instanceof CardItem ?
                                                    new SecurityStatusPresenter() :
                                                    obj instanceof ActionItem ?
                                                            new ActionCardPresenter(0, 1, null) :
                                                            new ViewPresenter(0, 1, null);
        }

        return vc;
    }
}
