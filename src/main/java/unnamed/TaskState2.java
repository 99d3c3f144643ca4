/*
 * Three task states in the order NOT_RUN, CANCELLED, STARTED, with no extra data.
 */
package unnamed;

public enum TaskState2 {
    NOT_RUN,
    CANCELLED,
    STARTED;

    TaskState2() {
    }
}
