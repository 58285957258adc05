package com.aspose.slides;

/**
 * <p>Asks a long drawing to stop: once interrupt() is called, the work it is handed to stops at
 * its next check.</p>
 */
public final class InterruptionToken
{
    private volatile boolean interrupted;

    /**
     * <p>Asks the work to stop.</p>
     */
    public final void interrupt()
    {
        interrupted = true;
    }

    /**
     * <p>Whether the work was asked to stop.</p>
     */
    public final boolean isInterruptionRequested()
    {
        return interrupted;
    }
}
