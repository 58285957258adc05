/*
 * Holds the trigger conditions read from cond children and writes them back as p:cond elements.
 * Parsing takes no attributes. It builds one TimeCondition per cond child by handing the reader to
 * that condition's constructor, and skips any other children. For building in code, the factory
 * from getFactory creates an empty TimeCondition and adds it to the list in one step.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TimeConditionList extends OpenXmlElementBase {
    /**
     * cond, at index 0, is the only recognised child.
     */
    private static final AttributeNameTable condNames = new AttributeNameTable("cond");
    /**
     * Conditions read or added. resetAttributes replaces this field with a new empty list.
     */
    private List<TimeCondition> conditions;
    private TimeCondition.AddCondHandler appender;
    private TimeCondition.TargetFactory factory;

    public TimeConditionList() {
        init();
    }

    public TimeConditionList(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Creates an empty condition and appends it. conditions must be non-null here, so this relies
     * on resetAttributes having run.
     */
    private TimeCondition addCondition() {
        TimeCondition result = new TimeCondition();
        conditions.addItem(result);
        return result;
    }

    @Override
    protected void resetAttributes() {
        conditions = new List<TimeCondition>();
    }

    @Override
    protected void initDelegates() {
        // Exposed through getFactory. Each create call adds one more condition and returns it,
        // with no limit on the count.
        factory = new TimeCondition.TargetFactory() {
            @Override
            public TimeCondition create() {
                return addCondition();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData.AddCondInternal()";
            }

        };

        // Carries only a fixed delegate identifier and has no method of its own to invoke.
        appender = new TimeCondition.AddCondHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData.AppendCondInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData)";
            }

        };
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild()) {
            // An end tag matching the start name returns. Non-element nodes break out so the outer
            // loop advances, and after an unknown child is skipped, continue re-checks the current
            // node.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                switch (condNames.indexOf(localName)) {
                    case 0:
                        // The condition's constructor reads the cond subtree from the reader.
                        // Repeated cond children are all kept, each as a separate entry.
                        TimeCondition cond = new TimeCondition(reader);
                        conditions.addItem(cond);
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

        // Each condition is written as p:cond, whatever name it was read under. An empty list
        // still yields the wrapper's start and end tags.
        Iterator iterator = conditions.iterator();
        try {
            while (iterator.hasNext())
                ((TimeCondition) iterator.next()).writeElement("p", writer, "cond");
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, even if writing
            // a condition throws.
            if (TypeUtils.isInstance(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    public final TimeCondition.TargetFactory getFactory() {
        return factory;
    }

    /**
     * Returns the conditions as an array. An empty list gives a zero-length array.
     */
    public final TimeCondition[] getConditions() {
        return conditions.toArray(new TimeCondition[0]);
    }


    /**
     * Callback type returning a new TimeConditionList. TimeNodeSequence implements it to create
     * its previous and next condition lists.
     */
    public static abstract class ConditionFactory extends Delegate {
        public abstract TimeConditionList create();
    }

    /**
     * Callback type that receives a condition list to store. TimeNodeSequence implements it to set
     * its prevCondLst or nextCondLst.
     */
    public static abstract class ConditionAppender extends Delegate {
        public abstract void append(TimeConditionList conditionContainer);
    }

}
