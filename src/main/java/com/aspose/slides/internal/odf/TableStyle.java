/*
 * Models a named table style: its name, pivot and table flags, an optional unsigned count, and an
 * ordered list of style element children. Construction from a reader goes through parseFrom to
 * readElement, which reads the attributes and builds a TableStyleElement from each
 * tableStyleElement child. writeElement writes the attributes back, leaving out those still at
 * their defaults, followed by every child. TableStyles creates one instance for each tableStyle
 * child it reads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TableStyle extends ElementBase {
   /**
    * Index 0 is the child element name; indices 1 to 4 are the attribute names that the switches
    * in readAttributes match.
    */
   private static final AttributeNameTable attributeNames =
         new AttributeNameTable("tableStyleElement", "name", "pivot", "table", "count");
   private String name;
   private boolean table;
   private boolean pivot;
   private long count;
   private List<TableStyleElement> elements;
   private TableStyleElement.StyleElementDelegate styleElementAdder;
   private TableStyleElement.AppendStyleElementDelegate styleElementAppender;

   public TableStyle() {
      init();
   }

   public TableStyle(XmlReader reader) {
      parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getAttributeName())) {
            int n = attributeNames.indexOf(reader.getAttributeLocalName());
            // A local-name hit is taken at once; otherwise the namespace-resolved name is looked
            // up and matched the same way, and a name that hits neither index 1 to 4 is ignored,
            // index 0 included.
            switch (n) {
               case 1:
                  name = reader.getValue();
                  continue;
               case 2:
                  pivot = XmlConvert.parseBoolean(reader.getValue());
                  continue;
               case 3:
                  table = XmlConvert.parseBoolean(reader.getValue());
                  continue;
               case 4:
                  // The mask keeps the parsed count within 0 to 4294967295, the same range the
                  // unset marker lives in.
                  count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                  continue;
               default:
                  n = attributeNames.indexOf(resolveQualifiedName(reader));
                  switch (n) {
                     case 1:
                        name = reader.getValue();
                        break;
                     case 2:
                        pivot = XmlConvert.parseBoolean(reader.getValue());
                        break;
                     case 3:
                        table = XmlConvert.parseBoolean(reader.getValue());
                        break;
                     case 4:
                        count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                  }
            }
         }
      }
      // Returns the reader from the attributes to the element node before readElement checks for
      // emptiness.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // Both flags default to true, which writeElement treats as the value to leave unwritten.
      pivot = true;
      table = true;
      // 4294967295 marks an unset count
      count = 4294967295L;
      elements = new List<TableStyleElement>();
   }

   @Override
   protected void readElement(XmlReader reader) {
      // The name is taken before the attributes are read so that the matching end tag can be
      // recognised later.
      String elementName = reader.getElementName();
      readAttributes(reader);
      if (reader.isEmptyElement()) {
         return;
      }
      while (reader.hasMoreChildren()) {
         // after a skip the reader already stands on the next node, which is examined without reading on
         do {
            // The end tag matching this element's name ends the read, and non-element nodes are left to
            // hasMoreChildren.
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
               return;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }
            if (attributeNames.indexOf(reader.getElementName()) == 0) {
               // The TableStyleElement constructor parses the child from the reader, and break
               // hands control back to hasMoreChildren.
               elements.addItem(new TableStyleElement(reader));
               break;
            }
            // Unrecognised elements are skipped together with their content.
            reader.skip();
         } while (!reader.isAtEnd());
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
       writer.writeStartElement(prefix, localName, null);
       // The name is written unconditionally, unlike the other attributes.
       writer.writeAttributeString("name", name);
       // A flag is written only when false, so it always comes out as "0"; true is expressed by
       // leaving the attribute out.
       if (!pivot) {
           writer.writeAttributeString("pivot", pivot ? "1" : "0");
       }
       if (!table) {
           writer.writeAttributeString("table", (table ? "1" : "0"));
       }
       // Example: a count of 3 writes count="3", while the reset value 4294967295 writes nothing.
       if ((count & 0xffffffffL) != 4294967295L) {
           writer.writeAttributeString("count", XmlConvert.formatUnsignedInt(count));
       }
       Iterator<TableStyleElement> iterator = elements.iterator();
       try {
           while (iterator.hasNext()) {
               final TableStyleElement element = iterator.next();
               // Children use the fixed "ssml" prefix and the "tableStyleElement" name, in the
               // order they were read.
               element.writeElement("ssml", writer, "tableStyleElement");
           }
       } finally {
           if (TypeCheck.isInstance(iterator, IDisposable.class)) {
               ((IDisposable) iterator).dispose();
           }
       }
       writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
      styleElementAdder = new TableStyleElement.StyleElementDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleElementData." +
                   "AddTableStyleElementInternal()";
         }
      };
      styleElementAppender = new TableStyleElement.AppendStyleElementDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleElementData." +
                   "AppendTableStyleElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT" +
                   "_TableStyleElementElementData)";
         }
      };
   }

   public abstract static class AddTableStyleDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }

   public abstract static class AppendTableStyleDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }
}
