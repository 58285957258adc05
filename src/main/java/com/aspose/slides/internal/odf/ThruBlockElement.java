/*
 * Keeps a thruBlk flag and a direction code, read from the thruBlk and dir attributes, with dir
 * converted through HorizontalSide. Reading stores whichever attributes are present and passes
 * over nested content. In contrast to its siblings, it finds its end tag by the full element name,
 * not the local name. Writing emits thruBlk only when it is true and dir only when it differs from
 * the "l" default, so a reset element writes no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThruBlockElement extends OpenXmlElementBase {
   /**
    * Index 0 is thruBlk and index 1 is dir; the cases in parseAttributes follow this order.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("thruBlk", "dir");
   /**
    * This default is parsed with HorizontalSide, so compare direction only against values from
    * that type.
    */
   public static final int defaultDirection = HorizontalSide.parseValue("l");
   private boolean thruBlock;
   private int direction;

   public ThruBlockElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            switch(attributes.indexOf(reader.getName())) {
            case 0:
               this.thruBlock = XmlConvert.toBoolean(reader.getValue());
               break;
            case 1:
               this.direction = HorizontalSide.parseValue(reader.getValue());
               break;
            default:
               // The fallback lookup uses the resolved qualified name, for prefixed thruBlk or dir
               // attributes.
               switch(attributes.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.thruBlock = XmlConvert.toBoolean(reader.getValue());
                  break;
               case 1:
                  this.direction = HorizontalSide.parseValue(reader.getValue());
               }
            }
         }
      }

      // Moves the reader back from its last attribute to the element, so the following
      // empty-element check applies to the element.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      this.thruBlock = false;
      // Both reset values are the ones writeElement omits, keeping the write and reset defaults
      // consistent.
      this.direction = defaultDirection;
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      // getName gives the name including any prefix. Example: an element read as "a:x" stops only
      // at an end tag also named "a:x", while an "x" end tag with no prefix does not end it.
      String elementName = reader.getName();
      parseAttributes(reader);
      // Nested content is skipped until the end tag that carries this element's name.
      if(!reader.isEmptyElement()) {
         while(reader.read()) {
            do {
               if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                  return;
               }

               if(reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               attributes.indexOf(reader.getName());
               // After skip() the reader sits on the next node, which the inner loop tests without
               // another read().
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      if(this.thruBlock) {
         // Only a true flag reaches this point, so the value is always "1"; false is left out and
         // matches the reset.
         writer.writeAttribute("thruBlk", this.thruBlock?"1":"0");
      }

      // Example: a dir of "l" parses to defaultDirection and is omitted, while any other side is
      // written back through HorizontalSide.nameOf.
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", HorizontalSide.nameOf(this.direction));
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

   public ThruBlockElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
