/*
 * Shows the account card in a dashboard section and keeps it matched to the account status. The
 * constructor builds an AccountStatusViewModel lazily from supplier objects that all resolve to
 * the owning fragment, then reads it at once to collect its state flow against the fragment's view
 * lifecycle. Each emitted status empties the card adapter and adds one card: a login prompt for
 * Default, or a card showing the email for LoggedIn. Clicking any card opens the login activity.
 */
package com.quanorix.tv.next.feature.account.presentation;

import android.content.Context;

import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;

import unnamed.Placeholders;
import unnamed.SortedListUpdater;
import unnamed.StringIds2;
import unnamed.ItemIds;
import unnamed.IconIds;
import unnamed.Importance;
import unnamed.LifecycleFlows;
import unnamed.StatusCardItem;
import unnamed.StringResourceUtils;
import unnamed.SectionHeader;
import unnamed.CardItem;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountListPresenter extends DashboardSection {

    public final Placeholders placeholders;
    public final Lazy viewModel$delegate;

    public AccountListPresenter(Fragment owner, Placeholders placeholders) {
        // owner.getString runs inside the super call, before the null checks below, so the owner
        // must already be attached to a context.
        super(owner, ItemIds.accountSection, new SectionHeader(ItemIds.accountSection, owner.getString(StringIds2.accountTitle), IconIds.accountHeader), null, 8, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        this.placeholders = placeholders;
        // One store owner shared by the store, extras and factory suppliers
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(new OwnerSupplier(owner)));
        // The view model is created on the first getViewModel call, which happens below during
        // construction, from the fragment's store, default creation extras and default factory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(owner,
                Reflection.getOrCreateKotlinClass(AccountStatusViewModel.class),
                new ViewModelStoreSupplier(storeOwner),
                new CreationExtrasSupplier(null, storeOwner),
                new ViewModelFactorySupplier(owner, storeOwner)
        );
        // getViewLifecycleOwner throws when the fragment has no view, so this presenter must be
        // built after the view exists.
        LifecycleFlows.collect(
                getViewModel().getState(),
                owner.getViewLifecycleOwner(),
                null,
                new FlowCollector() {
                    public final Object handleStatus(AccountStatusViewModel.AccountStatus status, Continuation continuation) {
                        // Clearing first leaves one card per status, so switching between Default
                        // and LoggedIn replaces the card instead of stacking a second one.
                        getCardAdapter().clear();
                        SortedListUpdater cardAdapter = getCardAdapter();
                        CardItem loggedInItem = null;
                        if (Intrinsics.areEqual(status, AccountStatusViewModel.AccountStatus.Default.INSTANCE)) {
                            loggedInItem = getLoginItem(AccountListPresenter.this);
                        } else {
                            if (!(status instanceof AccountStatusViewModel.AccountStatus.LoggedIn)) {
                                // Any status other than Default or LoggedIn throws, so a new
                                // status type needs its own branch here.
                                throw new NoWhenBranchMatchedException();
                            }
                            loggedInItem = getLoggedInItem(AccountListPresenter.this, ((AccountStatusViewModel.AccountStatus.LoggedIn) status).getEmail());
                        }
                        cardAdapter.add(loggedInItem);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // Values are cast to AccountStatus, so any other type from the flow throws
                        // ClassCastException.
                        return handleStatus((AccountStatusViewModel.AccountStatus) value, continuation);
                    }
                },
                2,
                null
        );
    }

    public static final CardItem getLoginItem(AccountListPresenter presenter) {
        return presenter.buildLoginItem();
    }

    public static final CardItem getLoggedInItem(AccountListPresenter presenter, String email) {
        return presenter.buildAccountItem(email);
    }

    @Override
    public void onItemClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getOwner().getContext();
        // The item is not inspected: every click opens the login screen, and a click while the
        // fragment has no context does nothing.
        if (context != null) {
            getOwner().startActivity(AccountLoginActivity.Companion.newIntent(context));
        }
    }

    /**
     * Both title and description go through placeholder substitution; this card shares
     * ItemIds.accountCard with the logged-in card.
     */
    public final CardItem buildLoginItem() {
        return new StatusCardItem(
                ItemIds.accountCard,
                IconIds.accountCard,
                StringResourceUtils.getStringWithPlaceholders(getOwner(), StringIds2.loginTitle, placeholders),
                StringResourceUtils.getStringWithPlaceholders(getOwner(), StringIds2.loginDescription, placeholders),
                null,
                false,
                Importance.VERY_HIGH,
                48,
                null
        );
    }

    /**
     * Only the title goes through placeholders; the email is shown as given.
     */
    public final CardItem buildAccountItem(String email) {
        return new StatusCardItem(
                ItemIds.accountCard,
                IconIds.accountCard,
                StringResourceUtils.getStringWithPlaceholders(getOwner(), StringIds2.loggedInTitle, placeholders),
                email,
                null,
                false,
                Importance.VERY_HIGH,
                48,
                null
        );
    }

    public final AccountStatusViewModel getViewModel() {
        return (AccountStatusViewModel)viewModel$delegate.getValue();
    }
}
