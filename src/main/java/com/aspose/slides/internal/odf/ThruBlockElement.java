package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.d0;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

/**
 * Holds a "thruBlk" flag and a horizontal "dir".
 */
public class ThruBlockElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("thruBlk", "dir");
   /**
    * This default is parsed with HorizontalDirectionType, so compare direction only against values
    * from that type.
    */
   public static final int defaultDirection = HorizontalDirectionType.parse("l");
   private boolean thruBlock;
   private int direction;

   public ThruBlockElement() {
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
               this.thruBlock = d0.for__4(reader.switch__2());
               break;
            case 1:
               this.direction = HorizontalDirectionType.parse(reader.switch__2());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.thruBlock = d0.for__4(reader.switch__2());
                  break;
               case 1:
                  this.direction = HorizontalDirectionType.parse(reader.switch__2());
               }
            }
         }
      }

      reader.new__3();
   }

   @Override
   protected void resetAttributes() {
      // The reset values are what writeElement leaves out: false and the "l" default.
      this.thruBlock = false;
      this.direction = defaultDirection;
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
      // The flag is written, as "1", only when true.
      if(this.thruBlock) {
         writer.writeAttribute("thruBlk", this.thruBlock?"1":"0");
      }

      // The direction is written only when it differs from the default.
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", HorizontalDirectionType.toXmlString(this.direction));
      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public final boolean getThruBlock() {
      return this.thruBlock;
   }

   public final void setThruBlock(boolean thruBlock) {
      this.thruBlock = thruBlock;
   }

   public final int getDirection() {
      return this.direction;
   }

   public final void setDirection(int direction) {
      this.direction = direction;
   }

   public ThruBlockElement(fo reader) {
      this.parseFrom(reader);
   }

}
