/*
 * Holds one direction code that HorizontalSide.parseValue reads from the dir attribute, with a
 * getter and setter around it. Reading stores dir and passes over nested content. Writing always
 * emits dir through HorizontalSide.nameOf, whatever the code is, so the written element carries
 * the attribute every time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class DirectionElement extends OpenXmlElementBase {
   private static final AttributeNameTable attributes = new AttributeNameTable("dir");
   private int direction;

   public DirectionElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            AttributeNameTable names = attributes;
            // Index 0 is dir; any other name goes to the default branch for a second lookup.
            switch(names.indexOf(reader.getName())) {
            case 0:
               this.direction = HorizontalSide.parseValue(reader.getValue());
               break;
            default:
               // Second lookup on the name from resolveQualifiedName, for a dir written with a
               // prefix.
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.direction = HorizontalSide.parseValue(reader.getValue());
               }
            }
         }
      }

      // Returns the reader from the attribute list to the element node, which the empty-element
      // test after parseAttributes relies on.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // The reset value is the raw code 1 rather than a parsed name. Because writeElement has no
      // default check, an element that never saw dir is still written with a dir equal to whatever
      // nameOf returns for 1.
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
               // After skip() the reader already sits on the next node, which the loop checks
               // without reading again.
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      writer.writeAttribute("dir", HorizontalSide.nameOf(this.direction));
      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public DirectionElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
