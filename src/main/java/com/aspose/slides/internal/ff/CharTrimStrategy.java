/*
 * Cuts text to the longest prefix whose measured width fits the box width, found by binary search
 * on the prefix length. Returns empty when even one character is too wide.
 */
package com.aspose.slides.internal.ff;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Symbol trim strategy.
 */
public class CharTrimStrategy extends AbstractTrimStrategy {
	
	@Override
	public String trim(String text, Font font, LayoutSize size, final ITextMeasurer measurer) {
		if (StringHelper.isNullOrEmpty(text))
			return text;
		if (font == null)
			throw new ArgumentNullException("font");
		if (measurer == null)
			throw new ArgumentNullException("textMeasurer");

		Debug.assertTrue(measurer.measureText(text, font).getWidth() > size.getWidth());

		int lo = 0;
		int hi = text.length() - 1;

        String result = StringHelper.EMPTY;
        
		TextSize measurerResult = new TextSize();
		
		// lo is a prefix end taken as fitting (0 is never measured) and hi one that does not fit,
		// starting at the whole text; for six characters, mid 2 measures three characters first.
		while (hi - lo > 1) {
			final int mid = lo + (hi - lo) / 2;
			final String curCandidate = StringHelper.substring(text, 0, mid + 1);
			measurer.measureText(curCandidate, font).copyTo(measurerResult);
			if (measurerResult.getWidth() < size.getWidth()) {
				lo = mid;
			} else
				hi = mid;
		}

		result = StringHelper.substring(text, 0, lo + 1);

		// Re-measures because lo 0 was never tested; a one-character text skips the loop and ends
		// up empty here.
		measurer.measureText(result, font).copyTo(measurerResult);
		if (measurerResult.getWidth() > size.getWidth())
			result = StringHelper.EMPTY;

		return result;
	}
}
