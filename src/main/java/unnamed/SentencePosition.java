/*
 * Lists three positions within a sentence: the start, the middle, or just after a dot.
 */
package unnamed;

public enum SentencePosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
