/*
 * Defines the shared accessor surface for chart element classes, where subclasses override the
 * getters they carry. Two methods hold real logic, and both build on the null defaults. getAxIds
 * assembles up to three axis id elements from the overridable first, second and third getters.
 * checkTokenCode chooses the accepted codes from the runtime type of the instance, then creates a
 * new element through the abstract getSerFactory. For creation to succeed, the instance must be
 * one of the types listed in checkTokenCode and must supply a working series factory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.TypeCheck;

/**
 * Base for chart elements. Most accessors return null here, and subclasses override the ones they
 * support. getSers, getSerFactory, getExtLst and getExtLstSetter have no default and
 * must be supplied.
 */
public abstract class KeywordTokens extends ElementBase {

    /**
     * @return the overlayFactory
     */
    public BooleanElement3.OverlayFactory getOverlayFactory() {
        return null;
    }
    public DropLinesElement.DropLinesFactory getAbstractKeyword() {
        return null;
    }
    public ChartDataElement getChartDataElement() {
        return null;
    }
    public OptionalIntegerElement.OptionalIntegerElementFactory getFirstSliceAngFactory() {
        return null;
    }
    public DLblsElement.DLblsFactory getDLblsFactory() {
        return null;
    }
    /**
     * Collects only the unbroken leading run of the first, second and third axis ids, stopping at
     * the first null. For example, if the first and third are set but the second is null, the
     * result holds only the first. If the first is null, the result is empty whatever the others
     * hold.
     */
    public IntValueElement5[] getAxIds() {
        // Each getter that returns non-null is called twice, once for the test and once for the
        // add, so an override should return the same element on both calls.
        List <IntValueElement5>byteElements = new List<IntValueElement5>();
        if (getFirstAxId() != null) {
            byteElements.addItem(getFirstAxId());
            if (getSecondAxId() != null) {
                byteElements.addItem(getSecondAxId());
                if (getThirdAxId() != null) {
                    byteElements.addItem(getThirdAxId());
                }
            }
        }
        // With the defaults here, all three getters return null and this yields a zero-length
        // array rather than null.
        return byteElements.toArray(new IntValueElement5[0]);
    }
    public ChartDataElement.Factory getChartDataFactory() {
        return null;
    }
    public IntValueElement5.Factory getAxIdFactory() {
        return null;
    }
    public UpDownBarsElement getCatchKeyword() {
        return null;
    }
    /**
     * Defaults to null. Because getAxIds stops at the first null, a subclass that leaves this
     * getter at its default gets no axis ids, even if it overrides the second and third getters.
     */
    public IntValueElement5 getFirstAxId() {
        return null;
    }
    public UpDownBarsElement.UpDownBarsFactory getClassKeyword() {
        return null;
    }
    public ValueElement getConstKeyword() {
        return null;
    }
    public BooleanElement3 getContinueKeyword() {
        return null;
    }
    public BooleanElement3 getDataElement() {
        return null;
    }
    public ByteValueElement getDefaultKeyword() {
        return null;
    }
    /**
     * Throws Exception unless the code is in the list for this instance's type. Only then does it
     * build a new element through getSerFactory(). The code itself is not passed to the creator.
     * The type checks run in order, so an instance matching several listed types is judged by the
     * first one.
     */
    public final KeywordElements checkTokenCode(int code)
    {
        // each concrete element accepts only its own set of codes
        if (TypeCheck.isInstanceOf(this, AxesDataTable.class)) {
            // AxesDataTable accepts 50 to 52. Across all branches the accepted sets do not overlap
            // and together cover 0 through 72, so each code in that range belongs to exactly one
            // listed type.
            switch (code) {
            case 50:
            case 51:
            case 52:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, Area3DChartElement.class)) {
            switch (code) {
            case 47:
            case 48:
            case 49:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, BarChartElement.class)) {
            // BarChartElement has the widest set: 3 to 18, 33 and 36 to 46. For example, code 33
            // passes here, while 34 throws here even though LegendElement accepts it.
            switch (code) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 33:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, LegendElement.class)) {
            // LegendElement takes the codes left around the bar range: 0 to 2, 32, 34 and 35.
            switch (code) {
            case 0:
            case 1:
            case 2:
            case 32:
            case 34:
            case 35:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, ScatterChartElement.class)) {
            // Two-code sets like this one accept exactly the listed pair. For ScatterChartElement,
            // 68 and 69 pass and 70 throws.
            switch (code) {
            case 68:
            case 69:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, DoughnutChartData.class)) {
            switch (code) {
            case 66:
            case 67:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, ManualLayoutElement.class)) {
            // ManualLayoutElement accepts only code 25.
            switch (code) {
            case 25:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, DataPointElement.class)) {
            // DataPointElement accepts 19 to 24.
            switch (code) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, TitleElement.class)) {
            // TitleElement, TickLabelElement and TextElement split 26 to 31 between them: 28 and
            // 31 here, 27 and 30 next, and 26 and 29 after that.
            switch (code) {
            case 28:
            case 31:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, TickLabelElement.class)) {
            switch (code) {
            case 27:
            case 30:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, TextElement.class)) {
            switch (code) {
            case 26:
            case 29:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, LineElement.class)) {
            // LineElement holds the top of the range, 70 to 72.
            switch (code) {
            case 70:
            case 71:
            case 72:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, ShapeElement.class)) {
            // ShapeElement accepts 53 to 57 and MarkerElement 58 to 61. The two surface types
            // split 62 to 65, as 62 and 63, then 64 and 65.
            switch (code) {
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, MarkerElement.class)) {
            switch (code) {
            case 58:
            case 59:
            case 60:
            case 61:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, Surface3DChartData.class)) {
            switch (code) {
            case 62:
            case 63:
                break;

            default:
                throw new Exception();
            }
        } else if (TypeCheck.isInstanceOf(this, SurfaceChartData.class)) {
            switch (code) {
            case 64:
            case 65:
                break;

            default:
                throw new Exception();
            }
        } else {
            // Reached only when the instance is none of the listed types, so such a type throws
            // for every code, including codes that another type accepts.
            throw new Exception();
        }
        // Runs only after a branch has accepted the code. A null from getSerFactory would fail
        // here with a NullPointerException.
        return getSerFactory().create();
    }
    public DefaultOneFiftyElement.DefaultOneFiftyElementFactory getDoubleKeyword() {
        return null;
    }
    public PiePointCollection getPointCollection() {
        return null;
    }
    /**
     * Defaults to null. A subclass that overrides only the first and third getters gets just one
     * axis id from getAxIds.
     */
    public IntValueElement5 getSecondAxId() {
        return null;
    }
    public ByteValueElement.ByteValueElementFactory getExtendsKeyword() {
        return null;
    }
    public PiePointCollection.AddDelegate getAddDelegate() {
        return null;
    }
    public IntValElement2 getFinalKeyword() {
        return null;
    }
    public FinallyElement getFinallyKeyword() {
        return null;
    }
    public BooleanElement3 getFloatKeyword() {
        return null;
    }
    public GroupElement getGroupElement() {
        return null;
    }
    public IntValueElement5 getThirdAxId() {
        return null;
    }
    public LinkedElement.Setter getSetter() {
        return null;
    }
    public LabelElement getLabelElement() {
        return null;
    }
    public AutoElement getImplementsKeyword() {
        return null;
    }
    public ImportElement getImportKeyword() {
        return null;
    }
    public AutoElement.Factory getInstanceofKeyword() {
        return null;
    }
    public IntKeywordElement getIntKeywords() {
        return null;
    }
    public AreaElement.Factory getInterfaceKeyword() {
        return null;
    }
    public BoxElement getBoxElement() {
        return null; }
    public BoxElement.Factory getBoxFactory() {
        return null; }
    public BooleanElement3 getLabelsElement() {
        return null;
    }
    public abstract EffectNode getExtLst();
    public BooleanElement3 getMarkersElement() {
        return null;
    }
    public ImportElement.Factory getNativeKeyword() {
        return null;
    }
    public abstract KeywordElements[] getSers();
    public FinallyElement.Factory getPackageKeyword() {
        return null;
    }
    /**
     * Defaults to null rather than an empty array, unlike getAxIds, which returns an array even
     * when it is empty.
     */
    public DropLinesElement[] getPrivateKeywords() {
        return null;
    }
    public CustomUnit getProtectedKeyword() {
        return null;
    }
    public DropLinesElement getPublicKeyword() {
        return null;
    }
    public DropLinesElement.DropLinesFactory getReturnKeyword() {
        return null;
    }
    /**
     * getOverlayFactory, getShortKeywordType and getStrictfpKeyword return the same factory type
     * but default to null independently, so overriding one leaves the others null.
     */
    public BooleanElement3.OverlayFactory getShortKeywordType() {
        return null;
    }
    public DropLinesElement getStaticKeyword() {
        return null;
    }
    public BooleanElement3.OverlayFactory getStrictfpKeyword() {
        return null;
    }
    public DefaultOneFiftyElement getSuperKeyword() {
        return null;
    }
    public DropLinesElement.DropLinesFactory getSwitchKeyword() {
        return null;
    }
    public BooleanElement3 getSynchronizedKeyword() {
        return null;
    }
    public abstract EffectNode.EffectNodeSetter getExtLstSetter();
    public DefaultOneFiftyElement.DefaultOneFiftyElementFactory getThrowKeyword() {
        return null;
    }
    /**
     * Defaults to null. The factory for this element comes separately, from
     * getFirstSliceAngFactory.
     */
    public OptionalIntegerElement getFirstSliceAng() {
        return null;
    }
    public CustomUnit.CustomUnitFactory getTransientKeyword() {
        return null;
    }
    /**
     * checkTokenCode calls create() on this result with no null check, so an implementation should
     * return a creator whenever the instance accepts any code.
     */
    public abstract KeywordElements.ElementCreator getSerFactory();
    public DLblsElement getDLbls() {
        return null;
    }
    public AreaElement getVolatileKeyword() {
        return null;
    }
    public DefaultOneFiftyElement getWhileKeyword() {
        return null;
    }

}
