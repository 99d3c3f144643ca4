/*
 * Keeps one AssetFileDescriptor, set at construction, on a TextScanner and returns it unchanged
 * from getDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder extends TextScanner {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorHolder(AssetFileDescriptor assetFileDescriptor) {
        super();
        this.descriptor = assetFileDescriptor;
    }

    public final AssetFileDescriptor getDescriptor() {
        return this.descriptor;
    }
}
