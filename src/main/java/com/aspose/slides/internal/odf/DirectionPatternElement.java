package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

/**
 * Holds a direction and a pattern, kept in the "dir" and "pattern" attributes; any nested content
 * is skipped.
 */
public class DirectionPatternElement extends OpenXmlElementBase {
   /**
    * The order here fixes the indexes: parseAttributes maps 0 to direction and 1 to pattern.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("dir", "pattern");
   public static final int defaultDirection = DirectionType.parse("l");
   public static final int defaultPattern = PatternType.parse("diamond");
   private int direction;
   private int pattern;

   public DirectionPatternElement() {
      this.init();
   }

   private void parseAttributes(fo reader) {
      while(reader.byte__4()) {
         // Attributes whose public__2() is "xmlns" are skipped.
         if(!"xmlns".equals(reader.public__2())) {
            AttributeNameTable names = attributes;
            // The plain name is tried first; only on a miss is the name from resolveQualifiedName
            // looked up, with the same index meaning.
            switch(names.indexOf(reader.throw__2())) {
            case 0:
               this.direction = DirectionType.parse(reader.switch__2());
               break;
            case 1:
               this.pattern = PatternType.parse(reader.switch__2());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = DirectionType.parse(reader.switch__2());
                  break;
               case 1:
                  this.pattern = PatternType.parse(reader.switch__2());
               }
            }
         }
      }

      reader.new__3();
   }

   @Override
   protected void resetAttributes() {
      // The reset values equal the defaults, so a new element writes neither attribute.
      this.direction = defaultDirection;
      this.pattern = defaultPattern;
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void readElement(fo reader) {
      String elementName = reader.super__2();
      parseAttributes(reader);
      // When short__2() is true, no content is read. Otherwise the loop returns at the node where
      // import__2() is 15 and q.new__5 matches this element's name, and each node with import__2()
      // of 1 goes to aA_().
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
      // A value equal to its default is left out of the output.
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", DirectionType.format(this.direction));
      }

      if(this.pattern != defaultPattern) {
         writer.writeAttribute("pattern", PatternType.toXmlString(this.pattern));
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

   public final int getPattern() {
      return this.pattern;
   }

   public final void setPattern(int pattern) {
      this.pattern = pattern;
   }

   public DirectionPatternElement(fo reader) {
      this.parseFrom(reader);
   }

}
