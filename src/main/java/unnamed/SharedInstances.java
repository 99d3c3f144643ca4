package unnamed;

public abstract class SharedInstances {

    /**
     * One shared kt3 built once when this class loads.
     */
    public static final kt3 instance = new kt3(new ProviderFactory8(6));
}
