/*
 * Maps an integer kind to an unmodifiable set holding one character. Kinds 0 to 3 each have their
 * own character, and any other kind gets the same character as kind 0. Each call builds a new
 * HashSet and wraps it, so no instance is shared between calls.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class CharacterSets {
    /**
     * Set once in the constructor; it is the only input to characters().
     */
    public final int kind;

    public CharacterSets(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an unmodifiable single-character set chosen by the kind.
     */
    public final Set characters() {
        // Example: kind 3 yields {'&'}, and kind 7 reaches the default branch and yields {'<'},
        // the same as kind 0.
        switch (kind) {
            case 0:
                {
                    Object[] os = {'<'};
                    // An initial capacity of 1 fits the single element.
                    HashSet set = new HashSet<>(1);
                    Object o = os[0];
                    Objects.requireNonNull(o);
                    if (!set.add(o)) {
                        throw new IllegalArgumentException(StringBuilders.concat(o, "duplicate element: "));
                    }
                    // The wrapper throws UnsupportedOperationException on any change, so a caller
                    // that needs to edit the set must copy it first.
                    return Collections.unmodifiableSet(set);
                }
            case 1:
                {
                    Object[] os = {'\\'};
                    HashSet set = new HashSet<>(1);
                    Object o = os[0];
                    Objects.requireNonNull(o);
                    if (!set.add(o)) {
                        throw new IllegalArgumentException(StringBuilders.concat(o, "duplicate element: "));
                    }
                    return Collections.unmodifiableSet(set);
                }
            case 2:
                {
                    Object[] os = {'`'};
                    HashSet set = new HashSet<>(1);
                    Object o = os[0];
                    Objects.requireNonNull(o);
                    if (!set.add(o)) {
                        throw new IllegalArgumentException(StringBuilders.concat(o, "duplicate element: "));
                    }
                    return Collections.unmodifiableSet(set);
                }
            case 3:
                {
                    Object[] os = {'&'};
                    HashSet set = new HashSet<>(1);
                    Object o = os[0];
                    Objects.requireNonNull(o);
                    if (!set.add(o)) {
                        throw new IllegalArgumentException(StringBuilders.concat(o, "duplicate element: "));
                    }
                    return Collections.unmodifiableSet(set);
                }
            // Any kind outside 0 to 3, negative values included, ends up here.
            default:
                {
                    Object[] os = {'<'};
                    HashSet set = new HashSet<>(1);
                    Object o = os[0];
                    Objects.requireNonNull(o);
                    if (!set.add(o)) {
                        throw new IllegalArgumentException(StringBuilders.concat(o, "duplicate element: "));
                    }
                    return Collections.unmodifiableSet(set);
                }
        }
    }
}
