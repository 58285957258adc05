/*
 * Holds a single label fit mode as an int, taken from the val attribute of an element and written
 * back to one. LabelFitMode.parseValue turns the attribute text into the int when reading, and
 * LabelFitMode.nameOf turns it back into text when writing; any child content is read past and
 * ignored.
 */
package com.aspose.slides.internal.xmlparser;

import com.aspose.slides.internal.odf.LabelFitMode;
import com.aspose.slides.internal.odf.OpenXmlElementBase;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LabelFitModeElement extends OpenXmlElementBase {
   public abstract static class LabelFitModeElementSetter extends Delegate {
   }

   public abstract static class LabelFitModeElementFactory extends Delegate {
   }

   /**
    * Index 0 is val; any other name misses.
    */
   private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
   private int value;

   public LabelFitModeElement() {
      init();
   }

   public LabelFitModeElement(XmlReader reader) {
      parseFrom(reader);
   }

   /**
    * Namespace declarations are passed over, and every other attribute is matched first by its raw
    * name, then by the name from resolveQualifiedName. moveToElement returns the reader to the
    * element so that readElement can test isEmptyElement.
    */
   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())) {
            switch (attributeNames.indexOf(reader.getName())) {
               default:
                  switch (attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                     default:
                        break;
                     case 0:
                        this.value = LabelFitMode.parseValue(reader.getValue());
                  }
                  break;
               case 0:
                  this.value = LabelFitMode.parseValue(reader.getValue());
            }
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

      // Child elements are skipped.
      while (reader.read()) {
         // skip leaves the reader on the node after the skipped subtree, so that node is tested
         // again without another read.
         do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
               return;
            }

            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }

            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
         } while (!reader.isEOF());
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      // val is always written, including the default 0.
      writer.writeAttributeString("val", LabelFitMode.nameOf(this.value));
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }
}
