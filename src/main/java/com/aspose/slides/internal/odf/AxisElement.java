/*
 * Reads and writes one chart axis element: its dimension, name and style-name attributes, plus
 * title, categories and any number of grid children taken from an XmlReader, are written back
 * through an XmlWriter in a fixed order. The reader constructor hands the work to parseFrom, and
 * the no-arg constructor calls init; the other methods override ElementBase hooks. The grids list
 * is created only in resetAttributes, so readElement and writeElement need that hook to have run
 * first. The delegate fields only hold fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AxisElement extends ElementBase {
    
    /**
     * Each delegate field is set in initDelegates to an anonymous subclass whose only override
     * returns a fixed identifier string; this class does not otherwise read them.
     */
    private ChartTitleElement.AddPDelegate addTitleDelegate;
    
    private ChartTitleElement.SetPDelegate setTitleDelegate;
    
    private CategoriesElement2.CategoriesAddDelegate addCategoriesDelegate;
    
    private CategoriesElement2.CategoriesSetDelegate setCategoriesDelegate;
    
    private ChartClassElement.WriterHandle addGridDelegate;
    
    private ChartClassElement.ReaderHandle appendGridDelegate;
    
    /**
     * Indexes 0 to 2 are child element names matched in readElement, and 3 to 5 are attribute
     * names matched in readChildren; the case numbers in both switches depend on this order, so
     * inserting a name shifts every later case.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("title", "categories", "grid", "chart:dimension", "chart:name", "chart:style-name");
    
    private ChartTitleElement title;
    
    /**
     * Holds the code from ChartDimension.parse; resetAttributes sets it to 0, which is also what
     * parse returns for a name it does not know.
     */
    private int dimension;
    
    private String name;
    
    private String styleName;
    
    private CategoriesElement2 categories;
    
    /**
     * Grid children in document order; repeated grids are all kept and written back in that order.
     */
    private List<ChartClassElement> grids;
    
    public AxisElement() {
        init();
    }
    
    /**
     * Fills the axis from the element the reader is positioned on, through the base parseFrom.
     */
    public AxisElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    /**
     * Walks every attribute of the current element except xmlns and stores the three known ones,
     * ignoring the rest; the final moveToElement puts the reader back on the element node, so
     * readElement's empty check and read loop start from there and not from the last attribute.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            // Attributes are matched by the name as written first, then by qualified name.
            switch (childNames.indexOf(reader.getName())) {
                case 3: 
                    dimension = ChartDimension.parse(reader.getAttributeValue());
                    continue;
                case 4: 
                    name = reader.getAttributeValue();
                    continue;
                case 5: 
                    styleName = reader.getAttributeValue();
                    continue;
            }
            // Second try, using the name that resolveQualifiedName gives, reached only when the
            // name as written matched none of the attribute entries.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {
                case 3: 
                    dimension = ChartDimension.parse(reader.getAttributeValue());
                    continue;
                case 4: 
                    name = reader.getAttributeValue();
                    continue;
                case 5: 
                    styleName = reader.getAttributeValue();
                    continue;
            }
        }
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
        dimension = 0;
        grids = new List<ChartClassElement>();
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are read, so the loop below can recognize this element's
        // own closing tag.
        String elementName = reader.getElementName();
        readChildren(reader);
        // A self-closing axis has no children, and reading further would consume content that
        // follows it.
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            children:
            while (true) {
                // The loop ends at this element's own closing tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.sameName(reader.getElementName(), elementName)) return;
                // Text, whitespace and other non-element nodes fall out to the outer read() for
                // the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                switch (childNames.indexOf(reader.getElementName())) {
                    case 0: {
                        title = new ChartTitleElement(reader);
                        // break children goes back to the outer read() to move on from where the
                        // child's parsing stopped.
                        break children;
                    }
                    case 1: {
                        categories = new CategoriesElement2(reader);
                        break children;
                    }
                    case 2: {
                        ChartClassElement gridElement = new ChartClassElement(reader);
                        grids.addItem(gridElement);
                        break children;
                    }
                    default: {
                        // Unknown children are skipped whole; if the reader is then on an end tag,
                        // the outer read() advances, otherwise the current node is tested again
                        // without reading, since skipElement already moved to it.
                        reader.skipElement();
                        if (reader.isEndElement()) break children;
                        continue;
                    }
                }
            }
        }
    }
    
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Attributes have to come before any child element; dimension is written every time, even
        // while still 0, while name and style-name are left out when null.
        writer.writeAttributeString("chart:dimension", ChartDimension.format(dimension));
        if (name != null) writer.writeAttributeString("chart:name", name);
        if (styleName != null) writer.writeAttributeString("chart:style-name", styleName);
        // Children go out as title, categories, then grids, each under the chart prefix regardless
        // of the prefix passed in for this element.
        if (title != null) title.writeElement("chart", writer, "title");
        if (categories != null) categories.writeElement("chart", writer, "categories");
        Iterator iterator = grids.iterator();
        try {
            while (iterator.hasNext()) {
                ((ChartClassElement) iterator.next()).writeElement("chart", writer, "grid");
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and the finally block
            // still runs when writing a grid throws.
            if (com.aspose.slides.internal.util.TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }
    
    public abstract static class AxisSetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
    
    public abstract static class AxisAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
        addTitleDelegate = new ChartTitleElement.AddPDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.AddTitleInternal()";
            }
        };
        setTitleDelegate = new ChartTitleElement.SetPDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_TitleElementData)";
            }
        };
        addCategoriesDelegate = new CategoriesElement2.CategoriesAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.AddCategoriesInternal()";
            }
        };
        setCategoriesDelegate = new CategoriesElement2.CategoriesSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.SetCategoriesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_CategoriesElementData)";
            }
        };
        addGridDelegate = new ChartClassElement.WriterHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.AddGridInternal()";
            }
        };
        appendGridDelegate = new ChartClassElement.ReaderHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData.AppendGridInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_GridElementData)";
            }
        };
    }
}
