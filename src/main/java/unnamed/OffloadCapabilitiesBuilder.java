/*
 * Collects three offload support flags and builds a BooleanFlags from them.
 */
package unnamed;

public final class OffloadCapabilitiesBuilder {
    public boolean primarySupported;
    public boolean hasOffloadVideo;
    public boolean hasOffloadAudio;

    public BooleanFlags build() {
        // Video or audio offload without primary support is rejected; for example, primary false
        // with audio true throws.
        if (!this.primarySupported && (this.hasOffloadVideo || this.hasOffloadAudio)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new BooleanFlags(this);
    }

    public boolean isSecondaryOffloadSupported() {
        // True only with primary support plus video or audio support.
        return (this.hasOffloadAudio || this.hasOffloadVideo) && this.primarySupported;
    }
}
