package unnamed;

/**
 * An attribute of an element that ReportXmlWriter opens.
 */
public class XmlAttribute {
    public final String name;
    public final String value;

    public XmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
