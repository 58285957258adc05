/*
 * Models a 2-D transform element: a rotation and two flip flags from the rot, flipH and flipV
 * attributes, plus optional off and ext child elements held as Point and Extent objects.
 * readElement reads the attributes and then builds a Point or Extent from each off or ext child by
 * passing the reader to their constructors. writeElement writes the attributes that differ from
 * their defaults, then the children under the a prefix. initDelegates creates factories whose
 * create methods call addOff and addExt; those methods allow one child of each kind and throw on a
 * second. getOffFactory and getExtFactory expose the factories.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class Transform2D2 extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * One table serves two purposes. Attribute names use indexes rot=2, flipH=3 and flipV=4, and
     * child element names use off=0 and ext=1; parseAttributes handles only the attribute indexes,
     * and readElement handles only the child indexes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable transformKeys =
            new com.aspose.slides.internal.util.AttributeNameTable("off", "ext", "rot", "flipH", "flipV");
    private Point.PointBase offSetter;
    private Extent.ExtentFactory extFactory;
    private Extent.ExtentBase extSetter;
    private float rotation;
    private boolean flipV;
    private boolean flipH;
    private Point off;
    private Extent ext;
    private Point.PointAdder offFactory;

    public Transform2D2() {
        init();
    }

    public Transform2D2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates and stores the off child for the offFactory delegate, and throws if one already
     * exists. readElement assigns off directly and does not pass through this check.
     */
    private Point addOff() {
        if (this.off != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <off> element can be added.");
        }

        return this.off = new Point();
    }

    /**
     * Reads rot, flipH and flipV and skips xmlns. An attribute called off or ext reaches the
     * default branch, where the retried lookup has no case for indexes 0 or 1, so it is ignored.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (transformKeys.indexOf(reader.getLocalName())) {
                case 2: {
                    // Rotation is parsed as a whole number and divided by 60000, so rot="5400000"
                    // is stored as 90.0.
                    this.rotation = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                    break;
                }
                case 3: {
                    this.flipH = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.getAttributeValue());
                    break;
                }
                case 4: {
                    this.flipV = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.getAttributeValue());
                    break;
                }
                default: {
                    int index = transformKeys.indexOf(resolveQualifiedName(reader));
                    switch (index) {
                        case 2: {
                            this.rotation = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                            break;
                        }
                        case 3: {
                            this.flipH = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.getAttributeValue());
                            break;
                        }
                        case 4: {
                            this.flipV = com.aspose.slides.ms.System.Xml.XmlConvert.parseBoolean(reader.getAttributeValue());
                            break;
                        }
                    }
                }
            }
        }
        reader.moveToElement();
    }

    /**
     * Creates and stores the ext child for the extFactory delegate. A second call throws, just as
     * addOff does for off.
     */
    private Extent addExt() {
        if (this.ext != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ext> element can be added.");
        }

        return this.ext = new Extent();
    }

    public final boolean getFlipH() {
        return this.flipH;
    }

    public final boolean getFlipV() {
        return this.flipV;
    }

    public final Point getOff() {
        return this.off;
    }

    /**
     * Only the attribute fields are reset here; off and ext keep whatever they held.
     */
    @Override
    protected void resetAttributes() {
        this.rotation = 0;
        this.flipH = false;
        this.flipV = false;
    }

    public final void setRotation(float value) {
        this.rotation = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // An off or ext child is handed to the Point or Extent constructor, which reads it from
        // the reader's current position. The loop then breaks back to hasNextChild without calling
        // moveToNextNode itself. A repeated off or ext replaces the earlier object. Any other
        // child element is stepped past with moveToNextNode.
        while (reader.hasNextChild()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int index = transformKeys.indexOf(reader.getName());
                if (index == 0) {
                    this.off = new Point(reader);
                    break;
                }
                if (index == 1) {
                    this.ext = new Extent(reader);
                    break;
                }
                reader.moveToNextNode();
                if (reader.atEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(final String prefix, com.aspose.slides.internal.paths.XmlWriter writer, final String element) {
        // The drawingml namespace URI is passed only when the writer does not already map it to
        // prefix "a". When it does, null is passed so the namespace is not declared again.
        writer.writeStartElement(prefix, element, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (this.rotation != 0) {
            writer.writeAttributeString("rot", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.rotation * 60000.0F), 14)));
        }
        // A false flag is left out because false is the default; a true flag is written as "1".
        if (this.flipH != false) {
            writer.writeAttributeString("flipH", this.flipH != false ? "1" : "0");
        }
        if (this.flipV != false) {
            writer.writeAttributeString("flipV", this.flipV != false ? "1" : "0");
        }
        // The children follow the attributes and are written with prefix "a", whatever prefix was
        // passed for this element.
        if (this.off != null) {
            this.off.writeElement("a", writer, "off");
        }
        if (this.ext != null) {
            this.ext.writeElement("a", writer, "ext");
        }
        writer.writeEndElement();
    }

    public final void setFlipH(boolean value) {
        this.flipH = value;
    }

    public final Extent getExt() {
        return this.ext;
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Builds the delegate objects. The off and ext factories call back into addOff and addExt on
     * this instance, which enforces the one-child rule. Each delegate's getDelegateId returns a
     * fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        offFactory = new Point.PointAdder() {
            @Override
            public Point create() {
                return Transform2D2.this.addOff();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.AddOffInternal()";
            }
        };
        offSetter = new Point.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.SetOffInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };
        extFactory = new Extent.ExtentFactory() {
            @Override
            public Extent create() {
                return Transform2D2.this.addExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.AddExtInternal()";
            }
        };
        extSetter = new Extent.ExtentBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData.SetExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
            }
        };
    }

    public final void setFlipV(boolean value) {
        this.flipV = value;
    }

    public final Point.PointAdder getOffFactory() {
        return this.offFactory;
    }

    public final Extent.ExtentFactory getExtFactory() {
        return this.extFactory;
    }

    public final float getRotation() {
        return this.rotation;
    }


    /**
     * Delegate type whose subclasses receive a Transform2D2 through apply.
     */
    public abstract static class Transform2DApplier extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(Transform2D2 transform);
    }

    /**
     * Delegate type whose subclasses supply a Transform2D2 through create.
     */
    public abstract static class Transform2DCreator extends com.aspose.slides.ms.System.Delegate {
        public abstract Transform2D2 create();
    }
}
