package com.aspose.slides;

import com.aspose.slides.internal.drawing.TransformMatrix;

/**
 * <p>A shape of a slide made by the library itself: where it lies (its frame), whether it is
 * hidden, the placeholder it stands for, and the object it belongs to, through which it finds
 * its slide and presentation.</p>
 */
public abstract class Shape implements ShapeContainer
{
    private final ShapeContainer parent;

    private ShapeFrame frame = new ShapeFrame(0.0F, 0.0F, 0.0F, 0.0F, (byte)0, (byte)0, 0.0F);

    private boolean hidden;

    private Placeholder placeholder;

    Shape(ShapeContainer parent)
    {
        this.parent = parent;
    }

    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return parent;
    }

    /**
     * <p>Returns where the shape lies: position and size in points, flips and rotation; at 0, 0
     * with no size until set.</p>
     */
    final ShapeFrame getFrame()
    {
        return frame;
    }

    /**
     * <p>Moves, sizes, flips and turns the shape as the frame says.</p>
     */
    final void updateFrame(ShapeFrame value)
    {
        frame = value;
    }

    /**
     * <p>Returns the shape's width in points.</p>
     */
    public final float getWidth()
    {
        return frame.getWidth();
    }

    /**
     * <p>Returns the shape's height in points.</p>
     */
    public final float getHeight()
    {
        return frame.getHeight();
    }

    /**
     * <p>Whether the shape is hidden, and so not drawn; false until a snapshot put back (applyState) says so.</p>
     */
    public final boolean getHidden()
    {
        return hidden;
    }

    /**
     * <p>Returns the placeholder the shape stands for, or null when it stands for none.</p>
     */
    public final Placeholder getPlaceholder()
    {
        return placeholder;
    }

    /**
     * <p>Returns the slide the shape is on: the first slide found going up through the objects
     * it belongs to, or null when it is on none.</p>
     */
    final BaseSlide getParentSlideContainer()
    {
        for (ShapeContainer container = parent; container != null; container = container.getParent_Immediate())
        {
            if (container instanceof BaseSlide)
                return (BaseSlide)container;
        }
        return null;
    }

    /**
     * <p>Returns the slide the shape is on, or null.</p>
     */
    public final BaseSlide getSlide()
    {
        return getParentSlideContainer();
    }

    /**
     * <p>Returns the presentation of the shape's slide, or null when the shape is on no
     * slide.</p>
     */
    public final Presentation getPresentation()
    {
        BaseSlide slide = getParentSlideContainer();
        return slide == null ? null : slide.getPresentation();
    }

    /**
     * <p>Returns the matrix that turns and flips the shape's content as the frame says, about
     * the frame's centre; it doesn't move the content to the frame's position.</p>
     */
    final TransformMatrix createTransform(ShapeFrame frame)
    {
        TransformMatrix matrix = new TransformMatrix();
        float centerX = frame.getWidth() / 2;
        float centerY = frame.getHeight() / 2;
        matrix.translate(centerX, centerY);
        matrix.setRotation(frame.getRotation());
        matrix.scale(frame.getFlipH() == 1 ? -1 : 1, frame.getFlipV() == 1 ? -1 : 1);
        matrix.translate(-centerX, -centerY);
        return matrix;
    }

    /**
     * <p>Returns the matrix that places the shape's content on the slide: moved to the frame's
     * position, then turned and flipped as createTransform does.</p>
     */
    final TransformMatrix getFrameMatrix()
    {
        TransformMatrix matrix = new TransformMatrix();
        matrix.translate(frame.getX(), frame.getY());
        matrix.multiply(createTransform(frame));
        return matrix;
    }

    /**
     * <p>Returns the shapes this one holds: a shape made by the library holds none.</p>
     */
    final Shape[] getShapes()
    {
        return new Shape[0];
    }

    /**
     * <p>Scales the shape's position and size, x by scaleX and y by scaleY; its content's fonts
     * scale by fontScale in the shapes that hold text.</p>
     */
    void scaleContent(float scaleX, float scaleY, float fontScale)
    {
        frame = new ShapeFrame(frame.getX() * scaleX, frame.getY() * scaleY, frame.getWidth() * scaleX,
                frame.getHeight() * scaleY, frame.getFlipH(), frame.getFlipV(), frame.getRotation());
    }

    /**
     * <p>Puts the shape back as a snapshot holds it: its frame and whether it is hidden.</p>
     */
    void applyState(StateSnapshot state)
    {
        frame = state.getFrame();
        hidden = state.isHidden();
    }

    /**
     * <p>Takes what the shape inherits from its slide's layout. A shape holds nothing of its
     * own that a layout gives; a graphic object standing for a placeholder takes the placeholder's
     * data in its own updateFromLayout.</p>
     */
    void updateFromLayout()
    {
    }
}
