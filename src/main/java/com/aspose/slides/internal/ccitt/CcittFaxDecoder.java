/*
 * Decodes CCITT fax-compressed image strips into arrays holding one int per pixel and writes the
 * rows to an output element. decodeStrip builds a StripDecoder, which wraps the stream in a
 * BitReader and a RowBuffer and picks a row decoder from the compression type and options. The
 * dispatcher then calls that decoder's decode, which fills an array for the whole strip and hands
 * it to a RowCopyBlock; the dispatcher calls the block back to copy the rows out. All row decoders
 * share one BitReader and one RowBuffer: the reader gives bit positions and code lookups, and the
 * buffer tracks color, position, run breaks and the previous row's changes. Every decoding error
 * goes through DecoderBase.handleError, which either seeks forward or throws, depending on the
 * encoding mode.
 */
package com.aspose.slides.internal.ccitt;

import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.strips.StripInfo;
import com.aspose.slides.internal.strips.StripSpan;
import com.aspose.slides.internal.compression.CompressionType;
import com.aspose.slides.internal.streams.StreamSource;
import com.aspose.slides.internal.images.ImageSource;
import com.aspose.slides.internal.pipeline.AnyElementData;
import com.aspose.slides.internal.pipeline.Decodable;
import com.aspose.slides.internal.dispatch.DecodeResult;
import com.aspose.slides.internal.dispatch.StripDispatcher;
import com.aspose.slides.internal.dispatch.StripParams;
import com.aspose.slides.internal.errors.DecoderException;
import com.aspose.slides.internal.decoding.BaseStripDecoder;
import com.aspose.slides.internal.faxcodec.BitReader;
import com.aspose.slides.internal.faxcodec.HuffmanCode;
import com.aspose.slides.internal.faxcodec.LookupResult;
import com.aspose.slides.internal.faxcodec.RowBuffer;
import com.aspose.slides.internal.faxtables.HuffmanTables;
import com.aspose.slides.ms.System.EnumBase;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Strip decoder for fax-coded data. Its columns, fill order, options, offsets and compression type
 * come from the base class parameters, and the extra StripParams decide how errors are recovered.
 */
public class CcittFaxDecoder extends BaseStripDecoder {

    /**
     * Upper limit on width times height for one decoded strip, checked in StripDecoder.decode. At
     * its starting value of 0 the check is off. It is static, so every instance shares it.
     */
    private static int maxDecodeSize = 0;
    /**
     * Passed to every row decoder; DecoderBase reads its encoding mode and byte alignment to pick
     * the error policy.
     */
    private final StripParams stripParams;

    public CcittFaxDecoder(ImageSource imageSource, int width, int height, StripParams stripParams) {
        super(imageSource, width, height);
        this.stripParams = stripParams;
    }

    public static int getMaxDecodeSize() {
        return maxDecodeSize;
    }

    @Override
    public void decodeStrip(StreamSource stream, StripInfo params, AnyElementData output) {
        // The StripDecoder is built once per call, and the dispatcher then drives it through
        // Decodable.decode with the strip parameters.
        StripDecoder decodable = new StripDecoder(this, stream, output, params.copy());
        StripDispatcher.process(params.copy(), decodable);
    }

    /**
     * Adapts the chosen row decoder to the dispatcher: the constructor does all setup, and decode
     * produces the pixels and passes them on for output.
     */
    private static class StripDecoder implements Decodable {

        private final AnyElementData output;
        private final BitStripDecoder decoder;

