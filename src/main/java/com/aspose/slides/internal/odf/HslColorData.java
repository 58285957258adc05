/*
 * Holds an HSL color read from or written to XML: hue, saturation and luminance as floats, plus an
 * ordered list of named color transforms. Attributes are scaled on read and scaled back on write.
 * Hue is divided by 60000. Sat and lum are either divided by 1000 or taken from a string with a
 * trailing "%". Child elements are matched by local name against transformNames, wrapped in
 * OdfNumberItem with a type-specific element, and appended to colorTransforms; writeElement
 * replays that list in order under the "a" prefix. The same table indices drive parsing, creation
 * through transformFactory, and writing, and colorTransforms exists only after resetAttributes has
 * run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class HslColorData extends ElementBase
{
    /**
     * Index order matters because createTransform, parseAttributes, readElement and writeElement
     * all switch on indexOf results. Case 8 means "hue", 11 "sat" and 14 "lum" in every one of
     * them. Inserting or reordering a name shifts every later index and silently remaps cases, so
     * new names belong at the end, with all four switches extended to match.
     */
    private static final AttributeNameTable transformNames = new AttributeNameTable(new String[] { "tint", "shade", "comp", "inv", "gray", "alpha", "alphaOff", "alphaMod", "hue", "hueOff", "hueMod",
            "sat", "satOff", "satMod", "lum", "lumOff", "lumMod", "red", "redOff", "redMod", "green", "greenOff", "greenMod", "blue", "blueOff", "blueMod", "gamma", "invGamma" });
    /**
     * Holds the attribute value divided by 60000, and writeElement multiplies by 60000 again, so
     * 5400000 in XML becomes 90 here.
     */
    private float hue;
    /**
     * Holds the integer attribute divided by 1000 (75000 becomes 75) or the number before a
     * trailing "%" ("75%" becomes 75). It is NaN after resetAttributes until a lum attribute or
     * setLuminance sets it.
     */
    private float luminance;
    private float saturation;
    /**
     * Holds transforms in document or creation order, and writeElement emits them in this order.
     * Only resetAttributes assigns it, so createTransform and readElement need that call to have
     * happened first, or addItem is called on null.
     */
    private List<OdfNumberItem> colorTransforms;
    /**
     * Assigned by initDelegates; before that getTransformFactory returns null.
     */
    private OdfNumberItem.AddNumberAndTextDelegate transformFactory;
    
    public HslColorData()
    {
        init();
    }
    
    public HslColorData(XmlReader reader)
    {
        super();
        parseFrom(reader);
    }
    
    /**
     * Creates an empty transform for an element name, appends it to colorTransforms and returns it
     * so the caller can fill it. The element type follows the same mapping readElement uses: "hue"
     * and "hueOff" get a DurationAttribute, while "hueMod" gets a PercentageElement. A name
     * outside the table throws "Wrong element: " plus the name before anything is appended, so the
     * list is unchanged on failure.
     */
    private OdfNumberItem createTransform(String name)
    {
        OdfNumberItem transform;
        switch (transformNames.indexOf(name))
        {
            case 0:
                transform = new OdfNumberItem("tint", new PercentageElement());
                break;
            case 1:
                transform = new OdfNumberItem("shade", new PercentageElement());
                break;
            case 2:
                transform = new OdfNumberItem("comp", new EmptyElement2());
                break;
            case 3:
                transform = new OdfNumberItem("inv", new SkippedElement());
                break;
            case 4:
                transform = new OdfNumberItem("gray", new GrayscaleTransform());
                break;
            case 5:
                transform = new OdfNumberItem("alpha", new PercentageElement());
                break;
            case 6:
                transform = new OdfNumberItem("alphaOff", new PercentageElement());
                break;
            case 7:
                transform = new OdfNumberItem("alphaMod", new PercentageElement());
                break;
            case 8:
                transform = new OdfNumberItem("hue", new DurationAttribute());
                break;
            case 9:
                transform = new OdfNumberItem("hueOff", new DurationAttribute());
                break;
            case 10:
                transform = new OdfNumberItem("hueMod", new PercentageElement());
                break;
            case 11:
                transform = new OdfNumberItem("sat", new PercentageElement());
                break;
            case 12:
                transform = new OdfNumberItem("satOff", new PercentageElement());
                break;
            case 13:
                transform = new OdfNumberItem("satMod", new PercentageElement());
                break;
            case 14:
                transform = new OdfNumberItem("lum", new PercentageElement());
                break;
            case 15:
                transform = new OdfNumberItem("lumOff", new PercentageElement());
                break;
            case 16:
                transform = new OdfNumberItem("lumMod", new PercentageElement());
                break;
            case 17:
                transform = new OdfNumberItem("red", new PercentageElement());
                break;
            case 18:
                transform = new OdfNumberItem("redOff", new PercentageElement());
                break;
            case 19:
                transform = new OdfNumberItem("redMod", new PercentageElement());
                break;
            case 20:
                transform = new OdfNumberItem("green", new PercentageElement());
                break;
            case 21:
                transform = new OdfNumberItem("greenOff", new PercentageElement());
                break;
            case 22:
                transform = new OdfNumberItem("greenMod", new PercentageElement());
                break;
            case 23:
                transform = new OdfNumberItem("blue", new PercentageElement());
                break;
            case 24:
                transform = new OdfNumberItem("blueOff", new PercentageElement());
                break;
            case 25:
                transform = new OdfNumberItem("blueMod", new PercentageElement());
                break;
            case 26:
                transform = new OdfNumberItem("gamma", new TextElement3());
                break;
            case 27:
                transform = new OdfNumberItem("invGamma", new IgnoredElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", name));
        }
        colorTransforms.addItem(transform);
        return transform;
    }
    
    // Hue is stored in 60000ths of a degree; sat and lum in thousandths of a percent or as a "%" string.
    private void parseAttributes(XmlReader reader)
    {
        // Walks every attribute of the current element but keeps only hue, sat and lum. Example:
        // hue="5400000" sat="50000" lum="75%" gives hue 90, saturation 50 and luminance 75.
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no color data and are passed over before any name
            // lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (transformNames.indexOf(reader.getLocalName()))
            {
                case 8:
                    // The cast to float comes before the division, so it is done in floating point
                    // and 30000 gives 0.5 rather than 0.
                    hue = (float)XmlConvert.toInt64(reader.getValue()) / 60000;
                    break;
                case 11:
                    // The last character decides the form. A trailing "%" means the number before
                    // it is parsed as a double, otherwise the value must be an integer in
                    // thousandths. An empty value reaches charAt(-1), which throws
                    // StringIndexOutOfBoundsException.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        saturation = (float)XmlConvert.toInt32(reader.getValue()) / 1000;
                    }
                    else
                    {
                        saturation = (float)XmlConvert.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }
                    break;
                case 14:
                    // Same two forms as sat, so "75000" and "75%" both give 75.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        luminance = (float)XmlConvert.toInt32(reader.getValue()) / 1000;
                    }
                    else
                    {
                        luminance = (float)XmlConvert.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }
                    break;
                default:
                    // Retry the lookup with the resolved attribute name
                    switch (transformNames.indexOf(resolveQualifiedName(reader)))
                    {
                        // Same scaling as the direct hue case, used when the name only matches
                        // after resolution.
                        case 8:
                            hue = (float)XmlConvert.toInt64(reader.getValue()) / 60000;
                            break;
                        case 11:
                            // The branches are in the opposite order to the first sat case but
                            // choose the same form for the same value.
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            {
                                saturation = (float)XmlConvert.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            else
                            {
                                saturation = (float)XmlConvert.toInt32(reader.getValue()) / 1000;
                            }
                            break;
                        case 14:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                            {
                                luminance = (float)XmlConvert.toInt32(reader.getValue()) / 1000;
                            }
                            else
                            {
                                luminance = (float)XmlConvert.toDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            break;
                    }
                    // Attributes that match neither lookup, or that name a transform such as
                    // "tint", are dropped without error.
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and the child loop in readElement run against the element rather than an
        // attribute.
        reader.moveToElement();
    }
    
    public final float getLuminance()
    {
        return luminance;
    }
    
    /**
     * Returns the transforms as an array in list order; an empty list gives a zero-length array.
     */
    public final OdfNumberItem[] getColorTransforms()
    {
        return colorTransforms.toArray(new OdfNumberItem[0]);
    }
    
    @Override
    protected void resetAttributes()
    {
        // NaN marks a component as not yet read or set, since parseAttributes only assigns
        // components whose attribute is present.
        hue = Float.NaN;
        saturation = Float.NaN;
        luminance = Float.NaN;
        // A fresh list drops transforms from any earlier parse and is what createTransform and
        // readElement append to.
        colorTransforms = new List<OdfNumberItem>();
    }
    
    public final void setHue(float value)
    {
        // Takes the parsed scale, not the XML one: writeElement writes round(value * 60000), so 90
        // becomes 5400000.
        hue = value;
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before the attributes are visited, so the loop can recognise this element's own
        // end tag by name.
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            // An empty element has no end tag, so reading on would consume nodes that follow it in
            // the parent.
            return;
        }
        readLoop:
        while (reader.read())
        {
            // After skipping an unknown element the reader already stands on the next node
            while (true)
            {
                // Text, whitespace and comment nodes fall to the break and are passed over by the outer
                // read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getName(), elementName))
                {
                    // Only the end tag named like this element ends the loop, and the reader is
                    // left standing on it.
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                OdfNumberItem transform;
                // Each known child is passed with the reader to its element constructor, then
                // wrapped and appended, so transforms keep document order. Example: lumMod
                // followed by tint yields the list ["lumMod", "tint"].
                switch (transformNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        transform = new OdfNumberItem("tint", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 1:
                        transform = new OdfNumberItem("shade", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 2:
                        transform = new OdfNumberItem("comp", new EmptyElement2(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 3:
                        transform = new OdfNumberItem("inv", new SkippedElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 4:
                        transform = new OdfNumberItem("gray", new GrayscaleTransform(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 5:
                        transform = new OdfNumberItem("alpha", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 6:
                        transform = new OdfNumberItem("alphaOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 7:
                        transform = new OdfNumberItem("alphaMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 8:
                        transform = new OdfNumberItem("hue", new DurationAttribute(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 9:
                        transform = new OdfNumberItem("hueOff", new DurationAttribute(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 10:
                        transform = new OdfNumberItem("hueMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 11:
                        transform = new OdfNumberItem("sat", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 12:
                        transform = new OdfNumberItem("satOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 13:
                        transform = new OdfNumberItem("satMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 14:
                        transform = new OdfNumberItem("lum", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 15:
                        transform = new OdfNumberItem("lumOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 16:
                        transform = new OdfNumberItem("lumMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 17:
                        transform = new OdfNumberItem("red", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 18:
                        transform = new OdfNumberItem("redOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 19:
                        transform = new OdfNumberItem("redMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 20:
                        transform = new OdfNumberItem("green", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 21:
                        transform = new OdfNumberItem("greenOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 22:
                        transform = new OdfNumberItem("greenMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 23:
                        transform = new OdfNumberItem("blue", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 24:
                        transform = new OdfNumberItem("blueOff", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 25:
                        transform = new OdfNumberItem("blueMod", new PercentageElement(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 26:
                        transform = new OdfNumberItem("gamma", new TextElement3(reader));
                        colorTransforms.addItem(transform);
                        break;
                    case 27:
                        transform = new OdfNumberItem("invGamma", new IgnoredElement2(reader));
                        colorTransforms.addItem(transform);
                        break;
                    default:
                        // A name outside the table is skipped with its subtree instead of raising
                        // an error, unlike createTransform, which throws for the same name.
                        reader.skip();
                        if (reader.isEOF())
                        {
                            // At end of input, continuing the outer loop calls read(), which
                            // returns false and ends the method.
                            continue readLoop;
                        }
                        continue;
                }
                // A recognised transform leaves the inner loop, so the outer read() advances to
                // the next node.
                break;
            }
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Hue is multiplied back to 60000ths and rounded, so 90 becomes 5400000 and 45.5 becomes
        // 2730000. All three attributes are written unconditionally, whether or not they were ever
        // read or set.
        xmlWriter.writeAttribute("hue", XmlConvert.formatNumber(TypeCheck.convert(MathHelper.round(hue * 60000.0F), 14)));
        // The writer's usePercent flag picks the form. With it, saturation is written as a
        // formatFloat string ending in "%"; without it, saturation 50 becomes "50000". These are
        // the two forms parseAttributes accepts.
        xmlWriter.writeAttribute("sat", xmlWriter.usePercent ? StringExtensions.concat(XmlConvert.formatFloat(saturation), "%") : XmlConvert.formatNumber(TypeCheck.convert(Double.valueOf(MathHelper.round(saturation * 1000.0F)), 14)));
        xmlWriter.writeAttribute("lum", xmlWriter.usePercent ? StringExtensions.concat(XmlConvert.formatFloat(luminance), "%") : XmlConvert.formatNumber(TypeCheck.convert(Double.valueOf(MathHelper.round(luminance * 1000.0F)), 14)));
        Iterator it = colorTransforms.iterator();
        try
        {
            while (it.hasNext())
            {
                OdfNumberItem transform = (OdfNumberItem)it.next();
                // The stored name selects the cast, so each item's element must have the type
                // createTransform or readElement gave that name, or the cast throws
                // ClassCastException. A name outside the table matches no case and writes nothing.
                // Every child is written under the "a" prefix, with its stored name as the local
                // name.
                switch (transformNames.indexOf(transform.getName()))
                {
                    case 0:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 1:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 2:
                        ((EmptyElement2)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 3:
                        ((SkippedElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 4:
                        ((GrayscaleTransform)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 5:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 6:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 7:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 8:
                        ((DurationAttribute)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 9:
                        ((DurationAttribute)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 10:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 11:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 12:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 13:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 14:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 15:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 16:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 17:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 18:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 19:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 20:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 21:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 22:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 23:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 24:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 25:
                        ((PercentageElement)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 26:
                        ((TextElement3)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                    case 27:
                        ((IgnoredElement2)transform.getElement()).writeElement("a", xmlWriter, transform.getName());
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed only if it implements IDisposable, and this runs even when
            // writing a transform throws.
            if (TypeCheck.isInstanceOf(it, IDisposable.class))
            {
                ((IDisposable)it).dispose();
            }
        }
        // Closes the element only after the last transform, so the transforms are written as its
        // children.
        xmlWriter.writeEndElement();
    }
    
    /**
     * Has nothing to set up; transforms are created on demand into colorTransforms instead.
     */
    @Override
    protected void initChildren()
    {
    }
    
    /**
     * Uses the same scale as parsing, so 75 is written as "75000", or as a string ending in "%"
     * when usePercent is set.
     */
    public final void setLuminance(float value)
    {
        luminance = value;
    }
    
    @Override
    protected void initDelegates()
    {
        // Forwards to createTransform, so any user of the factory appends to this instance's
        // colorTransforms and gets the same exception for an unknown name.
        transformFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name)
            {
                return createTransform(name);
            }
            
            @Override
            public String getDelegateId()
            {
                // Returns a fixed identifier string for this delegate, not one computed from the
                // instance.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HslColorElementData.AddColorTransformInternal(System.String)";
            }
        };
    }
    
    /**
     * Uses the same scale as setLuminance, so 50 is written as "50000" or with a "%" suffix.
     */
    public final void setSaturation(float value)
    {
        saturation = value;
    }
    
    public final OdfNumberItem.AddNumberAndTextDelegate getTransformFactory()
    {
        return transformFactory;
    }
    
    /**
     * Returns the divided value, or NaN when resetAttributes ran and no hue attribute or setHue
     * followed.
     */
    public final float getHue()
    {
        return hue;
    }
    
    public final float getSaturation()
    {
        return saturation;
    }
}
