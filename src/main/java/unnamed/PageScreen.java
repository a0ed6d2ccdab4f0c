package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanorix.commongui.gui.common.fragments.PageFragment;

/**
 * A legacy screen: a fragment that shows one page (its content fragment), prepares itself once
 * the page's views are bound, and is told of the page's button clicks; the back button closes it.
 */
public abstract class PageScreen extends Fragment implements Listener {

    public abstract PageFragment getContentFragment();

    /** Sets the screen up; the page's views are bound by then. */
    public abstract void onPrepare();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContentFragment().onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepare();
    }

    public void setButtons(PageAction primary, PageAction secondary) {
        getContentFragment().setActions(primary, secondary);
    }

    /** Titles the page. */
    public void setPageMode(int titleRes) {
        getContentFragment().setTitleRes(titleRes);
    }

    public void onButtonClicked(int buttonType) {
        if (buttonType == NavigationAction.BACK.getId()) {
            close();
        }
    }

    /** Leaves the screen: it is taken from its activity's fragments. */
    public void close() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
