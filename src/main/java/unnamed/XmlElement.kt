/*
 * Builds an in-memory XML element tree and writes it out as text. Children are created through
 * addChildElement, addElement or addNode, which link each child element back to this element as
 * its parent. Attribute values go into attributeMap, while namespace declarations go into a
 * separate ordered set. printTo may write an XML declaration and then calls appendTo. appendTo
 * recursively writes tags, namespaces not already declared by an ancestor, attributes and content,
 * and indents only when pretty printing. An @XmlType childOrder annotation can reorder child
 * elements when kotlin-reflect is available.
 */
package unnamed

import org.redundent.kotlin.xml.XmlType

class XmlElement(val nodeName: String) : Node {

    private val children = ArrayList<Node>()

    /**
     * Namespace declarations in declaration order; the set drops equal duplicates, and
     * putAttribute keeps at most one default namespace in it.
     */
    private val attributes: MutableSet<XmlAttribute> = LinkedHashSet()

    /**
     * Maps attribute name to value in insertion order; a repeated name overwrites the earlier
     * value but keeps its original position.
     */
    private val attributeMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * The ordered nodes that appendTo prints: text, comments and elements.
     */
    private val content = ArrayList<Node>()

    // Child order declared through @XmlType, read only when kotlin-reflect is on the classpath
    private val childOrder: Map<String, Int>? by lazy {
        // Reading annotations through this::class needs kotlin-reflect, so without it no ordering
        // is applied and sortedContent keeps insertion order.
        if (!isKotlinReflectPresent()) {
            return@lazy null
        }

        // Maps each listed name to its index, e.g. childOrder ["b", "a"] gives {b=0, a=1}; the
        // result is null when the annotation is absent.
        this::class
            .annotations
            .filterIsInstance<XmlType>()
            .firstOrNull()
            ?.childOrder
            ?.let { order -> order.indices.associateBy({ order[it] }) { it } }
    }

    private var parent: XmlElement? = null

    /**
     * Set by setEncoding or setOutputFormat; only then does printTo write the <?xml ...?>
     * declaration.
     */
    private var modified = false

    private var standalone: Boolean? = null

    private var encoding: String = Charsets.UTF_8.name()

    private var outputFormat: XmlVersion = XmlVersion.V10

    fun getAttributeMap(): MutableMap<String, Any> {
        // Returns a copy, so changes the caller makes do not affect this element.
        return LinkedHashMap(attributeMap as Map<out String, Any>)
    }

    fun getAttribute(attributeName: String): Any? {
        return attributeMap[attributeName]
    }

    fun getAttributes(): Collection<XmlAttribute> {
        return LinkedHashSet(attributes as Collection<XmlAttribute>)
    }

    fun getChildren(): List<Node> {
        // Returns the live content list, not a copy.
        return content
    }

    fun getChildElements(): List<XmlElement> {
        return content.filterIsInstance()
    }

    private fun defaultAttributes(): Set<XmlAttribute> {
        // Collects the namespace declarations of every ancestor, from the parent up to the root;
        // this element's own declarations are not included.
        return generateSequence(parent, XmlElement::parent)
            .flatMap { it.getAttributes().asSequence() }
            .toSet()
    }

    private fun isEmptyElement(): Boolean {
        // Empty means either no content or a single text node with empty text; such an element is
        // closed at once by closingTag.
        if (content.isEmpty()) {
            return true
        }
        if (content.size == 1 && content[0] is RawText) {
            return (content[0] as RawText).getText().isEmpty()
        }
        return false
    }

    fun createAttribute(name: String, value: String): XmlAttribute {
        return XmlAttribute(name, value).also { addAttribute(it) }
    }

    fun addAttribute(namespace: XmlAttribute) {
        putAttribute(namespace)
    }

    private fun attributesString(printOptions: WriterOptions): String {
        if (attributeMap.isEmpty()) {
            return ""
        }

        // The " " prefix also puts a space before the first attribute, e.g. {a=1, b=2} becomes
        // a="1" b="2" with a leading space; values are escaped for the options' version.
        return attributeMap.entries.joinToString(" ", " ") { (key, value) ->
            "$key=\"${AttributeUtils.escape(value, printOptions.version, printOptions.sortKeys)}\""
        }
    }

