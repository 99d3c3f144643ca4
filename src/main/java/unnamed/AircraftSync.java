/*
 * Drives the aircraft details screen: handleEvent reacts to each incoming event by storing ids,
 * flags and loaded aircraft data in fields, sending commands through the CommandSink, and writing
 * new screen state into it. Search-result and delegate events only record an aircraft id or type
 * id; the matching update events later read those ids and dispatch an UpdateAircraftInfo request
 * stamped with the clock's time. Load results fill aircraftInfo and isFavorite, and tracked
 * targets either emit commands or flip isExpanded. publishViewState rebuilds the whole content
 * list from these fields and does nothing until a successful load has set aircraftInfo.
 */
package unnamed;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

import com.norraren.android.R;

import java.time.LocalDate;
import java.time.Period;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsStoreCommand;

public final class AircraftSync extends BaseStore {
    /**
     * Source of the request timestamps, and of the flight status and clock handed to the aircraft
     * card mapper.
     */
    public final Booking clock;
    /**
     * Supplies string and plural lookups, duration formats and today's date for the built screen,
     * plus the resources for the error state.
     */
    public final CardStyle resourceProvider;
    /**
     * Set from a search result and read only when an AircraftSelectedEvent arrives; that event
     * dispatches nothing while this is null.
     */
    public Long aircraftId;
    /**
     * Set from the chosen type entry; an AircraftTypeUpdateEvent dispatches nothing while this is
     * null.
     */
    public Long aircraftTypeId;
    /**
     * Last successfully loaded details; while null, publishViewState returns early and the reload
     * and share targets find no data.
     */
    public AircraftDetailsInfo aircraftInfo;
    /**
     * Set true when an update event arrives and cleared only by a SourceHolder result; passed
     * through to ContentState.
     */
    public boolean isLoading;
    /**
     * Flipped by ToggleTarget, and only for favorites; passed to the card mapper.
     */
    public boolean isExpanded;
    /**
     * Taken from the loaded user's isSubscriber flag, and false when no user could be unwrapped.
     * Gates the expand, toggle, export-free and subscriber-only targets.
     */
    public boolean isFavorite;

