/*
 * Builds short time-based ids by writing the current millisecond time in a 64-symbol alphabet.
 * When called again within the same millisecond, it appends a dot and a counter.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public abstract class UniqueIdGenerator2 {
    public static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int BASE = ALPHABET.length;
    public static final HashMap<Character, Integer> DECODE_MAP = new HashMap<>(BASE);
    public static int sequence = 0;
    public static String lastId = null;

    public static String encode(long num) {
        StringBuilder stringBuilder = new StringBuilder();
        do {
            // For encode(100): 100 % 64 = 36 gives 'a', and 100 / 64 = 1 gives '1', so the result
            // is "1a". Zero still yields "0" because of the do-while loop.
            int remainder = (int)(num % BASE);
            stringBuilder.insert(0, ALPHABET[remainder]);
            num /= BASE;
        } while (num > 0);
        return stringBuilder.toString();
    }

    public static String nextId() {
        String encodedId = encode(new Date().getTime());

        if (!encodedId.equals(lastId)) {
            sequence = 0;
            lastId = encodedId;
            return encodedId;
        } else {
            // The first call in a millisecond returns the bare id; repeat calls in that same
            // millisecond return id.0, id.1 and so on.
            return StringBuilderHelpers.newBuilderWithPair(encodedId, ".").append(encode(sequence++)).toString();
        }
    }
    static {
        for (int i = 0; i < BASE; i++) {
            DECODE_MAP.put(ALPHABET[i], i);
        }
    }
}
