package com.aspose.slides.internal.mesh;

/**
 * Comparisons of computed values within a tolerance.
 */
final class Tolerance
{
	private Tolerance()
	{
	}

	/**
	 * True when a and b differ by epsilon or less.
	 */
	static boolean approxEquals(double a, double b, double epsilon)
	{
		return Math.abs(a - b) <= epsilon;
	}
}
