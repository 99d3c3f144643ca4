/*
 * Decides whether an installed package is signed only with certificates whose SHA-1 hex digests
 * appear in a fixed set. Debuggable apps on devices whose brand matches generic pass at once.
 * Otherwise it fetches the package's signatures, hashes each one and returns false on the first
 * that fails the set check. A missing package or an empty signature list also returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

public abstract class PackageSignatureVerifier {
    public static final HashSet trustedSignatureHashes;

    static {
        trustedSignatureHashes = SetUtils.hashSetOf(new String[]{"", "", "", "", "", "", ""});
    }

    public static final boolean isTrustedPackage(Context context, String packageName) {
        String brand = Build.BRAND;
        // Bit 2 of ApplicationInfo.flags is the debuggable flag.
        boolean hasFlag = (context.getApplicationInfo().flags & 2) != 0;

        // Debuggable builds on generic (emulator) devices skip the check.
        if (kotlin.text.c.n(brand, "generic", false) && hasFlag) {
            return true;
        }

        try {
            PackageManager pm = context.getPackageManager();
            // Flag 64 requests the signatures array that the loop below checks.
            PackageInfo pi = pm.getPackageInfo(packageName, 64);
            Signature[] signatures = pi.signatures;

            // A null or empty signature array is rejected rather than treated as passing.
            if (signatures != null && signatures.length != 0) {
                int i = 0;
                int len = signatures.length;

                while (i < len) {
                    Signature sig = signatures[i];
                    HashSet set = trustedSignatureHashes;
                    byte[] bytes = sig.toByteArray();
                    String hash = null;

                    try {
                        MessageDigest md = MessageDigest.getInstance("SHA-1");
                        md.update(bytes);
                        byte[] digest = md.digest();
                        StringBuilder sb = new StringBuilder();
                        // Writes each byte as two lowercase hex digits, high nibble first. For
                        // example, byte 0x3A gives 3a and byte -1 gives ff, so a 20-byte digest
                        // yields 40 characters.
                        for (byte b : digest) {
                            sb.append(Integer.toHexString((b >> 4) & 0xF));
                            sb.append(Integer.toHexString(b & 0xF));
                        }
                        hash = sb.toString();
                    } catch (NoSuchAlgorithmException e) {
                    }

                    // Every signature must pass, because a single failure rejects the whole
                    // package.
                    if (!CollectionsKt.G(hash, set)) {
                        return false;
                    }
                    i++;
                }
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
