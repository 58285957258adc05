/*
 * Holds a font collection: three fixed script fonts (latin, ea, cs), any number of supplemental
 * "font" entries and an optional extension list. readElement fills these from child elements in
 * any order. writeElement always emits them in the fixed order latin, ea, cs, font entries,
 * extLst. initChildren supplies default latin, ea and cs objects and resetAttributes creates the
 * font list; writeElement uses all three fonts without a null check, so each must have been set by
 * one of these paths or by parsing.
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

public class FontCollection extends ElementBase
{
    /**
     * The table order drives readElement's switch: a child's position, for example "cs" at 2,
     * decides which field it fills.
     */
    private static final AttributeNameTable fontKeys = 
        new AttributeNameTable("latin", "ea", "cs", "font", "extLst");

    private FontElementData latinFont;
    private FontElementData eaFont;
    private FontElementData csFont;
    private List<SupplementalFont> fonts;
    private ExtensionList extLst;

    public FontCollection() { init(); }
    public FontCollection(XmlReader reader) {
        parseFrom(reader);
    }

    private SupplementalFont addFont()
    {
        SupplementalFont result = new SupplementalFont();
        fonts.addItem(result);
        return result;
    }

    /**
     * Unlike readElement, which silently replaces extLst, this path refuses a second extension
     * list and throws if one is already present.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * Replaces extLst without checking for an existing one; the cast throws ClassCastException if
     * the object is not an ExtensionList.
     */
    private void setExtLst(EffectNode obj)
    {
        extLst = (ExtensionList)obj;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes() {
        fonts = new List<SupplementalFont>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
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

                int attrNumber = fontKeys.indexOf(reader.getLocalName());
                switch(attrNumber) {
                    // A repeated latin, ea, cs or extLst child overwrites the earlier one, so the
                    // last occurrence wins, whereas each "font" child is appended.
                    case 0: latinFont = new FontElementData(reader); break;
                    case 1: eaFont = new FontElementData(reader); break;
                    case 2: csFont = new FontElementData(reader); break;
                    case 3: fonts.addItem(new SupplementalFont(reader)); break;
                    case 4: extLst = new ExtensionList(reader); break;
                    default: 
                        // At end of input, the break inside this if leaves only the switch, and
                        // the break after the switch then ends the inner loop. Otherwise continue
                        // re-examines the node that skip() landed on.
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
        latinFont.writeElement("a", writer, "latin");
        eaFont.writeElement("a", writer, "ea");
        csFont.writeElement("a", writer, "cs");

        Iterator iterator = fonts.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((SupplementalFont) iterator.next()).writeElement("a", writer, "font");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        // The extension list is optional and is written only when present, after all font entries.
        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        latinFont = new FontElementData();
        eaFont = new FontElementData();
        csFont = new FontElementData();
    }
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    private SupplementalFont.FontHandler appendFontAdder;

    private SupplementalFont.FontReader fontAdder;
    public final SupplementalFont.FontReader getFontAdder() { return fontAdder; }

    @Override
    protected void initDelegates()
    {
        // fontAdder appends a new empty SupplementalFont through addFont and returns it for the
        // caller to populate.
        fontAdder = new SupplementalFont.FontReader()
        {
            @Override
            public SupplementalFont create()
            {
                return addFont();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.AddFontInternal()";
            }
        };

        // appendFontAdder supplies only its identifying string and defines no operation of its
        // own.
        appendFontAdder = new SupplementalFont.FontHandler()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.AppendFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_SupplementalFontElementData)";
            }
        };

        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.AddExtLstInternal()";
            }
        };

        // extLstSetter forwards to setExtLst and is handed out through getExtLstSetter.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode obj)
            {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FontCollectionElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final FontElementData getLatinFont() {
        return latinFont;
    }
    public final FontElementData getEaFont() {
        return eaFont;
    }
    public final FontElementData getCsFont() {
        return csFont;
    }

    /**
     * Returns the supplemental fonts as an array, in the order they were read or added.
     */
    public final SupplementalFont[] getFonts() { 
        return fonts.toArray(new SupplementalFont[0]); 
    }
    public final EffectNode.EffectNodeSetter getExtLstSetter() { return extLstSetter; }
    public final EffectNode getExtLst() { return extLst; }
}
