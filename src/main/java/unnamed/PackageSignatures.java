/*
 * CommonDefinitions variant whose signature lookup asks PackageManager for a package's info and
 * returns that info's signatures array.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatures extends CommonDefinitions {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no such package is installed.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatures(int kind) {
        super(kind);
    }
}
