/*
 * Enum with three kinds: FOR_SUBTYPING, FOR_INCORPORATION and FROM_EXPRESSION, in that order.
 */
package unnamed;

public enum TypeVariableKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

    TypeVariableKind() {
    }
}
