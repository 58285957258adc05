/*
 * Reads and writes one table row element: a height attribute converted between EMU and points, an
 * ordered list of cells, and an optional extension list. readElement reads the height, builds a
 * TableCell2 for each tc child in document order and skips unknown children. writeElement always
 * writes h, then the cells in list order, then the extension list. resetAttributes gives the
 * starting state, a NaN height and an empty cell list, and createCell, reached through the
 * cellFactory delegate, appends to that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableRowParser extends ElementBase

{



    public abstract static class TableRowFactory extends Delegate

    {

        public abstract TableRowParser create();

    }



    public abstract static class TableRowHandler extends Delegate

    {

    }



    /**
     * Indexes 0 and 1 are child element names and index 2 is the height attribute; the switch in
     * readElement and the test in parseAttributes depend on this order.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(



            "tc",



            "extLst",



            "h");







    /**
     * Row height in points; NaN until an h attribute is read or setHeight is called.
     */
    private double height;



    /**
     * Cells in document order; writeElement writes them in this same order.
     */
    private List<TableCell2> cells;

    private TableCell2.CellFactory cellFactory;

    private TableCell2.CellSetter cellSetter;



    private ExtensionList extLst;

    private EffectNode.EffectNodeFactory extLstFactory;

    private EffectNode.EffectNodeSetter extLstSetter;



    /**
     * Appends a new empty cell and returns it for the caller to fill in. Unlike createExtLst,
     * there is no limit on how many cells it adds.
     */
    private TableCell2 createCell()

    {

        TableCell2 cell = new TableCell2();

        cells.addItem(cell);



        return cell;

    }



    private void setExtLst(EffectNode value)

    {

        extLst = (ExtensionList)value;

    }





    /**
     * Throws if an extension list is already present, so this path builds at most one.
     */
    private EffectNode createExtLst()

    {

        if (extLst != null)

            throw new Exception("Only one <extLst> element can be added.");



        extLst = new ExtensionList();



        return extLst;

    }





    /**
     * Only h is recognised, matched by raw or resolved name; all other attributes are ignored. For
     * example, h="370840" gives 370840 / 12700.0 = 29.2 points.
     */
    private void parseAttributes(XmlReader reader)

    {

        while (reader.moveToNextAttribute())

        {

            if ("xmlns".equals(reader.getPrefix()))

                continue;

            if (elementNames.indexOf(reader.getName()) == 2 ||

                    elementNames.indexOf(resolveQualifiedName(reader)) == 2)

            {

                // the height is stored in EMU, 12700 per point
                height = XmlConvert.toInt64(reader.getValue()) / 12700.0;

            }

        }

        reader.moveToElement();



    }





    public TableRowParser()

    {

        init();

    }





    public TableRowParser(XmlReader reader)

    {

        parseFrom(reader);

    }

    /// <summary>

    /// Gets the height.

    /// </summary>

    public final double getHeight()

    {

        return this.height;

    }

    /// <summary>

    /// Sets the height.

    /// </summary>

    public final void setHeight(double value)

    {

        this.height = value;

    }





    /**
     * Returns the current cells as an array, in list order.
     */
    public final TableCell2[] getCells()

    {

        return this.cells.toArray(new TableCell2[]{});

    }

    public final TableCell2.CellFactory getCellFactory()

    {

        return this.cellFactory;

    }



    public final EffectNode getExtLst()

    {

        return this.extLst;

    }

    public final EffectNode.EffectNodeSetter getExtLstSetter()

    {

        return this.extLstSetter;

    }



    @Override
    protected void initDelegates()

    {

        cellFactory = new TableCell2.CellFactory() {
            @Override
            public TableCell2 create() { return createCell(); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AddTcInternal()"; }
        };

        cellSetter = new TableCell2.CellSetter() {
            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AppendTcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellElementData)"; }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() { return createExtLst(); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.AddExtLstInternal()"; }
        };

        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) { setExtLst(value); }

            @Override
            public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)"; }
        };

    }



    @Override
    protected void initChildren()

    {



    }



    /**
     * Resets the height to NaN and replaces the cell list with an empty one, which drops any
     * earlier cells. createCell and readElement both need this list to exist.
     */
    @Override
    protected void resetAttributes()

    {

        height = Double.NaN;

        cells = new List<TableCell2>();

    }



    /**
     * Each tc child appends a cell, so document order is kept and repeated cells are all retained.
     * A repeated extLst replaces the earlier one. Unknown children are skipped, and the loop ends
     * at the end tag that matches the row's local name.
     */
    @Override
    protected void readElement(XmlReader reader)

    {

        String elementName = reader.getLocalName();



        parseAttributes(reader);

        if (reader.isEmptyElement())

            return;



        while (reader.read())

        {

            // after a skipped element the reader already stands on the next node, which is examined without reading
            while (true)

            {

                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))

                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)

                    break;

                switch (elementNames.indexOf(reader.getLocalName()))

                {

                    case 0: // tc

                        cells.addItem(new TableCell2(reader));



                        break;

                    case 1: // extLst

                        extLst = new ExtensionList(reader);



                        break;

                    default:

                        reader.skip();

                        if (!reader.isEof())

                            continue;

                        break;

                }

                break;

            }

        }

    }



    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)

    {

        writer.writeStartElement(prefix, localName, null);



        // Converts points back to EMU and rounds, so 29.2 points gives 29.2 × 12700 = 370840. The
        // attribute is written even when no height was ever set.
        writer.writeAttribute("h", XmlConvert.formatNumber(TypeCheck.castToInt64(MathHelper.round(this.height * 12700.0), 14)));



        // The iterator is disposed in the finally block if it implements IDisposable, so it is
        // released even when writing a cell throws.
        Iterator iterator = cells.iterator();

        try

        {

            while (iterator.hasNext())

                ((TableCell2) iterator.next()).writeElement("a", writer, "tc");

        }

        finally

        {

            if (TypeCheck.isInstance(iterator, IDisposable.class))

                ((IDisposable) iterator).dispose();

        }



        // Written after all the cells, so it always follows the last tc.
        if (extLst != null)

            extLst.writeElement("a", writer, "extLst");



        writer.writeEndElement();

    }

}
