package com.aspose.slides;

/**
 * <p>What an editor may not change on an auto shape. The locks don't change how the shape is
 * drawn.</p>
 */
public interface IAutoShapeLock
{
    /** <p>Sets whether the shape's adjust handles can't be moved.</p> */
    void setAdjustHandlesLocked(boolean value);

    /** <p>Sets whether the shape's arrowheads can't be changed.</p> */
    void setArrowheadsLocked(boolean value);

    /** <p>Sets whether the shape keeps its aspect ratio when resized.</p> */
    void setAspectRatioLocked(boolean value);

    /** <p>Sets whether the shape's points can't be edited.</p> */
    void setEditPointsLocked(boolean value);

    /** <p>Sets whether the shape can't be grouped with others.</p> */
    void setGroupingLocked(boolean value);

    /** <p>Sets whether the shape can't be moved.</p> */
    void setPositionLocked(boolean value);

    /** <p>Sets whether the shape can't be rotated.</p> */
    void setRotateLocked(boolean value);

    /** <p>Sets whether the shape can't be selected.</p> */
    void setSelectLocked(boolean value);

    /** <p>Sets whether the shape's geometry can't be changed.</p> */
    void setShapeTypeLocked(boolean value);

    /** <p>Sets whether the shape can't be resized.</p> */
    void setSizeLocked(boolean value);

    /** <p>Sets whether the shape's text can't be edited.</p> */
    void setTextLocked(boolean value);
}
