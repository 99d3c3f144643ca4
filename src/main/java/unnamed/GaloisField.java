/*
 * Fills exponent and logarithm tables for GF(256) when the class loads, and looks up powers for
 * any integer exponent.
 */
package unnamed;

public abstract class GaloisField {

    public final static int[] expTable = new int[256];
    public final static int[] logTable = new int[256];

    // Powers of the generator in GF(256) and their logarithms.
    static {
        for (int i = 0; i < 8; i++) {
            expTable[i] = 1 << i;
        }
        for (int i = 8; i < 256; i++) {
            expTable[i] = expTable[i - 4] ^ expTable[i - 5] ^ expTable[i - 6] ^ expTable[i - 8];
        }
        for (int i = 0; i < 255; i++) {
            logTable[expTable[i]] = i;
        }
    }

    /**
     * Folds k into 0..255 by adding or subtracting 255, so k = -3 becomes 252 and k = 300 becomes
     * 45.
     */
    public static int expOf(int k) {
        while (k < 0) k += 255;
        while (k >= 256) k -= 255;
        return expTable[k];
    }
}
