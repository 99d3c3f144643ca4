/*
 * Carries check-in rules with outbound and inbound segment lists and flattens them into a parcel;
 * CREATOR handles the reverse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItineraryParcelable implements Parcelable {
    public final List inboundSegments;
    public final FlightEvent.CheckInRules origin;
    public final List outboundSegments;
    @NotNull
    public static final Parcelable.Creator<ItineraryParcelable> CREATOR = new ItineraryParcelableCreator();

    public ItineraryParcelable(FlightEvent.CheckInRules origin, List outboundSegments, List inboundSegments) {
        this.origin = origin;
        this.outboundSegments = outboundSegments;
        this.inboundSegments = inboundSegments;
    }

    public final List getOutboundSegments() {
        return this.outboundSegments;
    }

    public final FlightEvent.CheckInRules getOrigin() {
        return this.origin;
    }

    public final List getInboundSegments() {
        return this.inboundSegments;
    }

    @Override
    public final int describeContents() {
        // No special content such as file descriptors is reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.origin, flags);
        // sizedIterator receives the parcel along with each list, and every segment is then cast
        // to Parcelable, so a non-Parcelable element throws ClassCastException.
        Iterator it = FloatMixer.sizedIterator(this.outboundSegments, out);
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), flags);
        }
        Iterator it2 = FloatMixer.sizedIterator(this.inboundSegments, out);
        while (it2.hasNext()) {
            out.writeParcelable((Parcelable) it2.next(), flags);
        }
    }
}
