package com.aspose.slides.internal.colortransform;

/**
 * Converts colours from the colour space of the first profile added to that of the second.
 */
public abstract class ColorTransform {
    /**
     * Adds the next profile: the first is the source, the second the destination.
     *
     * @throws ColorTransformException when the data is not a profile the transform can use
     */
    public abstract void addProfile(byte[] profile);

    /**
     * Converts one colour: source channels in 0..1 in, destination channels in 0..1 out; every
     * destination channel is written.
     */
    public abstract void transform(double[] source, double[] destination);
}
