package unnamed;

public interface SessionHandle {
    /**
     * Returns the flow this session exposes.
     */
    Flow2 getFlow();

    void onDestroy();

    void release();
}
