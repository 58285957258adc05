/*
 * Holds an ordered list of timing child nodes, each wrapped in a ChildElement that pairs its
 * element name with the object that reads and writes it. Thirteen names in s_childNames map one to
 * one onto node types. The same index drives creation, parsing and writing, so all three switches
 * must stay aligned with the table. Children enter the list from readElement while parsing, from
 * addChild, or from the childFactory delegate, which builds an empty node by name through
 * createChild. writeElement replays the list in insertion order between the element's start and
 * end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TimeNodeListElement extends ElementBase
{
    /**
     * Delegate whose create() returns a TimeNodeListElement.
     */
    public abstract static class Factory extends Delegate
    {
        public abstract TimeNodeListElement create();
        
    }
    /**
     * Delegate that receives a TimeNodeListElement through attach().
     */
    public abstract static class ChildAttacher extends Delegate
    {
        public abstract void attach(TimeNodeListElement node);
        
    }

    /**
     * Set by initDelegates and exposed through getChildFactory. It forwards to createChild, so
     * nodes built through it land in children.
     */
    private ChildElement.ElementFactory childFactory;
    /**
     * resetAttributes replaces this with a new empty list. addChild, createChild and readElement
     * all append to it, and getChildren and writeElement read it in that same order.
     */
    private List<ChildElement> children;

    /**
     * Positions matter: index 0 is par, 7 is animRot and 12 is video, and every switch in this
     * class branches on these indexes.
     */
    private static final AttributeNameTable s_childNames = new AttributeNameTable("par", "seq", "excl", "anim", "animClr", "animEffect", "animMotion", "animRot", "animScale", "cmd", "set", "audio", "video");

    /**
     * Builds an empty node of the type matching the name, appends it to children and returns it so
     * the caller can fill it. For example, createChild("seq") looks up index 1 and adds a
     * ChildElement named seq around a new TimeNodeSequence. Any name outside the table throws an
     * exception with the message "Wrong element: " followed by the name, and nothing is appended.
     */
    private ChildElement createChild(String name)
    {
        ChildElement result;

        switch (s_childNames.indexOf(name))
        {
            case 0:
                result = new ChildElement("par", new TimeNodeContainerAlt());
                break;
            case 1:
                result = new ChildElement("seq", new TimeNodeSequence());
                break;
            case 2:
                result = new ChildElement("excl", new TimeNodeContainer());
                break;
            case 3:
                result = new ChildElement("anim", new AnimateBehaviorData());
                break;
            case 4:
                result = new ChildElement("animClr", new AnimateColorBehavior());
                break;
            case 5:
                result = new ChildElement("animEffect", new AnimateEffectBehavior());
                break;
            case 6:
                result = new ChildElement("animMotion", new AnimateMotionBehavior());
                break;
            case 7:
                result = new ChildElement("animRot", new AnimateMotionBehavior2());
                break;
            case 8:
                result = new ChildElement("animScale", new AnimateScaleBehavior());
                break;
            case 9:
                result = new ChildElement("cmd", new CommonBehavior());
                break;
            case 10:
                result = new ChildElement("set", new SetBehaviorNode());
                break;
            case 11:
                result = new ChildElement("audio", new NarrationMediaNode());
                break;
            case 12:
                result = new ChildElement("video", new FullScreenMediaNode());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }

        children.addItem(result);
        return result;
    }

    /**
     * This element has no attributes of its own, so nothing is read and the reader stays on the
     * element node.
     */
    private void readAttributes(XmlReader xmlReader)
    {
    }

    @Override
    protected void resetAttributes()
    {
         // Each reset drops any earlier children by allocating a fresh list. addChild and
         // createChild need this list to exist before they append.
         children = new List<ChildElement>();
    }

    /**
     * Appends without checking the name. A ChildElement whose name is outside s_childNames stays
     * in the list but produces no output in writeElement.
     */
    public final void addChild(ChildElement child)
    {
        children.addItem(child);
    }

    public TimeNodeListElement()
    {
        init();
    }

    public TimeNodeListElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // Remembers the element's own local name so the loop below stops only at the matching end
        // tag, not at the end tag of a nested node.
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // The outer loop advances one node per read. The inner loop re-examines the current node
        // without reading again, which is needed after skip, because skip already leaves the
        // reader on the following node.
        outer:
        while (xmlReader.read())
        {
            while (true)
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String s = xmlReader.getLocalName();
                // Each known child is parsed directly from the reader by the constructor of its
                // type and appended in document order. The break after the switch then leaves the
                // inner loop so that the outer read advances.
                switch (s_childNames.indexOf(s))
                {
                    case 0:
                        children.addItem(new ChildElement("par", new TimeNodeContainerAlt(xmlReader)));
                        break;
                    case 1:
                        children.addItem(new ChildElement("seq", new TimeNodeSequence(xmlReader)));
                        break;
                    case 2:
                        children.addItem(new ChildElement("excl", new TimeNodeContainer(xmlReader)));
                        break;
                    case 3:
                        children.addItem(new ChildElement("anim", new AnimateBehaviorData(xmlReader)));
                        break;
                    case 4:
                        children.addItem(new ChildElement("animClr", new AnimateColorBehavior(xmlReader)));
                        break;
                    case 5:
                        children.addItem(new ChildElement("animEffect", new AnimateEffectBehavior(xmlReader)));
                        break;
                    case 6:
                        children.addItem(new ChildElement("animMotion", new AnimateMotionBehavior(xmlReader)));
                        break;
                    case 7:
                        children.addItem(new ChildElement("animRot", new AnimateMotionBehavior2(xmlReader)));
                        break;
                    case 8:
                        children.addItem(new ChildElement("animScale", new AnimateScaleBehavior(xmlReader)));
                        break;
                    case 9:
                        children.addItem(new ChildElement("cmd", new CommonBehavior(xmlReader)));
                        break;
                    case 10:
                        children.addItem(new ChildElement("set", new SetBehaviorNode(xmlReader)));
                        break;
                    case 11:
                        children.addItem(new ChildElement("audio", new NarrationMediaNode(xmlReader)));
                        break;
                    case 12:
                        children.addItem(new ChildElement("video", new FullScreenMediaNode(xmlReader)));
                        break;
                    default:
                        // unknown element: skip it and look at the next node without reading again
                        xmlReader.skip();
                        // At end of input the outer read is tried again, and it ends parsing
                        // because nothing remains.
                        if (xmlReader.isEof())
                            continue outer;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // Iterates the list in insertion order. The finally block disposes the iterator when it
        // implements IDisposable, even if a child's write throws.
        Iterator iterator = children.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChildElement child = (ChildElement) iterator.next();
                // Each child is cast to the type its name implies, so a ChildElement whose element
                // does not match its name raises a ClassCastException here. Every child is written
                // with the p prefix and its own name as the local name.
                switch (s_childNames.indexOf(child.getName()))
                {
                    case 0:
                        ((TimeNodeContainerAlt)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 1:
                        ((TimeNodeSequence)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 2:
                        ((TimeNodeContainer)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 3:
                        ((AnimateBehaviorData)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 4:
                        ((AnimateColorBehavior)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 5:
                        ((AnimateEffectBehavior)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 6:
                        ((AnimateMotionBehavior)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 7:
                        ((AnimateMotionBehavior2)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 8:
                        ((AnimateScaleBehavior)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 9:
                        ((CommonBehavior)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 10:
                        ((SetBehaviorNode)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 11:
                        ((NarrationMediaNode)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    case 12:
                        ((FullScreenMediaNode)child.getElement()).writeElement("p", xmlWriter, child.getName());
                        break;
                    // Names outside the table are silently left out of the output.
                    default:
                        break;
                }
            }
        }
        finally
        {
            if (TypeCheck.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // create forwards to createChild, so the factory throws on unknown names and appends the
        // new node to children on success.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData.AddNodeInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren() {

    }

    public final ChildElement.ElementFactory getChildFactory() {
        return childFactory;
    }

    /**
     * Returns the current children as an array in list order.
     */
    public final ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }
}
