/*
 * Holds a list of extra color schemes, each a `ColorSchemeAndMapping`, read from `extraClrScheme`
 * children and written back in the same order. The backing list is created in `resetAttributes`
 * and shared by the parse path and the factory delegate, and each of them appends to it.
 * `writeElement` emits each scheme under the "a" prefix with the fixed tag name `extraClrScheme`.
 * The factory and appender delegates use the `ColorSchemeAndMapping` delegate types, not this
 * class's nested `Factory` and `Appender`.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtraColorSchemeList extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable extraSchemeTag =
            new com.aspose.slides.internal.util.AttributeNameTable("extraClrScheme");

    public ExtraColorSchemeList() {
        init();
    }

    public ExtraColorSchemeList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The list is created here, so parsing and factory calls both depend on this reset having
        // run before they append.
        extraSchemes = new List<ColorSchemeAndMapping>();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        // An empty element leaves the list empty but not null.
        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Unlike the sibling list classes, this matches on the local name, so a
                    // prefixed `extraClrScheme` child is still recognised whatever its namespace
                    // prefix.
                    if (extraSchemeTag.indexOf(reader.getLocalName()) == 0) {
                        ColorSchemeAndMapping cs = new ColorSchemeAndMapping(reader);
                        // Schemes are appended in document order, and repeated entries are all
                        // kept.
                        extraSchemes.addItem(cs);
                        break;
                    }

                    // Unrecognised children are skipped, and the inner loop continues on the
                    // current node unless the children are exhausted.
                    reader.skip();
                    if (reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // The finally block disposes the iterator when it implements `IDisposable`, including when
        // a nested write throws.
        Iterator iterator = extraSchemes.iterator();
        try {
            while (iterator.hasNext()) {
                ((ColorSchemeAndMapping) iterator.next()).writeElement("a", writer, "extraClrScheme");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // `createClrMap` adds a new, empty scheme to the list and returns it for the caller to
        // fill.
        this.factory = new ColorSchemeAndMapping.AddClrMapDelegate() {
            @Override
            public ColorSchemeAndMapping createClrMap() {
                return addExtraColorScheme();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData" +
                                ".AddExtraClrSchemeInternal()";
            }
        };
        // This appender supplies only its delegate id and adds no append behaviour.
        this.appender = new ColorSchemeAndMapping.SetClrMapDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData" +
                                ".AppendExtraClrSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                                ".a_CT_ColorSchemeAndMappingElementData)";
            }
        };
    }

    private List<ColorSchemeAndMapping> extraSchemes;

    /**
     * The scheme is added before it is returned, so edits the caller makes later are included in
     * the output.
     */
    private ColorSchemeAndMapping addExtraColorScheme() {
        ColorSchemeAndMapping extraScheme = new ColorSchemeAndMapping();
        extraSchemes.addItem(extraScheme);
        return extraScheme;
    }

    private ColorSchemeAndMapping.SetClrMapDelegate appender;
    private ColorSchemeAndMapping.AddClrMapDelegate factory;

    public final ColorSchemeAndMapping.AddClrMapDelegate getFactory() {
        return factory;
    }

    /**
     * Returns the schemes in list order; an empty list gives a zero-length array.
     */
    public final ColorSchemeAndMapping[] getExtraColorSchemes() {
        return extraSchemes.toArray(new ColorSchemeAndMapping[0]);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract ExtraColorSchemeList createInstance();
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}
