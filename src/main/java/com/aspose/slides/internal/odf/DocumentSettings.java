/*
 * Reads and writes an office-namespace element whose only content is an office:version attribute
 * and a settings child. readElement keeps the version, parses a settings child element with
 * OdfSettingsElement and skips every other child. writeElement declares the config namespace when
 * it isn't already in scope, then writes version and settings if present. The adder returned by
 * getSettingsAdder creates the child through addSettings, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentSettings extends ElementBase {
   /**
    * Index 0 is the child local name and index 1 the attribute name; readAttributes and
    * readElement check these positions.
    */
   private static final AttributeNameTable settingsNames = new AttributeNameTable(new String[]{"settings", "office:version"});
   private OdfSettingsElement.AddConfigItemSetDelegate settingsAdder;
   private OdfSettingsElement.AppendConfigItemSetDelegate settingsSetter;
   private OdfSettingsElement settings;
   private String version;

   public DocumentSettings() {
      init();
   }

   public DocumentSettings(XmlReader reader) {
      parseFrom(reader);
   }

   public final OdfSettingsElement.AddConfigItemSetDelegate getSettingsAdder() {
      return settingsAdder;
   }

   /**
    * Keeps office:version, trying the name as written and then resolveQualifiedName's result;
    * other attributes and namespace declarations are ignored, and the reader returns to the
    * element afterwards.
    */
   private void readAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if ("xmlns".equals(reader.getPrefix()))
            continue;
         switch (settingsNames.indexOf(reader.getName()))
         {
         case 1:
            this.version = reader.getValue();
            break;
         default:
            switch (settingsNames.indexOf(resolveQualifiedName(reader)))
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
    * Throws on a second call, so at most one settings section is made through the adder; a parsed
    * one is assigned directly.
    */
   private OdfSettingsElement addSettings() {
      if (settings != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <settings> element can be added.");
      }
      return settings = new OdfSettingsElement();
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

            // A second settings child replaces the first.
            if (settingsNames.indexOf(reader.getLocalName()) == 0)
            {
               settings = new OdfSettingsElement(reader);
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
      if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:config:1.0") == null) {
         writer.writeAttributeString("xmlns", "config", null, "urn:oasis:names:tc:opendocument:xmlns:config:1.0");
      }

      if (version != null) {
         writer.writeAttributeString("office:version", version);
      }

      if (settings != null)
         settings.writeElement("office", writer, "settings");

      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
      // Only the adder creates anything, through addSettings; the setter just supplies its id.
      settingsAdder = new OdfSettingsElement.AddConfigItemSetDelegate() {
         @Override
         public OdfSettingsElement createConfigItemSet() {
            return DocumentSettings.this.addSettings();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentSettingsElementData.AddSettingsInternal()";
         }
      };
      settingsSetter = new OdfSettingsElement.AppendConfigItemSetDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_DocumentSettingsElementData.SetSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SettingsElementData)";
         }
      };
   }
}
