/*
 * Enumerates three states, None, Selection and Cursor, with no extra data.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
