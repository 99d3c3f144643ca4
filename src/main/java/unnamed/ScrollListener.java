/*
 * Callback interface with two four-argument notification methods, each taking an int id first.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int id, int offset, int count, boolean visible);
    void onScrollProgress(int id, int offset, int state, int height);
}
