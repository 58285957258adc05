package com.aspose.slides.internal.io;

/**
 * File path text.
 */
public class PathHelper {
    /**
     * Uses '/' as separator, drops empty and "." segments and lets ".." remove the segment before
     * it; a leading separator stays. "a\\.\\b\\..\\c" gives "a/c".
     */
    public static String normalize(String path) {
        String[] segments = path.replace('\\', '/').split("/");
        java.util.ArrayList<String> kept = new java.util.ArrayList<String>();
        for (String segment : segments) {
            if (segment.isEmpty() || ".".equals(segment))
                continue;
            if ("..".equals(segment) && !kept.isEmpty() && !"..".equals(kept.get(kept.size() - 1)))
                kept.remove(kept.size() - 1);
            else
                kept.add(segment);
        }
        return (path.startsWith("/") || path.startsWith("\\") ? "/" : "") + String.join("/", kept);
    }
}
