/*
 * Turns user statistics calendar data into UI card models: a stats card for a year, month or
 * weekday item, and a time-of-day or season badge card. Each builder picks an emoji constant, a
 * title and a body string resolved from string resources through the held context. Numbers are
 * formatted by flightInfo so they can be highlighted inside the body. formatUnit turns a year,
 * month or weekday item into a label and is used by buildStatsItem. Any subtype outside the listed
 * cases throws NoWhenBranchMatchedException instead of producing a card.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import ru.obletro.common_ui.TextWithHighlight;
import ru.obletro.domain.user.UserStatsCalendarInfo;
import ru.obletro.uikit.TextSource;

@StabilityInferred(parameters = 0)
public final class StatsLabelBuilder {
    /**
     * Supplies number formatting for badge values and date formatting for month and weekday
     * labels.
     */
    @NotNull
    public final FlightInfo flightInfo;

    /**
     * Its context resolves body strings right away; titles are instead passed on as
     * resource-backed TextSource values.
     */
    @NotNull
    public final ResourceHolder resourceHolder;

    public StatsLabelBuilder(@NotNull FlightInfo flightInfo, @NotNull ResourceHolder resourceHolder) {
        this.flightInfo = flightInfo;
        this.resourceHolder = resourceHolder;
    }

    /**
     * isAllTime affects only the emoji and, for Year items, which body string is used; Month and
     * Week items get the same body either way.
     */
    public final StatsCalendarUi.Content.Card.StatsCard buildStatsItem(UserStatsCalendarInfo.SectionInfo.StatsItem item, boolean isAllTime) {
        String emoji;
        if (isAllTime) {
            emoji = "\uD83C\uDFC6";
        } else {
            emoji = "\uD83D\uDCC9";
        }
        // The full format is requested, so formatUnit uses the MMMM or EEEE pattern rather than
        // MMM or EEE; a year is its plain number either way.
        String unitLabel = formatUnit(item.getUnit(), true);
        // Wrapped as raw text because the label is already a final string and needs no resource
        // lookup.
        TextSource.Raw unitText = new TextSource.Raw(unitLabel);
        UserStatsCalendarInfo.SectionInfo.StatsItem.Type unitType = item.getUnit();
        int textRes;
        // Only Year splits on isAllTime; an unknown unit type throws here, before any resource
        // lookup.
        if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year) {
            if (isAllTime) {
                textRes = 2131952759;
            } else {
                textRes = 2131952765;
            }
        } else if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month) {
            textRes = 2131952757;
        } else if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week) {
            textRes = 2131952758;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Resolved with an empty argument array, so the resource is used without substitutions;
        // this text is then paired with an empty highlight.
        String string = this.resourceHolder.context.getString(textRes, new Object[0]);
        UserStatsCalendarInfo.SectionInfo.StatsItem.Type valueUnit = item.getUnit();
        // Years show no value; months and weeks show it only when positive
        Integer shownValue = null;
        if (!(valueUnit instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year)) {
            if (valueUnit instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month
                    || valueUnit instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week) {
                int value = item.getValue();
                // For a Month item with a value of 0 or below, shownValue stays null, the same as
                // for a Year item; a value of 5 is passed on as 5.
                if (value > 0) {
                    shownValue = value;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        TextWithHighlight.Companion.getClass();
        TextWithHighlight highlight = ((TextWithHighlight.Companion) null).create(string, "");
        // shownValue goes in unformatted, unlike badge values, which pass through formatValue.
        return new StatsCalendarUi.Content.Card.StatsCard(emoji, unitText, highlight, shownValue);
    }

    /**
     * Handles two badge families, TimeOfTheDay and Season, each with four named variants plus
     * Equal. Named variants format their value once for the body string and again for the
     * highlight, so the highlighted span is exactly the inserted number. Equal uses a body string
     * with no arguments and an empty highlight.
     */
    public final StatsCalendarUi.Content.Card buildBadge(UserStatsCalendarInfo.BadgeType badge) {
        String emoji;
        TextSource.Res title;
        TextWithHighlight textWithHighlight;
        if (badge instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay) {
            UserStatsCalendarInfo.BadgeType.TimeOfTheDay timeOfTheDay = (UserStatsCalendarInfo.BadgeType.TimeOfTheDay) badge;
            if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning) {
                emoji = "\uD83D\uDC23";
            } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day) {
                emoji = "\uD83C\uDF1E";
            } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night) {
                emoji = "\uD83E\uDD89";
            } else {
                if (!(timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal)) {
                    throw new NoWhenBranchMatchedException();
                }
                emoji = "\uD83C\uDF00";
            }
            // isResizable is true exactly for Morning and is reused below to select both its title
            // and its body text.
            boolean isResizable = timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning;
            if (isResizable) {
                title = new TextSource.Res(2131952741);
            } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day) {
                title = new TextSource.Res(2131952751);
            } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night) {
                title = new TextSource.Res(2131952743);
            } else {
                if (!(timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal)) {
                    throw new NoWhenBranchMatchedException();
                }
                title = new TextSource.Res(2131952737);
            }
            if (isResizable) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                FlightInfo flightInfo = this.flightInfo;
                // formatValue feeds the number into the body string as its format argument; the
                // same call is repeated for the highlight so both strings agree.
                String text = resourceHolder.context.getString(2131952740, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning) badge).getValue()));
                String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning) badge).getValue());
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
            } else {
                if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day) {
                    TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                    ResourceHolder resourceHolder = this.resourceHolder;
                    FlightInfo flightInfo = this.flightInfo;
                    // Day follows the Morning pattern with its own body resource.
                    String text = resourceHolder.context.getString(2131952750, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day) badge).getValue()));
                    String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day) badge).getValue());
                    companion.getClass();
                    textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
                } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night) {
                    TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                    ResourceHolder resourceHolder = this.resourceHolder;
                    FlightInfo flightInfo = this.flightInfo;
                    String text = resourceHolder.context.getString(2131952742, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night) badge).getValue()));
                    String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night) badge).getValue());
                    companion.getClass();
                    textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
                } else if (timeOfTheDay instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal) {
                    TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                    ResourceHolder resourceHolder = this.resourceHolder;
                    // Equal has no value to show, so the body is resolved without arguments and
                    // nothing is highlighted.
                    String text = resourceHolder.context.getString(2131952736, new Object[0]);
                    companion.getClass();
                    textWithHighlight = ((TextWithHighlight.Companion) null).create(text, "");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The badge itself is passed into the card along with the derived emoji, title and
            // text.
            return new StatsCalendarUi.Content.Card.TimeOfDayCard(emoji, title, textWithHighlight, timeOfTheDay);
        } else if (badge instanceof UserStatsCalendarInfo.BadgeType.Season) {
            // Season mirrors the time-of-day branch, with Autumn in the role Morning plays there.
            UserStatsCalendarInfo.BadgeType.Season season = (UserStatsCalendarInfo.BadgeType.Season) badge;
            if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Autumn) {
                emoji = "\uD83C\uDF41";
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Winter) {
                emoji = "⛄";
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Spring) {
                emoji = "\uD83C\uDF31";
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Summer) {
                emoji = "\uD83C\uDF49";
            } else {
                if (!(season instanceof UserStatsCalendarInfo.BadgeType.Season.Equal)) {
                    throw new NoWhenBranchMatchedException();
                }
                emoji = "\uD83C\uDF92";
            }
            // isResizable2 is true exactly for Autumn, steering both the title and the body
            // choice.
            boolean isResizable2 = season instanceof UserStatsCalendarInfo.BadgeType.Season.Autumn;
            if (isResizable2) {
                title = new TextSource.Res(2131952739);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Winter) {
                title = new TextSource.Res(2131952753);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Spring) {
                title = new TextSource.Res(2131952747);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Summer) {
                title = new TextSource.Res(2131952749);
            } else {
                if (!(season instanceof UserStatsCalendarInfo.BadgeType.Season.Equal)) {
                    throw new NoWhenBranchMatchedException();
                }
                title = new TextSource.Res(2131952745);
            }
            if (isResizable2) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                FlightInfo flightInfo = this.flightInfo;
                // As in the Morning case, the formatted value is both the format argument and the
                // highlight.
                String text = resourceHolder.context.getString(2131952738, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Autumn) badge).getValue()));
                String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Autumn) badge).getValue());
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Winter) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                FlightInfo flightInfo = this.flightInfo;
                String text = resourceHolder.context.getString(2131952752, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Winter) badge).getValue()));
                String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Winter) badge).getValue());
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Spring) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                FlightInfo flightInfo = this.flightInfo;
                String text = resourceHolder.context.getString(2131952746, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Spring) badge).getValue()));
                String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Spring) badge).getValue());
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Summer) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                FlightInfo flightInfo = this.flightInfo;
                String text = resourceHolder.context.getString(2131952748, flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Summer) badge).getValue()));
                String value = flightInfo.formatValue(((UserStatsCalendarInfo.BadgeType.Season.Summer) badge).getValue());
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, value);
            } else if (season instanceof UserStatsCalendarInfo.BadgeType.Season.Equal) {
                TextWithHighlight.Companion companion = TextWithHighlight.Companion;
                ResourceHolder resourceHolder = this.resourceHolder;
                // Equal again gets an argument-free body and an empty highlight.
                String text = resourceHolder.context.getString(2131952744, new Object[0]);
                companion.getClass();
                textWithHighlight = ((TextWithHighlight.Companion) null).create(text, "");
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Any badge that is neither TimeOfTheDay nor Season falls to the throw below.
            return new StatsCalendarUi.Content.Card.SeasonCard(emoji, title, textWithHighlight, season);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Produces a label for a stats unit: Year gives its number as text, while Month and Week
     * format a constructed date with a long or short pattern picked by isFullFormat.
     */
    public final String formatUnit(UserStatsCalendarInfo.SectionInfo.StatsItem.Type unitType, boolean isFullFormat) {
        FlightInfo.DatePattern pattern;
        if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year) {
            // isFullFormat is ignored for years; a value of 42 becomes "42".
            return String.valueOf(((UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year) unitType).getValue());
        } else if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month) {
            FlightInfo flightInfo = this.flightInfo;
            if (isFullFormat) {
                pattern = FlightInfo.DatePattern.MMMM;
            } else {
                pattern = FlightInfo.DatePattern.MMM;
            }
            // The year 2000 and day 1 are fixed so only the month varies; LocalDate.of throws
            // DateTimeException for a month value outside 1 to 12.
            return flightInfo.formatDate(pattern, LocalDate.of(2000, ((UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month) unitType).getValue(), 1));
        } else if (unitType instanceof UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week) {
            // Maps the week day value to a Calendar.DAY_OF_WEEK value
            int dayOfWeek = 7;
            // The mapping treats values 0 to 6 as Monday to Sunday: 0 or any unlisted value gives
            // 2 (MONDAY), 1 gives 3 (TUESDAY), 4 gives 6 (FRIDAY), 5 keeps the initial 7
            // (SATURDAY) and 6 gives 1 (SUNDAY).
            switch (((UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week) unitType).getValue()) {
                case 1:
                    dayOfWeek = 3;
                    break;
                case 2:
                    dayOfWeek = 4;
                    break;
                case 3:
                    dayOfWeek = 5;
                    break;
                case 4:
                    dayOfWeek = 6;
                    break;
                case 5:
                    break;
                case 6:
                    dayOfWeek = 1;
                    break;
                default:
                    dayOfWeek = 2;
                    break;
            }
            // Starts from the current instant, so the resulting date depends on today, but its
            // weekday is fixed by the set call below.
            Calendar instance = Calendar.getInstance();
            // Switching to UTC before reading fields keeps the extracted year, month and day in
            // one zone regardless of the device default.
            instance.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Field 7 is DAY_OF_WEEK; setting it moves the date within the calendar's week to that
            // weekday.
            instance.set(7, dayOfWeek);
            FlightInfo flightInfo = this.flightInfo;
            int year = instance.get(1);
            // Calendar months start at 0 while LocalDate.of expects 1 to 12, hence the +1; fields
            // 1 and 5 are YEAR and DAY_OF_MONTH.
            int month = instance.get(2) + 1;
            int dayOfMonth = instance.get(5);
            if (isFullFormat) {
                pattern = FlightInfo.DatePattern.EEEE;
            } else {
                pattern = FlightInfo.DatePattern.EEE;
            }
            // For a value of 6 this yields a Sunday date, which EEEE or EEE turns into that day's
            // name.
            return flightInfo.formatDate(pattern, LocalDate.of(year, month, dayOfMonth));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
