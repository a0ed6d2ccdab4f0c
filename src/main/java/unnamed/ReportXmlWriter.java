package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * Writes the customer-care report as XML: nested elements, and in them the report's entries as
 * NODE elements with the entry's name, value and type. Text is escaped as XML attribute values.
 */
public class ReportXmlWriter {
    public final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
    public final Deque<String> open = new ArrayDeque<>();

    /** Opens an element without attributes. */
    public void startElement(String name) {
        startElement(name, Collections.emptyList());
    }

    /** Opens an element with one attribute. */
    public void startElement(String name, String attribute, String value) {
        startElement(name, Collections.singletonList(new XmlAttribute(attribute, value)));
    }

    /** Opens an element with the attributes in their order. */
    public void startElement(String name, List<XmlAttribute> attributes) {
        xml.append('<').append(name);
        for (XmlAttribute attribute : attributes) {
            attribute(attribute.name, attribute.value);
        }
        xml.append('>');
        open.push(name);
    }

    /** Closes the element opened last. */
    public void endElement() {
        xml.append("</").append(open.pop()).append('>');
    }

    /** A product or system entry: its value and the text that describes it. */
    public void describedEntry(String name, String value, String text) {
        node(name, value, "STRING", text);
    }

    /** A number. */
    public void numberEntry(String name, long value) {
        node(name, Long.toString(value), "DWORD", null);
    }

    /** A time, in seconds since the epoch. */
    public void timeEntry(String name, long value) {
        node(name, Long.toString(value), "TIME", null);
    }

    /** A secret text, such as a password: marked so that the server keeps it out of its logs. */
    public void secretEntry(String name, String value) {
        node(name, value, "SECRET", null);
    }

    /** A text. */
    public void textEntry(String name, String value) {
        node(name, value, "STRING", null);
    }

    public void node(String name, String value, String type, String text) {
        xml.append("<NODE");
        attribute("NAME", name);
        attribute("VALUE", value);
        attribute("TYPE", type);
        if (text != null) {
            attribute("TEXT", text);
        }
        xml.append("/>");
    }

    public void attribute(String name, String value) {
        xml.append(' ').append(name).append("=\"");
        String text = value == null ? "" : value;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': xml.append("&amp;"); break;
                case '<': xml.append("&lt;"); break;
                case '>': xml.append("&gt;"); break;
                case '"': xml.append("&quot;"); break;
                case '\n': xml.append("&#10;"); break;
                case '\r': xml.append("&#13;"); break;
                default: xml.append(c);
            }
        }
        xml.append('"');
    }

    /** The document as far as it is written. */
    @Override
    public String toString() {
        return xml.toString();
    }
}
