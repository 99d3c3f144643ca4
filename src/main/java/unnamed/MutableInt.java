/*
 * Holds a mutable int whose text form includes the value and the identity hash in hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class MutableInt {
    public int value = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(value);
        sb.append(")@");
        int hashCode = hashCode();
        // checkRadix confirms 16 is a valid radix and returns it; value 5 with hash 255 prints
        // IntRef(element = 5)@ff.
        int i = CharsKt.checkRadix(16);
        String intBits = Integer.toString(hashCode, i);
        sb.append(intBits);
        return sb.toString();
    }
}
