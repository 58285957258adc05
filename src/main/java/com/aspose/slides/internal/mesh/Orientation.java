/*
 * Holds three Rotation values and an integer mode. Getters and setters pass each rotation through
 * Rotation.copy. The rasterizer reads the second rotation's value to choose perspective-correct
 * interpolation, and reads the mode to choose winding culling.
 */
package com.aspose.slides.internal.mesh;

import com.aspose.slides.ms.System.IDeepCloneable;

public class Orientation implements IDeepCloneable, Cloneable {
    private Rotation first = new Rotation();
    private Rotation second = new Rotation();
    private Rotation third = new Rotation();
    private int mode;

    public Orientation() {
    }

    @Override
    public final Object deepClone() {
        return cloneObject();
    }

    public final Rotation getFirst() {
        return first.copy();
    }

    public final void setFirst(Rotation value) {
        first = value.copy();
    }

    public final Rotation getThird() {
        return third.copy();
    }

    public final void setThird(Rotation value) {
        third = value.copy();
    }

    public final Rotation getSecond() {
        return second.copy();
    }

    public final void setSecond(Rotation value) {
        second = value.copy();
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int value) {
        mode = value;
    }

    /**
     * Object.clone copies the field references, so a clone starts out pointing at the same
     * Rotation objects as its source. A setter on either instance then replaces that instance's
     * field.
     */
    protected Object cloneObject() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch runs only if a subclass's clone
            // throws.
            throw new IllegalStateException(e);
        }
    }
}
