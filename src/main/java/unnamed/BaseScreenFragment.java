/*
 * Abstract page screen that passes state, actions and enablement on to the content fragment its
 * subclass supplies, and ties that fragment and EventRegistry2 to its own lifecycle. onPrepare
 * binds this screen to the fragment, shows the footer and registers for events; onDestroy disposes
 * the fragment when present and unregisters before the superclass teardown runs.
 */
package unnamed;

import com.quanorix.commongui.gui.common.fragments.BasePresenter;
import com.quanorix.commongui.gui.common.fragments.PageFragment;

public abstract class BaseScreenFragment extends PageScreen implements ScreenObservable {

    @Override
    public void onPrepare() {
        final PageFragment page = getContentFragment();
        page.bindScreen(this);
        page.setFooterVisible(true);
        EventRegistry2.register(this);
    }

    @Override
    public abstract PageFragment getContentFragment();

    public void setContentState(int state) {
        getContentFragment().setState(state);
    }

    public void setPageActions(PageAction primary, PageAction secondary) {
        getContentFragment().setActions(primary, secondary);
    }

    @Override
    public void onDestroy() {
        BasePresenter page = getContentFragment();
        if (page != null) {
            page.dispose();
        }
        EventRegistry2.unregister(this);
        super.onDestroy();
    }

    public void setActive(boolean active) {
        getContentFragment().setActionEnabled(active);
    }

}
