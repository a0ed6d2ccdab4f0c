/*
 * Reads XML responses from an okhttp Response and turns them into EcpResponse values or
 * exceptions. A missing child is represented by the shared emptyNode sentinel instead of null.
 * getChildOrEmpty returns that sentinel, getRequiredChild turns it into an EcpException, and
 * getTextValue and getTextOrDefault read a node's first text child. parseResponse walks
 * ecp:container, ecp:command, ecp:response and code, and parseResponseOrThrow unwraps the outcome.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.redundent.kotlin.xml.Element;
import org.redundent.kotlin.xml.Node;
import org.redundent.kotlin.xml.TextElement;
import org.redundent.kotlin.xml.XmlBuilderKt;
import org.xml.sax.SAXException;

public abstract class XmlNodesKt {
	/**
	 * Returned in place of a missing child. Callers of getChildOrEmpty must compare results
	 * against it, not against null.
	 */
	public static final Node emptyNode = new Node("EMPTY");

	public static final Node getRequiredChild(Node $this$getRequiredChild, String name) throws EcpException {
		Intrinsics.checkNotNullParameter($this$getRequiredChild, "<this>");
		Intrinsics.checkNotNullParameter(name, "name");
		Node child = getChildOrEmpty($this$getRequiredChild, name);
		if (Intrinsics.areEqual(child, emptyNode)) {
			// Throws with a fixed error code and a message naming the missing child; getTextValue
			// reuses the same code.
			throw new EcpException(806375426L, null, "Node " + name + " was not found in response");
		} else {
			return child;
		}
	}

	public static final Node getChildOrEmpty(Node $this$getChildOrEmpty, String name) {
		Intrinsics.checkNotNullParameter($this$getChildOrEmpty, "<this>");
		Intrinsics.checkNotNullParameter(name, "name");
		// Only the first child with that name is returned; any later duplicates are ignored.
		Node child = $this$getChildOrEmpty.firstOrNull(name);
		return child == null ? emptyNode : child;
	}

	public static final List getChildren(Node $this$getChildren, String name) {
		Intrinsics.checkNotNullParameter($this$getChildren, "<this>");
		Intrinsics.checkNotNullParameter(name, "name");
		// Returns every child with that name through Node.filter; unlike getChildOrEmpty, no
		// sentinel is involved.
		return $this$getChildren.filter(name);
	}

	public static final Node getEmptyNode() {
		return emptyNode;
	}

	public static final EcpResponse parseResponse(Response $this$parseResponse) throws SAXException, EcpException {
		Intrinsics.checkNotNullParameter($this$parseResponse, "<this>");
		EcpResponse result;
		// Any status outside 200 to 299 becomes a Failure carrying the HTTP code, and the body is
		// never read.
		if ($this$parseResponse.isSuccessful()) {
			ResponseBody body = $this$parseResponse.body();
			// Throws if a successful response has no body.
			Intrinsics.checkNotNull(body);
			// Malformed XML surfaces as SAXException; a missing container or command surfaces as
			// EcpException from getRequiredChild.
			Node command = getRequiredChild(getRequiredChild(XmlBuilderKt.parse(body.byteStream()), "ecp:container"), "ecp:command");
			// The code text is parsed as hexadecimal, so "1A" gives 26, and non-hex text throws
			// NumberFormatException. Zero yields Success carrying the command node, and any other
			// value yields Failure with that code. Failure therefore holds either a response code
			// or an HTTP status.
			long responseCode = Long.parseLong(getTextValue(getRequiredChild(getRequiredChild(command, "ecp:response"), "code")), CharsKt.checkRadix(16));
			result = 0L == responseCode ? new EcpResponse.Success(command) : new EcpResponse.Failure(responseCode);
		} else {
			result = new EcpResponse.Failure($this$parseResponse.code());
		}

		return result;
	}

	public static final Node parseResponseOrThrow(Response $this$parseResponseOrThrow) throws SAXException, EcpException {
		Intrinsics.checkNotNullParameter($this$parseResponseOrThrow, "<this>");
		EcpResponse result = parseResponse($this$parseResponseOrThrow);
		if (result instanceof EcpResponse.Success) {
			return ((EcpResponse.Success) result).getData();
		} else {
			if (result instanceof EcpResponse.Failure) {
				// A Failure becomes an EcpException carrying its code and no message. The
				// NoWhenBranchMatchedException branch handles any other EcpResponse subtype.
				throw new EcpException(((EcpResponse.Failure) result).getErrorCode(), null, null);
			} else {
				throw new NoWhenBranchMatchedException();
			}
		}
	}

	public static final String getTextValue(Node $this$getTextValue) throws EcpException {
		Intrinsics.checkNotNullParameter($this$getTextValue, "<this>");
		// Picks the first child that is a TextElement; a node with no such child throws.
		Element match = $this$getTextValue.firstOrNull(TextNodeMatcher.INSTANCE);
		TextElement rawText;
		if (match instanceof TextElement) {
			rawText = (TextElement) match;
		} else {
			rawText = null;
		}

		if (rawText == null) {
			throw new EcpException(806375426L, null, "Node " + $this$getTextValue.getNodeName() + " did not have text value");
		} else {
			return rawText.getText();
		}
	}

	public static final String getTextOrDefault(Node $this$getTextOrDefault, String defaultValue) {
		Intrinsics.checkNotNullParameter($this$getTextOrDefault, "<this>");
		Intrinsics.checkNotNullParameter(defaultValue, "default");
		// The cast relies on TextNodeChecker matching only TextElement. The default is kept when
		// there is no text child or its text is null.
		TextElement rawText = (TextElement) $this$getTextOrDefault.firstOrNull(TextNodeChecker.INSTANCE);
		if (rawText != null) {
			String text = rawText.getText();
			if (text != null) {
				defaultValue = text;
			}
		}

		return defaultValue;
	}

	public static String getTextOrDefault$default(Node node, String defaultValue, int mask, Object marker) {
		// A default-argument bridge: when bit 0 of mask is set, the passed default is ignored and
		// an empty string is used instead. marker is not read.
		return getTextOrDefault(node, (mask & 1) != 0 ? "" : defaultValue);
	}
}
