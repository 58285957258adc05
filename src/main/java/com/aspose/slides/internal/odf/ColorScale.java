/*
 * Holds a color scale element made of repeated cfvo and color children, kept in two lists in the
 * order read. readElement turns each cfvo or color child into a Cfvo or Color built from the same
 * reader and skips any other child. writeElement writes all cfvo children first, then all color
 * children, each under the "ssml" prefix. There are no attributes; initDelegates only creates
 * delegate objects that return identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ColorScale extends OpenXmlElementBase {
    /**
     * Index 0 maps to cfvo and 1 to color in readElement's switch.
     */
    private static final AttributeNameTable childNames= new AttributeNameTable("cfvo", "color");

    private List<Cfvo> cfvos;

    private Cfvo.AppendCfvoDelegate cfvoAppender;

    private Cfvo.AddCfvoDelegate cfvoAdder;

    private List<Color> colors;

    private Color.ColorAppender colorAppender;

    private Color.ColorAdder colorAdder;

    public ColorScale() {
        init();
    }

    public ColorScale(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The lists are assigned only here, so readElement and writeElement depend on this having
        // run; each call replaces them with empty lists, dropping earlier children.
        cfvos = new List<Cfvo>();
        colors = new List<Color>();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each anonymous delegate only overrides getDelegateId; the returned strings are
        // identifiers and are not parsed.
        cfvoAdder = new Cfvo.AddCfvoDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AddCfvoInternal()";
            }
        };
        cfvoAppender = new Cfvo.AppendCfvoDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AppendCfvoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfvoElementData)";
            }
        };
        colorAdder = new Color.ColorAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AddColorInternal()";
            }
        };
        colorAppender = new Color.ColorAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AppendColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // Loops in place only after an unknown child is skipped; after a known child or a
            // non-element node it breaks to the outer read() to advance.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                int match=childNames.indexOf(reader.getName());
                switch (match) {
                    case 0:
                        // The child is parsed from the reader's current position, so children are
                        // appended in document order.
                        cfvos.addItem(new Cfvo(reader));
                        break;
                    case 1:
                        colors.addItem(new Color(reader));
                        break;
                    default:
                        // unknown child: skip it and look at the following node without reading on
                        reader.skip();
                        // When skip() reaches the end of input, falling through to break lets the
                        // outer read() return false and end the loop.
                        if (!reader.atEnd())
                            continue;
                }
                break;
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Writing groups children by kind: input ordered cfvo, color, cfvo comes out as cfvo,
        // cfvo, color.
        Iterator<Cfvo> cfvoIterator = this.cfvos.iterator();
        try {
            while (cfvoIterator.hasNext()) {
                cfvoIterator.next().writeElement("ssml", writer, "cfvo");
            }
        } finally {
            // The finally block disposes the iterator when it implements IDisposable, even if a
            // child's write throws.
            if (TypeCheck.isInstance(cfvoIterator, IDisposable.class)) {
                ((IDisposable) cfvoIterator).dispose();
            }
        }

        Iterator<Color> colorIterator = this.colors.iterator();
        try {
            while (colorIterator.hasNext()) {
                colorIterator.next().writeElement("ssml", writer, "color");
            }
        } finally {
            if (TypeCheck.isInstance(colorIterator, IDisposable.class)) {
                ((IDisposable) colorIterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public static abstract class ColorScaleAppender extends DelegateBase {

    }

    public static abstract class ColorScaleAdder extends DelegateBase {

    }

}
