package com.aspose.slides.internal.mesh;

/**
 * A 2D vector (a texture coordinate, or a screen position as floats). A value type: copy() and
 * copyTo give independent instances.
 */
public final class Vector2
{
	private float x;
	private float y;

	public Vector2()
	{
	}

	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public Vector2 copy()
	{
		return new Vector2(x, y);
	}

	public void copyTo(Vector2 target)
	{
		target.x = x;
		target.y = y;
	}

	/**
	 * The cross product of a and b taken in the plane: only its Z (a.x * b.y - a.y * b.x) is
	 * non-zero.
	 */
	public static Vector3 cross(Vector2 a, Vector2 b)
	{
		return new Vector3(0, 0, a.x * b.y - a.y * b.x);
	}
}
