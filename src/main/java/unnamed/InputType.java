/*
 * Lists two input kinds, Text and Email, with ordinals 0 and 1.
 */
package unnamed;

public enum InputType {
    Text,
    Email;
}
