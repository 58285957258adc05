/*
 * Models a color element that has a "val" attribute and an ordered list of color transform
 * children such as tint, shade, alpha or hue offsets. Each child is stored as an OdfNumberItem
 * that pairs its element name with a typed element object. The same name-to-type table appears in
 * three places: in createTransform for items added through the factory delegate, in readElement
 * for items parsed from XML, and in writeElement, which casts each stored element back to that
 * type. The transforms list is only created by resetAttributes, and items are written in the order
 * they were added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ColorTransforms extends ElementBase {
    /**
     * Indices 0 to 27 are the child transform names and index 28 is the "val" attribute, so the
     * switch cases in createTransform, readElement and writeElement all depend on this order, and
     * inserting a name shifts every case after it. For example, "hueOff" is index 9 and maps to
     * DurationAttribute in all three switches.
     */
    private static final AttributeNameTable transformNames = new AttributeNameTable("tint", "shade", "comp", "inv",
            "gray", "alpha", "alphaOff", "alphaMod", "hue", "hueOff", "hueMod", "sat", "satOff", "satMod", "lum",
            "lumOff", "lumMod", "red", "redOff", "redMod", "green", "greenOff", "greenMod", "blue", "blueOff",
            "blueMod", "gamma", "invGamma", "val");

    /**
     * Set by PresetColorValue.parse. 0 is the unset value, so writeElement leaves out "val" when
     * it is 0.
     */
    private int value;
    /**
     * Assigned in initDelegates; it wraps createTransform so that callers holding the delegate can
     * add a transform by name.
     */
    private OdfNumberItem.AddNumberAndTextDelegate factory;
    /**
     * Keeps transforms in the order they were added or read. It is replaced with an empty list by
     * resetAttributes, which drops any earlier items.
     */
    private List<OdfNumberItem> transforms;

    public ColorTransforms() {
        init();
    }

    public ColorTransforms(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds an empty item of the type paired with the name, appends it to transforms and returns
     * it for the caller to fill. Any name that matches no case throws, and that includes "val",
     * whose index 28 has no case here.
     */
    private OdfNumberItem createTransform(String name) {
        OdfNumberItem elem = null;
        switch (transformNames.indexOf(name)) {
            case 0:
                elem = new OdfNumberItem("tint", new PercentageElement());
                break;
            case 1:
                elem = new OdfNumberItem("shade", new PercentageElement());
                break;
            case 2:
                elem = new OdfNumberItem("comp", new EmptyElement2());
                break;
            case 3:
                elem = new OdfNumberItem("inv", new SkippedElement());
                break;
            case 4:
                elem = new OdfNumberItem("gray", new GrayscaleTransform());
                break;
            case 5:
                elem = new OdfNumberItem("alpha", new PercentageElement());
                break;
            case 6:
                elem = new OdfNumberItem("alphaOff", new PercentageElement());
                break;
            case 7:
                elem = new OdfNumberItem("alphaMod", new PercentageElement());
                break;
            case 8:
                elem = new OdfNumberItem("hue", new DurationAttribute());
                break;
            case 9:
                elem = new OdfNumberItem("hueOff", new DurationAttribute());
                break;
            case 10:
                elem = new OdfNumberItem("hueMod", new PercentageElement());
                break;
            case 11:
                elem = new OdfNumberItem("sat", new PercentageElement());
                break;
            case 12:
                elem = new OdfNumberItem("satOff", new PercentageElement());
                break;
            case 13:
                elem = new OdfNumberItem("satMod", new PercentageElement());
                break;
            case 14:
                elem = new OdfNumberItem("lum", new PercentageElement());
                break;
            case 15:
                elem = new OdfNumberItem("lumOff", new PercentageElement());
                break;
            case 16:
                elem = new OdfNumberItem("lumMod", new PercentageElement());
                break;
            case 17:
                elem = new OdfNumberItem("red", new PercentageElement());
                break;
            case 18:
                elem = new OdfNumberItem("redOff", new PercentageElement());
                break;
            case 19:
                elem = new OdfNumberItem("redMod", new PercentageElement());
                break;
            case 20:
                elem = new OdfNumberItem("green", new PercentageElement());
                break;
            case 21:
                elem = new OdfNumberItem("greenOff", new PercentageElement());
                break;
            case 22:
                elem = new OdfNumberItem("greenMod", new PercentageElement());
                break;
            case 23:
                elem = new OdfNumberItem("blue", new PercentageElement());
                break;
            case 24:
                elem = new OdfNumberItem("blueOff", new PercentageElement());
                break;
            case 25:
                elem = new OdfNumberItem("blueMod", new PercentageElement());
                break;
            case 26:
                elem = new OdfNumberItem("gamma", new TextElement3());
                break;
            case 27:
                elem = new OdfNumberItem("invGamma", new IgnoredElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        // The item joins the list before the caller fills it, so it is written out even if it is
        // left unchanged.
        transforms.addItem(elem);

        return elem;
    }
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // An attribute literally named "xmlns" is a namespace declaration, not data, so it is
            // passed over.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            // index 28 is the "val" attribute
            if (transformNames.indexOf(reader.getAttributeLocalName()) == 28 || transformNames.indexOf(resolveQualifiedName(
                    reader)) == 28) {
                // If more than one attribute matches "val", by local name or by resolved name, the
                // last one read wins.
                this.value = PresetColorValue.parse(reader.getValue());
            }
        }
        reader.moveToElement();
    }


    @Override
    protected void resetAttributes() {
        // Resets both fields to their empty state, 0 for no value and a fresh list, so reading
        // again does not append to earlier transforms.
        this.value = 0;
        transforms = new List<OdfNumberItem>();
    }
    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so the loop can tell this element's own end tag apart from the end tags of its
        // children.
        String elementName = reader.getElementName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop runs while the reader has nodes. The inner loop handles one node at a
        // time and hands control back to the outer loop on a non-element node, after each
        // transform is added, or when a skip ends at an element end.
        outer:
        while (reader.hasMoreNodes()) {
            while (true) {
                // Reading ends only at the end tag whose name matches this element; other end tags
                // fall through to the node-type check.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                OdfNumberItem elem;


                // Each known child gets the reader, so its own constructor parses it. The stored
                // name is the literal table name, not the string read from the document.
                switch (transformNames.indexOf(reader.getElementName())) {
                    case 0: {
                        elem = new OdfNumberItem("tint", new PercentageElement(reader));
                        break;
                    }
                    case 1: {
                        elem = new OdfNumberItem("shade", new PercentageElement(reader));
                        break;
                    }
                    case 2: {
                        elem = new OdfNumberItem("comp", new EmptyElement2(reader));
                        break;
                    }
                    case 3: {
                        elem = new OdfNumberItem("inv", new SkippedElement(reader));
                        break;
                    }
                    case 4: {
                        elem = new OdfNumberItem("gray", new GrayscaleTransform(reader));
                        break;
                    }
                    case 5: {
                        elem = new OdfNumberItem("alpha", new PercentageElement(reader));
                        break;
                    }
                    case 6: {
                        elem = new OdfNumberItem("alphaOff", new PercentageElement(reader));
                        break;
                    }
                    case 7: {
                        elem = new OdfNumberItem("alphaMod", new PercentageElement(reader));
                        break;
                    }
                    // hue and hueOff use DurationAttribute rather than PercentageElement, and
                    // writeElement casts to the same type for these indices.
                    case 8: {
                        elem = new OdfNumberItem("hue", new DurationAttribute(reader));
                        break;
                    }
                    case 9: {
                        elem = new OdfNumberItem("hueOff", new DurationAttribute(reader));
                        break;
                    }
                    case 10: {
                        elem = new OdfNumberItem("hueMod", new PercentageElement(reader));
                        break;
                    }
                    case 11: {
                        elem = new OdfNumberItem("sat", new PercentageElement(reader));
                        break;
                    }
                    case 12: {
                        elem = new OdfNumberItem("satOff", new PercentageElement(reader));
                        break;
                    }
                    case 13: {
                        elem = new OdfNumberItem("satMod", new PercentageElement(reader));
                        break;
                    }
                    case 14: {
                        elem = new OdfNumberItem("lum", new PercentageElement(reader));
                        break;
                    }
                    case 15: {
                        elem = new OdfNumberItem("lumOff", new PercentageElement(reader));
                        break;
                    }
                    case 16: {
                        elem = new OdfNumberItem("lumMod", new PercentageElement(reader));
                        break;
                    }
                    case 17: {
                        elem = new OdfNumberItem("red", new PercentageElement(reader));
                        break;
                    }
                    case 18: {
                        elem = new OdfNumberItem("redOff", new PercentageElement(reader));
                        break;
                    }
                    case 19: {
                        elem = new OdfNumberItem("redMod", new PercentageElement(reader));
                        break;
                    }
                    case 20: {
                        elem = new OdfNumberItem("green", new PercentageElement(reader));
                        break;
                    }
                    case 21: {
                        elem = new OdfNumberItem("greenOff", new PercentageElement(reader));
                        break;
                    }
                    case 22: {
                        elem = new OdfNumberItem("greenMod", new PercentageElement(reader));
                        break;
                    }
                    case 23: {
                        elem = new OdfNumberItem("blue", new PercentageElement(reader));
                        break;
                    }
                    case 24: {
                        elem = new OdfNumberItem("blueOff", new PercentageElement(reader));
                        break;
                    }
                    case 25: {
                        elem = new OdfNumberItem("blueMod", new PercentageElement(reader));
                        break;
                    }
                    // gamma and invGamma use their own element types instead of a percentage, and
                    // writeElement casts them the same way.
                    case 26: {
                        elem = new OdfNumberItem("gamma", new TextElement3(reader));
                        break;
                    }
                    case 27: {
                        elem = new OdfNumberItem("invGamma", new IgnoredElement2(reader));
                        break;
                    }
                    // Unknown children are skipped whole, and so is a "val" child, which matches
                    // index 28 with no case here. When the skip leaves the reader at the end of an
                    // element, the outer loop resumes.
                    default: {
                        reader.skip();
                        if (reader.atEndOfElement()) {
                            continue outer;
                        }

                        // re-examine the node the reader stopped on
                        continue;
                    }
                }


                // Appends in document order; the break hands control back to the outer loop's
                // hasMoreNodes check.
                transforms.addItem(elem);
                break;
            }
        }
    }
    @Override
    public void writeElement(String ns, XmlWriter w, String localName) {
        // Writes this element under the namespace and local name the caller gives, while every
        // child uses the "a" prefix.
        w.writeStartElement(ns, localName, null);

        // A value of 0 counts as unset, so a color whose parsed value is 0 loses its "val"
        // attribute on output.
        if (this.value != 0) {
            w.writeAttributeString("val", PresetColorValue.format(this.value));
        }

        // Walks the list in order, so transforms are written in the order they were read or added.
        Iterator iterator = transforms.iterator();
        try {
            while (iterator.hasNext()) {

                OdfNumberItem elem = (OdfNumberItem) iterator.next();

                // Dispatches on the stored name and casts to the type that the same index was
                // created with. If a name and its element type ever got out of step, the cast
                // would throw ClassCastException, so all three tables must change together.
                switch (transformNames.indexOf(elem.getName())) {
                    // Every case passes prefix "a" and the item's own name as the local name; for
                    // example, an item named "tint" is written as a tint child under "a".
                    case 0: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 1: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 2: {
                        ((EmptyElement2) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 3: {
                        ((SkippedElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 4: {
                        ((GrayscaleTransform) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 5: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 6: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 7: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    // hueOff writes through DurationAttribute, which matches how readElement and
                    // createTransform build it.
                    case 8: {
                        ((DurationAttribute) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 9: {
                        ((DurationAttribute) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 10: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 11: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 12: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 13: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 14: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 15: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 16: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 17: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 18: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 19: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 20: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 21: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 22: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 23: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 24: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 25: {
                        ((PercentageElement) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    // gamma writes through TextElement3, the type both creation paths give it.
                    case 26: {
                        ((TextElement3) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    case 27: {
                        ((IgnoredElement2) elem.getElement()).writeElement("a", w, elem.getName());
                        break;
                    }
                    // Names outside 0 to 27 write nothing. createTransform and readElement only
                    // store table names from that range.
                    default: {
                        break;
                    }
                }
            }
        } finally {
            // The iterator is disposed if it implements IDisposable, even when writing a child
            // throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes this element after all children, whether or not any were written.
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

        // The delegate calls back into this instance, so every item it creates lands in this
        // object's transforms list.
        this.factory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return createTransform(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetColorElementData.AddColorTransformInternal(System.String)";
            }
        };
    }
    public final OdfNumberItem.AddNumberAndTextDelegate getFactory() {
        return factory;
    }
    public final int getValue() {
        return value;
    }
    public final OdfNumberItem[] getTransforms() {
        return transforms.toArray(new OdfNumberItem[0]);
    }

}
