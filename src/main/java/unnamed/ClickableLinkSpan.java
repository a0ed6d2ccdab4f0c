/*
 * Base for clickable spans that carry their link text and a handler, with each subclass supplying
 * the click action. updateDrawState has an empty body, so the span leaves the text paint
 * unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.quanorix.framework.proguard.KeepForTests;

public abstract class ClickableLinkSpan extends ClickableSpan {
    public String linkText;
    public LinkHandler linkTarget;

    public ClickableLinkSpan(String linkText, LinkHandler linkTarget) {
        this.linkText = linkText;
        this.linkTarget = linkTarget;
    }

    @KeepForTests
    public String getLinkText() {
        return this.linkText;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
    }
}
