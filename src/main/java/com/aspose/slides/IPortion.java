package com.aspose.slides;

/**
 * <p>A run of text sharing one format.</p>
 */
public interface IPortion
{
    /**
     * <p>Returns the portion's format.</p>
     */
    IPortionFormat getPortionFormat();
}
