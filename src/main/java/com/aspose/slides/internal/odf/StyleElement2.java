/*
 * Reads and writes an ODF style element. Its style:family attribute becomes an ObjectType code,
 * and each recognised property child (chart, graphic, table cell, paragraph, text, section, ruby,
 * table, table column, table row or drawing page properties) is parsed into its own element class
 * and stored as a named OdfNumberItem. Unrecognised children are skipped and lost, and other
 * attributes are ignored. writeElement emits style:family and then the stored children, each with
 * the style prefix. addStyleProperties, reached through propertiesFactory, adds an empty child by
 * name instead of parsing one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class StyleElement2 extends ElementBase {

    /**
     * ObjectType code parsed from style:family; it stays 0 until such an attribute is read.
     */
    private int family;
    /**
     * Property children in the order read or added, each named by an elementNames entry from 0 to
     * 10.
     */
    private List<OdfNumberItem> properties;

    /**
     * Indexes 0 to 10 are child element local names and index 11 is the style:family attribute;
     * every switch below uses these positions as case numbers, so inserting a name shifts every
     * later case.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("chart-properties",
            "graphic-properties", "table-cell-properties", "paragraph-properties", "text-properties",
            "section-properties", "ruby-properties", "table-properties", "table-column-properties",
            "table-row-properties", "drawing-page-properties", "style:family");
    private OdfNumberItem.AddNumberAndTextDelegate propertiesFactory;

    public StyleElement2() {
        init();
    }

    public StyleElement2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Example: "text-properties" finds index 4, so the method appends an entry holding a new empty
     * TextPropertiesElement and returns it; "style:family" (index 11) and unknown names throw
     * "Wrong element: " followed by the name.
     */
    private OdfNumberItem addStyleProperties(String name) {
        OdfNumberItem item;
        switch (elementNames.indexOf(name)) {

        case 0: {
            // chart-properties is held as a TableStyleSetting here, in readElement and in
            // writeElement alike.
            item = new OdfNumberItem("chart-properties", new TableStyleSetting());
            break;
        }
        case 1: {
            item = new OdfNumberItem("graphic-properties", new GraphicProperties());
            break;
        }
        case 2: {
            item = new OdfNumberItem("table-cell-properties", new TableCellProperties());
            break;
        }
        case 3: {
            item = new OdfNumberItem("paragraph-properties", new ParagraphProperties());
            break;
        }
        case 4: {
            item = new OdfNumberItem("text-properties", new TextPropertiesElement());
            break;
        }
        case 5: {
            item = new OdfNumberItem("section-properties", new SectionPropertiesElement());
            break;
        }
        case 6: {
            item = new OdfNumberItem("ruby-properties", new RubyPropertiesElement());
            break;
        }
        case 7: {
            item = new OdfNumberItem("table-properties", new TableStyleProperties());
            break;
        }
        case 8: {
            item = new OdfNumberItem("table-column-properties", new TableColumnProperties());
            break;
        }
        case 9: {
            item = new OdfNumberItem("table-row-properties", new TableRowStyleProperties());
            break;
        }
        case 10: {
            item = new OdfNumberItem("drawing-page-properties", new DrawingPageProperties());
            break;
        }
        default: {
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        }
        properties.addItem(item);
        return item;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // style:family is matched first by the attribute's written name, then by the name from
            // resolveQualifiedName; all other attributes are ignored and not written back.
            String key = reader.getName();

            if (elementNames.indexOf(key) == 11) {
                family = ObjectType.parse(reader.getValue());
                continue;
            }
            key = resolveQualifiedName(reader);
            if (elementNames.indexOf(key) == 11) {
                family = ObjectType.parse(reader.getValue());
            }
        }
        // Moves back to the element node so readElement's emptiness check and child loop work on
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        family = 0;
        properties = new List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are read; the child loop ends on the end tag with this
        // local name.
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // The inner loop lets one node be examined without another read: it returns on this
            // element's end tag, breaks to read the next node after a non-element or a parsed
            // child, and continues only after skipping an unknown child.
            while (true) {
                // return leaves both loops at once, ending the read on this element's own end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (elementNames.indexOf(reader.getLocalName())) {

                case 0: {
                    TableStyleSetting tableStyle = new TableStyleSetting(reader);
                    properties.addItem(new OdfNumberItem("chart-properties", tableStyle));
                    break;
                }
                case 1: {
                    GraphicProperties graphicProperties = new GraphicProperties(reader);
                    properties.addItem(new OdfNumberItem("graphic-properties", graphicProperties));
                    break;
                }
                case 2: {
                    TableCellProperties tableCellProperties = new TableCellProperties(reader);
                    properties.addItem(new OdfNumberItem("table-cell-properties", tableCellProperties));
                    break;
                }
                case 3: {
                    ParagraphProperties paragraphProperties = new ParagraphProperties(reader);
                    properties.addItem(new OdfNumberItem("paragraph-properties", paragraphProperties));
                    break;
                }
                case 4: {
                    TextPropertiesElement textProperties = new TextPropertiesElement(reader);
                    properties.addItem(new OdfNumberItem("text-properties", textProperties));
                    break;
                }
                case 5: {
                    SectionPropertiesElement sectionProperties = new SectionPropertiesElement(reader);
                    properties.addItem(new OdfNumberItem("section-properties", sectionProperties));
                    break;
                }
                case 6: {
                    RubyPropertiesElement rubyProperties = new RubyPropertiesElement(reader);
                    properties.addItem(new OdfNumberItem("ruby-properties", rubyProperties));
                    break;
                }
                case 7: {
                    TableStyleProperties tableProperties = new TableStyleProperties(reader);
                    properties.addItem(new OdfNumberItem("table-properties", tableProperties));
                    break;
                }
                case 8: {
                    TableColumnProperties columnProps = new TableColumnProperties(reader);
                    properties.addItem(new OdfNumberItem("table-column-properties", columnProps));
                    break;
                }
                case 9: {
                    TableRowStyleProperties rowProps = new TableRowStyleProperties(reader);
                    properties.addItem(new OdfNumberItem("table-row-properties", rowProps));
                    break;
                }
                case 10: {
                    DrawingPageProperties drawingProps = new DrawingPageProperties(reader);
                    properties.addItem(new OdfNumberItem("drawing-page-properties", drawingProps));
                    break;
                }
                default: {
                    // Skips the unknown child and its content, so its data is discarded. For
                    // <style:style><x/><style:text-properties/></style:style>, skip on x lands on
                    // text-properties, and the continue re-runs the switch on it as index 4.
                    reader.skip();
                    if (!reader.isEof()) {
                        // skip() already moved to the following node, so examine it without reading again
                        continue;
                    }
                    // At end of input control leaves the switch, and the break below exits the
                    // inner loop; the outer read then returns false.
                    break;
                }
                }
                // Reached after a known child was parsed or at end of input; leaving the inner
                // loop makes the outer loop read the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // style:family is written even when none was read, using whatever ObjectType.toName gives
        // for 0.
        writer.writeAttributeString("style:family", ObjectType.toName(family));
        // Children are written in stored order with prefix style and their stored name; the switch
        // has no default, so an entry named outside indexes 0 to 10 writes nothing.
        Iterator<OdfNumberItem> propertyIterator = properties.iterator();
        try {
            while (propertyIterator.hasNext()) {
                OdfNumberItem property = propertyIterator.next();
                switch (elementNames.indexOf(property.getName())) {

                case 0: {
                    TableStyleSetting tableStyleSetting = ((TableStyleSetting) property.getValue());
                    tableStyleSetting.writeElement("style", writer, property.getName());
                    break;
                }
                case 1: {
                    GraphicProperties graphicPropertiesElement = ((GraphicProperties) property
                            .getValue());
                    graphicPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 2: {
                    TableCellProperties tableCellPropertiesElement = ((TableCellProperties) property
                            .getValue());
                    tableCellPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 3: {
                    ParagraphProperties paragraphPropertiesElement = ((ParagraphProperties) property
                            .getValue());
                    paragraphPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 4: {
                    TextPropertiesElement textPropertiesElement = ((TextPropertiesElement) property.getValue());
                    textPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 5: {
                    SectionPropertiesElement sectionPropertiesElement = ((SectionPropertiesElement) property
                            .getValue());
                    sectionPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 6: {
                    RubyPropertiesElement rubyPropertiesElement = ((RubyPropertiesElement) property.getValue());
                    rubyPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 7: {
                    TableStyleProperties tableStyleProperties = ((TableStyleProperties) property.getValue());
                    tableStyleProperties.writeElement("style", writer, property.getName());
                    break;
                }
                case 8: {
                    TableColumnProperties tableColumnPropertiesElement = ((TableColumnProperties) property
                            .getValue());
                    tableColumnPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 9: {
                    TableRowStyleProperties tableRowPropertiesElement = ((TableRowStyleProperties) property.getValue());
                    tableRowPropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                case 10: {
                    DrawingPageProperties drawingPagePropertiesElement = ((DrawingPageProperties) property
                            .getValue());
                    drawingPagePropertiesElement.writeElement("style", writer, property.getName());
                    break;
                }
                }
            }
        }

        finally {
            // Disposes the iterator only if it implements IDisposable; the finally runs even when
            // a child write throws.
            if (TypeCheck.isInstanceOf(propertyIterator, IDisposable.class)) {
                ((IDisposable) propertyIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create forwards to addStyleProperties, so it throws for style:family and for any unknown
        // name.
        propertiesFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleStyleContentElementData.AddStylePropertiesInternal(System.String)";
            }

            @Override
            public OdfNumberItem create(String name) {
                return addStyleProperties(name);
            }
        };
    }

    /**
     * Returns the ObjectType code, or 0 if no style:family attribute was read.
     */
    public final int getFamily() {
        return family;
    }

    /**
     * Returns the stored property entries as an array; each entry's name, one of elementNames 0 to
     * 10, tells which element class its value holds.
     */
    public final OdfNumberItem[] getProperties() {
        return properties.toArray(new OdfNumberItem[0]);
    }

}
