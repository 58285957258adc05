/*
 * Parses and writes a DrawingML table element made of optional table properties, a grid and an
 * ordered list of rows. readElement hands each child to the matching parser by the child's index
 * in childNames and skips unknown children. writeElement declares several namespace prefixes when
 * they are absent, then writes the properties if present, the grid unconditionally and every row
 * in order. The tblPr factory delegate allows at most one properties element, while the row
 * factory appends a new row on each call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableElementData extends ElementBase {

  private TablePropertiesParser tblPr;
  private TableGrid tblGrid;
  private List<TableRowParser> rows;

  /**
   * Child element names; their indices 0, 1 and 2 are the switch cases in readElement.
   */
  private static final AttributeNameTable childNames = new AttributeNameTable("tblPr", "tblGrid", "tr");

  public TableElementData() {
    super();
    init();
  }

  public TableElementData(XmlReader reader) {
    parseFrom(reader);
  }

  /**
   * Throws if properties already exist, whereas readElement simply overwrites tblPr on a duplicate
   * <tblPr>.
   */
  private TablePropertiesParser addTblPr() {
    if (tblPr != null)
      throw new com.aspose.slides.exceptions.Exception("Only one <tblPr> element can be added.");

    return tblPr = new TablePropertiesParser();
  }

  /**
   * Each call appends a new empty row, so rows are written in the order they were created.
   */
  private TableRowParser addTr() {
    TableRowParser parser = new TableRowParser();
    rows.addItem(parser);
    return parser;
  }

  public final TableGrid getTblGrid() {
    return tblGrid;
  }

  public final TableRowParser[] getRows() {
    return rows.toArray(new TableRowParser[0]);
  }

  /**
   * The table element's own attributes are not stored, so nothing is read here before the
   * children.
   */
  private void readAttributes(XmlReader reader) {
  }

  @Override
  protected void resetAttributes() {
    // The row list must exist before readElement or addTr append to it.
    rows = new List<TableRowParser>();
  }

  @Override
  protected void initChildren() {
    // Supplies an empty grid, which writeElement relies on because it writes tblGrid without a
    // null check.
    tblGrid = new TableGrid();
  }

  @Override
  protected void readElement(XmlReader reader) {
    String localName = reader.getLocalName();
    readAttributes(reader);
    if (reader.isEmptyElement())
      return;

    // The outer read advances one node and the inner loop handles the current node; continue is
    // used after skip because skip has already moved the reader.
    while (reader.read()) {
      while (true) {
        if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), localName))
          return;

        if (reader.getNodeType() != XmlReader.ELEMENT) {
          break;
        }

        switch (childNames.indexOf(reader.getLocalName())) {
          case 0: {
            tblPr = new TablePropertiesParser(reader);
            break;
          }

          case 1: {
            tblGrid = new TableGrid(reader);
            break;
          }

          // Rows are appended in document order, so three <tr> children give a rows list of size 3
          // in that same order.
          case 2: {
            TableRowParser row = new TableRowParser(reader);
            rows.addItem(row);
            break;
          }

          default: {
            // skipping already moves to the next node, so handle it without reading again
            reader.skip();
            // At end of input the break returns to the outer read, which fails and ends the loop.
            if (reader.isEof())
              break;
            continue;
          }
        }

        break;
      }
    }
  }

  @Override
  public void writeElement(String prefix, XmlWriter writer, String tagName) {
    writer.writeStartElement("a", tagName, "http://schemas.openxmlformats.org/drawingml/2006/main");
    // Each prefix (r, m, w, xml, wp, a14) is declared only when the writer has no prefix bound to
    // that namespace yet, so nested row and cell content can use it.
    if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
      writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
    if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
      writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
    if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
      writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
    if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
      writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
    if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
      writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
    if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
      writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");

    // Properties are optional, but the grid is always written and so must be non-null.
    if (tblPr != null)
      tblPr.writeElement("a", writer, "tblPr");
    {
      tblGrid.writeElement("a", writer, "tblGrid");
    }
    Iterator rowIterator = rows.iterator();
    try {
      while (rowIterator.hasNext()) {
        ((TableRowParser) rowIterator.next()).writeElement("a", writer, "tr");
      }
    } finally {
      if (TypeCheck.isInstanceOf(rowIterator, IDisposable.class)) {
        ((IDisposable) rowIterator).dispose();
      }
    }

    writer.writeEndElement();
  }

  private TableRowParser.TableRowFactory trAdder;
  private TableRowParser.TableRowHandler trAppender;
  private TablePropertiesParser.TablePropertiesFactory tblPrAdder;
  private TablePropertiesParser.TablePropertiesHandler tblPrSetter;

  @Override
  protected void initDelegates() {
    // create goes through addTblPr, so a second factory call throws.
    tblPrAdder = new TablePropertiesParser.TablePropertiesFactory() {
      @Override
      public TablePropertiesParser create() {
        return addTblPr();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AddTblPrInternal()";
      }
    };

    tblPrSetter = new TablePropertiesParser.TablePropertiesHandler() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.SetTblPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePropertiesElementData)";
      }
    };

    // create goes through addTr, which adds one row per call.
    trAdder = new TableRowParser.TableRowFactory() {
      @Override
      public TableRowParser create() {
        return addTr();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AddTrInternal()";
      }
    };

    trAppender = new TableRowParser.TableRowHandler() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TableElementData.AppendTrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableRowElementData)";
      }
    };
  }

  /**
   * Abstract delegate type whose create returns a table element instance.
   */
  public abstract static class TableElementFactory extends DelegateBase {
    public abstract TableElementData create();
  }

  public final TablePropertiesParser.TablePropertiesFactory getTblPrAdder() {
    return tblPrAdder;
  }

  public final TableRowParser.TableRowFactory getTrAdder() {
    return trAdder;
  }

  public final TablePropertiesParser getTblPr() {
    return tblPr;
  }
}
