/*
 * Holds a direction code and two flags, isContent and isInverted, read from the attributes of one
 * element. Reading maps each attribute by name into its field and passes over nested content.
 * Writing leaves out dir when it equals the "l" default and writes each flag only when it is true.
 * A reset element therefore writes out as a bare empty tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class DirectionalContentElement extends OpenXmlElementBase {
   /**
    * Indices: 0 is dir, 1 is isContent, 2 is isInverted; the switch cases in parseAttributes
    * follow this order.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("dir", "isContent", "isInverted");
   /**
    * Code parsed from "l", used as the reset direction and as the value that writeElement leaves
    * out.
    */
   public static final int defaultDirection = DirectionValues.parse("l");
   private int direction;
   private boolean content;
   private boolean inverted;

   public DirectionalContentElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            AttributeNameTable names = attributes;
            switch(names.indexOf(reader.getName())) {
            case 0:
               this.direction = DirectionValues.parse(reader.getValue());
               break;
            case 1:
               // Booleans go through XmlConvert.toBoolean, which takes the XML boolean text forms
               // rather than arbitrary strings.
               this.content = XmlConvert.toBoolean(reader.getValue());
               break;
            case 2:
               this.inverted = XmlConvert.toBoolean(reader.getValue());
               break;
            default:
               // Same three cases, looked up through the resolved qualified name when the raw name
               // does not match.
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = DirectionValues.parse(reader.getValue());
                  break;
               case 1:
                  this.content = XmlConvert.toBoolean(reader.getValue());
                  break;
               case 2:
                  this.inverted = XmlConvert.toBoolean(reader.getValue());
               }
            }
         }
      }

      // Returns the reader from the attribute list to the element before content is examined.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // These reset values are exactly the ones writeElement omits, so a reset element produces no
      // attributes.
      this.direction = defaultDirection;
      this.content = false;
      this.inverted = false;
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
               if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                  return;
               }

               if(reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               attributes.indexOf(reader.getLocalName());
               // skip() leaves the reader on the node after the child, and the do-while handles
               // that node without calling read() again.
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      if(this.direction != defaultDirection) {
         writer.writeAttribute("dir", DirectionValues.toName(this.direction));
      }

      if(this.content) {
         // Only a true flag reaches this point, so the ternary always yields "1" here. A false
         // flag is left out and matches the false reset value.
         writer.writeAttribute("isContent", this.content?"1":"0");
      }

      if(this.inverted) {
         // Same pattern as isContent: written as "1" when set, omitted otherwise.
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

   public DirectionalContentElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
