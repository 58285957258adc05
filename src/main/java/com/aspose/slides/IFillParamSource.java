package com.aspose.slides;

/**
 * <p>Something that gives what a fill draws.</p>
 */
public interface IFillParamSource
{
    /**
     * <p>Returns what the fill draws: its type, colour and picture.</p>
     */
    FillParams getFillParams();
}
