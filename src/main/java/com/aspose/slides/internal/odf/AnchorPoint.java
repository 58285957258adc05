/*
 * Reads and writes a cell anchor given by a row, a column and two offsets within that cell. The
 * offsets are held in points in memory and converted to and from EMU text at the XML boundary,
 * with rounding on write. Child elements are not kept; only the four attributes are.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnchorPoint extends OpenXmlElementBase {
   /**
    * The lookup order fixes the indexes used in readAttributes: row is 0, col 1, rowOffset 2 and
    * colOffset 3.
    */
   private static final AttributeNameTable anchorNames = new AttributeNameTable("row", "col", "rowOffset", "colOffset");
   private int row;
   private int col;
   private double rowOffset;
   private double colOffset;

   public AnchorPoint() {
      this.init();
   }

   public AnchorPoint(XmlReader reader) {
      this.parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      // Each attribute is matched first by its raw name and, when that fails, by the name from
      // resolveQualifiedName, so prefixed forms are also accepted. Unknown names are ignored, and
      // xmlns declarations are skipped.
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())) {
            // offsets are stored in EMU, 12700 per point
            switch (anchorNames.indexOf(reader.getName())) {
               case 0:
                  this.row = XmlConvert.toInt32(reader.getValue());
                  break;
               case 1:
                  this.col = XmlConvert.toInt32(reader.getValue());
                  break;
               case 2:
                  // For example, a value of 127000 becomes 10.0 points.
                  this.rowOffset = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                  break;
               case 3:
                  this.colOffset = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                  break;
               default:
                  switch (anchorNames.indexOf(this.resolveQualifiedName(reader))) {
                     case 0:
                        this.row = XmlConvert.toInt32(reader.getValue());
                        break;
                     case 1:
                        this.col = XmlConvert.toInt32(reader.getValue());
                        break;
                     case 2:
                        this.rowOffset = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                        break;
                     case 3:
                        this.colOffset = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                  }
            }
         }
      }

      // The reader must be back on the element node before readElement asks isEmptyElement and
      // reads the children.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // Only the offsets are reset, to NaN; row and col keep their current values.
      this.rowOffset = Double.NaN;
      this.colOffset = Double.NaN;
   }

   @Override
   protected void readElement(XmlReader reader) {
      String tag = reader.getLocalName();
      this.readAttributes(reader);
      // All children are skipped up to the end tag with this element's local name. After skip the
      // reader already stands on the next node, so the inner loop tests that node again before
      // calling read.
      if (!reader.isEmptyElement()) {
         while (reader.read()) {
            do {
               if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tag)) {
                  return;
               }

               if (reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               anchorNames.indexOf(reader.getLocalName());
               reader.skip();
            } while (!reader.isEOF());
         }
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String name) {
      writer.writeStartElement(prefix, name, null);
      writer.writeAttributeString("row", XmlConvert.int32ToString(this.row));
      writer.writeAttributeString("col", XmlConvert.int32ToString(this.col));
      // The points value is scaled back to EMU and rounded, so 10.0 is written as 127000 and 0.5
      // as 6350.
      writer.writeAttributeString("rowOffset", XmlConvert.formatLong(TypeCheck.convertToInt64(MathHelper.round(this.rowOffset * 12700.0), 14)));
      writer.writeAttributeString("colOffset", XmlConvert.formatLong(TypeCheck.convertToInt64(MathHelper.round(this.colOffset * 12700.0), 14)));
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }
}
