/*
 * Models a properties element with two optional children: alnScr, held as a MathOnOff, and ctrlPr,
 * held as a CtrlPrElement. readElement chooses between them by their index in elementNames and
 * skips any other child. Outside parsing, alnScr is set through alignScriptSetter, which calls
 * setAlignScript, and ctrlPr is created through controlPropsAdder, which calls addControlProps.
 * writeElement emits whichever children are non-null, alnScr first and then ctrlPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SubSupPrElement extends ElementBase
{
    /**
     * Index 0 is alnScr and index 1 is ctrlPr, matching the branches in readElement.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("alnScr", "ctrlPr");

    private MathOnOff.OnOffAdder alignScriptAdder;
    private MathOnOff.OnOffSetter alignScriptSetter;
    private CtrlPrElement.RunPropertiesGetterBase controlPropsAdder;
    private MathOnOff alignScript;
    private CtrlPrElement controlProps;
    private CtrlPrElement.RunPropertiesSetterBase controlPropsSetter;

    public SubSupPrElement()
    {
        init();
    }

    public SubSupPrElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final MathOnOff.OnOffSetter getAlignScriptSetter()
    {
        return alignScriptSetter;
    }

    public final CtrlPrElement.RunPropertiesGetterBase getControlPropsAdder()
    {
        return controlPropsAdder;
    }

    public final MathOnOff getAlignScript()
    {
        return alignScript;
    }

    /**
     * At most one ctrlPr: a second call throws, including when the child was already parsed from
     * XML.
     */
    private CtrlPrElement addControlProps()
    {
        if (controlProps != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

        return controlProps = new CtrlPrElement();
    }

    public final CtrlPrElement getControlProps()
    {
        return controlProps;
    }

    @Override
    protected void resetAttributes()
    {
    }

    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Replaces any existing value without a check, and null is accepted, so passing null removes
     * alnScr from the output.
     */
    private void setAlignScript(MathOnOff alignScript)
    {
        this.alignScript = alignScript;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) return;

                // Whitespace and text fall out to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                int index = elementNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    // Each child parses up to its own end tag; break then lets the outer read move
                    // on. A repeated alnScr or ctrlPr overwrites the earlier one, bypassing the
                    // check in addControlProps.
                    alignScript = new MathOnOff(reader);
                    break;
                }

                if (index == 1)
                {
                    controlProps = new CtrlPrElement(reader);
                    break;
                }

                // Unrecognized children are dropped; skip positions the reader on the next node,
                // which the inner loop re-examines.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates()
    {
        // Only the delegate identifier is overridden here; this adder does not itself create an
        // alnScr child.
        alignScriptAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSubSupPrElementData.AddAlnScrInternal()";
            }
        };

        // The setter forwards its argument to setAlignScript, replacing whatever alnScr was held.
        alignScriptSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public void apply(MathOnOff arg)
            {
                setAlignScript(arg);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSubSupPrElementData.SetAlnScrInternal"
                       + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };

        // Forwards to addControlProps, so a second ctrlPr added through the delegate throws.
        controlPropsAdder = new CtrlPrElement.RunPropertiesGetterBase()
        {
            @Override
            public CtrlPrElement invoke()
            {
                return addControlProps();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSubSupPrElementData.AddCtrlPrInternal()";
            }
        };

        controlPropsSetter = new CtrlPrElement.RunPropertiesSetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                       + "m_CT_SSubSupPrElementData.SetCtrlPrInternal(Aspose."
                       + "Slides.PptxSerialization.PartParser.XmlParser.m_CT_"
                       + "CtrlPrElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The children follow a fixed order on output, alnScr before ctrlPr, whatever their order
        // in the source.
        writer.writeStartElement(prefix, localName, null);

        if (alignScript != null)
            alignScript.writeElement("m", writer, "alnScr");

        if (controlProps != null)
            controlProps.writeElement("m", writer, "ctrlPr");

        writer.writeEndElement();
    }

    /**
     * Delegate type whose apply receives the element to act on.
     */
    public static abstract class AlignScriptSetterBase
        extends Delegate
    {
        public abstract void apply(SubSupPrElement owner);
    }

    public static abstract class ControlPropsAdderBase
        extends Delegate
    {
    }
}
