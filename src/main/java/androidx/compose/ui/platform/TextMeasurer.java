/*
 * Declares text measurement from a Transform and four Function0 suppliers, plus layout retrieval
 * and a release call.
 */
package androidx.compose.ui.platform;

public interface TextMeasurer {

    void measure(Transform inputText, Function0 key, Function0 finalValue, Function0 cached, Function0 oldValue);

    TextLayout getLayout();

    void release();
}
