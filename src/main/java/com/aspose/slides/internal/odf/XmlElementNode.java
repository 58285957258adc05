/*
 * Declares the accessors that a family of element nodes exposes, returning child elements along
 * with the factory or getter objects that go with them. Accessors with a body return null and are
 * optional: a subclass overrides only those it has, and callers must treat null as absent.
 * Abstract accessors have no default, so every concrete subclass must supply them.
 */
package com.aspose.slides.internal.odf;

public abstract class XmlElementNode extends ElementBase
{
	/**
	 * Returns null unless overridden; the same null default applies to every accessor in this
	 * class that has a body.
	 */
	public ValueElement6.ValueCreator getPendingBuild()
	{
		return null;
	}
	
	public SignedIntElement.Factory getAbstractBuild()
	{
		return null;
	}
	
	public ValueElement6 getTextBuild()
	{
		return null;
	}
	
	public IntValueElement3.IntValueFactory getBooleanBuild()
	{
		return null;
	}
	
	/**
	 * Abstract, so each concrete subclass must return its own value here; the same holds for every
	 * accessor declared abstract in this class.
	 */
	public abstract NumFormat getBreakElement();
	
	public abstract BooleanElement3.OverlayFactory getByteElement();
	
	public ValueElement6.ValueCreator getCharBuild()
	{
		return null;
	}
	
	public abstract TickLabelPositionElement getCaseElement();
	
	public abstract NumFormat.NumFormatGetter getCatchElement();
	
	public abstract DropLinesElement getCharElement();
	
	public abstract TickMarkElement getClassElement();
	
	/**
	 * Element and factory accessors often pair over one type, as TickMarkElement does with
	 * TickMarkElement.Factory here and in getFloatElement.
	 */
	public abstract TickMarkElement.Factory getConstElement();
	
	/**
	 * Some optional accessors share a return type with required ones, such as BooleanElement3 here
	 * and from getTryElement, so the type alone does not tell which accessor produced a value.
	 */
	public BooleanElement3 getContinueElement()
	{
		return null;
	}
	
	public ValueElement6 getDataBuild()
	{
		return null;
	}
	
	public PercentValueElement getDefaultElement()
	{
		return null;
	}
	
	public abstract TextBodyData getDoubleElement();
	
	public ValueElement6.ValueCreator getEffectBuild()
	{
		return null;
	}
	
	public abstract DropLinesElement.DropLinesFactory getElseElement();
	
	public PercentValueElement.PercentValueFactory getExtendsElement()
	{
		return null;
	}
	
	public LabelAlignmentElement getFrameBuild()
	{
		return null;
	}
	
	public abstract TickMarkElement getFinalElement();
	
	public SignedIntElement getFinallyElement()
	{
		return null;
	}
	
	public abstract TickMarkElement.Factory getFloatElement();
	
	public LabelAlignmentElement.Factory getGroupBuild()
	{
		return null;
	}
	
	public abstract DropLinesElement getGotoElement();
	
	public DisplayUnitsElement getHeaderBuild()
	{
		return null;
	}
	
	public DisplayUnitsElement.Factory getIconBuild()
	{
		return null;
	}
	
	public ValueElement6 getImplementsElement()
	{
		return null;
	}
	
	public abstract TextBodyData.TextBodyFactory getImportElement();
	
	public ValueElement6.ValueCreator getInstanceofElement()
	{
		return null;
	}
	
	public abstract IntValueElement5 getIntElement();
	
	public abstract EffectNode.EffectNodeSetter getInterfaceElement();
	
	public abstract DropLinesElement.DropLinesFactory getLongElement();
	
	public abstract IntValueElement5 getNativeElement();
	
	public abstract ScalingElement getNewElement();
	
	public SignedIntElement.Factory getPackageElement()
	{
		return null;
	}
	
	public SignedIntElement getPrivateElement()
	{
		return null;
	}
	
	public ValueElement6 getProtectedElement()
	{
		return null;
	}
	
	public abstract ChildElement getPublicElement();
	
	public abstract ChildElement.ElementFactory getReturnElement();
	
	public abstract AxisPositionElement getShortElement();
	
	public BooleanElement3 getStaticElement()
	{
		return null;
	}
	
	public BooleanElement3.OverlayFactory getStrictfpElement()
	{
		return null;
	}
	
	public abstract AxisPositionElement.Factory getSuperElement();
	
	public BooleanElement3.OverlayFactory getSwitchElement()
	{
		return null;
	}
	
	public ValueElement6 getSynchronizedElement()
	{
		return null;
	}
	
	public abstract TitleElement getThisElement();
	
	public abstract ShapePropertiesElement getThrowElement();
	
	public IntValueElement3 getThrowsElement()
	{
		return null;
	}
	
	public ValueElement6.ValueCreator getTransientElement()
	{
		return null;
	}
	
	public abstract BooleanElement3 getTryElement();
	
	public abstract TitleElement.TitleCreator getVoidElement();
	
	public abstract EffectNode getVolatileElement();
	
	/**
	 * Adding an abstract accessor to this class forces every concrete subclass to implement it,
	 * while adding one with a null body does not.
	 */
	public abstract ShapePropertiesElement.ShapePropertiesFactory getWhileElement();
}
