package unnamed;

/**
 * The possible results of a sync: SUCCESS, or one of three failure kinds.
 */
public enum SyncResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR;

    SyncResult() {
    }
}
