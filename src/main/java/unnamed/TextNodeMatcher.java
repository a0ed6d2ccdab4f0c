package unnamed;

/**
 * True only for RawText nodes. getTextValue uses it.
 */
public final class TextNodeMatcher extends FunctionBase implements Callback1 {
	public static final TextNodeMatcher INSTANCE = new TextNodeMatcher();

	public TextNodeMatcher() {
		super(1);
	}

	public final Boolean isTextNode(XmlNode element) {
		Intrinsics.checkNotNullParameter(element, "element");
		return element instanceof RawText;
	}

	@Override
	public Object invoke(Object element) {
		return isTextNode((XmlNode) element);
	}
}
