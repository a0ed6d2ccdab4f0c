/*
 * Picks a Typeface by the runtime type of fontFile.c(): null or pz1 goes to typefaceLoader.a, nk3
 * goes to typefaceLoader.b, and any other type returns null. A found typeface is returned wrapped
 * in os9.a_2.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResolver {

  public final i17 typefaceLoader = m17.a();

  public os9 resolveTypeface(ms9 fontFile,
    k07 defaultTypeface, pi3 bottomNavigationItemTypefaceListener,
    pi3 resolvedTypefaceListener) {
    Typeface resolvedTypeface;

    td3 fontFamily = fontFile.c();
    if (fontFamily == null || (fontFamily instanceof pz1)) {
      resolvedTypeface =
        typefaceLoader.a(fontFile.e(), fontFile.d());
    } else if (fontFamily instanceof nk3) {
      resolvedTypeface = typefaceLoader.b(
        (nk3) fontFile.c(), fontFile.e(),
        fontFile.d());
    } else {
      return null;
    }

    return new os9.a_2(resolvedTypeface, false, 2, null);
  }
}
