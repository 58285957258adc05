package com.aspose.slides.internal.colortransform;

/**
 * A transform between the device colour spaces an ICC profile header names, 'RGB ', 'GRAY' and
 * 'CMYK', through RGB: gray is the Rec. 709 luminance (0.2126 R + 0.7152 G + 0.0722 B), CMYK is
 * C = 1 - R and so on with K taken out as the least of the three (R = (1 - C)(1 - K)). The
 * profiles' curves and matrices are not applied.
 */
public class DefaultColorTransform extends ColorTransform {
    private final String[] spaces = new String[2];
    private int profileCount;

    /**
     * @throws ColorTransformException when the data is shorter than a 128-byte header, lacks the
     *                                 'acsp' signature, names another colour space, or two
     *                                 profiles were already added
     */
    @Override
    public void addProfile(byte[] profile) {
        if (profile == null || profile.length < 128) {
            throw new ColorTransformException("The colour profile is missing or shorter than its header.");
        }
        if (!"acsp".equals(signature(profile, 36))) {
            throw new ColorTransformException("The data is not an ICC colour profile.");
        }
        String space = signature(profile, 16);
        if (!"RGB ".equals(space) && !"GRAY".equals(space) && !"CMYK".equals(space)) {
            throw new ColorTransformException("The colour space '" + space + "' is not supported.");
        }
        if (profileCount == 2) {
            throw new ColorTransformException("The transform already has a source and a destination profile.");
        }
        spaces[profileCount++] = space;
    }

    private static String signature(byte[] profile, int offset) {
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = (char) (profile[offset + i] & 0xFF);
        }
        return new String(chars);
    }

    @Override
    public void transform(double[] source, double[] destination) {
        double r;
        double g;
        double b;
        if ("GRAY".equals(spaces[0])) {
            r = g = b = source[0];
        } else if ("CMYK".equals(spaces[0])) {
            double k = 1.0 - source[3];
            r = (1.0 - source[0]) * k;
            g = (1.0 - source[1]) * k;
            b = (1.0 - source[2]) * k;
        } else {
            r = source[0];
            g = source[1];
            b = source[2];
        }
        if ("GRAY".equals(spaces[1])) {
            destination[0] = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        } else if ("CMYK".equals(spaces[1])) {
            double k = 1.0 - Math.max(r, Math.max(g, b));
            double scale = k < 1.0 ? 1.0 - k : 1.0;
            destination[0] = (1.0 - r - k) / scale;
            destination[1] = (1.0 - g - k) / scale;
            destination[2] = (1.0 - b - k) / scale;
            destination[3] = k;
        } else {
            destination[0] = r;
            destination[1] = g;
            destination[2] = b;
        }
    }
}
