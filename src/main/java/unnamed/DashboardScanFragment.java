/*
 * Drives one dashboard section: it fills a card adapter with four notification cards, lazily
 * obtains a scan-state model and a list model scoped through the owner fragment, and rewrites the
 * cards as their LiveData changes. Scan-state changes travel through StateObserver, dispatchState
 * and onScanStateChanged to one of the show...State methods, which build cards from the templates
 * and push them with showNotification. List changes go through ScanItemsObserver to the warning
 * card. Card clicks arrive in onItemClick, which matches the card against the templates and then
 * navigates, starts an update or starts a scan. The constructor reads the scan model and the
 * owner's view lifecycle, so both must be available when it runs.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DashboardScanFragment extends DashboardSection {
  /**
   * Resolved on the first getScanModel call, which the constructor makes itself when it sets the
   * card subtitles.
   */
  public final Lazy scanModelLazy;
  /**
   * Resolved on the first getListModel call, which happens in the constructor when the items
   * observer is attached.
   */
  public final Lazy listModelLazy;

  public DashboardScanFragment(Fragment owner) {
    super(
        owner,
        NavIds.scanSection,
        new SectionHeader(
            NavIds.scanSection,
            ResourceUtils.getString(
                DashboardStrings.scanSectionTitle),
            Drawables.scanSectionIcon),
        null,
        8,
        null);
    Function0 vmOwnerProvider = new ScanOwnerProvider(owner);
    // Both models resolve their store owner through the owner fragment; NONE mode takes no lock,
    // so this lazy is meant to be read from one thread.
    Lazy storeOwnerLazy =
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanStoreOwnerProvider(vmOwnerProvider));
    // Store, extras and factory all come from producers over the same store-owner lazy; the null
    // extras producer makes the extras fall back to the owner's defaults.
    scanModelLazy =
        FragmentViewModelLazyKt.createViewModelLazy(
            owner,
            Reflection.getOrCreateKotlinClass(OnDemandScanStateHolder.class),
            new ScanStoreProvider(storeOwnerLazy),
            new ScanExtrasProvider(null, storeOwnerLazy),
            new ListFactoryFallback(owner, storeOwnerLazy));

    // Same producer chain as above, built separately for the list model over its own lazy.
    Function0 listOwnerProvider = new ListOwnerProvider(owner);
    Lazy listStoreOwnerLazy =
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListStoreOwnerProvider(listOwnerProvider));

    listModelLazy =
        FragmentViewModelLazyKt.createViewModelLazy(
            owner,
            Reflection.getOrCreateKotlinClass(ListViewModel.class),
            new ListStoreProvider(listStoreOwnerLazy),
            new ListExtrasProvider(null, listStoreOwnerLazy),
            new ScanFactoryFallback(owner, listStoreOwnerLazy));

    // Cards go in as warning, info, normal, then low-priority; only info and normal get a
    // last-update subtitle, from the primary and secondary delays.
    getCardAdapter().addItem(NotificationTemplates.INSTANCE.createWarningDialog());
    NotificationData infoCard = NotificationTemplates.INSTANCE.createInfoNotification();
    infoCard.setSubtitle(formatLastUpdate(getScanModel().getPrimaryDelay()));
    getCardAdapter().addItem(infoCard);
    NotificationData normalCard = NotificationTemplates.INSTANCE.createNormalNotification();
    normalCard.setSubtitle(formatLastUpdate(getScanModel().getSecondaryDelay()));
    getCardAdapter().addItem(normalCard);
    getCardAdapter().addItem(NotificationTemplates.INSTANCE.createLowPriorityNotification());

    // Both observers are tied to the owner's view lifecycle, so updates stop once that view is
    // destroyed; calling getViewLifecycleOwner here needs the view to exist already.
    getScanModel()
        .getStateLiveData()
        .observe(owner.getViewLifecycleOwner(), new FunctionObserver(new StateObserver()));
    getListModel()
        .getItemsLiveData()
        .observe(owner.getViewLifecycleOwner(), new FunctionObserver(new ScanItemsObserver()));
  }

  /**
   * Bridges scan-state LiveData to onScanStateChanged through dispatchState.
   */
  private final class StateObserver extends Lambda implements Function1 {
    public StateObserver() {
      super(1);
    }

    public final void applyState(ScanStateBase.ScanState state) {
      DashboardScanFragment fragment = DashboardScanFragment.this;
      // A null state throws here, before the switch in onScanStateChanged could hit it.
      Intrinsics.checkNotNull(state);
      dispatchState(fragment, state);
    }

    @Override
    public Object invoke(Object obj) {
      applyState((ScanStateBase.ScanState) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Rebuilds the warning card from each new scan-result list.
   */
  private final class ScanItemsObserver extends Lambda implements Function1 {
    public ScanItemsObserver() {
      super(1);
    }

    public final void applyScanResults(List list) {
      DashboardSection section = DashboardScanFragment.this;
      WarningDialog dialog = NotificationTemplates.INSTANCE.createWarningDialog();
      Intrinsics.checkNotNull(list);
      // The card is visible only when the list has at least one entry; an empty list hides it but
      // still runs the text and severity steps below.
      dialog.setVisible(!list.isEmpty());
      // Lists with threats get the threats strings; any other list gets the warnings strings.
      if (ScanResultsHelper.hasThreats(list)) {
        String title = ResourceUtils.getString(
            DashboardStrings.threatsTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        dialog.setTitle(title);
        String message = ResourceUtils.getString(
            DashboardStrings.threatsMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        dialog.setMessage(message);
      } else {
        String title = ResourceUtils.getString(
            DashboardStrings.warningsTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        dialog.setTitle(title);
        String message = ResourceUtils.getString(
            DashboardStrings.warningsMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        dialog.setMessage(message);
      }
      // RISK only when the overall level is SCAN_CRITICAL; every other level shows as WARNING,
      // even when hasThreats chose the threats text.
      dialog.setSeverity(
          ScanResultsHelper.getSeverity(list) == ScanResultHolder.Level.SCAN_CRITICAL
              ? WarningDialog.Severity.RISK
              : WarningDialog.Severity.WARNING);
      section.showNotification(dialog);
    }

    @Override
    public Object invoke(Object obj) {
      applyScanResults((List) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Static bridge used by StateObserver; it only forwards the call.
   */
  public static final void dispatchState(DashboardScanFragment fragment, ScanStateBase.ScanState state) {
    fragment.onScanStateChanged(state);
  }

  @Override
  public void onItemClick(CardItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Cards are matched by equals against fresh template results, so a clicked card that equals
    // none of the four templates does nothing.
    if (Intrinsics.areEqual(item, NotificationTemplates.INSTANCE.createWarningDialog())) {
      NavHostFragment.findNavController(getOwner())
          .navigate(NavIds.scanResultsDestination);
    } else if (Intrinsics.areEqual(
        item, NotificationTemplates.INSTANCE.createInfoNotification())) {
      // An info card click starts an update on the scan model.
      getScanModel().performUpdate();
    } else if (Intrinsics.areEqual(
        item, NotificationTemplates.INSTANCE.createLowPriorityNotification())) {
      NavigationHelper.navigate(
          NavHostFragment.findNavController(getOwner()),
          NavIds.lowPrioritySource,
          NavIds.lowPriorityTarget);
    } else if (Intrinsics.areEqual(
        item, NotificationTemplates.INSTANCE.createNormalNotification())) {
      // A normal card click starts a scan unless one is already running; otherwise a long toast
      // (duration 1) says a scan is in progress.
      if (!getScanModel().isScanRunning()) {
        getScanModel().startScan();
      } else {
        Toast.makeText(
                getOwner()
                    .requireContext(),
                ResourceUtils.getString(StringResources.scanInProgress),
                1)
            .show();
      }
    }
  }

  /**
   * Resting layout: the info card without animation and with the primary delay as subtitle, then
   * the normal card without animation and with the secondary delay.
   */
  public final void showCompletedState() {
    NotificationData info = NotificationTemplates.INSTANCE.createInfoNotification();
    info.setAnimation(NotificationData.AnimationType.NONE);
    String title = ResourceUtils.getString(StringResources.infoMessage);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    info.setMessage(title);
    info.setSubtitle(formatLastUpdate(getScanModel().getPrimaryDelay()));
    String actionText = ResourceUtils.getString(
        DashboardStrings.infoTitle);
    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
    info.setTitle(actionText);
    showNotification(info);

    NotificationData normal = NotificationTemplates.INSTANCE.createNormalNotification();
    normal.setAnimation(NotificationData.AnimationType.NONE);
    String normalTitle = ResourceUtils.getString(
        DashboardStrings.normalMessage);
    Intrinsics.checkNotNullExpressionValue(normalTitle, "getString(...)");
    normal.setMessage(normalTitle);
    normal.setSubtitle(formatLastUpdate(getScanModel().getSecondaryDelay()));
    String normalAction = ResourceUtils.getString(
        SharedStrings.normalTitle);
    Intrinsics.checkNotNullExpressionValue(normalAction, "getString(...)");
    normal.setTitle(normalAction);
    showNotification(normal);
  }

  /**
   * Only raises the normal card's severity to WARNING; its text stays as last set.
   */
  public final void showUpdateState() {
    WarningDialog dialog = NotificationTemplates.INSTANCE.createNormalNotification();
    dialog.setSeverity(WarningDialog.Severity.WARNING);
    showNotification(dialog);
  }

  /**
   * The normal card returns to its resting text while the info card shows the in-progress title,
   * the scanning subtitle, an empty message and the search animation.
   */
  public final void showScanningState() {
    NotificationData normal = NotificationTemplates.INSTANCE.createNormalNotification();
    normal.setAnimation(NotificationData.AnimationType.NONE);
    String normalTitle = ResourceUtils.getString(
        DashboardStrings.normalMessage);
    Intrinsics.checkNotNullExpressionValue(normalTitle, "getString(...)");
    normal.setMessage(normalTitle);
    normal.setSubtitle(formatLastUpdate(getScanModel().getSecondaryDelay()));
    String normalAction = ResourceUtils.getString(
        SharedStrings.normalTitle);
    Intrinsics.checkNotNullExpressionValue(normalAction, "getString(...)");
    normal.setTitle(normalAction);
    showNotification(normal);

    NotificationData info = NotificationTemplates.INSTANCE.createInfoNotification();
    String actionText = ResourceUtils.getString(StringResources.scanInProgress);
    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
    info.setTitle(actionText);
    String status = ResourceUtils.getString(DashboardStrings.scanningSubtitle);
    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
    info.setSubtitle(status);
    info.setMessage("");
    info.setAnimation(NotificationData.AnimationType.SEARCH_ANIMATION);
    showNotification(info);
  }

  /**
   * The normal card spins with the updating text as both title and subtitle and an empty message;
   * the info card is left as it was.
   */
  public final void showUpdatingState() {
    NotificationData updating = NotificationTemplates.INSTANCE.createNormalNotification();
    updating.setAnimation(NotificationData.AnimationType.ROTATION);
    String actionText = ResourceUtils.getString(DashboardStrings.updatingText);
    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
    updating.setTitle(actionText);
    String subtitle = ResourceUtils.getString(
        DashboardStrings.updatingText);
    Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
    updating.setSubtitle(subtitle);
    updating.setMessage("");
    showNotification(updating);
  }

  /**
   * Turns a last-update time in epoch milliseconds into a label: 0 gives the no-last-update
   * string, less than a minute gives just-now, and anything older gives a capitalized relative
   * span.
   */
  public final String formatLastUpdate(long lastUpdate) {
    String defaultLastUpdateMessage = ResourceUtils.getString(StringResources.noLastUpdate);
    String result = defaultLastUpdateMessage;
    if (lastUpdate != 0L) {
      // A timestamp in the future gives a negative diff, which also lands in the just-now branch.
      long diff = System.currentTimeMillis() - lastUpdate;
      // Example: an update 90 s ago gives diff 90000, which is not below 60000, so the relative
      // span string is used.
      String formattedTimeDelta =
          diff < 1000 * 60
              ? ResourceUtils.getString(StringResources.justNow)
              : StringUtils.Companion.capitalize(
                          DateUtils.getRelativeTimeSpanString(lastUpdate).toString());

      result = formattedTimeDelta;
    }
    Intrinsics.checkNotNull(result);
    return result;
  }

  /**
   * Clears the selected scan; onScanStateChanged posts this with a delay.
   */
  public static final void resetScanSelection(DashboardScanFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getScanModel().setSelectedScan(null);
  }

  /**
   * The first call builds the model or fetches it from the owner's store; later calls return the
   * same value.
   */
  public final OnDemandScanStateHolder getScanModel() {
    return (OnDemandScanStateHolder) scanModelLazy.getValue();
  }

  public final ListViewModel getListModel() {
    return (ListViewModel) listModelLazy.getValue();
  }

  /**
   * Maps each scan state to a card layout; any state not listed leaves the cards unchanged.
   */
  public final void onScanStateChanged(ScanStateBase.ScanState state) {
    switch (state) {
      // Finished, default, inactive and paused states all share the resting layout.
      case DEFAULT:
      case FINISHED:
      case FINISHED_WITH_REPORT:
      case FINISHED_NO_REPORT:
      case INACTIVE:
      case PAUSED:
        showCompletedState();
        break;
      case UPDATE:
        showUpdateState();
        break;
      // After an update ends, with or without error, the selected scan is cleared 1500 ms later;
      // no card changes here, and without a view nothing is scheduled.
      case UPDATED:
      case UPDATED_ERROR:
        View view = getOwner().getView();
        if (view != null) {
          view.postDelayed(
              () -> DashboardScanFragment.resetScanSelection(DashboardScanFragment.this),
              1500L);
        }
        break;
      case UPDATING:
        showUpdatingState();
        break;
      case SCANNING:
        showScanningState();
        break;
      default:
        break;
    }
  }
}
