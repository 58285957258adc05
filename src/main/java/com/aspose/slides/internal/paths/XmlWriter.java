package com.aspose.slides.internal.paths;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.IDisposable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * Writes XML text in the manner of .NET's XmlWriter: no indentation, an element without content
 * closed as {@code <a />}, text and attribute values escaped. Names are written as given, so a
 * local name may carry its own prefix ("w:val"). An attribute with the prefix "xmlns" (or named
 * "xmlns") declares a namespace for the element it is written on, which lookupPrefix then finds;
 * writeStartElement with a namespace declares it when its prefix is not yet bound to it.
 */
public class XmlWriter implements IDisposable {
    private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    /**
     * When set, percentages are written with a "%" sign ("50%", as strict OOXML has them) instead
     * of in thousandths of a percent ("50000").
     */
    public boolean usePercent;

    private final java.io.Writer out;
    /** the open elements' qualified names, innermost last */
    private final ArrayList<String> openElements = new ArrayList<String>();
    /** the namespace declarations in scope as {prefix, uri}, innermost last */
    private final ArrayList<String[]> namespaces = new ArrayList<String[]>();
    /** how many declarations were in scope when each open element started */
    private final ArrayList<Integer> scopeSizes = new ArrayList<Integer>();
    /** true while the last start tag still takes attributes */
    private boolean startTagOpen;
    /** true when the current element has content written inside it */
    private final ArrayList<Boolean> hasContent = new ArrayList<Boolean>();

    protected XmlWriter(java.io.Writer out) {
        this.out = out;
    }

    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void closeStartTag() {
        if (startTagOpen) {
            write(">");
            startTagOpen = false;
        }
    }

    private void markContent() {
        closeStartTag();
        if (!hasContent.isEmpty()) hasContent.set(hasContent.size() - 1, Boolean.TRUE);
    }

    /**
     * Starts an element named prefix:localName (localName alone when the prefix is null or empty).
     * A non-null namespace is declared on it unless its prefix is already bound to it.
     */
    public void writeStartElement(String prefix, String localName, String ns) {
        markContent();
        String name = (prefix == null || prefix.length() == 0) ? localName : prefix + ":" + localName;
        write("<" + name);
        openElements.add(name);
        hasContent.add(Boolean.FALSE);
        scopeSizes.add(namespaces.size());
        startTagOpen = true;
        if (ns != null) {
            String p = prefix == null ? "" : prefix;
            String bound = lookupNamespaceOfPrefix(p);
            if (!ns.equals(bound)) declareNamespace(p, ns);
        }
    }

    /**
     * Ends the innermost open element: {@code " />"} when nothing was written inside it, else its
     * end tag.
     */
    public void writeEndElement() {
        if (openElements.isEmpty()) throw new InvalidOperationException("There was no XML start tag open.");
        int last = openElements.size() - 1;
        String name = openElements.remove(last);
        boolean content = hasContent.remove(last);
        if (startTagOpen && !content) {
            write(" />");
            startTagOpen = false;
        } else {
            closeStartTag();
            write("</" + name + ">");
        }
        int size = scopeSizes.remove(last);
        while (namespaces.size() > size) namespaces.remove(namespaces.size() - 1);
    }

    private void declareNamespace(String prefix, String ns) {
        write(" " + (prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix) + "=\"" + escape(ns, true) + "\"");
        namespaces.add(new String[]{prefix, ns});
    }

