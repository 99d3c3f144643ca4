/*
 * Four stages of a load: not started, in progress, succeeded, failed.
 */
package unnamed;

public enum LoadState2 {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR;
}
