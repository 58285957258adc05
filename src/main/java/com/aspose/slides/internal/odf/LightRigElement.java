/*
 * Holds a light rig: a rig type and a direction stored as ints, plus an optional rot child.
 * parseAttributes turns the rig and dir attribute text into ints through LightRigNames and
 * LightRigDirection. writeElement formats them back with the same classes, writing both attributes
 * every time, followed by rot when present. readElement parses a rot child and skips any other
 * child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class LightRigElement extends ElementBase {
    private int rig;
    private int dir;
    private GeoLocation rot;
    /**
     * Index 0 is the rot child name, and 1 and 2 are the attributes; readElement and
     * parseAttributes switch on these positions.
     */
    private static final AttributeNameTable attributeNames
            = new AttributeNameTable("rot", "rig", "dir");

    private GeoLocation.LocationReader rotAdder;
    private GeoLocation.LocationHandler rotSetter;

    public LightRigElement() {
        init();
    }

    public LightRigElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Used through rotAdder. A second call throws, so an existing rot is not replaced.
     */
    private GeoLocation createRot() {
        if (rot != null) {
            throw new Exception("Only one <rot> element can be added.");
        }
        rot = new GeoLocation();
        return rot;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int index = attributeNames.indexOf(reader.getName());
            switch (index) {
                case 1:
                    rig = LightRigNames.parseLightRig(reader.getValue());
                    break;
                case 2:
                    dir = LightRigDirection.parse(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            rig = LightRigNames.parseLightRig(reader.getValue());
                            break;
                        case 2:
                            dir = LightRigDirection.parse(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        reader.close();
    }

    public final GeoLocation getRot() {
        return rot;
    }

    @Override
    protected void resetAttributes() {
        // Sets both fields to -1; parseAttributes overwrites only those present in the start tag.
        rig = -1;
        dir = -1;
    }

    public final void setRig(int value) {
        rig = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String endElement = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // The inner do-while re-examines the node that skip landed on, unless the reader is at its
        // end. A non-element node or a parsed rot exits to the outer read, which advances.
        while (reader.read()) {
            element:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), endElement))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        rot = new GeoLocation(reader);
                        break element;
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Both attributes are written unconditionally, each converted from its int by the
        // formatter matching the parser used in parseAttributes.
        writer.writeAttribute("rig", LightRigNames.formatLightRig(rig));
        writer.writeAttribute("dir", LightRigDirection.toName(dir));

        if (rot != null)
            rot.writeElement("a", writer, "rot");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        rotAdder = new GeoLocation.LocationReader() {
            @Override
            public GeoLocation create() {
                return createRot();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LightRigElementData.AddRotInternal()";
            }
        };
        // Carries only its id; rot is assigned by readElement or createRot.
        rotSetter = new GeoLocation.LocationHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LightRigElementData.SetRotInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SphereCoordsElementData)";
            }
        };
    }

    public final void setDir(int value) {
        dir = value;
    }

    public final GeoLocation.LocationReader getRotAdder() {
        return rotAdder;
    }

    public final int getRig() {
        return rig;
    }

    public final int getDir() {
        return dir;
    }

}
