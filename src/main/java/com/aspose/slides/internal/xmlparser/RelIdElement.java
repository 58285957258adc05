/*
 * Holds the relationship id carried by an r:id attribute and writes it back on a chartex element.
 * Reading stores the r:id value as given and reads past all child content up to the element's own
 * end tag. Writing binds the r prefix to the relationships namespace when the writer has none in
 * scope, then emits r:id. The nested factory delegate exposes create for building the element on
 * demand.
 */
package com.aspose.slides.internal.xmlparser;

import com.aspose.slides.internal.odf.OpenXmlElementBase;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElement extends OpenXmlElementBase {
   public abstract static class RelIdElementFactory extends Delegate {
      public abstract RelIdElement create();
   }

   private static final AttributeNameTable attributeNames = new AttributeNameTable("r:id");
   private String relId;

   public RelIdElement() {
      init();
   }

   public RelIdElement(XmlReader reader) {
      parseFrom(reader);
   }

   /**
    * Namespace declarations are passed over, and r:id is matched by its raw name first, then by
    * the name from resolveQualifiedName. moveToElement puts the reader back on the element.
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
                        this.relId = reader.getValue();
                  }
                  break;
               case 0:
                  this.relId = reader.getValue();
            }
         }
      }

      reader.moveToElement();
   }

   /**
    * There is nothing to reset, so relId stays null until an r:id attribute or setRelId supplies
    * it.
    */
   @Override
   protected void resetAttributes() {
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
         // Nested elements are skipped whole; skip already moves past them, so the next node is
         // tested without another read.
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

   public final void setRelId(String relId) {
      this.relId = relId;
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      // The prefix argument is not used: the element always goes out as cx:localName in the
      // chartex namespace.
      writer.writeStartElement("cx", localName, "http://schemas.microsoft.com/office/drawing/2014/chartex");
      // An existing binding for the relationships namespace is reused instead of declaring r
      // again.
      if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
         writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
      }

      if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
         writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
      }

      writer.writeAttributeString("r:id", this.relId);
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }

   public final String getRelId() {
      return this.relId;
   }
}
