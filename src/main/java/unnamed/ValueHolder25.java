/*
 * Mutable holder for a string key and a value of any type, both null until set, plus a listener
 * sequence created with the object and never replaced.
 */
package unnamed;

public final class ValueHolder25 {
    public final MultiSequence listeners = new MultiSequence();
    public String key;
    public Object value;

    public final MultiSequence getListeners() {
        return this.listeners;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
