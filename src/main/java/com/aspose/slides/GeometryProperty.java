package com.aspose.slides;

/**
 * <p>A guide of a shape's geometry: a named formula of three operands, each a geometry value (see
 * Geometry2DPPTXUnsupportedProps). The operation is one of the formulas of a DrawingML shape
 * guide, by number: 0 "*&#47;" a * b / c, 1 "+-" a + b - c, 2 "+&#47;" (a + b) / c, 3 "?:" b when
 * a &gt; 0 else c, 4 abs |a|, 5 at2 the angle of (a, b), 6 cat2 a * cos(angle of (b, c)), 7 cos
 * a * cos(b), 8 max, 9 min, 10 mod the length of (a, b, c), 11 pin b kept between a and c, 12 sat2
 * a * sin(angle of (b, c)), 13 sin a * sin(b), 14 sqrt of a, 15 tan a * tan(b), 16 val a; angles
 * in 60000ths of a degree.</p>
 */
final class GeometryProperty
{
    private final String name;

    private final byte operation;

    private long operandA;

    private long operandB;

    private long operandC;

    GeometryProperty(String name, byte operation, long operandA, long operandB, long operandC)
    {
        this.name = name;
        this.operation = operation;
        this.operandA = operandA;
        this.operandB = operandB;
        this.operandC = operandC;
    }

    final String getName()
    {
        return name;
    }

    final byte getOperation()
    {
        return operation;
    }

    final long getOperandA()
    {
        return operandA;
    }

    final void setOperandA(long value)
    {
        operandA = value;
    }

    final long getOperandB()
    {
        return operandB;
    }

    final void setOperandB(long value)
    {
        operandB = value;
    }

    final long getOperandC()
    {
        return operandC;
    }

    final void setOperandC(long value)
    {
        operandC = value;
    }
}
