/*
 * Either builds a logger from an Android log tag and context strings, or holds a plain tag, prefix
 * and level record whose toString joins them with dashes. The logger form computes its bracketed
 * prefix and its lowest loggable level once, at construction.
 */
package unnamed;

import android.util.Log;

public final class TaggedLogger2 {
    // 1 for a logger built from a tag, 0 for a plain tag/prefix/level record
    public final int kind;
    public final String prefix;
    public final String tag;
    public final int level;

    public TaggedLogger2(String tag, String[] stack) {
        this.kind = 1;
        int limit = stack.length;
        String prefix;
        if (limit == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < limit; i++) {
                String token = stack[i];
                // A comma is added once the builder holds more than the opening bracket, so the
                // tokens "a" and "b" give "[a,b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(token);
            }
            sb.append("] ");
            prefix = sb.toString();
        }

        this.prefix = prefix;
        this.tag = tag;
        // Tags longer than 23 characters fail this check.
        TimingValues.checkArgument(tag.length() <= 23,
                "tag \"%s\" is longer than the %d character maximum", new Object[]{tag, 23});

        // Lowest priority that is loggable for the tag, or 8 if none is.
        int level = 2;
        while (level <= 7 && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.level = level;
    }

    public TaggedLogger2(String tag, String prefix, int level) {
        this.kind = 0;
        this.tag = tag;
        this.prefix = prefix;
        this.level = level;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return tag + "-" + prefix + "-" + level;
            default:
                return super.toString();
        }
    }
}
