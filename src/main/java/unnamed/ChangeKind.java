/*
 * Three-valued enum of change kinds: no operation, addition or removal.
 */
package unnamed;

public enum ChangeKind {
    NO_OP, ADD, REMOVE;

    ChangeKind() {
    }
}
