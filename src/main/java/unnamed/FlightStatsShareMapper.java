/*
 * Builds the view data for a shareable flight statistics card from a user's stats and profile
 * info. createTitle picks the title from the runtime kind of statsSource. createShareData first
 * formats the fields both periods share: the counts, distance, world percentage, in-air duration
 * and the id and issue texts. It then adds either an all-time section with per-year monthly bars
 * or a single-year section with the busiest month and day and a day-by-day calendar grid.
 * Localized strings come from resources, while the format bundle supplies number, percent and
 * duration formatting and the locale for month and day names.
 */
package unnamed;

import com.norraren.android.R;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FlightStatsShareMapper {
    public final LocalizedResources resources;
    public final FormatBundle formatters;
    /**
     * Its runtime type decides the title: NamedPair or ParcelableValue, with anything else
     * rejected in createTitle.
     */
    public final ParcelableMarker5 statsSource;

    /**
     * The fixed English locale keeps the month abbreviation in English whatever the device locale
     * is; the issued text upper-cases it afterwards.
     */
    public final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("ddMMMyy", Locale.ENGLISH);

    public FlightStatsShareMapper(
            LocalizedResources resources,
            FormatBundle formatters,
            ParcelableMarker5 statsSource
    ) {
        this.resources = resources;
        this.formatters = formatters;
        this.statsSource = statsSource;
    }

    /**
     * A NamedPair source titles the card with its own name, and a ParcelableValue source uses the
     * generic share-title resource. Any other type throws NoWhenBranchMatchedException.
     */
    public final TitleItem createTitle() {
        DepartureStatus title;

        if (statsSource instanceof NamedPair) {
            String name = ((NamedPair) statsSource).getName();
            title = new StringSource(name);
        } else if (statsSource instanceof ParcelableValue) {
            title = new StringResource(R.string.stats_share_title);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return new TitleItem(title);
    }

    public final SwipeState createShareData(
            StatsPeriod period,
            UserFlightStatsShareInfo.YearPart yearPart,
            UserFlightStatsShareInfo statsShareInfo
    ) {
        int airportsCount = yearPart.getAirportsCount();
        int airlinesCount = yearPart.getAirlinesCount();
        int flightsCount = yearPart.getFlights();

        // The same currencyFormatter also formats the world percentage further down.
        AppUpdateChecker numberFormatter = formatters.currencyFormatter;
        LocaleProvider localeProvider = formatters.localeProvider;

        String formattedTotalDistance = numberFormatter.formatNumber(yearPart.getTotalDistance().getValue(), 100_000);
        // The unit label resource is looked up from the same distance object as the number, so the
        // value and its unit come from one source.
        String formattedTotalDistanceUnit =
                resources.getString2(UnitStringMapper.toStringRes(yearPart.getTotalDistance()));

        int countriesCount = yearPart.getCountries().getCount();
        List countries = yearPart.getCountries().getItems();

        ArrayList mapPointPairs = yearPart.getMapPointPairs();

        // Only AllTimePeriod and Year2 are handled. This test picks both the period label here and
        // the section built further down, and any other period type throws at the else branch
        // below.
        boolean isAllTimePeriod = period instanceof AllTimePeriod;
        String periodAsString;

        if (isAllTimePeriod) {
            periodAsString = resources.getString2(R.string.common_all_time);
        } else if (period instanceof Year2) {
            periodAsString = String.valueOf(((Year2) period).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        String formattedWorldPercentage = formatters.currencyFormatter.formatPercent(yearPart.getWorldPercentage());
        RatingPrompt durationFormatter = formatters.durationFormatter;

        int inAirMinutes = yearPart.getInAirMinutes();
        DurationUnit durationUnit = DurationUnit.MINUTES;

        // The in-air minutes become a duration, and only the day and hour items of its formatted
        // parts are kept; any other kind of part is left out of durationItems.
        Iterable localizedDuration = durationFormatter.formatParts(wh4.F0(inAirMinutes, durationUnit));

        ArrayList<LocalizedString> durationItems = new ArrayList<>();

        for (Object element : localizedDuration) {
            if (element instanceof DayItem || element instanceof HourItem) {
                durationItems.add((LocalizedString) element);
            }
        }

        String byairIdVerticalText = resources.getString2(
                R.string.stats_share_byair_id_vertical_text,
                statsShareInfo.getByairId()
        );

        // The issued date goes through dateFormatter and is upper-cased with Locale.ROOT before
        // being placed into the localized sentence.
        String issuedText = resources
                .getString2(
                        R.string.stats_share_issued_date,
                        dateFormatter.format(statsShareInfo.getIssuedDate()).toUpperCase(Locale.ROOT)
                );

        String firstName = statsShareInfo.getFirstName();
        String byairId = statsShareInfo.getByairId();
        String homeAirport = statsShareInfo.getHomeAirport();

        if (isAllTimePeriod) {
            UserFlightStatsShareInfo.YearPart allTimePart = statsShareInfo.getAllTimePart();

            Integer flyingSinceYear = statsShareInfo.getFlyingSinceYear();
            // With zero all-time flights, the flying-since year is cleared to null even if the
            // info carries one.
            if (allTimePart.getFlights() <= 0) flyingSinceYear = null;

            Iterable topYearsSource = allTimePart.getTopYears();
            ArrayList<GestureState> topYears = new ArrayList<>(bd3.o(topYearsSource, 10));

            for (Object object : topYearsSource) {
                // The list size before adding gives the position, and it is stored plus one, so
                // the first top year becomes 1, the second 2, and so on.
                int index = topYears.size();

                UserFlightStatsShareInfo.TopYear topYear =
                        (UserFlightStatsShareInfo.TopYear) object;

                String flights = resources.getPluralString(
                        R.plurals.plural_flights,
                        topYear.getFlights(),
                        topYear.getFlights()
                );
                int year = topYear.getYear();

                String flightsUpToUpperCase = flights.toUpperCase(Locale.ROOT);

                // рассчитываем максимум полетов у бара, чтобы его масштабировать
                Map<Integer, Integer> flightsByMonth = topYear.getFlightsByMonth();
                Integer maxFlightsInMonth = (Integer) CollectionsKt.W(flightsByMonth.values());
                // When the lookup yields null, 0 is used as the bar maximum.
                int barMaxValue = maxFlightsInMonth != null ? maxFlightsInMonth : 0;

                i3 months = MonthEntries.entries;
                ArrayList monthsBarsData = new ArrayList(bd3.o(months, 10));
                // One bar is built for every month entry, so months absent from the map still
                // appear as zero-flight bars.
                for (Object month : months) {
                    int monthInt = ((Month) month).getValue();
                    Integer flightsInMonth = flightsByMonth.get(monthInt);
                    int numberOfFlights = flightsInMonth != null ? flightsInMonth : 0;

                    // Each month's count is sized against the year's highest monthly count through
                    // MonthBars.forCount.
                    MonthBar createBarsResult = MonthBars.forCount(numberOfFlights, barMaxValue);
                    String valueWithNinesWrap;
                    // Months with no flights get no label, and counts above 999 are capped in the
                    // label: 1,250 shows as 999+ while 42 shows as 42.
                    if (numberOfFlights == 0) {
                        valueWithNinesWrap = null;
                    } else {
                        valueWithNinesWrap = numberOfFlights > 999 ? "999+" : String.valueOf(numberOfFlights);
                    }

                    monthsBarsData.add(new MonthBarItem(createBarsResult, valueWithNinesWrap));
                }

                topYears.add(new GestureState(year, index + 1, flightsUpToUpperCase, monthsBarsData));
            }

            String avatarUrl = statsShareInfo.getAvatarUrl();
            StringResource yearLabelText = new StringResource(R.string.common_all_time);

            AllTimeStats allTimeStats = new AllTimeStats(
                    flyingSinceYear,
                    topYears,
                    yearLabelText,
                    avatarUrl
            );
            return new SwipeState(
                    flightsCount,
                    durationItems,
                    formattedTotalDistance,
                    formattedTotalDistanceUnit,
                    airportsCount,
                    airlinesCount,
                    countriesCount,
                    formattedWorldPercentage,
                    countries,
                    mapPointPairs,
                    period,
                    periodAsString,
                    byairIdVerticalText,
                    issuedText,
                    firstName,
                    byairId,
                    homeAirport,
                    allTimeStats
            );
        } else if (period instanceof Year2) {
            Year2 yearPeriod = (Year2) period;
            BusiestMonth busiestMonthValue = yearPart.getBusiestMonth();

            BusiestMonth.Known busiestMonth;

            // A busiest month or day that is not the Known subtype becomes null, and its display
            // name below is then null too.
            if (busiestMonthValue instanceof BusiestMonth.Known) {
                busiestMonth = (BusiestMonth.Known) busiestMonthValue;
            } else {
                busiestMonth = null;
            }

            BusiestDay busiestDayValue = yearPart.getBusiestDay();
            BusiestDay.Known busiestDay;

            if (busiestDayValue instanceof BusiestDay.Known) {
                busiestDay = (BusiestDay.Known) busiestDayValue;
            } else {
                busiestDay = null;
            }

            String year2 = String.valueOf(yearPeriod.getValue());
            StringSource yearLabelText = new StringSource(year2);
            String avatarUrl = statsShareInfo.getAvatarUrl();

            String busiestMonthValue2;

            if (busiestMonth != null) {
                Month month = busiestMonth.getMonth();
                // Names use the full text style in the locale supplied by localeProvider and then
                // pass through sih.c.
                busiestMonthValue2 = sih.c(month.getDisplayName(TextStyle.FULL, (Locale) localeProvider.localeSupplier.invoke()));
            } else {
                busiestMonthValue2 = null;
            }

            String busiestDayValue2;

            if (busiestDay != null) {
                DayOfWeek day = busiestDay.getDay();
                busiestDayValue2 = sih.c(day.getDisplayName(TextStyle.FULL, (Locale) localeProvider.localeSupplier.invoke()));
            } else {
                busiestDayValue2 = null;
            }

            int year = yearPeriod.getValue();
            Map<Integer, Integer> flightsByDay = yearPart.getFlightsByDay();

            // мы обязаны добавить дополнительные ячейки, чтобы весь год заполнялся на сетке календаря,
            // поэтому набираем их ниже
            rcb calendarItems = kotlin.collections.a.b();

            r36 months = MonthEntries.entries;
            f3 monthsIterator = wf0.c(months, months);
            // dayOfYear starts at 1 and keeps counting across every month in order, so it keys
            // flightsByDay by day of the year: the first day of the second month is key 32.
            int dayOfYear = 1;

            while (monthsIterator.hasNext()) {
                Month month = (Month) monthsIterator.next();
                int monthValue = month.getValue();

                // Each month adds one header cell followed by one cell per day, and a day cell is
                // flagged true when that day had at least one flight.
                calendarItems.add(new CalendarMonthCell(monthValue));

                // YearMonth gives the real month length for the period's year, so the second month
                // gets 29 day cells in a leap year and 28 otherwise.
                int daysInMonth = YearMonth.of(year, month).lengthOfMonth();

                for (int dayOfMonth = 0; dayOfMonth < daysInMonth; dayOfMonth++) {
                    // A day missing from the map counts as 0 flights.
                    int flights = flightsByDay.get(dayOfYear) != null ? flightsByDay.get(dayOfYear) : 0;
                    dayOfYear++;

                    calendarItems.add(new CalendarDayCell(flights > 0));
                }
            }

            k4 builtCalendarItems = kotlin.collections.a.a(calendarItems);

            // The grid is padded up to 380 cells. Twelve month headers plus 365 day cells make
            // 377, leaving 3 padding cells, or 2 in a leap year.
            int itemsForPad = 380 - builtCalendarItems.a();

            ArrayList calendarGridItems = new ArrayList(itemsForPad);

            for (int i = 0; i < itemsForPad; i++) {
                calendarGridItems.add(CalendarPaddingCell.INSTANCE);
            }

            // Padding cells go after all the month and day cells.
            ArrayList calendarCells = CollectionsKt.f0(builtCalendarItems, calendarGridItems);

            // The calendar heading joins the travel-calendar label and a plural month count taken
            // from the number of month entries, and the result is then upper-cased.
            String textString = resources.getString2(R.string.common_two_values_with_dot,
                    resources.getString2(R.string.stats_share_travel_calendar),
                    resources.getPluralString(R.plurals.plural_months,
                            MonthEntries.entries.a(),
                            MonthEntries.entries.a()
                    )
            );
            String mapTitle = textString.toUpperCase(Locale.ROOT);

            YearCalendarModel calendarData = new YearCalendarModel(
                    yearLabelText,
                    avatarUrl,
                    busiestMonthValue2,
                    busiestDayValue2,
                    calendarCells,
                    mapTitle
            );
            return new SwipeState(
                    flightsCount,
                    durationItems,
                    formattedTotalDistance,
                    formattedTotalDistanceUnit,
                    airportsCount,
                    airlinesCount,
                    countriesCount,
                    formattedWorldPercentage,
                    countries,
                    mapPointPairs,
                    period,
                    periodAsString,
                    byairIdVerticalText,
                    issuedText,
                    firstName,
                    byairId,
                    homeAirport,
                    calendarData
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
