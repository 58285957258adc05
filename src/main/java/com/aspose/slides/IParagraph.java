package com.aspose.slides;

/**
 * <p>A paragraph of text.</p>
 */
public interface IParagraph
{
    /**
     * <p>Returns the paragraph's portions: runs of text sharing one format.</p>
     */
    IPortionCollection getPortions();
}
