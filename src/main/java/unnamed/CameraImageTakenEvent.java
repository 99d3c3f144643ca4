package unnamed;

public final class CameraImageTakenEvent implements Tagged2 {
    public final boolean enabled;

    public CameraImageTakenEvent(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
