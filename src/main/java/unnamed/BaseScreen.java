package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.quanorix.etvs.gp.R;

/**
 * A TV screen of cards: a banner with a badge and a header at the top, and below it rows of cards
 * (leanback rows, through which the D-pad moves from card to card and from row to row). The rows
 * come from an adapter that the screen is given and are drawn by the row presenters it is given
 * (each row's cards by the presenters of the row's own adapter), and each card click goes to the
 * binding source. A screen given a grid presenter shows
 * its items in a grid under its title instead; a screen made with a layout and a content layout
 * shows that content.
 */
public abstract class BaseScreen extends Fragment {
    public static final String ROWS_TAG = "rows";
    public static final String GRID_TAG = "grid";

    public final int layoutId;
    public final int contentLayoutId;
    public String title;
    public VerticalGridPresenter gridPresenter;
    public ObjectAdapter itemAdapter;
    public OnItemViewClickedListener itemClickListener;
    public boolean progressVisible = true;

    public BaseScreen() {
        this(0, 0);
    }

    /** A screen of its own layout, which holds the content layout in its content container. */
    public BaseScreen(int layoutId, int contentLayoutId) {
        this.layoutId = layoutId;
        this.contentLayoutId = contentLayoutId;
    }

    public final CardRegistry registry = new CardRegistry();
    public PresenterSelector itemFactory;
    public View.OnClickListener headerClickListener;
    public boolean headerVisible = true;
    public int columns = 1;
    public boolean centered;
    public Banner banner;

    public CardRegistry factoryRegistry() {
        return registry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId != 0) {
            View view = inflater.inflate(layoutId, container, false);
            inflater.inflate(contentLayoutId, view.findViewById(R.id.content_container), true);
            return view;
        }
        return inflater.inflate(R.layout.base_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (layoutId != 0) {
            return;
        }
        banner = new Banner(view.findViewById(R.id.banner));
        if (gridPresenter != null) {
            if (getChildFragmentManager().findFragmentByTag(GRID_TAG) == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.rows_container, new VerticalGridSupportFragment(), GRID_TAG).commitNow();
            }
            applyItems();
        } else if (getChildFragmentManager().findFragmentByTag(ROWS_TAG) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.rows_container, new RowsSupportFragment(), ROWS_TAG).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyGrid();
    }

    public VerticalGridSupportFragment grid() {
        return (VerticalGridSupportFragment) getChildFragmentManager().findFragmentByTag(GRID_TAG);
    }

    /** Hands the grid its presenter, items, click listener and title, as far as it is there. */
    public void applyItems() {
        VerticalGridSupportFragment grid = isAdded() ? grid() : null;
        if (grid == null) {
            return;
        }
        if (grid.getGridPresenter() != gridPresenter) {
            grid.setGridPresenter(gridPresenter);
        }
        if (grid.getAdapter() != itemAdapter) {
            grid.setAdapter(itemAdapter);
        }
        OnItemViewClickedListener listener = itemClickListener;
        grid.setOnItemViewClickedListener(listener == null ? null : (itemViewHolder, item, rowViewHolder, row) -> {
            try {
                listener.onItemClicked(itemViewHolder, item, rowViewHolder, row);
            } catch (IllegalArgumentException e) {
                if (e.getMessage() == null || !e.getMessage().startsWith("Navigation ")) {
                    throw e;
                }
                Logger3.get().tag(getClass()).withThrowable(e).warn("destination not in the navigation graph yet");
            }
        });
        grid.setTitle(title);
        grid.showTitle(progressVisible);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        applyItems();
    }

    public VerticalGridPresenter getGridPresenter() {
        return gridPresenter;
    }

    public void setGridPresenter(VerticalGridPresenter gridPresenter) {
        this.gridPresenter = gridPresenter;
        applyItems();
    }

    public ObjectAdapter getItemAdapter() {
        return itemAdapter;
    }

    public void setItemAdapter(ObjectAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
        applyItems();
    }

    /**
     * Each click on an item of the grid goes to the listener. A click whose destination is not in
     * the navigation graph yet goes nowhere.
     */
    public void setItemClickListener(OnItemViewClickedListener listener) {
        this.itemClickListener = listener;
        applyItems();
    }

    /** Shows or hides the title bar above the grid. */
    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        applyItems();
    }

    public RowsSupportFragment rows() {
        return (RowsSupportFragment) getChildFragmentManager().findFragmentByTag(ROWS_TAG);
    }

    public View getRootView() {
        return requireView();
    }

    public Banner getBanner() {
        return banner;
    }

    /** Shows the rows of {@code adapter}, drawn by the screen's row presenters once it has them. */
    public void registerCardManager(ObjectAdapter adapter) {
        if (itemFactory != null) {
            adapter.setPresenterSelector(new RowPresenters(itemFactory));
        }
        rows().setAdapter(adapter);
    }

    /**
     * Sends each card click to {@code source}. A click whose destination is not in the navigation
     * graph yet goes nowhere.
     */
    public void setItemBindingSource(ItemBindingSource source) {
        rows().setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            try {
                source.onItemClicked(itemViewHolder, item, rowViewHolder, (Row) row);
            } catch (IllegalArgumentException e) {
                if (e.getMessage() == null || !e.getMessage().startsWith("Navigation ")) {
                    throw e;
                }
                Logger3.get().tag(getClass()).withThrowable(e).warn("destination not in the navigation graph yet");
            }
        });
    }

    public PresenterSelector getItemFactory() {
        return itemFactory;
    }

    /** The presenters that draw the rows, each with the header card of its kind of row. */
    public void setItemFactory(PresenterSelector itemFactory) {
        this.itemFactory = itemFactory;
        RowsSupportFragment rows = rows();
        if (rows != null && rows.getAdapter() != null) {
            rows.getAdapter().setPresenterSelector(new RowPresenters(itemFactory));
        }
    }

    public View.OnClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    /** The header answers clicks, and takes the focus, only while it has a listener. */
    public void setHeaderClickListener(View.OnClickListener listener) {
        this.headerClickListener = listener;
        View header = requireView().findViewById(R.id.header_container);
        header.setOnClickListener(listener);
        header.setClickable(listener != null);
        header.setFocusable(listener != null);
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean visible) {
        this.headerVisible = visible;
        requireView().findViewById(R.id.banner).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
        applyGrid();
    }

    public boolean isCentered() {
        return centered;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        applyGrid();
    }

    /** Lays the rows out in the set number of columns, the focused row centred if asked. */
    public void applyGrid() {
        RowsSupportFragment rows = rows();
        VerticalGridView grid = rows == null ? null : rows.getVerticalGridView();
        if (grid == null) {
            return;
        }
        grid.setNumColumns(columns);
        if (centered) {
            grid.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_NO_EDGE);
            grid.setWindowAlignmentOffsetPercent(50f);
        }
    }

    /** Chooses the presenter of a row, with the registry of the cards that draw the rows' headers. */
    public final class RowPresenters extends PresenterSelector {
        public final PresenterSelector rowPresenters;

        public RowPresenters(PresenterSelector rowPresenters) {
            this.rowPresenters = rowPresenters;
        }

        @Override
        public Presenter getPresenter(Object row) {
            Presenter presenter = rowPresenters.getPresenter(row);
            if (presenter instanceof DashboardPresenter) {
                ((DashboardPresenter) presenter).registry = registry;
            }
            return presenter;
        }

        @Override
        public Presenter[] getPresenters() {
            return rowPresenters.getPresenters();
        }
    }
}
