/*
 * Stateless hashing descriptor with SEED fixed at 0. Every instance equals any other, hashes to
 * the class's own hash code, and prints as murmur3_128 with seed 0.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3Hash128 extends TextLayoutFunctions implements Serializable {

    public static final int SEED;
    private static final long serialVersionUID = 0L;

    static {
        SEED = 0;
        // read only so that HashSeed gets initialised
        int hashSeed = HashSeed.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Murmur3Hash128) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Murmur3Hash128.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
