/*
 * Holds eleven boolean picture-locking attributes and an optional extension list child, and reads
 * and writes them as XML. Reading goes through the inherited parseFrom to readElement. readElement
 * takes the flags from attributes in parseAttributes and builds an ExtensionList from an extLst
 * child. writeElement writes only the flags that are true, followed by the extension list. The
 * delegates made in initDelegates create or replace the extension list through addExtLst and
 * setExtLst, typed as the EffectNode base.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 <pre>
 Picture Locking Properties
 </pre>
 */
public class PictureLocking extends ElementBase {
  
  /**
   No Grouping.
   */
  private boolean noGroup;
  
  /**
   No Selection.
   */
  private boolean noSelect;
  
  /**
   No Rotate.
   */
  private boolean noRotate;
  
  /**
   No Change Aspect.
   */
  private boolean noChangeAspect;
  
  /**
   No Move.
   */
  private boolean noMove;
  
  /**
   No Resize.
   */
  private boolean noResize;
  
  /**
   No Edit Points.
   */
  private boolean noEditPoints;
  
  /**
   No Adjust Handles.
   */
  private boolean noAdjustHandles;
  
  /**
   No Change Arrow Heads.
   */
  private boolean noChangeArrowheads;
  
  /**
   No Change Shape Type.
   */
  private boolean noChangeShapeType;
  
  /**
   No Crop.
   */
  private boolean noCrop;
  
  /**
   (Extension List).
   */
  private ExtensionList extLst;
  
  /**
   * Index 0 is the extLst child name checked in readElement. Indices 1 to 11 are the attribute
   * names in the order of the parseAttributes cases, so noGrp is 1 and noCrop is 11. Inserting a
   * name here shifts every later case number in both switches.
   */
  private static final AttributeNameTable attributeNames = new AttributeNameTable(
      "extLst",
      "noGrp",
      "noSelect",
      "noRot",
      "noChangeAspect",
      "noMove",
      "noResize",
      "noEditPoints",
      "noAdjustHandles",
      "noChangeArrowheads",
      "noChangeShapeType",
      "noCrop");
  
  /**
   * Creates the extension list for a caller to fill in; a second call throws. It returns the
   * EffectNode base type that the adder delegate expects.
   */
  private EffectNode addExtLst() {
    if (extLst != null) {
      throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
    }
    return extLst = new ExtensionList();
  }
  
  /**
   * Backed by the noGrp attribute, so the field name and the XML name differ, as they also do for
   * noRotate and noRot.
   */
  public final boolean getNoGroup() {
    return noGroup;
  }
  
  public final boolean getNoSelect() {
    return noSelect;
  }
  
  public final boolean getNoRotate() {
    return noRotate;
  }
  
  public final boolean getNoChangeAspect() {
    return noChangeAspect;
  }
  
  public final boolean getNoMove() {
    return noMove;
  }
  
  public final boolean getNoResize() {
    return noResize;
  }
  
  public final boolean getNoEditPoints() {
    return noEditPoints;
  }
  
  public final boolean getNoAdjustHandles() {
    return noAdjustHandles;
  }
  
  public final boolean getNoChangeArrowheads() {
    return noChangeArrowheads;
  }
  
  public final boolean getNoChangeShapeType() {
    return noChangeShapeType;
  }
  
  public final boolean getNoCrop() {
    return noCrop;
  }
  
  public final EffectNode getExtLst() {
    return extLst;
  }
  
  /**
   * The setters change only the flags held here; a change shows in output only through
   * writeElement, which writes a flag just when it is true.
   */
  public final void setNoGroup(boolean value) {
    this.noGroup = value;
  }
  
  public final void setNoEditPoints(boolean value) {
    this.noEditPoints = value;
  }
  
  public final void setNoAdjustHandles(boolean value) {
    this.noAdjustHandles = value;
  }
  
  public final void setNoChangeArrowheads(boolean value) {
    this.noChangeArrowheads = value;
  }
  
  public final void setNoChangeShapeType(boolean value) {
    this.noChangeShapeType = value;
  }
  
  public final void setNoCrop(boolean value) {
    this.noCrop = value;
  }
  
  /**
   * The cast makes any EffectNode that is not an ExtensionList raise ClassCastException; null
   * passes the cast and clears the list, which writeElement then omits.
   */
  private void setExtLst(EffectNode extLst) {
    this.extLst = (ExtensionList)extLst;
  }
  
  public final void setNoMove(boolean value) {
    this.noMove = value;
  }
  
  public final void setNoRotate(boolean value) {
    this.noRotate = value;
  }
  
  public final void setNoChangeAspect(boolean value) {
    this.noChangeAspect = value;
  }
  
  public final void setNoSelect(boolean value) {
    this.noSelect = value;
  }
  
  public final void setNoResize(boolean value) {
    this.noResize = value;
  }
  
