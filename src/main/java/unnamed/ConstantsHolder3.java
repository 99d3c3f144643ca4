package unnamed;

public interface ConstantsHolder3 {
    /**
     * Shared constant reachable through the interface.
     */
    public static final ComposeUiNodeFields T = ComposeUiNodeFields.INSTANCE;
}
