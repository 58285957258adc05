/*
 * Models one section holding a name, a Guid id, a slide id list child and an optional extension
 * list child. Reading takes name and id from the attributes and builds the two children from
 * nested elements, skipping any other element. Writing emits name when it is not null, id when it
 * is not empty, the slide id list always, and the extension list when present, with both children
 * under the "p14" prefix. The extension list can also be attached through the factory and setter
 * that initDelegates creates, and createExtLst refuses a second one. Both constructors create the
 * id before any other setup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

public class SectionElement2 extends OpenXmlElementBase {
   /**
    * One table serves two purposes: indices 0 and 1 are child element names and indices 2 and 3
    * are attribute names. parseAttributes acts only on 2 and 3, and readElement acts only on 0 and
    * 1.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("sldIdLst", "extLst", "name", "id");
   /**
    * A copy of Guid.EMPTY used as the reset id and as the value that writeElement leaves out.
    */
   public static final Guid emptyGuid = Guid.EMPTY.copy();
   private EffectNode.EffectNodeSetter extLstSetter;
   private String name;
   private SectionSlideIdList sldIdList;
   private ExtensionListElement extLst;
   private EffectNode.EffectNodeFactory extLstFactory;
   private Guid id;

   public SectionElement2() {
      // The id must exist before init(), because resetAttributes copies emptyGuid into this.id
      // and the field has no initializer.
      this.id = new Guid();
      this.init();
   }

   /**
    * The cast throws ClassCastException if the node passed in is not an ExtensionListElement.
    */
   private void setExtLst(EffectNode node) {
      this.extLst = (ExtensionListElement)node;
   }

   private void parseAttributes(XmlReader reader) {
      while(reader.moveToNextAttribute()) {
         if(!"xmlns".equals(reader.getPrefix())) {
            // Cases 0 and 1 are element names, so sldIdLst or extLst appearing as attributes match
            // no case and are ignored.
            switch(attributes.indexOf(reader.getName())) {
            case 2:
               this.name = reader.getValue();
               break;
            case 3:
               // A new Guid parsed from the attribute text replaces the id object, rather than
               // copying into the one made in the constructor.
               this.id = new Guid(reader.getValue());
               break;
            default:
               switch(attributes.indexOf(this.resolveQualifiedName(reader))) {
               case 2:
                  this.name = reader.getValue();
                  break;
               case 3:
                  this.id = new Guid(reader.getValue());
               }
            }
         }
      }

      reader.moveToElement();
   }

   @Override
   protected void resetAttributes() {
      // Copies the empty Guid into the existing id object instead of assigning emptyGuid, so the
      // shared static value never becomes this section's id.
      emptyGuid.cloneTo(this.id);
   }

   @Override
   protected void initChildren() {
      // Gives sldIdList a value on the init path; writeElement uses it without a null check, so it
      // must come from here or from a sldIdLst child.
      this.sldIdList = new SectionSlideIdList();
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getLocalName();
      parseAttributes(reader);
      if(!reader.isEmptyElement()) {
         while(reader.read()) {
            do {
               if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                  return;
               }

               if(reader.getNodeType() != XmlReader.ELEMENT) {
                  break;
               }

               int index = attributes.indexOf(reader.getLocalName());
               // A sldIdLst or extLst child is read by its own constructor, and break returns to
               // the outer loop without calling skip().
               if(index == 0) {
                  this.sldIdList = new SectionSlideIdList(reader);
                  break;
               }

               if(index == 1) {
                  this.extLst = new ExtensionListElement(reader);
                  break;
               }

               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      if(this.name != null) {
         writer.writeAttribute("name", this.name);
      }

      // The id is written only when it is not the empty Guid, in upper case wrapped in braces.
      if(Guid.notEquals(this.id, emptyGuid)) {
         writer.writeAttribute("id", StringHelper.concat("{", StringHelper.toUpper(XmlConvert.formatGuid(this.id.copy())), "}"));
      }

      // Written under the fixed "p14" prefix even when the section itself was written with another
      // prefix.
      this.sldIdList.writeElement("p14", writer, "sldIdLst");
      if(this.extLst != null) {
         this.extLst.writeElement("p14", writer, "extLst");
      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
      // The factory hands out a new extension list through createExtLst, so it fails if one
      // already exists.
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
      if(this.extLst != null) {
         // Example: after a read that set extLst from an extLst child, a call to the factory
         // throws instead of replacing the list.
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

   public final void setId(Guid value) {
      // Copies through cloneTo into the existing id object, unlike parseAttributes, which assigns
      // a new Guid.
      value.cloneTo(this.id);
   }

   public SectionElement2(XmlReader reader) {
      // Creates the id before parseFrom, as the other constructor does before init.
      this.id = new Guid();
      this.parseFrom(reader);
   }

   /**
    * Base type that SectionListElement uses for its section appender.
    */
   public abstract static class ExtLstSetter extends Delegate {
   }

   /**
    * Base type whose create() returns a SectionElement2; SectionListElement implements it so that
    * create() builds and stores a new section.
    */
   public abstract static class ExtLstFactory extends Delegate {
      public abstract SectionElement2 create();
   }
}
