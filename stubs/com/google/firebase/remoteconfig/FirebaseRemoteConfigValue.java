// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig), which no registry
// here serves: a key's value as a string, read as the type asked for, and where it came from.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

public class FirebaseRemoteConfigValue {
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off", "");

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public long asLong() {
        if (value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public boolean asBoolean() {
        String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (TRUE_VALUES.contains(lower)) {
            return true;
        }
        if (FALSE_VALUES.contains(lower)) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public int getSource() {
        return source;
    }
}
