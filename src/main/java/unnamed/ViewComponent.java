package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanorix.commongui.gui.common.fragments.BasePresenter;

/**
 * A part of a legacy page that holds views and state of its own, and lets them go when the page
 * is destroyed: it inflates its layout and binds its views to it.
 */
public abstract class ViewComponent extends BasePresenter {
    public int layout;

    public void setLayout(int layoutResId) {
        this.layout = layoutResId;
    }

    /** Looks up the part's views in its inflated layout. */
    public void bindView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        setView(view);
        bindView(view);
        return view;
    }
}
