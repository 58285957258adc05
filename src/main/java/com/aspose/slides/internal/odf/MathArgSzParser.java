package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Parser for the math argument properties element, holding an optional &lt;argSz&gt; child.
 */
public class MathArgSzParser extends ElementBase {

    /**
     * Delegate to apply on this object
     */
    public static abstract class ArgSzSetter extends Delegate {

        public abstract void apply(MathArgSzParser element);
    }

    /**
     * Delegate to apply on a newly created object
     */
    public static abstract class ArgSzAdder extends Delegate {
    }

    //
    // Child elements
    //
    /// <argSz> element (schema: <code>CT_Integer2ElementData</code>)
    private MathByteValue argSz;

    /**
     * The position in this table is the case label in readElement, so "argSz" must stay at index
     * 0.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("argSz");
    private MathByteValue.MathByteValueSetter setArgSzDelegate;
    private MathByteValue.MathByteValueAdder addArgSzDelegate;

    private void setArgSz(MathByteValue value) {
        argSz = value;
    }

    // This element has no attributes to read.
    private void processStart(XmlReader reader) {}

    /**
     * Creates an empty element
     */
    public MathArgSzParser()
    {
        init();
    }

    /**
     * Instantiates the element from the reader
     * 
     * @param reader
     *            Input reader
     */
    public MathArgSzParser(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Reset stored attributes
     */
    @Override
    protected void resetAttributes() {}

    /**
     * Writes element data to the stream
     * 
     * @param prefix
     *            Namespace prefix
     * @param writer
     *            Output stream
     * @param name
     *            Element name
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // When no <argSz> is held, an empty element is still written.
        if (argSz != null)
        {
            // The child always uses the "m" prefix, whatever prefix the parent was given.
            argSz.writeElement("m", writer, "argSz");
        }
        writer.writeEndElement();
    }

    /**
     * Initializes child elements
     */
    @Override
    protected void initChildren() {}

    /**
     * Reads element from stream
     * 
     * @param reader
     *            Input reader
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        processStart(reader);

        // A self-closing element has no children and no end tag, so looping here would read on
        // into the following siblings.
        if (reader.isEmptyElement()) {
            return;
        }

        // After skip() the reader already sits on the next node, so the inner loop re-examines it
        // without calling read() again. Every other path breaks out to read() to advance.
        while (reader.read()) {
            LOOP: do {
                switch (reader.getNodeType())
                {
                case XmlReader.END_ELEMENT:
                    if (StringHelper.equals(reader.getLocalName(), elementName))
                    {
                        return;
                    }
                    // An end tag with another name belongs to a nested element and is passed over.
                    break LOOP;

                case XmlReader.ELEMENT:
                    switch (attributeNames.indexOf(reader.getLocalName()))
                    {
                        // <argSz> child element
                    case 0:
                    {
                        // A repeated <argSz> replaces the earlier value; the last one read wins.
                        argSz = new MathByteValue(reader);
                        break LOOP;
                    }
                    default:
                    {
                        // Unknown children are skipped whole, including their subtree.
                        reader.skip();
                    }
                    break;
                    }
                    break;
                default:
                    break LOOP;
                }
            } while (!reader.isEof());
        }
    }

    /**
     * Initialize delegates
     */
    @Override
    protected void initDelegates() {
        // The adder only carries an identifier; unlike the setter, it defines no apply().
        addArgSzDelegate = new MathByteValue.MathByteValueAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgPrElementData.AddArgSzInternal()";
            }
        };
        setArgSzDelegate = new MathByteValue.MathByteValueSetter() {
            @Override
            public void invoke(MathByteValue e) {
                setArgSz(e);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathArgPrElementData.SetArgSzInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_Integer2ElementData)";
            }
        };
    }

    /**
     * Gets the SetArgSz delegate
     * 
     * @return the SetArgSz delegate
     */
    public final MathByteValue.MathByteValueSetter getSetArgSzDelegate() {
        return setArgSzDelegate;
    }

    /**
     * Gets the &lt;argSz&gt; object
     * 
     * @return the &lt;argSz&gt; value
     */
    public final MathByteValue getArgSz() {
        return argSz;
    }
}
