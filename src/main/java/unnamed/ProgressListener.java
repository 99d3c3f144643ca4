/*
 * Callback that reports progress as a current amount against a total, both as long values.
 */
package unnamed;

public interface ProgressListener {
    public void onProgress(long current, long total);
}
