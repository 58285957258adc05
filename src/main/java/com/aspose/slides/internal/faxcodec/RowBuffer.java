package com.aspose.slides.internal.faxcodec;

import com.aspose.slides.internal.strips.StripInfo;

/**
 * The rows of one strip as they are decoded: runs of white (colour 0) and black (colour 1) pixels
 * are appended to the current row, which the decoder ends (a run break) and moves past with
 * advanceRun. The run lengths of the finished row serve as the reference line of the next one.
 * The buffer also keeps a bit position in the coded data (getCurrentPos) that error recovery moves
 * with seek.
 */
public class RowBuffer {
    private final int columns;
    private int rows;
    private int rowLength;
    private int[] image;
    private int row;
    private int column;
    private int[] runs;
    private int runIndex;
    private int currentPos;

    /**
     * @param columns     pixels in each coded row
     * @param startBit    the bit where the strip's coded data begins
     * @param msbFirst    whether the coded data's fill order is most significant bit first; the
     *                    BitReader already puts the bits in order, so white is 0 and black 1 either way
     */
    public RowBuffer(StripInfo strip, int columns, int startBit, boolean msbFirst) {
        this.columns = columns;
        this.rows = strip.getHeight();
        this.rowLength = strip.getWidth();
        this.currentPos = startBit;
        this.runs = new int[columns + 2];
    }

    /**
     * Starts writing into image, a row of the strip's width after another, at its first row.
     */
    public final void setRow(int[] image, StripInfo strip) {
        this.image = image;
        this.rows = strip.getHeight();
        this.rowLength = strip.getWidth();
        this.row = 0;
        startRow();
    }

    private void startRow() {
        column = 0;
        runIndex = 0;
        java.util.Arrays.fill(runs, 0);
    }

    /**
     * True until the last row is complete.
     */
    public final boolean hasMore() {
        return row < rows - 1 || (row < rows && column < columns);
    }

    /**
     * True when the current row is complete.
     */
    public final boolean hasRunBreak() {
        return column >= columns;
    }

    /**
     * Moves to the start of the next row, in white.
     */
    public final void advanceRun() {
        row++;
        startRow();
    }

    public final boolean isRowStart() {
        return column == 0;
    }

    /**
     * The colour of the run being written: 0 white, 1 black.
     */
    public final int getColor() {
        return runIndex & 1;
    }

    /**
     * Ends the current run; the next run has the other colour.
     */
    public final void toggleColor() {
        if (runIndex + 1 >= runs.length) {
            runs = java.util.Arrays.copyOf(runs, runs.length * 2);
        }
        runIndex++;
    }

    /**
     * Writes count pixels of the current colour, as many as fit in the row; count 0 or less writes
     * nothing.
     */
    public final void advance(int count) {
        count = Math.min(count, columns - column);
        if (count <= 0) {
            return;
        }
        int value = getColor();
        int start = row * rowLength + column;
        int end = row * rowLength + Math.min(column + count, rowLength);
        for (int i = start; i < end && i < image.length; i++) {
            image[i] = value;
        }
        runs[runIndex] += count;
        column += count;
    }

    /**
     * The run lengths of the current row, white first, in white/black pairs: a row ending in white
     * ends with an empty black run. A row that is all white gives {columns, 0}.
     */
    public final int[] getRefChanges() {
        int count = runIndex + 1;
        if (count > 1 && runs[count - 1] == 0) {
            count--;
        }
        int[] changes = new int[count + (count & 1)];
        System.arraycopy(runs, 0, changes, 0, count);
        return changes;
    }

    public final int getCurrentPos() {
        return currentPos;
    }

    /**
     * Error recovery: ends the current row in its current colour and keeps position (rounded up
     * to a multiple of byteAlignment bytes when that is above 0) as the current position.
     */
    public final void seek(int position, int byteAlignment) {
        advance(columns - column);
        if (byteAlignment > 0) {
            int alignBits = byteAlignment * 8;
            position = (position + alignBits - 1) / alignBits * alignBits;
        }
        currentPos = position;
    }
}
