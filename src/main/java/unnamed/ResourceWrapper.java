package unnamed;

public final class ResourceWrapper extends AbstractFlowOperator {
    public final CrashLogger resource;

    public ResourceWrapper(CrashLogger resource) {
        super();
        this.resource = resource;
    }
}
