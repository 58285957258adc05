package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.d0;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

/**
 * Refers to a bookmark by shape id ("spid") and name ("bmkName"); nested content is skipped.
 */
public class BookmarkRefElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("spid", "bmkName");
   private long spid;
   private String bookmarkName;

   public BookmarkRefElement() {
      this.init();
   }

   private void parseAttributes(fo reader) {
      while(reader.byte__4()) {
         if(!"xmlns".equals(reader.public__2())) {
            AttributeNameTable names = attributes;
            // The plain name is matched first, then the name from resolveQualifiedName, with the
            // same index meaning.
            switch(names.indexOf(reader.throw__2())) {
            case 0:
               // The mask keeps only the low 32 bits, so spid stays within 0..4294967295; a parsed
               // -1 becomes 4294967295.
               this.spid = d0.this__2(reader.switch__2()) & 4294967295L;
               break;
            case 1:
               this.bookmarkName = reader.switch__2();
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.spid = d0.this__2(reader.switch__2()) & 4294967295L;
                  break;
               case 1:
                  this.bookmarkName = reader.switch__2();
               }
            }
         }
      }

      reader.new__3();
   }

   /**
    * Neither spid nor bookmarkName is touched here.
    */
   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void readElement(fo reader) {
      String elementName = reader.super__2();
      parseAttributes(reader);
      // Nested content is skipped until the node where import__2() is 15 and q.new__5 matches this
      // element's name.
      if(!reader.short__2()) {
         while(reader.case__2()) {
            do {
               if(reader.import__2() == 15 && q.new__5(reader.super__2(), elementName)) {
                  return;
               }

               if(reader.import__2() != 1) {
                  break;
               }

               attributes.indexOf(reader.super__2());
               reader.aA_();
            } while(!reader.const__2());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      // Both attributes are written on every call, with no default check.
      writer.writeAttribute("spid", d0.for__3(this.spid));
      writer.writeAttribute("bmkName", this.bookmarkName);
      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public BookmarkRefElement(fo reader) {
      this.parseFrom(reader);
   }

}
