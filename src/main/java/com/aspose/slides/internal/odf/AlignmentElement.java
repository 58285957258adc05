/*
 * Holds one alignment code for an element whose only attribute is an optional dir, and converts
 * between the integer code and its text form through CenterDirectionType. Reading stores dir from
 * the element's attributes and passes over any nested content. Writing emits an empty element and
 * leaves dir out when the code equals defaultAlignment. The no-argument constructor goes through
 * init(), and the reader constructor goes through parseFrom(reader).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class AlignmentElement extends OpenXmlElementBase {
   /**
    * Table with one entry: dir is index 0, and any other name gives an index that no case matches,
    * so the switch falls to default.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("dir");
   /**
    * The code parsed from "center" serves as both the reset value and the value that writeElement
    * leaves out.
    */
   public static final int defaultAlignment = CenterDirectionType.parse("center");
   private int alignment;

   public AlignmentElement() {
      this.init();
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            switch(attributes.indexOf(reader.getName())) {
            case 0:
               this.alignment = CenterDirectionType.parse(reader.getValue());
               break;
            default:
               // The raw attribute name is tried first; if it misses, the name returned by
               // resolveQualifiedName is looked up, so a dir written with a namespace prefix still
               // reaches case 0.
               switch(attributes.indexOf(this.resolveQualifiedName(reader))) {
               case 0:
                  this.alignment = CenterDirectionType.parse(reader.getValue());
               }
            }
         }
      }

      // Walking the attributes leaves the reader on the last attribute; this puts it back on the
      // element node so that isEmptyElement in readElement tests the element itself.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      this.alignment = defaultAlignment;
   }

   @Override
   protected void initChildren() {
   }

   public final int getAlignment() {
      return this.alignment;
   }

   public final void setAlignment(int alignment) {
      this.alignment = alignment;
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
               // skip() moves past the whole child subtree and leaves the reader on the next node,
               // so the do-while tests that node without another read() that would pass over it.
               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      if(this.alignment != defaultAlignment) {
         writer.writeAttribute("dir", CenterDirectionType.toXmlString(this.alignment));
      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
   }

   public AlignmentElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
