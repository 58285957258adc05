/*
 * Models a rich-text item made of plain text from a "t" child, a list of text runs from "r",
 * phonetic runs from "rPh" and one phonetic-properties element from "phoneticPr". readElement
 * dispatches each child by its index in rstElementNames and hands the reader to the matching child
 * class's constructor. writeElement emits the same children in the fixed order t, r, rPh,
 * phoneticPr, under the "ssml" namespace argument. The element reads no attributes of its own.
 * resetAttributes supplies the two empty lists that parsing appends to and writing iterates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RichTextItem extends ElementBase {
    public RichTextItem() {
        init();
    }

    public RichTextItem(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    /**
     * Private setter shared by the parse path and the phonetic-properties delegate built in
     * initDelegates. A later phoneticPr child replaces an earlier one.
     */
    private void setPhoneticPr(FontElement2 value) {
        this.phoneticPr =
                value;
    }

    private void readAttributes(final XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Both lists start empty here. writeElement iterates them without a null check, so they
        // must exist before it runs.
        this.runs = new List<TextRun>();
        this.phoneticRuns = new List<RubyElement2>();
    }

    /**
     * The index returned for a child's local name selects the switch case in readElement: 0 for
     * "t", 1 for "r", 2 for "rPh" and 3 for "phoneticPr".
     */
    private static final AttributeNameTable rstElementNames =
            new AttributeNameTable("t", "r", "rPh", "phoneticPr");

    @Override
    protected void readElement(final XmlReader reader) {
        String rootElementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Non-element nodes such as whitespace break out of the inner loop, so the outer read()
        // moves past them.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        &&
                        Strings.areEqual(reader.getLocalName(), rootElementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (rstElementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // Text is gathered by appending each further readString result until an
                        // end tag is reached, so pieces read as "ab" and "cd" give "abcd". A
                        // repeated t child overwrites the earlier text.
                        this.text = reader.readString();
                        if (reader.isEmptyElement()) {
                            break;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            this.text =
                                    Strings.concat(this.text, reader.readString());
                        }
                        break;
                    case 1:
                        // Each child object is built from the same reader, and runs and phonetic
                        // runs are kept in document order.
                        this.runs.addItem(new TextRun(reader));
                        break;
                    case 2:
                        this.phoneticRuns.addItem(new RubyElement2(reader));
                        break;
                    case 3:
                        this.setPhoneticPr(new FontElement2(reader));
                        break;
                    default:
                        reader.skip();
                        // skip() already moved to the next node; examine it unless the input is exhausted
                        if (reader.isEof())
                            break;
                        continue;
                }
                // Every handled case ends here and returns to the outer read(). Only the skipped
                // default case continues the inner loop.
                break;
            }
        }
    }

    private List<RubyElement2> phoneticRuns;
    private List<TextRun> runs;

    public final void setText(String value) {
        this.text = value;
    }

    private String text;

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // Only a null text suppresses the t element; an empty string is still passed to
        // writeTextElement.
        if (this.text != null) {
            this.writeTextElement("ssml", writer, "t", this.text, true);
        }
        Iterator iterator = this.runs.iterator();
        try {
            while (iterator.hasNext()) {
                ((TextRun) iterator.next()).writeElement("ssml", writer, "r");
            }
        } finally {
            // An iterator that also implements IDisposable is disposed even when writing a run
            // throws.
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        Iterator phoneticIterator = this.phoneticRuns.iterator();
        try {
            while (phoneticIterator.hasNext()) {
                ((RubyElement2) phoneticIterator.next()).writeElement("ssml", writer, "rPh");
            }
        } finally {
            if (TypeChecks.isInstance(phoneticIterator, IDisposable.class)) {
                ((IDisposable) phoneticIterator).dispose();
            }
        }
        // phoneticPr stays null unless a phoneticPr child was parsed or the delegate set it, and a
        // null value writes nothing.
        if (this.phoneticPr != null) {
            this.phoneticPr.writeElement("ssml", writer, "phoneticPr");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Each delegate reports a fixed identifier string through getDelegateId. Of the six, only
        // the phonetic-properties handler also implements apply, which forwards the value to
        // setPhoneticPr.
        this.addRunDelegate =
                new TextRun.TextRunRPrAdder() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.AddRInternal()";
                    }
                };
        this.appendRunDelegate =
                new TextRun.TextRunRPrSetter() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.AppendRInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_REltElementData)";
                    }
                };
        this.addPhoneticRunDelegate =
                new RubyElement2.RubyMarker() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.AddRPhInternal()";
                    }
                };
        this.appendPhoneticRunDelegate =
                new RubyElement2.RubyHandler() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.AppendRPhInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PhoneticRunElementData)";
                    }
                };
        this.addPhoneticPrDelegate =
                new FontElement2.FontMarker() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.AddPhoneticPrInternal()";
                    }
                };
        this.setPhoneticPrDelegate =
                new FontElement2.FontHandler() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData.SetPhoneticPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PhoneticPrElementData)";
                    }

                    @Override
                    public void apply(FontElement2 p1) {
                        RichTextItem.this.setPhoneticPr(p1);
                    }
                };
    }

    private RubyElement2.RubyMarker addPhoneticRunDelegate;
    private RubyElement2.RubyHandler appendPhoneticRunDelegate;
    private TextRun.TextRunRPrAdder addRunDelegate;
    private TextRun.TextRunRPrSetter appendRunDelegate;
    private FontElement2.FontMarker addPhoneticPrDelegate;
    private FontElement2.FontHandler setPhoneticPrDelegate;
    private FontElement2 phoneticPr;

    public final String getText() {
        return this.text;
    }

    /**
     * Returns the parsed runs as an array, in the order they were added.
     */
    public final TextRun[] getRuns() {
        return this.runs.toArray(new TextRun[0]);
    }

    public static abstract class Adder extends Delegate {

    }

    public static abstract class Appender extends Delegate {
        public abstract void apply(RichTextItem p1);
    }

    public static abstract class Handler2 extends Delegate {

    }
}
