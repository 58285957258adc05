/*
 * Models a column group that holds a display flag and an ordered, mixed list of nested column
 * groups, column containers, single columns and header-column blocks. Each child is stored as a
 * ChildElement that pairs its element name with the parsed object, and writeElement later uses
 * that name to choose the cast and the tag. Children come either from readElement, which parses
 * them from the reader, or from createChild, reached through the addColumnsAndGroups factory,
 * which appends a fresh empty child by name. Groups can nest, so both parsing and writing recurse
 * through TableColumnGroup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableColumnGroup extends OpenXmlElementBase {
    private boolean display;
    private List<ChildElement> children;
    /**
     * Positions 0 to 3 are the accepted child names, in the switch order used by createChild,
     * readElement and writeElement; position 4 is the display attribute.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("table-column-group", "table-columns", "table-column", "table-header-columns", "table:display");
    private ChildElement.ElementFactory addColumnsAndGroups;

    public TableColumnGroup() {
        init();
    }

    public TableColumnGroup(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds an empty child of the named kind with its no-argument constructor, appends it to
     * children and returns the same wrapper so the caller can fill it in.
     */
    private ChildElement createChild(String elementName) {
        ChildElement childElement;
        switch (childNames.indexOf(elementName)) {
            case 0:
                childElement = new ChildElement("table-column-group", new TableColumnGroup());
                break;
            case 1:
                childElement = new ChildElement("table-columns", new TableColumns2());
                break;
            case 2:
                childElement = new ChildElement("table-column", new TableColumn2());
                break;
            case 3:
                childElement = new ChildElement("table-header-columns", new TableHeaderColumnsElement());
                break;
            default:
                // Any other name fails, including the attribute name: createChild("table:display")
                // maps to position 4 and throws with the message Wrong element: table:display.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        children.addItem(childElement);

        return childElement;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrName = reader.getPrefix();

            if ("xmlns".equals(attrName)) {
                continue;
            }

            // Only the display flag is recognised; the name as written is tried before the name
            // from resolveQualifiedName.
            if (childNames.indexOf(reader.getName()) == 4) {
                display = XmlConvert.toBoolean(reader.getValue());
                continue;
            }

            if (childNames.indexOf(resolveQualifiedName(reader)) == 4) {
                display = XmlConvert.toBoolean(reader.getValue());
                continue;
            }
        }

        // Returns the reader from the attributes to the element, so the empty-element check and
        // the child loop start from the element node.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Display defaults to true, and writeElement writes the attribute only when it is false.
        display = true;
        children = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String headingTag = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), headingTag)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Recognised children of all four kinds share one list in document order, so
                // columns and groups stay interleaved as they were in the input.
                int index = childNames.indexOf(reader.getLocalName());

                if (index == 0) {
                    TableColumnGroup tableColumnGroup = new TableColumnGroup(reader);
                    children.addItem(new ChildElement("table-column-group", tableColumnGroup));
                    break;
                }

                if (index == 1) {
                    TableColumns2 tableColumns = new TableColumns2(reader);
                    children.addItem(new ChildElement("table-columns", tableColumns));
                    break;
                }

                if (index == 2) {
                    TableColumn2 tableColumn = new TableColumn2(reader);
                    children.addItem(new ChildElement("table-column", tableColumn));
                    break;
                }

                if (index == 3) {
                    TableHeaderColumnsElement tableHeaderColumn = new TableHeaderColumnsElement(reader);
                    children.addItem(new ChildElement("table-header-columns", tableHeaderColumn));
                    break;
                }

                // An unrecognised element is skipped along with its content; the loop then
                // examines the node skip stopped on without reading again, and stops at end of
                // input.
                reader.skip();

                if (reader.isEof()) {
                    break;
                }
            }

        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The factory forwards to createChild, so a name outside the four child kinds throws
        // there.
        addColumnsAndGroups = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableColumnGroupElementData.AddColumnsAndGroupsInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(String prefixTag, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefixTag, tagName, null);

        if (!display) {
            writer.writeAttributeString("table:display", display ? "true" : "false");
        }

        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement itemElement = (ChildElement) iterator.next();
                // The dispatch uses the stored name, and createChild and readElement only ever
                // store one of the four child names. Each child is written under the table prefix,
                // with its stored name as the tag.
                switch (childNames.indexOf(itemElement.getName())) {
                    case 0:
                        TableColumnGroup tableColumnGroup = (TableColumnGroup) itemElement.getElement();
                        tableColumnGroup.writeElement("table", writer, itemElement.getName());

                        break;
                    case 1:
                        TableColumns2 tableColumns = (TableColumns2) itemElement.getElement();
                        tableColumns.writeElement("table", writer, itemElement.getName());
                        break;
                    case 2:
                        TableColumn2 tableColumn = (TableColumn2) itemElement.getElement();
                        tableColumn.writeElement("table", writer, itemElement.getName());
                        break;
                    case 3:
                        TableHeaderColumnsElement tableHeaderColumn = (TableHeaderColumnsElement) itemElement.getElement();
                        tableHeaderColumn.writeElement("table", writer, itemElement.getName());
                        break;
                    default:
                        break;
                }

            }
        } finally {
            // Runs even if a child's writeElement throws, and disposes the iterator only when it
            // implements IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }
}