    private fun namespacesString(): String {
        if (attributes.isEmpty()) {
            return ""
        }
        val namespaces = defaultAttributes()
        // A declaration equal to one an ancestor already made is not repeated on this element.
        val filtered = attributes
            .filter { namespace -> namespace !in namespaces }
        if (filtered.isEmpty()) {
            return ""
        }
        return filtered.joinToString(" ", " ")
    }

    fun setEncoding(value: String) {
        modified = true
        encoding = value
    }

    private fun setParent(node: Node, parent: XmlElement?) {
        if (node is XmlElement) {
            node.parent = parent
        }
    }

    fun setOutputFormat(value: XmlVersion) {
        modified = true
        outputFormat = value
    }

    private fun compareByOrder(first: Node, second: Node): Int {
        // Non-element nodes rank as 0, and elements whose name is missing from childOrder rank as
        // null, which compareValues places before any number.
        val v1 = if (first is XmlElement) childOrder!![first.nodeName] else 0
        val v2 = if (second is XmlElement) childOrder!![second.nodeName] else 0
        return compareValues(v1, v2)
    }

    private fun sortedContent(): List<Node> {
        if (childOrder == null) {
            return content
        }
        // sortedWith is stable, so equal ranks keep insertion order; e.g. order ["b", "a"] with
        // content [a, text, b] ranks 1, 0, 0 and prints text, b, a.
        return content.sortedWith { first, second -> compareByOrder(first, second) }
    }

    fun addText(text: String) {
        content += RawText(text)
    }

    fun print(printOptions: WriterOptions): String {
        val text = buildString { printTo(this, printOptions) }
        // Trimming removes the newline that appendTo writes after the last closing tag.
        return text.trim()
    }

    fun print(prettyPrint: Boolean): String {
        return print(WriterOptions(prettyPrint, false, true, false, "\t"))
    }

    operator fun String.unaryPlus() {
        addText(this)
    }

    fun printTo(appendable: Appendable, printOptions: WriterOptions) {
        val newline = Formatting.newline(printOptions)
        // Overwrites the version on the caller's options, so escaping during this print follows
        // this element's output format.
        printOptions.version = outputFormat

        if (modified) {
            appendable.append("<?xml version=\"${printOptions.version.string}\" encoding=\"$encoding\"")
            standalone?.let { value ->
                appendable.append(" standalone=\"${if (value) "yes" else "no"}\"")
            }
            appendable.append("?>" + newline)
        }

        children.forEach {
            ChildChecks.check(it)
            throw NullPointerException()
        }

        appendTo(appendable, "", printOptions)
    }

    override fun appendTo(builder: Appendable, indent: String, printOptions: WriterOptions) {
        val newline = Formatting.newline(printOptions)
        // Namespace declarations are written before ordinary attributes.
        builder.append("$indent<$nodeName${namespacesString()}${attributesString(printOptions)}")

        if (isEmptyElement()) {
            builder.append(closingTag(printOptions) + newline)
            return
        }

        // With pretty printing and singleLineText, a lone text child stays on the tag's line
        // instead of being indented on a line of its own.
        if (printOptions.prettyPrint && printOptions.singleLineText && content.size == 1 && content[0] is RawText) {
            builder.append(">")
            (content[0] as RawText).appendEscaped(builder, printOptions)
            builder.append("</${nodeName}>" + newline)
            return
        }

        builder.append(">" + newline)

        sortedContent().forEach { child ->
            child.appendTo(builder, childIndent(printOptions, indent), printOptions)
        }

        builder.append("$indent</${nodeName}>" + newline)
    }

    private fun closingTag(printOptions: WriterOptions): String {
        // allowNull selects the self-closing form; otherwise an explicit end tag is written, e.g.
        // <a></a>.
        return if (printOptions.allowNull) "/>" else "></$nodeName>"
    }

    private fun childIndent(printOptions: WriterOptions, indent: String): String {
        // Without pretty printing, children get no indent at all, even when their parent has one.
        if (!printOptions.prettyPrint) {
            return ""
        }
        return indent + printOptions.indent
    }

    override fun equals(other: Any?): Boolean {
        if (other !is XmlElement) {
            return false
        }

        // Parent, namespace declarations and standalone take no part in equality; hashCode
        // combines the same fields, so the two stay consistent.
        return EqualsHelper()
            .append(this.nodeName, other.nodeName)
            .append(this.encoding, other.encoding)
            .append(this.outputFormat, other.outputFormat)
            .append(this.attributeMap, other.attributeMap)
            .append(this.children, other.children)
            .append(this.content, other.content)
            .isEquals
    }

