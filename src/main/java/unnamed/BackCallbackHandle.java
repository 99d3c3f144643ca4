/*
 * Wraps an OnBackCallback as a Disposable. Disposing it disables the callback and then removes it.
 */
package unnamed;

public final class BackCallbackHandle implements Disposable {
    public final OnBackCallback callback;
    public final int mode;

    public BackCallbackHandle(OnBackCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Both branches run the same steps, so the value of mode does not change what dispose
        // does.
        switch (mode) {
            case 0 -> {
                final OnBackCallback callback = this.callback;
                callback.setEnabled(false);
                callback.remove();
            }
            default -> {
                final OnBackCallback callback = this.callback;
                callback.setEnabled(false);
                callback.remove();
            }
        }
    }
}
