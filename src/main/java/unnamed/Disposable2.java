package unnamed;

public interface Disposable2 {
    /**
     * Releases whatever the implementation holds.
     */
    void dispose();
}