    /**
     * Each Attribute becomes an ElementAttribute carrying only its name and value, and the child
     * is created without a namespace.
     */
    fun String.addElement(attributes: Array<out Attribute>, callback: (XmlElement.() -> Unit)?): XmlElement {
        return createChild(
            this,
            attributes.map { attribute ->
                ElementAttribute(
                    name = attribute.name,
                    value = attribute.value
                )
            }.toTypedArray(),
            null,
            callback
        )
    }

    @Suppress("LongParameterList")
    private fun createChild(
        nodeName: String,
        attributes: Array<out ElementAttribute>,
        namespace: XmlAttribute?,
        callback: (XmlElement.() -> Unit)?
    ): XmlElement {
        // Attributes are added while the child is still detached; the caller's callback runs
        // afterwards, once the child is in content and has its parent.
        val created = addChildElement(
            nodeName,
            namespace,
            {
                addAttributes(*attributes)
            }
        )
        callback?.invoke(created)
        return created
    }

    override fun hashCode(): Int {
        return HashHelper()
            .append(nodeName)
            .append(encoding)
            .append(outputFormat)
            .append(attributeMap)
            .append(children)
            .append(content)
            .toHash()
    }

    fun addNode(element: Node) {
        // Sets the parent before adding the node, unlike addContent; only XmlElement nodes get a
        // parent link.
        element.let {
            setParent(it, this)
            content += it
        }
    }

    private fun putAttribute(namespace: XmlAttribute) {
        // Only one default namespace is kept: adding a new default removes any earlier one.
        if (namespace.isDefault) {
            attributes.removeIf(XmlAttribute::isDefault)
        }
        attributes += namespace
    }

    fun addChildNode(node: XmlElement) {
        addNode(node)
    }

    fun setAttribute(key: String, value: Any, namespace: XmlAttribute? = null) {
        namespace?.apply(::putAttribute)
        // The key is qualified with the namespace, and a given namespace is also declared on this
        // element.
        attributeMap[AttributeUtils.qualify(key, namespace)] = value
    }

    fun addAttributes(vararg attrs: ElementAttribute) {
        attrs.forEach { attr ->
            attr.namespace?.apply(::putAttribute)
            setAttribute(
                AttributeUtils.qualify(attr.name, attr.namespace),
                attr.value
            )
        }
    }

    fun addComment(text: String) {
        content += Comment(text)
    }

    fun addChildElement(
        nodeName: String,
        namespace: XmlAttribute? = null,
        callback: (XmlElement.() -> Unit)? = null
    ): XmlElement {
        // The child's name is qualified with the namespace, and that namespace is declared on the
        // child itself.
        val child = XmlElement(AttributeUtils.qualify(nodeName, namespace))
        if (namespace != null) {
            child.putAttribute(namespace)
        }
        return addContent(child, callback)
    }

    private fun addContent(
        node: XmlElement,
        callback: (XmlElement.() -> Unit)?
    ): XmlElement {
        // The callback runs before the child is attached, so inside it the child has no parent
        // yet.
        callback?.invoke(node)
        content.add(node)
        setParent(node, this)
        return node
    }

    fun filter(predicate: (XmlElement) -> Boolean): List<XmlElement> {
        return getChildElements().filter(predicate)
    }

    fun findChildren(name: String): List<XmlElement> {
        return filter { it.nodeName == name }
    }

    override fun toString(): String {
        return print(true)
    }

    fun getChild(name: String): XmlElement {
        // Throws NoSuchElementException when no child element has this name; findChildByName
        // returns null instead.
        return getChildElements().first { it.nodeName == name }
    }

    fun firstMatch(predicate: (Node) -> Boolean): Node? {
        // Unlike the name lookups, this searches all content, including text and comments.
        return content.firstOrNull(predicate)
    }

    fun findChildByName(name: String): XmlElement? {
        return getChildElements().firstOrNull { it.nodeName == name }
    }

    companion object {

        private val kotlinReflectAvailable: Lazy<Boolean> = lazy {
            // Probes the class loader for a kotlin-reflect resource path; the result is computed
            // once and shared by all elements.
            XmlElement::class.java.classLoader
                .getResource("kotlin/reflect/full") != null
        }

        private fun isKotlinReflectPresent(): Boolean {
            return kotlinReflectAvailable.value
        }
    }

}
