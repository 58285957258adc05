package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The 3-D scene (camera, light rig, backdrop) of shape, group and effect style properties. Its
 * parts are not modelled: the element is kept as raw XML text as read and written back unchanged.
 */
public class Scene3d extends RawElementData
{
    public Scene3d()
    {
    }

    public Scene3d(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the owner's scene3d and returns it.
     */
    public abstract static class Scene3dFactory extends Delegate
    {
        public abstract Scene3d create();
    }

    /**
     * Sets the owner's scene3d.
     */
    public abstract static class Scene3dSetter extends Delegate
    {
        public abstract void apply(Scene3d value);
    }
}
