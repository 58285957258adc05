/*
 * Holds the children of a picture element: a movie reference, a control reference and one element
 * of any other name, with no attributes. readElement routes each child element by its local name
 * to the matching typed constructor, keeping the last child of each kind. writeElement writes the
 * non-null children back in a fixed order. initDelegates builds six objects, an adder and a setter
 * for each of the three children, and each identifies itself only through the string returned by
 * getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureElementData extends OpenXmlElementBase
{
    // -----------------------------------------------
    // Children

    private static final com.aspose.slides.internal.util.AttributeNameTable childNames =
        new com.aspose.slides.internal.util.AttributeNameTable("movie", "control");

    /**
     * Catch-all for a child whose name is neither movie nor control; only the most recent such
     * child is held.
     */
    private ElementBase anyElement;
    private RelationshipIdElement2 movie;
    private NamedShapeElement control;

    // -----------------------------------------------
    // CONSTRUCTOR

    public PictureElementData() { init(); }
    public PictureElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) { parseFrom(reader); }

    // -----------------------------------------------
    // FUNCTIONS

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        final String endTag = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children to read, so no child field is assigned.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // The do-while(false) runs its body once per node, and both break and the end of the
            // body return control to the outer read(). Each child is passed to a constructor that
            // takes the reader, and no skip is called afterwards.
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endTag))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Index 0 is movie and 1 is control; any other index builds an AnyElementData, so
                // unrecognised children are kept rather than skipped.
                int index = childNames.indexOf(reader.getLocalName());
                if (index != 0)
                {
                    if (index != 1)
                        this.anyElement = new AnyElementData(reader);
                    else this.control = new NamedShapeElement(reader);
                }
                else
                {
                    this.movie = new RelationshipIdElement2(reader);
                }
            } while (false);
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Output order is fixed as any-element, then movie, then control, whatever order the
        // children had when read. The any-element gets an empty prefix and name, while movie and
        // control are named here under w.
        writer.writeStartElement(prefix, localName, null);

        // Nested children
        if (this.anyElement != null)
            this.anyElement.writeElement("", writer, "");
        if (this.movie != null)
            this.movie.writeElement("w", writer, "movie");
        if (this.control != null)
            this.control.writeElement("w", writer, "control");
        writer.writeEndElement();
    }

    /**
     * No defaults are created, so each child stays null unless it was parsed, and writeElement
     * skips null children.
     */
    @Override
    protected void initChildren(){}

    // /FUNCTIONS
    // -----------------------------------------------


    // -----------------------------------------------
    // DELEGATES Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData

    private UnsupportedOuterXmlElementData.Adder anyElementAdder;
    private ElementBase.SetterBase anyElementSetter;
    private RelationshipIdElement2.RelationshipIdFactory movieAdder;
    private RelationshipIdElement2.RelationshipIdDelegate movieSetter;
    private NamedShapeElement.NameDelegate controlAdder;
    private NamedShapeElement.ShapeIdDelegate controlSetter;

    /**
     * Creates the six delegate objects. Each anonymous class overrides only getDelegateId, which
     * returns a fixed string naming the add or set operation for anyElement, movie or control.
     */
    @Override
    protected void initDelegates()
    {
        anyElementAdder = new UnsupportedOuterXmlElementData.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddAnyElementInternal()";
            }
        };

        anyElementSetter = new ElementBase.SetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };

        movieAdder = new RelationshipIdElement2.RelationshipIdFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddMovieInternal()";
            }
        };

        movieSetter = new RelationshipIdElement2.RelationshipIdDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetMovieInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RelElementData)";
            }
        };

        controlAdder = new NamedShapeElement.NameDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddControlInternal()";
            }
        };

        controlSetter = new NamedShapeElement.ShapeIdDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ControlElementData)";
            }
        };
    }
}
