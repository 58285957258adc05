package com.aspose.slides;

/**
 * <p>A guide of a shape's geometry as a written formula, by the name it is written under (such
 * as "f3"), referred to as "?" and the name in a written path.</p>
 */
final class GuideFormula
{
    private final String name;

    GuideFormula(String name)
    {
        this.name = name;
    }

    final String getName()
    {
        return name;
    }
}
