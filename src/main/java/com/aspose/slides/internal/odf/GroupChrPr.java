/*
 * Models a property element with up to four optional children, chr, pos, vertJc and ctrlPr, read
 * from an XmlReader and written back with an XmlWriter. Building from a reader fills the fields in
 * readElement as each known child appears. Building empty leaves them to be supplied later through
 * the chr, pos and vertJc setter delegates or the ctrlPr adder delegate created in initDelegates.
 * Getters hand out the children, any of which may be null. writeElement emits only the children
 * that are set, always in the order chr, pos, vertJc, ctrlPr, whatever order the input had.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupChrPr extends OpenXmlElementBase
{
    public static abstract class GroupChrSetter extends Delegate
    {
        public abstract void invoke(GroupChrPr grouppr);
    }


    public static abstract class GroupChrAdder extends Delegate
    {
    }


    /**
     * readElement switches on the index this table gives a child's local name, so cases 0 to 3
     * follow this array's order: chr is 0 and ctrlPr is 3. Reordering the names without the cases
     * would store children in the wrong fields; a name not listed falls to the default branch and
     * is skipped.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{
            "chr", "pos", "vertJc", "ctrlPr"
        });
    private CharValueElement chr;
    private MathIntValueElement pos;
    private MathIntValueElement vertJc;
    private CtrlPrElement ctrlPr;
    /**
     * Delegates built in initDelegates; the getters in this class hand out the ctrlPr adder and
     * the chr, pos and vertJc setters.
     */
    private CtrlPrElement.RunPropertiesGetterBase addCtrlPrHandler;
    private CtrlPrElement.RunPropertiesSetterBase setCtrlPrHandler;
    private CharValueElement.CharGetter addChrHandler;
    private CharValueElement.CharSetter setChrHandler;
    private MathIntValueElement.MathIntValueProvider addPosHandler;
    private MathIntValueElement.MathIntValueSetter setPosHandler;
    private MathIntValueElement.MathIntValueProvider addVertJcHandler;
    private MathIntValueElement.MathIntValueSetter setVertJcHandler;

    public GroupChrPr()
    {
        init();
    }

    public GroupChrPr(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Reached only through the setter delegates made in initDelegates; a null argument clears the
     * child, so writeElement leaves it out.
     */
    private void setChr(CharValueElement element)
    {
        chr = element;
    }

    private void setPos(MathIntValueElement element)
    {
        pos = element;
    }

    private void setVertJc(MathIntValueElement element)
    {
        vertJc = element;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Creates an empty CtrlPrElement, stores it as ctrlPr and returns that same object, so
     * whatever the caller sets on it is what writeElement later writes. Throws if ctrlPr is
     * already set, including when it came from parsing, since readElement assigns the field
     * directly.
     */
    private CtrlPrElement addCtrlPr()
    {
        if(ctrlPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        else
            return ctrlPr = new CtrlPrElement();
    }

    public final CtrlPrElement.RunPropertiesGetterBase getAddCtrlPrHandler()
    {
        return addCtrlPrHandler;
    }

    public final CharValueElement getChr()
    {
        return chr;
    }

    public final MathIntValueElement getPos()
    {
        return pos;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is saved before reading on, because the reader's local name changes with every
        // node.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so continuing would read into the
        // nodes after it.
        if(reader.isEmptyElement())
            return;
        // Each outer pass reads one node; the inner loop then looks at the current node without
        // reading, which matters after skip has already moved the reader forward.
        while(reader.read())
        {
childLoop:
            while(true)
            {
                // Only the end tag with this element's own local name ends parsing.
                if(reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                    return;
                // Text, whitespace and other non-element nodes are passed over by breaking out to
                // the next read.
                if(reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch(childNames.indexOf(reader.getLocalName()))
                {
                case 0:
                    // Each known child is parsed by its own constructor from the reader; leaving
                    // childLoop lets the outer read step past it. A child that appears twice keeps
                    // only the last copy.
                    chr = new CharValueElement(reader);
                    break childLoop;

                case 1:
                    pos = new MathIntValueElement(reader);
                    break childLoop;

                case 2:
                    vertJc = new MathIntValueElement(reader);
                    break childLoop;

                case 3:
                    ctrlPr = new CtrlPrElement(reader);
                    break childLoop;

                default:
                    // An unknown child is skipped whole; skip leaves the reader on the next node,
                    // so the loop checks that node directly instead of reading again. At end of
                    // file the outer read then returns false and parsing stops.
                    reader.skip();
                    if(reader.isEof())
                        break childLoop;
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName)
    {
        // The start tag uses the caller's prefix and name, while each child is always written with
        // the m prefix and its fixed local name.
        writer.writeStartElement(prefix, elName, null);
        if(chr != null)
            chr.writeElement("m", writer, "chr");
        if(pos != null)
            pos.writeElement("m", writer, "pos");
        if(vertJc != null)
            vertJc.writeElement("m", writer, "vertJc");
        if(ctrlPr != null)
            ctrlPr.writeElement("m", writer, "ctrlPr");
        writer.writeEndElement();
    }

    public final MathIntValueElement getVertJc()
    {
        return vertJc;
    }

    @Override
    protected void initChildren()
    {
    }

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }

    @Override
    protected void initDelegates()
    {
        // Every delegate below reports a fixed identifier string through getDelegateId.
        addChrHandler = new CharValueElement.CharGetter() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddChrInternal()";
            }

        }
;
        setChrHandler = new CharValueElement.CharSetter() {

            @Override
            public final void invoke(CharValueElement value)
            {
                // Stores the given value as chr, replacing any earlier one, including one read
                // from XML.
                setChr(value);
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }

        }
;
        addPosHandler = new MathIntValueElement.MathIntValueProvider() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddPosInternal()";
            }

        }
;
        setPosHandler = new MathIntValueElement.MathIntValueSetter() {

            @Override
            public final void apply(MathIntValueElement value)
            {
                // Works like the chr setter, for pos; the vertJc setter below does the same for
                // vertJc.
                setPos(value);
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_TopBotElementData)";
            }

        }
;
        addVertJcHandler = new MathIntValueElement.MathIntValueProvider() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddVertJcInternal()";
            }

        }
;
        setVertJcHandler = new MathIntValueElement.MathIntValueSetter() {

            @Override
            public final void apply(MathIntValueElement value)
            {
                setVertJc(value);
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetVertJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_TopBotElementData)";
            }

        }
;
        addCtrlPrHandler = new CtrlPrElement.RunPropertiesGetterBase() {

            @Override
            public final CtrlPrElement invoke()
            {
                // Forwards to addCtrlPr, so callers get the same single-ctrlPr limit and
                // exception.
                return addCtrlPr();
            }

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddCtrlPrInternal()";
            }

        }
;
        setCtrlPrHandler = new CtrlPrElement.RunPropertiesSetterBase() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }

        }
;
    }

    public final CharValueElement.CharSetter getSetChrHandler()
    {
        return setChrHandler;
    }

    public final MathIntValueElement.MathIntValueSetter getSetPosHandler()
    {
        return setPosHandler;
    }

    public final MathIntValueElement.MathIntValueSetter getSetVertJcHandler()
    {
        return setVertJcHandler;
    }


}
