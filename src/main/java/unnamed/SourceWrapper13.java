package unnamed;

public final class SourceWrapper13 implements Entry {
    public final DefaultsHolder3 source;

    public SourceWrapper13(DefaultsHolder3 source) {
        this.source = source;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
