/*
 * Cuts text back to its longest run of leading words that fits the box width, binary-searching the
 * word count over words split on space, tab, newline and carriage return. An empty string is
 * returned when the first word alone is too wide.
 */
package com.aspose.slides.internal.ff;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.ms.Font;
import com.aspose.slides.ms.System.StringHelper;

/**
 *  Word trim strategy.
 */
public class WordTrimStrategy extends AbstractTrimStrategy {
	@Override
	public String trim(final String text, final Font font,
			final LayoutSize size, final ITextMeasurer measurer) {

		if (StringHelper.isNullOrEmpty(text))
			return text;
		if (font == null)
			throw new ArgumentNullException("font") ;
		
		if (measurer == null)
			throw new ArgumentNullException("textMeasurer") ;
		                
		final String[] words = StringHelper.split(text, WHITESPACE);
		int lo = 0;
		int hi = words.length - 1;

		String bestCandidate = StringHelper.EMPTY;
		final TextSize measurerResult = new TextSize();
		while (hi - lo > 1) {

			int mid = lo + (hi - lo) / 2;

			String curCandidate = joinWords(words, mid + 1, text);

			measurer.measureText(curCandidate, font).copyTo(measurerResult);

			if (measurerResult.getWidth() < size.getWidth()) {
				lo = mid;
			} else {
				hi = mid;
			}
		}

		// The kept text carries the separator after its last word, e.g. "one two " for two words
		// of "one two three", and that separator is measured too.
		bestCandidate = joinWords(words, lo + 1, text);
		measurer.measureText(bestCandidate, font).copyTo(measurerResult);
		if (measurerResult.getWidth() > size.getWidth())
			bestCandidate = StringHelper.EMPTY;

		return bestCandidate;
	}
}
