/*
 * The focus state of an input field: focused, or unfocused and either empty or not.
 */
package unnamed;

public enum FieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
