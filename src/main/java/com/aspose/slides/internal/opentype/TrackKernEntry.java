/*
 * Collects the text of one track-kern line. Parsing starts at the TrackKern marker and ends at a
 * CR, LF or CRLF line break, and each processed byte is decoded with the default encoding and
 * appended to a buffer. onEnd turns the buffer into the text that getText returns and that the
 * parent TrackKernTable reads. The buffer is created only by reset, so reset has to run before any
 * byte is processed.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.internal.text.TextEncoding;

public class TrackKernEntry extends SectionParser
{
    private String text;
    private TextBuilder buffer;

    public TrackKernEntry(ParserDescriptor descriptor, SectionParser parent)
    {
        super(descriptor, parent);

        this.startMarkers = new byte[][] { TextEncoding.getDefault().getBytes("TrackKern") };
        this.endMarkers = new byte[][] { TextEncoding.getDefault().getBytes("\r\n"),
                                          TextEncoding.getDefault().getBytes("\r"),
                                          TextEncoding.getDefault().getBytes("\n") };
        super.setChildren(new ParserElement[0]);
    }

    /**
     * Called when element ends
     */
    @Override
    protected void onEnd()
    {
        this.text = buffer.toString();
        super.onEnd();
    }

    public final String getText() {
        return text;
    }


    /**
     * Appends the byte at the given index to the text.
     *
     * @param index index of the byte
     */
    @Override
    protected void processByte(int index)
    {
        this.buffer.append(TextEncoding.getDefault().getString(new byte[] { input[index] }));
        super.processByte(index);
    }

    @Override
    public void onChild(Object value)
    {
        super.onChild(value);
    }

    @Override
    public void reset()
    {
        this.text = null;
        this.buffer = new TextBuilder();

        super.reset();
    }
}
