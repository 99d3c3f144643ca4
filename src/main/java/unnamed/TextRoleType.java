/*
 * Two text roles, editable and static, with no behaviour of their own.
 */
package unnamed;

public enum TextRoleType {
    EditableText,
    StaticText
}
