/*
 * Holds a pattern fill made of a preset pattern code and optional foreground and background
 * colors, and reads and writes it as XML. The reading constructor passes the reader to the
 * inherited parseFrom. readElement takes the prst attribute through parseAttributes, then builds a
 * ColorChoiceData for each fgClr or bgClr child. writeElement writes prst first, then fgClr, then
 * bgClr. The adder delegates made in initDelegates let a caller create each color once, through
 * addFgClr or addBgClr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 <pre>
 Pattern fill properties
 </pre>
 */
public class PatternFill2 extends ElementBase {
  
  /**
   Foreground Color.
   */
  private ColorChoiceData fgClr;
  
  /**
   Background Color.
   */
  private ColorChoiceData bgClr;
  
  /**
   Preset Pattern.
   */
  private byte pattern;
  
  /**
   * One table serves both lookups: indices 0 and 1 are the fgClr and bgClr child names checked in
   * readElement, and index 2 is the prst attribute checked in parseAttributes.
   */
  private static final AttributeNameTable attributeNames = new AttributeNameTable(
      "fgClr",
      "bgClr",
      "prst");

  /**
   * Creates and stores the foreground color for a caller to fill in; a second call throws, so this
   * path yields at most one fgClr.
   */
  private ColorChoiceData addFgClr() {
    if (fgClr != null) {
      throw new com.aspose.slides.exceptions.Exception("Only one <fgClr> element can be added.");
    }
    return fgClr = new ColorChoiceData();
  }
  
  private ColorChoiceData addBgClr() {
    if (bgClr != null) {
      throw new com.aspose.slides.exceptions.Exception("Only one <bgClr> element can be added.");
    }
    return bgClr = new ColorChoiceData();
  }
  
  public final ColorChoiceData getFgClr() {
    return fgClr;
  }
  
  public final ColorChoiceData getBgClr() {
    return bgClr;
  }
  
  /**
   * Zero means no preset pattern: writeElement then omits prst, and resetAttributes restores zero.
   */
  public final byte getPattern() {
    return pattern;
  }
  
  public final void setPattern(byte value) {
    this.pattern = value;
  }
  
  /**
   * Skips xmlns declarations, and EnumConverter turns the prst text into the stored byte code.
   */
  private void parseAttributes(XmlReader xmlReader) {
    while (xmlReader.moveToNextAttribute()) {
      if ("xmlns".equals(xmlReader.getAttributeName())) {
        continue;
      }
      // only the "prst" attribute is read, by local or qualified name
      if (attributeNames.indexOf(xmlReader.getAttributeLocalName()) != 2
          && attributeNames.indexOf(resolveQualifiedName(xmlReader)) != 2) {
        continue;
      }
      pattern = EnumConverter.parsePresetPattern(xmlReader.getAttributeValue());
    }
    // Moves the reader back to the element so that readElement can test isEmptyElement and walk
    // the children.
    xmlReader.moveToElement();
  }
  
  @Override
  protected void readElement(XmlReader xmlReader) {
    // Kept so the loop can tell this element's own end tag from a child's end tag and stop there.
    String elementName = xmlReader.getLocalName();
    
    parseAttributes(xmlReader);
    if (xmlReader.isEmptyElement()) return;
    
    // The label lets a recognised color child go straight back to hasNextChild once its
    // ColorChoiceData constructor has consumed it.
    loop:
    while (xmlReader.hasNextChild()) {
      while (true) {
        if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(xmlReader.getLocalName(), elementName)) {
          return;
        }
        // Text or any other non-element node sends control back to hasNextChild.
        if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
          break;
        }
        // A child named prst gets index 2 here, falls to default and is skipped like any unknown
        // child.
        int elementIndex = attributeNames.indexOf(xmlReader.getLocalName());
        switch (elementIndex) {
          case 0:
            // Assigns directly rather than through addFgClr, so a repeated fgClr child replaces
            // the earlier one instead of throwing.
            fgClr = new ColorChoiceData(xmlReader);
            continue loop;
          case 1:
            bgClr = new ColorChoiceData(xmlReader);
            continue loop;
          default:
            break;
        }
        xmlReader.skip();
        if (xmlReader.isEndOfElement()) break;
      }
    }
  }
  
  @Override
  public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName) {
    // The DrawingML namespace is declared only when the writer has not already bound it to "a",
    // the prefix the color children are written with below.
    xmlWriter.writeStartElement(prefix, nodeName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
    if (pattern != 0) {
      xmlWriter.writeAttributeString("prst", EnumConverter.presetPatternToString(pattern));
    }
    
    // A null color is left out, so an element read without color children is written back without
    // them.
    if (fgClr != null) {
      fgClr.writeElement("a", xmlWriter, "fgClr");
    }
    if (bgClr != null) {
      bgClr.writeElement("a", xmlWriter, "bgClr");
    }
    xmlWriter.writeEndElement();
  }
  
  @Override
  protected void resetAttributes() {
    pattern = 0;
  }
  
  /**
   * All four are set in initDelegates and stay null until it runs.
   */
  private ColorChoiceData.AddColorDelegate fgClrAdder;
  private ColorChoiceData.SetColorDelegate fgClrSetter;
  private ColorChoiceData.AddColorDelegate bgClrAdder;
  private ColorChoiceData.SetColorDelegate bgClrSetter;
  
  public final ColorChoiceData.AddColorDelegate getFgClrAdder() {
    return fgClrAdder;
  }
  
  public final ColorChoiceData.AddColorDelegate getBgClrAdder() {
    return bgClrAdder;
  }
  
  @Override
  protected void initChildren() {}
  
  @Override
  protected void initDelegates() {
    fgClrAdder = new ColorChoiceData.AddColorDelegate() {
      
      @Override
      public ColorChoiceData invoke() {
        return addFgClr();
      }
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.AddFgClrInternal()";
      }
    };
    
    fgClrSetter = new ColorChoiceData.SetColorDelegate() {
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.SetFgClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
      }
    };
    
    bgClrAdder = new ColorChoiceData.AddColorDelegate() {
      
      @Override
      public ColorChoiceData invoke() {
        return addBgClr();
      }
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.AddBgClrInternal()";
      }
    };
    
    bgClrSetter = new ColorChoiceData.SetColorDelegate() {
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.SetBgClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
      }
    };
  }
  
  public PatternFill2(XmlReader xmlReader) {
    parseFrom(xmlReader);
  }
  
  public PatternFill2() {
    init();
  }
}
