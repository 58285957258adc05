package com.aspose.slides;

/**
 * <p>Finds the objects that a chart's parts belong to.</p>
 */
final class ChartObjectLoader
{
    private ChartObjectLoader()
    {
    }

    /**
     * <p>Walks from start up through getParent_Immediate() and puts the first object of the given
     * type, start itself included, into result[0]; result[0] is set to null when there is none.</p>
     * @return Whether one was found.
     */
    static <T> boolean findParentOfType(Class<T> type, CellParent start, T[] result)
    {
        for (CellParent current = start; current != null; current = current.getParent_Immediate())
        {
            if (type.isInstance(current))
            {
                result[0] = type.cast(current);
                return true;
            }
        }
        result[0] = null;
        return false;
    }
}
