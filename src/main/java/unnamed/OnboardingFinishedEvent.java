/*
 * Builds an event with the key Onboarding_finished, whose parameters are computed once in the
 * constructor from the user's onboarding answers. Every value is stored as a string, and absent
 * optional answers become empty strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class OnboardingFinishedEvent implements RequestKey {
    public final MapBuilder params;

    public OnboardingFinishedEvent(TravelFrequency travelFrequency, ArrayList reasons, OnboardingSource source, Callback8 purpose, boolean hasReferral) {
        MapBuilder d = new MapBuilder();
        String purposeName = "";
        // A null frequency is recorded as an empty string rather than omitted.
        d.put("travel_frequency", travelFrequency != null ? travelFrequency.value : "");
        d.put("reasons", CollectionsKt.S(reasons, null, null, null, new DispatchFunction1(26), 31));
        String sourceName;
        // Each known source subtype maps to a fixed label, and StringWrapper5 supplies its own
        // value. Any other type throws NoWhenBranchMatchedException, and so does a null source,
        // because instanceof is false for null.
        if (source instanceof StoreSource) {
            sourceName = "store";
        } else if (source instanceof SearchSource) {
            sourceName = "search";
        } else if (source instanceof AiSource) {
            sourceName = "ai";
        } else if (source instanceof PlaceholderImpl) {
            sourceName = "social";
        } else if (source instanceof YoutubeSource) {
            sourceName = "youtube";
        } else if (source instanceof EmptyMarkerFactory) {
            sourceName = "friends";
        } else {
            if (!(source instanceof StringWrapper5)) {
                throw new NoWhenBranchMatchedException();
            }
            sourceName = ((StringWrapper5) source).value;
        }
        d.put("source", sourceName);
        // A null purpose leaves purposeName as its initial empty string. Unknown purpose types
        // throw in the same way as sources.
        if (purpose != null) {
            String name;
            if (purpose instanceof NoOpCallback16) {
                name = "business";
            } else if (purpose instanceof LeisurePurpose) {
                name = "leisure";
            } else if (purpose instanceof NullStatsAdapter) {
                name = "both";
            } else {
                if (!(purpose instanceof OtherPurpose)) {
                    throw new NoWhenBranchMatchedException();
                }
                name = ((OtherPurpose) purpose).value;
            }
            // An OtherPurpose whose value is null also falls back to the empty string.
            if (name != null) {
                purposeName = name;
            }
        }
        d.put("purpose", purposeName);
        // Stored as the text "true" or "false".
        d.put("hasReferral", String.valueOf(hasReferral));
        // b turns the builder into the final map, which getParams returns on every call.
        this.params = d.b();
    }

    @Override
    public final String getKey() {
        return "Onboarding_finished";
    }

    @Override
    public final Map getParams() {
        return params;
    }
}
