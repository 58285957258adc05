package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.ArrayList;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A forward-only XML reader with the node model of .NET's XmlReader, read through the JDK's StAX
 * reader. Node types are numbered as in .NET (the constants below); NONE stands before the first
 * read and at the end. An element without content ({@code <a/>} or {@code <a></a>}) is one node
 * whose isEmptyElement is true and gets no end-element node. The attributes of an element,
 * namespace declarations included, are visited with moveToNextAttribute and left with
 * moveToElement. The XML declaration is not reported as a node.
 */
public class XmlReader implements IDisposable {
    public static final int NONE = 0;
    public static final int ELEMENT = 1;
    public static final int ATTRIBUTE = 2;
    public static final int TEXT = 3;
    public static final int CDATA = 4;
    public static final int PROCESSING_INSTRUCTION = 7;
    public static final int COMMENT = 8;
    public static final int WHITESPACE = 13;
    /** .NET's number for white space in mixed content; this reader reports all white space as WHITESPACE. */
    public static final int SIGNIFICANT_WHITESPACE = 14;
    public static final int END_ELEMENT = 15;

    private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    private XMLStreamReader source;
    /** true when source stands on an event that is not yet taken as the current node */
    private boolean pending;
    private boolean eof;

    private int nodeType = NONE;
    private String localName = "";
    private String prefix = "";
    private String namespaceUri = "";
    private String value = "";
    private boolean emptyElement;
    private int depth;
    /** each attribute as {prefix, localName, namespaceUri, value}, namespace declarations first */
    private final ArrayList<String[]> attributes = new ArrayList<String[]>();
    /** the current attribute's index, or -1 on the node itself */
    private int attributeIndex = -1;
    /** the namespace declarations in scope: {prefix, uri} pairs, innermost last */
    private final ArrayList<String[]> namespaceScope = new ArrayList<String[]>();
    private final ArrayList<Integer> scopeSizes = new ArrayList<Integer>();

    /** the text to read, until the first read opens it */
    private java.io.Reader textInput;
    private boolean namespaces = true;

    /**
     * Reads the XML text from reader.
     */
    protected XmlReader(java.io.Reader reader) {
        textInput = reader;
    }

    /**
     * Whether names are read with namespaces (the default): without, a name's prefix stays part of
     * its local name ("text:p") and the prefix and namespace URI are empty. Set it before the
     * first read.
     */
    public void setNamespaces(boolean value) {
        if (source != null) throw new InvalidOperationException("Namespaces can be set only before the first read.");
        namespaces = value;
    }

