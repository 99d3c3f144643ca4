/*
 * Wraps one UserInfo as a RetentionStrategy and returns it from getValue.
 */
package unnamed;

public final class ValueHolder35 implements RetentionStrategy {

    public final UserInfo value;

    public ValueHolder35(final UserInfo v) {
        this.value = v;
    }

    public final UserInfo getValue() {
        return this.value;
    }
}
