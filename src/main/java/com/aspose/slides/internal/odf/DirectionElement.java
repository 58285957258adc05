package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

/**
 * Holds one horizontal direction in the "dir" attribute.
 */
public class DirectionElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("dir");
   private int direction;

   public DirectionElement() {
      this.init();
   }

   private void parseAttributes(fo reader) {
      while(reader.byte__4()) {
         if(!"xmlns".equals(reader.public__2())) {
            AttributeNameTable names = attributes;
            // The plain name is matched first, then the name from resolveQualifiedName; "xmlns"
            // entries are skipped.
            switch(names.indexOf(reader.throw__2())) {
            case 0:
               this.direction = HorizontalDirectionType.parse(reader.switch__2());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = HorizontalDirectionType.parse(reader.switch__2());
               }
            }
         }
      }

      reader.new__3();
   }

   @Override
   protected void resetAttributes() {
      // The reset value is the literal 1, not a parsed default name as in the sibling elements.
      this.direction = 1;
   }

   @Override
   protected void initChildren() {
   }

   public final int getDirection() {
      return this.direction;
   }

   public final void setDirection(int direction) {
      this.direction = direction;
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
      // Unlike the elements that have a default, "dir" is written on every call, even at its reset
      // value.
      writer.writeAttribute("dir", HorizontalDirectionType.toXmlString(this.direction));
      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public DirectionElement(fo reader) {
      this.parseFrom(reader);
   }

}
