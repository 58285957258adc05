/*
 * Keeps a direction code and a pattern code for an element with optional dir and pattern
 * attributes. DirectionValues converts direction, and PatternType converts pattern. Reading stores
 * whichever of the two attributes are present and passes over nested content. Writing leaves out
 * each attribute whose code equals its default, so an element at its reset state is written as an
 * empty tag with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class DirectionPatternElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("dir", "pattern");
   /**
    * Default direction is the code parsed from "l"; writeElement omits dir when direction equals
    * it.
    */
   public static final int defaultDirection = DirectionValues.parse("l");
   /**
    * Default pattern is the code parsed from "diamond"; pattern is omitted from output when it
    * holds this value.
    */
   public static final int defaultPattern = PatternType.parse("diamond");
   private int direction;
   private int pattern;

   public DirectionPatternElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         // Attributes whose getPrefix() is "xmlns" are skipped.
         if(!"xmlns".equals(reader.getPrefix())) {
            AttributeNameTable names = attributes;
            // Index 0 is dir and index 1 is pattern; anything else tries the resolved qualified
            // name next.
            switch(names.indexOf(reader.getName())) {
            case 0:
               this.direction = DirectionValues.parse(reader.getValue());
               break;
            case 1:
               this.pattern = PatternType.parse(reader.getValue());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = DirectionValues.parse(reader.getValue());
                  break;
               case 1:
                  this.pattern = PatternType.parse(reader.getValue());
               }
            }
         }
      }

      // Returns the reader to the element node, so readElement's isEmptyElement check sees the
      // element and not its last attribute.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // Both fields return to the same defaults that writeElement compares against, so a reset
      // element writes neither attribute.
      this.direction = defaultDirection;
      this.pattern = defaultPattern;
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getLocalName();
      parseAttributes(reader);
      // When isEmptyElement() is true, no content is read. Otherwise the loop returns at the end
      // tag whose local name matches this element's name, and each element node goes to skip().
      if(!reader.isEmptyElement()) {
         while(reader.read()) {
            do {
               if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                  return;
               }

               if(reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               attributes.indexOf(reader.getLocalName());
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      // Example: a direction parsed from "l" equals defaultDirection and is not written, while any
      // other parsed direction is written back as its name.
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", DirectionValues.toName(this.direction));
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

   public DirectionPatternElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
