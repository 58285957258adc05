/*
 * Models an element with six string attributes (axis, ptType, hideLastTrans, st, cnt, step) and an
 * optional extLst child. resetAttributes sets defaults for all six, and readAttributes overwrites
 * the ones present in the XML. writeElement writes only values that differ from those defaults, so
 * an attribute equal to its default is dropped on output. The extLst child is either parsed
 * directly during reading or created through the factory and setter delegates built in
 * initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationOfData extends ElementBase
{
    /**
     * Position 0 is the only child tag. Positions 1 to 6 are attributes and match the cases in
     * readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames = new com.aspose.slides.internal.util.AttributeNameTable(	"extLst"	,	"axis",	"ptType",	"hideLastTrans",	"st",	"cnt",	"step");
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    private String axis;
    private String cnt;
    /**
     * Null when there is no extLst, and writeElement then writes no extLst child.
     */
    private ExtensionList extLst;
    private String hideLastTrans;
    private String ptType;
    private String st;
    private String step;

    public PresentationOfData()
    {
        init();
    }

    public PresentationOfData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * The cast requires an ExtensionList; any other EffectNode subtype throws ClassCastException.
     */
    private void setExtLst(EffectNode cTExtensionListElementData)
    {
        extLst = (ExtensionList) cTExtensionListElementData;
    }

    /**
     * Refuses a second extLst so the factory never replaces an existing one.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * Values are stored as raw strings with no parsing or checking. Unknown attributes and the
     * child tag name are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attrNames.indexOf(reader.getLocalName()))
            {
                case 1:
                    axis = reader.getValue();
                    continue;
                case 2:
                    ptType = reader.getValue();
                    continue;
                case 3:
                    hideLastTrans = reader.getValue();
                    continue;
                case 4:
                    st = reader.getValue();
                    continue;
                case 5:
                    cnt = reader.getValue();
                    continue;
                case 6:
                    step = reader.getValue();
                    continue;
            }

            // fall back to the namespace-qualified attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                    axis = reader.getValue();
                    continue;
                case 2:
                    ptType = reader.getValue();
                    continue;
                case 3:
                    hideLastTrans = reader.getValue();
                    continue;
                case 4:
                    st = reader.getValue();
                    continue;
                case 5:
                    cnt = reader.getValue();
                    continue;
                case 6:
                    // As the last statement of the loop body, this case needs no continue.
                    step = reader.getValue();
            }
        }

        reader.close();
    }

    public final String getSt()
    {
        return st;
    }

    public final String getCnt()
    {
        return cnt;
    }

    public final String getStep()
    {
        return step;
    }

    @Override
    protected void resetAttributes()
    {
        // Each default must match the string writeElement compares against. Changing only one side
        // would drop or add attributes on output.
        axis = "none";
        ptType = "all";
        hideLastTrans = "true";
        st = "1";
        cnt = "0";
        step = "1";
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop below can recognise this element's own closing tag.
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            childLoop:
            do
            {
                // stop at this element's closing tag
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;

                // Any node that isn't an element ends this pass, and the outer loop advances the
                // reader.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Only extLst is read, and a second extLst replaces the first. Any other child
                // element is skipped with its subtree.
                switch (attrNames.indexOf(reader.getName()))
                {
                    case 0:
                        extLst = new ExtensionList(reader);
                        break childLoop;
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEndElement());
        }
    }

    public final void setAxis(String value)
    {
        axis = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
    {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // The comparison is exact text. For example, st="01" is written back even though it equals
        // the default 1 in value, while st="1" is dropped.
        if (!"none".equals(axis))
            xmlWriter.writeAttributeString("axis", axis);
        if (!"all".equals(ptType))
            xmlWriter.writeAttributeString("ptType", ptType);
        if (!"true".equals(hideLastTrans))
            xmlWriter.writeAttributeString("hideLastTrans", hideLastTrans);
        if (!"1".equals(st))
            xmlWriter.writeAttributeString("st", st);
        if (!"0".equals(cnt))
            xmlWriter.writeAttributeString("cnt", cnt);
        if (!"1".equals(step))
            xmlWriter.writeAttributeString("step", step);

        // The child comes after all attributes, since attributes must be written before any child
        // content.
        if (extLst != null)
            extLst.writeElement("dgm", xmlWriter, "extLst");

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory goes through addExtLst and throws if an extLst already exists. The setter
        // replaces it unconditionally through setExtLst. Both getDelegateId methods return fixed
        // identifier strings.
        extLstFactory = new EffectNode.EffectNodeFactory() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PresentationOfElementData.AddExtLstInternal()";
            }

            @Override
            public final EffectNode create()
            {
                return addExtLst();
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PresentationOfElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode e)
            {
                setExtLst(e);
            }
        };
    }

    public final String getAxis()
    {
        return axis;
    }

    public final String getPtType()
    {
        return ptType;
    }

    public final String getHideLastTrans()
    {
        return hideLastTrans;
    }
}
