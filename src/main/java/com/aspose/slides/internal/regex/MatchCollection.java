package com.aspose.slides.internal.regex;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of a regular expression in a text, in text order.
 */
public final class MatchCollection {
    private final List<Match> matches = new ArrayList<Match>();

    MatchCollection() {
    }

    void add(Match match) {
        matches.add(match);
    }

    public int getCount() {
        return matches.size();
    }

    public Match get(int index) {
        return matches.get(index);
    }

    /** One match: the text it matched. */
    public static final class Match {
        private final String value;

        Match(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
