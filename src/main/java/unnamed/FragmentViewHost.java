package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Host of a content view.
 */
public interface FragmentViewHost {

  /**
   * @return showed content View
   */
  View getRootView();

  /**
   * Creates the content view.
   */
  View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState);
}
