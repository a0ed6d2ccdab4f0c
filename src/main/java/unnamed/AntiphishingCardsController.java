/*
 * Builds one dashboard section of antiphishing-related cards and turns clicks on them into
 * navigation or a settings change. The constructor creates two view models lazily. Both are scoped
 * to the owner fragment, because every owner provider passed in returns that same fragment. It
 * then subscribes to the cards view model, so each emitted CardsState reaches updateAllCards
 * through CardsUpdateFunction and applyCardsState. updateAllCards writes state into the shared
 * card objects held by DashboardItems and adds them to the section. onItemClicked compares the
 * clicked item with those same objects to pick a route.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AntiphishingCardsController extends DashboardSection {
    /**
     * Created on the first getSettingsViewModel call, which resolves an
     * AntiphishingSettingsViewModel from the owner fragment's store.
     */
    public final Lazy settingsViewModel;
    public final Lazy cardsViewModel;

    public AntiphishingCardsController(Fragment owner) {
        // The section id and header are fixed; the mask 8 leaves the fourth argument, passed as
        // null, at its default.
        super(owner, ResourceIds.SECTION_ID, new SectionHeader(ResourceIds.SECTION_ID, ResourceUtils.getString(StringResources.SECTION_TITLE_ID), DrawableIds.SECTION_ICON), null, 8, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
        OwnerProvider ownerProvider = new OwnerProvider(owner);
        // NONE skips synchronization, so the owner lazies must only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy settingsOwner = LazyKt.lazy(mode, new OwnerStoreProvider(ownerProvider));
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(AntiphishingSettingsViewModel.class), new ViewModelStoreProvider(settingsOwner), new DefaultCreationExtrasProvider(null, settingsOwner), new FallbackViewModelFactory(owner, settingsOwner));
        ParentOwnerProvider parentOwnerProvider = new ParentOwnerProvider(owner);
        Lazy cardsOwner = LazyKt.lazy(mode, new ParentStoreProvider(parentOwnerProvider));
        this.cardsViewModel = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(AntiphishingCardsViewModel.class), new ParentViewModelStoreProvider(cardsOwner), new ParentCreationExtrasProvider(null, cardsOwner), new OwnerViewModelFactory(owner, cardsOwner));
        // Calling getCardsViewModel here forces the cards view model into existence. Observing
        // with the view lifecycle owner needs the fragment view to exist already, since
        // getViewLifecycleOwner throws before onCreateView; updates stop when that view is
        // destroyed.
        getCardsViewModel().getLiveData().observe(owner.getViewLifecycleOwner(), new FunctionObserver(new CardsUpdateFunction(this)));
    }

    /**
     * Static entry point used by CardsUpdateFunction, so the observer can reach updateAllCards on
     * the bound controller.
     */
    public static final void applyCardsState(AntiphishingCardsController controller, CardsState state) {
        controller.updateAllCards(state);
    }

    @Override
    public void onItemClicked(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DashboardItems items = DashboardItems.INSTANCE;
        // Items are matched with equals against the DashboardItems singletons in order, and the
        // first match wins; an item that matches none, such as the third nav card, does nothing.
        if (Intrinsics.areEqual(item, items.getAntiphishingCard())) {
            // The antiphishing card is the only route that passes a deep link, built from a fixed
            // dashboard path, along with the destination and action ids.
            NavigationHelper.navigateTo(NavHostFragment.findNavController(getOwner()), ResourceIds.NAV_CARD_DESTINATION, ResourceIds.NAV_CARD_ACTION, new DeepLinkBuilder("dashboard/antiphishingCard").build());
        } else if (Intrinsics.areEqual(item, items.getFirstNavItem())) {
            NavHostFragment.findNavController(getOwner()).navigate(ResourceIds.ACTION_FIRST_NAV);
        } else if (Intrinsics.areEqual(item, items.getStatusItem())) {
            NavHostFragment.findNavController(getOwner()).navigate(ResourceIds.ACTION_STATUS);
        } else if (Intrinsics.areEqual(item, items.getSecondNavItem())) {
            NavHostFragment.findNavController(getOwner()).navigate(ResourceIds.ACTION_SECOND_NAV);
        } else if (Intrinsics.areEqual(item, items.getToggleItem())) {
            // A click never enables the toggle directly: if it is on, the setting is switched off
            // through the settings view model; if it is off, the user is sent to the details
            // screen instead.
            if (((ToggleItem) item).isEnabled()) {
                getSettingsViewModel().setAntiphishingEnabled(false);
            } else {
                NavHostFragment.findNavController(getOwner()).navigate(ResourceIds.ACTION_TOGGLE_DETAILS);
            }
        }
    }

    public final AntiphishingCardsViewModel getCardsViewModel() {
        return (AntiphishingCardsViewModel) this.cardsViewModel.getValue();
    }

    public final AntiphishingSettingsViewModel getSettingsViewModel() {
        return (AntiphishingSettingsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Mutates the shared DashboardItems objects in place, so their values persist between calls.
     * It then adds all six in a fixed order: antiphishing, second nav, third nav, toggle, status,
     * first nav.
     */
    public final void updateAllCards(CardsState a11yState) {
        DashboardItem antiphishingCard = DashboardItems.INSTANCE.getAntiphishingCard();
        antiphishingCard.setState(a11yState.getAntiphishingState());
        DashboardItem antiphishingSettingsCard = DashboardItems.INSTANCE.getSecondNavItem();
        antiphishingSettingsCard.setState(a11yState.getSecondNavState());
        DashboardItem antiphishingProtectionCard = DashboardItems.INSTANCE.getThirdNavItem();
        antiphishingProtectionCard.setState(a11yState.getThirdState());
        ToggleItem aiModelsCard = DashboardItems.INSTANCE.getToggleItem();
        // Only a Detected scan status turns the toggle card on and copies its risk. The icon and
        // description are then chosen by whether the card reports itself enabled after that.
        if (a11yState.getScanStatus() instanceof ScanStatus.Detected) {
            aiModelsCard.setState(true);
            aiModelsCard.setRiskFound(((ScanStatus.Detected) a11yState.getScanStatus()).getRisk());
            if (aiModelsCard.isEnabled()) {
                aiModelsCard.setIconRes(DrawableIds.ENABLED_ICON_ID);
                String string = ResourceUtils.getString(CardStrings.dashboard_card_description_enabled);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                aiModelsCard.setDescription(string);
            } else {
                aiModelsCard.setIconRes(DrawableIds.DISABLED_ICON_ID);
                String string2 = ResourceUtils.getString(CardStrings.dashboard_card_description_disabled);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                aiModelsCard.setDescription(string2);
            }
        } else {
            // Any other status switches the card off and clears the risk flag, but leaves the icon
            // and description as they were last set.
            aiModelsCard.setState(false);
            aiModelsCard.setRiskFound(false);
        }
        StatusItem statusCard = DashboardItems.INSTANCE.getStatusItem();
        statusCard.setState(a11yState.getStatusState());
        statusCard.setTitle(ResourceUtils.getText(StringResources.STATUS_TEXT_ID).toString());
        // The subtitle is the settings view model's scan count in decimal, for example 12 becomes
        // "12".
        statusCard.setSubtitle(String.valueOf(getSettingsViewModel().getScanCount()));
        DashboardItem aboutCard = DashboardItems.INSTANCE.getFirstNavItem();
        aboutCard.setState(a11yState.getFirstNavState());
        addItem(antiphishingCard);
        addItem(antiphishingSettingsCard);
        addItem(antiphishingProtectionCard);
        addItem(aiModelsCard);
        addItem(statusCard);
        addItem(aboutCard);
    }
}
