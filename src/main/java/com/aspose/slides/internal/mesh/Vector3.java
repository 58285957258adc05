package com.aspose.slides.internal.mesh;

/**
 * A 3D vector (a normal, a tangent, or three barycentric weights). A value type: copy() and
 * copyTo give independent instances.
 */
public final class Vector3
{
	private float x;
	private float y;
	private float z;

	public Vector3()
	{
	}

	public Vector3(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public float getZ()
	{
		return z;
	}

	public Vector3 copy()
	{
		return new Vector3(x, y, z);
	}

	public void copyTo(Vector3 target)
	{
		target.x = x;
		target.y = y;
		target.z = z;
	}

	public static Vector3 divide(Vector3 vector, float divisor)
	{
		return new Vector3(vector.x / divisor, vector.y / divisor, vector.z / divisor);
	}

	/**
	 * This vector scaled to length 1; the zero vector stays zero.
	 */
	public Vector3 normalized()
	{
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		return length == 0 ? new Vector3() : divide(this, length);
	}
}
