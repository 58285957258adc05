package com.aspose.slides.internal.ff;

import com.aspose.slides.internal.fe.ITextMeasurer;
import com.aspose.slides.internal.fn.LayoutSize;
import com.aspose.slides.internal.ms.Font;

/**
 * Trimming mode 0 (none): the text is returned whole, however wide it is.
 */
public class NoTrimStrategy extends AbstractTrimStrategy {
	@Override
	public String trim(String text, Font font, LayoutSize size, ITextMeasurer measurer) {
		return text;
	}
}
