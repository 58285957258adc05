/*
 * Models a table column element that holds one numeric value and an optional extension list, read
 * from XML and written back to it. The reader constructor goes through parseFrom to readElement.
 * There, readAttributes converts the "w" attribute from EMUs to points and stores the result in
 * height, and the child elements are scanned for extLst. writeElement reverses the conversion and
 * writes the extension list under the "a" prefix. addExtLst and setExtLst are reached only through
 * the delegate objects built in initDelegates, and addExtLst allows at most one extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColElement extends OpenXmlElementBase {
    /**
     * Index 0 matches the extLst child element name and index 1 matches the w attribute;
     * readElement and readAttributes both depend on that order.
     */
    private static final AttributeNameTable extLstNames = new AttributeNameTable("extLst", "w");

    public TableColElement() {
        init();
    }

    public TableColElement(XmlReader reader) {
        parseFrom(reader);
    }

    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;
    /**
     * Creates the extension list only when none exists yet, whether an earlier one came from
     * parsing or an earlier call, so a second call throws instead of replacing it.
     */
    private EffectNode addExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList();
        return (EffectNode)extLst;
    }

    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList)value;
    }

    private ExtensionList extLst;
    private double height;

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // An attribute counts as w when either its local name or its resolved qualified name
            // matches; for example w="1270000" gives height 1270000 / 12700.0 = 100.0.
            if (extLstNames.indexOf(reader.getLocalName()) == 1 || extLstNames.indexOf(resolveQualifiedName(reader)) == 1) {
                // 12700 EMUs per point
                this.height = XmlConvert.toInt64(reader.getValue()) / 12700.0;
                continue;
            }
        }
        // Moves the reader back from the last attribute to the element node, so the isEmptyElement
        // check and the child scan in readElement start from the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // NaN marks that no w attribute has been read, so a column built without one keeps a
        // non-numeric height.
        height = Double.NaN;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final double getHeight() {
        return height;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String parentNodeName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // The inner loop ends on a non-element node or after one extLst child is parsed, and
        // control comes back to this outer check; unknown elements are skipped whole with
        // reader.skip(), and the end tag named like the parent returns.
        while (reader.isContentAvailable()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentNodeName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                if (extLstNames.indexOf(reader.getName()) == 0) {
                    extLst = new ExtensionList(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    public final EffectNode.EffectNodeSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Converts points back to EMUs by rounding height * 12700 and passing the result through
        // TypeCheck.limitDigits with 14; height 100.0 writes w="1270000".
        writer.writeAttributeString("w", XmlConvert.formatValue(TypeCheck.limitDigits(MathHelper.round(height * 12700.0), 14)));
        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates wrap a private method together with an identifier string; the factory
        // calls addExtLst and the setter calls setExtLst.
        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            public EffectNode create() {
                return addExtLst();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    public static abstract class AddExtLstDelegate extends Delegate {
        public abstract TableColElement invoke();
    }

    public static abstract class SetExtLstDelegate extends Delegate {
    }
}