        public StripDecoder(
                CcittFaxDecoder decoder, StreamSource stream,
                AnyElementData output, StripInfo params
        ) {
            this.output = output;
            // The offsets array is only used for its length here; the BitReader is told how many
            // strips exist and where the data starts.
            long[] offsets = decoder.getParams().getOffsets();
            int startOffset = decoder.getStartOffset();
            BitReader bitReader = new BitReader(stream.getStream(), decoder.getParams(),
                    decoder.getRowBytes(), offsets.length, startOffset);
            // setCursor returns the bit position reached, and RowBuffer starts from that value.
            // tryCopyPrevious later compares the reader's cursor against the buffer's position.
            int startBit = bitReader.setCursor(params.getStartBit());
            RowBuffer rowBuffer = new RowBuffer(
                    params.copy(), decoder.getColumns(), startBit,
                    decoder.getParams().getFillOrder() == 0);
            StripParams stripParameters = decoder.stripParams;
            // Compression type 3 goes to the one- or two-dimensional Group 3 decoder depending on
            // option bit 0, type 4 to Group 4, and type 2 to the run decoder that byte-aligns at
            // run breaks. Any other type throws with the CompressionType name.
            switch (decoder.getCompressionType()) {
                case 3:
                    long options = decoder.getParams().getOptions();
                    // bit 1 requests uncompressed mode, bit 0 selects 2D coding
                    if ((options & 2L) == 2L) {
                        throw new DecoderException("Uncompressed mode is not supported for CcittFax3.");
                    }

                    this.decoder = ((options & 1L) == 1L)
                            ? new Group3TwoDimDecoder(decoder.getColumns(), bitReader, rowBuffer, stripParameters, params.copy())
                            : new Group3Decoder(decoder.getColumns(), bitReader, rowBuffer, stripParameters, params.copy());
                    break;
                case 4:
                    this.decoder = new Group4Decoder(decoder.getColumns(), bitReader, rowBuffer, stripParameters, params.copy());
                    break;
                case 2:
                    this.decoder = new HuffmanRunDecoder(decoder.getColumns(), bitReader, rowBuffer, stripParameters, params.copy());
                    break;
                default:
                    throw new DecoderException(
                            StringHelper.concat("The compression ",
                                    EnumBase.getName(CompressionType.class, decoder.getCompressionType()),
                                    " is not supported"));
            }
        }

        @Override
        public void decode(StripInfo params) {
            // For example, a width of 1728 and a height of 100 give 172800, which raises
            // OutOfMemoryException only when a positive limit smaller than that has been set.
            int size = params.getWidth() * params.getHeight();
            if ((CcittFaxDecoder.getMaxDecodeSize() > 0) && (size > CcittFaxDecoder.getMaxDecodeSize()))
                throw new OutOfMemoryException();
            // The whole strip is decoded into one array before any of it reaches the output.
            int[] imageData = decoder.decode(params.copy());
            RowCopyBlock block = new RowCopyBlock(imageData, output, params.copy());
            // The dispatcher calls the block back with the parameters it wants written, and these
            // may describe a different layout from the decoded one. The block therefore keeps the
            // decoded parameters to compare against.
            StripDispatcher.process(params.copy(), block);
        }

        /**
         * Holds one decoded strip and writes it out. It passes the array through unchanged when
         * the layouts match, and otherwise slices out the requested rows.
         */
        private static class RowCopyBlock implements Decodable {

            /**
             * Parameters the pixel array was decoded with, filled in by copyTo in the constructor.
             * Its row index and width locate rows inside previousRows.
             */
            private final StripInfo previousParams = new StripInfo();
            private final AnyElementData output;
            private final int[] previousRows;

            public RowCopyBlock(int[] previousRows, AnyElementData output, StripInfo params) {
                this.output = output;
                this.previousRows = previousRows;
                params.copyTo(previousParams);
            }

            @Override
            public void decode(StripInfo params) {
                // With the same layout, the decoded array goes to writeRows unchanged, using the
                // requested stride and padding.
                if (StripInfo.isSameLayout(params, previousParams)) {
                    output.writeRows(
                            params.copy(), previousRows,
                            params.getLayout().getStride(),
                            new StripSpan(params.getBitPadding(), params.getFlags()));
                    return;
                }

                int width = params.getWidth();
                int size = params.getHeight() * width;
                int[] imageData = new int[size];
                // The requested rows may begin below the first decoded row. For example, decoded
                // rows starting at row 16 with width 80 and a request at row 20 give startRow 4
                // and srcOffset 320.
                int startRow = params.getRowIndex() - previousParams.getRowIndex();
                int srcRowWidth = previousParams.getWidth();
                int srcOffset = startRow * srcRowWidth;
                // With equal bytes per row and padding, one bulk copy takes the rows. Continuing
                // the example, 8 requested rows copy 640 values starting at offset 320.
                if ((params.getBytesPerRow() == previousParams.getBytesPerRow()) &&
                        params.getBitPadding() == previousParams.getBitPadding()) {
                    System.arraycopy(previousRows, srcOffset, imageData, 0, size);
                } else {
                    int dstOffset = 0;
                    // The buffers hold one value per pixel, so each row copies width values from
                    // the start of its source row and steps the source by the source width (e.g.
                    // 64 of every 80).
                    for (int y = 0; y < params.getHeight(); y++, srcOffset += srcRowWidth, dstOffset += width) {
                        System.arraycopy(previousRows, srcOffset, imageData, dstOffset, width);
                    }
                }

                output.writeRows(params.copy(), imageData, params.getLayout().getStride(),
                        new StripSpan(params.getBitPadding(), params.getFlags()));
            }
        }