    public AircraftSync(CoroutineScopeHolder coroutineContext, AppStartupTracker registry, Booking clock, CardStyle resourceProvider) {
        super(coroutineContext, registry);
        this.clock = clock;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Branches on the concrete event type; an event outside the known types throws
     * NoWhenBranchMatchedException, and a non-AircraftEvent argument fails the cast with
     * ClassCastException.
     */
    @Override
    public final void handleEvent(CommandSink ctx, Object eventobj) {
        AircraftEvent event = (AircraftEvent) eventobj;
        if (event instanceof AircraftTypeUpdateEvent) {
            // The flag is raised before the id check, so it stays true even when no type id is
            // stored and nothing is dispatched.
            this.isLoading = true;
            Long aircraftTypeId = this.aircraftTypeId;
            if (aircraftTypeId != null) {
                long id = aircraftTypeId.longValue();
                long timestamp = this.clock.getTimestamp();
                AircraftTypeUpdate aircraft = new AircraftTypeUpdate(id, timestamp);
                // The request carries the stored type id and the current timestamp; for example id
                // 42 at time 1000 gives AircraftTypeUpdate(42, 1000).
                ctx.dispatch(new AircraftDetailsStoreCommand[]{new AircraftDetailsStoreCommand.UpdateAircraftInfo(aircraft)});
                // Republishing lets the raised loading flag reach the view; it is a no-op until
                // aircraftInfo exists.
                publishViewState(ctx);
                return;
            }
            return;
        }
        if (event instanceof AircraftSelectedEvent) {
            this.isLoading = true;
            Long aircraftId = this.aircraftId;
            if (aircraftId != null) {
                long id2 = aircraftId.longValue();
                long timestamp2 = this.clock.getTimestamp();
                // Same flow as the type update, but keyed by the aircraft id recorded from a
                // search result.
                AircraftIdUpdate aircraft2 = new AircraftIdUpdate(id2, timestamp2);
                ctx.dispatch(new AircraftDetailsStoreCommand[]{new AircraftDetailsStoreCommand.UpdateAircraftInfo(aircraft2)});
                publishViewState(ctx);
                return;
            }
            return;
        }
        if (event instanceof SearchResultEvent) {
            ParcelableContract extra = ((SearchResultEvent) event).getPayload().getExtra();
            // Payloads of any other type are ignored with no side effects.
            IdNamePair idName = extra instanceof IdNamePair ? (IdNamePair) extra : null;
            if (idName != null) {
                // Only the id is kept for a later AircraftSelectedEvent; no load is dispatched
                // here.
                this.aircraftId = idName.getId();
                ctx.emit(new StoreCommand[]{new NoopRegistration()});
                sendAction(new NamedResultAction(idName.getName(), 0));
                return;
            }
            return;
        }
        if (event instanceof DelegateWrapper) {
            ParcelableContract extra2 = ((DelegateWrapper) event).getDelegate().getExtra();
            // The id from an ExtendedEntry payload becomes the type id used by later
            // AircraftTypeUpdateEvents.
            ExtendedEntry shortInfo = extra2 instanceof ExtendedEntry ? (ExtendedEntry) extra2 : null;
            if (shortInfo != null) {
                this.aircraftTypeId = Long.valueOf(shortInfo.getId());
                ctx.emit(new StoreCommand[]{new AircraftTypeChosenCommand()});
                sendAction(new ResultAction(2));
                return;
            }
            return;
        }
        // What remains is either a TrackedTarget or a LoadResultEvent; both branches share this
        // resourceProvider reference.
        boolean z = event instanceof TrackedTarget;
        CardStyle resourceProvider = this.resourceProvider;
        if (!z) {
            if (!(event instanceof LoadResultEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            LoadResultEvent loadResultEvent = (LoadResultEvent) event;
            // A SourceHolder carries the result of an update request, so loading ends whether it
            // failed or succeeded.
            if (loadResultEvent instanceof SourceHolder) {
                this.isLoading = false;
                AttachResult aircraftInfoAttachResult = ((SourceHolder) loadResultEvent).getSource();
                if (aircraftInfoAttachResult instanceof AttachFailure) {
                    Throwable throwable = ((AttachFailure) aircraftInfoAttachResult).error;
                    // On failure the previous aircraftInfo is kept and only an error event is
                    // emitted.
                    ctx.emit(new StoreCommand[]{new ShowErrorEvent(throwable)});
                } else if (aircraftInfoAttachResult instanceof AttachSuccess) {
                    this.aircraftInfo = (AircraftDetailsInfo) ((AttachSuccess) aircraftInfoAttachResult).value;
                    publishViewState(ctx);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Publishing after the failure branch too is what delivers the cleared loading
                // flag when earlier info is already held.
                publishViewState(ctx);
                return;
            }
            if (!(loadResultEvent instanceof UserAndAircraftLoaded)) {
                throw new NoWhenBranchMatchedException();
            }
            UserAndAircraftLoaded userAndAircraftAttachResult = (UserAndAircraftLoaded) loadResultEvent;
            // A failed user result unwraps to the null default, which leaves isFavorite false.
            UserInfo user = (UserInfo) AttachResults.unwrap(userAndAircraftAttachResult.getFirst(), null);
            this.isFavorite = user != null ? user.isSubscriber : false;
            AttachResult aircraftInfoAttachResult2 = userAndAircraftAttachResult.getSecond();
            if (aircraftInfoAttachResult2 instanceof AttachFailure) {
                resourceProvider.getClass();
                // A failed aircraft result replaces the whole state with a generic error block and
                // title, without publishing, so no content list is built.
                ctx.state = new ErrorState(
                        new ErrorBlock(
                                new StringResource(R.string.error_common_title),
                                new StringResource(R.string.error_common_text),
                                new AppButtonState(new StringResource(R.string.error_common_action), 0, null, 6)),
                        new ToolbarTitle(new StringResource(R.string.common_find_my_plane)));
                return;
            } else {
                if (aircraftInfoAttachResult2 instanceof AttachSuccess) {
                    this.aircraftInfo = (AircraftDetailsInfo) ((AttachSuccess) aircraftInfoAttachResult2).value;
                    publishViewState(ctx);
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        TrackedTarget trackedTarget = (TrackedTarget) event;
        if (trackedTarget instanceof ReloadTarget) {
            // Each step tolerates missing data; with no info, extra or reference the event is
            // ignored.
            AircraftDetailsInfo.Extra extra2 = this.aircraftInfo == null ? null : this.aircraftInfo.getExtra();
            UserFlightStatsFlightsReference reference = extra2 != null ? extra2.getFlightsReference() : null;
            UserFlightStatsFlights.Flight f = reference != null ? reference.getSingleFlight() : null;
            // A reference marked single-flight that holds its flight opens that flight directly
            // with its codeshare id; any other reference is emitted as a ReferenceEvent.
            if (reference != null && reference.isSingleFlight() && f != null) {
                ctx.emit(new StoreCommand[]{new OpenFlightCommand(f.getId(), f.getCodeshareId())});
                return;
            } else {
                if (reference != null) {
                    ctx.emit(new StoreCommand[]{new ReferenceEvent(reference)});
                    return;
                }
                return;
            }
        }
        if (trackedTarget instanceof ExpandTarget) {
            // Favorites get no effect from this target; others are prompted to subscribe.
            if (!this.isFavorite) {
                ctx.emit(new StoreCommand[]{new SubscriptionRequiredCommand()});
                return;
            }
            return;
        }
        if (!(trackedTarget instanceof SubscriberOnlyTarget)) {
            if (trackedTarget instanceof LongValueHolder) {
                // The held value is used as a flight id, opened without a codeshare id.
                long flightId = ((LongValueHolder) trackedTarget).getValue();
                ctx.emit(new StoreCommand[]{new OpenFlightCommand(flightId, null)});
                return;
            }
            if (trackedTarget instanceof SecondaryActionTarget) {
                ctx.emit(new StoreCommand[]{new NoOpHandler()});
                return;
            }
            if (trackedTarget instanceof ToggleTarget) {
                if (!this.isFavorite) {
                    ctx.emit(new StoreCommand[]{new SubscriptionRequiredCommand()});
                    return;
                } else {
                    // Only favorites reach this; the card is rebuilt with the new expansion flag.
                    this.isExpanded = !this.isExpanded;
                    publishViewState(ctx);
                    return;
                }
            }
            if (trackedTarget instanceof ExportTarget) {
                // Unlike the other gated targets, this prompt is emitted regardless of isFavorite.
                ctx.emit(new StoreCommand[]{new SubscriptionRequiredCommand()});
                return;
            }
            if (trackedTarget instanceof RetryTarget) {
                long timestamp3 = this.clock.getTimestamp();
                // A fresh load is requested with the current timestamp, and the state is reset to
                // the bare toolbar title until results arrive.
                ctx.dispatch(new AircraftDetailsStoreCommand[]{new AircraftDetailsStoreCommand.LoadData(timestamp3)});
                ctx.state = new ToolbarState(
                        new ToolbarTitle(new StringResource(R.string.common_find_my_plane)));
                return;
            }
            if (trackedTarget instanceof RefreshTarget) {
                ctx.emit(new StoreCommand[]{new ShowTipsEvent()});
                return;
            }
            if (trackedTarget instanceof ShareTarget) {
                // Airline id, model id and model name are each null when their part of
                // aircraftInfo is missing; the event is emitted anyway.
                AircraftDetailsInfo.Extra extra3 = this.aircraftInfo == null ? null : this.aircraftInfo.getExtra();
                Airline airlineInfo = extra3 != null ? extra3.getAirline() : null;
                Long valueOf = airlineInfo != null ? airlineInfo.id : null;
                AircraftBase base = this.aircraftInfo == null ? null : this.aircraftInfo.getBase();
                AircraftBase.Model model = base != null ? base.getModel() : null;
                Long valueOf2 = model != null ? model.getId() : null;
                String name = model != null ? model.getName() : null;
                ctx.emit(new StoreCommand[]{new AirlineInfoEvent(valueOf, valueOf2, name)});
                return;
            }
            // RefreshRequestTarget is the last known target; anything else throws.
            if (!(trackedTarget instanceof RefreshRequestTarget)) {
                throw new NoWhenBranchMatchedException();
            }
            ctx.emit(new StoreCommand[]{new RefreshEvent()});
            return;
        }
        // Reached only for SubscriberOnlyTarget: non-favorites are prompted, favorites get
        // nothing.
        if (!this.isFavorite) {
            ctx.emit(new StoreCommand[]{new SubscriptionRequiredCommand()});
        }
    }

    /**
     * Writes a ContentState built from the current fields into the sink: the aircraft card, then a
     * statistics section, then an about section only when extra info exists, then a footer with
     * spacing. Returns without touching the state while aircraftInfo is null.
     */
    public final void publishViewState(CommandSink commandQueue) {
        AircraftDetailsInfo source = this.aircraftInfo;
        if (source == null) {
            return;
        }
        boolean isFavourite = this.isFavorite;
        boolean isLoading = this.isLoading;
        Booking clockProvider = this.clock;
        FlightStatus flightStatus = clockProvider.getFlightStatus();
        Clock clock = clockProvider.getClock();
        boolean isExpanded = this.isExpanded;
        CardStyle resourceProvider = this.resourceProvider;
        resourceProvider.getClass();
        ToolbarTitle toolbarState = new ToolbarTitle(new StringResource(R.string.common_find_my_plane));
        MutableListBuilder items = kotlin.collections.a.b();
        // The card combines the base aircraft data with the favorite and expanded flags, flight
        // status, formats, clock and typography.
        AircraftCard cardData = AircraftCardMapper.create(
                source.getBase(), isFavourite, flightStatus,
                resourceProvider.shape, isExpanded,
                clock, resourceProvider.typography);
        items.add(new ModelWithNumberState(cardData));
        UserFlightStatsFlightsReference flightsReference = source.getExtra() == null ? null : source.getExtra().getFlightsReference();
        // Counts as zero when there is no extra info or no flights reference.
        int visitedFlightsCount = flightsReference != null ? flightsReference.getCount() : 0;
        MutableListBuilder content = kotlin.collections.a.b();
        content.add(new Spacer(20));
        content.add(new Title(new StringResource(R.string.aircraft_stats_title)));
        content.add(new Spacer(4));
        // The count drives the plural title, the subtitle choice and the final flag: 3 flights
        // gives the three-flight plural, the flew-before subtitle and true; 0 gives the count
        // subtitle and false.
        AircraftDetailsCardState additionalInfoFlight = new AircraftDetailsCardState(
                resourceProvider.typography.getPluralString(
                        R.plurals.aircraft_stats_flight_count,
                        visitedFlightsCount,
                        Integer.valueOf(visitedFlightsCount)),
                resourceProvider.typography.resolveString(
                        visitedFlightsCount == 0 ? R.string.aircraft_flight_count_subtitle : R.string.aircraft_you_flew_before),
                Icon.INSTANCE,
                visitedFlightsCount > 0);
        content.add(new CardItem(additionalInfoFlight));
        content.add(new Spacer(20));

        AircraftDetailsInfo.Extra extraInfo = source.getExtra();
        if (extraInfo != null) {
            content.add(new Title(new StringResource(R.string.aircraft_about_title)));
            content.add(new Spacer(4));

            // Requires the airline and its image to be present whenever extra info exists; both
            // square image variants feed the airline image.
            AircraftDetailsCardState airlineCard = new AircraftDetailsCardState(
                    extraInfo.getAirline().name,
                    resourceProvider.typography.resolveString(R.string.aircraft_current_airline_label),
                    new AirlineImageValue(
                            new AirlineImageState(
                                    extraInfo.getAirline().image.square,
                                    extraInfo.getAirline().image.darkSquare)
                    ),
                    false);
            content.add(new AirlineCardItem(airlineCard));
            content.add(new Spacer(4));

            String ageRaw = "";
            // The LocalDate from getEngines() is treated as the build date for the age card; null
            // yields the unknown text.
            LocalDate buildDate = extraInfo.getEngines();
            FormatBundle formats = resourceProvider.shape;
            if (buildDate == null) {
                ageRaw = resourceProvider.typography.resolveString(R.string.common_unknown);
            } else {
                // Age is measured from that date to the provider's today, so the text changes with
                // the current day.
                Period p = buildDate.until(resourceProvider.dateProvider.today());
                String spanString;
                // Example: an age of 2 years, 0 months, 9 days formats only the 2-year measure,
                // because zero parts are skipped and days are dropped once years or months exist.
                // Under a month only days are formatted, and a zero or negative period leaves the
                // span null.
                if (p.getYears() > 0 || p.getMonths() > 0) {
                    RatingPrompt formatter = formats.durations;
                    int years = p.getYears();
                    int months = p.getMonths();
                    MeasureFormatter measureFormatter = formatter.measureFormatter;
                    MutableListBuilder list = kotlin.collections.a.b();
                    if (years > 0) {
                        list.add(new Measure(years, MeasureUnit.YEAR));
                    }
                    if (months > 0) {
                        list.add(new Measure(months, MeasureUnit.MONTH));
                    }
                    spanString = measureFormatter.formatList(kotlin.collections.a.a(list));
                } else if (p.getDays() > 0) {
                    RatingPrompt formatter2 = formats.durations;
                    Measure measure = new Measure(Integer.valueOf(p.getDays()), MeasureUnit.DAY);
                    spanString = formatter2.measureFormatter.formatList(Collections.singletonList(measure));
                } else {
                    spanString = null;
                }
                // The build year in parentheses comes from concatIntString; the span passed beside
                // it may be null.
                String fullSpan = CollectionsKt.S(ArrayUtils.asList(new String[]{spanString, ResourceAndStringUtils.concatIntString(buildDate.getYear(), "(", ")")}), " ", null, null, null, 62);
                ageRaw = fullSpan;
            }

            AircraftDetailsCardState ageCard = new AircraftDetailsCardState(ageRaw,
                    resourceProvider.typography.resolveString(R.string.aircraft_age_label),
                    Icon.INSTANCE, false);

            String hexIcao = extraInfo.getHexIcao();
            // A missing hex code shows the common unknown text.
            if (hexIcao == null) {
                hexIcao = resourceProvider.typography.resolveString(R.string.common_unknown);
            }
            AircraftDetailsCardState hexCard = new AircraftDetailsCardState(hexIcao,
                    resourceProvider.typography.resolveString(R.string.aircraft_icao_hex_label),
                    Icon.INSTANCE, false);
            content.add(new AgeHexRow(ageCard, hexCard));

            content.add(new Spacer(4));
            String seasts = "";
            Integer seats = extraInfo.getSeats();
            // A null seat count falls back to the unknown text.
            if (seats == null || (seasts = String.valueOf(seats.intValue())) == null) {
                seasts = resourceProvider.typography.resolveString(R.string.common_unknown);
            }
            AircraftDetailsCardState seatsCard = new AircraftDetailsCardState(seasts,
                    resourceProvider.typography.resolveString(R.string.aircraft_seats_label),
                    Icon.INSTANCE, false);
            String enginesCat = "";
            // The engines card takes its number from getBuildDate(); null gives the unknown text.
            Integer engineCount = extraInfo.getBuildDate();
            if (engineCount == null || (enginesCat = String.valueOf(engineCount.intValue())) == null) {
                enginesCat = resourceProvider.typography.resolveString(R.string.common_unknown);
            }
            AircraftDetailsCardState enginesCard = new AircraftDetailsCardState(
                    enginesCat,
                    resourceProvider.typography.resolveString(R.string.aircraft_engines_label),
                    Icon.INSTANCE, false);
            content.add(new SeatsEnginesRow(seatsCard, enginesCard));

            content.add(new Spacer(20));

            List<AircraftDetailsInfo.RegistrationInfo> registrationHistory = extraInfo.getRegistrations();
            content.add(new Title(new StringResource(R.string.aircraft_registration_label)));
            content.add(new Spacer(4));

            // An empty history still produces one unknown row under the heading.
            if (registrationHistory.isEmpty()) {
                content.add(new UnknownRow(new StringResource(R.string.common_unknown)));
            } else {
                for (int i = 0; i < registrationHistory.size(); i++) {
                    AircraftDetailsInfo.RegistrationInfo info = registrationHistory.get(i);
                    ItemPosition position = ItemPosition.All;
                    // A single entry keeps All; three entries get Top, Middle, Bottom in order.
                    if (registrationHistory.size() != 1) {
                        if (i == 0) {
                            position = ItemPosition.Top;
                        } else if (i == registrationHistory.size() - 1) {
                            position = ItemPosition.Bottom;
                        } else {
                            position = ItemPosition.Middle;
                        }
                    }

                    String name = info.getAirlineName();
                    String nameToShow;
                    if (name != null) {
                        nameToShow = name;
                    } else {
                        nameToShow = resourceProvider.typography.resolveString(R.string.common_unknown);
                    }

                    String yearAsString = "";
                    Integer year = info.getYear();
                    // Missing airline name and missing year each fall back to the unknown text
                    // independently.
                    if (year == null || (yearAsString = String.valueOf(year.intValue())) == null) {
                        yearAsString = resourceProvider.typography.resolveString(R.string.common_unknown);
                    }
                    content.add(new RegistrationRow(nameToShow, yearAsString, position));
                }
            }
        }

        // Content sections follow the card; the footer is always last, with fixed spacers around
        // it.
        items.addAll(kotlin.collections.a.a(content));
        items.add(new Spacer(20));
        items.add(Footer.INSTANCE);
        items.add(new Spacer(16));
        MutableListBuilder items3 = kotlin.collections.a.a(items);
        // Replaces the sink's state, carrying the current loading flag.
        commandQueue.state = new ContentState(toolbarState, items3, isLoading);
    }
}
