/*
 * Stands for an element whose content is discarded. Reading consumes the element and all of its
 * children without storing anything, and writing emits an empty element with the given prefix and
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IgnoredElement3 extends OpenXmlElementBase {
   private static final AttributeNameTable ignoredNames = new AttributeNameTable("");

   public IgnoredElement3() {
      this.init();
   }

   public IgnoredElement3(XmlReader reader) {
      this.parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
   }

   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      String tag = reader.getLocalName();
      this.readAttributes(reader);
      // Each child element is skipped until the end tag matching this element's local name. The
      // do-while re-checks the node that skip lands on instead of reading past it, and the loop
      // stops at end of input.
      if (!reader.isEmptyElement()) {
         while (reader.read()) {
            do {
               if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tag)) {
                  return;
               }

               if (reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               ignoredNames.indexOf(reader.getLocalName());
               reader.skip();
            } while (!reader.isEOF());
         }
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String name) {
      writer.writeStartElement(prefix, name, null);
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
   }
}
