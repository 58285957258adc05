/*
 * Represents one style element of a table style as three attributes and no children: a type
 * converted through TableStyleTypeConverter, a size, and an optional dxfId. readElement reads the
 * attributes and skips any child content. writeElement always writes type, and writes size and
 * dxfId only when they differ from their reset values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleElement extends ElementBase {
   /**
    * Unlike the other tables here, index 0 is an attribute, since this element keeps no child
    * elements.
    */
   private static final AttributeNameTable attributeNames = new AttributeNameTable("type", "size", "dxfId");
   private int type;
   private long size;
   private long dxfId;

   public TableStyleElement() {
      init();
   }

   public abstract static class StyleElementDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }

   public abstract static class AppendStyleElementDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }

   public TableStyleElement(XmlReader reader) {
      parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getAttributeName())) {
            int n = attributeNames.indexOf(reader.getAttributeLocalName());
            switch (n) {
               case 0:
                  // The converter maps the attribute text to the int stored in type; writeElement
                  // maps it back with format.
                  type = TableStyleTypeConverter.parse(reader.getValue());
                  break;
               case 1:
                  // Both unsigned values are masked into the range 0 to 4294967295.
                  size = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                  break;
               case 2:
                  dxfId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                  break;
               default:
                  n = attributeNames.indexOf(resolveQualifiedName(reader));
                  switch (n) {
                     case 0:
                        type = TableStyleTypeConverter.parse(reader.getValue());
                        break;
                     case 1:
                        size = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                     case 2:
                        dxfId = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                  }
            }
         }
      }
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // The defaults are type 0, size 1 and dxfId at the unset marker; writeElement leaves out
      // size and dxfId at these values.
      type = 0;
      size = 1;
      // 4294967295 marks an unset dxfId
      dxfId = 4294967295L;
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getElementName();
      readAttributes(reader);
      // A self-closing element has no end tag to wait for, so reading stops here.
      if (reader.isEmptyElement()) {
         return;
      }
      while (reader.hasMoreChildren()) {
         // after a skip the reader already stands on the next node, which is examined without reading on
         do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
               return;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }
            attributeNames.indexOf(reader.getElementName());
            // Every child element is skipped with its content, since none is stored.
            reader.skip();
         } while (!reader.isAtEnd());
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      // Type is written every time, even at its reset value 0.
      writer.writeAttributeString("type", TableStyleTypeConverter.format(type));
      // Example: a size of 1 is left out, while a size of 2 writes size="2".
      if ((size & (long) 0xFFFFFFFF) != 0x00000001) {
         writer.writeAttributeString("size", XmlConvert.formatUnsignedInt(size));
      }
      if ((dxfId & 0xffffffffL) != 4294967295L) {
         writer.writeAttributeString("dxfId", XmlConvert.formatUnsignedInt(dxfId));
      }
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }
}
