/*
 * Represents a position guide: a pos child holding a point, plus six optional attributes that tie
 * the x and y axes to guide references and bounds. Attribute values are stored and written back as
 * raw strings with no parsing, so text that is read is written unchanged. The child is parsed into
 * a PointElement on read and is always written, after the attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PositionGuide extends OpenXmlElementBase {
   /**
    * Index 0 is the pos child; indexes 1 to 6 are the attributes, in the same order writeElement
    * emits them.
    */
   private static final AttributeNameTable guideNames = new AttributeNameTable(
      "pos", "gdRefX", "minX", "maxX", "gdRefY", "minY", "maxY"
   );
   /**
    * Null marks an attribute that was absent or never set, and such attributes are left out on
    * write.
    */
   private String gdRefX;
   private String minX;
   private String maxX;
   private String gdRefY;
   private String minY;
   private String maxY;
   private PointElement position;

   public PositionGuide() {
      this.init();
   }

   public PositionGuide(XmlReader reader) {
      this.parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())) {
            // The label lets each inner case leave both switches at once. An attribute is matched
            // first by its raw name and, failing that, by its resolved qualified name.
            attribute: {
               switch (guideNames.indexOf(reader.getName())) {
                  case 1:
                     this.gdRefX = reader.getValue();
                     break;
                  case 2:
                     this.minX = reader.getValue();
                     break;
                  case 3:
                     this.maxX = reader.getValue();
                     break;
                  case 4:
                     this.gdRefY = reader.getValue();
                     break;
                  case 5:
                     this.minY = reader.getValue();
                     break;
                  case 6:
                     this.maxY = reader.getValue();
                     break;
                  default:
                     switch (guideNames.indexOf(this.resolveQualifiedName(reader))) {
                        case 1:
                           this.gdRefX = reader.getValue();
                           break attribute;
                        case 2:
                           this.minX = reader.getValue();
                           break attribute;
                        case 3:
                           this.maxX = reader.getValue();
                           break attribute;
                        case 4:
                           this.gdRefY = reader.getValue();
                           break attribute;
                        case 5:
                           // minY falls through into the shared break, and an attribute named pos
                           // (index 0) is ignored like any unknown name.
                           this.minY = reader.getValue();
                        case 0:
                        default:
                           break attribute;
                        case 6:
                           this.maxY = reader.getValue();
                     }
               }
            }
         }
      }

      reader.moveToElement();
   }

   public final String getGdRefY() {
      return this.gdRefY;
   }

   public final String getMinY() {
      return this.minY;
   }

   public final String getMaxY() {
      return this.maxY;
   }

   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      String tag = reader.getLocalName();
      this.readAttributes(reader);
      if (!reader.isEmptyElement()) {
         while (reader.read()) {
            do {
               if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tag)) {
                  return;
               }

               if (reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               // Only a pos child is kept; once it has parsed itself, the break returns to read.
               // Other children are skipped, and the node after each is checked again without
               // reading.
               if (guideNames.indexOf(reader.getLocalName()) == 0) {
                  this.position = new PointElement(reader);
                  break;
               }

               reader.skip();
            } while (!reader.isEOF());
         }
      }
   }

   public final void setGdRefX(String value) {
      this.gdRefX = value;
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String name) {
      // Attributes are written in a fixed order, x axis first: gdRefX, minX, maxX, then gdRefY,
      // minY, maxY.
      writer.writeStartElement(prefix, name, null);
      if (this.gdRefX != null) {
         writer.writeAttributeString("gdRefX", this.gdRefX);
      }

      if (this.minX != null) {
         writer.writeAttributeString("minX", this.minX);
      }

      if (this.maxX != null) {
         writer.writeAttributeString("maxX", this.maxX);
      }

      if (this.gdRefY != null) {
         writer.writeAttributeString("gdRefY", this.gdRefY);
      }

      if (this.minY != null) {
         writer.writeAttributeString("minY", this.minY);
      }

      if (this.maxY != null) {
         writer.writeAttributeString("maxY", this.maxY);
      }

      // position must be non-null here; initChildren creates an empty point for objects built
      // without a reader, and getPosition returns that same field for editing.
      this.position.writeElement("a", writer, "pos");
      writer.writeEndElement();
   }

   public final PointElement getPosition() {
      return this.position;
   }

   @Override
   protected void initChildren() {
      this.position = new PointElement();
   }

   public final void setMaxX(String value) {
      this.maxX = value;
   }

   @Override
   protected void initDelegates() {
   }

   public final void setMinX(String value) {
      this.minX = value;
   }

   public final String getGdRefX() {
      return this.gdRefX;
   }

   public final void setGdRefY(String value) {
      this.gdRefY = value;
   }

   public final String getMinX() {
      return this.minX;
   }

   public final void setMinY(String value) {
      this.minY = value;
   }

   public final String getMaxX() {
      return this.maxX;
   }

   public final void setMaxY(String value) {
      this.maxY = value;
   }
}