        /**
         * Base for the row decoders. decode allocates the strip image, binds it to the RowBuffer
         * and runs the subclass's decodeLoop, which must fill it through the shared buffer.
         */
        private abstract static class BitStripDecoder extends DecoderBase {

            /**
             * Bytes per row of the strip this decoder was built for; it is compared with each
             * decoded strip.
             */
            private final int rowWidth;
            /**
             * Recomputed on every decode. tryCopyPrevious can only succeed while it is true.
             */
            private boolean widthMatches;

            protected BitStripDecoder(
                    BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(bitReader, rowBuffer, parameters);
                this.rowWidth = stripParameters.getBytesPerRow();
            }

            /**
             * Finds and consumes an end-of-line marker. The first loop peeks 11 bits and slides
             * forward one bit at a time until all 11 are zero; status 2 records an error, and any
             * status other than 0 or 2 stops without one. The second loop skips zero bytes eight
             * bits at a time, then consumes up to and including the first set bit, leaving the
             * reader just after the marker's closing 1.
             */
            protected static DecodeResult readEol(BitReader bitReader) {
                boolean state;
                DecodeResult result = new DecodeResult();
                result.ok = true;
                while (true) {
                    LookupResult r = bitReader.peek(11, false).copy();
                    state = false;
                    if (r.status == 2) {
                        result.message = r.message;
                        result.ok = false;
                        break;
                    } else if (r.status == 0) {
                        if (bitReader.peekBits(11) == 0) {
                            state = true;
                            break;
                        }
                        bitReader.skipBits(1);
                    } else {
                        break;
                    }
                }
                if (state) {
                    do {
                        LookupResult r = bitReader.peek(8, false).copy();
                        if (r.status == 2) {
                            result.message = r.message;
                            result.ok = false;
                            break;
                        }
                        // Continue if have no error
                        if (r.status == 0) {
                            if (bitReader.peekBits(8) != 0) {
                                // consume bits up to and including the next set bit
                                int bit;
                                do {
                                    bit = bitReader.peekBits(1);
                                    bitReader.skipBits(1);
                                } while (bit == 0);
                                break;
                            }
                            bitReader.skipBits(8);
                        } else {
                            break;
                        }
                    } while (true);
                }
                return result;
            }

            protected abstract void decodeLoop();

            public int[] decode(StripInfo stripParameters) {
                // One int per pixel. The same array is returned after RowBuffer has written into
                // it.
                int[] image = new int[stripParameters.getWidth() * stripParameters.getHeight()];
                widthMatches = rowWidth == stripParameters.getBytesPerRow();
                rowBuffer.setRow(image, stripParameters.copy());
                decodeLoop();
                return image;
            }

            /**
             * Succeeds only when the widths match and the reader's cursor equals the RowBuffer's
             * current position. Callers then discard the reference row captured at the run break.
             */
            protected boolean tryCopyPrevious() {
                if (widthMatches && (bitReader.getCursor() == rowBuffer.getCurrentPos())) {
                    bitReader.setCursor(rowBuffer.getCurrentPos());
                    return true;
                }
                return false;
            }
        }

        /**
         * Codes every row two-dimensionally against the previous row's changes and reads no
         * end-of-line markers.
         */
        private static class Group4Decoder extends BitStripDecoder {

            private final TwoDimensionalDecoder refDecoder;
            private final int initialWidth;

            public Group4Decoder(
                    int initialWidth, BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(bitReader, rowBuffer, parameters, stripParameters.copy());
                refDecoder = new TwoDimensionalDecoder(rowBuffer, initialWidth, bitReader, parameters);
                // The starting reference is one run spanning the full width followed by a zero
                // run. The first changing element of the reference therefore sits at the row end.
                refDecoder.setReferenceChanges(new int[]{initialWidth, 0});
                this.initialWidth = initialWidth;
            }

