/*
 * Stateless value: every instance equals every other, shares one hash taken from 2000L, and prints
 * as a fixed two-second duration.
 */
package unnamed;

public final class TwoSecondsWithTime {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TwoSecondsWithTime);
    }

    @Override
    public final int hashCode() {
        return (int) ((Long.hashCode(2000L)));
    }

    @Override
    public final String toString() {
        return "WithTime(durationMs=2000)";
    }
}
