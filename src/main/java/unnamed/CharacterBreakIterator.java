/*
 * Adapts java.text.BreakIterator's character boundaries to BreakIteratorBase. The text is copied
 * to a String at construction, so later edits to a mutable CharSequence are not seen, and
 * following and preceding return BreakIterator.DONE when no boundary exists.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends BreakIteratorBase {

    public final BreakIterator iterator;

    public final CharSequence text;

    public CharacterBreakIterator(CharSequence text) {
        this.text = text;
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text.toString());
        this.iterator = characterInstance;
    }

    @Override
    public int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