            @Override
            protected void decodeLoop() {
                int[] refChanges;
                while (rowBuffer.hasMore()) {
                    // At a run break, the changes the RowBuffer recorded for the finished row
                    // become the new reference. If tryCopyPrevious succeeds, the starting
                    // single-run list is used instead.
                    if (rowBuffer.hasRunBreak()) {
                        refChanges = rowBuffer.getRefChanges();
                        rowBuffer.advanceRun();
                        if (tryCopyPrevious()) {
                            refChanges = new int[]{initialWidth, 0};
                        }
                        refDecoder.setReferenceChanges(refChanges);
                    }
                    refDecoder.decodeTwoDimRow();
                }
            }
        }

        /**
         * Each row starts with an end-of-line marker and one tag bit. A nonzero tag means the row
         * is run-length coded, and zero means it is coded two-dimensionally against
         * lastRefChanges.
         */
        private static class Group3TwoDimDecoder extends RunLengthDecoderBase {

            private final TwoDimensionalDecoder twoDimDecoder;
            /**
             * Keeps the tag of the latest row start across loop passes until the next row start.
             */
            private boolean skipRow;
            /**
             * Reference changes captured at the latest run break. They become null when
             * tryCopyPrevious succeeds, and a two-dimensional row then reaches decodeTwoDimRow's
             * missing-reference error.
             */
            private int[] lastRefChanges;

            public Group3TwoDimDecoder(
                    int width, BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(width, bitReader, rowBuffer, parameters, stripParameters.copy());
                twoDimDecoder = new TwoDimensionalDecoder(rowBuffer, width, bitReader, parameters);
            }

            @Override
            protected final void decodeLoop() {
                while (rowBuffer.hasMore()) {
                    if (rowBuffer.hasRunBreak()) {
                        lastRefChanges = rowBuffer.getRefChanges();
                        rowBuffer.advanceRun();
                        if (tryCopyPrevious())
                            lastRefChanges = null;
                    }
                    if (rowBuffer.isRowStart()) {
                        DecodeResult result = readEol(bitReader).copy();
                        if (!result.ok) {
                            handleError(result.message);
                            // After recovery, continue restarts the pass from the run-break check.
                            // In encoding mode 0, handleError throws instead, so the loop is left.
                            continue;
                        }

                        LookupResult r = bitReader.peek(1, true).copy();
                        if (r.status != 0) {
                            handleError(r.message);
                            continue;
                        }

                        // The tag bit directly follows the marker and is consumed here, so the row
                        // data starts at the next bit.
                        skipRow = r.value != 0;
                        bitReader.skipBits(1);

                        // The reference is reset only for two-dimensional rows. A run-coded row
                        // leaves twoDimDecoder's state as it was.
                        if (!skipRow)
                            twoDimDecoder.setReferenceChanges(lastRefChanges);
                    }

                    if (skipRow)
                        decodeRuns();
                    else
                        twoDimDecoder.decodeTwoDimRow();
                }
            }
        }

        /**
         * One-dimensional Group 3: an end-of-line marker is read at each row start, and the row is
         * then run-length coded.
         */
        private static class Group3Decoder extends RunLengthDecoderBase {

            public Group3Decoder(
                    int width, BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(width, bitReader, rowBuffer, parameters, stripParameters.copy());
            }

            @Override
            protected void decodeLoop() {
                while (rowBuffer.hasMore()) {
                    if (rowBuffer.hasRunBreak()) {
                        rowBuffer.advanceRun();
                        tryCopyPrevious();
                    }
                    if (rowBuffer.isRowStart()) {
                        DecodeResult result = readEol(bitReader).copy();
                        if (!result.ok) {
                            handleError(result.message);
                            continue;
                        }
                    }
                    decodeRuns();
                }
            }
        }

        /**
         * No end-of-line markers: rows are run-length coded one after another, and at each run
         * break the reader is aligned to a byte boundary.
         */
        private static class HuffmanRunDecoder extends RunLengthDecoderBase {

            public HuffmanRunDecoder(
                    int width, BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(width, bitReader, rowBuffer, parameters, stripParameters.copy());
            }

            @Override
            protected void decodeLoop() {
                while (rowBuffer.hasMore()) {
                    if (rowBuffer.hasRunBreak()) {
                        rowBuffer.advanceRun();
                        tryCopyPrevious();
                        bitReader.alignToByte();
                    }
                    decodeRuns();
                }
            }
        }

        /**
         * Shared one-dimensional decoding of alternating white and black runs, driven by
         * RowBuffer's current color.
         */
        private abstract static class RunLengthDecoderBase extends BitStripDecoder {

