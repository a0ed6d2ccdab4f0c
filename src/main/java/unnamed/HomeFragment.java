/*
 * Browse-list screen that shows items with an action card prepended as a header and reacts to
 * view-model events. onCreate installs the adapter and click listener, fetches the view models,
 * then observes the item list, a busy status, permission requests and launch requests. A launch
 * request starts an activity for result with code 103. An OK result then launches the pending item
 * or shows an error toast. Permission requests use code 100, and only results with that code are
 * forwarded to the permission view model.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

public class HomeFragment extends BrowseListFragment {

    /**
     * Adapts the leanback click callback to onItemClicked, casting the row to BrowseRow.
     */
    public final ItemClickListener onItemClickListener =
            (itemViewHolder, obj, viewHolder, row) -> onItemClicked(itemViewHolder, obj, viewHolder, (BrowseRow) row);
    /**
     * Header card with id 1: onItemClicked treats a click on an ActionCard with that id as the
     * submit action, and onListLoaded rewrites its description with the item count.
     */
    public final ActionCard headerItem =  new ActionCard(1, ResourceText.getText(StringResources2.actionTitle),
                                            ResourceText.getText(StringResources2.actionSubtitle), DrawableIds.actionIcon);
    /**
     * These view-model fields are assigned in onCreate, so the methods that use them must not run
     * before it.
     */
    public LaunchViewModel playerHelper;
    public ItemsViewModel itemsViewModel;
    public HomeViewModel viewModel;
    public PermissionViewModel permissionHelper;

    private void showError() {
        Toast.makeText(requireHostContext(), ResourceText.getText(CommonStrings.actionFailed), Toast.LENGTH_LONG).show();
    }
    private void openPlayerOrShowError() {
        // Fetches the launch view model afresh instead of using the field; a null pending item or
        // a false launch result shows the error toast, otherwise the home view model is told the
        // launch happened.
        LaunchViewModel playerHelper = getViewModel(LaunchViewModel.class);
        final var item = playerHelper.getPendingItem();
        if (null == item || !playerHelper.launch(item)) {
            showError();
        } else {
            getViewModel(HomeViewModel.class).onLaunched();
        }
    }
    private void launchIntentFor(String data) {
        // Data that TextChecks reports empty is dropped without any message; a null intent from
        // createIntent shows the error toast instead.
        if(!TextChecks.isEmpty(data)) {
            var ip = playerHelper.createIntent(data);
            if (ip != null) {
                // Request code 103 is the one onActivityResult matches.
                startActivityForResult(ip, 103);
            } else {
                showError();
            }
        }
    }
    private void setBusy(String message) {
        // A non-empty status message turns the busy state on; an empty one turns it off.
        viewModel.setBusy(!TextChecks.isEmpty(message));
    }
    private void requestPermissionsFor(List<String> permissions) {
        // The array has exactly the list's size, so toArray fills it in place; code 100 is the one
        // onRequestPermissionsResult matches.
        String[] ps = new String[permissions.size()];
        requestAppPermissions(permissions.toArray(ps), 100);
    }
    public final void updateList(List list) {
        ((ItemsAdapter) getAdapter()).setItems(list);
    }
    public final void submitFavorites() {
        // The live data can hold null before the first load, and then nothing is submitted.
        final var items = (List) itemsViewModel.getItems().getValue();
        if (items != null) {
            viewModel.submitItems(items);
        }
    }
    public final void navigateTo(Threat obj) {
        getNavigator().open(ThreatFoundFragment.newInstance(obj));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper always receives the result for code 103, but the player is opened only on
        // RESULT_OK.
        if (103 == requestCode) {
            playerHelper.handleResult(resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                openPlayerOrShowError();
            }
        }
    }
    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        setTitleText(ScreenStrings.titleDefault);
        setSubtitleText(ScreenStrings.subtitle);
        // setup List
        setAdapter(new ItemsAdapter(new ItemPresenter()));
        setItemClickListener(onItemClickListener);

        // The view models are fetched before any observer is registered, since the observer
        // callbacks read these fields.
        playerHelper = getViewModel(LaunchViewModel.class);
        permissionHelper = getViewModel(PermissionViewModel.class);
        permissionHelper.getStatus().observe(this,
                value -> onBusyChanged((String)value));

        viewModel = getViewModel(HomeViewModel.class);
        itemsViewModel = getViewModel(ItemsViewModel.class);
        itemsViewModel.getItems().observe(this,
                value -> onListLoaded((List) value));

        // Permission and launch requests go through EventObserver, while the item list and the
        // status use plain observers.
        viewModel.getPermissionRequests().observe(this,
                new EventObserver(this, value->onPermissionsRequested((Boolean)value)));
        viewModel.getLaunchRequests().observe(this,
                new EventObserver(this, value -> launchIntentFor((String)value)));

    }
    public final void onListLoaded(List list) {
        // A null or empty list pops the back stack, leaving the screen instead of showing an empty
        // list.
        if (null == list || list.isEmpty()) {
            getNavigator().getBackStack().pop();
        } else {
            // Example: with 5 items the header text is formatted with 5, using the with-threats
            // string when any threat is present, and the title switches to match.
            boolean hasThreats = ThreatLists.hasThreats(list);
            //set text for header
            headerItem.setDescription(ResourceText.getFormattedText(hasThreats ? ScreenStrings.countWithThreats: ScreenStrings.countWithoutThreats,
                    list.size()));
            // The LinkedList copy lets the header be inserted at position 0 without changing the
            // list held by the view model.
            List displayList = new LinkedList<>(list);
            displayList.add(0, headerItem);
            postDisplayList(displayList);
            final int newHeaders = hasThreats? ScreenStrings.titleWithThreats: ScreenStrings.titleDefault;
            setTitleText(newHeaders);
        }
    }
    private void postDisplayList(List list) {
        // The adapter update is posted to the content view's queue instead of running during this
        // callback.
        getContentView().post(() -> updateList(list));
    }
    public final void onItemClicked(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object obj,
                       androidx.leanback.widget.RowPresenter.ViewHolder viewHolder, BrowseRow row) {
        // A Threat opens its detail fragment, an ActionCard with id 1 submits favorites, and any
        // other click does nothing.
        if (obj instanceof Threat) {
            navigateTo((Threat)obj);
        } else if ((obj instanceof ActionCard) && (((ActionCard) obj).getId() == 1)) {
            submitFavorites();
        }
    }
    public final void onBusyChanged(String message) {
        setBusy(message);
    }
    public final void onPermissionsRequested(Boolean aBoolean) {
        // The boolean event value is ignored; every request asks for the write-storage permission
        // list.
        List<String> permissions = StoragePermissions.writeStoragePermission.getPermissions();
        requestPermissionsFor(permissions);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are handled only by the superclass.
        if (requestCode == 100) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
