package com.aspose.slides;

/**
 * <p>A shape's state kept to put it back later: its frame and whether it is hidden.</p>
 */
final class StateSnapshot
{
    private final ShapeFrame frame;

    private final boolean hidden;

    StateSnapshot(ShapeFrame frame, boolean hidden)
    {
        this.frame = frame;
        this.hidden = hidden;
    }

    final ShapeFrame getFrame()
    {
        return frame;
    }

    final boolean isHidden()
    {
        return hidden;
    }
}
