/*
 * Holds a theme color scheme: a name attribute, twelve color slots and an optional extension list,
 * all read from XML and written back to it. Parsing runs through readElement. It first takes the
 * name attribute, then walks the child elements and hands each recognised one to a ColorChoiceData
 * or ExtensionList constructor, which consumes that element from the same reader. Writing emits
 * the name, then every color slot in a fixed order, then the extension list if present.
 * initDelegates builds the two delegates: extLstFactory creates an extension list but refuses a
 * second one, and extLstSetter replaces it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class ColorSchemeData extends OpenXmlElementBase {
    /**
     * Has nothing to clear here, so name keeps whatever value it had. The color slots and the
     * extension list are children, handled by initChildren and readElement instead.
     */
    @Override
    protected void resetAttributes() {
    }

    /**
     * Positions in this table drive both parsing paths. Indexes 0 to 11 select a color slot, 12
     * the extension list and 13 the name attribute. Inserting or reordering entries shifts every
     * case label in readElement and the constant in readAttributes.
     */
    private static final AttributeNameTable ColorSchemeNames = new AttributeNameTable("dk1", "lt1", "dk2", "lt2",
            "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink", "extLst", "name");
    private ColorChoiceData dark1;
    private ColorChoiceData light1;
    private ColorChoiceData dark2;
    private ColorChoiceData light2;
    private ColorChoiceData accent1;
    private ColorChoiceData accent2;
    private ColorChoiceData accent3;
    private ColorChoiceData accent4;
    private ColorChoiceData accent5;
    private ColorChoiceData accent6;
    private ColorChoiceData hyperlink;
    private ColorChoiceData followedHyperlink;
    /**
     * Optional. It stays null unless an extLst element is read or a list is attached through the
     * factory or setter, and writeElement omits it when null.
     */
    private ExtensionList extensionList;
    private String name;

    public ColorSchemeData() {
        init();
    }
    
    /**
     * Parses the element the reader is currently positioned on, through the base class parseFrom.
     */
    public ColorSchemeData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Exposes the extension list under its EffectNode supertype, and returns null when the scheme
     * has none.
     */
    public final EffectNode getExtensionList() {
        return extensionList;
    }

    /**
     * Casts to ExtensionList, so passing any other EffectNode subtype fails with a
     * ClassCastException. Passing null removes the list, and writeElement then omits it.
     */
    private void setExtensionList(EffectNode extension) {
        this.extensionList = (ExtensionList) extension;
    }

    public final ColorChoiceData getAccent1() {
        return accent1;
    }

    public final ColorChoiceData getAccent2() {
        return accent2;
    }

    public final ColorChoiceData getAccent3() {
        return accent3;
    }
    
    public final ColorChoiceData getAccent4() {
        return accent4;
    }

    public final ColorChoiceData getAccent5() {
        return accent5;
    }

    public final ColorChoiceData getAccent6() {
        return accent6;
    }

    public final ColorChoiceData getDark1() {
        return dark1;
    }

    public final ColorChoiceData getLight1() {
        return light1;
    }

    public final ColorChoiceData getDark2() {
        return dark2;
    }

    public final ColorChoiceData getLight2() {
        return light2;
    }

    public final ColorChoiceData getHyperlink() {
        return hyperlink;
    }

    public final ColorChoiceData getFollowedHyperlink() {
        return followedHyperlink;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    /**
     * Backs extLstFactory. It creates an empty extension list, stores it and returns it, and
     * throws if one is already attached, so this path adds at most one.
     */
    private EffectNode addExtensionList() {
        if (extensionList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extensionList = new ExtensionList();
    }

    /**
     * Visits every attribute of the current element and ignores namespace declarations. Only the
     * one matching table index 13 is kept; the raw name is tried first and the namespace-resolved
     * name second. Unrecognised attributes are dropped without error.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            if (ColorSchemeNames.indexOf(reader.getName()) == 13
                    || ColorSchemeNames.indexOf(resolveQualifiedName(reader)) == 13) {
                this.name = reader.getValue();
                continue;
            }
        }

        // Moves the reader from the attribute nodes back to the element itself, which the
        // isEmptyElement check and the following reads in readElement rely on.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The local name is captured before reading so the loop can recognise this element's own
        // end tag and stop there.
        String nodeName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading on would consume
        // content that belongs to the parent.
        if (reader.isEmptyElement()) {
            return;
        }

        // Each pass of the outer loop advances one node. The inner loop lets the node that skip
        // lands on be examined directly, because skip already advanced the reader and another read
        // would jump over that node.
        while (reader.read()) {
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT
						 && StringHelper.areEqual(reader.getLocalName(), nodeName))) {
                    return;
                }

                // Text, whitespace and other non-element nodes are passed over by breaking out to
                // the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Each known child is parsed by a constructor that consumes it from the reader. A
                // repeated child replaces the earlier value: a second accent1 element overwrites
                // the first.
                switch (ColorSchemeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.dark1 = new ColorChoiceData(reader);
                        break;
                    case 1:
                        this.light1 = new ColorChoiceData(reader);
                        break;
                    case 2:
                        this.dark2 = new ColorChoiceData(reader);
                        break;
                    case 3:
                        this.light2 = new ColorChoiceData(reader);
                        break;
                    case 4:
                        this.accent1 = new ColorChoiceData(reader);
                        break;
                    case 5:
                        this.accent2 = new ColorChoiceData(reader);
                        break;
                    case 6:
                        this.accent3 = new ColorChoiceData(reader);
                        break;
                    case 7:
                        this.accent4 = new ColorChoiceData(reader);
                        break;
					case 8:
                        this.accent5 = new ColorChoiceData(reader);
                        break;
                    case 9:
                        this.accent6 = new ColorChoiceData(reader);
                        break;
                    case 10:
                        this.hyperlink = new ColorChoiceData(reader);
                        break;
                    case 11:
                        this.followedHyperlink = new ColorChoiceData(reader);
                        break;
                    case 12:
                        this.extensionList = new ExtensionList(reader);
                        break;
                    default:
                        // skip the unknown element and look at the node the reader stopped on
                        reader.skip();
                        // At end of input this break leaves the switch and the break after it
                        // leaves the inner loop. The outer read then returns false and parsing
                        // ends.
                        if (reader.isEof()) {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    /**
     * Gives every color slot an empty default object, so the scheme can be written without null
     * slots. The extension list is left null because it is optional.
     */
    @Override
    protected void initChildren() {
        this.dark1 = new ColorChoiceData();
        this.light1 = new ColorChoiceData();
        this.dark2 = new ColorChoiceData();
        this.light2 = new ColorChoiceData();
        this.accent1 = new ColorChoiceData();
        this.accent2 = new ColorChoiceData();
        this.accent3 = new ColorChoiceData();
        this.accent4 = new ColorChoiceData();
        this.accent5 = new ColorChoiceData();
        this.accent6 = new ColorChoiceData();
        this.hyperlink = new ColorChoiceData();
        this.followedHyperlink = new ColorChoiceData();
    }

    /**
     * Builds the two delegates that route to addExtensionList and setExtensionList, each reporting
     * a fixed identifier string. Only the setter is exposed through a getter.
     */
    @Override
    protected void initDelegates() {
        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtensionList();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode extension) {
                setExtensionList(extension);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private EffectNode.EffectNodeFactory extLstFactory;
    
    /**
     * Delegate type whose implementations produce a ColorSchemeData.
     */
    public static abstract class ExtLstFactory extends Delegate {
        public abstract ColorSchemeData create();
    }

    private EffectNode.EffectNodeSetter extLstSetter;

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }
    
    public static abstract class ExtLstSetter extends Delegate {
    }

    /**
     * Writes the element under the caller's prefix and name, but every child under the fixed a
     * prefix. The name attribute is written unconditionally, and each color slot is dereferenced
     * without a null check, so all twelve must be set, as initChildren leaves them.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("name", this.name);

        // The order of these calls fixes the child order in the output: the dark and light pairs,
        // the six accents, the two hyperlink colors, then the extension list.
        this.dark1.writeElement("a", writer, "dk1");
        this.light1.writeElement("a", writer, "lt1");

        this.dark2.writeElement("a", writer, "dk2");
        this.light2.writeElement("a", writer, "lt2");

        this.accent1.writeElement("a", writer, "accent1");
        this.accent2.writeElement("a", writer, "accent2");
        this.accent3.writeElement("a", writer, "accent3");
        this.accent4.writeElement("a", writer, "accent4");
        this.accent5.writeElement("a", writer, "accent5");
        this.accent6.writeElement("a", writer, "accent6");
        this.hyperlink.writeElement("a", writer, "hlink");
        this.followedHyperlink.writeElement("a", writer, "folHlink");

        if (this.extensionList != null) {
            this.extensionList.writeElement("a", writer, "extLst");
        }

        writer.writeEndElement();
    }
}
