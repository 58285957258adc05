/*
 * Shortens text by keeping equal-length runs from its start and end with the ellipsis character
 * 0x2026 between them. The run length is chosen by binary search over at most half the text. When
 * even one character per side is too wide, it tries the ellipsis alone and then an empty string.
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

public class MiddleEllipsisTrimStrategy extends AbstractTrimStrategy {
	@Override
	public String trim(final String text, final Font font, final LayoutSize size,
			final ITextMeasurer measurer) {

		if (StringHelper.isNullOrEmpty(text))
			return text;
		if (font == null)
			throw new ArgumentNullException("font");
		if (measurer == null)
			throw new ArgumentNullException("textMeasurer");

		
		Debug.assertTrue(measurer.measureText(text, font).getWidth() > size.getWidth());

		final TextSize measurerResult = new TextSize();
		// Under three characters there is no middle to drop, so only the ellipsis or an empty
		// string can result.
		if (text.length() < 3) {
			String ellipsis = CharClass.toString((char)0x2026);

			measurer.measureText(ellipsis, font).copyTo(measurerResult);
			if (measurerResult.getWidth() > size.getWidth())
				ellipsis = StringHelper.EMPTY;
			return ellipsis;
		}

		int lo = 0;
		// With hi at (length-1)/2 and lo kept below hi, the two runs never overlap; length 8 gives
		// hi 3 and at most "abc…fgh".
		int hi = (text.length() - 1) / 2;

		String bestCandidate;

		while (hi - lo > 1) {
			final int mid = lo + (hi - lo) / 2;

			while (true) {
				// Starting at length-1-mid keeps the last mid+1 characters; for length 8 and mid 1
				// that is index 6, "gh".
				String str = StringHelper.concat(
						StringHelper.substring(text, 0, mid + 1),
						(char)0x2026,
					StringHelper.substring(text, (text.length() - 1 - (mid))));
				
				measurer.measureText(str, font).copyTo(measurerResult);
				if (measurerResult.getWidth() < size.getWidth()) {
					lo = mid;
				} else
					hi = mid;
				break;
			}
		}

		bestCandidate = StringHelper.concat(
				StringHelper.substring(text, 0, lo + 1),
				(char)0x2026,
				StringHelper.substring(text, (text.length() - 1 - (lo))));

		// lo 0 is never measured in the loop, so the final candidate is checked; length 3 skips
		// the loop and tests "a…c" directly.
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
