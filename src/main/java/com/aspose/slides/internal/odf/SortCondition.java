/*
 * Holds one sort condition, which is stored as attributes only: descending, sortBy, ref,
 * customList, dxfId, iconSet and iconId. Parsing fills these from the attributes and skips every
 * child element. Writing emits each attribute only when it differs from its default or absent
 * marker; ref is the exception and is always written. Enumerated attributes are kept as int codes
 * converted by SortByTypeMapper and IconSetTypeMapper in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortCondition extends ElementBase {
    /**
     * Computed once when the class loads. resetAttributes starts from these, and writeElement
     * omits sortBy and iconSet when they still equal them.
     */
    public static final int DEFAULT_SORT_BY = SortByTypeMapper.parse("value");
    public static final int DEFAULT_ICON_SET = IconSetTypeMapper.parseIconSet("3Arrows");
    /**
     * The positions 0 to 6 here are the case labels in readAttributes; a reordered table changes
     * which field each attribute fills.
     */
    private static final AttributeNameTable attributeTable = new AttributeNameTable(
        "descending",
        "sortBy",
        "ref",
        "customList",
        "dxfId",
        "iconSet",
        "iconId");
    private boolean descending;
    private int sortBy;
    private String ref;
    private String customList;
    // unsigned 32-bit values; 4294967295L means the attribute is absent
    private long dxfId;
    /**
     * Icon-set code from IconSetTypeMapper; it starts as DEFAULT_ICON_SET.
     */
    private int iconSet;
    /**
     * Uses the same absent marker as dxfId.
     */
    private long iconId;
    public SortCondition() {
        this.init();
    }
    public SortCondition(XmlReader reader) {
        this.parseFrom(reader);
    }
    private void readAttributes(XmlReader reader) {
        while(reader.moveToNextAttribute()) {
            if("xmlns".equals(reader.getPrefix())) {
                // Namespace declarations are not condition attributes.
                continue;
            }
            switch(SortCondition.attributeTable.indexOf(reader.getName())) {
                case 0: {
                    // XmlConvert.toBoolean accepts the XML Schema forms "true", "false", "1" and
                    // "0".
                    this.descending = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 1: {
                    this.sortBy = SortByTypeMapper.parse(reader.getValue());
                    break;
                }
                case 2: {
                    this.ref = reader.getValue();
                    break;
                }
                case 3: {
                    this.customList = reader.getValue();
                    break;
                }
                case 4: {
                    this.dxfId = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
                }
                case 5: {
                    this.iconSet = IconSetTypeMapper.parseIconSet(reader.getValue());
                    break;
                }
                case 6: {
                    this.iconId = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    break;
                }
                default: {
                    // Retries the lookup with the name from the inherited resolveQualifiedName
                    // when the raw name did not match; names that still do not match are ignored.
                    switch(SortCondition.attributeTable.indexOf(this.resolveQualifiedName(reader))) {
                        case 0: {
                            this.descending = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 1: {
                            this.sortBy = SortByTypeMapper.parse(reader.getValue());
                            break;
                        }
                        case 2: {
                            this.ref = reader.getValue();
                            break;
                        }
                        case 3: {
                            this.customList = reader.getValue();
                            break;
                        }
                        case 4: {
                            this.dxfId = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                            break;
                        }
                        case 5: {
                            this.iconSet = IconSetTypeMapper.parseIconSet(reader.getValue());
                            break;
                        }
                        case 6: {
                            this.iconId = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                            break;
                        }
                    }

                    break;
                }
            }
        }

        reader.moveToElement();
    }
    @Override
    protected void resetAttributes() {
        // ref and customList are not reset here, so on a new object they stay null until an
        // attribute or caller sets them.
        this.descending = false;
        this.sortBy = DEFAULT_SORT_BY;
        this.dxfId = 4294967295L;
        this.iconSet = DEFAULT_ICON_SET;
        this.iconId = 4294967295L;
    }
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        if(reader.isEmptyElement()) {
            return;
        }
        // No child content is stored; every child element is skipped with its subtree until the
        // closing tag.
        while(reader.read()) {
            // skip() leaves the reader on the following node, which is examined without another read()
            do {
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if(reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                SortCondition.attributeTable.indexOf(reader.getLocalName());
                reader.skip();
            } while(!reader.isEof());
        }
    }
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if(this.descending) {
            // Reached only when descending is true, so the value written is always "1"; false is
            // the default and is omitted.
            writer.writeAttributeString("descending", (this.descending ? "1" : "0"));
        }

        // For example, a parsed sortBy of "value" maps to DEFAULT_SORT_BY and is left out when
        // written.
        if(this.sortBy != SortCondition.DEFAULT_SORT_BY) {
            writer.writeAttributeString("sortBy", SortByTypeMapper.format(this.sortBy));
        }

        // Written with no null check, unlike customList below.
        writer.writeAttributeString("ref", this.ref);
        if(this.customList != null) {
            writer.writeAttributeString("customList", this.customList);
        }

        // Omitted while the low 32 bits still equal the absent marker.
        if((this.dxfId & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("dxfId", XmlConvert.toString(this.dxfId));
        }

        // A parsed "3Arrows" equals the default code and is not written back.
        if(this.iconSet != SortCondition.DEFAULT_ICON_SET) {
            writer.writeAttributeString("iconSet", IconSetTypeMapper.formatIconSet(this.iconSet));
        }

        // Same absent-marker rule as dxfId.
        if((this.iconId & 4294967295L) != 4294967295L) {
            writer.writeAttributeString("iconId", XmlConvert.toString(this.iconId));
        }

        writer.writeEndElement();
    }
    @Override
    protected void initChildren() {
    }
    @Override
    protected void initDelegates() {
    }
    /**
     * Delegate types with no members of their own.
     */
    public abstract static class Adder extends Delegate {
    }
    public abstract static class Appender extends Delegate {
    }

}
