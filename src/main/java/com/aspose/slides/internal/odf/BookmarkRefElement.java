/*
 * Carries a shape id and a bookmark name taken from the spid and bmkName attributes, and passes
 * over any nested content while reading. Writing emits an empty element that always has both
 * attributes, with spid formatted from its long value. resetAttributes sets nothing, so spid stays
 * 0 and bookmarkName stays null until an attribute supplies them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class BookmarkRefElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("spid", "bmkName");
   /**
    * Held as a long so that every unsigned 32-bit value stays non-negative.
    */
   private long spid;
   private String bookmarkName;

   public BookmarkRefElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            switch(attributes.indexOf(reader.getName())) {
            case 0:
               // The mask keeps only the low 32 bits. If the 32-bit value comes back as a signed
               // -1 (all bits set), it becomes 4294967295 rather than a negative long.
               this.spid = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
               break;
            case 1:
               this.bookmarkName = reader.getValue();
               break;
            default:
               // Fallback lookup on the resolved qualified name, so prefixed spid or bmkName
               // attributes still match their cases.
               switch(attributes.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.spid = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                  break;
               case 1:
                  this.bookmarkName = reader.getValue();
               }
            }
         }
      }

      // Brings the reader back from the last attribute to the element before the empty-element
      // check.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getLocalName();
      parseAttributes(reader);
      // Nested content is skipped until the end tag whose local name matches this element's name.
      if(!reader.isEmptyElement()) {
         while(reader.read()) {
            do {
               if(reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)) {
                  return;
               }

               if(reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               attributes.indexOf(reader.getLocalName());
               // After skip() the reader is already on the following node, and the inner loop
               // examines it directly.
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      writer.writeAttribute("spid", XmlConvert.formatLong(this.spid));
      writer.writeAttribute("bmkName", this.bookmarkName);
      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public BookmarkRefElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
