/*
 * Reads and writes a radial gradient: units, transform, spread method, names, centre cx/cy, radius
 * r, focus fx/fy and an ordered list of GradientStop children. resetAttributes sets the defaults
 * and an empty stop list, and readAttributes replaces any value the element supplies. readElement
 * turns each child with local name "stop" into a GradientStop and skips other children.
 * writeElement omits every attribute that still holds its default, writes the focus only when it
 * was read, and then writes the stops in order as svg:stop elements.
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

public class RadialGradientData extends OpenXmlElementBase {
    /**
     * Index 0 names the child element and is used only by readElement; indexes 1 to 10 are
     * attribute names whose positions the switch cases rely on, so reordering this table would
     * change which field each case fills.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "stop",
            "svg:gradientUnits",
            "svg:gradientTransform",
            "svg:spreadMethod",
            "draw:name",
            "draw:display-name",
            "svg:cx",
            "svg:cy",
            "svg:r",
            "svg:fx",
            "svg:fy"
    );

    /**
     * Assigned in the static block at the end by parsing "objectBoundingBox" and "pad";
     * writeElement omits the matching attribute when the value equals them.
     */
    public static final int defaultGradientUnits;
    public static final int defaultSpreadMethod;

    /**
     * Holds stops in the order readElement met them; writeElement emits them in the same order.
     */
    private List<GradientStop> stops;
    private int gradientUnits;
    private String gradientTransform;
    private int spreadMethod;
    private String name;
    private String displayName;
    private String cx;
    private String cy;
    private String r;
    /**
     * fx and fy receive no default in resetAttributes and stay null unless the element supplies
     * them; writeElement then leaves them out.
     */
    private String fx;
    private String fy;

    private GradientStop.AppendStopDelegate appendStop;
    private GradientStop.AddStopDelegate addStop;

    public RadialGradientData() { super(); init(); }
    public RadialGradientData(XmlReader reader) { parseFrom(reader); }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate is an anonymous subclass that here only returns a fixed identifier string
        // from getDelegateId.
        addStop = new GradientStop.AddStopDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfsvg_CT_RadialGradientElementData.AddStopInternal()";
            }
        };
        appendStop = new GradientStop.AppendStopDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfsvg_CT_RadialGradientElementData.AppendStopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfsvg_CT_StopElementData)";
            }
        };
    }

    @Override
    protected void resetAttributes() {
        gradientUnits = defaultGradientUnits;
        spreadMethod = defaultSpreadMethod;
        // Centre and radius default to "50%", the strings writeElement compares against; reading
        // cy="50%" therefore produces no svg:cy on output, while cy="40%" is written back
        // unchanged.
        cx = "50%";
        cy = "50%";
        r = "50%";
        // A new empty list on each reset stops earlier stops from leaking into a new parse and
        // keeps stops non-null for reading and writing.
        stops = new List<GradientStop>();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                /* skipped namespace definition */
                continue;
            }

            // Case 0 ("stop") is not handled, so an attribute with that name is ignored; names
            // that fail the literal lookup fall to default and are retried through
            // resolveQualifiedName with the same case mapping.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1:
                    gradientUnits = GradientUnits.parseGradientUnits(reader.getValue());
                    break;

                case 2:
                    gradientTransform = reader.getValue();
                    break;

                case 3:
                    spreadMethod = SpreadMethod.parseSpreadMethod(reader.getValue());
                    break;

                case 4:
                    name = reader.getValue();
                    break;

                case 5:
                    displayName = reader.getValue();
                    break;

                case 6:
                    cx = reader.getValue();
                    break;

                case 7:
                    cy = reader.getValue();
                    break;

                case 8:
                    r = reader.getValue();
                    break;

                case 9:
                    fx = reader.getValue();
                    break;

                case 10:
                    fy = reader.getValue();
                    break;

                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            gradientUnits = GradientUnits.parseGradientUnits(reader.getValue());
                            break;

                        case 2:
                            gradientTransform = reader.getValue();
                            break;

                        case 3:
                            spreadMethod = SpreadMethod.parseSpreadMethod(reader.getValue());
                            break;

                        case 4:
                            name = reader.getValue();
                            break;

                        case 5:
                            displayName = reader.getValue();
                            break;

                        case 6:
                            cx = reader.getValue();
                            break;

                        case 7:
                            cy = reader.getValue();
                            break;

                        case 8:
                            r = reader.getValue();
                            break;

                        case 9:
                            fx = reader.getValue();
                            break;

                        case 10:
                            fy = reader.getValue();
                            break;

                    }
                    break;
            }
        }

        // Moves the reader back from the attribute it last visited to the element, which the
        // isEmptyElement check in readElement needs.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured first, so the loop can stop at the end tag that carries this element's local
        // name.
        final String name = reader.getLocalName();

        readAttributes(reader);
        // A self-closing gradient has no children or end tag, so it keeps the empty stop list from
        // resetAttributes.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                    // GradientStop reads the whole stop element; breaking hands control back to
                    // the outer read(), which moves past it.
                    stops.addItem(new GradientStop(reader));
                    break;
                }
                // Unknown children are skipped with their subtrees; skip already positions the
                // reader on the next node, so the inner loop tests it without another read.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name) {
        writer.writeStartElement(pfx, name, null);
        // Example: a gradient parsed with gradientUnits="objectBoundingBox" equals the default and
        // gets no svg:gradientUnits on output; any other parsed value is formatted back with
        // GradientUnits.formatGradientUnits.
        if (gradientUnits != defaultGradientUnits) {
            writer.writeAttributeString("svg:gradientUnits", GradientUnits.formatGradientUnits(gradientUnits));
        }
        if (gradientTransform != null) {
            writer.writeAttributeString("svg:gradientTransform", gradientTransform);
        }
        if (spreadMethod != defaultSpreadMethod) {
            writer.writeAttributeString("svg:spreadMethod", SpreadMethod.formatSpreadMethod(spreadMethod));
        }
        // draw:name is written on every call, unlike the display name, transform and focus, which
        // are each guarded by a null check.
        writer.writeAttributeString("draw:name", this.name);
        if (displayName != null) {
            writer.writeAttributeString("draw:display-name", displayName);
        }
        if (!"50%".equals(cx)) {
            writer.writeAttributeString("svg:cx", cx);
        }
        if (!"50%".equals(cy)) {
            writer.writeAttributeString("svg:cy", cy);
        }
        if (!"50%".equals(r)) {
            writer.writeAttributeString("svg:r", r);
        }
        if (fx != null) {
            writer.writeAttributeString("svg:fx", fx);
        }
        if (fy != null) {
            writer.writeAttributeString("svg:fy", fy);
        }
        // Each stop is written with prefix "svg" and element name "stop", whatever names the input
        // used.
        Iterator iterator = stops.iterator();
        try {
            while (iterator.hasNext()) {
                ((GradientStop) iterator.next()).writeElement("svg", writer, "stop");
            }
        } finally {
            // The iterator is disposed in finally only when it implements IDisposable, so it is
            // released even if writing a stop throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    static {
        // Both defaults come from the same parse functions that readAttributes uses, so comparing
        // read values with them in writeElement matches like with like.
        defaultGradientUnits = GradientUnits.parseGradientUnits("objectBoundingBox");
        defaultSpreadMethod = SpreadMethod.parseSpreadMethod("pad");
    }
}
