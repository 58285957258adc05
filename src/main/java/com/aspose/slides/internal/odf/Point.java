/*
 * Holds a two-dimensional point whose coordinates are kept in points and stored as x and y
 * attributes in EMUs. parseAttributes divides by 12700 on the way in. writeElement multiplies and
 * rounds on the way out. readElement ignores any child elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Point extends ElementBase {
  
  /**
   X-coordinate.
   */
  private double x;
  
  /**
   Y-coordinate.
   */
  private double y;
  
  /**
   * Both names are attributes, x at index 0 and y at index 1; no child element is looked up in
   * this table.
   */
  private static final AttributeNameTable attributeNames = new AttributeNameTable(
      "x",
      "y");
  
  public final double getX() {
    return x;
  }
  
  public final double getY() {
    return y;
  }
  
  /**
   * Takes points; writeElement multiplies by 12700, so 1.5 is written as 19050.
   */
  public final void setX(double value) {
    this.x = value;
  }
  
  public final void setY(double value) {
    this.y = value;
  }
  
  @Override
  protected void readElement(XmlReader xmlReader) {
    String elementName = xmlReader.getLocalName();
    
    parseAttributes(xmlReader);
    if (xmlReader.isEmptyElement()) return;
    
    // Child elements carry no data here and are skipped until this element's end tag.
    while (xmlReader.hasNextChild()) {
      do {
        if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(xmlReader.getLocalName(), elementName)) {
          return;
        }
        if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
          break;
        }
        attributeNames.indexOf(xmlReader.getLocalName());
        xmlReader.skip();
      } while (!xmlReader.isEndOfElement());
    }
  }
  
  @Override
  public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName) {
    xmlWriter.writeStartElement(prefix, nodeName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
    // coordinates are written as EMUs (12700 per point)
    xmlWriter.writeAttributeString("x", XmlConvert.toString(TypeCheck.convert(MathHelper.round(x * 12700.0), 14)));
    // Rounding can change a value: 0.001 times 12700 is 12.7, which is written as 13, so reading
    // it back gives 13 / 12700 and not 0.001, while 2.25 gives exactly 28575.
    xmlWriter.writeAttributeString("y", XmlConvert.toString(TypeCheck.convert(MathHelper.round(y * 12700.0), 14)));
    xmlWriter.writeEndElement();
  }
  
  private void parseAttributes(XmlReader xmlReader) {
    while (xmlReader.moveToNextAttribute()) {
      if ("xmlns".equals(xmlReader.getAttributeName())) {
        continue;
      }
      // values are read as EMUs and stored in points; the local name is tried first
      switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
        case 0:
          // Example: "25400" gives 2.0. Decimal text is accepted here, because it is parsed as a
          // double.
          x = XmlConvert.toDouble(xmlReader.getAttributeValue()) / 12700.0;
          continue;
        case 1:
          y = XmlConvert.toDouble(xmlReader.getAttributeValue()) / 12700.0;
          continue;
      }
      // Reached only when the local name matched neither x nor y, because each case above
      // continues the loop.
      switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
        case 0:
          x = XmlConvert.toDouble(xmlReader.getAttributeValue()) / 12700.0;
          continue;
        case 1:
          y = XmlConvert.toDouble(xmlReader.getAttributeValue()) / 12700.0;
          continue;
      }
    }
    xmlReader.moveToElement();
  }
  
  @Override
  protected void resetAttributes() {
    // NaN marks a coordinate that has not been set; writeElement writes whatever value is held.
    x = Double.NaN;
    y = Double.NaN;
  }
  
  @Override
  protected void initChildren() {}
  
  @Override
  protected void initDelegates() {}
  
  public Point(XmlReader xmlReader) {
    parseFrom(xmlReader);
  }
  
  public Point() {
    init();
  }

  /**
   * Abstract nested delegate types; PointAdder's create returns a Point.
   */
  public abstract static class PointBase extends Delegate {
  }
  
  public abstract static class PointSetter extends Delegate {
  }
  
  public abstract static class PointAdder extends Delegate {
    
    public abstract Point create();
  }
}
