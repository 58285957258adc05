/*
 * Models one scenario: its name, locked and hidden flags, a count, user and comment attributes,
 * and a list of input-cell children. readAttributes matches each attribute first by raw name and
 * then by resolved qualified name. readElement collects every inputCells child as a CellUpdate and
 * skips all other children, and writeElement writes the attributes followed by the input cells.
 * The defaults set in resetAttributes are the values writeElement leaves out, so locked, hidden
 * and count disappear from the output when they equal those defaults.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Scenario extends ElementBase {
    public Scenario() {
        init();
    }

    public Scenario(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 0, "inputCells", names a child element, so the attribute cases start at 1. A
            // raw name that hits no case, index 0 included, falls through to default and is tried
            // again as a qualified name. A name that still does not match is ignored.
            switch (
                    scenarioNames.indexOf(reader.getName())) {
                case 1:
                    this.name = reader.getValue();
                    break;
                case 2:
                    this.locked = XmlConvert.toBoolean(reader.
                            getValue());
                    break;
                case 3:
                    this.hidden = XmlConvert.toBoolean(reader.
                            getValue());
                    break;
                case 4:
                    // Masking with 4294967295L keeps only the low 32 bits, so the stored count
                    // lies between 0 and 4294967295.
                    this.count = XmlConvert.toUInt32(reader.
                            getValue()) &
                            4294967295L;
                    break;
                case 5:
                    this.user = reader.getValue();
                    break;
                case 6:
                    this.comment = reader.getValue();
                    break;
                default:
                    switch (
                            scenarioNames.indexOf(this.
                                    resolveQualifiedName(reader))) {
                        case 1:
                            this.name = reader.getValue();
                            break;
                        case 2:
                            this.locked = XmlConvert.toBoolean(reader.
                                    getValue());
                            break;
                        case 3:
                            this.hidden = XmlConvert.toBoolean(reader.
                                    getValue());
                            break;
                        case 4:
                            this.count = XmlConvert.toUInt32(reader.
                                    getValue()) &
                                    4294967295L;
                            break;
                        case 5:
                            this.user = reader.getValue();
                            break;
                        case 6:
                            this.comment = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.locked = false;
        this.hidden = false;
        // 4294967295L marks count as absent. writeElement writes count only when its low 32 bits
        // differ from this value, so a parsed count of 4294967295 is dropped on output just like a
        // missing one.
        this.count = 4294967295L;
        this.inputCells = new List<CellUpdate>();
    }

    private static final AttributeNameTable
            scenarioNames =
            new AttributeNameTable("inputCells", "name", "locked", "hidden",
                    "count", "user", "comment");

    @Override
    protected void readElement(final XmlReader reader) {
        String rootElementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        &&
                        Strings.areEqual(reader.getLocalName(), rootElementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A CellUpdate is built from the reader for each inputCells child, in document
                // order, and the break returns to the outer read(). Any other child is skipped.
                // Because skip() lands on the next node, that node is rechecked without a read()
                // until end of input.
                if (
                        scenarioNames.indexOf(reader.getLocalName()) == 0) {
                    this.inputCells.addItem(new CellUpdate(reader));
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    private List<CellUpdate> inputCells;
    private String name;
    private boolean locked;
    private boolean hidden;
    private long count;
    private String user;
    private String comment;

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // name is written on every call, while user and comment are written only when non-null.
        writer.writeAttribute(
                "name", this.name);
        // locked and hidden default to false, so each appears only when true, and then as "1".
        if (this.locked)
            writer.writeAttribute(
                    "locked",
                    this.locked ? "1" : "0");
        if (this.hidden)
            writer.writeAttribute(
                    "hidden",
                    this.hidden ? "1" : "0");
        // Example: a count of 5 has low bits 5, which is not the marker, so count="5" is written.
        // The reset value 4294967295 is left out.
        if ((this.count & 4294967295L) != 4294967295L)
            writer.writeAttribute(
                    "count", XmlConvert.toString(this.count));
        if (this.user != null)
            writer.writeAttribute(
                    "user", this.user);
        if (this.comment != null)
            writer.writeAttribute(
                    "comment", this.comment);
        // Each input cell is written as an "inputCells" element under the "ssml" namespace
        // argument. An iterator that implements IDisposable is disposed even if a write throws.
        Iterator iterator = this.inputCells.iterator();
        try {
            while (iterator.hasNext())
                ((CellUpdate) iterator.next()).writeElement("ssml", writer, "inputCells");
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Both delegates only report fixed identifier strings through getDelegateId.
        this.addInputCellsDelegate =
                new CellUpdate.Adder() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ScenarioElementData.AddInputCellsInternal()";
                    }
                };
        this.appendInputCellsDelegate =
                new CellUpdate.Appender() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ScenarioElementData.AppendInputCellsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_InputCellsElementData)";
                    }
                };
    }

    private CellUpdate.Adder addInputCellsDelegate;
    private CellUpdate.Appender appendInputCellsDelegate;

    public static abstract class Adder extends Delegate {

    }

    public static abstract class Appender extends Delegate {

    }
}
