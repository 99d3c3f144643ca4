/*
 * Holds one asset's fixed name, label, path, version and values, plus a file, a source and a
 * completion callback that can still change after construction.
 */
package unnamed;

import java.io.File;

public final class AssetDescriptor {
    /**
     * file, provider and onComplete start null and are filled in later; only onComplete has a
     * setter, so the other two are set directly as public fields.
     */
    public File file;
    public AssetSource provider;
    public Runnable onComplete;
    public final String name;
    public final String label;
    public final String path;
    public final int version;
    /**
     * The constructor stores the caller's array reference and getValues returns that same
     * reference, so writes through either one are seen by both.
     */
    public final float[] values;

    public AssetDescriptor(String name, String label, String path, int version, float[] values) {
        this.name = name;
        this.label = label;
        this.path = path;
        this.version = version;
        this.values = values;
    }

    public final String getLabel() {
        return this.label;
    }

    public final AssetSource getProvider() {
        return this.provider;
    }

    public final File getFile() {
        return this.file;
    }

    public final float[] getValues() {
        return this.values;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setOnComplete(Runnable onComplete) {
        this.onComplete = onComplete;
    }
}
