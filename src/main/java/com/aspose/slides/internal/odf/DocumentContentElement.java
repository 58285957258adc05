/*
 * Models the root content element of an OpenDocument content part: it reads the office:version
 * attribute and four optional children from an XmlReader, and writes them back with the namespace
 * declarations the output needs. Parsing walks the element's direct children, builds scripts,
 * font-face declarations, automatic styles and body from the reader, and skips any other element
 * with its subtree. Writing emits the namespace declarations and the version, then the children in
 * a fixed order, and writes body every time. The childNames table is shared by readElement and
 * readVersion, and its order fixes their index numbers. Automatic styles can also be created once
 * through the adder delegate that getAutomaticStylesAdder returns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Contains data for Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice.CT_DocumentContentElement elements
public class DocumentContentElement extends OpenXmlElementBase
{
    // Constructs Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice.CT_DocumentContentElement
    public DocumentContentElement()
    {
        init();
    }

    // Constructs Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice.CT_DocumentContentElement
    //
    // @param reader The reader to read next element.
    public DocumentContentElement(XmlReader reader)
    {
        // The element's attributes and children are taken from the reader's current position
        // through the base class's parseFrom.
        parseFrom(reader);
    }

    // Adds a collection of automatic styles
    //
    // @return The collection of automatic styles
    private AutomaticStylesElement addAutomaticStyles()
    {
        // Keeps the one-instance rule for objects created through automaticStylesAdder;
        // readElement assigns the field directly without this check, so a second automatic-styles
        // child in the input replaces the first.
        if (automaticStyles != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <automatic_styles> element can be added.");
        return automaticStyles = new AutomaticStylesElement();
    }

    // Reads the office:version attribute, skipping namespace declarations
    private void readVersion(XmlReader reader)
    {
        // Walks every attribute of the current element; this leaves the reader on an attribute,
        // hence the moveToElement at the end.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations (prefix xmlns) are never taken as the version.
            if ("xmlns".equals(reader.getPrefix()) == false)
            {
                // Index 4 of childNames is office:version; the name as read is tried first, so
                // office:version="1.2" matches here and sets officeVersion to "1.2".
                if (childNames.indexOf(reader.getName()) == 4)
                {
                    officeVersion = reader.getValue();
                    continue;
                }
                // Falls back to the name returned by resolveQualifiedName when the name as read is
                // not the literal office:version.
                if (childNames.indexOf(resolveQualifiedName(reader)) == 4)
                {
                    officeVersion = reader.getValue();
                    continue;
                }
            }
        }
        // Returns the reader to the element node so that isEmptyElement and read in readElement
        // act on the element, not on its last attribute.
        reader.moveToElement();
    }

    /**
     * Nothing is cleared here, so officeVersion changes only in readVersion.
     */
    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop can recognise this element's own end tag; end tags with other names
        // pass through as non-element nodes.
        String elementName = reader.getName();
        readVersion(reader);
        // A self-closing element has no children and no end tag, so the loop must not run.
        if (reader.isEmptyElement()) return;

        // Each outer read moves to the next node, either after a child was built or after a
        // non-element node was passed over.
        while (reader.read())
        {
            // After skipping an unknown element the reader already stands on the next node
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;

                // Text, whitespace, comments and end tags with other names are passed over by
                // breaking out to the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Matching uses the local name, so a child's prefix is ignored; case numbers are
                // positions in childNames.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0: //scripts
                        // Each child constructor reads its own subtree from the reader; a repeated
                        // child of the same kind replaces the earlier one.
                        scripts = new OdfScriptsElement(reader);
                        break;
                    case 1: //font-face-decls
                        fontFaceDecls = new FontFaceDeclsElement(reader);
                        break;
                    case 2: //automatic-styles
                        automaticStyles = new AutomaticStylesElement(reader);
                        break;
                    case 3: //body
                        body = new BodyElement(reader);
                        break;
                    default:
                        // skip moves past the unknown element and its subtree onto the following
                        // node, and continue examines that node without another read, so a sibling
                        // right after it is not missed.
                        reader.skip();
                        // At end of input the switch is left, the break after it exits the inner
                        // loop, and control returns to the outer read.
                        if (reader.atEnd())
                            break;
                        continue;
                }
                // Reached after a known child was built or at end of input; it leaves the inner
                // loop so the outer loop reads the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // The prefix argument is not used; the element is always written with the office prefix in
        // the office namespace, under the given name.
        writer.writeStartElement("office", name, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
        // ooo and officeooo are declared without condition, unlike the namespaces that follow.
        writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
        writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
        // Each remaining namespace is declared only when the writer has no prefix in scope for its
        // URI, so a declaration already made by an enclosing element is not repeated.
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:script:1.0") == null)
            writer.writeAttributeString("xmlns", "script", null, "urn:oasis:names:tc:opendocument:xmlns:script:1.0");
        if (writer.lookupPrefix("http://www.w3.org/1999/xlink") == null)
            writer.writeAttributeString("xmlns", "xlink", null, "http://www.w3.org/1999/xlink");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:presentation:1.0") == null)
            writer.writeAttributeString("xmlns", "presentation", null, "urn:oasis:names:tc:opendocument:xmlns:presentation:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:style:1.0") == null)
            writer.writeAttributeString("xmlns", "style", null, "urn:oasis:names:tc:opendocument:xmlns:style:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0") == null)
            writer.writeAttributeString("xmlns", "svg", null, "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:chart:1.0") == null)
            writer.writeAttributeString("xmlns", "chart", null, "urn:oasis:names:tc:opendocument:xmlns:chart:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
            writer.writeAttributeString("xmlns", "text", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0") == null)
            writer.writeAttributeString("xmlns", "draw", null, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0") == null)
            writer.writeAttributeString("xmlns", "fo", null, "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0") == null)
            writer.writeAttributeString("xmlns", "dr3d", null, "urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:table:1.0") == null)
            writer.writeAttributeString("xmlns", "table", null, "urn:oasis:names:tc:opendocument:xmlns:table:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0") == null)
            writer.writeAttributeString("xmlns", "smil", null, "urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null)
            writer.writeAttributeString("xmlns", "number", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:form:1.0") == null)
            writer.writeAttributeString("xmlns", "form", null, "urn:oasis:names:tc:opendocument:xmlns:form:1.0");
        if (writer.lookupPrefix("http://www.w3.org/2002/xforms") == null)
            writer.writeAttributeString("xmlns", "xforms", null, "http://www.w3.org/2002/xforms");
        if (writer.lookupPrefix("http://purl.org/dc/elements/1.1/") == null)
            writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:meta:1.0") == null)
            writer.writeAttributeString("xmlns", "meta", null, "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:config:1.0") == null)
            writer.writeAttributeString("xmlns", "config", null, "urn:oasis:names:tc:opendocument:xmlns:config:1.0");
        if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:animation:1.0") == null)
            writer.writeAttributeString("xmlns", "anim", null, "urn:oasis:names:tc:opendocument:xmlns:animation:1.0");
        // The version is written only if one was read.
        if (officeVersion != null)
            writer.writeAttributeString("office:version", officeVersion);
        // Children are written in the fixed order scripts, font-face-decls, automatic-styles,
        // body, whatever their order in the input was.
        if (scripts != null)
            scripts.writeElement("office", writer, "scripts");
        if (fontFaceDecls != null)
            fontFaceDecls.writeElement("office", writer, "font-face-decls");
        if (automaticStyles != null)
            automaticStyles.writeElement("office", writer, "automatic-styles");
        // body has no null check, so it must be set before writing; initChildren supplies an empty
        // one.
        body.writeElement("office", writer, "body");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Only body gets a default child; the other three stay null until they are read or, for
        // automatic styles, added.
        body = new BodyElement();
    }

    @Override
    protected void initDelegates()
    {
        // Apart from automaticStylesAdder, these delegates only return an identifier string from
        // getDelegateId.
        scriptsAdder = new OdfScriptsElement.AddScriptsDelegate() { @Override public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.AddScriptsInternal()"; }};
        scriptsSetter = new OdfScriptsElement.SetScriptsDelegate() { @Override public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.SetScriptsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ScriptsElementData)"; }};
        fontFaceDeclsAdder = new FontFaceDeclsElement.FontFaceDeclsAdder() { @Override public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.AddFontFaceDeclsInternal()"; }};
        fontFaceDeclsSetter = new FontFaceDeclsElement.FontFaceDeclsSetter() { @Override public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.SetFontFaceDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FontFaceDeclsElementData)"; }};
        automaticStylesAdder = new AutomaticStylesElement.StyleElementCreator() {
            @Override
            public AutomaticStylesElement create() {
                // Creation goes through addAutomaticStyles, so a second call through this delegate
                // throws once automatic styles exist.
                return addAutomaticStyles();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.AddAutomaticStylesInternal()"; }};
        automaticStylesSetter = new AutomaticStylesElement.StyleReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentContentElementData.SetAutomaticStylesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_AutomaticStylesElementData)"; }};
    }

    /**
     * Returns the only delegate here that can create the automatic-styles child.
     */
    public final AutomaticStylesElement.StyleElementCreator getAutomaticStylesAdder() { return automaticStylesAdder; }

    // Gets the collection of automatic styles
    //
    // @return The collection of automatic styles
    public final AutomaticStylesElement getAutomaticStyles() { return automaticStyles; }

    // Gets the body element
    //
    // @return The body.
    public final BodyElement getBody() { return body; }

    /**
     * Entry order fixes the indices used by readElement's switch (0 to 3) and by readVersion (4);
     * reordering entries changes which child is built for a name.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("scripts",
  "font-face-decls",
  "automatic-styles",
  "body",
  "office:version");

    private OdfScriptsElement.AddScriptsDelegate scriptsAdder;

    private OdfScriptsElement.SetScriptsDelegate scriptsSetter;

    private FontFaceDeclsElement.FontFaceDeclsAdder fontFaceDeclsAdder;

    private FontFaceDeclsElement.FontFaceDeclsSetter fontFaceDeclsSetter;

    private AutomaticStylesElement.StyleElementCreator automaticStylesAdder;

    private AutomaticStylesElement.StyleReader automaticStylesSetter;

    private OdfScriptsElement scripts;

    private FontFaceDeclsElement fontFaceDecls;

    private AutomaticStylesElement automaticStyles;

    private BodyElement body;

    /**
     * Null means no version was read, and then none is written.
     */
    private String officeVersion;
}
