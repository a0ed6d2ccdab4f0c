package unnamed;

/**
 * The same RawText test, used by getTextOrDefault.
 */
public final class TextNodeChecker extends FunctionBase implements Callback1 {
	public static final TextNodeChecker INSTANCE = new TextNodeChecker();

	public TextNodeChecker() {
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
