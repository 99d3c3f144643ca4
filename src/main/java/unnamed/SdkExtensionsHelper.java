/*
 * Singleton that forwards to SdkExtensions.getExtensionVersion, which needs API level 30 or higher
 * where that class exists.
 */
package unnamed;

import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionsHelper {
    @NotNull
    public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

    /**
     * A private constructor keeps INSTANCE as the only instance.
     */
    private SdkExtensionsHelper() {
    }

    public final int getExtensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
