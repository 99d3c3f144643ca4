/*
 * Serializable holder of a key string. On Java deserialization it is replaced by a ResolvedKey
 * that carries the same key and a null first argument.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class ResolvableKey implements Serializable {
   private static final long serialVersionUID = -2488473066578201069L;
   public final String key;

   public ResolvableKey(String key) {
      super();
      this.key = key;
   }

   /**
    * ObjectInputStream calls this after reading, and the returned object takes this one's place.
    */
   private final Object readResolve() throws ObjectStreamException {
      return new ResolvedKey(null, this.key);
   }
}
