package com.aspose.slides.internal.paths;

/**
 * Numeric helpers for path trimming.
 */
public class ElementBase {
    /**
     * Number of equal parts the interval is split into when looking for sign changes.
     */
    private static final int STEPS = 256;

    /**
     * Returns the real roots in [min, max] of the polynomial whose coefficients are given constant
     * term first, in ascending order. A root is found where the value is 0 at a sample point or
     * changes sign between two neighbouring ones, and refined by bisection; a root where the
     * polynomial only touches 0 between samples is not found.
     */
    public static double[] findRoots(double[] coefficients, double min, double max) {
        double[] roots = new double[STEPS + 1];
        int count = 0;
        double step = (max - min) / STEPS;
        double left = min;
        double leftValue = evaluate(coefficients, left);
        if (leftValue == 0.0)
            roots[count++] = left;
        for (int i = 1; i <= STEPS; i++) {
            double right = i == STEPS ? max : min + step * i;
            double rightValue = evaluate(coefficients, right);
            if (rightValue == 0.0) {
                roots[count++] = right;
            } else if (leftValue != 0.0 && (leftValue < 0.0) != (rightValue < 0.0)) {
                roots[count++] = bisect(coefficients, left, right, leftValue);
            }
            left = right;
            leftValue = rightValue;
        }
        double[] result = new double[count];
        System.arraycopy(roots, 0, result, 0, count);
        return result;
    }

    private static double bisect(double[] coefficients, double left, double right, double leftValue) {
        for (int i = 0; i < 100 && right - left > 1e-12; i++) {
            double middle = (left + right) / 2.0;
            double value = evaluate(coefficients, middle);
            if (value == 0.0)
                return middle;
            if ((value < 0.0) == (leftValue < 0.0)) {
                left = middle;
                leftValue = value;
            } else {
                right = middle;
            }
        }
        return (left + right) / 2.0;
    }

    private static double evaluate(double[] coefficients, double x) {
        double value = 0.0;
        for (int i = coefficients.length - 1; i >= 0; i--)
            value = value * x + coefficients[i];
        return value;
    }
}
