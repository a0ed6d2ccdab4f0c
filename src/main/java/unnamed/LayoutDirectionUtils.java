/*
 * Static helpers that resolve text styles and turn start/end paragraph settings into concrete
 * left-to-right or right-to-left values.
 */
package unnamed;

public abstract class LayoutDirectionUtils {
    public static final ResolvedTextStyle resolveTextStyle(TextStyleSource textStyleSource, TextLayoutInput textLayoutInput) {
        return resolveTextStyleOrNull(textStyleSource, textLayoutInput);
    }

    /**
     * A null layout input yields null instead of calling the resolver.
     */
    public static final ResolvedTextStyle resolveTextStyleOrNull(TextStyleSource textStyleSource, TextLayoutInput textLayoutInput) {
        return textLayoutInput == null ? null : TextStyleResolver.resolve(textStyleSource, textLayoutInput);
    }

    /**
     * Builds a new ParagraphStyle: the indent is copied, the decoration is merged with the
     * direction, and the alignment is kept.
     */
    public static final ParagraphStyle withDirection(ParagraphStyle paragraphStyle, LayoutDirection layoutDirection) {
        return new ParagraphStyle(TextIndent.copy(paragraphStyle.getTextIndent()), TextDecorationMerger.merge(paragraphStyle.getTextDecoration(), layoutDirection), paragraphStyle.getTextAlign());
    }

    /**
     * A value with the start flag becomes the start constant for the direction, a value with the
     * end flag becomes the end constant, and any other value is returned unchanged. Start is
     * tested first, so a value carrying both flags resolves as start. A direction other than Ltr
     * or Rtl throws IllegalDirectionException.
     */
    public static final int resolveDirectionalHorizontal(LayoutDirection layoutDirection, int i) {
        TextDirectionConstants.Constants constants = TextDirectionConstants.constants;
        if (TextDirectionConstants.hasFlag(i, constants.getStartMask())) {
            switch (layoutDirection) {
                case Ltr:
                    return constants.getStartLtr();
                case Rtl:
                    return constants.getStartRtl();
                default:
                    throw new IllegalDirectionException();
            }
        } else if (TextDirectionConstants.hasFlag(i, constants.getEndMask())) {
            switch (layoutDirection) {
                case Ltr:
                    return constants.getEndLtr();
                case Rtl:
                    return constants.getEndRtl();
                default:
                    throw new IllegalDirectionException();
            }
        } else {
            return i;
        }
    }
}
