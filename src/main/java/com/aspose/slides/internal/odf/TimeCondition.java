/*
 * Models one trigger condition of a timing node: an optional event code, an optional delay string
 * and at most one target child chosen from tgtEl, tn or rtn. The reader constructor reads the
 * attributes first and then walks the children, storing whichever known target appears. The
 * default constructor goes through init instead. Code that builds a condition by hand gets its
 * target through the factory from getTargetFactory, which refuses a second target. writeElement
 * emits only the parts that are set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeCondition extends OpenXmlElementBase {
    /**
     * Indices 0 to 2 name the target children and indices 3 and 4 name the evt and delay
     * attributes. Every switch below depends on this order, so inserting a name shifts every case.
     */
    private static final AttributeNameTable triggerNames = new AttributeNameTable("tgtEl", "tn", "rtn", "evt", "delay");
    /**
     * Trigger event code, with (byte) -1 meaning absent. resetAttributes sets that value, and
     * writeElement then omits evt.
     */
    private byte event;
    private ChildElement target;
    private String delay;
    private ChildElement.ElementFactory targetFactory;

    public TimeCondition() {
        init();
    }

    public TimeCondition(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Builds an empty child of the kind named by localName and stores it as the single target. A
     * second call throws. So does any name outside the three target names; for example, evt maps
     * to index 3 and falls to the default.
     */
    private ChildElement createTarget(String localName) {
        if (target != null)
            throw new Exception("Trigger already is initialized.");

        switch (triggerNames.indexOf(localName)) {
            case 0: target = new ChildElement("tgtEl", new TimeTarget()); break;
            case 1: target = new ChildElement("tn", new OptionalIntElement()); break;
            case 2: target = new ChildElement("rtn", new EnumValueElement()); break;
            default: throw new Exception(StringExtensions.concat("Wrong element: ", localName));
        }

        return target;
    }

    /**
     * Reads evt and delay by matching the local name first and the name from resolveQualifiedName
     * second. xmlns declarations and unrecognised attributes are left alone.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (triggerNames.indexOf(reader.getAttributeLocalName())) {
                case 3:
                    event = TriggerEvent.parse(reader.getAttributeValue());
                    break;

                case 4:
                    delay = reader.getAttributeValue();
                    break;

                default:
                    switch (triggerNames.indexOf(resolveQualifiedName(reader))) {
                        case 3:
                            event = TriggerEvent.parse(reader.getAttributeValue());
                            break;

                        case 4:
                            delay = reader.getAttributeValue();
                            break;
                    }

                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, so isEmptyElement and
        // the child walk in readElement see the element itself.
        reader.moveToElement();
    }

    public final ChildElement getTarget() {
        return target;
    }

    @Override
    protected void resetAttributes() {
        event = (byte) -1;
    }

    @Override
    protected void initDelegates() {
        // Routes creation requests to createTarget, so the one-target rule applies. getDelegateId
        // returns a fixed identifier string.
        targetFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return createTarget(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData.AddTriggerInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The element name is captured before the attributes are read. Reaching an end tag with
        // this name ends parsing.
        String startName = reader.getName();
        parseAttributes(reader);

        // A self-closing element has no children, so target stays null.
        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild()) {
            // Examines the current node. An end tag with the start name returns, and any
            // non-element node breaks out so that moveToNextChild advances. A known child is
            // parsed and then breaks out the same way.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                // If several target children appear, each one read replaces the stored target, so
                // the last one wins.
                switch (triggerNames.indexOf(localName)) {
                    case 0:
                        target = new ChildElement("tgtEl", new TimeTarget(reader));
                        break;
                    case 1:
                        target = new ChildElement("tn", new OptionalIntElement(reader));
                        break;
                    case 2:
                        target = new ChildElement("rtn", new EnumValueElement(reader));
                        break;
                    default:
                        // For an unknown child, continue re-examines the node the reader lands on
                        // after skip, without another moveToNextChild. If isEndOfChildren reports
                        // the end, the inner loop exits and the outer loop advances.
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
        // Attributes are written before any child: evt only when it is not -1, and delay only when
        // it is non-null.
        if (event != (byte) -1)
            writer.writeAttributeString("evt", TriggerEvent.format(event));
        if (delay != null)
            writer.writeAttributeString("delay", delay);

        // Dispatch uses the stored child's name, so its element must be of the matching class. For
        // example, a target named tn must hold an OptionalIntElement, or the cast fails. Children
        // are always written with the p prefix.
        if (target != null)
            switch (triggerNames.indexOf(target.getName())) {
                case 0:
                    ((TimeTarget) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                case 1:
                    ((OptionalIntElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;

                case 2:
                    ((EnumValueElement) target.getElement()).writeElement("p", writer, target.getName());
                    break;
            }

        writer.writeEndElement();
    }

    public final ChildElement.ElementFactory getTargetFactory() {
        return targetFactory;
    }

    public final byte getEvent() {
        return event;
    }

    public final void setEvent(byte value) {
        event = value;
    }

    public final String getDelay() {
        return delay;
    }

    public final void setDelay(String value) {
        delay = value;
    }


    /**
     * Callback type whose create returns a TimeCondition. TimeConditionList implements it to add a
     * new condition to its list.
     */
    public static abstract class TargetFactory extends Delegate {
        public abstract TimeCondition create();
    }

    public static abstract class AppendHandler extends Delegate {
    }

    /**
     * Callback type with no members of its own. TimeConditionList uses it as the type of its
     * appender field.
     */
    public static abstract class AddCondHandler extends Delegate {
    }

}
