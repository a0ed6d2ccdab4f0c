/*
 * Returns a new Android LineBreakConfig builder on every call.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigFactory {

  public static LineBreakConfig.Builder createBuilder() {
    return new LineBreakConfig.Builder();
  }
}
