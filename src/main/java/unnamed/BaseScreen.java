package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.VerticalGridView;

import com.quanorix.etvs.gp.R;

/**
 * A TV screen of cards: a banner with a badge and a header at the top, and below it rows of cards
 * (leanback rows, through which the D-pad moves from card to card and from row to row). The rows
 * come from an adapter that the screen is given and are drawn by the row presenters it is given
 * (each row's cards by the presenters of the row's own adapter), and each card click goes to the
 * binding source.
 */
public abstract class BaseScreen extends Fragment {
    public static final String ROWS_TAG = "rows";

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
        return inflater.inflate(R.layout.base_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        banner = new Banner(view.findViewById(R.id.banner));
        if (getChildFragmentManager().findFragmentByTag(ROWS_TAG) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.rows_container, new RowsSupportFragment(), ROWS_TAG).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyGrid();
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
