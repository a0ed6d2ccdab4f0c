/*
 * Builds one dashboard section that holds a status card and a promo card. It wires six view models
 * scoped to the owner fragment and keeps both cards in step with their LiveData. The constructor
 * creates lazy view-model handles, adds both cards to the card adapter, then observes status
 * results, scan state and tier from the owner's view lifecycle. Each status result flows through
 * applyStatus, which sets the icon, title, status text and a two-line description of the last
 * protection and update times. Clicking the status card routes by the current issue to a
 * destination or an action, and the promo card opens its own destination.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import android.text.format.DateUtils;

import androidx.navigation.fragment.FragmentKt;

import unnamed.CardItem;
import unnamed.CardItems;
import unnamed.DashboardItem;
import unnamed.DashboardIds;
import unnamed.DashboardStrings;
import unnamed.DrawableIds;
import unnamed.OnDemandScanStateHolder;
import unnamed.PromoViewModel;
import unnamed.ResourceUtils;
import unnamed.ScanStateBase;
import unnamed.ScanViewModel;
import unnamed.SectionHeader;
import unnamed.SettingsViewModel;
import unnamed.Severity;
import unnamed.StatusStrings;
import unnamed.ProtectionStatusViewModel;
import unnamed.StringResources2;
import unnamed.StringUtils;
import unnamed.ValidationIssue;
import unnamed.ValidationResult;
import unnamed.VersionCheckPresenter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DashboardFragment extends DashboardSection {
  /**
   * Each Lazy resolves its view model only on the first getter call, and no store lookup or
   * factory call happens before that. The status, scan-state and scan handles are already resolved
   * inside the constructor by the observer setup.
   */
  public final Lazy protectionViewModelLazy;
  public final Lazy updateViewModelLazy;
  public final Lazy scanViewModelLazy;
  public final Lazy statusViewModelLazy;
  public final Lazy promoViewModelLazy;
  public final Lazy scanStateViewModelLazy;

  /**
   * Written by applyStatus, showStatusText, showStatusLevel and the scan-state observer; for the
   * description, whichever writes last wins.
   */
  public final CardItem statusCard;
  /**
   * Its enabled flag is recomputed from isScanBlocked on every tier emission.
   */
  public final CardItem promoCard;

  public DashboardFragment(final Fragment owner) {
    super(owner, DashboardIds.SECTION_ID, new SectionHeader(DashboardIds.SECTION_ID, ResourceUtils.getString(DashboardStrings.SECTION_TITLE), DrawableIds.SECTION_ICON), null, 8, null);
    final var protectionOwnerProvider = new ProtectionOwnerProvider(owner);
    // Each view model gets the same chain. The owner provider returns the fragment, the supplier
    // casts it to ViewModelStoreOwner inside an unsynchronized lazy, and the store, extras and
    // factory providers all read that one lazy, so the view model lives in the owner fragment's
    // store.
    final var protectionOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProtectionOwnerSupplier(protectionOwnerProvider));
    // SettingsViewModel is resolved only on the first getProtectionViewModel call, from
    // getProtectionText or the NO_ISSUES click path.
    this.protectionViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ProtectionStoreProvider(protectionOwnerSupplier), new ProtectionExtrasProvider(null, protectionOwnerSupplier), new ProtectionFactoryProvider(owner, protectionOwnerSupplier));
    final var updateOwnerProvider = new UpdateOwnerProvider(owner);
    final var updateOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UpdateOwnerSupplier(updateOwnerProvider));
    this.updateViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(VersionCheckPresenter.class), new UpdateStoreProvider(updateOwnerSupplier), new UpdateExtrasProvider(null, updateOwnerSupplier), new UpdateFactoryProvider(owner, updateOwnerSupplier));
    final var scanOwnerProvider = new ScanOwnerProvider(owner);
    final var scanOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanOwnerSupplier(scanOwnerProvider));
    this.scanViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ScanStoreProvider(scanOwnerSupplier), new ScanExtrasProvider(null, scanOwnerSupplier), new ScanFactoryProvider(owner, scanOwnerSupplier));
    final var statusOwnerProvider = new StatusOwnerProvider(owner);
    final var statusOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StatusOwnerSupplier(statusOwnerProvider));
    this.statusViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(ProtectionStatusViewModel.class), new StatusStoreProvider(statusOwnerSupplier), new StatusExtrasProvider(null, statusOwnerSupplier), new StatusFactoryProvider(owner, statusOwnerSupplier));
    final var promoOwnerProvider = new PromoOwnerProvider(owner);
    final var promoOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PromoOwnerSupplier(promoOwnerProvider));
    this.promoViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(PromoViewModel.class), new PromoStoreProvider(promoOwnerSupplier), new PromoExtrasProvider(null, promoOwnerSupplier), new PromoFactoryProvider(owner, promoOwnerSupplier));
    final var scanStateOwnerProvider = new ScanStateOwnerProvider(owner);
    final var scanStateOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanStateOwnerSupplier(scanStateOwnerProvider));
    this.scanStateViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(OnDemandScanStateHolder.class), new ScanStateStoreProvider(scanStateOwnerSupplier), new ScanStateExtrasProvider(null, scanStateOwnerSupplier), new ScanStateFactoryProvider(owner, scanStateOwnerSupplier));
    // Both cards come from CardItems, and the status card is added to the adapter before the promo
    // card.
    this.statusCard = CardItems.INSTANCE.getStatusCard();
    this.promoCard = CardItems.INSTANCE.getPromoCard();
    getCardAdapter().add(this.statusCard);
    getCardAdapter().add(this.promoCard);
    // Reading the status view model here forces its lazy during construction.
    // getViewLifecycleOwner throws if the owner has no view yet, so this section must be built
    // while the owner's view exists.
    final var statusLiveData = this.getStatusViewModel().getStatusLiveData();
    final var lifecycleHolder = owner.getViewLifecycleOwner();
    // Each emitted ValidationResult is cast and forwarded through notifyStatusChanged to
    // applyStatus; observation ends with the owner's view lifecycle.
    statusLiveData.observe(lifecycleHolder, new ObserverAdapter(result -> {
      notifyStatusChanged(DashboardFragment.this, (ValidationResult) result);
      return Unit.INSTANCE;
    }));
    final var scanStateLiveData = this.getScanStateViewModel().getStateLiveData();
    final var lifecycleHolder1 = owner.getViewLifecycleOwner();
    scanStateLiveData.observe(lifecycleHolder1, new ObserverAdapter(status -> {
      // Only SCANNING writes the description. Other states keep whatever applyStatus last set, and
      // the next status result overwrites the scanning text.
      if (((ScanStateBase.ScanState) status).equals(ScanStateBase.ScanState.SCANNING)) {
        DashboardFragment.this.statusCard.setDescription(ResourceUtils.getString(DashboardStrings.SCANNING_TITLE));
      }
      return Unit.INSTANCE;
    }));
    final var tierLiveData = this.getScanViewModel().getTierLiveData();
    final var lifecycleHolder2 = owner.getViewLifecycleOwner();
    // The emitted tier value is ignored. Each emission re-reads isScanBlocked and sets the promo
    // card's enabled flag to its negation, so blocked true gives enabled false.
    tierLiveData.observe(lifecycleHolder2, new ObserverAdapter(tier -> {
      // promoCard must also be a DashboardItem, or this cast throws ClassCastException.
      final var item = ((DashboardItem) DashboardFragment.this.promoCard);
      item.setEnabled(!DashboardFragment.this.getScanViewModel().isScanBlocked());
      DashboardFragment.this.addItem(item);
      return Unit.INSTANCE;
    }));
  }

  /**
   * Applies a result in a fixed order: severity sets icon and title, the issue sets the status
   * text, and then the description is rebuilt. Both cards are then passed to addItem, status
   * first.
   */
  public final void applyStatus(final ValidationResult result) {
    final var level = result.getSeverity();
    // A null severity throws NullPointerException before the card changes. A null issue fails at
    // the next check, after the icon and title are already set.
    Intrinsics.checkNotNullExpressionValue(level, "getStatusLevel(...)");
    this.showStatusLevel(level);
    final var status = result.getIssue();
    Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
    this.showStatusText(status);
    // Joins the two lines with a newline, for example protection prefix plus "5 minutes ago", then
    // update prefix plus the never text.
    final var cardDescription = this.getProtectionText() + "\n" + this.getUpdateText();
    this.statusCard.setDescription(cardDescription);
    this.addItem(this.statusCard);
    this.addItem(this.promoCard);
  }

  /**
   * Five issue kinds share one generic text, and out-of-date modules, version check and no issues
   * each get their own string. Any other issue reaches default and leaves the previous status text
   * in place.
   */
  public final void showStatusText(final ValidationIssue status) {
    switch (status) {
      case ANTIPHISHING_NO_PROTECTED_BROWSER: case ANTIPHISHING_SOME_UNPROTECTED_BROWSER: case ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED: case ANTIVIRUS_THREATS_FOUND: case EULA_AND_PRIVACY_UPDATE: 
        final var genericIssueText = ResourceUtils.getString(DashboardStrings.GENERIC_ISSUE_TEXT);
        Intrinsics.checkNotNullExpressionValue(genericIssueText, "getString(...)");
        this.statusCard.setStatusText(genericIssueText);
        break;
      case ANTIVIRUS_DETECTION_MODULES_OUT_OF_DATE: 
        final var outOfDateText = ResourceUtils.getString(StatusStrings.OUT_OF_DATE_TEXT);
        Intrinsics.checkNotNullExpressionValue(outOfDateText, "getString(...)");
        this.statusCard.setStatusText(outOfDateText);
        break;
      case VERSION_CHECK_NOTIFICATION: 
        final var versionCheckNotificationText = ResourceUtils.getString(DashboardStrings.VERSION_CHECK_TITLE);
        Intrinsics.checkNotNullExpressionValue(versionCheckNotificationText, "getString(...)");
        this.statusCard.setStatusText(versionCheckNotificationText);
        break;
      case NO_ISSUES: 
        final var noIssueStatusText = ResourceUtils.getString(StatusStrings.NO_ISSUES_TEXT);
        Intrinsics.checkNotNullExpressionValue(noIssueStatusText, "getString(...)");
        this.statusCard.setStatusText(noIssueStatusText);
        break;
      default: 
        break;
    }
  }

  /**
   * ATTENTION and SECURITY_RISK each get their own icon and title. Every other severity falls to
   * default and shows the OK icon and title.
   */
  public final void showStatusLevel(final Severity level) {
    switch (level) {
      case ATTENTION: 
        this.statusCard.setIconRes(DrawableIds.ATTENTION_ICON);
        final var attentionTitle = ResourceUtils.getString(StringResources2.ATTENTION_TITLE);
        Intrinsics.checkNotNullExpressionValue(attentionTitle, "getString(...)");
        this.statusCard.setTitle(attentionTitle);
        break;
      case SECURITY_RISK: 
        this.statusCard.setIconRes(DrawableIds.SECURITY_RISK_ICON);
        final var securityRiskTitle = ResourceUtils.getString(StringResources2.SECURITY_RISK_TITLE);
        Intrinsics.checkNotNullExpressionValue(securityRiskTitle, "getString(...)");
        this.statusCard.setTitle(securityRiskTitle);
        break;
      default: 
        this.statusCard.setIconRes(DrawableIds.OK_ICON);
        final var okTitle = ResourceUtils.getString(StringResources2.OK_TITLE);
        Intrinsics.checkNotNullExpressionValue(okTitle, "getString(...)");
        this.statusCard.setTitle(okTitle);
        break;
    }
  }

  /**
   * Reads the issue from getStatus() at click time rather than from the last observed result; a
   * null issue does nothing.
   */
  public final void openStatusDestination() {
    final var status = this.getStatusViewModel().getStatus().getIssue();
    if (status == null) {
      return;
    }
    switch (status) {
      // Both antiphishing issues lead to the same destination.
      case ANTIPHISHING_NO_PROTECTED_BROWSER: case ANTIPHISHING_SOME_UNPROTECTED_BROWSER: 
        FragmentKt.findNavController(this.getOwner()).navigate(DashboardIds.ANTIPHISHING_DESTINATION);
        break;
      case ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED: 
        FragmentKt.findNavController(this.getOwner()).navigate(DashboardIds.REAL_TIME_DESTINATION);
        break;
      case ANTIVIRUS_DETECTION_MODULES_OUT_OF_DATE: 
        // Out-of-date modules call the promo view model's click handler instead of navigating.
        this.getPromoViewModel().onPromoClicked();
        break;
      case ANTIVIRUS_THREATS_FOUND: 
        FragmentKt.findNavController(this.getOwner()).navigate(DashboardIds.THREATS_DESTINATION);
        break;
      case EULA_AND_PRIVACY_UPDATE: 
        FragmentKt.findNavController(this.getOwner()).navigate(DashboardIds.EULA_DESTINATION);
        break;
      case NO_ISSUES: 
        // Starts a manual scan, then sets the scanning text on the card returned by
        // CardItems.INSTANCE.getStatusCard() without waiting for the scan-state observer.
        this.getProtectionViewModel().triggerManualScan();
        final var scanningTitle = ResourceUtils.getString(DashboardStrings.SCANNING_TITLE);
        Intrinsics.checkNotNullExpressionValue(scanningTitle, "getString(...)");
        CardItems.INSTANCE.getStatusCard().setDescription(scanningTitle);
        break;
      case VERSION_CHECK_NOTIFICATION: 
        // A version-check notice triggers a new check instead of navigating.
        this.getUpdateViewModel().requestVersionCheck();
        break;
      default: 
        break;
    }
  }

  /**
   * The first call looks the view model up in the owner fragment's store and creates it through
   * the factory provider if it is absent; later calls return the cached instance.
   */
  public final SettingsViewModel getProtectionViewModel() {
    return (SettingsViewModel)this.protectionViewModelLazy.getValue();
  }

  public final VersionCheckPresenter getUpdateViewModel() {
    return (VersionCheckPresenter)this.updateViewModelLazy.getValue();
  }

  public final ScanViewModel getScanViewModel() {
    return (ScanViewModel)this.scanViewModelLazy.getValue();
  }

  public final ProtectionStatusViewModel getStatusViewModel() {
    return (ProtectionStatusViewModel)this.statusViewModelLazy.getValue();
  }

  public final PromoViewModel getPromoViewModel() {
    return (PromoViewModel)this.promoViewModelLazy.getValue();
  }

  public final OnDemandScanStateHolder getScanStateViewModel() {
    return (OnDemandScanStateHolder)this.scanStateViewModelLazy.getValue();
  }

  /**
   * Builds the protection prefix, a space and the formatted stored long from SettingsViewModel.
   * The first call also forces that view model's lazy.
   */
  public final String getProtectionText() {
    final var protectionTimestamp = this.getProtectionViewModel().getStoredLong();
    final var protectionLabel = ResourceUtils.getString(DashboardStrings.PROTECTION_PREFIX);
    return protectionLabel + " " + this.formatTimestamp(protectionTimestamp);
  }

  /**
   * Same shape as getProtectionText, using the last version-check time from VersionCheckPresenter.
   */
  public final String getUpdateText() {
    final var updateTimestamp = this.getUpdateViewModel().getLastVersionCheckTime();
    final var updateLabel = ResourceUtils.getString(DashboardStrings.UPDATE_PREFIX);
    return updateLabel + " " + this.formatTimestamp(updateTimestamp);
  }

  /**
   * A zero timestamp, or any timestamp equal to or after now (including future ones), returns the
   * never text. A past timestamp exactly 60000 ms old already takes the relative branch; 30000 ms
   * old gives the just-now text, and 120000 ms gives relative text with one-minute resolution,
   * such as "2 minutes ago", passed through capitalize.
   */
  public final String formatTimestamp(final long timestamp) {
    var result = ResourceUtils.getString(DashboardStrings.NEVER_TEXT);
    final var now = System.currentTimeMillis();
    // Past timestamps: relative time when at least a minute old, otherwise "just now"
    if (timestamp != 0L && timestamp < now) {
      result = now - timestamp >= 60000L ? StringUtils.Companion.capitalize(DateUtils.getRelativeTimeSpanString(timestamp, now, 60000L).toString()) : ResourceUtils.getString(DashboardStrings.JUST_NOW_TEXT);
    }
    // Throws NullPointerException if the resource lookup returned null.
    Intrinsics.checkNotNull(result);
    return result;
  }

  @Override
  public void onItemClick(final CardItem item) {
    // Items are matched with equals against the cards CardItems returns; any other item is
    // ignored.
    Intrinsics.checkNotNullParameter(item, "item");
    if (Intrinsics.areEqual(item, CardItems.INSTANCE.getStatusCard())) {
      this.openStatusDestination();
    } else if (Intrinsics.areEqual(item, CardItems.INSTANCE.getPromoCard())) {
      // The promo directions are built from a fixed route string on each click.
      final var promoDirections = DashboardNavigation.Companion.createNavigation("dashboard/promoCard");
      final var ownerFragment = this.getOwner();
      FragmentKt.findNavController(ownerFragment).navigate(promoDirections);
    }
  }

  /**
   * Static bridge called by the status observer lambda; it forwards the result to applyStatus
   * unchanged.
   */
  public static final void notifyStatusChanged(final DashboardFragment fragment, final ValidationResult result) {
    fragment.applyStatus(result);
  }
}
