package unnamed;

/**
 * Links results from an {@link ActivityResultContract} with callbacks.
 */
public interface ActivityResultCaller {
    /**
     * Registers a callback for the result of the given contract.
     *
     * @param contract The {@link ActivityResultContract} supported by this launcher.
     * @param callback The {@link ActivityResultCallback} for the result.
     * @return the {@link ActivityResultLauncher} that can be used to launch
     * the call.
     */
    ActivityResultLauncher registerForActivityResult(
            ActivityResultContract contract,
            ActivityResultCallback
                    callback);
}
