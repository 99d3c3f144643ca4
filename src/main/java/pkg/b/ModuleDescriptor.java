/*
 * Holds a constant module id and version, exposed through the DynamiteApi annotation from Google
 * Play services.
 */
package pkg.b;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;

@DynamiteApi
public class ModuleDescriptor {
    public static final int MODULE_VERSION = 185;
    @NonNull
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
}
