/*
 * Models a shape target: a spid string attribute and at most one child, which is one of bg, subSp,
 * oleChartEl, txEl or graphicEl. readElement reads spid, then stores the last recognized child it
 * meets while skipping others. writeElement writes spid and then the child under the "p" prefix,
 * cast by the name recorded with it. Callers building the element by hand create the child through
 * the factory from getAddTargetShapeDelegate, which rejects a second child, or set it directly
 * with setTargetShape.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TargetShapeElement extends OpenXmlElementBase
{
    /**
     * Indexes 0 to 4 are the child names bg, subSp, oleChartEl, txEl and graphicEl; index 5 is the
     * spid attribute.
     */
    private static final AttributeNameTable attributeNames;
    private String spid;
    private ChildElement.ElementFactory addTargetShapeDelegate;
    /**
     * The name in the ChildElement picks the cast in writeElement. A child stored with a name that
     * does not match its element class, for example "subSp" paired with a TextTarget, makes
     * writing throw.
     */
    private ChildElement targetShape;

    public TargetShapeElement()
    {
        this.init();
    }

    public TargetShapeElement(final XmlReader xmlReader)
    {
        this.parseFrom(xmlReader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addTargetShapeDelegate = new ChildElement.ElementFactory()
        {
            public ChildElement create(final String s) {
                return TargetShapeElement.this.addTargetShape(s);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLShapeTargetElementElementData.AddTargetShapeInternal(System.String)";
            }
        };
    }

    public final ChildElement.ElementFactory getAddTargetShapeDelegate() {
        return this.addTargetShapeDelegate;
    }

    /**
     * Builds an empty child for the given name and stores it: "bg" gives UnnamedElement, "subSp"
     * SpidElement, "oleChartEl" BuildLevelNode, "txEl" TextTarget and "graphicEl"
     * AnimationElement. Any other name throws, including "spid", since index 5 has no case here. A
     * call made once a child is present also throws.
     */
    private ChildElement addTargetShape(final String s) {
        if (this.targetShape != null) {
            throw new Exception("TargetShape already is initialized.");
        }
        final int index = TargetShapeElement.attributeNames.indexOf(s);
        ChildElement childElement = null;
        created: {
            switch (index) {
                case 0: {
                    childElement = new ChildElement("bg", new UnnamedElement());
                    break created;
                }
                case 1: {
                    childElement = new ChildElement("subSp", new SpidElement());
                    break created;
                }
                case 2: {
                    childElement = new ChildElement("oleChartEl", new BuildLevelNode());
                    break created;
                }
                case 3: {
                    childElement = new ChildElement("txEl", new TextTarget());
                    break created;
                }
                case 4: {
                    childElement = new ChildElement("graphicEl", new AnimationElement());
                    break created;
                }
            }
            throw new Exception(StringHelper.concat("Wrong element: ", s));
        }
        return this.targetShape = childElement;
    }

    /**
     * Namespace declarations are skipped. spid is matched by the plain name first and then by the
     * name from resolveQualifiedName.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            switch (TargetShapeElement.attributeNames.indexOf(xmlReader.getAttributeName())) {
                case 5: {
                    this.spid = xmlReader.getValue();
                    continue;
                }
            }
            switch (TargetShapeElement.attributeNames.indexOf(this.resolveQualifiedName(xmlReader))) {
                case 5: {
                    this.spid = xmlReader.getValue();
                    continue;
                }
            }
        }
        xmlReader.moveToElement();
    }

    public final ChildElement getTargetShape() {
        return this.targetShape;
    }

    /**
     * Replaces the child with no single-child check and no check that the name fits the element.
     */
    public final void setTargetShape(final ChildElement targetShape) {
        this.targetShape = targetShape;
    }

    public final String getSpid() {
        return this.spid;
    }

    public final void setSpid(final String spid) {
        this.spid = spid;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(final XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {

            return;
        }
        while (xmlReader.moveToNextChild()) {
            while (true) {
                // Only this element's own end tag ends the read.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getLocalName(), localName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                ChildElement childElement = null;
                // Each known child is built from the reader positioned at its start tag, after
                // which the inner loop ends and moveToNextChild moves on.
                switch (TargetShapeElement.attributeNames.indexOf(xmlReader.getLocalName())) {
                    case 0: {
                        childElement = new ChildElement("bg", new UnnamedElement(xmlReader));
                        break;
                    }
                    case 1: {
                        childElement = new ChildElement("subSp", new SpidElement(xmlReader));
                        break;
                    }
                    case 2: {
                        childElement = new ChildElement("oleChartEl", new BuildLevelNode(xmlReader));
                        break;
                    }
                    case 3: {
                        childElement = new ChildElement("txEl", new TextTarget(xmlReader));
                        break;
                    }
                    case 4: {
                        childElement = new ChildElement("graphicEl", new AnimationElement(xmlReader));
                        break;
                    }
                    default: {
                        xmlReader.skipElement();
                        break;
                    }
                }
                // an unknown child was skipped: go on unless the element has ended
                if (childElement == null) {
                    if (xmlReader.isEndOfElement()) {
                        break;
                    }
                    continue;
                }
                // Assigned directly, not through addTargetShape, so a later known child replaces
                // an earlier one instead of throwing.
                this.targetShape = childElement;
                break;
            }
        }
    }

    @Override
    public void writeElement(final String prefix, final XmlWriter xmlWriter, final String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // spid is written even when it was never read or set.
        xmlWriter.writeAttribute("spid", this.spid);
        if (this.targetShape != null) {
            // A name outside the five child names matches no case, so that child is left out of
            // the output.
            switch (TargetShapeElement.attributeNames.indexOf(this.targetShape.getName())) {
                case 0: {
                    ((UnnamedElement)this.targetShape.getElement()).writeElement("p", xmlWriter, this.targetShape.getName());
                    break;
                }
                case 1: {
                    ((SpidElement)this.targetShape.getElement()).writeElement("p", xmlWriter, this.targetShape.getName());
                    break;
                }
                case 2: {
                    ((BuildLevelNode)this.targetShape.getElement()).writeElement("p", xmlWriter, this.targetShape.getName());
                    break;
                }
                case 3: {
                    ((TextTarget)this.targetShape.getElement()).writeElement("p", xmlWriter, this.targetShape.getName());
                    break;
                }
                case 4: {
                    ((AnimationElement)this.targetShape.getElement()).writeElement("p", xmlWriter, this.targetShape.getName());
                    break;
                }
            }
        }
        xmlWriter.writeEndElement();
    }

    static {

        attributeNames = new AttributeNameTable("bg", "subSp", "oleChartEl", "txEl", "graphicEl", "spid");
    }
}
