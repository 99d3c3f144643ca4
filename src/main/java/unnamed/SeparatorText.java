/*
 * Holds two strings built once at class load; rulerBlock is built from two copies of ruler and a
 * newline.
 */
package unnamed;

/**
 * Text utils.
 */
public abstract class SeparatorText {

    public static final String ruler = kotlin.text.c.k(10, "H");

    public static final String rulerBlock = StringHelpers.concatWithChar('\n', ruler, ruler);
}
