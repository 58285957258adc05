/*
 * Collects the table styles of a document: an optional unsigned count, the names of the default
 * table and pivot styles, and one TableStyle per tableStyle child. Reading runs from the reader
 * constructor through parseFrom to readElement, which fills the attributes and builds each
 * TableStyle from the reader in document order. writeElement writes the attributes that are set,
 * then each style under the "ssml" prefix. The two default names are only stored and written here,
 * not checked against the styles in the list.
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

public class TableStyles extends ElementBase {
   /**
    * Index 0 is the tableStyle child element; indices 1 to 3 are this element's attributes.
    */
   private static final AttributeNameTable attributeNames = new AttributeNameTable("tableStyle", "count", "defaultTableStyle", "defaultPivotStyle");
   private long count;
   private String defaultTableStyle;
   private String defaultPivotStyle;
   private List<TableStyle> styles;
   private TableStyle.AddTableStyleDelegate styleAdder;
   private TableStyle.AppendTableStyleDelegate styleAppender;

   public TableStyles() {
      init();
   }

   public abstract static class AddTableStylesDelegate extends com.aspose.slides.ms.System.DelegateBase {
   }

   public abstract static class AppendTableStylesDelegate extends com.aspose.slides.ms.System.DelegateBase {
      public abstract void apply(TableStyles tableStyles);
   }

   public TableStyles(XmlReader reader) {
      parseFrom(reader);
   }

   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getAttributeName())) {
            int n = attributeNames.indexOf(reader.getAttributeLocalName());
            // There is no case 0, so an attribute named tableStyle falls through to the qualified
            // lookup and is then ignored as well.
            switch (n) {
               case 1:
                  // Masked to the unsigned range 0 to 4294967295; a value of 4294967295 matches
                  // the unset marker.
                  count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                  continue;
               case 2:
                  defaultTableStyle = reader.getValue();
                  continue;
               case 3:
                  defaultPivotStyle = reader.getValue();
                  continue;
               default:
                  n = attributeNames.indexOf(resolveQualifiedName(reader));
                  switch (n) {
                     case 1:
                        count = XmlConvert.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                     case 2:
                        defaultTableStyle = reader.getValue();
                        break;
                     case 3:
                        defaultPivotStyle = reader.getValue();
                        break;
                  }
            }
         }
      }
      // Returns to the element node so that readElement's emptiness check applies to the element,
      // not to its last attribute.
      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // 4294967295 marks an unset count
      count = 4294967295L;
      // Only count and the list are reset; the default style names stay null until an attribute
      // sets them.
      styles = new List<TableStyle>();
   }

   @Override
   protected void readElement(XmlReader reader) {
      // Saved before readAttributes moves the reader, and used to spot this element's own end tag.
      String elementName = reader.getElementName();
      readAttributes(reader);
      if (reader.isEmptyElement()) {
         return;
      }
      while (reader.hasMoreChildren()) {
         // after a skip the reader already stands on the next node, which is examined without reading on
         do {
            // The end tag matching this element's name ends the read.
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
               return;
            }
            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }
            if (attributeNames.indexOf(reader.getElementName()) == 0) {
               // The TableStyle constructor reads the whole child, its own style elements
               // included.
               styles.addItem(new TableStyle(reader));
               break;
            }
            // Elements other than tableStyle are skipped with their subtrees.
            reader.skip();
         } while (!reader.isAtEnd());
      }
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
       writer.writeStartElement(prefix, localName, null);
       if ((count & 0xffffffffL) != 4294967295L) {
           writer.writeAttributeString("count", XmlConvert.formatUnsignedInt(count));
       }
       if (defaultTableStyle != null) {
           writer.writeAttributeString("defaultTableStyle", defaultTableStyle);
       }
       if (defaultPivotStyle != null) {
           writer.writeAttributeString("defaultPivotStyle", defaultPivotStyle);
       }
       Iterator<TableStyle> iterator = styles.iterator();
       try {
           while (iterator.hasNext()) {
               final TableStyle style = iterator.next();
               // Each style writes its own children under the same "ssml" prefix, nested inside
               // this element.
               style.writeElement("ssml", writer, "tableStyle");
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
      styleAdder = new TableStyle.AddTableStyleDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStylesElementData." +
                   "AddTableStyleInternal()";
         }
      };
      styleAppender = new TableStyle.AppendTableStyleDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStylesElementData." +
                   "AppendTableStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_" +
                   "TableStyleElementData)";
         }
      };
   }
}
