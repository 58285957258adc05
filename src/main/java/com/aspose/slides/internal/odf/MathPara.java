/*
 * Models a math paragraph holding an optional properties child and an ordered list of math
 * children. readElement builds a MathParaPr for each oMathParaPr child and appends a MathOMath for
 * each oMath child in document order, skipping other children. writeElement emits the properties
 * first and then every math child, each under the m prefix. initDelegates creates callback objects
 * through which outside code can replace the properties or add a new math child via the private
 * setMathParaPr and addMath.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class MathPara extends OpenXmlElementBase {


    /**
     * Replaced by a new empty list in resetAttributes, so a reset drops all math children;
     * getMaths hands out its contents through toArray rather than the list itself.
     */
    private List<MathOMath> maths;

    private MathParaPr mathParaPr;

    public MathPara() {
        init();
    }

    public MathPara(XmlReader reader) {
        parseFrom(reader);
    }

    public final MathOMath[] getMaths() {
        return maths.toArray(new MathOMath[0]);
    }

    public final MathParaPr getMathParaPr() {
        return mathParaPr;
    }

    /**
     * Creates an empty math child, appends it so it is written after the existing ones, and
     * returns it for the caller to fill; mathAdder exposes this.
     */
    private MathOMath addMath() {
        MathOMath child = new MathOMath();
        maths.addItem(child);
        return child;
    }

    private void setMathParaPr(MathParaPr child) {
        this.mathParaPr = child;
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        maths = new List<MathOMath>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String xmlName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            returnPoint:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), xmlName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break returnPoint;
                }
                // A known child is given to its reader constructor while the reader sits on its
                // start tag; the inner loop is then left so the outer loop's read moves on.
                switch (elementNames.indexOf(reader.getName())) {
                    case 0:
                        // A later oMathParaPr replaces an earlier one rather than being merged
                        // with it.
                        mathParaPr = new MathParaPr(reader);
                        break returnPoint;
                    case 1:
                        maths.addItem(new MathOMath(reader));
                        break returnPoint;
                    default:
                        reader.skipNode();
                        if (reader.isEndOfElement()) break returnPoint;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String xmlName) {

        writer.writeStartElement(prefix, xmlName, null);
        // Child tags always use the m prefix and fixed names whatever prefix was passed in, and
        // the properties come first even if they followed oMath in the input.
        if (mathParaPr != null) mathParaPr.writeElement("m", writer, "oMathParaPr");
        Iterator<MathOMath> tempIterator = maths.iterator();
        try {
            while (tempIterator.hasNext()) {
                tempIterator.next().writeElement("m", writer, "oMath");
            }
        } finally {
            // The iterator is disposed in finally only if it implements IDisposable, so disposal
            // also happens when writing a child throws.
            if (TypeCheck.isInstance(tempIterator, IDisposable.class)) {
                ((IDisposable) tempIterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    private static final AttributeNameTable elementNames = new AttributeNameTable
            (
                    "oMathParaPr",
                    "oMath"
            );

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate reports a fixed identifier string from getDelegateId; the setter and adder
        // forward to setMathParaPr and addMath on this instance.
        mathParaPrAdder = new MathParaPr.MathParaPrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AddOMathParaPrInternal()";
            }
        };
        mathParaPrSetter = new MathParaPr.MathParaPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.SetOMathParaPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaPrElementData)";
            }

            @Override
            public void apply(MathParaPr value) {
                setMathParaPr(value);
            }
        };
        mathAdder = new MathOMath.MathOMathAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AddOMathInternal()";
            }

            @Override
            public MathOMath add() {
                return addMath();
            }
        };
        mathAppender = new MathOMath.MathOMathSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathParaElementData.AppendOMathInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OMathElementData)";
            }
        };
    }


    private MathParaPr.MathParaPrAdder mathParaPrAdder;


    private MathParaPr.MathParaPrSetter mathParaPrSetter;

    /**
     * Returns the delegate whose apply replaces mathParaPr; it stays null until initDelegates has
     * run.
     */
    public final MathParaPr.MathParaPrSetter getMathParaPrSetter() {
        return mathParaPrSetter;
    }


    private MathOMath.MathOMathAdder mathAdder;

    /**
     * Returns the delegate whose add appends and returns a new empty MathOMath; null until
     * initDelegates has run.
     */
    public final MathOMath.MathOMathAdder getMathAdder() {
        return mathAdder;
    }


    private MathOMath.MathOMathSetter mathAppender;

}
