package com.aspose.slides;

/**
 * <p>A guide of a shape's geometry as a written formula: the name it is written under (such as
 * "f3"), referred to as "?" and the name in a written path.</p>
 */
final class GuideFormula
{
    private final String name;

    private final String formula;

    GuideFormula(String name, String formula)
    {
        this.name = name;
        this.formula = formula;
    }

    final String getName()
    {
        return name;
    }

    final String getFormula()
    {
        return formula;
    }
}
