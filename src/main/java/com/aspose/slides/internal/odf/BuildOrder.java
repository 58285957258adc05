/*
 * Translates build-order keywords such as depthByNode or ccwOut into integer codes and back
 * through one static EnumTable, and parse falls back to 0 for any keyword the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BuildOrder
{
    private static final EnumTable orders = new EnumTable(1, new String[] {
    
        "whole",
    
        "depthByNode",
    
        "depthByBranch",
    
        "breadthByNode",
    
        "breadthByLvl",
    
        "cw",
    
        "cwIn",
    
        "cwOut",
    
        "ccw",
    
        "ccwIn",
    
        "ccwOut",
    
        "inByRing",
    
        "outByRing",
    
        "up",
    
        "down",
    
        "allAtOnce",
    
        "cust"
    
    });

    public static int parse(String value)
    {
        // Membership is checked first, so an unlisted keyword yields 0 instead of whatever
        // getIndex would return for it.
        return orders.contains(value) ? orders.getIndex(value) : 0;
    }

    public static String toString(int value)
    {
        return orders.getName(value);
    }

}
