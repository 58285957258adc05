/*
 * Holds one percentage value kept in the val attribute. On input the value is either a number with
 * a trailing percent sign or a whole count of thousandths of a percent. parseAttributes does the
 * reading and readElement skips every child element. writeElement picks the output form from the
 * writer's usePercent flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentageElement extends ElementBase {
  
  /**
   val.
   */
  private float value;
  
  /**
   * Only val is looked up, at index 0.
   */
  private static final AttributeNameTable attributeNames = new AttributeNameTable(
      "val");
  
  public final float getValue() {
    return value;
  }
  
  public final void setValue(float value) {
    this.value = value;
  }
  
  @Override
  protected void readElement(XmlReader xmlReader) {
    String elementName = xmlReader.getLocalName();
    
    parseAttributes(xmlReader);
    if (xmlReader.isEmptyElement()) return;
    
    // No child element is recognised here, so each one is skipped until this element's end tag
    // returns.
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
  
  /**
   * Rounds to whole thousandths: 12.3456 times 1000 is 12345.6, which is written as 12346, so
   * reading it back gives 12.346.
   */
  @Override
  public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName) {
    // With usePercent, 12.5 is written as "12.5%"; otherwise it is written as 12500
    // thousandths of a percent.
    xmlWriter.writeStartElement(prefix, nodeName, null);
    // written either as "<value>%" or in thousandths of a percent
    xmlWriter.writeAttributeString("val", xmlWriter.usePercent ? (StringExtensions.concat(XmlConvert.formatSingle(value), "%")) : (XmlConvert.toString(TypeCheck.convert(Double.valueOf(MathHelper.round(value * 1000.0F)), 14))));
    xmlWriter.writeEndElement();
  }
  
  private void parseAttributes(XmlReader xmlReader) {
    while (xmlReader.moveToNextAttribute()) {
      if ("xmlns".equals(xmlReader.getAttributeName())) {
        continue;
      }
      if (attributeNames.indexOf(xmlReader.getAttributeLocalName()) != 0
          && attributeNames.indexOf(resolveQualifiedName(xmlReader)) != 0) {
        continue;
      }
      // a trailing '%' marks a plain percentage, otherwise thousandths of a percent
      if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) != '%') {
        // Example: "12500" gives 12500 / 1000 = 12.5, and "12.5%" gives 12.5 once the sign is cut
        // off; the first form has to be an integer because it goes through toInt32.
        value = XmlConvert.toInt32(xmlReader.getAttributeValue()) / 1000.0F;
      } else {
        value = (float) XmlConvert.toDouble(StringExtensions.substring(xmlReader.getAttributeValue(),
            0, xmlReader.getAttributeValue().length() - 1));
      }
    }
    // Moves the reader back to the element before readElement tests isEmptyElement.
    xmlReader.moveToElement();
  }
  
  @Override
  protected void resetAttributes() {
    // NaN marks a value that has not been set; writeElement still writes whatever value is held.
    value = Float.NaN;
  }
  
  @Override
  protected void initChildren() {}
  
  @Override
  protected void initDelegates() {}
  
  public PercentageElement(XmlReader xmlReader) {
    parseFrom(xmlReader);
  }
  
  public PercentageElement() {
    init();
  }
}
