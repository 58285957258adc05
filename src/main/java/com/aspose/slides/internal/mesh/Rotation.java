package com.aspose.slides.internal.mesh;

/**
 * A rotation angle about one axis. A value type: copy() returns an independent instance.
 */
public final class Rotation
{
	private final float value;

	public Rotation()
	{
		this(0f);
	}

	public Rotation(float value)
	{
		this.value = value;
	}

	public float getValue()
	{
		return value;
	}

	public Rotation copy()
	{
		return new Rotation(value);
	}
}
