/*
 * Holds one cell style entry of a stylesheet: its name, numeric ids, level, two tri-state flags
 * and an optional extension list, read from XML and written back. The reader constructor runs
 * parseFrom, which reaches readElement. readElement first pulls the attributes through
 * parseAttributes and then walks the children, keeping only an extLst element. writeElement emits
 * the element again and leaves out any attribute still holding the unset marker set by
 * resetAttributes. The two delegate fields are built in initDelegates, and only the setter one
 * does any work: it stores a supplied extension list through setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellStyle2 extends ElementBase {
    /**
     * Index 0 names the child element and indexes 1 to 6 name the attributes, so the switches in
     * parseAttributes start at case 1.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable(
            "extLst", "name", "xfId", "builtinId", "iLevel", "hidden", "customBuiltin");
    private ExtensionListElement2 extLst;
    private ExtensionListElement2.ExtLstAdder addExtLstDelegate;
    private ExtensionListElement2.ExtLstSetter setExtLstDelegate;
    private String name;
    /**
     * builtinId, xfId and iLevel carry unsigned 32-bit values in a long, and 4294967295 in
     * builtinId or iLevel means the attribute is unset.
     */
    private long builtinId;
    private long xfId;
    private long iLevel;
    /**
     * hidden and customBuiltin are tri-state: -1 is unset, 1 is written as "1", and any other
     * value is written as "0".
     */
    private byte hidden;
    private byte customBuiltin;

    public CellStyle2() {

        init();
    }

    public CellStyle2(com.aspose.slides.ms.System.Xml.XmlReader r) {

        parseFrom(r);
    }

    /**
     * Reached only through setExtLstDelegate.appendTo, and it replaces any extension list already
     * held.
     */
    private void setExtLst(ExtensionListElement2 value) {
        this.extLst = value;
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Walks every attribute of the current element, passing over namespace declarations with
        // the xmlns prefix so they never match an attribute name.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The local name is matched first. An index outside 1 to 6, including 0 for the
            // child-element name, falls to the default branch, which retries with the name from
            // resolveQualifiedName and ignores the attribute if that also misses.
            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 1:
                {
                    this.name = reader.getValue();
                    break;
                }
                case 2:
                {
                    // The mask keeps the low 32 bits as a non-negative long, so an unsigned value
                    // such as 4000000000 stays 4000000000 instead of turning negative.
                    this.xfId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                            & 4294967295L;
                    break;
                }
                case 3:
                {
                    this.builtinId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                            & 4294967295L;
                    break;
                }
                case 4:
                {
                    this.iLevel = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                            & 4294967295L;
                    break;
                }
                case 5:
                {
                    this.hidden = parseBoolean(reader.getValue());
                    break;
                }
                case 6:
                {
                    this.customBuiltin = parseBoolean(reader.getValue());
                    break;
                }
                default:
                {
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                        {
                            this.name = reader.getValue();
                            break;
                        }
                        case 2:
                        {
                            this.xfId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                                    & 4294967295L;
                            break;
                        }
                        case 3:
                        {
                            this.builtinId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                                    & 4294967295L;
                            break;
                        }
                        case 4:
                        {
                            this.iLevel = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue())
                                    & 4294967295L;
                            break;
                        }
                        case 5:
                        {
                            this.hidden = parseBoolean(reader.getValue());
                            break;
                        }
                        case 6:
                        {
                            this.customBuiltin = parseBoolean(reader.getValue());
                            break;
                        }
                    }

                    break;
                }
            }

        }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it calls isEmptyElement and read.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 4294967295 and -1 mark attributes that are not written
        this.builtinId = 4294967295L;
        this.iLevel = 4294967295L;
        this.hidden = -1;
        this.customBuiltin = -1;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is kept so the loop can recognise this element's own end tag among nested ones.
        final String elemName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag, so reading on would run into the
        // parent's content.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // after skip() the reader stands on the following node, which is examined without another read
            do {
                // Only the end tag with this element's name ends the loop. Text and other nodes reach the
                // break and the next read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                // Only an extLst child (index 0) is kept. Its constructor reads it from the
                // reader, and a later extLst replaces an earlier one.
                if (ATTRIBUTES.indexOf(reader.getName()) == 0) {
                    extLst = new ExtensionListElement2(reader);
                    break;
                }
                // Any other child element is skipped whole. The do-while then re-examines the node
                // skip left the reader on, unless that node is an end tag.
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    /**
     * Writes the attributes in a fixed order: name when not null, then xfId always, then
     * builtinId, iLevel, hidden and customBuiltin only when they differ from their unset markers.
     */
    @Override
    public void writeElement(String namespacePrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elemName) {
        writer.writeStartElement(namespacePrefix, elemName, null);
        if (this.name != null) writer.writeAttributeString("name", this.name);
        writer.writeAttributeString("xfId", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(this.xfId));
        // For example, builtinId 3 is written as builtinId="3". After resetAttributes it is
        // 4294967295 and no attribute appears, which is also what happens for a parsed value of
        // 4294967295.
        if ((this.builtinId & 4294967295L) != 4294967295L)
            writer.writeAttributeString("builtinId", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(this.builtinId));
        if ((this.iLevel & 4294967295L) != 4294967295L)
            writer.writeAttributeString("iLevel", com.aspose.slides.ms.System.Xml.XmlConvert.fromUInt32(this.iLevel));
        if (this.hidden != -1)
            writer.writeAttributeString("hidden", this.hidden == 1 ? "1" : "0");
        if (this.customBuiltin != -1)
            writer.writeAttributeString("customBuiltin", this.customBuiltin == 1 ? "1" : "0");
        // The extension list always uses the ssml prefix, whatever namespacePrefix this element
        // was written with.
        if (this.extLst != null) this.extLst.writeElement("ssml", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Only setExtLstDelegate does work: its appendTo hands the list to setExtLst. The add delegate
     * carries just its id string.
     */
    @Override
    protected void initDelegates() {
        this.addExtLstDelegate = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new ExtensionListElement2.ExtLstSetter() {
            @Override
            public final void appendTo(ExtensionListElement2 item) {
                setExtLst(item);
            }

            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * CellStyles declares its delegate fields with these two nested base types.
     */
    public abstract static class AddExtLstDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetExtLstDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }
}
