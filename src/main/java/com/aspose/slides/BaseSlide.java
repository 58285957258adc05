package com.aspose.slides;

/**
 * <p>A slide of a presentation, or a layout or master slide: the top of the chain of objects
 * that its shapes belong to.</p>
 */
public abstract class BaseSlide implements ShapeContainer
{
    private final Presentation presentation;

    BaseSlide(Presentation presentation)
    {
        this.presentation = presentation;
    }

    /**
     * <p>Returns the presentation the slide belongs to.</p>
     */
    public final Presentation getPresentation()
    {
        return presentation;
    }

    /**
     * <p>Returns null: the slide is the top of its shapes' chain.</p>
     */
    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return null;
    }

    /**
     * <p>Returns the theme colours the slide's objects are drawn with.</p>
     */
    final IThemeEffectiveData createThemeEffective()
    {
        return ThemeEffectiveData.OFFICE;
    }
}
