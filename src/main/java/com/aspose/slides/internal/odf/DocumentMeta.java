/*
 * Reads and writes an office-namespace element whose only content is an office:version attribute
 * and a meta child. readElement keeps the version, parses a meta child element with MetaElement2
 * and skips every other child. writeElement declares the meta, dc, xlink and text namespaces when
 * they aren't already in scope, then writes version and meta if present. The adder returned by
 * getMetaAdder creates the child through addMeta, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentMeta extends ElementBase {
   /**
    * Index 0 is the child local name and index 1 the attribute name; readAttributes and
    * readElement check these positions.
    */
   private static final AttributeNameTable metaNames = new AttributeNameTable(new String[]{"meta", "office:version"});
   private MetaElement2.MetaAdder metaAdder;
   private MetaElement2.MetaSetter metaSetter;
   private MetaElement2 meta;
   private String version;

   public DocumentMeta() {
      init();
   }

   public DocumentMeta(XmlReader reader) {
      parseFrom(reader);
   }

   public final MetaElement2.MetaAdder getMetaAdder() {
      return metaAdder;
   }

   /**
    * Keeps office:version, trying the name as written and then resolveQualifiedName's result;
    * other attributes and namespace declarations are ignored, and the reader is moved back to the
    * element afterwards.
    */
   private void readAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if ("xmlns".equals(reader.getPrefix()))
            continue;
         switch (metaNames.indexOf(reader.getName()))
         {
         case 1:
            this.version = reader.getValue();
            break;
         default:
            switch (metaNames.indexOf(resolveQualifiedName(reader)))
            {
            case 1:
               this.version = reader.getValue();
               break;
            }
            break;
         }
      }
      reader.moveToElement();
   }

   /**
    * Throws on a second call, so at most one meta is made through the adder; a parsed meta is
    * assigned directly instead.
    */
   private MetaElement2 addMeta() {
      if (meta != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <meta> element can be added.");
      }
      return meta = new MetaElement2();
   }

   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getName();
      readAttributes(reader);
      if (reader.isEmptyElement()) return;

      while (reader.read())
      {
         // When skip lands on an element, that node is checked again without reading; on an end
         // tag the inner loop ends and the outer read moves on.
         do
         {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
               return;

            if (reader.getNodeType() != XmlReader.ELEMENT)
               break;

            // A second meta child replaces the first.
            if (metaNames.indexOf(reader.getLocalName()) == 0)
            {
               meta = new MetaElement2(reader);
               break;
            }
            reader.skip();
         }
         while (!reader.isEndElement());
      }
   }

   /**
    * Uses the office prefix regardless of the prefix argument; ooo and officeooo are always
    * declared.
    */
   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement("office", localName, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
      writer.writeAttributeString("xmlns", "ooo", null, "http://openoffice.org/2004/office");
      writer.writeAttributeString("xmlns", "officeooo", null, "http://openoffice.org/2009/office");
      if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:meta:1.0") == null) {
         writer.writeAttributeString("xmlns", "meta", null, "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
      }

      if (writer.lookupPrefix("http://purl.org/dc/elements/1.1/") == null) {
         writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
      }

      if (writer.lookupPrefix("http://www.w3.org/1999/xlink") == null) {
         writer.writeAttributeString("xmlns", "xlink", null, "http://www.w3.org/1999/xlink");
      }

      if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
         writer.writeAttributeString("xmlns", "text", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
      }

      if (version != null) {
         writer.writeAttributeString("office:version", version);
      }

      if (meta != null)
         meta.writeElement("office", writer, "meta");

      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
      metaAdder = new MetaElement2.MetaAdder() {
         @Override
         public MetaElement2 create() {
            return DocumentMeta.this.addMeta();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentMetaElementData.AddMetaInternal()";
         }
      };
      metaSetter = new MetaElement2.MetaSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentMetaElementData.SetMetaInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OfficeMetaContentElementData)";
         }
      };
   }

   /**
    * Null until a meta child is parsed or created through the adder.
    */
   public final MetaElement2 getMeta() {
      return meta;
   }
}
