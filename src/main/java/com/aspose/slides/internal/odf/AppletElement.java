/*
 * Models an applet element. readElement reads its attributes into typed fields and its param
 * children into a list. writeElement writes them back as one element with draw: and xlink:
 * attributes, followed by draw:param children. readAttributes maps each attribute through the
 * shared name table and converts may-script to a boolean and type, show and actuate to ints.
 * resetAttributes sets the defaults that writeElement compares against, so default values are left
 * out of the output. The param list is assigned only in resetAttributes, so it has to run before
 * readElement or writeElement touches the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AppletElement extends OpenXmlElementBase {
    /**
     * Default for xlink:type, taken from parsing "simple". resetAttributes assigns it, and
     * writeElement leaves xlink:type out while the field still equals it.
     */
    public static final int DEFAULT_TYPE = SimpleConverter.parse("simple");
    /**
     * Shared lookup from names to indices. Index 0 is the param child element name, and indices 1
     * to 8 are the attributes matched in readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;

    static {
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("param", "draw:code", "draw:object", "draw:archive",
                "draw:may-script", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");
    }

    private String code;
    private String object;
    private String archive;
    private boolean mayScript;
    private String href;
    private int type;
    private int show;
    private int actuate;
    /**
     * Param children in document order; readElement fills the list and writeElement writes it back
     * in the same order.
     */
    private List<UserDefinedAttribute> params;

    private UserDefinedAttribute.NameAttributeBase addParamDelegate;
    private UserDefinedAttribute.ValueAttributeBase appendParamDelegate;

    public AppletElement() {
        init();
    }

    public AppletElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element and stores the recognised ones; names that
     * match no case are ignored. Each attribute is matched first by local name and, when that
     * gives no handled index, by the name resolveQualifiedName returns, so either form fills the
     * same field.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no element data and are skipped.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 1:
                    code = reader.readValue();
                    break;
                case 2:
                    object = reader.readValue();
                    break;
                case 3:
                    archive = reader.readValue();
                    break;
                case 4:
                    mayScript = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                    break;
                case 5:
                    href = reader.readValue();
                    break;
                case 6:
                    type = SimpleConverter.parse(reader.readValue());
                    break;
                case 7:
                    show = EmbedConverter.parse(reader.readValue());
                    break;
                case 8:
                    actuate = EventNameTable.indexOfName(reader.readValue());
                    break;
                default:
                    // fall back to the qualified attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            code = reader.readValue();
                            break;
                        case 2:
                            object = reader.readValue();
                            break;
                        case 3:
                            archive = reader.readValue();
                            break;
                        case 4:
                            mayScript = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.readValue());
                            break;
                        case 5:
                            href = reader.readValue();
                            break;
                        case 6:
                            type = SimpleConverter.parse(reader.readValue());
                            break;
                        case 7:
                            show = EmbedConverter.parse(reader.readValue());
                            break;
                        case 8:
                            actuate = EventNameTable.indexOfName(reader.readValue());
                            break;
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, which readElement needs
        // for its isEmptyElement check and its child loop.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These are the values writeElement treats as absent: false, DEFAULT_TYPE and 0 each
        // suppress their attribute on output.
        mayScript = false;
        type = DEFAULT_TYPE;
        show = 0;
        actuate = 0;

        // A fresh empty list drops any params from an earlier read.
        params = new List<UserDefinedAttribute>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before the attributes are read so that the matching end tag can be
        // recognised later.
        String elementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        // The inner loop returns at the matching end tag. A non-element node breaks out so that
        // the outer loop moves on, and so does a param child once its own constructor has parsed
        // it.
        while (reader.hasNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Index 0 of the table is the param child name; any other child element is skipped
                // together with its subtree.
                if (attributeNames.indexOf(reader.getName()) == 0) {
                    UserDefinedAttribute param = new UserDefinedAttribute(reader);
                    params.addItem(param);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Each attribute is written only when it was set or differs from its default, so a read
        // followed by a write leaves out attributes that were absent.
        if (code != null)
            writer.writeAttribute("draw:code", code);
        if (object != null)
            writer.writeAttribute("draw:object", object);
        if (archive != null)
            writer.writeAttribute("draw:archive", archive);
        if (mayScript)
            writer.writeAttribute("draw:may-script", mayScript ? "true" : "false");
        if (href != null)
            writer.writeAttribute("xlink:href", href);
        if (type != DEFAULT_TYPE)
            writer.writeAttribute("xlink:type", SimpleConverter.format(type));
        if (show != 0)
            writer.writeAttribute("xlink:show", EmbedConverter.format(show));
        if (actuate != 0)
            writer.writeAttribute("xlink:actuate", EventNameTable.nameOf(actuate));

        // Params are written as draw:param children after all attributes, because attributes must
        // come before child content.
        Iterator iterator = params.iterator();
        try {
            while (iterator.hasNext())
                ((UserDefinedAttribute) iterator.next()).writeElement("draw", writer, "param");
        } finally {
            // The iterator is disposed only when it implements IDisposable. This runs in a finally
            // block, so it happens even when writing a param throws.
            if (com.aspose.slides.internal.util.TypeHelper.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Both delegates only identify an operation by a fixed string id returned from
        // getDelegateId.
        addParamDelegate = new UserDefinedAttribute.NameAttributeBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AppletElementData.AddParamInternal()";
            }
        };
        appendParamDelegate = new UserDefinedAttribute.ValueAttributeBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_AppletElementData.AppendParamInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ParamElementData)";
            }
        };
    }
};
