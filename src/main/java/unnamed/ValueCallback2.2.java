package unnamed;

// Callback that receives a single value.
public interface ValueCallback2 {
    /**
     * Called with one value; the interface sets no rule on null.
     */
    void onValue(Object value);
}
