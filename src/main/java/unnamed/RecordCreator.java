/*
 * Rebuilds an AirportFullInfo.AirportItem.TaxiItem from a Parcel by reading values in a fixed
 * order: a long id, six strings, a tag count followed by that many tag names, and then two
 * optional objects, each preceded by a presence int. The writer has to produce exactly this
 * sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        long id = in.readLong();
        String displayText = in.readString();
        String googlePlayUrl = in.readString();
        String logoUrl = in.readString();
        String appName = in.readString();
        String appBarDescription = in.readString();
        String iconUrl = in.readString();
        int tagCount = in.readInt();
        // A negative tagCount makes the ArrayList constructor throw IllegalArgumentException
        // before any tag is read.
        ArrayList tags = new ArrayList(tagCount);
        for (int i = 0; i != tagCount; i++) {
            // Tags travel as enum constant names; a name that matches no TaxiTag constant makes
            // valueOf throw IllegalArgumentException.
            tags.add(TaxiTag.valueOf(in.readString()));
        }
        // A presence int of 0 yields null, and any nonzero value reads the object through its
        // CREATOR; the priceInfo read below uses the same rule with the test written the other way
        // round.
        JourneyTime journeyTime = (JourneyTime) (in.readInt() == 0 ? null : JourneyTime.CREATOR.createFromParcel(in));
        AirportTransportPriceInfo priceInfo = (AirportTransportPriceInfo) (in.readInt() != 0 ? AirportTransportPriceInfo.CREATOR.createFromParcel(in) : null);
        return new AirportFullInfo.AirportItem.TaxiItem(
                id, displayText, googlePlayUrl, logoUrl, appName, appBarDescription, iconUrl,
                tags, journeyTime, priceInfo
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new AirportFullInfo.AirportItem.TaxiItem[size];
    }
}