    private void open() throws XMLStreamException {
        XMLInputFactory f = XMLInputFactory.newInstance();
        f.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
        f.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, namespaces);
        f.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        f.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        source = f.createXMLStreamReader(textInput);
    }

    /**
     * Moves to the next node; false at the end of the document.
     */
    public boolean read() {
        if (eof) return false;
        attributeIndex = -1;
        if (nodeType == ELEMENT && !emptyElement) {
            depth++;
        } else if (nodeType == ELEMENT || nodeType == END_ELEMENT) {
            popScope();
        }
        try {
            if (source == null) open();
            while (true) {
                int event;
                if (pending) {
                    pending = false;
                    event = source.getEventType();
                } else {
                    if (!source.hasNext()) return endOfDocument();
                    event = source.next();
                }
                switch (event) {
                    case XMLStreamConstants.START_ELEMENT:
                        readStartElement();
                        return true;
                    case XMLStreamConstants.END_ELEMENT:
                        depth--;
                        setNode(END_ELEMENT, source.getLocalName(), source.getPrefix(), source.getNamespaceURI(), "");
                        return true;
                    case XMLStreamConstants.CHARACTERS:
                    case XMLStreamConstants.SPACE: {
                        String text = source.getText();
                        setNode(text.trim().isEmpty() ? WHITESPACE : TEXT, "", "", "", text);
                        return true;
                    }
                    case XMLStreamConstants.CDATA:
                        setNode(CDATA, "", "", "", source.getText());
                        return true;
                    case XMLStreamConstants.COMMENT:
                        setNode(COMMENT, "", "", "", source.getText());
                        return true;
                    case XMLStreamConstants.PROCESSING_INSTRUCTION:
                        setNode(PROCESSING_INSTRUCTION, source.getPITarget(), "", "", source.getPIData());
                        return true;
                    case XMLStreamConstants.END_DOCUMENT:
                        return endOfDocument();
                    default:
                        break;
                }
            }
        } catch (XMLStreamException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }

    private boolean endOfDocument() {
        eof = true;
        setNode(NONE, "", "", "", "");
        return false;
    }

    private void setNode(int type, String local, String pfx, String uri, String text) {
        nodeType = type;
        localName = local == null ? "" : local;
        prefix = pfx == null ? "" : pfx;
        namespaceUri = uri == null ? "" : uri;
        value = text == null ? "" : text;
        emptyElement = false;
        attributes.clear();
    }

    private void readStartElement() throws XMLStreamException {
        setNode(ELEMENT, source.getLocalName(), source.getPrefix(), source.getNamespaceURI(), "");
        scopeSizes.add(namespaceScope.size());
        for (int i = 0; i < source.getNamespaceCount(); i++) {
            String pfx = source.getNamespacePrefix(i);
            String uri = source.getNamespaceURI(i);
            namespaceScope.add(new String[]{pfx == null ? "" : pfx, uri == null ? "" : uri});
            if (pfx == null || pfx.length() == 0)
                attributes.add(new String[]{"", "xmlns", XMLNS_URI, uri == null ? "" : uri});
            else
                attributes.add(new String[]{"xmlns", pfx, XMLNS_URI, uri == null ? "" : uri});
        }
        for (int i = 0; i < source.getAttributeCount(); i++) {
            String pfx = source.getAttributePrefix(i);
            String uri = source.getAttributeNamespace(i);
            attributes.add(new String[]{pfx == null ? "" : pfx, source.getAttributeLocalName(i),
                    uri == null ? "" : uri, source.getAttributeValue(i)});
        }
        // look ahead: an element whose next event is its end is reported as one empty element
        int next = source.next();
        if (next == XMLStreamConstants.END_ELEMENT) {
            emptyElement = true;
        } else {
            pending = true;
        }
    }

    private void popScope() {
        if (scopeSizes.isEmpty()) return;
        int size = scopeSizes.remove(scopeSizes.size() - 1);
        while (namespaceScope.size() > size) namespaceScope.remove(namespaceScope.size() - 1);
    }

    /**
     * The current node's type (see the class comment); 2 while on an attribute.
     */
    public int getNodeType() {
        return attributeIndex >= 0 ? ATTRIBUTE : nodeType;
    }

    /**
     * The local name of the element or attribute; "" for other nodes.
     */
    public String getLocalName() {
        return attributeIndex >= 0 ? attributes.get(attributeIndex)[1] : localName;
    }

    /**
     * The qualified name (prefix:localName, or the local name without prefix).
     */
    public String getName() {
        String pfx = getPrefix();
        String local = getLocalName();
        if (attributeIndex >= 0 && "".equals(pfx) && "xmlns".equals(local)) return local;
        return pfx.length() == 0 ? local : pfx + ":" + local;
    }

    public String getPrefix() {
        return attributeIndex >= 0 ? attributes.get(attributeIndex)[0] : prefix;
    }

    public String getNamespaceURI() {
        return attributeIndex >= 0 ? attributes.get(attributeIndex)[2] : namespaceUri;
    }

    /**
     * The attribute's value on an attribute, the text of a text, white-space, CDATA or comment
     * node, "" on an element.
     */
    public String getValue() {
        return attributeIndex >= 0 ? attributes.get(attributeIndex)[3] : value;
    }

    /**
     * True on an element that has no content; false on any other node, attributes included.
     */
    public boolean isEmptyElement() {
        return attributeIndex < 0 && nodeType == ELEMENT && emptyElement;
    }

    /**
     * The depth of the current node: the root element is at 0, its attributes and children at 1.
     */
    public int getDepth() {
        return attributeIndex >= 0 ? depth + 1 : depth;
    }

    /**
     * True once read has passed the end of the document.
     */
    public boolean isEof() {
        return eof;
    }

    /**
     * From the element, moves to its first attribute; from an attribute, to the next one. False
     * (and no move) when there is none.
     */
    public boolean moveToNextAttribute() {
        if (nodeType != ELEMENT || attributeIndex + 1 >= attributes.size()) return false;
        attributeIndex++;
        return true;
    }

    /**
     * Moves from an attribute back to its element; false when not on an attribute.
     */
    public boolean moveToElement() {
        if (attributeIndex < 0) return false;
        attributeIndex = -1;
        return true;
    }

    /**
     * The value of the current element's attribute with this qualified name, or null.
     */
    public String getAttribute(String name) {
        if (nodeType != ELEMENT) return null;
        for (String[] attribute : attributes) {
            String qualified = attribute[0].length() == 0 ? attribute[1] : attribute[0] + ":" + attribute[1];
            if (qualified.equals(name)) return attribute[3];
        }
        return null;
    }

    /**
     * The namespace URI bound to prefix at the current node ("" for the default namespace), or
     * null when it is not bound.
     */
    public String lookupNamespace(String pfx) {
        if ("xml".equals(pfx)) return "http://www.w3.org/XML/1998/namespace";
        if ("xmlns".equals(pfx)) return XMLNS_URI;
        for (int i = namespaceScope.size() - 1; i >= 0; i--) {
            if (namespaceScope.get(i)[0].equals(pfx)) return namespaceScope.get(i)[1];
        }
        return "".equals(pfx) ? "" : null;
    }

    /**
     * Passes over the current node: on an element with content, over it and all that it holds, so
     * that the reader stands on the node after its end; otherwise it reads one node.
     */
    public void skip() {
        moveToElement();
        if (nodeType == ELEMENT && !emptyElement) {
            int startDepth = depth;
            while (read()) {
                if (nodeType == END_ELEMENT && depth == startDepth) break;
            }
        }
        read();
    }

    /**
     * Moves to the next element or end element, stepping over text, white space and comments,
     * unless the reader already stands on one; returns the node type reached.
     */
    public int moveToContent() {
        moveToElement();
        while (nodeType != ELEMENT && nodeType != END_ELEMENT && !eof) {
            if (nodeType != NONE && nodeType != WHITESPACE && nodeType != COMMENT
                    && nodeType != PROCESSING_INSTRUCTION) {
                break;
            }
            if (!read()) break;
        }
        return nodeType;
    }

    /**
     * The text content of the current element up to its first child element or its end (text,
     * white space and CDATA joined; comments left out); on a text node, that text and the text
     * nodes after it. The reader stays on the node that ended the text (the end element, or the
     * child element), or on an empty element itself.
     */
    public String readString() {
        moveToElement();
        if (nodeType == ELEMENT) {
            if (emptyElement) return "";
            if (!read()) return "";
        }
        StringBuilder sb = new StringBuilder();
        while (!eof) {
            if (nodeType == TEXT || nodeType == WHITESPACE || nodeType == CDATA) {
                sb.append(value);
            } else if (nodeType != COMMENT && nodeType != PROCESSING_INSTRUCTION) {
                break;
            }
            if (!read()) break;
        }
        return sb.toString();
    }

    /**
     * The current element (with all it holds) as XML text, or on an attribute the attribute as
     * name="value"; the reader then stands on the node after the element (or stays on the
     * attribute). Namespaces used inside the element but declared outside it are declared on its
     * start tag. On any other node, its text, and the reader moves on.
     */
    public String readOuterXml() {
        if (attributeIndex >= 0) {
            return getName() + "=\"" + XmlWriter.escape(getValue(), true) + "\"";
        }
        if (nodeType == TEXT || nodeType == WHITESPACE) {
            String text = XmlWriter.escape(value, false);
            read();
            return text;
        }
        if (nodeType != ELEMENT) {
            read();
            return "";
        }
        StringBuilder sb = new StringBuilder();
        ArrayList<String> used = new ArrayList<String>();
        ArrayList<String[]> outerScope = new ArrayList<String[]>(namespaceScope);
        int ownDeclarations = attributes.size();
        for (String[] attribute : attributes) {
            if (!XMLNS_URI.equals(attribute[2])) ownDeclarations--;
        }
        // the scope outside the element is what was in scope before its own declarations
        for (int i = 0; i < ownDeclarations && !outerScope.isEmpty(); i++) outerScope.remove(outerScope.size() - 1);
        ArrayList<String> declared = new ArrayList<String>();
        int startDepth = depth;
        int insertAt = -1;
        do {
            if (nodeType == ELEMENT) {
                sb.append('<').append(getName());
                if (insertAt < 0) insertAt = sb.length();
                use(used, prefix);
                for (String[] attribute : attributes) {
                    if (XMLNS_URI.equals(attribute[2])) {
                        declared.add("xmlns".equals(attribute[0]) ? attribute[1] : "");
                        sb.append(' ').append(attribute[0].length() == 0 ? "xmlns" : "xmlns:" + attribute[1]);
                    } else {
                        use(used, attribute[0]);
                        sb.append(' ').append(attribute[0].length() == 0 ? attribute[1] : attribute[0] + ":" + attribute[1]);
                    }
                    sb.append("=\"").append(XmlWriter.escape(attribute[3], true)).append('"');
                }
                sb.append(emptyElement ? " />" : ">");
                if (emptyElement && depth == startDepth) break;
            } else if (nodeType == END_ELEMENT) {
                sb.append("</").append(getName()).append('>');
                if (depth == startDepth) break;
            } else if (nodeType == TEXT || nodeType == WHITESPACE) {
                sb.append(XmlWriter.escape(value, false));
            } else if (nodeType == CDATA) {
                sb.append("<![CDATA[").append(value).append("]]>");
            } else if (nodeType == COMMENT) {
                sb.append("<!--").append(value).append("-->");
            } else if (nodeType == PROCESSING_INSTRUCTION) {
                sb.append("<?").append(localName).append(' ').append(value).append("?>");
            }
        } while (read());
        read();
        StringBuilder declarations = new StringBuilder();
        for (String pfx : used) {
            if (declared.contains(pfx) || "xml".equals(pfx)) continue;
            for (int i = outerScope.size() - 1; i >= 0; i--) {
                if (outerScope.get(i)[0].equals(pfx)) {
                    declarations.append(' ').append(pfx.length() == 0 ? "xmlns" : "xmlns:" + pfx)
                            .append("=\"").append(XmlWriter.escape(outerScope.get(i)[1], true)).append('"');
                    break;
                }
            }
        }
        sb.insert(insertAt, declarations);
        return sb.toString();
    }

    private static void use(ArrayList<String> used, String pfx) {
        if (!used.contains(pfx)) used.add(pfx);
    }

    /**
     * The same as {@link #moveToElement()}: the element classes call it after their attribute
     * loops, to go back to the element before isEmptyElement and the child loop. It leaves the
     * reader open; dispose releases it.
     */
    public void close() {
        moveToElement();
    }

    /**
     * Releases the underlying reader.
     */
    @Override
    public void dispose() {
        try {
            if (source != null) source.close();
        } catch (XMLStreamException e) {
            throw new XmlException(e.getMessage(), e);
        }
    }

    // The same operations under the other names the element classes call them by.

    /** The same as {@link #read()}. */
    public boolean readNext() { return read(); }
    /** The same as {@link #read()}. */
    public boolean moveToNextChild() { return read(); }
    /** The same as {@link #read()}. */
    public boolean moveToNextNode() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasNextChild() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasMoreChildren() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasNext() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasMoreContent() { return read(); }
    /** The same as {@link #read()}. */
    public boolean moveNext() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasMoreNodes() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasNextNode() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasNodes() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasNextElement() { return read(); }
    /** The same as {@link #read()}. */
    public boolean isReadable() { return read(); }
    /** The same as {@link #read()}. */
    public boolean hasChild() { return read(); }
    /** The same as {@link #read()}. */
    public boolean isContentAvailable() { return read(); }

    /** The same as {@link #isEof()}. */
    public boolean isEOF() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfSubtree() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isFinished() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isAtEndOfElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfDocument() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isNodeEnd() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isAtEnd() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean atEnd() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean atEndOfElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfChildren() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isAtEndElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean atEndElement() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfContent() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEnd() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfFile() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfLevel() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean atEndOfChildren() { return isEof(); }
    /** The same as {@link #isEof()}. */
    public boolean isEndOfNode() { return isEof(); }

    /** The same as {@link #skip()}. */
    public void skipNode() { skip(); }
    /** The same as {@link #skip()}. */
    public void skipElement() { skip(); }
    /** The same as {@link #skip()}. */
    public void skipCurrent() { skip(); }
    /** The same as {@link #skip()}. */
    public void advance() { skip(); }
    /** The same as {@link #skip()}. */
    public void readNode() { skip(); }

    /** The same as {@link #getNodeType()}. */
    public int nodeType() { return getNodeType(); }

    /** The same as {@link #getName()}. */
    public String getElementName() { return getName(); }
    /** The same as {@link #getName()}. */
    public String getQualifiedName() { return getName(); }
    /** The same as {@link #getName()}. */
    public String getCurrentName() { return getName(); }
    /** The same as {@link #getName()}. */
    public String getNodeName() { return getName(); }
    /** The same as {@link #getName()}. */
    public String getAttributeQualifiedName() { return getName(); }
    /** The same as {@link #getLocalName()}. */
    public String getAttributeName() { return getLocalName(); }
    /** The same as {@link #getLocalName()}. */
    public String getAttributeLocalName() { return getLocalName(); }
    /** The same as {@link #getPrefix()}. */
    public String getAttributePrefix() { return getPrefix(); }

    /** The same as {@link #getValue()}. */
    public String getAttributeValue() { return getValue(); }
    /** The same as {@link #getValue()}. */
    public String readValue() { return getValue(); }
    /** The same as {@link #getValue()}. */
    public String readAttributeValue() { return getValue(); }
    /** The same as {@link #getValue()}. */
    public String getText() { return getValue(); }

    /** The same as {@link #readString()}. */
    public String readText() { return readString(); }
    /** The same as {@link #readString()}. */
    public String readElementText() { return readString(); }
    /** On an attribute, its value (as {@link #getValue()}); otherwise the same as {@link #readString()}. */
    public String readContentAsString() { return attributeIndex >= 0 ? getValue() : readString(); }
    /** The same as {@link #readString()}. */
    public String readContentString() { return readString(); }
    /** The same as {@link #readString()}. */
    public String readContent() { return readString(); }
}
