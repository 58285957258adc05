package com.aspose.slides;

/**
 * <p>The placeholder a shape stands for: the index of the layout's placeholder whose data it
 * takes.</p>
 */
public final class Placeholder
{
    private final int index;

    Placeholder(int index)
    {
        this.index = index;
    }

    /**
     * <p>Returns the index of the layout's placeholder, counted from 0 in the layout's shape
     * order.</p>
     */
    public final int getIndex()
    {
        return index;
    }
}
