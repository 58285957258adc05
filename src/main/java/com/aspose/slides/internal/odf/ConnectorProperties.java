/*
 * Holds four optional DrawingML children of a non-visual connector properties element: connector
 * locks, start and end connection references, and an extension list. readElement dispatches each
 * child by name to a new object built from the reader. writeElement emits them back in a fixed
 * order under the "a" prefix. The delegates let an outside parser create each child once, and the
 * extension-list setter lets it replace that child directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorProperties extends OpenXmlElementBase {
    /**
     * Indices 0 to 3 correspond to the cases in readElement, so reordering this list changes which
     * field each element fills.
     */
    private static final AttributeNameTable childNames;

    private ConnectorLockingData cxnLocks;
    private ConnectorLockingData.ExtLstCreatorDelegate cxnLocksAdder;
    private ConnectorLockingData.ExtLstSetterDelegate cxnLocksSetter;
    private IdReference stCxn;
    private IdReference.Factory stCxnAdder;
    private IdReference.Appender stCxnSetter;
    private IdReference endCxn;
    private IdReference.Factory endCxnAdder;
    private IdReference.Appender endCxnSetter;
    private ExtensionList extLst;
    /**
     * The extension list is exposed through EffectNode-typed delegates and a getter, while the
     * field itself is an ExtensionList.
     */
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    static {
        childNames = new AttributeNameTable("cxnSpLocks", "stCxn", "endCxn", "extLst");
    }

    public ConnectorProperties() {
        init();
    }

    public ConnectorProperties(XmlReader reader) {
        parseFrom(reader);
    }

    public final ConnectorLockingData getCxnLocks() {
        return cxnLocks;
    }

    public final IdReference getStCxn() {
        return stCxn;
    }

    public final IdReference getEndCxn() {
        return endCxn;
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    /**
     * Each create method throws when its child already exists. By contrast, readElement assigns
     * fields directly, so a repeated element in the input keeps only the last one.
     */
    private ConnectorLockingData createCxnLocks() {
        if (cxnLocks != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <cxnSpLocks> element can be added.");
        }
        cxnLocks = new ConnectorLockingData();
        return cxnLocks;
    }

    private IdReference createStCxn() {
        if (stCxn != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <stCxn> element can be added.");
        }
        stCxn = new IdReference();
        return stCxn;
    }

    private IdReference createEndCxn() {
        if (endCxn != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <endCxn> element can be added.");
        }
        endCxn = new IdReference();
        return endCxn;
    }

    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    public final ConnectorLockingData.ExtLstCreatorDelegate getCxnLocksAdder() {
        return cxnLocksAdder;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final IdReference.Factory getStCxnAdder() {
        return stCxnAdder;
    }

    public final IdReference.Factory getEndCxnAdder() {
        return endCxnAdder;
    }

    /**
     * The cast requires the given node to be an ExtensionList. Any other EffectNode raises
     * ClassCastException, and null simply clears the field.
     */
    private void setExtLst(EffectNode el) {
        extLst = (ExtensionList) el;
    }

    /**
     * No attributes are read here, and nothing of the element's attributes is stored.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initDelegates() {
        // Only the adders and extLstSetter do any work. The three other setters supply just their
        // delegate ids.
        cxnLocksAdder = new ConnectorLockingData.ExtLstCreatorDelegate() {
            @Override
            public ConnectorLockingData create() {
                return ConnectorProperties.this.createCxnLocks();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddCxnSpLocksInternal()";
            }
        };
        cxnLocksSetter = new ConnectorLockingData.ExtLstSetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetCxnSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData)";
            }
        };
        stCxnAdder = new IdReference.Factory() {
            @Override
            public IdReference createInstance() {
                return ConnectorProperties.this.createStCxn();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddStCxnInternal()";
            }
        };
        stCxnSetter = new IdReference.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetStCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionElementData)";
            }
        };
        endCxnAdder = new IdReference.Factory() {
            @Override
            public IdReference createInstance() {
                return ConnectorProperties.this.createEndCxn();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddEndCxnInternal()";
            }
        };
        endCxnSetter = new IdReference.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetEndCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return ConnectorProperties.this.createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddExtLstInternal()";
            }
        };
        // This is the only setter in this class that overrides apply, routing into setExtLst and
        // its cast.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode obj) {
                ConnectorProperties.this.setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // After a known child is built from the reader, the code breaks out of elementLoop so that
        // read() advances past it. Unknown elements are skipped, and the node that skip() lands on
        // is examined again without another read. Reaching end of file after a skip also exits to
        // read(), which then returns false.
        while (reader.read()) {
            elementLoop:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && Strings.equals(reader.getName(), name)) {
                    return;
                }
                // Text, whitespace and comment nodes break back to read() so they can be passed
                // over.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (childNames.indexOf(reader.getName())) {
                    case 0: {
                        cxnLocks = new ConnectorLockingData(reader);
                        break elementLoop;
                    }
                    case 1: {
                        stCxn = new IdReference(reader);
                        break elementLoop;
                    }
                    case 2: {
                        endCxn = new IdReference(reader);
                        break elementLoop;
                    }
                    case 3: {
                        extLst = new ExtensionList(reader);
                        break elementLoop;
                    }
                    default: {
                        // Skipping already moves to the next node, which is handled without another read.
                        reader.skip();
                        if (reader.isEOF()) {
                            break elementLoop;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        // No namespace is passed for the outer element, so its prefix is left for the writer to
        // resolve.
        writer.writeStartElement(prefix, elementName, null);

        // Children are always written in this order and always under the "a" prefix, whatever
        // order they were read in and whatever prefix the outer element uses. Null children are
        // left out.
        if (cxnLocks != null) {
            cxnLocks.writeElement("a", writer, "cxnSpLocks");
        }
        if (stCxn != null) {
            stCxn.writeElement("a", writer, "stCxn");
        }
        if (endCxn != null) {
            endCxn.writeElement("a", writer, "endCxn");
        }
        if (extLst != null) {
            extLst.writeElement("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

}
