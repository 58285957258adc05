/*
 * Holds at most one sound action: either an stSnd child parsed as StartSoundElement or an endSnd
 * child parsed as ActionTarget, wrapped in a ChildElement stored in action. readElement fills
 * action from the XML, while actionFactory builds an empty action by name through createAction.
 * writeElement writes the stored action, if there is one, under the p prefix between the element's
 * own start and end tags. Factory declares create() for a new instance, and ActionHandler declares
 * no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TransitionSoundElement extends ElementBase
{
    public abstract static class Factory extends Delegate
    {
        public abstract TransitionSoundElement create();
        
    }
    public abstract static class ActionHandler extends Delegate
    {
        
    }

    /**
     * Index 0 is stSnd and index 1 is endSnd; createAction, readElement and writeElement all
     * branch on these positions.
     */
    private static final AttributeNameTable s_events = new AttributeNameTable("stSnd", "endSnd");

    private ChildElement action;

    private ChildElement.ElementFactory actionFactory;

    /**
     * Runs only once per element: once action is set, every further call throws "Action already is
     * initialized." whatever the name. For example, createAction("endSnd") on a fresh element
     * stores and returns a ChildElement around a new ActionTarget. An unknown name throws "Wrong
     * element: " plus the name and leaves action null.
     */
    private ChildElement createAction(String name)
    {
        if (action != null)
            throw new Exception("Action already is initialized.");

        switch (s_events.indexOf(name))
        {
            case 0:
                action = new ChildElement("stSnd", new StartSoundElement());
                return action;
            case 1:
                action = new ChildElement("endSnd", new ActionTarget());
                return action;
        }

        throw new Exception(StringHelper.concat("Wrong element: ", name));
    }

    private void readAttributes(XmlReader xmlReader)
    {
    }

    @Override
    protected void resetAttributes()
    {

    }

    public final ChildElement.ElementFactory getActionFactory() {
        return actionFactory;
    }

    public final ChildElement getAction()
    {
        return action;
    }

    public TransitionSoundElement()
    {
        init();
    }

    public TransitionSoundElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read())
        {
            while (true)
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String s = xmlReader.getLocalName();
                // Unlike createAction, parsing does not check for an existing action, so a second
                // stSnd or endSnd overwrites the first.
                switch (s_events.indexOf(s))
                {
                    case 0:
                        action = new ChildElement("stSnd", new StartSoundElement(xmlReader));
                        break;
                    case 1:
                        action = new ChildElement("endSnd", new ActionTarget(xmlReader));
                        break;
                    default:
                        // unknown element: skip it and look at the next node without reading again
                        xmlReader.skip();
                        // At end of input this break only leaves the switch. The break after the
                        // switch then exits the inner loop, and the outer read ends parsing.
                        if (xmlReader.isEof())
                            break;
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

        // An element with no action is written as an empty element, and an action named anything
        // other than stSnd or endSnd produces no child either.
        if (action != null)
        {
            switch (s_events.indexOf(action.getName()))
            {
                case 0:
                    ((StartSoundElement)action.getElement()).writeElement("p", xmlWriter, action.getName());
                    break;
                case 1:
                    ((ActionTarget)action.getElement()).writeElement("p", xmlWriter, action.getName());
                    break;
            }
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // create forwards to createAction, so the one-action limit and the name check also apply
        // to callers of the factory.
        actionFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return createAction(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TransitionSoundActionElementData.AddActionInternal(System.String)";
            }
        };
    }

    @Override
    protected void initChildren() {

    }
}
