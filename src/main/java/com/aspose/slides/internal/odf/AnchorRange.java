/*
 * Models an anchor spanning two cells: a from point and a to point, each an AnchorPoint, plus two
 * flags taken from attributes. Parsing builds the points from child elements and the flags from
 * attributes. Writing emits the flags first, then from and to under prefix a.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnchorRange extends OpenXmlElementBase {
   /**
    * Indexes 0 and 1 name child elements and indexes 2 and 3 name attributes, which is why
    * readAttributes handles only 2 and 3.
    */
   private static final AttributeNameTable anchorNames = new AttributeNameTable("from", "to", "fMove", "fResize");
   private AnchorPoint from;
   private AnchorPoint to;
   private boolean fMove;
   private boolean fResize;

   public AnchorRange() {
      this.init();
   }

   public AnchorRange(XmlReader reader) {
      this.parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())) {
            switch (anchorNames.indexOf(reader.getName())) {
               case 2:
                  // XmlConvert.toBoolean parses the attribute text, so a value such as 1 or true
                  // sets the flag.
                  this.fMove = XmlConvert.toBoolean(reader.getValue());
                  break;
               case 3:
                  this.fResize = XmlConvert.toBoolean(reader.getValue());
                  break;
               default:
                  switch (anchorNames.indexOf(this.resolveQualifiedName(reader))) {
                     case 2:
                        this.fMove = XmlConvert.toBoolean(reader.getValue());
                        break;
                     case 3:
                        this.fResize = XmlConvert.toBoolean(reader.getValue());
                  }
            }
         }
      }

      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // Both flags default to false, the value for which writeElement leaves the attribute out.
      this.fMove = false;
      this.fResize = false;
   }

   @Override
   protected void readElement(XmlReader reader) {
      String tag = reader.getLocalName();
      this.readAttributes(reader);
      if (!reader.isEmptyElement()) {
         while (reader.read()) {
            while (true) {
               if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tag)) {
                  return;
               }

               if (reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               switch (anchorNames.indexOf(reader.getLocalName())) {
                  case 0:
                     // The child point parses itself and consumes its own end tag; the break that
                     // follows returns to read for the next sibling.
                     this.from = new AnchorPoint(reader);
                     break;
                  case 1:
                     this.to = new AnchorPoint(reader);
                     break;
                  default:
                     // skipping already moves to the next node, so check it without reading
                     reader.skip();
                     if (!reader.isEOF()) {
                        continue;
                     }
               }

               break;
            }
         }
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String name) {
      writer.writeStartElement(prefix, name, null);
      // A flag is written only when it is true, so it appears as 1.
      if (this.fMove) {
         writer.writeAttributeString("fMove", this.fMove ? "1" : "0");
      }

      if (this.fResize) {
         writer.writeAttributeString("fResize", this.fResize ? "1" : "0");
      }

      // from and to must be non-null here; initChildren supplies default points for objects built
      // without a reader.
      this.from.writeElement("a", writer, "from");
      this.to.writeElement("a", writer, "to");
      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
      this.from = new AnchorPoint();
      this.to = new AnchorPoint();
   }

   @Override
   protected void initDelegates() {
   }
}
