package com.aspose.slides.internal.xmlparser;

import com.aspose.slides.internal.odf.OpenXmlElementBase;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single "val" attribute: the unsigned 32-bit id of the data that a chart series
 * reads.
 */
public class DataIdElement extends OpenXmlElementBase {
   public abstract static class DataIdFactory extends Delegate {
   }

   public abstract static class DataIdSetter extends Delegate {
      public abstract void apply(DataIdElement dataId);
   }

   private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
   private long value;

   public DataIdElement() {
      init();
   }

   public DataIdElement(XmlReader reader) {
      parseFrom(reader);
   }

   /**
    * Attributes with the "xmlns" prefix are namespace declarations and are ignored. The raw name
    * is looked up first, and only a miss falls back to the resolved qualified name.
    */
   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())
               && (attributeNames.indexOf(reader.getName()) == 0
                  || attributeNames.indexOf(this.resolveQualifiedName(reader)) == 0)) {
            this.value = (long) XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
         }
      }

      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      this.value = 0;
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getLocalName();
      this.readAttributes(reader);
      if (reader.isEmptyElement()) {
         return;
      }

      // Node type 15 is an end element, 1 an element; child elements are skipped.
      while (reader.read()) {
         do {
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName)) {
               return;
            }

            if (reader.getNodeType() != 1) {
               break;
            }

            reader.skip();
         } while (!reader.isEOF());
      }
   }

   /**
    * "val" is always written.
    */
   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      writer.writeAttributeString("val", XmlConvert.toString(this.value));
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }
}
