/*
 * Holds one plugin element read from or written to XML: a MIME type, a link target, three
 * link-behaviour codes and an ordered list of parameter children. A new instance either gets
 * defaults or is parsed from an XmlReader. readElement first pulls attributes through
 * parseAttributes, then collects each param child as a UserDefinedAttribute and skips any other
 * child. writeElement emits the attributes again, leaving out the three link codes while they
 * equal the defaults that resetAttributes assigns, and writes each stored parameter as a
 * draw:param child in the order it was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PluginElement extends ElementBase {
    /**
     * Default link-type code, obtained by parsing the literal "simple". resetAttributes assigns
     * it, and writeElement omits xlink:type while linkType still equals it.
     */
    public static final int defaultType = SimpleConverter.parse("simple");

    // Child element and attribute names
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {
        "param" , "draw:mime-type" , "xlink:href" , "xlink:type" , "xlink:show" , "xlink:actuate"
    });

    private String href;

    private String mimeType;
    /**
     * Link codes: linkType comes from SimpleConverter, linkShow from EmbedConverter, and
     * linkActuate is a position in EventNameTable. Zero for the last two counts as unset on
     * output.
     */
    private int linkType;
    private int linkShow;
    private int linkActuate;

    // Content
    // parameters
    private List<UserDefinedAttribute> children;

    public PluginElement() {
        init();
    }

    public PluginElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Walks every attribute on the current element and matches it by its raw name first. When that
     * misses, it matches by the name resolveQualifiedName yields, so an attribute written with
     * another prefix still lands in the right field. Index 0 of the name table is the param child
     * name, so only indices 1 to 5 match attributes. Unknown names are ignored, and a repeated
     * attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader reader) {
        for (;reader.moveToNextAttribute();) {
            // Namespace declarations are not data and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            String name = reader.getName();
            switch (attributeNames.indexOf(name)) {
                case 1: {
                    this.mimeType = reader.getValue();
                } continue;
                case 2: {
                    this.href = reader.getValue();
                } continue;
                case 3: {
                    this.linkType = SimpleConverter.parse(reader.getValue());
                } continue;
                case 4: {
                    this.linkShow = EmbedConverter.parse(reader.getValue());
                } continue;
                case 5: {
                    this.linkActuate = EventNameTable.indexOfName(reader.getValue());
                } continue;
                default:
                    {
                        name = resolveQualifiedName(reader);
                        switch (attributeNames.indexOf(name)) {
                            case 1: {
                                this.mimeType = reader.getValue();
                            } continue;
                            case 2: {
                                this.href = reader.getValue();
                            } continue;
                            case 3: {
                                this.linkType = SimpleConverter.parse(reader.getValue());
                            } continue;
                            case 4: {
                                this.linkShow = EmbedConverter.parse(reader.getValue());
                            } continue;
                            case 5: {
                                this.linkActuate = EventNameTable.indexOfName(reader.getValue());
                            } continue;
                            default:
                                {
                                } continue;
                        }
                    }
            }
        }

        // Returns the reader from the last attribute to the element node, so that readElement's
        // isEmptyElement and read() calls act on the element itself.
        reader.moveToElement();
    }

    // Use resetAttributes() method to initialize default field values.
    @Override
    protected void resetAttributes() {
        // fields initializing
        this.linkType = defaultType;
        this.linkShow = 0;
        this.linkActuate = 0;
        // collections initializing
        this.children = new List<UserDefinedAttribute>();
    }

    /**
     * Reads attributes, then consumes children up to the end tag whose local name matches this
     * element's. A self-closing element has no children and returns at once.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        String childName = null;
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop re-examines the current node without reading again. This matters
            // after skip(), which already leaves the reader on the node following the skipped
            // subtree.
            do {
                int nodeType = reader.getNodeType();
                if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                // Text, whitespace and other non-element nodes go back to the outer read() to
                // advance.
                if (nodeType != XmlReader.ELEMENT)
                    break;
                childName = reader.getLocalName();
                // parameters
                if (attributeNames.indexOf(childName) == 0) {
                    // retrieving storage content
                    UserDefinedAttribute element = new UserDefinedAttribute(reader);
                    // inserting item into the collection
                    children.addItem(element);
                    // Control returns to the outer loop, whose read() advances past the parsed
                    // parameter.
                    break;
                }
                // Any child other than a parameter is skipped together with its whole subtree.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String namespace, XmlWriter writer, String name) {
        writer.writeStartElement(namespace, name, null);
        if (this.mimeType != null)
            writer.writeAttributeString("draw:mime-type", mimeType);
        // xlink:href is written in every case, while draw:mime-type appears only when set.
        writer.writeAttributeString("xlink:href", href);
        if (this.linkType != defaultType) //differs from default
        {
            writer.writeAttributeString("xlink:type",  SimpleConverter.format(this.linkType));
        }
        if (this.linkShow != 0) //differs from default
        {
            writer.writeAttributeString("xlink:show",  EmbedConverter.format(this.linkShow));
        }
        if (this.linkActuate != 0) //differs from default
        {
            writer.writeAttributeString("xlink:actuate", EventNameTable.nameOf(this.linkActuate));
        }
        // Parameters are written in list order under the draw prefix. The finally block disposes
        // the iterator only when it implements IDisposable.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ((UserDefinedAttribute) iterator.next()).writeElement("draw", writer, "param");
            }
        } finally {
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegate fields receive anonymous objects that report a fixed identifier string
        // through getDelegateId.
        addParamDelegate =
                new UserDefinedAttribute.NameAttributeBase() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PluginElementData.AddParamInternal()";
                    }
                };
        appendParamDelegate =
                new UserDefinedAttribute.ValueAttributeBase() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_PluginElementData.AppendParamInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ParamElementData)";
                    }
                };
    }

    private UserDefinedAttribute.NameAttributeBase addParamDelegate;
    private UserDefinedAttribute.ValueAttributeBase appendParamDelegate;
}
