/*
 * Holds an array of ad groups, plus two shared constants: a state with no groups and an ended
 * group with no ads. The static initializer builds ENDED_EMPTY by copying the empty arrays of a
 * template group and rebuilding it with 0 as its first argument. getAdGroup sends any negative
 * index to ENDED_EMPTY and otherwise indexes the array directly. equals, hashCode and toString all
 * work from the count and the groups, and toString prints each ad's state as one character.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {

    /**
     * Shared state with no ad groups; its adGroupCount is 0.
     */
    public static final AdPlaybackState EMPTY;

    /**
     * Group returned for negative indices: the template's time with empty per-ad arrays.
     */
    public static final AdGroup ENDED_EMPTY;

    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        EMPTY = new AdPlaybackState(new AdGroup[0]);

        // Template group with no ads; each copy below resizes its arrays to their own length, so
        // each stays empty.
        AdGroup group = new AdGroup(-1, -1, new int[0], new MediaItem[0], new long[0], new String[0]);
        int[] stateArray = group.states;
        int numStates = stateArray.length;
        // With zero states the copy has length 0 and the fill covers an empty range, so the result
        // is a fresh empty array.
        stateArray = Arrays.copyOf(stateArray, Math.max(0, numStates));
        Arrays.fill(stateArray, numStates, stateArray.length, 0);

        long[] updatedDurations = group.durationsUs;
        int numAds = updatedDurations.length;
        long[] fillResult1 = Arrays.copyOf(updatedDurations, Math.max(0, numAds));
        // Durations would be padded with the large negative sentinel, but the range is empty here,
        // so nothing is written.
        Arrays.fill(fillResult1, numAds, fillResult1.length, -9223372036854775807L);

        MediaItem[] fillResult2 = Arrays.copyOf(group.uris, 0);
        String[] fillResult3 = Arrays.copyOf(group.ids, 0);

        // Rebuilt with 0 as first argument in place of the template's -1, keeping the template's
        // time.
        ENDED_EMPTY = new AdGroup(
                0,
                group.timeUs,
                stateArray,
                fillResult2,
                fillResult1,
                fillResult3);

        ArrayUtils2.ensureCapacity(1);
        ArrayUtils2.ensureCapacity(2);
        ArrayUtils2.ensureCapacity(3);
        ArrayUtils2.ensureCapacity(4);
    }

    /**
     * Keeps the caller's array without copying, so later writes to it show through; adGroupCount
     * is fixed here.
     */
    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    public AdGroup getAdGroup(int adGroupIndex) {
        // Any negative index, such as -1, yields ENDED_EMPTY; an index at or past adGroupCount
        // throws ArrayIndexOutOfBoundsException.
        return (adGroupIndex < 0) ? ENDED_EMPTY : this.adGroups[adGroupIndex];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AdPlaybackState.class != other.getClass()) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) other;
        // Groups are compared element by element through AdGroup.equals.
        return adGroupCount == that.adGroupCount && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public int hashCode() {
        // Mixes the count, three constant terms and the groups' array hash, so states with equal
        // groups hash alike.
        int result = adGroupCount;
        result = 31 * result;
        result = 31 * result + (int) 0L;
        result = 31 * result + (int) -9223372036854775807L;
        result = 31 * result + 0;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("AdPlaybackState(adsId=null, adResumePositionUs=");
        result.append(0);
        result.append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            result.append("adGroup(timeUs=");
            result.append(0);
            result.append(", ads=[");
            for (int j = 0; j < adGroups[i].states.length; j++) {
                result.append("ad(state=");
                // Each ad prints as one character: 0 '_', 1 'R', 3 'P', 2 'S', 4 '!', anything
                // else '?'.
                switch (adGroups[i].states[j]) {
                    case 0:
                        result.append('_');
                        break;

                    case 1:
                        result.append('R');
                        break;

                    case 3:
                        result.append('P');
                        break;

                    case 2:
                        result.append('S');
                        break;

                    case 4:
                        result.append('!');
                        break;

                    default:
                        result.append('?');
                        break;

                }
                result.append(", durationUs=");
                result.append(adGroups[i].durationsUs[j]);
                result.append(')');
                // Separators go between entries only, never after the last one.
                if (j < adGroups[i].states.length - 1) {
                    result.append(", ");
                }

            }
            result.append("])");
            if (i < adGroups.length - 1) {
                result.append(", ");
            }

        }
        result.append("])");
        return result.toString();
    }

}
