/*
 * Reads SDK extension versions once at class load into four static ints through
 * SdkExtensionsHelper. Each lookup runs only when the API level is 30 or higher, and each value is
 * 0 on older devices. The lookups pass 30, 31, 33 and one further fixed code.
 */
package unnamed;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class SdkVersionFlags {
    @NotNull
    public static final SdkVersionFlags instance;
    public static final int api30Flag;
    public static final int api31Flag;
    public static final int api33Flag;
    public static final int previewFlag;

    static {
        instance = new SdkVersionFlags();
        // SDK_INT is read once and reused for all four level checks.
        final int sdk_INT = Build.VERSION.SDK_INT;
        final int n = 0;
        int extensionVersion;
        if (sdk_INT >= 30) {
            extensionVersion = SdkExtensionsHelper.INSTANCE.getExtensionVersion(30);
        }
        else {
            extensionVersion = 0;
        }
        api30Flag = extensionVersion;
        if (sdk_INT >= 30) {
            extensionVersion = SdkExtensionsHelper.INSTANCE.getExtensionVersion(31);
        }
        else {
            extensionVersion = 0;
        }
        api31Flag = extensionVersion;
        if (sdk_INT >= 30) {
            extensionVersion = SdkExtensionsHelper.INSTANCE.getExtensionVersion(33);
        }
        else {
            extensionVersion = 0;
        }
        api33Flag = extensionVersion;
        // The last value starts from the zero held in n rather than using an else branch, which
        // gives the same 0 below API 30.
        int extensionVersion2 = n;
        if (sdk_INT >= 30) {
            extensionVersion2 = SdkExtensionsHelper.INSTANCE.getExtensionVersion(1000000);
        }
        previewFlag = extensionVersion2;
    }

    /**
     * Private constructor, so instance is the only object ever created.
     */
    private SdkVersionFlags() {}
}
