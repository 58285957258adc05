package com.aspose.slides.internal.ff;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
///     Abstract base class for trim strategies.
/// </summary>
public abstract class AbstractTrimStrategy implements ITrimStrategy {
	protected static final char[] WHITESPACE = new char[] { ' ', '\t', '\n',
			'\r' };

	// Joins the first wordsCount words, taking each separator from the original text.
	protected static String joinWords(final String[] words, final int wordsCount, final String delimiter) {
		Debug.assertTrue(words != null);
		Debug.assertTrue(words.length > 0);
		Debug.assertTrue(wordsCount > 0);
		Debug.assertTrue( ! StringHelper.isNullOrEmpty(delimiter));

		TextBuilder sb = new TextBuilder();

		for (int i = 0; i < wordsCount; i++) {
			sb.append(words[i]);
			// The delimiter is the original text. The character at the builder's current length is
			// taken as the separator after the word, so each word must be followed by exactly one
			// separator. For "ab cd" and 1 word the result is "ab ".
			if (sb.length() < delimiter.length())
				sb.append(delimiter.charAt(sb.length()));
		}

		return sb.toString();
	}
}
