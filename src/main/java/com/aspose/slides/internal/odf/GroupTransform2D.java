/*
 * Models a 2D transform made of optional offset, extent, child offset and child extent elements
 * plus rotation and horizontal and vertical flip attributes. One name table serves both roles:
 * indexes 0 to 3 name child elements and 4 to 6 name attributes. readElement takes the attributes
 * through readAttributes, then parses each known child with a Point or Extent constructor.
 * writeElement writes the non-default attributes first and then whichever children are set.
 * initDelegates builds factories that can create each of the four children once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Delegate;

public class GroupTransform2D extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("off", "ext", "chOff", "chExt", "rot", "flipH", "flipV");
    /**
     * The four child elements stay null until parsed or created, and writeElement omits any that
     * are null.
     */
    private Point off;
    private Extent ext;
    private Point chOff;
    private Extent chExt;
    /**
     * Kept in degrees as a float, for example 90.0 for a quarter turn. Conversion to and from the
     * integer XML form happens in readAttributes and writeElement.
     */
    private float rotation;
    private boolean flipH;
    private boolean flipV;

    public GroupTransform2D() {
        init();
    }
    
    public GroupTransform2D(XmlReader reader) {
        parseFrom(reader);
    }

    public final Point getOff() {
        return off;
    }

    public final Extent getExt() {
        return ext;
    }

    public final Point getChOff() {
        return chOff;
    }

    public final Extent getChExt() {
        return chExt;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setRotation(float value) {
        rotation = value;
    }

    public final boolean isFlipH() {
        return flipH;
    }

    public final void setFlipH(boolean value) {
        flipH = value;
    }

    public final boolean isFlipV() {
        return flipV;
    }

    public final void setFlipV(boolean value) {
        flipV = value;
    }

    /**
     * Backs offFactory. Like the three add methods after it, it throws when the child already
     * exists, so each factory can create its child only once. readElement assigns these fields
     * directly and bypasses this check.
     */
    private Point addOff() {
        if (this.off != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <off> element can be added.");
        }
        return this.off = new Point();
    }

    private Extent addExt() {
        if (this.ext != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ext> element can be added.");
        }
        return this.ext = new Extent();
    }

    private Point addChOff() {
        if (this.chOff != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chOff> element can be added.");
        }
        return this.chOff = new Point();
    }

    private Extent addChExt() {
        if (this.chExt != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chExt> element can be added.");
        }
        return this.chExt = new Extent();
    }

    /**
     * For each attribute that is not a namespace declaration, the raw name is looked up first. The
     * namespace-resolved name is tried only when the raw name does not hit a rotation or flip
     * index. A name matching child index 0 to 3, or no entry at all, is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            AttributeNameTable attrSet = attributeNames;
            int attrIdx = attrSet.indexOf(reader.getName());
            if (attrIdx != 4 && attrIdx != 5 && attrIdx != 6) {
                attrIdx = attrSet.indexOf(resolveQualifiedName(reader));
            }
            // The value is parsed as an integer and then divided as a float: rot="5400000" gives
            // 90.0 degrees and 30000 gives 0.5.
            if (attrIdx == 4) {
                // rotation is stored in 60000ths of a degree
                this.rotation = XmlConvert.toInt32(reader.getValue()) / 60000f;
            }
            else if (attrIdx == 5) {
                // XmlConvert.toBoolean takes the XML Schema boolean forms, so both "1" and "true"
                // set the flag.
                this.flipH = XmlConvert.toBoolean(reader.getValue());
            }
            else if (attrIdx == 6) {
                this.flipV = XmlConvert.toBoolean(reader.getValue());
            }
        }
        // Moves the reader back to the element node, so isEmptyElement and the child loop in
        // readElement see the element rather than its last attribute.
        reader.moveToElement();
    }

    /**
     * These defaults match what writeElement leaves out, so an element read without rot, flipH or
     * flipV is written back without them.
     */
    @Override
    protected void resetAttributes() {
        this.rotation = 0f;
        this.flipH = false;
        this.flipV = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        // Self-closing element: the attributes are already read, and there are no children or end
        // tag to consume.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The inner loop lets a skipped unknown element pass its following node straight back
            // to the checks without an extra read. The final break sends every parsed child or
            // non-element node back to the outer read.
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), nodeName))) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Child names share the attribute table, so only indexes 0 to 3 are handled here.
                // An element named like an attribute, such as rot, falls to default and is
                // skipped. A repeated child replaces the earlier one.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        off = new Point(reader);
                        break;
                    case 1:
                        ext = new Extent(reader);
                        break;
                    case 2:
                        chOff = new Point(reader);
                        break;
                    case 3:
                        chExt = new Extent(reader);
                        break;
                    default:
                        // skip the unknown element and look at the node the reader stopped on
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    /**
     * Attributes are written before any child because an XmlWriter accepts attributes only
     * directly after the start tag. Each attribute is written only when it differs from its reset
     * default.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (this.rotation != 0f) {
            // Degrees return to the integer form by multiplying and rounding: 90.0 gives 5400000,
            // and 0.5 gives 30000.
            writer.writeAttributeString("rot", XmlConvert.toString(TypeCheck.toInt32(MathHelper.round(this.rotation * 60000f), 14)));
        }
        if (this.flipH) {
            // Inside this guard the flag is true, so the value written is always 1. A false flag
            // is expressed by leaving the attribute out, and the same holds for flipV below.
            writer.writeAttributeString("flipH", this.flipH ? "1" : "0");
        }
        if (this.flipV) {
            writer.writeAttributeString("flipV", this.flipV ? "1" : "0");
        }
        // Children appear in the order off, ext, chOff, chExt, each only when set. With none set,
        // the element carries attributes only.
        if (this.off != null) {
            this.off.writeElement("a", writer, "off");
        }
        if (this.ext != null) {
            this.ext.writeElement("a", writer, "ext");
        }
        if (this.chOff != null) {
            this.chOff.writeElement("a", writer, "chOff");
        }
        if (this.chExt != null) {
            this.chExt.writeElement("a", writer, "chExt");
        }

        writer.writeEndElement();
    }

    /**
     * No children are created up front; they stay null until parsed or produced by a factory.
     */
    @Override
    protected void initChildren() {
    }

    /**
     * Builds one creating delegate and one setter delegate per child; the setters carry only an
     * identifier. The creating delegates call the add methods and so inherit their once-only rule,
     * and only they are reachable through getters.
     */
    @Override
    protected void initDelegates() {
        this.offFactory = new Point.PointAdder() {
            @Override
            public Point create() {
                return addOff();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddOffInternal()";
            }
        };
        this.offSetter = new Point.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetOffInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };

        this.extFactory = new Extent.ExtentFactory() {
            @Override
            public Extent create() {
                return addExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddExtInternal()";
            }
        };
        this.extSetter = new Extent.ExtentBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
            }
        };
        this.chOffFactory = new Point.PointAdder() {
            @Override
            public Point create() {
                return addChOff();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddChOffInternal()";
            }
        };

        this.chOffSetter = new Point.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetChOffInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };

        this.chExtFactory = new Extent.ExtentFactory() {
            @Override
            public Extent create() {
                return addChExt();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddChExtInternal()";
            }
        };
        this.chExtSetter = new Extent.ExtentBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetChExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
            }
        };
    }

    private Point.PointAdder offFactory;

    public final Point.PointAdder getOffFactory() {
        return offFactory;
    }

    private Point.PointBase offSetter;

    private Extent.ExtentFactory extFactory;

    public final Extent.ExtentFactory getExtFactory() {
        return extFactory;
    }

    private Extent.ExtentBase extSetter;

    private Point.PointAdder chOffFactory;

    public final Point.PointAdder getChOffFactory( ) {
        return chOffFactory;
    }

    private Point.PointBase chOffSetter;

    private Extent.ExtentFactory chExtFactory;

    public final Extent.ExtentFactory getChExtFactory() {
        return chExtFactory;
    }

    private Extent.ExtentBase chExtSetter;

    /**
     * Delegate type whose implementations return a GroupTransform2D.
     */
    public abstract static class Transform2DFactory extends Delegate {
        public abstract GroupTransform2D create();
    }


    public abstract static class Transform2DSetter extends Delegate {
    }
}
