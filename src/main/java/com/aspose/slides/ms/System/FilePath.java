package com.aspose.slides.ms.System;

/**
 * A file path as given, either absolute ("/dir/file" or "C:\dir\file") or relative.
 */
public class FilePath {
    private final String path;

    public FilePath(String path) {
        this.path = path;
    }

    /**
     * True for a path that starts with '/' or '\', or with a drive letter, ':' and a separator.
     */
    public final boolean isAbsolute() {
        return this.path.startsWith("/") || this.path.startsWith("\\")
                || (this.path.length() > 2 && Character.isLetter(this.path.charAt(0)) && this.path.charAt(1) == ':'
                        && (this.path.charAt(2) == '/' || this.path.charAt(2) == '\\'));
    }

    /**
     * The path exactly as given.
     */
    public final String toOriginalString() {
        return this.path;
    }

    /**
     * The path with '/' as separator and no leading separator, as it follows "file:///" in a URI:
     * "C:\dir\a b" gives "C:/dir/a b" and "/tmp/x" gives "tmp/x".
     */
    public final String getAbsolutePath() {
        String result = this.path.replace('\\', '/');
        while (result.startsWith("/"))
            result = result.substring(1);
        return result;
    }
}
