/*
 * Holds a provided value with flags for absent, required and initialized, plus the provider and
 * origin it came from. The no-argument constructor fills defaults, with origin AUTO, value
 * "manual" and initialized false; the five-argument one sets every field and marks initialized.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public class ValueHolder23 {
    public Object provider;
    public Object origin;
    public boolean absent;
    public boolean required;
    public boolean initialized;
    public Object value;

    public ValueHolder23() {
        this.provider = null;
        this.origin = io.sentry.l4.AUTO;
        this.absent = false;
        this.required = false;
        this.initialized = false;
        this.value = "manual";
    }

    /**
     * absent takes priority and gives null; otherwise a null value is reported through Diagnostics
     * and ends in KotlinNothingValueException, so a caller only ever receives null for absent or a
     * non-null value.
     */
    public Object getValue() {
        if (this.absent) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        Diagnostics.report("Unexpected form of a provided value");
        throw new KotlinNothingValueException();
    }

    public ValueHolder23(StateHolder3 provider, Object value, boolean absent, ItemComparator origin, boolean required) {
        this.provider = provider;
        this.absent = absent;
        this.origin = origin;
        this.required = required;
        this.value = value;
        this.initialized = true;
    }
}
