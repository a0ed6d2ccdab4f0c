package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads a licence file (XML) into nodes: the returned node is the document, whose child is the
 * file's root element; each element is a node with its attributes, its child elements, and the
 * text of an element that has none as its value.
 */
public final class LicenseFileReader {
    private LicenseFileReader() {
    }

    /** The file's document, with its text as raw content; null when the stream holds no XML document. */
    public static JsonObjectNode read(InputStream inputStream) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = inputStream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(bytes.toByteArray())).getDocumentElement();
            JsonObjectNode document = new JsonObjectNode("");
            document.rawContent = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            document.attach(toNode(root));
            return document;
        } catch (IOException | org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            Logger3.get().tag(LicenseFileReader.class).withThrowable(e).error("licence file unreadable");
            return null;
        }
    }

    private static ConfigNode toNode(Element element) {
        BasicConfigNode node = new BasicConfigNode(element.getTagName(), "");
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            node.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        boolean leaf = true;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                leaf = false;
                node.attach(toNode((Element) child));
            }
        }
        if (leaf) {
            node.value = element.getTextContent().trim();
        }
        return node;
    }
}
