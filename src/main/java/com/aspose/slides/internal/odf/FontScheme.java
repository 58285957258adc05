/*
 * Represents a font scheme made of a "name" attribute, a major and a minor FontCollection, and an
 * optional extension list. readElement fills the two collections and extLst from children in any
 * order. writeElement emits the name, majorFont, minorFont and then extLst when present.
 * initChildren creates empty collections, because writeElement calls both without a null check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontScheme extends ElementBase
{
    private static final AttributeNameTable fontSchemeKeys =
        new AttributeNameTable("majorFont", "minorFont", "extLst", "name");

    private FontCollection majorFont;
    private FontCollection minorFont;
    private ExtensionList extLst;
    private String name;

    public FontScheme() { init(); }

    public FontScheme(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Refuses a second extension list by throwing, whereas readElement simply replaces an existing
     * one.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList();
        return extLst;
    }

    private void setExtLst(EffectNode item)
    {
        extLst = (ExtensionList)item;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The scheme name is taken from the attribute matched either by its written name or by
            // its resolved qualified name.
            if (fontSchemeKeys.indexOf(reader.getName()) == 3 ||
                fontSchemeKeys.indexOf(resolveQualifiedName(reader)) == 3)
                name = reader.getValue();
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    public final void setName(String value) { name = value; }

    @Override
    protected void readElement(XmlReader reader) {
        // This local name is the element's tag, used to find its end tag; it shadows the name
        // field, which only readAttributes sets here.
        String name = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // re-examines the current node after a skipped child without reading further
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                int fontSchemeNumber = fontSchemeKeys.indexOf(reader.getLocalName());
                switch (fontSchemeNumber) {
                    case 0:
                        // A repeated majorFont, minorFont or extLst child replaces the earlier
                        // one.
                        majorFont = new FontCollection(reader);
                        break;
                    case 1:
                        minorFont = new FontCollection(reader);
                        break;
                    case 2:
                        extLst = new ExtensionList(reader);
                        break;
                    default:
                        // At end of input this break leaves only the switch and the break after it
                        // ends the inner loop; otherwise the node that skip() reached is examined
                        // again.
                        reader.skip();
                        if (reader.isEof())
                            break;
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement( String prefix,  XmlWriter writer,  String name)
    {
        writer.writeStartElement(prefix, name, null);
        // this.name is needed because the parameter name holds the element name being written, not
        // the scheme's name.
        writer.writeAttributeString("name", this.name);
        majorFont.writeElement("a", writer, "majorFont");
        minorFont.writeElement("a", writer, "minorFont");
        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        majorFont = new FontCollection();
        minorFont = new FontCollection();
    }

    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;

    @Override
    protected void initDelegates()
    {
        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontSchemeElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode item)
            {
                setExtLst(item);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontSchemeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final FontCollection getMajorFont() { return majorFont; }
    public final FontCollection getMinorFont() { return minorFont; }
    public final EffectNode getExtLst() { return extLst; }
    public final EffectNode.EffectNodeSetter getExtLstSetter() { return extLstSetter; }
    public final String getName() { return name; }

    /**
     * FontSchemeFactory is a delegate type whose create produces a FontScheme; FontSchemeAdder
     * declares no members.
     */
    public abstract static class FontSchemeFactory extends Delegate
    {
        public abstract FontScheme create();
    }

    public abstract static class FontSchemeAdder extends Delegate
    {
    }
}
