package com.aspose.slides.internal.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expressions in the manner of .NET's Regex, on java.util.regex; \w matches Unicode word
 * characters, as in .NET.
 */
public final class RegexHelper {
    private RegexHelper() {
    }

    /** The matches of pattern in input, none overlapping, in text order. */
    public static MatchCollection matches(String input, String pattern) {
        MatchCollection matches = new MatchCollection();
        Matcher matcher = Pattern.compile(pattern, Pattern.UNICODE_CHARACTER_CLASS).matcher(input);
        while (matcher.find()) {
            matches.add(new MatchCollection.Match(matcher.group()));
        }
        return matches;
    }

    /** input with every match of pattern replaced by replacement, taken literally. */
    public static String replace(String input, String pattern, String replacement) {
        return Pattern.compile(pattern, Pattern.UNICODE_CHARACTER_CLASS).matcher(input)
                .replaceAll(Matcher.quoteReplacement(replacement));
    }
}
