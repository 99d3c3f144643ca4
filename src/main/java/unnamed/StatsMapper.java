/*
 * Turns flight statistics into screen state: a year filter, country totals and lists, busiest or
 * slowest period cards, a time-of-day or season flight profile, and localized aircraft ages and
 * period names. Instance methods read text through resources, format numbers through
 * context.updateChecker and format dates through context.dateFormatter; the two static helpers
 * need neither. Category and unit subtypes are matched by instanceof chains, and any subtype
 * outside the listed ones throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.sequences.Sequence;

import unnamed.UserStatsCalendarInfo.CalendarCategory;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season.Autumn;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season.EqualSeason;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season.Spring;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season.Summer;
import unnamed.UserStatsCalendarInfo.CalendarCategory.Season.Winter;
import unnamed.UserStatsCalendarInfo.CalendarCategory.TimeOfDay;
import unnamed.UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Day;
import unnamed.UserStatsCalendarInfo.CalendarCategory.TimeOfDay.EqualTimeOfDay;
import unnamed.UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Morning;
import unnamed.UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night;
import unnamed.UserStatsCalendarInfo.StatsSection.StatsItem;
import unnamed.UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime;
import unnamed.UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Month2;
import unnamed.UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Week;
import unnamed.UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Year;

public final class StatsMapper {
    public static final Sequence defaultYearSteps;
    public static final Sequence defaultPriceSteps;
    /**
     * Supplies updateChecker, which formats every number and percentage placed in text, and
     * dateFormatter, which produces month and weekday names.
     */
    public final FormatBundle context;
    public final LocalizedResources resources;

    static {
        defaultYearSteps = IntArrays.asSequence(new Integer[]{1, 2, 5});
        defaultPriceSteps = IntArrays.asSequence(new Integer[]{10, 20, 25, 50});
    }

    public StatsMapper(FormatBundle context, LocalizedResources resources) {
        this.context = context;
        this.resources = resources;
    }

    /**
     * Returns null when there are no years; otherwise an all-time option comes first, then one
     * option per year in the order stats lists them. All-time is selected when period is an
     * AllTimePeriod, and a year is selected when period is a Year2 with the same value. For
     * example, years 2022 and 2023 with period Year2(2023) give three options, with only the 2023
     * one selected.
     */
    public static AppFiltersListState buildYearFilter(UserFlightFullStats stats, StatsPeriod period) {
        if(stats.getYears().isEmpty()) {
            return null;
        }
        Iterable years = stats.getYears();
        ArrayList yearValues = new ArrayList(IterablesKt.sizeOrDefault(years, 10));
        for(Object item : years) {
            yearValues.add(Integer.valueOf(((UserFlightFullStatsPartInfo) item).getYear()));
        }
        List allTimeOption = Collections.singletonList(new SelectOption(new StringResource(R.string.common_all_time), period instanceof AllTimePeriod, AllTimePeriod.INSTANCE));
        ArrayList yearOptions = new ArrayList(IterablesKt.sizeOrDefault(yearValues, 10));
        for(Object item : yearValues) {
            int year = ((Number) item).intValue();
            // Each option shows the year as plain text and carries a new Year2 for that year as
            // its value.
            yearOptions.add(new SelectOption(new StringSource(String.valueOf(year)), period instanceof Year2 && ((Year2) period).getValue() == year, new Year2(year)));
        }
        return new AppFiltersListState(CollectionsKt.plus(allTimeOption, yearOptions));
    }

    // Largest value from 5 down to 1 that divides the input
    public static int findDivisorStep(int value) {
        // The progression runs 5, 4, 3, 2, 1, so 12 gives 4, 15 gives 5 and 7 gives 1. Since every
        // int is divisible by 1, the loop returns before the throw, and 0 or any multiple of 5,
        // negatives included, gives 5.
        Iterator iterator = new IntProgression(5, 1, -1).iterator();
        while(iterator.hasNext()) {
            int candidate = ((IntRangeIterator) iterator).nextInt();
            if(value % candidate == 0) {
                return candidate;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Picks one unit from the Period's own fields, not from totals: null shows not available,
     * years of 1 or more come first, then months of 1 or more, else days. Period.of(0, 3, 20)
     * shows 3 months, and Period.ofMonths(14), whose years field is 0, shows 14 months. Zero or
     * negative years and months fall through to days.
     */
    public final String formatAircraftAge(Period age) {
        return age == null ? resources.getString2(R.string.common_not_available) : (age.getYears() >= 1 ? resources.getPluralString(R.plurals.aircraft_stats_years_old_plural, age.getYears(), age.getYears()) : (age.getMonths() >= 1 ? resources.getPluralString(R.plurals.aircraft_stats_months_old_plural, age.getMonths(), age.getMonths()) : resources.getPluralString(R.plurals.aircraft_stats_days_old_plural, age.getDays(), age.getDays())));
    }

    /**
     * When no country is visited, the percent text uses its empty variant, the country list is
     * empty, the region group is null and the boolean passed to CountriesStatsData is false;
     * otherwise all four are filled from stats.
     */
    public final CountriesState buildCountriesStats(CountriesStats stats, DepartureStatus departureStatus) {
        StringResource title = new StringResource(R.string.common_countries);
        boolean nextState = stats.getVisitedCount() > 0;
        int visitText = stats.getVisitedCount();
        StatsBarRange barRange = new StatsBarRange(19);
        int totalText = stats.getTotalCount();
        StatsBarRange totalRange = new StatsBarRange(19);
        // The percentage is formatted only in the non-empty case and inserted into the percent
        // string.
        String text = stats.getVisitedCount() == 0 ? resources.getString2(R.string.stats_countries_visited_percent_empty) : resources.getString2(R.string.stats_countries_visited_percent, context.updateChecker.format(stats.getPercentage()));
        List countryItems;
        if(stats.getVisitedCount() == 0) {
            countryItems = EmptyList.INSTANCE;
        }
        else {
            // Countries are passed through CollectionsKt.n0 with a SwitchComparator(6) before
            // mapping. Each becomes a Region of its name and its flight count as text, so a
            // country with three flights shows 3.
            Iterable sortedCountries = CollectionsKt.n0(stats.getCountries(), new SwitchComparator(6));
            ArrayList items = new ArrayList(IterablesKt.sizeOrDefault(sortedCountries, 10));
            for(Object item : sortedCountries) {
                items.add(new Region(((CountryVisit) item).getName(), String.valueOf(((CountryVisit) item).getFlights().size())));
            }
            countryItems = items;
        }
        // VisitStatsState takes the total count and range before the visited count and range, so
        // keep that order when editing.
        VisitStatsState visitStatsState = new VisitStatsState(totalText, totalRange, visitText, barRange, text, countryItems);
        CountriesGroup group;
        if(stats.getVisitedCount() == 0) {
            group = null;
        }
        else {
            Iterable regions = stats.getRegions();
            ArrayList entries = new ArrayList(IterablesKt.sizeOrDefault(regions, 10));
            for(Object item : regions) {
                // Each region entry keeps its id, name and flag and shows the count from its
                // flights reference as a string.
                entries.add(new CountryEntry(((UserFlightFullStatsRegionCountryInfo) item).getId(), ((UserFlightFullStatsRegionCountryInfo) item).getName(), ((UserFlightFullStatsRegionCountryInfo) item).getFlag(), String.valueOf(((UserFlightFullStatsRegionCountryInfo) item).getFlightsReference().getCount())));
            }
            // isComplete from stats is passed as the group's boolean flag.
            boolean generatedTextValue = stats.isComplete();
            group = new CountriesGroup(entries, generatedTextValue);
        }
        return new CountriesState(title, departureStatus, new CountriesStatsData(visitStatsState, nextState, group));
    }

    /**
     * Builds a card for one stats item: the full period name, a title and an optional count. Only
     * a Year unit chooses between the busiest and slowest titles through isBusiest; Month2 and
     * Week always take their busiest titles.
     */
    public final BusiestStatsInfo buildBusiestStats(StatsItem item, boolean isBusiest) {
        int titleRes;
        String prefix = isBusiest?"":"";
        // formatPeriodName runs before the unit checks, so an unknown unit throws from there
        // first.
        StringSource periodTitle = new StringSource(formatPeriodName(item.getUnit(), true));
        UnitOfTime unit = item.getUnit();
        if(unit instanceof Year) {
            titleRes = isBusiest?R.string.flight_stats_busiest_year:R.string.flight_stats_slowest_year;
        }
        else if(unit instanceof Month2) {
            titleRes = R.string.flight_stats_busiest_month;
        }
        else {
            if(!(unit instanceof Week)) {
                throw new NoWhenBranchMatchedException();
            }
            titleRes = R.string.flight_stats_busiest_weekday;
        }
        String titleText = resources.getString2(titleRes, new Object[0]);
        UnitOfTime countUnit = item.getUnit();
        // The count stays null for a Year unit and for a non-positive value, so a Month2 item with
        // value 12 gives 12 while a Week item with 0 gives null.
        Integer busiestCount = null;
        if(!(countUnit instanceof Year)) {
            if(countUnit instanceof Month2) {
                int count = item.getValue9();
                if(count > 0) {
                    busiestCount = count;
                }
            }
            else {
                if(!(countUnit instanceof Week)) {
                    throw new NoWhenBranchMatchedException();
                }
                int count = item.getValue9();
                if(count > 0) {
                    busiestCount = count;
                }
            }
        }
        return new BusiestStatsInfo(prefix, periodTitle, ComposeUtils4.findSubstringRange(titleText, ""), busiestCount);
    }

    public final FlightProfileInfo buildFlightProfile(CalendarCategory category) {
        if(category instanceof TimeOfDay) {
            TimeOfDay timeOfDayCategory = (TimeOfDay)category;
            // isMorning is computed once and reused. The three chains test subtypes in the same
            // order, so the prefix, title and subtitle always describe the same subtype.
            boolean isMorning = timeOfDayCategory instanceof Morning;
            String prefix;
            if(isMorning) {
                prefix = "";
            }
            else if(timeOfDayCategory instanceof Day) {
                prefix = "";
            }
            else if(timeOfDayCategory instanceof Night) {
                prefix = "";
            }
            else {
                if(!(timeOfDayCategory instanceof EqualTimeOfDay)) {
                    throw new NoWhenBranchMatchedException();
                }
                prefix = "";
            }
            StringResource title;
            if(isMorning) {
                title = new StringResource(R.string.flight_profile_early_bird_title);
            }
            else if(timeOfDayCategory instanceof Day) {
                title = new StringResource(R.string.flight_profile_sun_chaser_title);
            }
            else if(timeOfDayCategory instanceof Night) {
                title = new StringResource(R.string.flight_profile_night_owl_title);
            }
            else {
                if(!(timeOfDayCategory instanceof EqualTimeOfDay)) {
                    throw new NoWhenBranchMatchedException();
                }
                title = new StringResource(R.string.flight_profile_anytime_adventurer_title);
            }
            TextWithHighlight subtitle;
            if(isMorning) {
                Morning morning = (Morning)category;
                // Morning reads getValue7, Day reads getValue6 and Night reads getValue8. Each
                // value is formatted twice with the same formatter, so both arguments of
                // findSubstringRange get identical text.
                subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_early_bird_subtitle, context.updateChecker.format(morning.getValue7())), context.updateChecker.format(morning.getValue7()));
            }
            else if(timeOfDayCategory instanceof Day) {
                Day day = (Day)category;
                subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_sun_chaser_subtitle, context.updateChecker.format(day.getValue6())), context.updateChecker.format(day.getValue6()));
            }
            else if(timeOfDayCategory instanceof Night) {
                Night night = (Night)category;
                subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_night_owl_subtitle, context.updateChecker.format(night.getValue8())), context.updateChecker.format(night.getValue8()));
            }
            else {
                if(!(timeOfDayCategory instanceof EqualTimeOfDay)) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_anytime_adventurer_subtitle), "");
            }
            return new TimeOfDayProfile(prefix, title, subtitle, timeOfDayCategory);
        }
        // Anything that is neither a TimeOfDay nor a Season throws here.
        if(!(category instanceof Season)) {
            throw new NoWhenBranchMatchedException();
        }
        Season seasonCategory = (Season)category;
        boolean isAutumn = seasonCategory instanceof Autumn;
        String prefix;
        if(isAutumn) {
            prefix = "";
        }
        else if(seasonCategory instanceof Winter) {
            prefix = "";
        }
        else if(seasonCategory instanceof Spring) {
            prefix = "";
        }
        else if(seasonCategory instanceof Summer) {
            prefix = "";
        }
        else {
            if(!(seasonCategory instanceof EqualSeason)) {
                throw new NoWhenBranchMatchedException();
            }
            prefix = "";
        }
        StringResource title;
        if(isAutumn) {
            title = new StringResource(R.string.flight_profile_autumn_title);
        }
        else if(seasonCategory instanceof Winter) {
            title = new StringResource(R.string.flight_profile_winter_title);
        }
        else if(seasonCategory instanceof Spring) {
            title = new StringResource(R.string.flight_profile_spring_title);
        }
        else if(seasonCategory instanceof Summer) {
            title = new StringResource(R.string.flight_profile_summer_title);
        }
        else {
            if(!(seasonCategory instanceof EqualSeason)) {
                throw new NoWhenBranchMatchedException();
            }
            title = new StringResource(R.string.flight_profile_seasonless_title);
        }
        TextWithHighlight subtitle;
        if(isAutumn) {
            Autumn autumn = (Autumn)category;
            // Autumn reads getValue2, Spring reads getValue3, Summer reads getValue4 and Winter
            // reads getValue5, each formatted twice in the same way as the time-of-day values.
            subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_autumn_subtitle, context.updateChecker.format(autumn.getValue2())), context.updateChecker.format(autumn.getValue2()));
        }
        else if(seasonCategory instanceof Winter) {
            Winter winter = (Winter)category;
            subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_winter_subtitle, context.updateChecker.format(winter.getValue5())), context.updateChecker.format(winter.getValue5()));
        }
        else if(seasonCategory instanceof Spring) {
            Spring spring = (Spring)category;
            subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_spring_subtitle, context.updateChecker.format(spring.getValue3())), context.updateChecker.format(spring.getValue3()));
        }
        else if(seasonCategory instanceof Summer) {
            Summer summer = (Summer)category;
            subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_summer_subtitle, context.updateChecker.format(summer.getValue4())), context.updateChecker.format(summer.getValue4()));
        }
        else {
            if(!(seasonCategory instanceof EqualSeason)) {
                throw new NoWhenBranchMatchedException();
            }
            subtitle = ComposeUtils4.findSubstringRange(resources.getString2(R.string.flight_profile_seasonless_subtitle), "");
        }
        return new SeasonProfile(prefix, title, subtitle, seasonCategory);
    }

    /**
     * Year units print their number. Month2 and Week units become localized names: full when
     * isFullName is true (MMMM, EEEE) and short otherwise (MMM, EEE).
     */
    public final String formatPeriodName(UnitOfTime unit, boolean isFullName) {
        String periodName;
        if(unit instanceof Year) {
            periodName = String.valueOf(((Year)unit).getValue());
        }
        else if(unit instanceof Month2) {
            // Year 2000 and day 1 are fixed, so only the month varies; a month value outside 1 to
            // 12 makes LocalDate.of throw DateTimeException.
            periodName = context.dateFormatter.format(isFullName?DatePattern.MMMM:DatePattern.MMM, LocalDate.of(2000, ((Month2)unit).getValue(), 1));
        }
        else if(unit instanceof Week) {
            int weekday = ((Week)unit).getValue();
            Calendar cal = Calendar.getInstance();
            // Date fields are read back in UTC, so the local zone does not shift the day that is
            // passed on.
            cal.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Zero-based weekday (0 = Monday) to Calendar day-of-week value
            int calendarDay = 2;
            // Values 1 to 6 map to TUESDAY (3) through SATURDAY (7) and then SUNDAY (1). A value
            // of 0, or any value outside 0 to 6, keeps MONDAY (2). For example, weekday 6 gives 1.
            switch(weekday) {
                case 1: {
                    calendarDay = 3;
                    break;
                }
                case 2: {
                    calendarDay = 4;
                    break;
                }
                case 3: {
                    calendarDay = 5;
                    break;
                }
                case 4: {
                    calendarDay = 6;
                    break;
                }
                case 5: {
                    calendarDay = 7;
                    break;
                }
                case 6: {
                    calendarDay = 1;
                }
            }
            // Field 7 is DAY_OF_WEEK, and setting it moves the calendar to that weekday near the
            // current date. Fields 1, 2 and 5 (YEAR, MONTH, DAY_OF_MONTH) are then read, with 1
            // added because Calendar months start at 0 while LocalDate months start at 1.
            cal.set(7, calendarDay);
            periodName = context.dateFormatter.format(isFullName?DatePattern.EEEE:DatePattern.EEE, LocalDate.of(cal.get(1), cal.get(2) + 1, cal.get(5)));
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        return periodName;
    }
}
