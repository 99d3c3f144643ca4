/*
 * Wraps a string with value semantics: toString returns the text unchanged, and equality and hash
 * follow the string.
 */
package unnamed

class TextValue10(val value: String) {
   override fun toString(): String {
      return this.value
   }

   override fun equals(other: Any?): Boolean {
      if (other is TextValue10) {
         return this.value == other.value;
      } else {
         return false;
      }
   }

   override fun hashCode(): Int {
      return this.value.hashCode()
   }
}
