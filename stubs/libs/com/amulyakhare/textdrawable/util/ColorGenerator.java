/*
 * Stand-in for com.amulyakhare:com.amulyakhare.textdrawable's ColorGenerator (not served here):
 * a stable colour per key, picked from a palette.
 */
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8,
            0xFF4DB6AC, 0xFFA1887F, 0xFF90A4AE, 0xFFF06292, 0xFF7986CB));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors.get(Math.abs(String.valueOf(key).hashCode() % colors.size()));
    }
}
