/*
 * Spec implementation that carries one CallResult, set at construction and returned unchanged by
 * value().
 */
package unnamed;

public final class DefaultsSpec implements Spec {

    public final CallResult value;

    public DefaultsSpec(CallResult value) {
        this.value = value;
    }

    public final CallResult value() {
        return this.value;
    }

}
