/*
 * Holds a key with an optional label, where labels that BitmapDecoder.isNullOrEmpty accepts are
 * stored as null. Equality needs equal keys and matching labels, with null matching only null.
 * hashCode XORs the two hashes, using 0 for a null label. Serialization writes a ResolvableKey
 * holding only the key, so the label is not written.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class TaggedString2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String key;
    public final String label;

  public TaggedString2(String label, String key) {
    this.key = key;
    this.label = BitmapDecoder.isNullOrEmpty(label) ? null : label;
  }

  private final Object writeReplace() throws ObjectStreamException {
    return new ResolvableKey(key);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof TaggedString2) {
      TaggedString2 labeledObjectKey = (TaggedString2) o;
      String label = labeledObjectKey.label;
      if (label == null ? this.label == null : label.equals(this.label)) {
        // The other instance's key must be non-null, or this comparison throws
        // NullPointerException.
        if (labeledObjectKey.key.equals(key)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String str = this.label;
    int hashCode = str != null ? str.hashCode() : 0;
    return hashCode ^ key.hashCode();
  }
}
