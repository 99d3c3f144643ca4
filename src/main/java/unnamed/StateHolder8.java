package unnamed;

/**
 * Holds a screen state under a fixed type token.
 */
public final class StateHolder8 implements ActionMarker {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final TypeToken TYPE = new TypeToken(DiPlatform.factory.getType(StateHolder8.class));

    public ScreenState state;

    /**
     * Every instance gives the same token.
     */
    @Override
    public final TypeToken getType() {
        return TYPE;
    }

    public final void setState(ScreenState state) {
        this.state = state;
    }
}
