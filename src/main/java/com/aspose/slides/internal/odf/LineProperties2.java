/*
 * Groups an optional line definition (ln) with an optional effect container, which is either
 * effectLst or effectDag. Parsing fills these slots from child elements and replaces earlier ones.
 * The factory delegates create the slots one at a time and throw if a slot is already filled.
 * writeElement emits ln before the effect, whatever order the input had.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineProperties2 extends OpenXmlElementBase {
   /**
    * Index 0 is the line child and indexes 1 and 2 are the two effect forms; createEffect and
    * writeElement both branch on these indexes.
    */
   private static final AttributeNameTable lnNames = new AttributeNameTable("ln", "effectLst", "effectDag");
   private LineProperties.LinePropertiesFactory fillFactory;
   private LineProperties.LinePropertiesApplier fillSetter;
   private ChildElement.ElementFactory effectFactory;
   private LineProperties fill;
   /**
    * Holds the effect together with its tag name, which writeElement uses to choose the cast for
    * the stored value.
    */
   private ChildElement effect;

   public LineProperties2() {
      this.init();
   }

   public LineProperties2(XmlReader reader) {
      this.parseFrom(reader);
   }

   /**
    * Accepts only effectLst or effectDag; any other tag throws, ln included, and so does a second
    * call once an effect exists. For example, createEffect("effectDag") on an empty object stores
    * and returns a ChildElement wrapping a new EffectDag.
    */
   private ChildElement createEffect(String tag) {
      if (this.effect != null) {
         throw new Exception("EffectProperties already is initialized.");
      } else {
         switch (lnNames.indexOf(tag)) {
            case 1:
               this.effect = new ChildElement("effectLst", new EffectList());
               return this.effect;
            case 2:
               this.effect = new ChildElement("effectDag", new EffectDag());
               return this.effect;
            default:
               throw new Exception(StringHelper.concat("Wrong element: ", tag));
         }
      }
   }

   /**
    * Unlike addFill, this replaces any existing line without checking.
    */
   private void setFill(LineProperties obj) {
      this.fill = obj;
   }

   private void readAttributes(XmlReader reader) {
   }

   private LineProperties addFill() {
      if (this.fill != null) {
         throw new Exception("Only one <ln> element can be added.");
      } else {
         this.fill = new LineProperties();
         return this.fill;
      }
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
            while (true) {
               if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), tag)) {
                  return;
               }

               if (reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               // A repeated ln or effect child overwrites the earlier one here, since parsing does
               // not go through the throwing factory methods.
               switch (lnNames.indexOf(reader.getLocalName())) {
                  case 0:
                     this.fill = new LineProperties(reader);
                     break;
                  case 1:
                     this.effect = new ChildElement("effectLst", new EffectList(reader));
                     break;
                  case 2:
                     this.effect = new ChildElement("effectDag", new EffectDag(reader));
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
      if (this.fill != null) {
         // The line is always written under prefix a with name ln, whatever prefix the caller
         // passed.
         this.fill.writeElement("a", writer, "ln");
      }

      if (this.effect != null) {
         // The cast follows the stored name, so name and value type must stay paired the way
         // createEffect and readElement pair them; a name outside the table writes nothing.
         switch (lnNames.indexOf(this.effect.getName())) {
            case 1:
               ((EffectList)this.effect.getValue()).writeElement("a", writer, this.effect.getName());
               break;
            case 2:
               ((EffectDag)this.effect.getValue()).writeElement("a", writer, this.effect.getName());
         }
      }

      writer.writeEndElement();
   }

   @Override
   protected void initChildren() {
   }

   @Override
   protected void initDelegates() {
      // Each delegate forwards to a private method of this instance and reports a fixed identifier
      // string.
      this.fillFactory = new LineProperties.LinePropertiesFactory() {
         @Override
         public LineProperties create() {
            return LineProperties2.this.addFill();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.AddLnInternal()";
         }
      };
      this.fillSetter = new LineProperties.LinePropertiesApplier() {
         @Override
         public void apply(LineProperties obj) {
            LineProperties2.this.setFill(obj);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.SetLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
         }
      };
      this.effectFactory = new ChildElement.ElementFactory() {
         @Override
         public ChildElement create(String tag) {
            return LineProperties2.this.createEffect(tag);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData.AddEffectPropertiesInternal(System.String)";
         }
      };
   }

   public final LineProperties.LinePropertiesFactory getFillFactory() {
      return this.fillFactory;
   }

   public final LineProperties getFill() {
      return this.fill;
   }

   /**
    * Delegate type whose create method yields a LineProperties2.
    */
   public abstract static class LinePropertiesFactory extends Delegate {
      public abstract LineProperties2 create();
   }

   public abstract static class ElementParserBase extends Delegate {
   }
}
