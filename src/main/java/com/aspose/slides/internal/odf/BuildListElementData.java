/*
 * Holds an ordered list of build entries, each pairing one of four element names with a matching
 * data object, and reads and writes them as the children of one XML element. readElement walks the
 * children, builds the data object for each recognised name from the same reader and appends it to
 * builds, skipping unknown children. writeElement emits the entries back in list order under
 * prefix "p", using each entry's stored name as its tag. builds is created in resetAttributes, and
 * both createBuild (reached through buildFactory) and addBuild append to it, so that hook must
 * have run before either is used.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class BuildListElementData extends ElementBase {
    public static abstract class BuildListFactory extends Delegate {
        public abstract BuildListElementData create();
    }

    public static abstract class BuildListApplier extends Delegate {
        public abstract void applyTo(BuildListElementData buildList);
    }

    /**
     * Index order drives the switches in createBuild, readElement and writeElement: 0 is bldP with
     * TlBuildParagraphData, 1 bldDgm with BuildShapeTarget, 2 bldOleChart with ShapeBuildNode and
     * 3 bldGraphic with GraphicalBuild, so a new name needs a case in all three.
     */
    private static final AttributeNameTable buildNames = new AttributeNameTable(
    "bldP", "bldDgm", "bldOleChart", "bldGraphic");

    private List<OdfNumberItem> builds;
    /**
     * Created in initDelegates and returned by getBuildFactory; its create(name) forwards to
     * createBuild, letting a caller add an empty entry by tag name.
     */
    private OdfNumberItem.AddNumberAndTextDelegate buildFactory;

    public BuildListElementData () {
        init();
        return;
    }

    public BuildListElementData(XmlReader xReader) {
        parseFrom(xReader);
        return;
    }

    /**
     * Makes an entry with a new, empty data object for a known tag and appends it; for example
     * "bldOleChart" gives index 2, so a ShapeBuildNode is created, stored under that name and
     * added to the end of builds.
     */
    private OdfNumberItem createBuild(String qualifiedName) {
        OdfNumberItem build;
        switch (buildNames.indexOf(qualifiedName))
        {
            case 0:

                build = new OdfNumberItem("bldP", new TlBuildParagraphData());
                break;
            case 1:

                build = new OdfNumberItem("bldDgm", new BuildShapeTarget());
                break;
            case 2:

                build = new OdfNumberItem("bldOleChart", new ShapeBuildNode());
                break;
            case 3:

                build = new OdfNumberItem("bldGraphic", new GraphicalBuild());
                break;
            default:

                // A name outside the table throws before anything is appended, so builds stays
                // unchanged.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", qualifiedName));
        }

        builds.addItem(build);
        return build;
    }

    private void readAttributes(XmlReader xReader) {
        return;
    }

    @Override
    protected void resetAttributes() {
        builds = new List<OdfNumberItem>();
        return;
    }

    /**
     * Appends without checking the name; an entry whose name is not one of the four table names is
     * kept but produces no output in writeElement, whose switch has no default.
     */
    public final void addBuild(OdfNumberItem build) {
        builds.addItem(build);
        return;
    }

    /**
     * Only child elements matter here, since readAttributes takes nothing; the tag name is
     * captured first so the loop can recognise this element's own end tag.
     */
    @Override
    protected void readElement(XmlReader xReader) {
        String qualifiedName;
        qualifiedName = xReader.getName();
        readAttributes(xReader);
        // A self-closing element has no children and no end tag to wait for, so builds is left as
        // it was.
        if (xReader.isEmptyElement()) {
            return;
        }

        // After a child object is built, control goes back to read() for the next node. After skip(),
        // the reader already sits on the next node, so the inner loop re-checks it without reading
        // again.
        while (xReader.read()) {
            while (true) {
                // Stop at the end tag of this element
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(xReader.getName(), qualifiedName)) {
                    return;
                }
                if (xReader.getNodeType() == XmlReader.ELEMENT) {
                    OdfNumberItem childNv = null;

                    switch (buildNames.indexOf(xReader.getName()))
                    {
                        case 0:

                            childNv = new OdfNumberItem("bldP", new TlBuildParagraphData(xReader));
                            break;
                        case 1:

                            childNv = new OdfNumberItem("bldDgm", new BuildShapeTarget(xReader));
                            break;
                        case 2:

                            childNv = new OdfNumberItem("bldOleChart", new ShapeBuildNode(xReader));
                            break;
                        case 3:

                            childNv = new OdfNumberItem("bldGraphic", new GraphicalBuild(xReader));
                            break;
                        default:

                            xReader.skip();
                            break;
                    }

                    // Entries are appended in document order, which writeElement later repeats.
                    if (childNv != null) {
                        builds.addItem(childNv);
                        break;
                    }

                    // At end of input there is no node left to examine, so the inner loop ends and
                    // the outer read() returns false.
                    if (xReader.isEOF()) {
                        break;
                    }
                }
                else {
                    // Text, whitespace and end tags of other elements are passed over by going
                    // back to read().
                    break;
                }
            }
        }

        return;
    }

    /**
     * Writes the start tag with the given prefix and name, then each entry as a child with the
     * fixed prefix "p" and the entry's own name, then closes the element; no attributes are
     * written.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String nodeName) {
        OdfNumberItem build;
        xWriter.writeStartElement(prefix, nodeName, null);

        Iterator iterator = builds.iterator();
        try {
            while (iterator.hasNext()) {
                build = (OdfNumberItem)iterator.next();
                switch (buildNames.indexOf(build.getName()))
                {
                    case 0:

                        ((TlBuildParagraphData)build.getElement()).writeElement("p", xWriter, build.getName());
                        break;
                    case 1:

                        ((BuildShapeTarget)build.getElement()).writeElement("p", xWriter, build.getName());
                        break;
                    case 2:

                        ((ShapeBuildNode)build.getElement()).writeElement("p", xWriter, build.getName());
                        break;
                    case 3:

                        ((GraphicalBuild)build.getElement()).writeElement("p", xWriter, build.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed when it implements IDisposable, even if writing a child
            // throws.
            if (TypeHelper.isInstance(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        xWriter.writeEndElement();
        return;
    }

    @Override
    protected void initChildren() {
        return;
    }

    @Override
    protected void initDelegates() {
        buildFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String qualifiedName) {
                return createBuild(qualifiedName);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BuildListElementData.AddBuildInternal(System.String)";
            }
        };
        return;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getBuildFactory() {
        return this.buildFactory;
    }

    public final OdfNumberItem[] getBuilds() {
        return builds.toArray(new OdfNumberItem[0]);
    }


}
