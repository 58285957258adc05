/*
 * Holds a list of DataPilotTable entries read from a container element and writes them back.
 * readElement keeps every data-pilot-table child in document order, each built by DataPilotTable's
 * reader constructor, and skips all other children. writeElement emits a start tag with no
 * attributes, then each table under the table prefix, then the end tag. The list is created in
 * resetAttributes, which must run before readElement appends to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataPilotTables extends OpenXmlElementBase
{

    /**
     * This table has a single entry, so an indexOf result of 0 means the child is a
     * data-pilot-table.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable TAG_TOKEN
        = new com.aspose.slides.internal.util.AttributeNameTable(
            "data-pilot-table");

    private List<DataPilotTable> tables;

    public DataPilotTables()
    {
        init();
    }

    public DataPilotTables(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * The container has no attributes, so nothing is read and the reader stays on the element for
     * the isEmptyElement check.
     */
    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        // The only place the list is created. An element with no children leaves it empty, and
        // writeElement then emits an empty container.
        this.tables = new List<DataPilotTable>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        final String tagName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;

        }
        while (reader.hasNextChild())
        {

            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringExtensions.isEqual(reader.getName(), tagName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Each match builds a table from the reader's subtree and appends it; the break
                // then hands control back to hasNextChild.
                if (TAG_TOKEN.indexOf(reader.getLocalName()) == 0)
                {
                    final DataPilotTable item = new DataPilotTable(reader);
                    this.tables.addItem(item);
                    break;
                }

                // Other children are skipped. Unless the skip ends on an end tag, the inner loop
                // re-examines the node the reader now stands on.
                reader.skip();
                if (reader.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);

        Iterator iterator = this.tables.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((DataPilotTable) iterator.next()).writeElement("table", writer,
                    "data-pilot-table");
            }
        }
        finally
        {
            // Disposal runs in finally, so it happens even if writing a table throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator,
                IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Both objects only return identifier strings; their types are declared in DataPilotTable.
        addTableDelegate = new DataPilotTable.AddTableDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DataPilotTablesElementData."
                        + "AddDataPilotTableInternal()";
            }
        };
        appendTableDelegate = new DataPilotTable.AppendTableDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odftbl_CT_DataPilotTablesElementData."
                        + "AppendDataPilotTableInternal"
                        + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                        + ".odftbl_CT_DataPilotTableElementData)";
            }
        };
    }

    private DataPilotTable.AddTableDelegate addTableDelegate;
    private DataPilotTable.AppendTableDelegate appendTableDelegate;

    public static abstract class AddTablesDelegate extends DelegateBase
    {
    }

    public static abstract class AppendTablesDelegate extends DelegateBase
    {
    }

}
