/*
 * Measures the size of text as drawn, using a Graphics built on a private 1x1 bitmap and a
 * StringFormat. Every use of the format, graphics and bitmap runs under lockObject, so calls from
 * several threads are serialised. measureText converts a Font to a DrawingFont and passes it to
 * layoutText, which first rewrites text for fonts whose name contains "Tai". graphics is null
 * after dispose, so all measuring must happen before it.
 */
package com.aspose.slides.internal.fe;

import com.aspose.slides.internal.dw.Bitmap;
import com.aspose.slides.internal.dw.FontConversionContext;
import com.aspose.slides.internal.dw.FontConverter;
import com.aspose.slides.internal.fn.DrawingFont;
import com.aspose.slides.internal.fn.Graphics;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.fn.StringFormat;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;
import com.aspose.slides.internal.mw.GraphicsFactory;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class TextMeasurer implements ITextMeasurer, IDisposable
{
	private boolean disposed = false;

	/**
	  Initializes a new instance of the {@link TextMeasurer} class
	  using default settings.
	*/
	public TextMeasurer()
	{
        // lockObject comes from its field initialiser, which Java runs before this body, so it is
        // non-null here even though it is declared further down.
        synchronized (lockObject)
        {
            bitmap = new Bitmap(1, 1);
            graphics = GraphicsFactory.fromImage(bitmap.getImage());
            graphics.setRenderingMode(3);
            ownsResources = true;

            stringFormat = new StringFormat(StringFormat.getGenericTypographic());
            // ORs in 0x800 and keeps the flags copied from the generic typographic format.
            stringFormat.setFormatFlags(stringFormat.getFormatFlags() | 0x800);
        }
	}

	public TextMeasurer(StringFormat value) 
	{
		// this() builds the bitmap, graphics and default format first; the given format then
		// replaces that format as is, without 0x800 being added.
		this();
		synchronized (lockObject) {
			this.stringFormat = value;
		}
	}

	// For fonts whose name contains "Tai", puts a dotted circle after some combining signs.
	private static boolean fixTaiLanguage(DrawingFont font, String[] textHolder){
		if (StringHelper.indexOf(font.getName(), "Tai") != -1) {
			textHolder[0] = StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(textHolder[0],
					"\u19b5","\u19b5\u25cc"),
					"\u19b6","\u19b6\u25cc"),
					"\u19b7","\u19b7\u25cc"),
					"\u19ba","\u19ba\u25cc");
			return true;
		}
		return false;
	}
	
	@Override
	public final StringFormat getStringFormat()
	{
		synchronized (lockObject){
			return stringFormat;
			}
	}
	
	
	public final TextSize layoutText(String text, DrawingFont font)
	{
		synchronized (lockObject) {
			// A one-element array acts as an out parameter so fixTaiLanguage can hand back the
			// rewritten text.
			String fixedText [] = new String[]{text};
			final boolean isTaiFont = fixTaiLanguage(font, fixedText);
			text = fixedText[0];
				
			// The measured size includes any dotted circles inserted above; the origin is a copy
			// of the empty point.
			if(isTaiFont)
				return graphics.measureString(text, font, PointWrapper.EMPTY.copy(), stringFormat);
			else
				return graphics.measureString(text, font, PointWrapper.EMPTY.copy(), stringFormat);
		}
	}
	
	@Override
	public final TextSize measureText(String text, Font font)
	{
		// The context is disposed in finally, even when conversion or measuring throws.
		FontConversionContext context = new FontConversionContext();
		try{
			return layoutText(text, FontConverter.toDrawingFont(font, context));
			}
			finally{
				context.dispose();
			}		
	}

    private StringFormat stringFormat;
	private Bitmap bitmap;
	private Graphics graphics;
	
	protected void disposeResources(boolean disposing){
		// Repeat calls return here at once; disposed is set only after the release under the lock.
		if (disposed)
			return;
		
		synchronized (lockObject){
		    if (ownsResources){		    
                    if (bitmap != null)
                    {
                        bitmap.dispose();      
                        bitmap = null;
						}
						
		            if (graphics != null)
                    {
                        graphics.dispose();
                        graphics = null;
                    }       	
		    }	        
		
		}
		
		disposed = true;
	}
	
	private Object lockObject = new Object();
    private boolean ownsResources = true;
	
	@Override
	public final void dispose(){
		disposeResources(true);
		GC.suppressFinalize(this);
	}
	
	
}
