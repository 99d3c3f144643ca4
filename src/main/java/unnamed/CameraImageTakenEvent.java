/*
 * Event holding one fixed flag for whether a camera image was taken, read through getImageTaken.
 */
package unnamed;

public final class CameraImageTakenEvent implements Tagged2 {
    public final boolean imageTaken;

    public CameraImageTakenEvent(boolean imageTaken) {
        super();
        this.imageTaken = imageTaken;
    }

    public final boolean getImageTaken() {
        return this.imageTaken;
    }
}
