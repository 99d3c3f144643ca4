package unnamed;

public final class DefaultsSpec implements Spec {

    public final DefaultsHolder3 value;

    public DefaultsSpec(DefaultsHolder3 value) {
        this.value = value;
    }

    public final DefaultsHolder3 value() {
        return this.value;
    }

}
