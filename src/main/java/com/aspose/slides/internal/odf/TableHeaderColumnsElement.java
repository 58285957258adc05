package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
* This type represents a collection of header columns for a table.
*/
public class TableHeaderColumnsElement extends OpenXmlElementBase
{
    /**
     * These delegates only carry identifiers and are assigned in initDelegates.
     */
    private TableColumn2.AddDelegate columnAdder;
    private TableColumn2.AppendDelegate columnSetter;

    /**
     * A field of a collection of a child elements type.
    */
    private List<TableColumn2> columns;

    /**
     * Initializes a new instance of the TableHeaderColumnsElement class.
     *
    */
    public TableHeaderColumnsElement()
    {
        init();
    }


    public TableHeaderColumnsElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }


    private static final AttributeNameTable elementNames = new AttributeNameTable
    (
        // element names
        "table-column"
    );


    /**
     * This element reads no attributes. Any attributes present are neither stored nor written
     * back.
     */
    private void readAttributes(XmlReader xmlReader)
    {
    }


    /**
     * Initializes default attribute values.
    */
    @Override
    protected void resetAttributes()
    {
        // The list is recreated here, so any previously parsed columns are discarded.
        columns = new List<TableColumn2>();
    }


    /**
     * Reads the child elements from the XML reader.
     *
     * @param xmlReader The current position of the parser.
    */
    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // The name is captured before any reader movement so the matching end tag can be
        // recognised.
        String qualifiedName = xmlReader.getName();
        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
        {
            return;
        }

        while (xmlReader.hasMoreChildren())
        {
            // Unknown elements are skipped one after another until a table-column, a non-element
            // node, end of input, or this element's end tag is reached.
            do
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), qualifiedName))
                {
                    return;
                }
                else if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // table-column is the only child accepted. Its constructor parses it from the
                // current position, and control then returns to hasMoreChildren.
                if (elementNames.indexOf(xmlReader.getName()) == 0)
                {
                    columns.addItem(new TableColumn2(xmlReader));
                    break;
                }

                // unknown node
                xmlReader.skipNode();
            } while (!xmlReader.isEof());
        }
    }


    /**
     * Writes the element content to the XML writer.
     *
     * @param namespacePrefix A namespace prefix that is used as a part of
     *                        a fully qualified element name.
     * @param xmlWriter The writer that receives the element.
     * @param name A local name that is used as a part of a fully qualified
     *             element name.
    */
    @Override
    public void writeElement(String namespacePrefix, XmlWriter xmlWriter,
                             String name)
    {
        // Every stored column is written as table:table-column, in list order. An empty list still
        // produces an empty start and end element pair.
        xmlWriter.writeStartElement(namespacePrefix, name, null);

        {
            Iterator iterator = columns.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ((TableColumn2) iterator.next()).writeElement("table", xmlWriter, "table-column");
                }
            }
            finally
            {
                if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }

        }

        // close current element
        xmlWriter.writeEndElement();
    }


    @Override
    protected void initChildren()
    {
    }


    /**
     * Initializes the delegate objects.
    */
    @Override
    protected void initDelegates()
    {
        columnAdder = new TableColumn2.AddDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableHeaderColumnsElementData.AddTableColumnInternal()"; }
        };

        columnSetter = new TableColumn2.AppendDelegate() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableHeaderColumnsElementData.AppendTableColumnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableColumnElementData)"; }
        };
    }
}
