/*
 * Parses a block from StartTrackKern to an EndTrackKern line, with TrackKernEntry as its only
 * child parser. Each finished entry reported to onChild becomes a TrackKern holding the entry's
 * text and a value of 0, added to the current KernData. reset replaces that KernData, so
 * getKernState returns null before the first reset, and each reset drops earlier entries.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.text.TextEncoding;

public class TrackKernTable extends SectionParser
{
    public TrackKernTable(ParserDescriptor descriptor, SectionParser parent)
    {
       super(descriptor, parent);

        this.startMarkers = new byte[][] { TextEncoding.getDefault().getBytes("StartTrackKern") };
        this.endMarkers = new byte[][] { TextEncoding.getDefault().getBytes("EndTrackKern\r\n"),
                                          TextEncoding.getDefault().getBytes("EndTrackKern\r"),
                                          TextEncoding.getDefault().getBytes("EndTrackKern\n") };
        super.setChildren(new ParserElement[] { new TrackKernEntry(descriptor, this) });
    }

    private KernData kernState;

    public final KernData getKernState()
    {
        return this.kernState;
    }

    @Override
    protected void processByte(int index)
    {
        super.processByte(index);
    }

    @Override
    public void onChild(Object value)
    {
        TrackKernEntry entry;
        if ((entry = TypeCheck.asType(value, TrackKernEntry.class)) != null)
        {
            TrackKern trackKern = new TrackKern();
            trackKern.setText(entry.getText());
            trackKern.setValue(0);

            this.getKernState().getTrackKerns().add(trackKern);
        }

        super.onChild(value);
    }

    @Override
    public void reset()
    {
        this.kernState = new KernData();

        super.reset();
    }
}
