package com.aspose.slides;

/**
 * <p>The names of the values that every geometry has before its guides, by slot: 0 "w" and 1 "h"
 * the shape's width and height, 2 "hc" and 3 "vc" its centre, 4 "wd2" and 5 "hd2" half its width
 * and height, 6 "ss" its shorter side, 7 "l", 8 "t", 9 "r" and 10 "b" its left, top, right and
 * bottom. Guide i takes slot 11 + i.</p>
 */
final class GuideNames
{
    static final String[] BUILT_IN = { "w", "h", "hc", "vc", "wd2", "hd2", "ss", "l", "t", "r", "b" };

    static final int WIDTH = 0, HEIGHT = 1, LEFT = 7, TOP = 8, RIGHT = 9, BOTTOM = 10;

    private GuideNames()
    {
    }

    /**
     * <p>Returns the slot of a built-in name, or -1.</p>
     */
    static int slotOf(String name)
    {
        for (int i = 0; i < BUILT_IN.length; i++)
        {
            if (BUILT_IN[i].equals(name))
                return i;
        }
        return -1;
    }

    /**
     * <p>Returns the key a guide's value is held under: its name as written, without surrounding
     * spaces.</p>
     */
    static String toKey(String role)
    {
        return role.trim();
    }

    /**
     * <p>Returns a built-in value for a shape of the given size.</p>
     */
    static double valueOf(int slot, double width, double height)
    {
        switch (slot)
        {
            case WIDTH:
            case RIGHT:
                return width;
            case HEIGHT:
            case BOTTOM:
                return height;
            case 2:
            case 4:
                return width / 2;
            case 3:
            case 5:
                return height / 2;
            case 6:
                return Math.min(width, height);
            default:
                return 0;
        }
    }
}
