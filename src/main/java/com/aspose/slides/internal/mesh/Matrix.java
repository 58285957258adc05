package com.aspose.slides.internal.mesh;

/**
 * Four components x, y, z, w: a homogeneous position, or a colour as red, green, blue and alpha
 * from 0 to 1. A value type: copy() and copyTo give independent instances.
 */
public final class Matrix
{
	private float x;
	private float y;
	private float z;
	private float w;

	public Matrix()
	{
	}

	public Matrix(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public float getX()
	{
		return x;
	}

	public void setX(float value)
	{
		x = value;
	}

	public float getY()
	{
		return y;
	}

	public void setY(float value)
	{
		y = value;
	}

	public float getZ()
	{
		return z;
	}

	public void setZ(float value)
	{
		z = value;
	}

	public float getW()
	{
		return w;
	}

	public void setW(float value)
	{
		w = value;
	}

	public Matrix copy()
	{
		return new Matrix(x, y, z, w);
	}

	public void copyTo(Matrix target)
	{
		target.x = x;
		target.y = y;
		target.z = z;
		target.w = w;
	}

	/**
	 * Every component divided by divisor (w too, so a position divided by its own w ends with
	 * w = 1).
	 */
	public static Matrix divide(Matrix value, float divisor)
	{
		return new Matrix(value.x / divisor, value.y / divisor, value.z / divisor, value.w / divisor);
	}
}
