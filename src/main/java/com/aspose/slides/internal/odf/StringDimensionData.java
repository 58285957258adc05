package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class StringDimensionData extends OpenXmlElementBase {
    public StringDimensionData() {
        init();
    }

    public StringDimensionData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Null until an "f" child is read or fSetter supplies one; writeElement leaves the child out
     * while it is null.
     */
    private ColumnDirectionElement f;
    /**
     * Levels in document order, then any added through lvlAdder; writeElement emits them in this
     * order.
     */
    private List<StringLevelData> levels;
    /**
     * Null until an "nf" child is read or nfSetter supplies one; left out of the output while
     * null.
     */
    private ColumnDirectionElement nf;
    /**
     * Code converted to and from text by CategoryField; reset to 0 and, unlike f and nf, written
     * at every value.
     */
    private int type;
    private ColumnDirectionElement.DirectionSetter fSetter;
    private ColumnDirectionElement.DirectionSetter nfSetter;
    private ColumnDirectionElement.DirectionGetter fAdder;
    private ColumnDirectionElement.DirectionGetter nfAdder;
    private StringLevelData.PointAdder lvlAdder;
    private StringLevelData.PointAppender lvlAppender;

    /**
     * Indexes 0 to 2 name child elements and index 3 names the "type" attribute. An element named
     * "type" matches no case in readElement and is skipped.
     */
    private static final AttributeNameTable childKeys = new AttributeNameTable("f", "nf", "lvl", "type");

    /**
     * Appends first, so the returned level is already part of what writeElement will emit.
     */
    private StringLevelData addLevel() {
        StringLevelData lvl = new StringLevelData();
        levels.addItem(lvl);
        return lvl;
    }

    private void setF(ColumnDirectionElement value) {
        f = value;
    }

    private void setNf(ColumnDirectionElement value) {
        nf = value;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                // nop
            } else if (childKeys.indexOf(reader.getLocalName()) == 3
                    || childKeys.indexOf(resolveQualifiedName(reader)) == 3) {
                // Matches by local or qualified name; if the attribute matches more than once, the
                // last value read wins.
                type = CategoryField.parseValue(reader.getValue());
            }
        }
        // Moves the reader back to the element so that isEmptyElement refers to it and not to an
        // attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

        // Only type and the level list are reset here; f and nf keep whatever they held.
        setType(0);
        levels = new List<StringLevelData>();
    }

    public final void setType(int value) {
        type = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop can tell this element's closing tag from those of nested children.
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        nextNode:
        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    switch (childKeys.indexOf(reader.getName())) {
                        case 0: {
                            // A second "f" child replaces the first; the "nf" case below behaves
                            // the same way.
                            f = new ColumnDirectionElement(reader);
                            continue nextNode;
                        }
                        case 1: {
                            nf = new ColumnDirectionElement(reader);
                            continue nextNode;
                        }
                        case 2: {
                            // The level parses its own subtree and is appended in document order.
                            StringLevelData lvl = new StringLevelData(reader);
                            levels.addItem(lvl);
                            continue nextNode;
                        }
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // Written unconditionally, so the output always carries a type attribute, even for the
        // reset value 0.
        writer.writeAttribute("type", CategoryField.nameOf(type));

        if (f != null) {
            f.writeElement("cx", writer, "f");
        }

        if (nf != null) {
            nf.writeElement("cx", writer, "nf");
        }

        {
            Iterator<StringLevelData> enumerator = levels.iterator();
            try {
                while (enumerator.hasNext()) {
                    enumerator.next().writeElement("cx", writer, "lvl");
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        fAdder = new ColumnDirectionElement.DirectionGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddFInternal()";
            }

        };
        // apply replaces f outright; applying null drops the f child from later output.
        fSetter = new ColumnDirectionElement.DirectionSetter() {
            @Override
            public void apply(ColumnDirectionElement direction) {
                setF(direction);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }

        };
        nfAdder = new ColumnDirectionElement.DirectionGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddNfInternal()";
            }

        };
        // Same as fSetter, but for nf.
        nfSetter = new ColumnDirectionElement.DirectionSetter() {
            @Override
            public void apply(ColumnDirectionElement direction) {
                setNf(direction);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.SetNfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }

        };
        // create appends a new empty level through addLevel and returns it for the caller to fill.
        lvlAdder = new StringLevelData.PointAdder() {
            @Override
            public StringLevelData create() {
                return addLevel();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddLvlInternal()";
            }

        };
        lvlAppender = new StringLevelData.PointAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData)";
            }

        };
    }

    public final ColumnDirectionElement.DirectionSetter getFSetter() {
        return fSetter;
    }

    public final StringLevelData.PointAdder getLevelAdder() {
        return lvlAdder;
    }

    public final int getType() {
        return type;
    }

    public final ColumnDirectionElement getF() {
        return f;
    }

    /**
     * Levels in list order, the order writeElement uses.
     */
    public final StringLevelData[] getLevelArray() {
        return levels.toArray(new StringLevelData[0]);
    }
}
