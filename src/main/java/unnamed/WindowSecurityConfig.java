/*
 * Derives popup window flags and settings from focusability, a secure mode and a clipping choice,
 * and compares instances by every stored field. For example, a non-focusable window with SecureOn
 * and clipping off gets 262152 | 8192 | 512 = 270856.
 */
package unnamed;

public final class WindowSecurityConfig {
    public final int flags;
    public final boolean inheritSecurity;
    public final boolean closeOnBack;
    public final boolean closeOnOutsideTouch;
    public final boolean excludeGestures;
    public final int windowType;

    public WindowSecurityConfig(boolean focusable, SecureMode secureMode, boolean clippingEnabled, int extra) {
        int windowFlags;
        LocalValue defaults = FlagDefaults.DEFAULT;
        // 262144 watches outside touches; the extra 8 makes the window non-focusable.
        if (!focusable) {
            windowFlags = 262152;
        } else {
            windowFlags = 262144;
        }
        // 8192 marks the window content as secure.
        if (secureMode == SecureMode.SecureOn) {
            windowFlags |= 8192;
        }
        // Only Inherit sets inheritSecurity. A mode other than SecureOn and Inherit adds no flag
        // and leaves it false.
        boolean inheritSecurity = secureMode == SecureMode.Inherit;
        // 512 lets the window extend beyond the screen when clipping is off.
        int finalFlags = !clippingEnabled ? windowFlags | 512 : windowFlags;
        this.flags = finalFlags;
        this.inheritSecurity = inheritSecurity;
        // These three booleans are always true and windowType is always 1002, so equality
        // effectively depends on flags and inheritSecurity.
        this.closeOnBack = true;
        this.closeOnOutsideTouch = true;
        this.excludeGestures = true;
        // 1002 is the application sub-panel window type.
        this.windowType = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowSecurityConfig)) {
            return false;
        }
        WindowSecurityConfig that = (WindowSecurityConfig) obj;
        if (this.flags == that.flags && this.inheritSecurity == that.inheritSecurity && this.closeOnBack == that.closeOnBack && this.closeOnOutsideTouch == that.closeOnOutsideTouch && this.excludeGestures == that.excludeGestures && this.windowType == that.windowType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines flags with the four booleans, then a constant false, adds windowType and
        // multiplies the sum by 31.
        return (ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean(this.flags * 31, 31, this.inheritSecurity), 31, this.closeOnBack), 31, this.closeOnOutsideTouch), 31, this.excludeGestures), 31, false) + this.windowType) * 31;
    }

    public WindowSecurityConfig(boolean focusable) {
        // The one-argument form uses Inherit with clipping on, so flags can only be 262144 or
        // 262152, depending on focusable.
        this(focusable, SecureMode.Inherit, true, 0);
    }
}
