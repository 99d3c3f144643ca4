/*
 * Value pair of a flags blob and a snapshot result with field-wise equality. The blob may be null
 * and is compared and hashed null-safely. The result is dereferenced directly, so it must be
 * non-null for equals, hashCode and toString.
 */
package unnamed;

public final class SnapshotBlobAndResult {
  public final FlagsBlob snapshotBlob;
  public final SnapshotResult snapshotResult;

  public SnapshotBlobAndResult(FlagsBlob snapshotBlob, SnapshotResult snapshotResult) {
    this.snapshotBlob = snapshotBlob;
    this.snapshotResult = snapshotResult;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SnapshotBlobAndResult) {
      SnapshotBlobAndResult result = (SnapshotBlobAndResult) obj;
      return (this.snapshotBlob == null ? result.snapshotBlob == null : this.snapshotBlob.equals(result.snapshotBlob))
          && this.snapshotResult.equals(result.snapshotResult);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes with the prime 1000003: h = ((1000003 ^ blobHash) * 1000003) ^ resultHash, where a
    // null blob hashes as 0.
    int h = 1000003;
    h ^= (this.snapshotBlob == null) ? 0 : this.snapshotBlob.hashCode();
    h *= 1000003;
    h ^= this.snapshotResult.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "SnapshotBlobAndResult{snapshotBlob=" + snapshotBlob + ", snapshotResult="
          + snapshotResult.toString() + "}";
  }
}