            /**
             * Row width in pixels; decodeRuns stops once codedPos reaches it.
             */
            private final int columns;
            /**
             * Sum of partial-run codes (actions 9 to 11) not yet written. The terminating code's
             * length is added to it before it is cleared; for example, a partial 64 followed by a
             * terminating 5 writes a 69-pixel run.
             */
            private int pendingRun;
            /**
             * Pixels decoded so far in the current row. It is reset only at row start, so a row is
             * resumed across calls.
             */
            private int codedPos;

            protected RunLengthDecoderBase(
                    int width, BitReader bitReader, RowBuffer rowBuffer,
                    StripParams parameters, StripInfo stripParameters) {
                super(bitReader, rowBuffer, parameters, stripParameters.copy());
                this.columns = width;
            }

            protected void decodeRuns() {
                if (rowBuffer.isRowStart())
                    codedPos = 0;

                int color = rowBuffer.getColor();
                boolean decoding = true;
                HuffmanCode code;
                // White (color 0) is looked up with 12 bits in the white table, and black with 13
                // bits in the black table. The color is reread after every completed run.
                while (codedPos < columns && decoding) {
                    int[] lookupCodes = HuffmanTables.blackCodes();
                    int lookupLength = 13;
                    if (color == 0) {
                        lookupLength = 12;
                        lookupCodes = HuffmanTables.whiteCodes();
                    }
                    LookupResult r = bitReader.peek(lookupLength, true).copy();
                    // Status 2 is a read error. codedPos is set to columns so a later call for the
                    // same row decodes nothing, and the fill below is not reached.
                    if (r.status == 2) {
                        handleError(r.message);
                        codedPos = columns;
                        return;
                    }
                    if (r.status == 0) {
                        code = HuffmanCode.lookup(lookupCodes, r.value);
                    } else {
                        code = HuffmanCode.empty();
                    }
                    bitReader.skipBits(code.getBitLength() & 255);

                    switch (code.getAction()) {
                        // Actions other than 7 to 12 consume the code's bits and read the next
                        // code without moving position.
                        default:
                            continue;
                        case 7:
                        case 8:
                            // run complete: write accumulated length and switch color
                            int runLength = pendingRun + code.getArgument();
                            codedPos += runLength;
                            pendingRun = 0;

                            rowBuffer.advance(runLength);
                            rowBuffer.toggleColor();
                            color = rowBuffer.getColor();
                            break;
                        case 9:
                        case 10:
                        case 11:
                            // partial run length, accumulated until the run completes
                            pendingRun += code.getArgument();
                            break;
                        // Action 12 ends the row early; the remaining pixels are filled in below.
                        case 12:
                            decoding = false;
                            break;
                    }
                }

                // Moves the RowBuffer over any pixels no code covered, so the row ends at columns.
                // A row that was overrun gives a negative value, and nothing is added.
                int fillLength = columns - codedPos;
                if (fillLength > 0) {
                    rowBuffer.advance(fillLength);
                }
            }
        }

        /**
         * Holds the shared reader and buffer along with the error policy. With null parameters
         * both settings stay 0, and every error throws.
         */
        private abstract static class DecoderBase {

            protected final BitReader bitReader;
            protected final RowBuffer rowBuffer;
            private int encodingMode;
            private int byteAlignment;

            protected DecoderBase(BitReader bitReader, RowBuffer rowBuffer, StripParams parameters) {
                this.bitReader = bitReader;
                this.rowBuffer = rowBuffer;
                if (parameters != null) {
                    encodingMode = parameters.getEncodingMode();
                    byteAlignment = parameters.getByteAlignment();
                }
            }

            /**
             * Mode 2 seeks the RowBuffer to one past its current position. Mode 1 maps the current
             * position through the BitReader's findPosition and seeks there. Both pass
             * byteAlignment to seek. Any other mode throws a DecoderException naming the strip
             * index and the message.
             */
            protected void handleError(String message) {
                if (encodingMode == 2) {
                    int pos = rowBuffer.getCurrentPos();
                    rowBuffer.seek(pos + 1, byteAlignment);
                } else if (encodingMode == 1) {
                    int pos = bitReader.findPosition(rowBuffer.getCurrentPos());
                    rowBuffer.seek(pos, byteAlignment);
                } else {
                    throw new DecoderException(
                            StringHelper.concat(
                                    "Cannot decode strip ",
                                    Int32Helper.toText(bitReader.getStripIndex()),
                                    ". Details: ", message
                            ));
                }
            }
        }

