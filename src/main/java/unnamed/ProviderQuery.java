/*
 * Builds the check-in notification badge for a tracked flight from the context's drawables and the
 * settings icon factory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.drawable.IconCompat;

import com.norraren.android.R;

import java.util.ArrayList;

public final class ProviderQuery {
    public final Context context;
    public final ProviderFactory settings;

    public ProviderQuery(Context context, ProviderFactory settings) {
        this.context = context;
        this.settings = settings;
    }

    public final IconBadge buildCheckInBadge(BoardingTimes trackedFlight) {
        int grayColor = Color.parseColor("#8A8A8E");

        IconCompat checkInIcon = IconCompat.createWithResource(context, R.drawable.ic_svg_notification_check_in_filled);
        IconBadge mutableBadge = new IconBadge();
        mutableBadge.reset();
        mutableBadge.setIcon(checkInIcon);
        mutableBadge.setLevel(0);
        ArrayList scaledValues = trackedFlight.getScaledValues();
        ArrayList counters = new ArrayList(CollectionSizes.sizeOrDefault(scaledValues, 10));
        // Creates one counter per scaled value, in list order, from the value's int part, then
        // gives it the parsed color.
        for (Number value : (ArrayList<Number>) scaledValues) {
            int intValue = value.intValue();
            MutableCounter counter = new MutableCounter(intValue);
            counter.setValue(grayColor);
            counters.add(counter);
        }
        mutableBadge.setCounters(counters);

        // Only enabled flights get the landed icon, which the settings factory builds from its
        // drawable and the same color string.
        if (trackedFlight.isEnabled()) {
            int landedColor = Color.parseColor("#8A8A8E");
            mutableBadge.setLandedIcon(this.settings.createIcon(R.drawable.ic_svg_notification_landed, landedColor));
        }

        return mutableBadge;
    }
}
