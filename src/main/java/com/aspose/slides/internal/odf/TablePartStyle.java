/*
 * Models a table part style that holds at most one text style (tcTxStyle) and one cell style
 * (tcStyle), both optional. readElement sends each child to the matching field by its position in
 * tcTxStyleName. writeElement writes whichever of the two are present, text style first, under the
 * "a" prefix. The private add methods are reached only through delegates built in initDelegates;
 * each creates an empty child and throws if one is already present. The element has no attributes
 * of its own, so readAttributes and resetAttributes do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TablePartStyle extends OpenXmlElementBase {
    /**
     * The position in this table selects the child: 0 for tcTxStyle and 1 for tcStyle, as the
     * branches in readElement expect.
     */
    private static final AttributeNameTable tcTxStyleName = new AttributeNameTable("tcTxStyle", "tcStyle");

    public TablePartStyle() {
        init();
    }

    public TablePartStyle(XmlReader reader) {
        parseFrom(reader);
    }

    private ThemeableTextStyleData.StyleFactory addTcTxStyleDelegate;
    private ThemeableTextStyleData.StyleCallback setTcTxStyleDelegate;
    private TableStyleCellStyleElementData.Factory addTcStyleDelegate;
    private TableStyleCellStyleElementData.Setter setTcStyleDelegate;
    /**
     * Throws when a text style is already present, whether it came from parsing or from an earlier
     * call, so a parsed style is never silently replaced here.
     */
    private ThemeableTextStyleData addTcTxStyle() {
        if (tcTxStyle != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tcTxStyle> element can be added.");

        tcTxStyle = new ThemeableTextStyleData();
        return tcTxStyle;
    }

    /**
     * Follows the same rule as addTcTxStyle: one cell style at most, and a second call throws.
     */
    private TableStyleCellStyleElementData addTcStyle() {
        if (tcStyle != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tcStyle> element can be added.");

        tcStyle = new TableStyleCellStyleElementData();
        return tcStyle;
    }

    private ThemeableTextStyleData tcTxStyle;
    private TableStyleCellStyleElementData tcStyle;

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String parentNodeName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so the read stops here and both fields stay as
        // they were.
        if (reader.isEmptyElement())
            return;

        while (reader.isContentAvailable()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentNodeName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Looks the name up once and branches on the index. A repeated tcTxStyle or
                // tcStyle child replaces the earlier one, because parsing sets the field directly
                // without the check that addTcTxStyle and addTcStyle make.
                int index = tcTxStyleName.indexOf(reader.getName());
                if (index == 0) {
                    tcTxStyle = new ThemeableTextStyleData(reader);
                    break;
                }
                if (index == 1) {
                    tcStyle = new TableStyleCellStyleElementData(reader);
                    break;
                }
                // Any other element is skipped together with its subtree, so it is lost when the
                // style is written again.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    public final ThemeableTextStyleData.StyleFactory getAddTcTxStyleDelegate() {
        return addTcTxStyleDelegate;
    }

    public final TableStyleCellStyleElementData.Factory getAddTcStyleDelegate() {
        return addTcStyleDelegate;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // The text style is always written before the cell style, whatever order they were read or
        // added in.
        if (tcTxStyle != null)
            tcTxStyle.writeElement("a", writer, "tcTxStyle");
        if (tcStyle != null)
            tcStyle.writeElement("a", writer, "tcStyle");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    public final TableStyleCellStyleElementData getTcStyle() {
        return tcStyle;
    }

    public final ThemeableTextStyleData getTcTxStyle() {
        return tcTxStyle;
    }

    @Override
    protected void initDelegates() {
        addTcTxStyleDelegate = new ThemeableTextStyleData.StyleFactory() {
            public ThemeableTextStyleData create() {
                return addTcTxStyle();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.AddTcTxStyleInternal()";
            }
        };
        // Both setter delegates carry only an identifier and declare no method, so neither field
        // can be set through them.
        setTcTxStyleDelegate = new ThemeableTextStyleData.StyleCallback() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.SetTcTxStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleTextStyleElementData)";
            }
        };
        addTcStyleDelegate = new TableStyleCellStyleElementData.Factory() {
            public TableStyleCellStyleElementData create() {
                return addTcStyle();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.AddTcStyleInternal()";
            }
        };
        setTcStyleDelegate = new TableStyleCellStyleElementData.Setter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData.SetTcStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData)";
            }
        };
    }

    public static abstract class AddStyleDelegate extends Delegate {
        public abstract TablePartStyle invoke();
    }

    public static abstract class SetStyleDelegate extends Delegate {
    }
}
