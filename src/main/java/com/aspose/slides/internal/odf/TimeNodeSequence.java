/*
 * Models a sequence time node with the concurrent, prevAc and nextAc attributes, a common time
 * node cTn that is always written, and optional previous and next condition lists. Reading parses
 * the attributes and then the children, replacing cTn and the lists as they appear and skipping
 * unknown children. Building in code uses paired delegates: a factory that creates a list and
 * refuses a second one, and a setter that stores a given list. writeElement emits only the
 * attributes that are set, then the children in the fixed order cTn, prevCondLst, nextCondLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeNodeSequence extends OpenXmlElementBase {
    /**
     * Indices 0 to 2 name child elements and indices 3 to 5 name attributes. Both readAttributes
     * and readElement switch on these numbers.
     */
    private static final AttributeNameTable sequenceNames = new AttributeNameTable("cTn", "prevCondLst", "nextCondLst", "concurrent", "prevAc", "nextAc");
    /**
     * The condition factories create a list through addPrevCondLst or addNextCondLst. The matching
     * setters store a given list directly.
     */
    private TimeConditionList.ConditionFactory prevCondFactory;
    private TimeConditionList.ConditionAppender prevCondSetter;
    private TimeConditionList.ConditionFactory nextCondFactory;
    /**
     * concurrent, nextAc and prevAc use (byte) -1 to mean not set. resetAttributes assigns that
     * value, and writeElement skips any attribute still at -1.
     */
    private byte concurrent;
    private TimeConditionList.ConditionAppender nextCondSetter;
    private byte nextAc;
    private byte prevAc;
    private CommonTimeNodeData cTn;
    private TimeConditionList prevCondLst;
    private TimeConditionList nextCondLst;

    public TimeNodeSequence() {
        init();
    }

    public TimeNodeSequence(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Replaces the list unconditionally, unlike addPrevCondLst. A null value is accepted and makes
     * writeElement omit the element.
     */
    private void setPrevCondLst(TimeConditionList value) {
        prevCondLst = value;
    }

    private void setNextCondLst(TimeConditionList value) {
        nextCondLst = value;
    }

    /**
     * Looks up each attribute by local name and then through resolveQualifiedName. xmlns is
     * skipped and other names are ignored. The case order 3, 5, 4 has no effect, because each
     * index has its own branch.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (sequenceNames.indexOf(reader.getAttributeLocalName())) {
                case 3:
                    concurrent = parseBoolean(reader.getAttributeValue());
                    break;

                case 5:
                    nextAc = NextCondAction.parse(reader.getAttributeValue());
                    break;

                case 4:
                    prevAc = PrevCondAction.parse(reader.getAttributeValue());
                    break;

                default:
                    switch (sequenceNames.indexOf(resolveQualifiedName(reader))) {
                        case 3:
                            concurrent = parseBoolean(reader.getAttributeValue());
                            break;

                        case 5:
                            nextAc = NextCondAction.parse(reader.getAttributeValue());
                            break;

                        case 4:
                            prevAc = PrevCondAction.parse(reader.getAttributeValue());
                            break;
                    }

                    break;
            }
        }

        // Returns the reader to the element node so that isEmptyElement and the child walk apply
        // to the element itself.
        reader.moveToElement();
    }

    /**
     * Throws if a list is already present, whether it was read from XML or created earlier, so
     * this factory yields at most one list. Otherwise it stores and returns a new empty list.
     */
    private TimeConditionList addPrevCondLst() {
        if (prevCondLst != null)
            throw new Exception("Only one <prevCondLst> element can be added.");

        prevCondLst = new TimeConditionList();
        return prevCondLst;
    }

    /**
     * Follows the same one-list rule as addPrevCondLst, applied to nextCondLst.
     */
    private TimeConditionList addNextCondLst() {
        if (nextCondLst != null)
            throw new Exception("Only one <nextCondLst> element can be added.");
        nextCondLst = new TimeConditionList();
        return nextCondLst;
    }

    public final byte getPrevAc() {
        return prevAc;
    }

    public final byte getNextAc() {
        return nextAc;
    }

    public final CommonTimeNodeData getCtn() {
        return cTn;
    }

    @Override
    protected void resetAttributes() {
        // With every attribute reset to -1, a default-built sequence writes no attributes.
        concurrent = (byte) -1;
        prevAc = (byte) -1;
        nextAc = (byte) -1;
    }

    @Override
    protected void initChildren() {
        cTn = new CommonTimeNodeData();
    }

    @Override
    protected void initDelegates() {
        // Each create or append body forwards to a private method of this instance. getDelegateId
        // returns a fixed string.
        prevCondFactory = new TimeConditionList.ConditionFactory() {
            @Override
            public TimeConditionList create() {
                return addPrevCondLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.AddPrevCondLstInternal()";
            }

        };
        prevCondSetter = new TimeConditionList.ConditionAppender() {
            @Override
            public void append(TimeConditionList conditionList) {
                setPrevCondLst(conditionList);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.SetPrevCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
            }

        };
        nextCondFactory = new TimeConditionList.ConditionFactory() {
            @Override
            public TimeConditionList create() {
                return addNextCondLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.AddNextCondLstInternal()";
            }

        };
        nextCondSetter = new TimeConditionList.ConditionAppender() {
            @Override
            public void append(TimeConditionList conditionList) {
                setNextCondLst(conditionList);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.SetNextCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
            }

        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild()) {
            // Returns at the matching end tag. Non-element nodes break to moveToNextChild, and
            // after an unknown child is skipped, continue re-checks the current node.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                switch (sequenceNames.indexOf(localName)) {
                    case 0:
                        cTn = new CommonTimeNodeData(reader);
                        break;

                    case 1:
                        // A list read from XML is assigned directly. A repeated prevCondLst
                        // therefore replaces the first one instead of throwing as addPrevCondLst
                        // would.
                        prevCondLst = new TimeConditionList(reader);
                        break;

                    case 2:
                        nextCondLst = new TimeConditionList(reader);
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfChildren())
                            break;

                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(nsPrefix, elemName, null);
        // Writes 1 only when concurrent is exactly 1. Any other set value, for example 2, is
        // written as 0.
        if (concurrent != (byte) -1)
            writer.writeAttributeString("concurrent", concurrent == 1 ? "1" : "0");
        if (prevAc != (byte) -1)
            writer.writeAttributeString("prevAc", PrevCondAction.format(prevAc));
        if (nextAc != (byte) -1)
            writer.writeAttributeString("nextAc", NextCondAction.format(nextAc));

        // cTn is written unconditionally, so it must be non-null. initChildren supplies a default.
        cTn.writeElement("p", writer, "cTn");
        // Null lists are omitted. Each list that is present writes its own p:cond children.
        if (prevCondLst != null)
            prevCondLst.writeElement("p", writer, "prevCondLst");
        if (nextCondLst != null)
            nextCondLst.writeElement("p", writer, "nextCondLst");

        writer.writeEndElement();
    }

    public final TimeConditionList.ConditionFactory getPrevCondFactory() {
        return prevCondFactory;
    }

    public final TimeConditionList getPrevCondLst() {
        return prevCondLst;
    }

    public final TimeConditionList getNextCondLst() {
        return nextCondLst;
    }

    public final TimeConditionList.ConditionFactory getNextCondFactory() {
        return nextCondFactory;
    }

    public final byte getConcurrent() {
        return concurrent;
    }

    /**
     * No range check is made. Setting -1 drops the attribute on the next write, and any other
     * value is written as 1 or 0 as described in writeElement.
     */
    public final void setConcurrent(byte value) {
        concurrent = value;
    }

    public final void setNextAc(byte value) {
        nextAc = value;
    }


}