    private String lookupNamespaceOfPrefix(String prefix) {
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            if (namespaces.get(i)[0].equals(prefix)) return namespaces.get(i)[1];
        }
        return null;
    }

    /**
     * Writes an attribute on the open start tag: prefix:localName="value". With the prefix
     * "xmlns", or the name "xmlns" and no prefix, it declares a namespace (value is its URI) for
     * the element. A null value writes "".
     */
    public void writeAttributeString(String prefix, String localName, String ns, String value) {
        if (!startTagOpen) throw new InvalidOperationException("Token StartAttribute in state Content would result in an invalid XML document.");
        String v = value == null ? "" : value;
        if ("xmlns".equals(prefix) || ((prefix == null || prefix.length() == 0) && "xmlns".equals(localName))
                || XMLNS_URI.equals(ns)) {
            String declared = "xmlns".equals(prefix) ? localName : "";
            if (v.equals(lookupNamespaceOfPrefixInElement(declared))) return;
            declareNamespace(declared, v);
            return;
        }
        String name = (prefix == null || prefix.length() == 0) ? localName : prefix + ":" + localName;
        write(" " + name + "=\"" + escape(v, true) + "\"");
    }

    /** A declaration of prefix made on the current start tag, or null. */
    private String lookupNamespaceOfPrefixInElement(String prefix) {
        int start = scopeSizes.isEmpty() ? 0 : scopeSizes.get(scopeSizes.size() - 1);
        for (int i = namespaces.size() - 1; i >= start; i--) {
            if (namespaces.get(i)[0].equals(prefix)) return namespaces.get(i)[1];
        }
        return null;
    }

    public void writeAttributeString(String localName, String value) {
        writeAttributeString(null, localName, null, value);
    }

    public void writeAttributeString(String localName, String ns, String value) {
        writeAttributeString(null, localName, ns, value);
    }

    public void writeAttribute(String localName, String value) {
        writeAttributeString(null, localName, null, value);
    }

    public void writeAttribute(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeAttributeInNamespace(String localName, String ns, String value) {
        writeAttributeString(null, localName, ns, value);
    }

    public void writePrefixedAttribute(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeNamespace(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeQualifiedAttribute(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeAttributeStringNs(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeNamespacedAttribute(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeAttributeWithNamespace(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeAttributeNs(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writeAttributeWithPrefix(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    public void writePrefixedAttributeString(String prefix, String localName, String ns, String value) {
        writeAttributeString(prefix, localName, ns, value);
    }

    /**
     * The prefix bound to the namespace URI in the current scope (the innermost one), or null.
     */
    public String lookupPrefix(String ns) {
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            String[] declaration = namespaces.get(i);
            if (declaration[1].equals(ns) && ns.equals(lookupNamespaceOfPrefix(declaration[0])))
                return declaration[0];
        }
        return null;
    }

    public String getPrefix(String ns) {
        return lookupPrefix(ns);
    }

    public String getPrefixOfNamespace(String ns) {
        return lookupPrefix(ns);
    }

    /**
     * Writes text content, escaping &amp;, &lt; and &gt;; null writes nothing.
     */
    public void writeString(String text) {
        markContent();
        if (text != null) write(escape(text, false));
    }

    public void writeText(String text) {
        writeString(text);
    }

    /**
     * Writes the text as it is, without escaping.
     */
    public void writeRaw(String text) {
        markContent();
        if (text != null) write(text);
    }

    /**
     * Writes an element holding only the text value.
     */
    public void writeElementString(String prefix, String localName, String ns, String value) {
        writeStartElement(prefix, localName, ns);
        if (value != null) writeString(value);
        writeEndElement();
    }

    public void writeElementString(String localName, String value) {
        writeElementString(null, localName, null, value);
    }

    /**
     * Closes every open element and flushes the output.
     */
    public void writeEndDocument() {
        while (!openElements.isEmpty()) writeEndElement();
    }

    public void flush() {
        closeStartTag();
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Closes every open element, then the output.
     */
    public void close() {
        writeEndDocument();
        flush();
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void dispose() {
        close();
    }

    /**
     * Escapes &amp;, &lt; and &gt;; in an attribute also the double quote, and the tab, carriage
     * return and line feed as character references, so that they survive attribute-value
     * normalization.
     */
    public static String escape(String text, boolean attribute) {
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append(attribute ? "&quot;" : "\"");
                    break;
                case '\n':
                    sb.append(attribute ? "&#xA;" : "\n");
                    break;
                case '\r':
                    sb.append(attribute ? "&#xD;" : "\r");
                    break;
                case '\t':
                    sb.append(attribute ? "&#x9;" : "\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
