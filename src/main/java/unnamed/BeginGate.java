package unnamed;

public interface BeginGate {
    /**
     * Evaluated once, when the interface is initialized; its value is always true.
     */
    boolean INITIALIZED = initialize();

    // Forces NpHolder to be initialized together with this interface.
    static boolean initialize() {
        NpHolder instance = NpHolder.INSTANCE;
        return true;
    }
}
