/*
 * Models an XML element that has an optional name attribute and an ordered list of child elements
 * of mixed types. Each child is wrapped, together with its tag name, in an OdfNumberItem.
 * readElement reads the attributes first, then builds one typed child for each recognised tag and
 * appends it in document order. writeElement replays that list under the "dgm" prefix. The same
 * list can also be filled through childFactory, which creates empty children by tag name. One tag
 * table links all three switches: positions 0 to 8 are child tags and position 9 is the attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class LayoutNodeData extends ElementBase
{
    /**
     * Positions 0 to 8 are child element names and position 9 is the only attribute this element
     * keeps. createChild, readElement and writeElement all switch on these positions, so
     * reordering the table silently changes which class is built or written for a tag.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable tagNames = new com.aspose.slides.internal.util.AttributeNameTable(	"alg",	"shape",	"presOf",	"constrLst",	"ruleLst",	"forEach",	"layoutNode",	"choose",	"extLst",	"name");
    /**
     * Built in initDelegates. It wraps createChild so callers can add an empty child by tag name
     * without touching the list.
     */
    private OdfNumberItem.AddNumberAndTextDelegate childFactory;
    /**
     * Holds children in the order they were read or created. Repeats of the same tag stay as
     * separate entries. resetAttributes replaces it with a new empty list.
     */
    private com.aspose.slides.Collections.Generic.List<OdfNumberItem> children;
    /**
     * The empty string means absent, and writeElement leaves the attribute out in that case.
     */
    private String name;

    public LayoutNodeData()
    {
        init();
    }

    public LayoutNodeData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Builds an empty child for a tag name, appends it to the end of children and returns the
     * wrapper. For example, "forEach" is position 5 and gives a new ForEachElementData. Any name
     * outside positions 0 to 8, including "name" itself, reaches the default branch and throws,
     * and nothing is appended.
     */
    private OdfNumberItem createChild(String str)
    {
        OdfNumberItem cTAlgorithmElementData;
        switch (tagNames.indexOf(str))
        {
            case 0:
                cTAlgorithmElementData = new OdfNumberItem("alg", new AlgorithmElementData());
                break;
            case 1:
                cTAlgorithmElementData = new OdfNumberItem("shape", new ShapeData());
                break;
            case 2:
                cTAlgorithmElementData = new OdfNumberItem("presOf", new PresentationOfData());
                break;
            case 3:
                cTAlgorithmElementData = new OdfNumberItem("constrLst", new ConstraintsElementData());
                break;
            case 4:
                cTAlgorithmElementData = new OdfNumberItem("ruleLst", new RulesElement());
                break;
            case 5:
                cTAlgorithmElementData = new OdfNumberItem("forEach", new ForEachElementData());
                break;
            case 6:
                cTAlgorithmElementData = new OdfNumberItem("layoutNode", new LayoutNodeElementData());
                break;
            case 7:
                cTAlgorithmElementData = new OdfNumberItem("choose", new ChooseElementData());
                break;
            case 8:
                cTAlgorithmElementData = new OdfNumberItem("extLst", new ExtensionList());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", str));
        }

        // Because the child is appended here, a caller of the factory must not add the returned
        // item again.
        children.addItem(cTAlgorithmElementData);
        return cTAlgorithmElementData;
    }

    /**
     * Reads this element's attributes before readElement looks at its content. Only "name" is
     * kept; any other attribute, including one spelled like a child tag, is ignored.
     */
    private void readChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no data for this element.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // The local name is tried first. A miss, or a hit on a child-tag position, drops
            // through to the qualified-name lookup below.
            switch (tagNames.indexOf(reader.getLocalName()))
            {
                case 9:
                    name = reader.getValue();
                    continue;
            }

            // fall back to the namespace-qualified attribute name
            switch (tagNames.indexOf(resolveQualifiedName(reader)))
            {
                case 9:
                    name = reader.getValue();
                    continue;
            }
        }

        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // Restores the absent name and an empty child list, so a reused instance doesn't keep an
        // earlier element's children.
        name = "";
        children = new com.aspose.slides.Collections.Generic.List<OdfNumberItem>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element name is captured before attributes are read, because the loop below needs it
        // to spot this element's own closing tag.
        String str = reader.getName();
        readChildren(reader);

        // A self-closing element has no content and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            // Breaking out of this labelled loop hands control back to moveToNextChild, after a
            // child constructor has consumed its own subtree.
            childLoop:
            do
            {
                // stop at this element's closing tag
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), str))
                    return;

                // Text, comments and whitespace end this pass, and the outer loop advances.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each recognised tag is parsed by its class's reader constructor and appended, so
                // children keep document order. For example, <alg/><shape/><alg/> gives three
                // entries: alg, shape, alg.
                switch (tagNames.indexOf(reader.getName()))
                {
                    case 0:
                        AlgorithmElementData cTAlgorithmElementData = new AlgorithmElementData(reader);
                        children.addItem(new OdfNumberItem("alg", cTAlgorithmElementData));
                        break childLoop;
                    case 1:
                        ShapeData cTShapeElementData = new ShapeData(reader);
                        children.addItem(new OdfNumberItem("shape", cTShapeElementData));
                        break childLoop;
                    case 2:
                        PresentationOfData cTPresentationOfElementData = new PresentationOfData(reader);
                        children.addItem(new OdfNumberItem("presOf", cTPresentationOfElementData));
                        break childLoop;
                    case 3:
                        ConstraintsElementData cTConstraintsElementData = new ConstraintsElementData(reader);
                        children.addItem(new OdfNumberItem("constrLst", cTConstraintsElementData));
                        break childLoop;
                    case 4:
                        RulesElement cTRulesElement = new RulesElement(reader);
                        children.addItem(new OdfNumberItem("ruleLst", cTRulesElement));
                        break childLoop;
                    case 5:
                        ForEachElementData cTForEachElementData = new ForEachElementData(reader);
                        children.addItem(new OdfNumberItem("forEach", cTForEachElementData));
                        break childLoop;
                    case 6:
                        LayoutNodeElementData cTLayoutNodeElementData = new LayoutNodeElementData(reader);
                        children.addItem(new OdfNumberItem("layoutNode", cTLayoutNodeElementData));
                        break childLoop;
                    case 7:
                        ChooseElementData cTChooseElementData = new ChooseElementData(reader);
                        children.addItem(new OdfNumberItem("choose", cTChooseElementData));
                        break childLoop;
                    case 8:
                        ExtensionList cTExtensionListElementData = new ExtensionList(reader);
                        children.addItem(new OdfNumberItem("extLst", cTExtensionListElementData));
                        break childLoop;
                    // An unknown child element is skipped with its whole subtree. The inner loop
                    // then re-checks the node the reader lands on.
                    default:
                        reader.skip();
                        break;
                }


            } while (!reader.isEndElement());
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
    {
        // The caller chooses this element's prefix, while every child below is written with the
        // fixed "dgm" prefix.
        xmlWriter.writeStartElement(prefix, elementName, null);

        if (!"".equals(name))
            xmlWriter.writeAttributeString("name", name);

        Iterator iterator = children.iterator();
        try
        {
            while (iterator.hasNext())
            {
                OdfNumberItem odfNumberItem = (OdfNumberItem) iterator.next();
                // Dispatch uses the name stored in each item. An item whose name is outside
                // positions 0 to 8 matches no case and is left out of the output without an error.
                switch (tagNames.indexOf(odfNumberItem.getName()))
                {
                    case 0:
                        ((AlgorithmElementData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 1:
                        ((ShapeData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 2:
                        ((PresentationOfData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 3:
                        ((ConstraintsElementData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 4:
                        ((RulesElement)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 5:
                        ((ForEachElementData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 6:
                        ((LayoutNodeElementData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 7:
                        ((ChooseElementData)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                    case 8:
                        ((ExtensionList)odfNumberItem.getElement()).writeElement("dgm", xmlWriter, odfNumberItem.getName());
                        break;
                }
            }
        }
        finally
        {
            // Disposal sits in finally so the iterator is released even if a child's writeElement
            // throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create forwards to createChild, which both builds the child and appends it.
        // getDelegateId returns a fixed identifier string.
        childFactory = new OdfNumberItem.AddNumberAndTextDelegate() {

            @Override
            public final String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_OtherwiseElementData.AddChildNodeInternal(System.String)";
            }

            @Override
            public final OdfNumberItem create(String name)
            {
                return createChild(name);
            }
        };
    }

    /**
     * Returns the children in list order, which is the same order writeElement emits them.
     */
    public final OdfNumberItem[] getChildren()
    {
        return children.toArray(new OdfNumberItem[] {});
    }

    /**
     * Abstract delegate types with no members of their own.
     */
    public static abstract class ChildSetter extends com.aspose.slides.ms.System.Delegate{}

    public static abstract class ChildFactory extends com.aspose.slides.ms.System.Delegate{}
}
