/*
 * A stateless predicate, shared through INSTANCE, that is true only for a TextElement, just like
 * TextNodeChecker. getTextValue uses it with Node.firstOrNull.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Element;
import org.redundent.kotlin.xml.TextElement;

public final class TextNodeMatcher extends Lambda implements Function1 {
	public static final TextNodeMatcher INSTANCE = new TextNodeMatcher();

	public TextNodeMatcher() {
		super(1);
	}

	public final Boolean isTextNode(Element element) {
		Intrinsics.checkNotNullParameter(element, "element");
		return element instanceof TextElement;
	}

	@Override
	public Object invoke(Object element) {
		return isTextNode((Element) element);
	}
}
