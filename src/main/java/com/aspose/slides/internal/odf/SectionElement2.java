package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.d0;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.d;
import com.aspose.slides.ms.System.private_;
import com.aspose.slides.ms.System.q;

/**
 * One section: optional "name" and "id" attributes, a slide id list child, and at most one
 * extension list added through the factory.
 */
public class SectionElement2 extends OpenXmlElementBase {
   /**
    * One table serves both children and attributes. Entries 0 and 1 are the child names read in
    * readElement; entries 2 and 3 are the attributes read in parseAttributes. Reordering breaks
    * both.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("sldIdLst", "extLst", "name", "id");
   public static final private_ emptyGuid = private_.do__4.for__3();
   private EffectNode.EffectNodeSetter extLstSetter;
   private String name;
   private SectionSlideIdList sldIdList;
   private ExtensionListElement extLst;
   private EffectNode.EffectNodeFactory extLstFactory;
   private private_ id;

   public SectionElement2() {
      // The id must exist before init(), because resetAttributes passes this.id to
      // emptyGuid.for__4 and the field has no initializer.
      this.id = new private_();
      this.init();
   }

   private void setExtLst(EffectNode node) {
      this.extLst = (ExtensionListElement)node;
   }

   private void parseAttributes(fo reader) {
      while(reader.byte__4()) {
         if(!"xmlns".equals(reader.public__2())) {
            AttributeNameTable names = attributes;
            switch(names.indexOf(reader.throw__2())) {
            case 2:
               this.name = reader.switch__2();
               break;
            case 3:
               this.id = new private_(reader.switch__2());
               break;
            default:
               switch(names.indexOf(this.resolveQualifiedName(reader))) {
               case 2:
                  this.name = reader.switch__2();
                  break;
               case 3:
                  this.id = new private_(reader.switch__2());
               }
            }
         }
      }

      reader.new__3();
   }

   @Override
   protected void resetAttributes() {
      emptyGuid.for__4(this.id);
   }

   @Override
   protected void initChildren() {
      // writeElement uses sldIdList without a null check, so it is created here and replaced when
      // a sldIdLst child is read.
      this.sldIdList = new SectionSlideIdList();
   }

   @Override
   protected void readElement(fo reader) {
      String elementName = reader.super__2();
      parseAttributes(reader);
      if(!reader.short__2()) {
         while(reader.case__2()) {
            do {
               if(reader.import__2() == 15 && q.new__5(reader.super__2(), elementName)) {
                  return;
               }

               if(reader.import__2() != 1) {
                  break;
               }

               int index = attributes.indexOf(reader.super__2());
               // A sldIdLst or extLst child is read by its own constructor, and break returns to
               // the outer loop without calling aA_().
               if(index == 0) {
                  this.sldIdList = new SectionSlideIdList(reader);
                  break;
               }

               if(index == 1) {
                  // This assignment replaces any existing extLst; the one-only check exists only
                  // in createExtLst.
                  this.extLst = new ExtensionListElement(reader);
                  break;
               }

               reader.aA_();
            } while(!reader.const__2());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, (String)null);
      if(this.name != null) {
         writer.writeAttribute("name", this.name);
      }

      // The id is written only when private_.if__4 holds for it and emptyGuid, with the text
      // wrapped in braces.
      if(private_.if__4(this.id, emptyGuid)) {
         writer.writeAttribute("id", q.do__39("{", q.case__3(d0.do__14(this.id.for__3())), "}"));
      }

      // Children always use the "p14" prefix, whatever prefix this element was given.
      this.sldIdList.writeElement("p14", writer, "sldIdLst");
      if(this.extLst != null) {
         this.extLst.writeElement("p14", writer, "extLst");
      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
      this.extLstFactory = new EffectNode.EffectNodeFactory() {
         @Override
         public EffectNode create() {
            return SectionElement2.this.createExtLst();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData.AddExtLstInternal()";
         }
      };
      this.extLstSetter = new EffectNode.EffectNodeSetter() {
         @Override
         public void apply(EffectNode node) {
            SectionElement2.this.setExtLst(node);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
         }
      };
   }

   private EffectNode createExtLst() {
      // A second extLst requested through the factory throws instead of replacing the first.
      if(this.extLst != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
      } else {
         this.extLst = new ExtensionListElement();
         return this.extLst;
      }
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final SectionSlideIdList getSldIdList() {
      return this.sldIdList;
   }

   public final void copyIdTo(private_ target) {
      target.for__4(this.id);
   }

   public SectionElement2(fo reader) {
      // The id is set before parseFrom, as in the no-argument constructor.
      this.id = new private_();
      this.parseFrom(reader);
   }

   /**
    * Despite their names, SectionListElement uses these two types as its section factory and
    * section appender.
    */
   public abstract static class ExtLstSetter extends d {
   }

   public abstract static class ExtLstFactory extends d {
      public abstract SectionElement2 create();
   }
}
