/*
 * Shortens text to its longest run of leading words that fits the box width with the ellipsis
 * character 0x2026 appended, found by binary search on the word count. Words are split on space,
 * tab, newline and carriage return. joinWords takes each separator from the original text at the
 * matching position. Falls back to the ellipsis alone, then to an empty string.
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

/**
 * Word trim strategy with ellipsis.
 * 
 */
public class WordEllipsisTrimStrategy extends AbstractTrimStrategy {
	@Override
	public String trim(final String text, final Font font, final LayoutSize size,
			final ITextMeasurer measurer) {

		if (StringHelper.isNullOrEmpty(text))
			return text;
		if (font == null)
			throw new ArgumentNullException("font") ;
		if (measurer == null)
			throw new ArgumentNullException("textMeasurer") ;
		
		Debug.assertTrue(measurer.measureText(text, font).getWidth() > size.getWidth());

		final String[] words = StringHelper.split(text, WHITESPACE);

		int lo = 0;
		int hi = words.length - 1;

		String bestCandidate = StringHelper.EMPTY;

		final TextSize measurerResult = new TextSize();
		while (hi - lo > 1) {
			int mid = lo + (hi - lo) / 2;

			// joinWords also appends the character after each word, so two words of "one two
			// three" give "one two " and the candidate "one two …".
			String curCandidate = StringHelper.concat(joinWords(words,
					mid +1, text), (char)0x2026);

			measurer.measureText(curCandidate, font).copyTo(measurerResult);

			if (measurerResult.getWidth() < size.getWidth())
				lo = mid;
			else
				hi = mid;
		}

		bestCandidate = StringHelper.concat(
				joinWords(words, lo + 1, text), (char)0x2026);

		// Checked again since lo 0 is never measured; a single-word text skips the loop and lands
		// here.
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
