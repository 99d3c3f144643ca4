/*
 * Describes a character progression from a first to a last char with a step that is always 1. Each
 * call to iterator() hands out a fresh iterator built from those three values.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class CharProgression
implements Iterable,
MappedMarker {
    @NotNull
    public static final DefaultsMarker Companion;
    public final char first;
    public final char last;
    public final int step;

    static {
        DefaultsMarker defaultsMarker;
        Companion = defaultsMarker = new DefaultsMarker(null);
    }

    public CharProgression(char c, char c2) {
        int n;
        char c3;
        this.first = c;
        // The stored end is not c2 itself but the value that ColorScheme.lastElement computes from
        // both bounds and the step of 1.
        this.last = c3 = (char)ColorScheme.lastElement(c, c2, 1);
        this.step = n = 1;
    }

    @Override
    public final Iterator iterator() {
        char c = this.last;
        int n = this.step;
        char c2 = this.first;
        CharProgressionIterator iterator = new CharProgressionIterator(c2, c, n);
        return iterator;
    }
}
