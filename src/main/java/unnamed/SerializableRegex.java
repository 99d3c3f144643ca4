/*
 * Serialized form of a regex that keeps only its pattern text and flag bits.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class SerializableRegex implements Serializable {

    @NotNull
    public static final Companion companion = new Companion(null);
    public final String pattern;
    public final int flags;
    private static final long serialVersionUID = 0L;

    public SerializableRegex(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Java serialization calls readResolve after reading, so the stream yields a Regex compiled
     * from the stored pattern and flags rather than this holder.
     */
    private final Object readResolve() {
        return new Regex(Pattern.compile(this.pattern, this.flags));
    }
}
