package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * What the about screen tells of this build of the app.
 */
public class InfoViewModel extends ViewModel {
    public final BuildInfo buildInfo = new BuildInfo(AppContextHolder.getContext());

    public BuildInfo buildInfo() {
        return buildInfo;
    }
}
