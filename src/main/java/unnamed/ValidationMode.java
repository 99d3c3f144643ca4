/*
 * Three validation levels, each paired with a lowercase string value. isWarn is true for WARN
 * only.
 */
package unnamed;

public enum ValidationMode {

    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String value;

    private ValidationMode(String value) {

        this.value = value;
    }

    public final boolean isWarn() {

        return this == WARN;
    }
}