        /**
         * Decodes two-dimensionally coded rows. refChanges holds the reference row's run lengths
         * in alternating colors; refIndex is the next entry and refPos is the pixel reached by the
         * entries already consumed. currentPos is the position in the row being written.
         */
        private static class TwoDimensionalDecoder extends DecoderBase {

            private final int width;
            private int currentPos;
            private int refPos;
            private int refIndex;
            private int[] refChanges;

            public TwoDimensionalDecoder(
                    RowBuffer rowBuffer, int width,
                    BitReader bitReader, StripParams parameters) {
                super(bitReader, rowBuffer, parameters);
                this.width = width;
            }

            /**
             * Reads one complete run in the current color and is used twice by horizontal mode.
             * Partial codes build up in runUpdate until a terminating code advances the RowBuffer,
             * flips the color and moves currentPos. It returns false after an error or an action 0
             * or 12 code, having set currentPos to width.
             */
            private boolean readRowEnd(int lookupBitCount) {
                boolean hasMoreData = true;
                int[] tableWithCodes = HuffmanTables.whiteCodes();
                if (rowBuffer.getColor() == 1) {
                    tableWithCodes = HuffmanTables.blackCodes();
                }
                HuffmanCode huffmanCode;
                boolean runEnded = false;
                int runUpdate = 0;
                while (!runEnded) {
                    LookupResult result = bitReader.peek(lookupBitCount, true).copy();
                    int lookupValue = result.value;
                    int status = result.status;

                    // A lookup value of zero or less counts as an error, the same as a nonzero
                    // status.
                    if (lookupValue <= 0 || status != 0) {
                        handleError(result.message);
                        currentPos = width;
                        return false;
                    }

                    huffmanCode = HuffmanCode.lookup(tableWithCodes, lookupValue);
                    bitReader.skipBits(huffmanCode.getBitLength() & 255);
                    switch (huffmanCode.getAction()) {
                        case 7:
                        case 8:
                            runUpdate += huffmanCode.getArgument();
                            rowBuffer.advance(runUpdate);
                            rowBuffer.toggleColor();
                            currentPos += runUpdate;
                            runEnded = true;
                            break;

                        case 9:
                        case 10:
                        case 11:
                            runUpdate += huffmanCode.getArgument();
                            break;

                        case 0:
                        case 12:
                            handleError("EOL has been found");
                            currentPos = width;
                            runEnded = true;
                            hasMoreData = false;
                            break;
                    }
                }
                return hasMoreData;
            }

            /**
             * Places the next change at b1 plus adjust, where b1 starts as refPos plus the next
             * reference run. For example, with refPos 0, refChanges {10, 5, 20, 0}, currentPos 12
             * and adjust 0, b1 is 10, which is not past 12. The loop moves it to 10 + 5 + 20 = 35,
             * and 23 pixels are written.
             */
            private void handleVerticalMode(int adjust) {
                String msg = "Vertical code is incorrect.";
                int b1Pos = refPos;
                if (refIndex < refChanges.length) {
                    b1Pos += refChanges[refIndex];
                }
                // The search is skipped only at row start when b1 plus adjust is not negative;
                // there b1 is used as it is.
                if (currentPos > 0 || (b1Pos + adjust) < 0) {
                    int i = 1;

                    //Keep looking a position from reference line that is greater than current position
                    //and difference between is greater than adjustment value.
                    while (refIndex + i + 1 < refChanges.length //Next change is exists in reference line
                            &&
                            (b1Pos <= currentPos || b1Pos + adjust <= currentPos)) {
                        //Move up pointer and shift
                        b1Pos += refChanges[refIndex + i++];
                        b1Pos += refChanges[refIndex + i++];
                    }
                }

                int newColPosition = b1Pos + adjust;
                int offset = newColPosition - currentPos;
                // A step that is zero or backwards is an error once refIndex has moved off the
                // first entry. At refIndex 0 it is still passed to advance.
                if (offset <= 0 && refIndex > 0) {
                    handleError(msg);
                    currentPos = width;
                } else {
                    rowBuffer.advance(offset);
                    rowBuffer.toggleColor();
                    currentPos = newColPosition;

                    // Walks the reference so that refPos ends up near the new position. It takes
                    // one entry, then adds pairs while the next run does not pass currentPos,
                    // stopping at width or the last pair. In the example, with width 40, it ends
                    // at refPos 35 and refIndex 3.
                    if (refPos <= newColPosition && refIndex < refChanges.length) {
                        // Reference position is not past the new position: move along the reference line
                        refIndex++;
                        int runLength = refChanges[refIndex - 1];
                        while (true) {
                            refPos += runLength;
                            if (refPos >= width || refIndex >= refChanges.length - 1) {
                                break;
                            }
                            int nextChange = refChanges[refIndex];
                            if (refPos + nextChange > currentPos) {
                                break;
                            }
                            refPos += nextChange;
                            runLength = refChanges[refIndex + 1];
                            refIndex += 2;
                        }

                    } else if (refPos > newColPosition) {
                        // Current change is located earlier than ref current position
                        if (refIndex == 0) {
                            handleError("Cannot adjust reference position backwards. No more changes exist.");
                            currentPos = width;
                        } else {
                            refIndex--;
                            refPos -= refChanges[refIndex];
                        }
                    }
                }
            }

