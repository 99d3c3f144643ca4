/*
 * Maps two enums to Android resources by ordinal. Mail providers get a label string and an icon,
 * and trip purposes get a label string and an icon. Every method throws
 * NoWhenBranchMatchedException for an ordinal outside its cases, so a new enum constant needs a
 * matching case in each method.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

public abstract class TripPurposeResources {
    public static final StringResource emailProviderLabel(MailProvider mailProvider) {
        // Because the switch is on ordinal, the result depends on the declaration order of the
        // MailProvider constants, not on their names.
        switch (mailProvider.ordinal()) {
            case 0: StringResource gmailLabel = new StringResource(R.string.auto_scan_email_gmail);
                return gmailLabel;
            case 1: StringResource outlookLabel = new StringResource(R.string.auto_scan_email_outlook);
                return outlookLabel;
            default: throw new NoWhenBranchMatchedException();
        }
    }



    /**
     * Uses the same ordinals as emailProviderLabel, so a label and an icon for one provider always
     * come from the same case number.
     */
    public static final int emailProviderIcon(MailProvider mailProvider) {
        switch (mailProvider.ordinal()) {
            case 0: return R.drawable.ic_svg_google_logo;
            case 1: return R.drawable.ic_svg_outlook_logo;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ordinals 1 and 3 share the same drawable, although their labels differ: purpose_leisure for
     * 1 and common_none for 3.
     */
    public static final int tripPurposeIcon(TripInfo.Purpose purpose) {
        switch (purpose.ordinal()) {
            case 0: return R.drawable.ic_svg_trip_purpose_business;
            case 1: return R.drawable.ic_svg_trip_purpose_leisure;
            case 2: return R.drawable.ic_svg_trip_purpose_crew;
            case 3: return R.drawable.ic_svg_trip_purpose_leisure;
            default: throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Ordinal 2 uses the common_crew string and ordinal 3 uses common_none, not a purpose-specific
     * string.
     */
    public static final StringResource tripPurposeLabel(TripInfo.Purpose purpose) {
        switch (purpose.ordinal()) {
            case 0: StringResource businessLabel = new StringResource(R.string.purpose_business);
                return businessLabel;
            case 1: StringResource leisureLabel = new StringResource(R.string.purpose_leisure);
                return leisureLabel;
            case 2: StringResource crewLabel = new StringResource(R.string.common_crew);
                return crewLabel;
            case 3: StringResource noneLabel = new StringResource(R.string.common_none);
                return noneLabel;
            default: throw new NoWhenBranchMatchedException();
        }
    }


}
