/*
 * Shortens text to the longest prefix that still fits the box width with the ellipsis character
 * 0x2026 appended, choosing the prefix length by binary search. If even the first character plus
 * the ellipsis is too wide, it falls back to the ellipsis alone and then to an empty string.
 */
package com.aspose.slides.internal.ff;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;
import com.aspose.slides.ms.System.CharClass;
import com.aspose.slides.ms.System.StringHelper;

public class EndEllipsisTrimStrategy extends AbstractTrimStrategy {
	@Override
	public String trim(final String text, final Font font,
			final LayoutSize size, final ITextMeasurer measurer) {
		if (StringHelper.isNullOrEmpty(text))
			return text;
		if (font == null)
			throw new ArgumentNullException("font") ;
		if (measurer == null)
			throw new ArgumentNullException("textMeasurer") ;
		
		Debug.assertTrue(measurer.measureText(text, font).getWidth() > size.getWidth());

		int lo = 0;
		int hi = text.length() - 1;

		String bestCandidate = StringHelper.EMPTY;

		TextSize measurerResult = new TextSize();
		// Each candidate is measured with the ellipsis added, so the kept prefix leaves room for
		// it; one TextSize receives every measurement.
		while (hi - lo > 1) {
			final int mid = lo + (hi - lo) / 2;

			final String curCandidate = StringHelper.concat(
					StringHelper.substring(text, 0, mid + 1), (char)0x2026);

			measurer.measureText(curCandidate, font).copyTo(measurerResult);
			if (measurerResult.getWidth() < size.getWidth())
				lo = mid;
			else
				hi = mid;
		}

		final String pre = StringHelper.substring(text, 0, lo + 1);
		
		
		bestCandidate = StringHelper.concat(pre, (char)0x2026);
		
		// Needed because lo 0 is never measured in the loop, and a one-character text skips the
		// loop entirely.
		measurer.measureText(bestCandidate, font).copyTo(measurerResult);

		if (measurerResult.getWidth() > size.getWidth()) {
			bestCandidate = CharClass.toString((char)0x2026);

			measurer.measureText(bestCandidate, font).copyTo(measurerResult);
			if (measurerResult.getWidth() > size.getWidth())
				bestCandidate = StringHelper.EMPTY;
		}

		return bestCandidate;
	}

}
