/*
 * Base for objects that convert to an ASN1Object. Equality, hashing and both byte encodings are
 * computed from the result of toAsn1Object, so a subclass's identity rests entirely on that
 * conversion.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class NodeBase implements Encodable {

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any Encodable, not only a NodeBase, can compare equal when its ASN1 object matches.
    if (!(obj instanceof Encodable)) {
      return false;
    }
    Encodable other = (Encodable) obj;
    return toAsn1Object().containsEqual(other.toAsn1Object());
  }

  @Override
  public int hashCode() {
    return toAsn1Object().hashCode();
  }

  public final byte[] toByteArray() throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ASN1Object object = toAsn1Object();
    // getClass acts as a null check: it throws NullPointerException before encoding if
    // toAsn1Object returned null.
    object.getClass();
    object.encode(new MultiTypeAdapter(byteArrayOutputStream, 3), true);
    return byteArrayOutputStream.toByteArray();
  }

  public final byte[] toByteArrayCompact() throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ASN1Object object = toAsn1Object();
    object.getClass();
    new TraversalNode(byteArrayOutputStream, 3).writeMessage(object);
    return byteArrayOutputStream.toByteArray();
  }
}
