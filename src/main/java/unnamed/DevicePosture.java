/*
 * An immutable value holding a tabletop flag and a list of hinges. Two instances are equal when
 * both the flag and the hinge lists are equal. hashCode and toString use the same two fields.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DevicePosture {

    public final boolean isTabletop;

    public final ArrayList hinges;

    public DevicePosture(ArrayList hinges, boolean isTabletop) {
        this.isTabletop = isTabletop;
        this.hinges = hinges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicePosture)) {
            return false;
        }
        DevicePosture devicePosture = (DevicePosture) obj;
        return this.isTabletop == devicePosture.isTabletop && this.hinges.equals(devicePosture.hinges);
    }

    @Override
    public final int hashCode() {
        // Example: an empty hinges list hashes to 1 and Boolean.hashCode(true) is 1231, so the
        // result is 1 + 1231 * 31 = 38162.
        return this.hinges.hashCode() + (Boolean.hashCode(this.isTabletop) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Posture(isTabletop=");
        sb.append(this.isTabletop);
        sb.append(", hinges=[");
        ArrayList list = this.hinges;
        // The hinges and a ", " separator are passed to S, and the result goes between the
        // brackets.
        sb.append(CollectionsKt.S(list, ", ", null, null, null, 62));
        sb.append("])");
        return sb.toString();
    }
}
