package com.aspose.slides.internal.mesh;

/**
 * Whole-pixel extents or a pixel position on screen: width is the column (x), height the row
 * (y). A value type: copy() returns an independent copy.
 */
public final class Size
{
	private int width;
	private int height;

	public Size()
	{
	}

	public Size(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int value)
	{
		width = value;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int value)
	{
		height = value;
	}

	public Size copy()
	{
		return new Size(width, height);
	}

	/**
	 * The cross product of a and b as 2D vectors: only its Z (a.width * b.height - a.height *
	 * b.width) is non-zero.
	 */
	public static Vector3 crossProduct(Size a, Size b)
	{
		return new Vector3(0, 0, (float) a.width * b.height - (float) a.height * b.width);
	}

	public static Vector2 toFloat(Size value)
	{
		return new Vector2(value.width, value.height);
	}
}
