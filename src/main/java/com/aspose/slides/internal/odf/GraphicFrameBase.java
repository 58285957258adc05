package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Base of the graphic frame elements (graphicFrame: its non-visual properties, transform and
 * graphic data), as a picture's alternate content holds them. The extension list is optional: by
 * default a frame has none.
 */
public abstract class GraphicFrameBase extends OpenXmlElementBase
{
    public abstract NvGraphicFramePrBase getNvGraphicFramePr();

    public abstract Transform2D2 getXfrm();

    public abstract GraphicDataParser getGraphicData();

    public EffectNode getExtLst()
    {
        return null;
    }

    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return null;
    }

    /**
     * Creates a graphic frame for its owner and returns it.
     */
    public abstract static class ChildFactory extends Delegate
    {
        public abstract GraphicFrameBase create();
    }

    public abstract static class ChildSetter extends Delegate
    {
    }
}
