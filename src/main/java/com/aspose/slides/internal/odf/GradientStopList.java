/*
 * Holds an ordered list of gradient stops parsed from gs child elements and writes them back in
 * the same order. resetAttributes allocates the list, and readElement appends one GradientStopData
 * for each gs child. writeElement emits each stop as an a:gs element inside the element named by
 * the caller. New empty stops can also be appended through the factory returned by getAddFactory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

import java.util.Iterator;

public class GradientStopList extends OpenXmlElementBase {
    private static final AttributeNameTable gsNames = new AttributeNameTable("gs");
    private List<GradientStopData> gradientStops;

    public GradientStopList() {
        init();
    }

    public GradientStopList(XmlReader reader) {
        parseFrom(reader);
    }

    public final GradientStopData[] getGradientStopArray() {
        return gradientStops.toArray(new GradientStopData[0]);
    }

    /**
     * Backs addFactory. It appends a default stop at the end of the list and returns it so the
     * caller can fill it in.
     */
    private GradientStopData addGradientStop() {
        GradientStopData gS = new GradientStopData();
        this.gradientStops.addItem(gS);
        return gS;
    }

    private void readAttributes(XmlReader reader) {

    }

    /**
     * Replaces the list with a new empty one, so any stops collected earlier are dropped.
     * readElement and addGradientStop both assume the list is non-null.
     */
    @Override
    protected void resetAttributes() {
        this.gradientStops = new List<GradientStopData>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String nodeName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // The do-while re-examines the node that skip lands on, since skip already moved past
            // the unknown element. A gs element or a non-element node instead breaks out to the
            // next read.
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), nodeName))) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Stops are appended in document order, so the list order matches the input and is
                // kept when writing.
                if (gsNames.indexOf(reader.getLocalName()) == 0) {
                    GradientStopData gS = new GradientStopData(reader);
                    this.gradientStops.addItem(gS);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    /**
     * Writes the container under the given prefix and name, then each stop as a:gs; an empty list
     * yields an element with no children. The finally block disposes the iterator only when it
     * implements IDisposable, and does so even if writing a stop throws.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator iterator = gradientStops.iterator();
        try {
            while (iterator.hasNext()) {
                ((GradientStopData) iterator.next()).writeElement("a", writer, "gs");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Creates the add delegate, which appends through addGradientStop, and the append delegate,
     * which carries only its identifier string. Only the add delegate has a getter.
     */
    @Override
    protected void initDelegates() {
        this.addFactory = new GradientStopData.ColorStopFactory() {
            @Override
            public GradientStopData create() {
                return addGradientStop();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopListElementData.AddGsInternal()";
            }
        };
        this.appendSetter = new GradientStopData.ColorStopSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopListElementData.AppendGsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopElementData)";
            }
        };
    }

    private GradientStopData.ColorStopFactory addFactory;

    public final GradientStopData.ColorStopFactory getAddFactory() {
        return addFactory;
    }

    private GradientStopData.ColorStopSetter appendSetter;

    public static abstract class GradientStopFactory extends Delegate {
        public abstract GradientStopList create();
    }

    public static abstract class GradientStopSetter extends Delegate {
    }
}
