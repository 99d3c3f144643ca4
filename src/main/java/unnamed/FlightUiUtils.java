/*
 * Maps flight, seat, airport and trip values to the strings, colors and icons the UI shows, and
 * builds styled duration text. Enum-like inputs are matched by ordinal or by subtype, and a value
 * outside the handled cases throws. The color and text helpers run inside a composition: each
 * branch opens its own composer group and one shared endGroup closes it. buildAnnotatedText relies
 * on addWordJoiners so each suffix keeps its own style and stays on one line with no break inside
 * it.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class FlightUiUtils {
    /**
     * Lookup set for addWordJoiners; a joiner goes between two characters only when both belong to
     * one of these scripts, not necessarily the same one.
     */
    public static final Set CJK_SCRIPTS = IntArrays.setOf(new Character.UnicodeScript[]{Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA, Character.UnicodeScript.HANGUL});

    /**
     * Builds one annotated string from the items in order: values in style A and color A, suffixes
     * and plain text in style B and color B. Bits of type mark which of the four style arguments
     * were left to default, and those are filled from the composer's theme.
     */
    public static final AnnotatedToken buildAnnotatedText(List list, long textColorA, long textColorB, TextStyleOverride styleOverrideA, TextStyleOverride styleOverrideB, UiComposer composer, int type) {
        // Bit 1 replaces textColorA, 2 textColorB, 4 styleOverrideA and 8 styleOverrideB; for
        // example type 5 takes the label color and label style from the theme and keeps the
        // caller's B values.
        if ((type & 1) != 0) {
            textColorA = ComposerGroups.labelColor(composer);
        }
        if ((type & 2) != 0) {
            textColorB = ComposerGroups.valueColor(composer);
        }
        if ((type & 4) != 0) {
            styleOverrideA = ThemeAccess.typography(composer).labelStyle;
        }
        if ((type & 8) != 0) {
            styleOverrideB = ThemeAccess.typography(composer).valueStyle;
        }
        TextAppender sb = new TextAppender();
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            // Guards the index against int overflow on very long lists; i is only counted here and
            // read later to skip the leading space before the first item.
            if (i < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            LocalizedString localizedString = (LocalizedString) obj;
            // TextItem adds its text in the B style with no separator and no word joiners.
            if (localizedString instanceof TextItem) {
                int style = sb.pushStyle(SpanStyleMerger.merge(styleOverrideB.base, textColorB, 65534));
                try {
                    sb.append(((TextItem) localizedString).text);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    sb.pop(style);
                }
            } else if (localizedString instanceof DayItem) {
                int style = sb.pushStyle(SpanStyleMerger.merge(styleOverrideA.base, textColorA, 65534));
                try {
                    sb.append(((DayItem) localizedString).value);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    sb.pop(style);
                }
                int suffixStyle = sb.pushStyle(SpanStyleMerger.merge(styleOverrideB.base, textColorB, 65534));
                try {
                    // The suffix goes through addWordJoiners so it cannot be split across lines;
                    // suffix "d" becomes U+2060 followed by d.
                    sb.append(addWordJoiners(((DayItem) localizedString).suffix));
                } finally {
                    sb.pop(suffixStyle);
                }
            } else if (localizedString instanceof HourItem) {
                // Hour and other items are separated from a previous item by a plain space
                // appended outside any pushed style; items [day 2 "d", hour 5 "h"] give 2,
                // joiner+d, space, 5, joiner+h.
                if (i != 0) {
                    sb.append(" ");
                }
                int style = sb.pushStyle(SpanStyleMerger.merge(styleOverrideA.base, textColorA, 65534));
                try {
                    sb.append(((HourItem) localizedString).value);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    sb.pop(style);
                }
                int suffixStyle = sb.pushStyle(SpanStyleMerger.merge(styleOverrideB.base, textColorB, 65534));
                try {
                    sb.append(addWordJoiners(((HourItem) localizedString).suffix));
                } finally {
                    sb.pop(suffixStyle);
                }
            } else {
                if (!(localizedString instanceof OtherItem)) {
                    // Any item type other than the four handled ones throws.
                    throw new NoWhenBranchMatchedException();
                }
                if (i != 0) {
                    sb.append(" ");
                }
                int style = sb.pushStyle(SpanStyleMerger.merge(styleOverrideA.base, textColorA, 65534));
                try {
                    sb.append(((OtherItem) localizedString).value);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    sb.pop(style);
                }
                int suffixStyle = sb.pushStyle(SpanStyleMerger.merge(styleOverrideB.base, textColorB, 65534));
                try {
                    sb.append(addWordJoiners(((OtherItem) localizedString).suffix));
                } finally {
                    sb.pop(suffixStyle);
                }
            }
            i = next;
        }
        return sb.build();
    }

    /**
     * Maps ordinal 0, 1 and 2 to the low, medium and high indicator colors of the current theme.
     */
    public static final long delayIndexColor(AirportType airportType, UiComposer composer) {
        long color;
        int ordinal = airportType.ordinal();
        if (ordinal == 0) {
            ((UiComposerImpl) composer).startGroup(181433788);
            color = ScopeKt.theme(composer).indicators().lowColor();
        } else if (ordinal == 1) {
            ((UiComposerImpl) composer).startGroup(181436221);
            color = ScopeKt.theme(composer).indicators().mediumColor();
        } else {
            // Any other ordinal throws through ValueHelpers.noWhenBranch, which is handed the
            // composer.
            if (ordinal != 2) {
                throw ValueHelpers.noWhenBranch(181431618, (UiComposerImpl) composer, false);
            }
            ((UiComposerImpl) composer).startGroup(181438618);
            color = ScopeKt.theme(composer).indicators().highColor();
        }
        ((UiComposerImpl) composer).endGroup(false);
        return color;
    }

    /**
     * Same ordinal order as delayIndexColor: 0 low, 1 medium, 2 high; anything else throws.
     */
    public static final StringResource delayIndexLabel(AirportType airportType) {
        int ordinal = airportType.ordinal();
        if (ordinal == 0) {
            return new StringResource(R.string.airport_delay_index_low);
        }
        if (ordinal == 1) {
            return new StringResource(R.string.airport_delay_index_medium);
        }
        if (ordinal == 2) {
            return new StringResource(R.string.airport_delay_index_high);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Checks subtypes in order; Undetermined maps to the generic unknown label and any other
     * subtype throws.
     */
    public static final StringResource flightStatusLabel(FlightStatus flightStatus) {
        if (flightStatus instanceof FlightStatus.Scheduled) {
            return new StringResource(R.string.common_flight_status_scheduled);
        }
        if (flightStatus instanceof FlightStatus.Cancelled) {
            return new StringResource(R.string.common_flight_status_cancelled);
        }
        if (flightStatus instanceof FlightStatus.Landed) {
            return new StringResource(R.string.common_flight_status_landed);
        }
        if (flightStatus instanceof FlightStatus.EnRoute) {
            return new StringResource(R.string.common_flight_status_en_route);
        }
        if (flightStatus instanceof FlightStatus.Diverted) {
            return new StringResource(R.string.common_flight_status_diverted);
        }
        if (flightStatus instanceof FlightStatus.Undetermined) {
            return new StringResource(R.string.common_unknown);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * OnTime and NoDelay get their text from Comparator13 function objects, both built here on
     * every call, while Early and Late describe themselves.
     */
    public static String flightTimeDescription(DelayType delayType) {
        Comparator13 noDelayText = new Comparator13(9);
        Comparator13 onTimeText = new Comparator13(10);
        if (delayType instanceof OnTime) {
            return (String) onTimeText.invoke(delayType);
        }
        if (delayType instanceof NoDelay) {
            return (String) noDelayText.invoke(delayType);
        }
        if (delayType instanceof Early) {
            return ((Early) delayType).description();
        }
        if (delayType instanceof Late) {
            return ((Late) delayType).description();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only Late gets the theme's alert color; OnTime, NoDelay and Early all use the default
     * content color, each inside its own composer group.
     */
    public static final long flightTimeColor(DelayType delayType, UiComposer composer) {
        long color;
        if (delayType instanceof OnTime) {
            ((UiComposerImpl) composer).startGroup(1622982312);
            color = ScopeKt.theme(composer).content().defaultColor();
        } else if (delayType instanceof NoDelay) {
            ((UiComposerImpl) composer).startGroup(1622984616);
            color = ScopeKt.theme(composer).content().defaultColor();
        } else if (delayType instanceof Early) {
            ((UiComposerImpl) composer).startGroup(1622987144);
            color = ScopeKt.theme(composer).content().defaultColor();
        } else {
            if (!(delayType instanceof Late)) {
                throw ValueHelpers.noWhenBranch(1622980374, (UiComposerImpl) composer, false);
            }
            ((UiComposerImpl) composer).startGroup(1622989734);
            color = ScopeKt.theme(composer).content().alertColor();
        }
        ((UiComposerImpl) composer).endGroup(false);
        return color;
    }

    /**
     * OnTime and NoDelay show the same on-time text through LabelFormatter.format; Early and Late
     * put their offset into the early or late template as the single format argument.
     */
    public static final String flightTimeText(DelayType delayType, UiComposer composer) {
        Object[] args;
        String text;
        if (delayType instanceof OnTime) {
            ((UiComposerImpl) composer).startGroup(-413227476);
            text = LabelFormatter.format(CoroutineLauncher.getString(composer, R.string.common_flight_on_time));
        } else if (delayType instanceof NoDelay) {
            ((UiComposerImpl) composer).startGroup(-413222900);
            text = LabelFormatter.format(CoroutineLauncher.getString(composer, R.string.common_flight_on_time));
        } else if (delayType instanceof Early) {
            ((UiComposerImpl) composer).startGroup(-413220826);
            args = new Object[]{((Early) delayType).offset()};
            text = CoroutineLauncher.formatString(R.string.common_flight_early_time, args, composer);
        } else {
            if (!(delayType instanceof Late)) {
                throw ValueHelpers.noWhenBranch(-413231211, (UiComposerImpl) composer, false);
            }
            ((UiComposerImpl) composer).startGroup(-413215899);
            args = new Object[]{((Late) delayType).offset()};
            text = CoroutineLauncher.formatString(R.string.common_flight_late_time, args, composer);
        }
        ((UiComposerImpl) composer).endGroup(false);
        return text;
    }

    /**
     * Ordinals 0 to 5 name the seat classes; ordinal 6 shows the generic add label, and anything
     * higher throws.
     */
    public static final StringResource seatClassLabel(SeatClass seatClass) {
        switch (seatClass.ordinal()) {
            case 0:
                return new StringResource(R.string.seat_class_economy);
            case 1:
                return new StringResource(R.string.seat_class_economy_plus);
            case 2:
                return new StringResource(R.string.seat_class_economy_premium);
            case 3:
                return new StringResource(R.string.seat_class_business);
            case 4:
                return new StringResource(R.string.seat_class_first_class);
            case 5:
                return new StringResource(R.string.seat_class_private);
            case 6:
                return new StringResource(R.string.common_add);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same ordinal order as seatPositionLabel, so a seat's icon and label match; ordinal
     * 5 is the not-set icon.
     */
    public static final int seatIcon(SeatType seatType) {
        switch (seatType.ordinal()) {
            case 0:
                return R.drawable.ic_svg_seat_middle;
            case 1:
                return R.drawable.ic_svg_seat_window;
            case 2:
                return R.drawable.ic_svg_seat_aisle;
            case 3:
                return R.drawable.ic_svg_seat_jumpseat;
            case 4:
                return R.drawable.ic_svg_seat_pilot;
            case 5:
                return R.drawable.ic_svg_seat_not_set;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ordinal 5 shows the generic none label, matching the not-set icon in seatIcon.
     */
    public static final StringResource seatPositionLabel(SeatType seatType) {
        switch (seatType.ordinal()) {
            case 0:
                return new StringResource(R.string.common_middle);
            case 1:
                return new StringResource(R.string.common_window);
            case 2:
                return new StringResource(R.string.common_aisle);
            case 3:
                return new StringResource(R.string.common_jumpseat);
            case 4:
                return new StringResource(R.string.common_pilot);
            case 5:
                return new StringResource(R.string.common_none);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Replaces spaces with no-break spaces and puts a word joiner (U+2060) at the start
    // and between adjacent CJK characters, so the text is not broken across lines.
    public static final String addWordJoiners(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append((char) 8288);
        // Spaces are swapped first, so the adjacency check below sees the replaced text; "2 h"
        // becomes joiner, 2, no-break space, h.
        String replaced = str.replace(' ', (char) 160);
        // i always equals i2 here, so charAt(i - 1) is the character just before ch in the
        // replaced text, never an inserted joiner.
        int i = 0;
        for (int i2 = 0; i2 < replaced.length(); i2++) {
            char ch = replaced.charAt(i2);
            int next = i + 1;
            // The first character has no predecessor; an empty input returns just the leading
            // joiner.
            if (i > 0) {
                Set set = CJK_SCRIPTS;
                // For two Han characters the output is joiner, first, joiner, second; a Latin
                // letter next to a Han character gets no joiner.
                if (set.contains(Character.UnicodeScript.of(replaced.charAt(i - 1))) && set.contains(Character.UnicodeScript.of(ch))) {
                    sb.append((char) 8288);
                }
            }
            sb.append(ch);
            i = next;
        }
        return sb.toString();
    }

    /**
     * Ordinals 1 and 3 share the leisure icon, though tripPurposeLabel gives 3 the none label; 0
     * is business and 2 is crew.
     */
    public static final int tripPurposeIcon(FlightPurpose flightPurpose) {
        switch (flightPurpose.ordinal()) {
            case 0:
                return R.drawable.ic_svg_trip_purpose_business;
            case 1:
            case 3:
                return R.drawable.ic_svg_trip_purpose_leisure;
            case 2:
                return R.drawable.ic_svg_trip_purpose_crew;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ordinal 3 maps to the generic none label; ordinals beyond 3 throw.
     */
    public static final StringResource tripPurposeLabel(FlightPurpose flightPurpose) {
        int ordinal = flightPurpose.ordinal();
        if (ordinal == 0) {
            return new StringResource(R.string.purpose_business);
        }
        if (ordinal == 1) {
            return new StringResource(R.string.purpose_leisure);
        }
        if (ordinal == 2) {
            return new StringResource(R.string.common_crew);
        }
        if (ordinal == 3) {
            return new StringResource(R.string.common_none);
        }
        throw new NoWhenBranchMatchedException();
    }
}
