package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the legacy pages of an activity, one at a time, in its page container; each page opened
 * goes on the fragment back stack, the first one being the home page.
 */
public class PageManager {
    public final Host host;
    public final BackStack backStack = new BackStack();

    public PageManager(FragmentManager fragmentManager, int containerId) {
        this.host = new Host(fragmentManager, containerId);
    }

    public Host getHost() {
        return host;
    }

    public BackStack getBackStack() {
        return backStack;
    }

    public Fragment getCurrentPage() {
        return host.getFragmentManager().findFragmentById(host.getContainerId());
    }

    public void open(Fragment page) {
        host.getFragmentManager().beginTransaction()
                .replace(host.getContainerId(), page)
                .addToBackStack(page.getClass().getName())
                .commit();
    }

    /** Goes back to the first page (the home page). */
    public void popAll() {
        FragmentManager fragmentManager = host.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** A page whose own child pages are stacked takes the back press by popping one of them. */
    public boolean handleBackPressed() {
        Fragment page = getCurrentPage();
        if (page != null && page.isAdded() && page.getChildFragmentManager().getBackStackEntryCount() > 0) {
            page.getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment page = getCurrentPage();
        View view = page != null ? page.getView() : null;
        return view != null && view.onKeyDown(keyCode, event);
    }

    /** The fragment manager and the container that the pages are shown in. */
    public static class Host {
        public final FragmentManager fragmentManager;
        public final int containerId;

        public Host(FragmentManager fragmentManager, int containerId) {
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        public int getContainerId() {
            return containerId;
        }
    }

    /** The pages opened, the top one shown. */
    public class BackStack {
        /** Closes the page shown. */
        public void pop() {
            host.getFragmentManager().popBackStack();
        }

        public int size() {
            return host.getFragmentManager().getBackStackEntryCount();
        }
    }
}
