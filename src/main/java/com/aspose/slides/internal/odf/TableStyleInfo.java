/*
 * Holds a table's style reference: an optional style name and four show flags for the first
 * column, the last column, row stripes and column stripes. Each flag is a byte with three states:
 * -1 for unset, 1 for on, and any other value for off. readElement fills the fields from
 * attributes and ignores children, and the setters change the flags directly. writeElement writes
 * the name only when present and only the flags that are not unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleInfo extends ElementBase {
   /**
    * Every index here is an attribute; the element keeps no children.
    */
   private static final AttributeNameTable attributeNames =
         new AttributeNameTable("name", "showFirstColumn", "showLastColumn", "showRowStripes", "showColumnStripes");
   private String name;
   private byte showLastColumn;
   private byte showFirstColumn;
   private byte showRowStripes;
   private byte showColumnStripes;

   public TableStyleInfo() {
      init();
   }

   public abstract static class StyleInfoDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }

   public abstract static class StyleInfoApplier extends com.aspose.slides.ms.System.DelegateBase {
      public abstract void apply(TableStyleInfo style);
   }

   public TableStyleInfo(XmlReader reader) {
      parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getAttributeName())) {
            int n = attributeNames.indexOf(reader.getAttributeLocalName());
            // The local name is matched first; if it hits nothing, the namespace-resolved name is
            // tried against the same five indices.
            switch (n) {
               case 0:
                  name = reader.getValue();
                  continue;
               case 1:
                  // parseBoolean turns the attribute text into the byte form that writeElement
                  // compares against -1 and 1.
                  showFirstColumn = parseBoolean(reader.getValue());
                  continue;
               case 2:
                  showLastColumn = parseBoolean(reader.getValue());
                  continue;
               case 3:
                  showRowStripes = parseBoolean(reader.getValue());
                  continue;
               case 4:
                  showColumnStripes = parseBoolean(reader.getValue());
                  continue;
               default:
                  n = attributeNames.indexOf(resolveQualifiedName(reader));
                  switch (n) {
                     case 0:
                        name = reader.getValue();
                        break;
                     case 1:
                        showFirstColumn = parseBoolean(reader.getValue());
                        break;
                     case 2:
                        showLastColumn = parseBoolean(reader.getValue());
                        break;
                     case 3:
                        showRowStripes = parseBoolean(reader.getValue());
                        break;
                     case 4:
                        showColumnStripes = parseBoolean(reader.getValue());
                        break;
                  }
            }
         }
      }
      // Leaves the reader on the element again, so the emptiness check and the child loop start
      // from it.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // -1 marks an unset flag
      showFirstColumn = -1;
      showLastColumn = -1;
      showRowStripes = -1;
      showColumnStripes = -1;
   }

   /**
    * Accepts any byte: -1 clears the flag, 1 sets it, and anything else is written as "0".
    */
   public final void setShowFirstColumn(byte showFirstColumn) {
      this.showFirstColumn = showFirstColumn;
   }

   @Override
   protected void readElement(XmlReader reader) {
      // The name is saved before the attributes are read so that the element's own end tag can be
      // told apart from a child's.
      String elementName = reader.getElementName();
      readAttributes(reader);
      if (reader.isEmptyElement()) {
         return;
      }
      while (reader.hasMoreChildren()) {
         // after a skip the reader already stands on the next node, which is examined without reading on
         do {
            // The end tag matching this element's name ends the read.
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
               return;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }
            attributeNames.indexOf(reader.getElementName());
            // Children carry nothing this class keeps, so each is skipped whole.
            reader.skip();
         } while (!reader.isAtEnd());
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      // resetAttributes does not touch the name, so it stays null and unwritten unless an
      // attribute supplied it.
      if (name != null) {
         writer.writeAttributeString("name", name);
      }
      if (showFirstColumn != -1) {
         // Example: showFirstColumn 1 writes "1", 0 or 2 writes "0", and -1 writes nothing.
         writer.writeAttributeString("showFirstColumn", (showFirstColumn == 1 ? "1" : "0"));
      }
      if (showLastColumn != -1) {
         writer.writeAttributeString("showLastColumn", (showLastColumn == 1 ? "1" : "0"));
      }
      if (showRowStripes != -1) {
         writer.writeAttributeString("showRowStripes", (showRowStripes == 1 ? "1" : "0"));
      }
      if (showColumnStripes != -1) {
         writer.writeAttributeString("showColumnStripes", (showColumnStripes == 1 ? "1" : "0"));
      }
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   /**
    * Takes the same three-state byte as the other setters.
    */
   public final void setShowRowStripes(byte showRowStripes) {
      this.showRowStripes = showRowStripes;
   }

   @Override
   protected void initDelegates() {
   }

   public final void setShowLastColumn(byte showLastColumn) {
      this.showLastColumn = showLastColumn;
   }

   public final void setShowColumnStripes(byte showColumnStripes) {
      this.showColumnStripes = showColumnStripes;
   }
}
