/*
 * Holds the ordered list of sections found under one list element and writes them back as "p14"
 * section children. Reading has no attributes to handle; each section child becomes a
 * SectionElement2 built from the reader, and other children are skipped. Sections can also be
 * added through the factory from getSectionFactory, which calls createSection. Writing always uses
 * the "p14" prefix and its namespace, adds a declaration for the "p" prefix when the writer has
 * none in scope, and then writes each section in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class SectionListElement extends OpenXmlElementBase {
   /**
    * Index 0 is the "section" child element name; this table matches child elements rather than
    * attributes.
    */
   private static final AttributeNameTable attributes = new AttributeNameTable("section");
   /**
    * Created in resetAttributes; createSection and readElement both append to it, so it must exist
    * before either runs.
    */
   private List<SectionElement2> sections;
   private SectionElement2.ExtLstFactory sectionFactory;
   private SectionElement2.ExtLstSetter sectionAppender;

   public SectionListElement() {
      this.init();
   }

   /**
    * This element reads no attributes, so the reader is never moved onto an attribute and needs no
    * moveToElement.
    */
   private void parseAttributes(XmlReader reader) {
   }

   private SectionElement2 createSection() {
      // Builds an empty section through its no-argument constructor, appends it after any existing
      // sections, and returns it for the caller to fill in.
      SectionElement2 section = new SectionElement2();
      this.sections.addItem(section);
      return section;
   }

   @Override
   protected void resetAttributes() {
      this.sections = new List<>();
   }

   @Override
   protected void initChildren() {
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

               if(attributes.indexOf(reader.getLocalName()) == 0) {
                  // Each "section" child is parsed by its own constructor and appended in document
                  // order; other children go to skip().
                  this.sections.addItem(new SectionElement2(reader));
                  break;
               }

               reader.skip();
            } while(!reader.isEof());
         }
      }

   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      // The prefix argument is not used; the element is always opened as "p14" in its fixed
      // namespace.
      writer.writeStartElement("p14", localName, "http://schemas.microsoft.com/office/powerpoint/2010/main");
      // The "p" declaration is added only when lookupPrefix finds no prefix bound to that
      // namespace, which avoids declaring it a second time in nested output.
      if(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main") == null) {
         writer.writeAttributeString("xmlns", "p", null, "http://schemas.openxmlformats.org/presentationml/2006/main");
      }

      Iterator iterator = this.sections.iterator();

      try {
         while(iterator.hasNext()) {
            SectionElement2 section = (SectionElement2)iterator.next();
            // Each section writes itself as a "p14" section child, in the order the sections were
            // added.
            section.writeElement("p14", writer, "section");
         }
      } finally {
         // The iterator is disposed only if it implements IDisposable, and the finally block runs
         // this even if writing a section throws.
         if(TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
            ((IDisposable)iterator).dispose();
         }

      }

      writer.writeEndElement();
   }

   @Override
   protected void initDelegates() {
      // Factory whose create() calls createSection, so each call adds one section to this list.
      this.sectionFactory = new SectionElement2.ExtLstFactory() {
         @Override
         public SectionElement2 create() {
            return SectionListElement.this.createSection();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionListElementData.AddSectionInternal()";
         }
      };
      this.sectionAppender = new SectionElement2.ExtLstSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionListElementData.AppendSectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData)";
         }
      };
   }

   public final SectionElement2.ExtLstFactory getSectionFactory() {
      return this.sectionFactory;
   }

   public final SectionElement2[] getSections() {
      // Returns the sections as an array in list order.
      return this.sections.toArray(new SectionElement2[0]);
   }

   public SectionListElement(XmlReader reader) {
      this.parseFrom(reader);
   }

}
