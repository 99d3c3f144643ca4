/*
 * Four rotation steps, each carrying its angle in degrees: 0, 90, 180 or 270.
 */
package unnamed;

public enum Rotation {
    None(0),
    Orientation90(90),
    Orientation180(180),
    Orientation270(270);

    public final int degrees;


    Rotation(int deg) {
        this.degrees = deg;
    }
}
