/*
 * Models a reflection effect element as fourteen attribute values and converts them between XML
 * attribute text and in-memory numbers. Parsing runs readElement, then readAttributes, which
 * matches each attribute name against ATTRIBUTE_NAMES by index and scales the raw text into
 * working units; any child elements are skipped. resetAttributes sets the defaults, and
 * writeElement emits only the attributes whose value differs from those defaults, scaling back
 * with rounding. The fields are the only state shared between reading, the accessors and writing,
 * and the writer's usePercent flag decides whether percentage values come out as "50%" or "50000".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ReflectionEffect extends OpenXmlElementBase {
    /**
     * Abstract delegate type with no members of its own; this class never creates an instance,
     * since initDelegates is empty.
     */
    public abstract static class ReflectionEffectSetter extends Delegate
    {
    }

    /**
     * Abstract delegate whose create returns a ReflectionEffect; like the setter type, no instance
     * is built in this class.
     */
    public abstract static class ReflectionEffectFactory extends Delegate
    {
        public abstract ReflectionEffect create();
    }

    /**
     * Serves both as the reset value of align and as the value writeElement compares against to
     * decide whether to emit algn; it is whatever AlignConverter yields for the text "b".
     */
    public static final byte DEFAULT_ALIGN = AlignConverter.parse("b");
    /**
     * Index order here is the contract for both switch statements in readAttributes: index 0 is
     * blurRad and 13 is rotWithShape. Reordering or inserting names shifts every case and would
     * store values in the wrong fields.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("blurRad", "stA",
            "stPos", "endA", "endPos", "dist", "dir", "fadeDir", "sx", "sy", "kx", "ky", "algn", "rotWithShape");

    /**
     * Fields hold converted values, not raw XML text: blurRadius and distance are the raw number
     * divided by 12700, the alpha, position and scale fields are percentages (raw divided by 1000,
     * or the number before a '%' sign), and the angle fields are the raw integer divided by 60000.
     */
    private double blurRadius;
    private float startAlpha;
    private float startPos;
    private float endAlpha;
    private float endPos;
    private double distance;
    private float direction;
    private float fadeDirection;
    private float scaleX;
    private float scaleY;
    private float skewX;
    private float skewY;
    /**
     * Holds the byte code AlignConverter produces, not the attribute text.
     */
    private byte align;
    private boolean rotWithShape;

    public ReflectionEffect() {
        init();
    }

    /**
     * Fills the element from the reader through parseFrom instead of calling init.
     */
    public ReflectionEffect(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    // blurRad (Blur Radius)
    public final double getBlurRadius() {
        return blurRadius;
    }

    /**
     * Setters store the value as given with no range check; values are in the converted units, and
     * writeElement rescales them, e.g. setBlurRadius(2) is written as blurRad="25400".
     */
    public final void setBlurRadius(double value) {
        blurRadius = value;
    }

    // stA (Starting Alpha)
    public final float getStartAlpha() {
        return startAlpha;
    }

    /**
     * Takes a percentage: 50 is written as "50000", or as "50%" when the writer uses percent form.
     */
    public final void setStartAlpha(float value) {
        startAlpha = value;
    }

    // stPos (Starting Position)
    public final float getStartPos() {
        return startPos;
    }

    public final void setStartPos(float value) {
        startPos = value;
    }

    // endA (End Alpha)
    public final float getEndAlpha() {
        return endAlpha;
    }

    public final void setEndAlpha(float value) {
        endAlpha = value;
    }

    // endPos (End Position)
    public final float getEndPos() {
        return endPos;
    }

    public final void setEndPos(float value) {
        endPos = value;
    }

    // dist (Distance)
    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double value) {
        distance = value;
    }

    // dir (Direction)
    public final float getDirection() {
        return direction;
    }

    /**
     * Angle in the converted unit: 90 is written as dir="5400000".
     */
    public final void setDirection(float value) {
        direction = value;
    }

    // fadeDir (Fade Direction)
    public final float getFadeDirection() {
        return fadeDirection;
    }

    public final void setFadeDirection(float value) {
        fadeDirection = value;
    }

    // sx (Horizontal Ratio)
    public final float getScaleX() {
        return scaleX;
    }

    public final void setScaleX(float value) {
        scaleX = value;
    }

    // sy (Vertical Ratio)
    public final float getScaleY() {
        return scaleY;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    // kx (Horizontal Skew Angle)
    public final float getSkewX() {
        return skewX;
    }

    public final void setSkewX(float value) {
        skewX = value;
    }

    // ky (Vertical Skew Angle)
    public final float getSkewY() {
        return skewY;
    }

    public final void setSkewY(float value) {
        skewY = value;
    }

    // algn (Rotation Alignment Point)
    public final byte getAlign() {
        return align;
    }

    /**
     * Accepts any byte; writeElement passes it to AlignConverter.format whenever it differs from
     * DEFAULT_ALIGN.
     */
    public final void setAlign(byte value) {
        align = value;
    }

    // rotWithShape (Rotate With Shape)
    public final boolean isRotWithShape() {
        return rotWithShape;
    }

    /**
     * Only false is ever serialized, as "0"; true matches the default and is omitted.
     */
    public final void setRotWithShape(boolean value) {
        rotWithShape = value;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Remembers the element name so the loop below stops at the closing tag with this name.
        String endTag = xmlReader.getElementName();
        // Attributes are consumed first, while the reader is still on the start tag.
        readAttributes(xmlReader);
        // A self-closing element has no children or end tag to wait for.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // The outer loop advances one node at a time; the inner do-while re-examines the node that
        // skip() leaves the reader on, so consecutive child elements are all handled without one
        // being passed over.
        while (xmlReader.moveToNextNode()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isEqual(xmlReader.getElementName(), endTag)) {
                    return;
                }
                // Text, whitespace and other non-element nodes end the inner loop so the outer
                // loop advances past them.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // no child elements are known; the lookup result is not used
                ATTRIBUTE_NAMES.indexOf(xmlReader.getElementName());
                // Consumes the whole child subtree, since this element defines no child content.
                xmlReader.skip();
            } while (!xmlReader.isEndElement());
        }
    }

    private void readAttributes(XmlReader xmlReader) {
        // Walks every attribute of the current element; each recognized name overwrites its field,
        // and unrecognized names change nothing.
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations carry no effect data.
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                // ignore
                continue;
            }
            // The first lookup uses the local name, so a prefixed attribute still matches its
            // unprefixed table entry.
            switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getAttributeLocalName())) {
                case 0:
                {
                    // Raw number divided by 12700: "25400" gives 2; dist below uses the same
                    // scale.
                    blurRadius = XmlConvert.parseDouble(xmlReader.getAttributeValue()) / 12700;
                    break;
                }
                case 1:
                {
                    // Percentage values may arrive as "50%", where the number before the sign is
                    // kept as is (50), or as a bare number scaled by 1000, where "50000" also
                    // gives 50; stPos, endA, endPos, sx and sy follow the same rule.
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        startAlpha = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        startAlpha = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 2:
                {
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        startPos = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        startPos = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 3:
                {
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        endAlpha = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        endAlpha = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 4:
                {
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        endPos = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        endPos = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 5:
                {
                    distance = XmlConvert.parseDouble(xmlReader.getAttributeValue()) / 12700;
                    break;
                }
                case 6:
                {
                    // Parsed as an integer, then divided as a float by 60000: "5400000" gives 90;
                    // fadeDir, kx and ky use the same scale.
                    direction = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                    break;
                }
                case 7:
                {
                    fadeDirection = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                    break;
                }
                case 8:
                {
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        scaleX = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        scaleX = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 9:
                {
                    if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                        scaleY = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                    } else {
                        scaleY = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                    }
                    break;
                }
                case 10:
                {
                    skewX = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                    break;
                }
                case 11:
                {
                    skewY = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                    break;
                }
                case 12:
                {
                    // AlignConverter turns the attribute text into the byte code stored in align.
                    align = AlignConverter.parse(xmlReader.getAttributeValue());
                    break;
                }
                case 13:
                {
                    rotWithShape = XmlConvert.parseBoolean(xmlReader.getAttributeValue());
                    break;
                }
                // Reached when the local name is not in the table; the second lookup uses the name
                // from resolveQualifiedName and applies the same conversions as the cases above,
                // and a name matching neither lookup leaves every field unchanged.
                default:
                {
                    // not found by local name: look up the resolved name instead
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                        {
                            blurRadius = XmlConvert.parseDouble(xmlReader.getAttributeValue()) / 12700;
                            break;
                        }
                        case 1:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                startAlpha = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                startAlpha = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 2:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                startPos = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                startPos = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 3:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                endAlpha = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                endAlpha = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 4:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                endPos = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                endPos = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 5:
                        {
                            distance = XmlConvert.parseDouble(xmlReader.getAttributeValue()) / 12700;
                            break;
                        }
                        case 6:
                        {
                            direction = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                            break;
                        }
                        case 7:
                        {
                            fadeDirection = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                            break;
                        }
                        case 8:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                scaleX = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                scaleX = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 9:
                        {
                            if (xmlReader.getAttributeValue().charAt(xmlReader.getAttributeValue().length() - 1) == '%') {
                                scaleY = (float) (XmlConvert.parseDouble(StringExtensions.substring(xmlReader.getAttributeValue(), 0, xmlReader.getAttributeValue().length() - 1)));
                            } else {
                                scaleY = XmlConvert.parseFloat(xmlReader.getAttributeValue()) / 1000;
                            }
                            break;
                        }
                        case 10:
                        {
                            skewX = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                            break;
                        }
                        case 11:
                        {
                            skewY = ((float) XmlConvert.parseInteger(xmlReader.getAttributeValue())) / 60000;
                            break;
                        }
                        case 12:
                        {
                            align = AlignConverter.parse(xmlReader.getAttributeValue());
                            break;
                        }
                        case 13:
                        {
                            rotWithShape = XmlConvert.parseBoolean(xmlReader.getAttributeValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }

        xmlReader.close();
    }

    /**
     * This element has no delegates and no child elements, so both hooks are empty.
     */
    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void resetAttributes() {
        // Defaults that writeElement treats as absent: start alpha 100 and end alpha 0, positions
        // from 0 to 100, scale ratios 100 and 100, fade direction 90, align from "b" and
        // rotWithShape true.
        blurRadius = 0;
        startAlpha = 100;
        startPos = 0;
        endAlpha = 0;
        endPos = 100;
        distance = 0;
        direction = 0;
        fadeDirection = 90;
        scaleX = 100;
        scaleY = 100;
        skewX = 0;
        skewY = 0;
        align = DEFAULT_ALIGN;
        rotWithShape = true;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // Passes null as the namespace argument; the caller supplies the prefix and local name.
        xmlWriter.writeStartElement(prefix, localName, null);
        // attributes (properties)
        if (blurRadius != 0) {
            // Each attribute is emitted only when its field differs from the resetAttributes
            // default, so an element left at its defaults writes no attributes. Lengths are
            // multiplied back by 12700 and rounded: 2 gives "25400".
            xmlWriter.writeAttributeString("blurRad", XmlConvert.toString(TypeCheck.ensureLongRange(MathHelper.round(blurRadius * 12700), 14)));
        }
        if (startAlpha != 100) {
            // The writer's usePercent flag selects the form: 50 gives "50%" when it is set,
            // otherwise round(50 * 1000) = "50000"; the other percentage attributes make the same
            // choice.
            xmlWriter.writeAttributeString("stA", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(startAlpha), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(startAlpha * 1000)), 14)));
        }
        if (startPos != 0) {
            xmlWriter.writeAttributeString("stPos", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(startPos), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(startPos * 1000)), 14)));
        }
        if (endAlpha != 0) {
            xmlWriter.writeAttributeString("endA", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(endAlpha), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(endAlpha * 1000)), 14)));
        }
        if (endPos != 100) {
            xmlWriter.writeAttributeString("endPos", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(endPos), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(endPos * 1000)), 14)));
        }
        if (distance != 0) {
            xmlWriter.writeAttributeString("dist", XmlConvert.toString(TypeCheck.ensureLongRange(MathHelper.round(distance * 12700), 14)));
        }
        if (direction != 0) {
            // Angles are multiplied by 60000 and rounded, so 90 becomes "5400000"; fadeDir is
            // written only when it is not 90.
            xmlWriter.writeAttributeString("dir", XmlConvert.toString(TypeCheck.ensureRange(MathHelper.round(direction * 60000), 14)));
        }
        if (fadeDirection != 90) {
            xmlWriter.writeAttributeString("fadeDir", XmlConvert.toString(TypeCheck.ensureRange(MathHelper.round(fadeDirection * 60000), 14)));
        }
        if (scaleX != 100) {
            xmlWriter.writeAttributeString("sx", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(scaleX), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(scaleX * 1000)), 14)));
        }
        if (scaleY != 100) {
            xmlWriter.writeAttributeString("sy", xmlWriter.usePercent ? StringExtensions.append(XmlConvert.toFloatString(scaleY), "%") : XmlConvert.toString(TypeCheck.ensureRange(Double.valueOf(MathHelper.round(scaleY * 1000)), 14)));
        }
        if (skewX != 0) {
            xmlWriter.writeAttributeString("kx", XmlConvert.toString(TypeCheck.ensureRange(MathHelper.round(skewX * 60000), 14)));
        }
        if (skewY != 0) {
            xmlWriter.writeAttributeString("ky", XmlConvert.toString(TypeCheck.ensureRange(MathHelper.round(skewY * 60000), 14)));
        }
        if (align != DEFAULT_ALIGN) {
            // AlignConverter turns the stored byte back into attribute text.
            xmlWriter.writeAttributeString("algn", AlignConverter.format(align));
        }
        if (rotWithShape != true) {
            // Always "0" here, because this branch runs only when the field is false.
            xmlWriter.writeAttributeString("rotWithShape", rotWithShape ? "1" : "0");
        }
        // child elements
        xmlWriter.writeEndElement();
    }
}
