/*
 * Operating systems with fixed integer codes 0 to 3, exposed through getCode, where 0 stands for
 * an unknown system.
 */
package unnamed;

public enum OperatingSystem implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OperatingSystem(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
