package unnamed;

import com.quanorix.commongui.gui.common.fragments.BasePresenter;

/**
 * Gives the presenter that a legacy page's actions go through.
 */
public interface PresenterProvider {
    BasePresenter getPresenter();
}
