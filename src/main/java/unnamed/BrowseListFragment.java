package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A legacy page of the main activity: a title, a subtitle and a list of items, each drawn by the
 * adapter's presenter; a click on an item goes to the page's item click listener.
 */
public abstract class BrowseListFragment extends Fragment {
    public ObjectAdapter adapter;
    public ItemClickListener itemClickListener;
    public int titleText;
    public int subtitleText;
    public View contentView;

    public final ObjectAdapter.DataObserver dataObserver = new ObjectAdapter.DataObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

    public Context requireHostContext() {
        return requireContext();
    }

    public <T extends ViewModel> T getViewModel(Class<T> type) {
        return new ViewModelProvider(this).get(type);
    }

    public PageManager getNavigator() {
        return ((PageManagerProvider) requireActivity()).getPageManager();
    }

    public void setTitleText(int titleText) {
        this.titleText = titleText;
        showTexts();
    }

    public void setSubtitleText(int subtitleText) {
        this.subtitleText = subtitleText;
        showTexts();
    }

    public void setAdapter(ObjectAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerObserver(dataObserver);
        showItems();
    }

    public ObjectAdapter getAdapter() {
        return adapter;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public View getContentView() {
        return contentView;
    }

    public void requestAppPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.page_browse_list, container, false);
        showTexts();
        showItems();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }

    public final void showTexts() {
        if (contentView != null) {
            ((TextView) contentView.findViewById(R.id.page_title)).setText(titleText != 0 ? getString(titleText) : null);
            ((TextView) contentView.findViewById(R.id.page_subtitle)).setText(subtitleText != 0 ? getString(subtitleText) : null);
        }
    }

    /** Draws each item of the adapter with its presenter, in the adapter's order. */
    public final void showItems() {
        if (contentView == null || adapter == null) {
            return;
        }
        LinearLayout items = contentView.findViewById(R.id.page_items);
        items.removeAllViews();
        for (int i = 0; i < adapter.size(); i++) {
            Object item = adapter.get(i);
            Presenter presenter = adapter.getPresenter(item);
            Presenter.ViewHolder holder = presenter.onCreateViewHolder(items);
            presenter.onBindViewHolder(holder, item);
            holder.view.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(holder, item, null, null);
                }
            });
            items.addView(holder.view);
        }
    }
}
