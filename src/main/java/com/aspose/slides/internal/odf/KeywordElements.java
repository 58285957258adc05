/*
 * Abstract base for element types that share one set of accessors. Subclasses must supply the
 * shape-properties, extension-list, text, index and order accessors, and every other accessor
 * returns null unless a subclass overrides it. Callers can handle any subclass the same way and
 * test for null to learn whether a given child, factory or getter is offered.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

public abstract class KeywordElements extends OpenXmlElementBase {
    /**
     * Delegate type whose create() yields a new KeywordElements instance; the concrete creator
     * decides which subclass it builds.
     */
    public static abstract class ElementCreator extends Delegate {
        public abstract KeywordElements create();
    }

    /**
     * The nine abstract accessors here have no default, so each concrete subclass must implement
     * all of them, even if only to return null.
     */
    public abstract ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory();
    public abstract EffectNode getExtLst();
    public abstract EffectNode.EffectNodeFactory getExtLstFactory();
    public abstract EffectNode.EffectNodeSetter getExtLstSetter();
    public abstract TextRefElement getTx();
    public abstract IntValueElement4 getIdx();
    public abstract TextRefElement.Factory getTxFactory();
    public abstract IntValueElement4 getOrder();
    public abstract ShapePropertiesElement getSpPr();

    /**
     * From here on every accessor defaults to null; a null result means the subclass does not
     * provide that element, factory or getter.
     */
    public NumDataSource getBreakElement() {
        return null;
    }

    public NumDataSource.NumDataSourceGetter getCatchElement() {
        return null;
    }

    public SimpleKeywordElement getClassElement() {
        return null;
    }

    public SimpleKeywordElement.Factory getConstElement() {
        return null;
    }

    public IntValueElement4 getContinueElement() {
        return null;
    }

    public XmlDocumentElementData.XmlDocumentSetter getDefaultElement() {
        return null;
    }

    public BooleanElement3 getDoubleElement() {
        return null;
    }

    /**
     * Accessors that return arrays also default to null rather than an empty array, so callers
     * must check for null before iterating.
     */
    public ErrBarsData[] getExtendsElement() {
        return null;
    }

    public NumDataSource getFinalElement() {
        return null;
    }

    public ErrBarsData getFinallyElement() {
        return null;
    }

    public NumDataSource.NumDataSourceGetter getFloatElement() {
        return null;
    }

    public BooleanElement3.OverlayFactory getImportElement() {
        return null;
    }

    public BoxElement.Factory getInterfaceElement() {
        return null;
    }

    /**
     * getDLbls and getDLblsFactory follow the same null default as the accessors around them.
     */
    public DLblsElement getDLbls() {
        return null;
    }

    public ErrBarsData.Factory getPackageElement() {
        return null;
    }

    public BooleanElement3 getPrivateElement() {
        return null;
    }

    public BooleanElement3 getProtectedElement() {
        return null;
    }

    public DLblsElement.DLblsFactory getDLblsFactory() {
        return null;
    }

    public ReturnKeywordElement[] getReturnElement() {
        return null;
    }

    public NumDataSource getShortElement() {
        return null;
    }

    public ReturnKeywordElement.Factory getStaticElement() {
        return null;
    }

    public IntValueElement4.ValueFactory getStrictfpElement() {
        return null;
    }

    public NumDataSource.NumDataSourceGetter getSuperElement() {
        return null;
    }

    public SwitchKeywordElement[] getSwitchElement() {
        return null;
    }

    public SimpleKeywordElement getThisElement() {
        return null;
    }

    public ExceptionKeywordElement getThrowElement() {
        return null;
    }

    public SwitchKeywordElement.Factory getThrowsElement() {
        return null;
    }

    public BooleanElement3.OverlayFactory getTransientElement() {
        return null;
    }

    public SimpleKeywordElement.Factory getVoidElement() {
        return null;
    }

    public BoxElement getVolatileElement() {
        return null;
    }

    public ExceptionKeywordElement.Factory getWhileElement() {
        return null;
    }

    public BooleanKeywordElement getBooleanElement() {
        return null;
    }

    public BooleanElement3.OverlayFactory getAbstractElement() {
        return null;
    }
}
