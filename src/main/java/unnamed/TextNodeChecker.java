/*
 * A stateless predicate, shared through INSTANCE, that is true only for a TextElement.
 * getTextOrDefault passes it to Node.firstOrNull to find a node's first text child.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.redundent.kotlin.xml.Element;
import org.redundent.kotlin.xml.TextElement;

public final class TextNodeChecker extends Lambda implements Function1 {
	public static final TextNodeChecker INSTANCE = new TextNodeChecker();

	public TextNodeChecker() {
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
