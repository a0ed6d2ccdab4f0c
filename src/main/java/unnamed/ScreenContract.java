package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * What a legacy screen of the app is: its layout, its target screen and the results it sends
 * there, its view models, the container it is shown in, and the back key.
 */
public interface ScreenContract {
    /** The screen's layout, or -1 for none. */
    int getLayoutResId();

    void setTargetScreen(Fragment target, int requestCode);

    void onScreenHidden();

    void onScreenShown();

    ViewModelProvider.Factory getViewModelFactory();

    ScreenContainer resolveScreenContainer();

    ViewModel getViewModel(Class aClass);

    void setResult(int requestCode, Bundle results);

    void sendResult(Fragment target, int requestCode, int resultCode, Bundle results);

    Bundle getArgumentsOrEmpty();

    /** Whether the screen consumed the back key. */
    boolean handleBack();

    void onResult(int requestCode, int resultCode, Bundle results);
}