  @Override
  protected void readElement(XmlReader xmlReader) {
    // Kept so the loop stops at this element's own end tag and not at a child's end tag.
    String elementName = xmlReader.getLocalName();
    
    parseAttributes(xmlReader);
    // A self-closing element has no children, so only its attributes apply.
    if (xmlReader.isEmptyElement()) return;
    
    while (xmlReader.hasNextChild()) {
      do {
        if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(xmlReader.getLocalName(), elementName)) {
          return;
        }
        if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
          break;
        }
        // The ExtensionList constructor consumes the extLst child, and the break returns to
        // hasNextChild. A second extLst replaces the first, because addExtLst is not used here.
        if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
          extLst = new ExtensionList(xmlReader);
          break;
        }
        // Any other child is skipped whole, and the do-while ends once the parent's end is
        // reached.
        xmlReader.skip();
      } while (!xmlReader.isEndOfElement());
    }
  }
  
  @Override
  public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName) {
    // Declares the DrawingML namespace unless the writer already maps it to "a", the prefix used
    // for the extLst child.
    xmlWriter.writeStartElement(prefix, nodeName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
    // Each flag is written as "1" and a false flag is left out; resetAttributes clears every flag,
    // so a left-out flag is false. Example: with only noCrop set, the output has a single
    // attribute, noCrop="1".
    if (noGroup) {
      xmlWriter.writeAttributeString("noGrp", noGroup ? "1" : "0");
    }
    if (noSelect) {
      xmlWriter.writeAttributeString("noSelect", noSelect ? "1" : "0");
    }
    if (noRotate) {
      xmlWriter.writeAttributeString("noRot", noRotate ? "1" : "0");
    }
    if (noChangeAspect) {
      xmlWriter.writeAttributeString("noChangeAspect", noChangeAspect ? "1" : "0");
    }
    if (noMove) {
      xmlWriter.writeAttributeString("noMove", noMove ? "1" : "0");
    }
    if (noResize) {
      xmlWriter.writeAttributeString("noResize", noResize ? "1" : "0");
    }
    if (noEditPoints) {
      xmlWriter.writeAttributeString("noEditPoints", noEditPoints ? "1" : "0");
    }
    if (noAdjustHandles) {
      xmlWriter.writeAttributeString("noAdjustHandles", noAdjustHandles ? "1" : "0");
    }
    if (noChangeArrowheads) {
      xmlWriter.writeAttributeString("noChangeArrowheads", noChangeArrowheads ? "1" : "0");
    }
    if (noChangeShapeType) {
      xmlWriter.writeAttributeString("noChangeShapeType", noChangeShapeType ? "1" : "0");
    }
    if (noCrop) {
      xmlWriter.writeAttributeString("noCrop", noCrop ? "1" : "0");
    }
    
    // The extension list comes after all the attributes, because attributes have to be written
    // before any child element is started.
    if (extLst != null) {
      extLst.writeElement("a", xmlWriter, "extLst");
    }
    xmlWriter.writeEndElement();
  }
  
  /**
   * Each matched case continues the attribute loop, so the qualified name is resolved only for an
   * attribute whose local name matched none of indices 1 to 11.
   */
  private void parseAttributes(XmlReader xmlReader) {
    while (xmlReader.moveToNextAttribute()) {
      if ("xmlns".equals(xmlReader.getAttributeName())) {
        continue;
      }
      // the local name is tried first, then the qualified name
      switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
        case 1:
          noGroup = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 2:
          noSelect = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 3:
          noRotate = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 4:
          noChangeAspect = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 5:
          noMove = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 6:
          noResize = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 7:
          noEditPoints = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 8:
          noAdjustHandles = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 9:
          noChangeArrowheads = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 10:
          noChangeShapeType = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 11:
          noCrop = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
      }
      // Fallback lookup. An attribute still unmatched here is ignored, and that includes one named
      // extLst, because no case handles index 0.
      switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
        case 1:
          noGroup = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 2:
          noSelect = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 3:
          noRotate = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 4:
          noChangeAspect = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 5:
          noMove = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 6:
          noResize = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 7:
          noEditPoints = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 8:
          noAdjustHandles = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 9:
          noChangeArrowheads = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 10:
          noChangeShapeType = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
        case 11:
          noCrop = XmlConvert.toBoolean(xmlReader.getAttributeValue());
          continue;
      }
    }
    // Moves the reader back to the element so readElement can test isEmptyElement and read the
    // children.
    xmlReader.moveToElement();
  }
  
  @Override
  protected void resetAttributes() {
    // Every flag starts false. writeElement omits false flags, so an element that has just been
    // reset writes no attributes.
    noGroup = false;
    noSelect = false;
    noRotate = false;
    noChangeAspect = false;
    noMove = false;
    noResize = false;
    noEditPoints = false;
    noAdjustHandles = false;
    noChangeArrowheads = false;
    noChangeShapeType = false;
    noCrop = false;
  }
  
  /**
   * Both are set in initDelegates and stay null until it runs; only the setter has a getter here.
   */
  private EffectNode.EffectNodeFactory extLstAdder;
  private EffectNode.EffectNodeSetter extLstSetter;
  
  public final EffectNode.EffectNodeSetter getExtLstSetter() {
    return extLstSetter;
  }
  
  @Override
  protected void initChildren() {}
  
  @Override
  protected void initDelegates() {
    extLstAdder = new EffectNode.EffectNodeFactory() {
      
      @Override
      public EffectNode create() {
        return addExtLst();
      }
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PictureLockingElementData.AddExtLstInternal()";
      }
    };
    
    // Routes through setExtLst, so the ExtensionList cast applies to every value passed to apply.
    extLstSetter = new EffectNode.EffectNodeSetter() {
      
      @Override
      public void apply(EffectNode value) {
        setExtLst(value);
      }
      
      @Override
      public java.lang.String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PictureLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
      }
    };
  }
  
  /**
   * Builds from XML through the inherited parseFrom; the no-argument constructor calls init
   * instead.
   */
  public PictureLocking(XmlReader xmlReader) {
    parseFrom(xmlReader);
  }
  
  public PictureLocking() {
    init();
  }

  /**
   * Abstract nested delegate types; ExtLstAdder's create returns a PictureLocking, not an
   * extension list.
   */
  public abstract static class ExtLstSetter extends Delegate {
  }
  
  public abstract static class ExtLstAdder extends Delegate {
    
    public abstract PictureLocking create();
  }
}