            /**
             * Reads 7-bit mode codes until currentPos reaches width. Action 1 is pass, 2 is
             * horizontal, 3 to 5 are vertical with offset 0, plus the argument and minus the
             * argument, and 12 fills the rest of the row. On any error, currentPos is set to width
             * so the loop ends.
             */
            public void decodeTwoDimRow() {
                HuffmanCode[] modes = new HuffmanCode[width * 2];
                // A null reference, which Group3TwoDimDecoder sets after tryCopyPrevious, goes to
                // handleError, and the row is skipped.
                if (refChanges == null) {
                    handleError("Cannot perform 2d decoding. Missing changes from previous row.");
                    currentPos = width;
                } else {
                    int markIndex = 0;
                    code:
                    while (currentPos < width) {
                        LookupResult result = bitReader.peek(7, true).copy();

                        if (result.status != 0) {
                            handleError(result.message);
                            currentPos = width;
                            break;
                        }

                        HuffmanCode code = HuffmanCode.lookup(HuffmanTables.modeCodes(), result.value);

                        bitReader.skipBits(code.getBitLength() & 255);
                        modes[markIndex++] = code;
                        switch (code.getAction()) {
                            case 1:
                                // pass mode
                                if (refIndex + 1 < refChanges.length) {
                                    int changeLen = refChanges[refIndex++];
                                    changeLen += refChanges[refIndex++];
                                    refPos += changeLen;

                                    int reqPixels = refPos - currentPos;
                                    rowBuffer.advance(reqPixels);
                                    currentPos += reqPixels;
                                } else {
                                    handleError("Cannot do pass. There is no more changes exist.");
                                    currentPos = width;
                                }
                                break;
                            case 2:
                                // two runs read with the tables of the current and the other color
                                int firstLookupBits = 12;
                                int secondLookupBits = 13;
                                if (rowBuffer.getColor() != 0) {
                                    firstLookupBits = 13;
                                    secondLookupBits = 12;
                                }
                                if (readRowEnd(firstLookupBits) && readRowEnd(secondLookupBits)) {

                                    //Shift changes if current pointer is greater than change
                                    while (refIndex < refChanges.length - 1
                                            &&
                                            refPos + refChanges[refIndex] <= currentPos) {
                                        refPos += refChanges[refIndex++];
                                        refPos += refChanges[refIndex++];
                                    }
                                } else {
                                    break code;
                                }
                                break;

                            case 3:
                                handleVerticalMode(0);
                                break;
                            case 4:
                                handleVerticalMode(code.getArgument());
                                break;
                            case 5:
                                handleVerticalMode(-code.getArgument());
                                break;

                            case 12:
                                // Action 12 advances over the rest of the row; if the row is
                                // already complete, nothing moves.
                                int remPixels = width - currentPos;
                                if (remPixels > 0) {
                                    rowBuffer.advance(remPixels);
                                    currentPos += remPixels;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            /**
             * Installs a new reference row and resets refIndex, refPos and currentPos to row
             * start. A null value makes the next decodeTwoDimRow fail through handleError.
             */
            public void setReferenceChanges(int[] changes) {
                refChanges = changes;
                refIndex = 0;
                refPos = 0;
                currentPos = 0;
            }
        }

    }
}
