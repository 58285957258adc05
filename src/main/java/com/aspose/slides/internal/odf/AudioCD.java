/*
 * Models an audio CD range as a start position (st) and an end position (end), each an AudioTrack,
 * plus an optional extension list. On the default construction path, initChildren supplies
 * non-null start and end tracks, and readElement replaces them with parsed ones as their tags
 * appear. writeElement always emits st, then end, then extLst only when it is present, so both
 * track fields must be set before writing. The extension list can also be created once through
 * addExtLst or replaced through setExtLst; both are reached through the delegates that
 * initDelegates builds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioCD extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /*
      Child Elements:
      <st> <end> <extLst>
    */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{"st", "end", "extLst"});
    private com.aspose.slides.internal.odf.AudioTrack startTime;
    private com.aspose.slides.internal.odf.ExtensionList extLst;
    private com.aspose.slides.internal.odf.AudioTrack endTime;
    private com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory extLstAdder;
    private com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter extLstSetter;

    /**
     * Casts the generic node to ExtensionList, so passing any other EffectNode subtype fails with
     * a ClassCastException.
     */
    private void setExtLst(com.aspose.slides.internal.odf.EffectNode extLst) {
        this.extLst = (com.aspose.slides.internal.odf.ExtensionList) extLst;
    }

    /**
     * Stores the new list and returns it. A second call throws instead of discarding the existing
     * list.
     */
    private com.aspose.slides.internal.odf.EffectNode addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return this.extLst = new com.aspose.slides.internal.odf.ExtensionList();
    }

    public AudioCD() {
        init();
    }

    public AudioCD(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseChildren(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Used to recognize this element's own end tag, so that nested end tags do not stop the
        // loop.
        String rootElementName = reader.getName();
        parseChildren(reader);
        // A self-closing element has no content to scan.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skip() the current node is examined again without reading
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getName(), rootElementName)) {
                    return;
                }

                // Non-element nodes such as whitespace send control back to the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                int childIndex = childNames.indexOf(reader.getName());
                if (childIndex == 0) {
                    // Both st and end parse into AudioTrack; only the tag's index decides which
                    // field receives the result. A repeated tag overwrites the earlier value.
                    this.startTime = new com.aspose.slides.internal.odf.AudioTrack(reader);
                } else if (childIndex == 1) {
                    this.endTime = new com.aspose.slides.internal.odf.AudioTrack(reader);
                } else if (childIndex == 2) {
                    // Assigned directly, so the once-only rule in addExtLst does not apply while
                    // parsing.
                    this.extLst = new com.aspose.slides.internal.odf.ExtensionList(reader);
                } else {
                    // Unknown children are skipped whole, and the landing node is examined again
                    // without a read unless isEndOfElement reports true.
                    reader.skip();
                    if (!reader.isEndOfElement()) {
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Written without a null check and in the fixed order st, end, extLst, whatever order they
        // were read in.
        startTime.writeElement("a", writer, "st");
        endTime.writeElement("a", writer, "end");
        if (this.extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Gives a freshly built element two default tracks, so writeElement has both to emit.
        this.startTime = new com.aspose.slides.internal.odf.AudioTrack();
        this.endTime = new com.aspose.slides.internal.odf.AudioTrack();
    }

    @Override
    protected void initDelegates() {
        this.extLstAdder = new com.aspose.slides.internal.odf.EffectNode.EffectNodeFactory() {
            @Override
            public com.aspose.slides.internal.odf.EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioCDElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new com.aspose.slides.internal.odf.EffectNode.EffectNodeSetter() {
            @Override
            public void apply(com.aspose.slides.internal.odf.EffectNode element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioCDElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final com.aspose.slides.internal.odf.AudioTrack getStartTime() {
        return startTime;
    }

    public final com.aspose.slides.internal.odf.AudioTrack getEndTime() {
        return endTime;
    }
}
