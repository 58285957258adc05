/*
 * Models a custom 2-D shape geometry: optional adjust-value and guide lists, adjust handles,
 * connection sites and a rectangle, plus a path list that is always written. readElement assigns
 * each recognized child to its field by its index in the name table and skips everything else.
 * writeElement emits the children in that fixed table order and leaves out optional ones that are
 * null. Each optional child has an add method that creates it once and throws on a repeat; these
 * methods are exposed through the adder delegates built in initDelegates and returned by the
 * matching getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomGeometry2D extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /*
      Child Elements:
      <avLst> <gdLst> <ahLst> <cxnLst> <rect> <pathLst>
    */
    private static final AttributeNameTable childNames = new AttributeNameTable(
            new String[]{"avLst", "gdLst", "ahLst", "cxnLst", "rect", "pathLst"});
    /**
     * avLst and gdLst share the GeomGuideList type. Only the field and the tag name written for it
     * tell them apart.
     */
    private com.aspose.slides.internal.odf.GeomGuideList avLst;
    private com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate avLstAdder;
    private com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAppendDelegate avLstSetter;
    private com.aspose.slides.internal.odf.GeomGuideList gdLst;
    private com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate gdLstAdder;
    private com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAppendDelegate gdLstSetter;
    private com.aspose.slides.internal.odf.AdjustHandleList ahLst;
    private com.aspose.slides.internal.odf.AdjustHandleList.AdjustHandleListFactory ahLstAdder;
    private com.aspose.slides.internal.odf.AdjustHandleList.AdjustHandleListSetterDelegate ahLstSetter;
    private com.aspose.slides.internal.odf.ConnectionSiteList cxnLst;
    private com.aspose.slides.internal.odf.ConnectionSiteList.Factory cxnLstAdder;
    private com.aspose.slides.internal.odf.ConnectionSiteList.Appender cxnLstSetter;
    private com.aspose.slides.internal.odf.GeomRect rect;
    private com.aspose.slides.internal.odf.GeomRect.GeomRectAddDelegate rectAdder;
    private com.aspose.slides.internal.odf.GeomRect.GeomRectAppendDelegate rectSetter;
    /**
     * pathLst has no adder or setter. initChildren supplies an empty one on the default path, and
     * writeElement writes it without a null check.
     */
    private com.aspose.slides.internal.odf.PathList pathLst;

    /**
     * Stores and returns a new empty list. The guard makes a second call fail instead of replacing
     * a list that callers may already be filling.
     */
    private com.aspose.slides.internal.odf.GeomGuideList addAvLst() {
        if (this.avLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <avLst> element can be added.");
        }

        return this.avLst = new com.aspose.slides.internal.odf.GeomGuideList();
    }

    /**
     * Same once-only rule as addAvLst, but applied to the separate gdLst field.
     */
    private com.aspose.slides.internal.odf.GeomGuideList addGdLst() {
        if (this.gdLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <gdLst> element can be added.");
        }

        return this.gdLst = new com.aspose.slides.internal.odf.GeomGuideList();
    }

    private com.aspose.slides.internal.odf.AdjustHandleList addAhLst() {
        if (this.ahLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ahLst> element can be added.");
        }

        return this.ahLst = new com.aspose.slides.internal.odf.AdjustHandleList();
    }

    private com.aspose.slides.internal.odf.ConnectionSiteList addCxnLst() {
        if (this.cxnLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <cxnLst> element can be added.");
        }

        return this.cxnLst = new com.aspose.slides.internal.odf.ConnectionSiteList();
    }

    /**
     * Same once-only rule; the returned GeomRect is the object that writeElement later emits under
     * the tag "rect".
     */
    private com.aspose.slides.internal.odf.GeomRect addRect() {
        if (this.rect != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <rect> element can be added.");
        }

        return this.rect = new com.aspose.slides.internal.odf.GeomRect();
    }

    public CustomGeometry2D() {
        init();
    }

    public CustomGeometry2D(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseChildren(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so that only an end tag with this exact name ends the scan. For example, a nested
        // </a:avLst> does not match the name of the custom geometry element, so scanning
        // continues.
        String rootElementName = reader.getName();
        parseChildren(reader);
        // A self-closing element has no children and no end tag, so reading on would consume the
        // parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skip() the current node is examined again without reading
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getName(), rootElementName)) {
                    return;
                }

                // Whitespace, text and other non-element nodes send control back to the outer
                // read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Indexes map to fields in order: 0 avLst, 1 gdLst, 2 ahLst, 3 cxnLst, 4 rect, 5
                // pathLst. Each child's constructor is handed the reader positioned at that
                // child's start tag.
                int childIndex = childNames.indexOf(reader.getName());
                if (childIndex == 0) {
                    // Parsed children are assigned directly, bypassing the add methods' duplicate
                    // checks, so a repeated tag replaces the earlier object.
                    this.avLst = new com.aspose.slides.internal.odf.GeomGuideList(reader);
                } else if (childIndex == 1) {
                    this.gdLst = new com.aspose.slides.internal.odf.GeomGuideList(reader);
                } else if (childIndex == 2) {
                    this.ahLst = new com.aspose.slides.internal.odf.AdjustHandleList(reader);
                } else if (childIndex == 3) {
                    this.cxnLst = new com.aspose.slides.internal.odf.ConnectionSiteList(reader);
                } else if (childIndex == 4) {
                    this.rect = new com.aspose.slides.internal.odf.GeomRect(reader);
                } else if (childIndex == 5) {
                    this.pathLst = new PathList(reader);
                } else {
                    // Skipping passes over the whole unknown subtree. Unless the document has
                    // ended, the node the reader then sits on (this element's end tag included) is
                    // examined without another read.
                    reader.skip();
                    if (!reader.isEndOfElement()) {
                        continue;
                    }
                }
                // After a recognized child, the outer loop performs the next read.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Passes no namespace when prefix "a" is already bound to the DrawingML main namespace.
        // Otherwise it passes that namespace, so the writer can bind it for this element and its
        // "a"-prefixed children.
        writer.writeStartElement(prefix, localName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Children are written in the table's sequence whatever order they were read in. Each
        // optional child is left out when null.
        if (this.avLst != null) {
            avLst.writeElement("a", writer, "avLst");
        }
        if (this.gdLst != null) {
            gdLst.writeElement("a", writer, "gdLst");
        }
        if (this.ahLst != null) {
            ahLst.writeElement("a", writer, "ahLst");
        }
        if (this.cxnLst != null) {
            cxnLst.writeElement("a", writer, "cxnLst");
        }
        if (this.rect != null) {
            rect.writeElement("a", writer, "rect");
        }
        // Always written, so pathLst must be non-null by the time writeElement runs.
        pathLst.writeElement("a", writer, "pathLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Only pathLst gets a default; the optional children stay null until they are read or
        // added.
        this.pathLst = new com.aspose.slides.internal.odf.PathList();
    }

    @Override
    protected void initDelegates() {
        // Each adder's create method calls the matching add method, so the once-only check applies
        // to every caller that goes through getAvLstAdder and the other adder getters.
        this.avLstAdder = new com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate() {
            @Override
            public com.aspose.slides.internal.odf.GeomGuideList create() {
                return addAvLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddAvLstInternal()";
            }
        };
        // The setter delegates here override only getDelegateId and contain no assignment logic.
        this.avLstSetter = new com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetAvLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
            }
        };
        this.gdLstAdder = new com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate() {
            @Override
            public com.aspose.slides.internal.odf.GeomGuideList create() {
                return addGdLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddGdLstInternal()";
            }
        };
        this.gdLstSetter = new com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetGdLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomGuideListElementData)";
            }
        };
        this.ahLstAdder = new com.aspose.slides.internal.odf.AdjustHandleList.AdjustHandleListFactory() {
            @Override
            public com.aspose.slides.internal.odf.AdjustHandleList create() {
                return addAhLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddAhLstInternal()";
            }
        };
        this.ahLstSetter = new com.aspose.slides.internal.odf.AdjustHandleList.AdjustHandleListSetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetAhLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AdjustHandleListElementData)";
            }
        };
        // ConnectionSiteList's factory method is named createInstance rather than create, but it
        // forwards to addCxnLst in the same way.
        this.cxnLstAdder = new com.aspose.slides.internal.odf.ConnectionSiteList.Factory() {
            @Override
            public com.aspose.slides.internal.odf.ConnectionSiteList createInstance() {
                return addCxnLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddCxnLstInternal()";
            }
        };
        this.cxnLstSetter = new com.aspose.slides.internal.odf.ConnectionSiteList.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetCxnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionSiteListElementData)";
            }
        };
        this.rectAdder = new com.aspose.slides.internal.odf.GeomRect.GeomRectAddDelegate() {
            @Override
            public com.aspose.slides.internal.odf.GeomRect create() {
                return addRect();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.AddRectInternal()";
            }
        };
        this.rectSetter = new com.aspose.slides.internal.odf.GeomRect.GeomRectAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomGeometry2DElementData.SetRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GeomRectElementData)";
            }
        };
    }

    public final com.aspose.slides.internal.odf.GeomGuideList getAvLst() {
        return avLst;
    }

    /**
     * Returns the delegate that initDelegates built; the field stays null until that method has
     * run.
     */
    public final com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate getAvLstAdder() {
        return avLstAdder;
    }

    public final com.aspose.slides.internal.odf.GeomGuideList getGdLst() {
        return gdLst;
    }

    public final com.aspose.slides.internal.odf.GeomGuideList.GeomGuideListAddDelegate getGdLstAdder() {
        return gdLstAdder;
    }

    public final com.aspose.slides.internal.odf.AdjustHandleList getAhLst() {
        return ahLst;
    }

    public final com.aspose.slides.internal.odf.AdjustHandleList.AdjustHandleListFactory getAhLstAdder() {
        return ahLstAdder;
    }

    public final com.aspose.slides.internal.odf.ConnectionSiteList getCxnLst() {
        return cxnLst;
    }

    public final com.aspose.slides.internal.odf.ConnectionSiteList.Factory getCxnLstAdder() {
        return cxnLstAdder;
    }

    public final com.aspose.slides.internal.odf.GeomRect getRect() {
        return rect;
    }

    public final com.aspose.slides.internal.odf.GeomRect.GeomRectAddDelegate getRectAdder() {
        return rectAdder;
    }

    /**
     * Null only when initChildren never ran and no pathLst child was read, because those are the
     * only two places that assign this field.
     */
    public final PathList getPathLst() {
        return pathLst;
    }
}
