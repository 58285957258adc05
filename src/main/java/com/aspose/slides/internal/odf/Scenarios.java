/*
 * Models a collection of scenarios with current and show indices and an sqref string, holding each
 * scenario child as a Scenario. readAttributes resolves attributes by raw name and then by
 * qualified name. readElement builds a Scenario for every "scenario" child and skips the rest, and
 * writeElement writes the optional attributes followed by each scenario in parse order.
 * 4294967295L, the value resetAttributes puts in current and show, stands for an absent attribute
 * and is never written.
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

public class Scenarios extends ElementBase {
    /**
     * Index 0, "scenario", is the child element name used by readElement. Indexes 1 to 3 are the
     * attributes handled in readAttributes.
     */
    private static final
    AttributeNameTable
            scenarioAttributes = new AttributeNameTable("scenario", "current",
            "show", "sqref");

    public Scenarios() {
        init();
    }

    public Scenarios(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // A raw name that matches case 1 to 3 is taken directly. Anything else falls to
            // default and is retried against the resolved qualified name, and names that still do
            // not match are dropped.
            switch (
                    scenarioAttributes.indexOf(reader.getName())) {
                case 1:
                    // The low-32-bit mask keeps current within 0 to 4294967295, the same range the
                    // absent marker uses.
                    this.current = XmlConvert.toUInt32(reader.
                            getValue()) &
                            4294967295L;
                    break;
                case 2:
                    this.show = XmlConvert.toUInt32(reader.
                            getValue()) &
                            4294967295L;
                    break;
                case 3:
                    this.sqref = reader.getValue();
                    break;
                default:
                    switch (
                            scenarioAttributes.indexOf(this.
                                    resolveQualifiedName(reader))) {
                        case 1:
                            this.current = XmlConvert.toUInt32(reader.
                                    getValue()) &
                                    4294967295L;
                            break;
                        case 2:
                            this.show = XmlConvert.toUInt32(reader.
                                    getValue()) &
                                    4294967295L;
                            break;
                        case 3:
                            this.sqref = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.current = 4294967295L;
        this.show = 4294967295L;
        // The list must exist before readElement appends to it or writeElement iterates it.
        this.scenarios = new List<Scenario>();
    }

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
                // Each scenario child is parsed by the Scenario constructor from the same reader,
                // and the break then returns to the outer read(). Other children are skipped, and
                // the node after each skip is examined without an extra read(), stopping at end of
                // input.
                if (
                        scenarioAttributes.indexOf(reader.getLocalName()) ==
                                0) {
                    this.scenarios.addItem(new Scenario(reader));
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    private long current;
    private long show;
    private String sqref;
    private List<Scenario> scenarios;

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // Example: current read as "2" is written back as current="2". A missing current keeps
        // 4294967295 and produces no attribute.
        if ((this.current & 4294967295L) != 4294967295L)
            writer.writeAttribute(
                    "current",
                    XmlConvert.toString(this.current));
        if ((this.show & 4294967295L) != 4294967295L)
            writer.writeAttribute(
                    "show",
                    XmlConvert.toString(this.show));
        // sqref is not set by resetAttributes, so an instance without a parsed sqref writes none.
        if (this.sqref != null)
            writer.writeAttribute("sqref",
                    this.sqref);
        // Scenarios are written as "scenario" elements under the "ssml" namespace argument. An
        // IDisposable iterator is disposed even if writing throws.
        Iterator iterator = this.scenarios.iterator();
        try {
            while (iterator.hasNext())
                ((Scenario) iterator.next()).writeElement("ssml", writer, "scenario");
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
        // These delegates only supply fixed identifier strings through getDelegateId.
        this.addScenarioDelegate =
                new Scenario.Adder() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ScenariosElementData.AddScenarioInternal()";
                    }
                };
        this.appendScenarioDelegate =
                new Scenario.Appender() {
                    @Override
                    public String getDelegateId() {
                        return
                                "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ScenariosElementData.AppendScenarioInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ScenarioElementData)";
                    }
                };
    }

    private Scenario.Adder addScenarioDelegate;
    private Scenario.Appender appendScenarioDelegate;

    public static abstract class Adder extends Delegate {

    }

    public static abstract class Appender extends Delegate {
        public abstract void apply(Scenarios p1);
    }
}
