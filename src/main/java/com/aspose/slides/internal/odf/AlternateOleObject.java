/*
 * Holds an OLE object element in two slots, a choice tied to the VML namespace and a plain
 * fallback. Parsing fills the slots straight from the reader. The public factory delegates fill
 * them through addChoice and addFallback, which refuse a second object for the same slot. When a
 * choice exists, writeElement wraps both slots in a markup-compatibility AlternateContent block. A
 * lone fallback is written bare, and nothing is written when both slots are empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.NamespaceUris;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateOleObject extends OpenXmlElementBase {
   /**
    * These delegates are built in initDelegates; the factories call addFallback or addChoice on
    * this instance, and the setters override only getDelegateId.
    */
   public OleObjectData.OleObjectFactory fallbackFactory;
   public OleObjectData.OleObjectFactory choiceFactory;
   public OleObjectData.OleObjectSetter fallbackSetter;
   public OleObjectData.OleObjectSetter choiceSetter;
   /**
    * Either slot may be null, and writeElement picks the output shape from which of them are set.
    */
   private OleObjectData fallback;
   private OleObjectData choice;

   AlternateOleObject() {
      this.init();
   }

   AlternateOleObject(XmlReader reader) {
      this.parseFrom(reader);
   }

   /**
    * The first call creates the choice; any later call throws while the slot is filled, so a
    * factory caller gets one choice object to populate.
    */
   private OleObjectData addChoice() {
      if (this.choice != null) {
         throw new Exception("Only one <oleObj> element can be added.");
      } else {
         this.choice = new OleObjectData();
         return this.choice;
      }
   }

   private OleObjectData addFallback() {
      if (this.fallback != null) {
         throw new Exception("Only one <oleObj> element can be added.");
      } else {
         this.fallback = new OleObjectData();
         return this.fallback;
      }
   }

   @Override
   protected void resetAttributes() {
   }

   @Override
   protected void readElement(XmlReader reader) {
      // The element at the reader becomes the choice only when its prefix is v and the VML
      // namespace URI is in the supported set; every other element becomes the fallback. A
      // repeated element replaces the earlier one, because this path does not go through addChoice
      // or addFallback.
      if (NamespaceUris.supported.contains("urn:schemas-microsoft-com:vml") && "v".equals(reader.getPrefix())) {
         this.choice = new OleObjectData(reader);
      } else {
         this.fallback = new OleObjectData(reader);
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String name) {
      // The name argument is not used here, so both forms are written as oleObj. With a choice,
      // the output is AlternateContent holding a Choice that declares and requires the v
      // namespace, then a Fallback only if one is set.
      if (this.choice != null) {
         writer.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
         if (this.choice != null) {
            writer.writeStartElement("mc", "Choice", null);
            writer.writeQualifiedAttribute("xmlns", "v", null, "urn:schemas-microsoft-com:vml");
            writer.writeAttributeString("Requires", "v");
            // The choice is always written with prefix p, whereas the fallback takes the caller's
            // prefix.
            this.choice.writeElement("p", writer, "oleObj");
            writer.writeEndElement();
         }

         if (this.fallback != null) {
            writer.writeStartElement("mc", "Fallback", null);
            this.fallback.writeElement(prefix, writer, "oleObj");
            writer.writeEndElement();
         }

         writer.writeEndElement();
      } else if (this.fallback != null) {
         this.fallback.writeElement(prefix, writer, "oleObj");
      }

   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
      this.fallbackFactory = new OleObjectData.OleObjectFactory() {
         @Override
         public OleObjectData create() {
            return AlternateOleObject.this.addFallback();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.AddFallbackInternal()";
         }
      };
      this.fallbackSetter = new OleObjectData.OleObjectSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData)";
         }
      };
      this.choiceFactory = new OleObjectData.OleObjectFactory() {
         @Override
         public OleObjectData create() {
            return AlternateOleObject.this.addChoice();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.AddChoice_vInternal()";
         }
      };
      this.choiceSetter = new OleObjectData.OleObjectSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_OleObjectElementData.SetChoice_vInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData)";
         }
      };
   }

   public final OleObjectData getFallback() {
      return this.fallback;
   }

   public final OleObjectData getChoice() {
      return this.choice;
   }

   /**
    * Delegate type whose create method yields an AlternateOleObject.
    */
   public abstract static class OleObjectFactory extends Delegate {
      public abstract AlternateOleObject create();
   }
}
