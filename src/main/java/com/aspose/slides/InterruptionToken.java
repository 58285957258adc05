package com.aspose.slides;

/**
 * <p>Tells a long drawing whether it was asked to stop; the work it is handed to checks it.</p>
 */
public final class InterruptionToken
{
    private volatile boolean interrupted;

    /**
     * <p>Whether the work was asked to stop.</p>
     */
    public final boolean isInterruptionRequested()
    {
        return interrupted;
    }
}
