package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.d0;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

/**
 * Holds a direction and two flags, stored as the "dir", "isContent" and "isInverted" attributes.
 */
public class DirectionalContentElement extends OpenXmlElementBase {
   /**
    * Positions 0, 1 and 2 map to direction, content and inverted in parseAttributes, so the order
    * must stay.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("dir", "isContent", "isInverted");
   public static final int defaultDirection = DirectionType.parse("l");
   private int direction;
   private boolean content;
   private boolean inverted;

   public DirectionalContentElement() {
      this.init();
   }

   private void parseAttributes(fo reader) {
      while(reader.byte__4()) {
         if(!"xmlns".equals(reader.public__2())) {
            AttributeNameTable names = attributes;
            // The plain name is matched first; only on a miss is the name from
            // resolveQualifiedName tried. "xmlns" entries are skipped.
            switch(names.indexOf(reader.throw__2())) {
            case 0:
               this.direction = DirectionType.parse(reader.switch__2());
               break;
            case 1:
               this.content = d0.for__4(reader.switch__2());
               break;
            case 2:
               this.inverted = d0.for__4(reader.switch__2());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = DirectionType.parse(reader.switch__2());
                  break;
               case 1:
                  this.content = d0.for__4(reader.switch__2());
                  break;
               case 2:
                  this.inverted = d0.for__4(reader.switch__2());
               }
            }
         }
      }

      reader.new__3();
   }

   @Override
   protected void resetAttributes() {
      // These match what writeElement leaves out: the default direction and both flags false.
      this.direction = defaultDirection;
      this.content = false;
      this.inverted = false;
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
      // The direction is written only when it differs from the "l" default.
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", DirectionType.format(this.direction));
      }

      // A flag is written, as "1", only when true; false equals the reset value and is left out.
      if(this.content) {
         writer.writeAttribute("isContent", this.content?"1":"0");
      }

      if(this.inverted) {
         writer.writeAttribute("isInverted", this.inverted?"1":"0");
      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public final int getDirection() {
      return this.direction;
   }

   public final void setDirection(int direction) {
      this.direction = direction;
   }

   public final boolean getContent() {
      return this.content;
   }

   public final void setContent(boolean content) {
      this.content = content;
   }

   public final boolean getInverted() {
      return this.inverted;
   }

   public final void setInverted(boolean inverted) {
      this.inverted = inverted;
   }

   public DirectionalContentElement(fo reader) {
      this.parseFrom(reader);
   }

}
