/*
 * Hands out ASN.1 objects one ahead of the reader. hasMoreElements only tests the prefetched
 * nextObject, and nextElement returns that object after fetching its successor through readNext.
 * readNext rethrows an IOException as an unchecked ASN1ParsingException.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class ASN1ObjectEnumeration implements Enumeration {
   public ObjectReader parser;
   public ASN1Object nextObject;

   public final ASN1Object readNext() {
      try {
         return this.parser.readObject();
      } catch (IOException e) {
         throw new ASN1ParsingException("malformed ASN.1: " + e, e);
      }
   }

   @Override
   public final boolean hasMoreElements() {
      return this.nextObject != null;
   }

   @Override
   public final Object nextElement() {
      ASN1Object current = this.nextObject;
      if (current != null) {
         this.nextObject = this.readNext();
         return current;
      } else {
         // Reached whenever nextObject is null, whether or not it was ever set.
         throw new NoSuchElementException();
      }
   }
}
