/*
 * Five transaction commands. Ordinals follow declaration order, so reordering the constants
 * changes their ordinal values.
 */
package unnamed;

public enum TransactionType {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
