/*
 * Three-valued flag whose constants carry codes 0, 1 and 2, exposed through getCode.
 */
package unnamed;

public enum TriState implements CodedValue {
    TRUE( 0),
    FALSE( 1),
    NULL(2);

    public final int code;
    TriState(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
