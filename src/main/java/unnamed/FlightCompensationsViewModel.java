/*
 * Turns screen events and command results into state for a flight-compensation list, keeping mode,
 * selection, expanded row, loaded flights and a pending confirmation in mutable fields.
 * handleEvent branches on the event type. UI events change those fields, ConfirmEvent and
 * ClaimEvent send ToggleStatus commands, and load or claim results replace the flight list and
 * counters. Most branches end in publishState, which rebuilds the whole screen state from the
 * fields and writes it to the sink, so a field change shows only after that call. A non-null
 * confirmUrl takes priority over the list and makes publishState emit the confirmation view
 * instead.
 */
package unnamed;

import android.content.Intent;

import com.norraren.android.R;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCommand;

/**
 * handleEvent overrides the BaseStore hook, and logEvent is inherited from BaseStore; all state
 * lives in the fields below and is rebuilt on demand.
 */
public final class FlightCompensationsViewModel extends BaseStore {
    /**
     * Set from countReview on each successful load or claim result and passed to the filter header
     * as its first count.
     */
    public int totalCompensations;
    /**
     * Holds countClaimed from the last successful load or claim result and goes to the header as
     * the second count.
     */
    public int claimableCount;
    /**
     * Id of the single expanded row, or null; many UI events clear it, so an expanded row
     * collapses once the user acts elsewhere.
     */
    public Long expandedId;
    /**
     * Single target for ConfirmEvent outside multiselect; set by SetCurrentIdEvent and cleared
     * after a successful claim result.
     */
    public Long currentId;
    /**
     * Flight id from the last ClaimEvent, kept until the next successful claim result logs and
     * clears it; an error result leaves it set.
     */
    public Long pendingClaimId;
    /**
     * True from a ConfirmEvent until any ClaimResultEvent arrives, success or error; publishState
     * turns it into the loading indicator.
     */
    public boolean claimInProgress;
    /**
     * Deep link of the flight awaiting confirmation; while non-null, publishState shows only the
     * confirmation view and Back clears it.
     */
    public String confirmUrl;
    /**
     * Trigger and id of the pending confirmation; ConfirmUrlEvent needs both, and ClaimEvent
     * clears both while leaving confirmUrl set.
     */
    public CompensationFlightInfo.FlightTrigger confirmationData;
    public Long confirmationId;
    public final SelectionTitleMapper screenFactory;
    public final LocalizedResources resources;
    /**
     * SelectableFilter selects Claim actions and UnclaimMode selects Unclaim; any other subtype
     * makes ConfirmEvent and publishState throw NoWhenBranchMatchedException.
     */
    public CompensationMode mode;
    /**
     * Either NoSelection or IdSet (multiselect); any other implementation makes the branches on it
     * throw NoWhenBranchMatchedException.
     */
    public MarkerContract selection;
    /**
     * Starts as EmptyItems.INSTANCE so the list is never null before the first load result.
     */
    public List flights;

    /**
     * Starts in SelectableFilter mode with no multiselect and no flights; nothing is loaded until
     * a LoadEvent arrives.
     */
    public FlightCompensationsViewModel(CoroutineScopeHolder scope, AppStartupTracker tracker, SelectionTitleMapper screen, LocalizedResources res) {
        super(scope, tracker);
        this.screenFactory = screen;
        this.resources = res;
        this.mode = new SelectableFilter();
        this.selection = new NoSelection();
        this.flights = EmptyItems.INSTANCE;
    }

    /**
     * Events fall into three families: ConfirmEvent, UiEvent and ResultEvent. Any other type, or
     * an unknown subtype within a family, throws NoWhenBranchMatchedException.
     */
    @Override
    public final void handleEvent(CommandSink handler, Object event) {
        ViewEvent base = (ViewEvent) event;
        if (base instanceof ConfirmEvent) {
            this.expandedId = null;
            MarkerContract sel = this.selection;
            List ids;
            // In multiselect the command acts on every selected id. Without a multiselect it acts
            // on the single currentId set by SetCurrentIdEvent, and on nothing while that id is null.
            if (sel instanceof IdSet) {
                ids = CollectionsKt.s0((Iterable) ((IdSet) sel).getIds());
            } else {
                if (!(sel instanceof NoSelection)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (this.currentId == null) {
                    return;
                }
                // Example: currentId 42 with no multiselect gives ids [42].
                ids = ListFactory.of(this.currentId);
            }
            String currMode = CompensationLabels.modeName(this.mode);
            String nextMode = CompensationLabels.targetModeName(this.mode);
            String scope = CompensationLabels.selectionScope(this.selection);
            int size = ids.size();
            // The analytics event records current mode, target mode, selection scope and id count
            // before the command is sent, so a claim that later fails is still logged.
            this.logEvent(new AnalyticsEvent(currMode, nextMode, scope, size));
            CompensationMode currentMode = this.mode;
            ClaimAction claimAction;
            // The action follows the mode: SelectableFilter sends Claim, UnclaimMode sends
            // Unclaim.
            if (currentMode instanceof SelectableFilter) {
                claimAction = ClaimAction.Claim;
            } else {
                if (!(currentMode instanceof UnclaimMode)) {
                    throw new NoWhenBranchMatchedException();
                }
                claimAction = ClaimAction.Unclaim;
            }
            // Set before publishState so the loading indicator shows at once; the ClaimResultEvent
            // branch clears it.
            this.claimInProgress = true;
            handler.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.ToggleStatus(ids, claimAction)});
            this.publishState(handler);
            return;
        } else if (base instanceof UiEvent) {
            UiEvent ui = (UiEvent) base;
            if (ui instanceof ResetEvent) {
                this.expandedId = null;
                // Reset only collapses the expanded row and asks for confirmation; mode and
                // selection stay unchanged.
                this.showConfirmDialog(handler);
                this.publishState(handler);
                return;
            } else if (ui instanceof SelectAllEvent) {
                this.expandedId = null;
                // Only flights passing the current mode filter are selected; for example, three
                // loaded flights of which two pass give an IdSet of two ids.
                ArrayList<CompensationFlightInfo.FlightInfo> claimable = this.claimableFlights();
                ArrayList<Long> ids = new ArrayList<>(CollectionSizes.sizeOrDefault(claimable, 10));
                for (CompensationFlightInfo.FlightInfo f : claimable) {
                    ids.add(Long.valueOf(f.getId()));
                }
                Set<Long> allReview = CollectionsKt.u0(ids);
                this.selection = new IdSet(allReview);
                this.publishState(handler);
                return;
            } else if (ui instanceof SetCurrentIdEvent) {
                SetCurrentIdEvent setEvt = (SetCurrentIdEvent) ui;
                this.expandedId = null;
                // Stores the row the dialog is about; a later ConfirmEvent acts on this id when
                // there is no multiselect.
                this.currentId = setEvt.getValue();
                this.showConfirmDialog(handler);
                this.publishState(handler);
                return;
            } else if (ui instanceof ExpandEvent) {
                ExpandEvent expand = (ExpandEvent) ui;
                // At most one row is expanded; expanding another row replaces the id.
                this.expandedId = expand.getValue();
                this.publishState(handler);
                return;
            } else if (ui instanceof CollapseEvent) {
                this.expandedId = null;
                this.publishState(handler);
                return;
            } else if (ui instanceof ToggleSelectionEvent) {
                ToggleSelectionEvent toggle = (ToggleSelectionEvent) ui;
                MarkerContract sel = this.selection;
                // In multiselect, a toggle flips the id in the set, and the IdSet returned by
                // toggleId replaces the old selection.
                if (sel instanceof IdSet) {
                    IdSet idSet = (IdSet) sel;
                    this.selection = idSet.toggleId(toggle.getValue());
                    this.publishState(handler);
                    return;
                } else if (sel instanceof NoSelection) {
                    long id = toggle.getValue();
                    this.expandedId = null;
                    Object obj = null;
                    for (Object item : this.flights) {
                        CompensationFlightInfo.FlightInfo candidate = (CompensationFlightInfo.FlightInfo) item;
                        if (candidate.getId() == id) { obj = item; break; }
                    }
                    CompensationFlightInfo.FlightInfo flight = (CompensationFlightInfo.FlightInfo) obj;
                    // An id that is not among the loaded flights is ignored, and no state is
                    // published.
                    if (flight == null) return;
                    List<CompensationFlightInfo.FlightInfo> claimable = this.claimableFlights();
                    int pos = -1;
                    // pos is the flight's index among the mode-filtered flights, used for
                    // analytics, or -1 when the filter hides it; for example, the second visible
                    // flight logs 1.
                    for (int i = 0; i < claimable.size(); i++) {
                        if (claimable.get(i).getId() == id) { pos = i; break; }
                    }
                    long entityId = flight.getId();
                    int claimAmount = flight.getClaimAmount();
                    String confirmType = CompensationLabels.triggerType(flight.getConfirmation());
                    this.logEvent(new AnalyticsEvent(confirmType, pos, claimAmount, entityId));
                    // Setting confirmUrl switches publishState to the confirmation view; the
                    // WatchConfirmation command gets this flight's id and trigger.
                    this.confirmUrl = flight.getDeeplink();
                    this.confirmationData = flight.getConfirmation();
                    this.confirmationId = flight.getId();
                    long targetId = flight.getId();
                    CompensationFlightInfo.FlightTrigger trigger = flight.getConfirmation();
                    handler.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.WatchConfirmation(targetId, trigger)});
                    this.publishState(handler);
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (ui instanceof SwitchModeEvent) {
                SwitchModeEvent switchEvt = (SwitchModeEvent) ui;
                String fromMode = CompensationLabels.modeName(this.mode);
                // Mode names are read before and after the change so the analytics event records
                // both; the selection is left as it is.
                this.mode = switchEvt.getValue();
                this.expandedId = null;
                String toMode = CompensationLabels.modeName(this.mode);
                this.logEvent(new AnalyticsEvent(fromMode, toMode));
                this.publishState(handler);
                return;
            } else if (ui instanceof ClearSelectionEvent) {
                this.expandedId = null;
                // Clearing keeps multiselect on with an empty IdSet, unlike Back, which returns to
                // NoSelection.
                this.selection = new IdSet();
                String modeStr = CompensationLabels.modeName(this.mode);
                this.logEvent(new ActionAnalyticsEvent(modeStr, 23));
                this.publishState(handler);
                return;
            } else if (ui instanceof OpenDisclaimerEvent) {
                // This branch and the next only log and show a screen effect; no state is
                // republished.
                this.logEvent(new ScreenAnalyticsEvent(12));
                handler.show(new ScreenEffect[]{new OpenDisclaimerCommand()});
                return;
            } else if (ui instanceof OpenHowItWorksEvent) {
                this.logEvent(new ScreenAnalyticsEvent(13));
                handler.show(new ScreenEffect[]{new OpenHowItWorksCommand()});
                return;
            } else if (ui instanceof LoadEvent) {
                // The state is replaced directly with buildUiState rather than through
                // publishState, and only then is LoadData sent.
                CompensationsScreenState prev = (CompensationsScreenState) handler.state;
                handler.state = this.screenFactory.buildUiState();
                handler.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.LoadData()});
                return;
            } else if (ui instanceof ClearConfirmationEvent) {
                this.clearConfirmation(handler);
                return;
            } else if (ui instanceof ConfirmUrlEvent) {
                ConfirmUrlEvent confirmUrlEvt = (ConfirmUrlEvent) ui;
                // A URL is checked only while both the confirmation trigger and id are set; after
                // a ClaimEvent clears them, further URLs are ignored.
                CompensationFlightInfo.FlightTrigger trigger = this.confirmationData;
                if (trigger == null) return;
                Long savedId = this.confirmationId;
                if (savedId == null) return;
                long id = savedId.longValue();
                String url = confirmUrlEvt.getUrl();
                handler.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.CheckUrlConfirmation(url, id, trigger)});
                return;
            } else if (ui instanceof OpenIntentEvent) {
                Intent intent = ((OpenIntentEvent) ui).getIntent();
                handler.show(new ScreenEffect[]{new OpenIntentCommand(intent)});
                return;
            } else if (ui instanceof BackEvent) {
                // Back leaves multiselect first, then a pending confirmation, then the screen
                if (this.selection instanceof IdSet) {
                    // Leaving multiselect drops the whole IdSet, selected ids included.
                    this.selection = new NoSelection();
                    this.publishState(handler);
                    return;
                }
                if (this.confirmUrl != null) {
                    this.clearConfirmation(handler);
                    return;
                }
                handler.show(new ScreenEffect[]{new ShowBackCommand()});
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (!(base instanceof ResultEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ResultEvent result = (ResultEvent) base;
            if (result instanceof LoadResultEvent) {
                LoadResultEvent loadResult = (LoadResultEvent) result;
                Outcome data = loadResult.getResult();
                // A load error always shows an error effect. The full-screen error state replaces
                // the screen only when no flights are loaded yet, so a list already shown stays
                // visible after a failed reload.
                if (data instanceof ErrorResult) {
                    Throwable err = ((ErrorResult) data).error;
                    handler.show(new ScreenEffect[]{new ShowErrorCommand(err)});
                    if (this.flights.isEmpty()) {
                        CompensationsScreenState prevState = (CompensationsScreenState) handler.state;
                        // The error toolbar uses the NoSelection title whatever the current
                        // selection is.
                        ToolbarState toolbar = this.screenFactory.titleFor(new NoSelection());
                        StringResource errorTitle = new StringResource(R.string.error_common_title);
                        StringResource errorText = new StringResource(R.string.error_common_text);
                        StringResource errorAction = new StringResource(R.string.error_common_action);
                        AppButtonState retryButton = new AppButtonState(errorAction, 0, null, 6);
                        ErrorMessageState message = new ErrorMessageState(errorTitle, errorText, retryButton);
                        handler.state = new ErrorCompensationState(message, toolbar);
                    }
                    return;
                } else if (data instanceof SuccessResult) {
                    SuccessResult success = (SuccessResult) data;
                    // The load payload is unwrapped from a ValueHolder, while the claim result
                    // payload below is cast directly.
                    CompensationFlightInfo info = (CompensationFlightInfo) ((ValueHolder) success.data).value;
                    // Flights and both counters are replaced together, then the full state is
                    // rebuilt.
                    this.flights = info.getFlights();
                    int showCount = info.countReview();
                    this.totalCompensations = showCount;
                    int countClaimed = info.countClaimed();
                    this.claimableCount = countClaimed;
                    this.publishState(handler);
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (result instanceof ClaimResultEvent) {
                ClaimResultEvent claimResult = (ClaimResultEvent) result;
                // Cleared for errors as well as successes, so the indicator stops in both cases.
                this.claimInProgress = false;
                Outcome payload = claimResult.getResult();
                if (payload instanceof ErrorResult) {
                    ErrorResult errResult = (ErrorResult) payload;
                    Throwable err = errResult.error;
                    // On error, flights, selection, currentId and pendingClaimId stay as they
                    // were; only the indicator changes.
                    handler.show(new ScreenEffect[]{new ShowErrorCommand(err)});
                } else {
                    if (!(payload instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SuccessResult successResult = (SuccessResult) payload;
                    // The id stored by ClaimEvent is logged once, only after the claim result
                    // succeeds.
                    Long pendingId = this.pendingClaimId;
                    if (pendingId != null) {
                        long eventId = pendingId.longValue();
                        this.logEvent(new ActionAnalyticsEvent(eventId));
                        this.pendingClaimId = null;
                    }
                    CompensationFlightInfo info = (CompensationFlightInfo) successResult.data;
                    this.flights = info.getFlights();
                    int claimAmount = info.countReview();
                    this.totalCompensations = claimAmount;
                    int countClaimed = info.countClaimed();
                    this.claimableCount = countClaimed;
                    // A successful claim ends the action: both the single target and the
                    // multiselect are reset.
                    this.currentId = null;
                    this.selection = new NoSelection();
                }
                this.publishState(handler);
                return;
            } else if (result instanceof ClaimEvent) {
                ClaimEvent claimEvent = (ClaimEvent) result;
                // Ignored unless a confirmation is pending, that is, unless confirmUrl is set.
                if (this.confirmUrl == null) return;
                CompensationFlightInfo.FlightTrigger trigger = this.confirmationData;
                String triggerType = null;
                if (trigger != null) {
                    triggerType = CompensationLabels.triggerType(trigger);
                }
                // The analytics event is sent only while a trigger is still stored; the claim
                // command is sent either way.
                if (triggerType != null) {
                    long claimedFlightId = claimEvent.getValue();
                    this.logEvent(new AnalyticsEvent(claimedFlightId, triggerType));
                }
                // Remembered so the success branch of ClaimResultEvent can log it.
                this.pendingClaimId = claimEvent.getValue();
                // Trigger and id are cleared but confirmUrl stays, so the confirmation view
                // remains until something clears it.
                this.confirmationData = null;
                this.confirmationId = null;
                List singleton = Collections.singletonList(claimEvent.getValue());
                ClaimAction claimAction = ClaimAction.Claim;
                // Claims exactly this one flight, always with Claim, whatever the current mode.
                handler.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.ToggleStatus(singleton, claimAction)});
                this.publishState(handler);
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Drops the pending confirmation and resets the confirmation watcher
    public final void clearConfirmation(CommandSink sink) {
        // All three confirmation fields are cleared before publishing, so publishState falls back
        // to the list view.
        this.confirmUrl = null;
        this.confirmationData = null;
        this.confirmationId = null;
        sink.execute(new FlightCompensationsCommand[]{new FlightCompensationsCommand.WatchConfirmation(-1L, new CompensationFlightInfo.FlightTrigger.UrlTrigger(""))});
        this.publishState(sink);
    }

    // Flights that pass the current mode's filter
    public final ArrayList claimableFlights() {
        Iterable source = this.flights;
        ArrayList result = new ArrayList<>();
        for (Object element : source) {
            CompensationFlightInfo.FlightInfo flight = (CompensationFlightInfo.FlightInfo) element;
            // Membership is decided by mode.isSelected, and the original flight order is kept.
            if (this.mode.isSelected(flight)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Builds an are-you-sure dialog whose message and OK label name the action for the current
     * mode: the claim string in SelectableFilter, the review string in any other mode.
     */
    public final void showConfirmDialog(CommandSink sink) {
        String title = this.resources.getString(R.string.common_are_you_sure, new Object[0]);
        String actionLabel;
        if (this.mode instanceof SelectableFilter) {
            actionLabel = this.resources.getString(R.string.flight_compensation_claim, new Object[0]);
        } else {
            actionLabel = this.resources.getString(R.string.flight_compensation_review, new Object[0]);
        }
        String inner;
        if (this.mode instanceof SelectableFilter) {
            inner = this.resources.getString(R.string.flight_compensation_claim, new Object[0]);
        } else {
            inner = this.resources.getString(R.string.flight_compensation_review, new Object[0]);
        }
        String message = this.resources.getString(R.string.flight_compensation_confirm_move_text, actionLabel);
        String okLabel = this.resources.getString(R.string.flight_compensation_confirm_move_ok, inner);
        sink.show(new ScreenEffect[]{new ConfirmDialogCommand(title, message, okLabel)});
    }

    /**
     * Rebuilds the whole screen state from the fields on each call and writes it to sink.state;
     * the previous state is replaced outright.
     */
    public final void publishState(CommandSink sink) {
        Object newState;
        String url = this.confirmUrl;
        SelectionTitleMapper factory = this.screenFactory;
        // A pending confirmation URL takes precedence over the list and every other field.
        if (url != null) {
            factory.getClass();
            newState = new ShowConfirmState(url);
        } else {
            CompensationMode mode = this.mode;
            int totalCount = this.totalCompensations;
            int claimedCount = this.claimableCount;
            MarkerContract sel = this.selection;
            Long expandId = this.expandedId;
            List<CompensationFlightInfo.FlightInfo> flights = this.flights;
            boolean claimActive = this.claimInProgress;

            factory.getClass();
            // With no flights at all, the screen is an empty state with an import button, whatever
            // the mode or selection.
            if (flights.isEmpty()) {
                ToolbarState title = factory.titleFor(new NoSelection());
                AppButtonState action = new AppButtonState(new StringResource(R.string.common_import_flights), 0, null, 6);
                newState = new EmptyCompensationState(title, action);
            } else {
                // Applies the same filter as claimableFlights to the local copies of the fields.
                List<CompensationFlightInfo.FlightInfo> visible = new ArrayList<>();
                for (Object item : flights) {
                    CompensationFlightInfo.FlightInfo f = (CompensationFlightInfo.FlightInfo) item;
                    if (mode.isSelected(f)) {
                        visible.add(f);
                    }
                }

                ToolbarState title = factory.titleFor(sel);
                // The indicator is the loading one while a claim is in progress and idle
                // otherwise.
                IndicatorState progress = claimActive ? LoadingIndicator.STATE : IdleIndicator.STATE;
                boolean isMultiSelect = sel instanceof IdSet;
                int closeIcon;
                // A back arrow outside multiselect, a close icon inside it.
                if (sel instanceof NoSelection) {
                    closeIcon = R.drawable.ic_svg_arrow_back;
                } else {
                    if (!isMultiSelect) {
                        throw new NoWhenBranchMatchedException();
                    }
                    closeIcon = R.drawable.ic_svg_close;
                }

                // True only in multiselect with at least one id; for example, the empty IdSet left
                // by ClearSelectionEvent gives false.
                boolean hasSelection = isMultiSelect
                        && !((Collection) ((IdSet) sel).getIds()).isEmpty();

                int selectIcon;
                // SelectableFilter shows a checkmark on the multiselect bar, UnclaimMode a revert
                // arrow.
                if (mode instanceof SelectableFilter) {
                    selectIcon = R.drawable.ic_svg_checkmark_single;
                } else {
                    if (!(mode instanceof UnclaimMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    selectIcon = R.drawable.ic_svg_arrow_revert;
                }
                MultiselectBarState selectBar = new MultiselectBarState(selectIcon, isMultiSelect, hasSelection);

                ItemList list = kotlin.collections.a.b();
                // Each filter option carries a fresh mode instance, and the option whose mode type
                // matches the current mode is marked.
                SelectOption[] options = {
                        new SelectOption(
                                new StringResource(R.string.flight_compensation_review),
                                mode instanceof SelectableFilter,
                                new SelectableFilter()),
                        new SelectOption(
                                new StringResource(R.string.flight_compensation_claim),
                                mode instanceof UnclaimMode,
                                new UnclaimMode())
                };
                AppFiltersListState filterPanel = new AppFiltersListState(Arrays.asList(options));
                // The header shows both counts, and its last flag is true only outside
                // multiselect.
                Filters headerItem = new Filters(filterPanel, totalCount, claimedCount, sel instanceof NoSelection);
                list.add(headerItem);
                list.add(new SpacerItem());

                // When the filter hides every flight, an empty-state item follows: an import
                // button in SelectableFilter, the empty-claimed text in UnclaimMode.
                if (visible.isEmpty()) {
                    list.add(new SpacerItem());
                    if (mode instanceof SelectableFilter) {
                        AppButtonState importBtn = new AppButtonState(new StringResource(R.string.common_import_flights), 0, null, 6);
                        list.add(new NoFlightsForReview(importBtn));
                    } else {
                        if (!(mode instanceof UnclaimMode)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        StringResource msg = new StringResource(R.string.flight_compensation_empty_claimed_text);
                        list.add(new EmptyClaimedItem(msg));
                    }
                } else {
                    DisplayFormatters formats = factory.strings;
                    for (CompensationFlightInfo.FlightInfo flight : visible) {
                        long id = flight.getId();
                        String airlineName = flight.getAirline().name;
                        AirlineState logo = new AirlineState(flight.getAirline().logo.square, flight.getAirline().logo.darkSquare);
                        String flightNumber = flight.getCode();
                        String route = flight.getArrivalCity();
                        // The flight date is formatted at the start of its day in the device's
                        // default time zone.
                        String date = formats.dates.format(flight.getDate().atStartOfDay(ZoneId.systemDefault()));
                        LocalizedResources res = factory.resources;
                        float amount = flight.getClaimAmount();
                        String currencyCode = flight.getCurrency().code;
                        Set currencies = PriceFormatter.CURRENCIES;
                        // The claim amount is formatted with the flight's own currency code and
                        // inserted into the claim button label.
                        String amountStr = formats.prices.format(currencyCode, 2, amount);
                        String claimLabel = res.getString(R.string.flight_compensation_claim_action, amountStr);
                        TextValue buttonText = new TextValue(claimLabel);
                        // The button style depends only on the mode, not on the flight.
                        ButtonStyle accent = mode instanceof SelectableFilter
                                ? UpdateStyle.STYLE : SubscribeStyle.STYLE;
                        AppButtonState claimBtn = new AppButtonState(buttonText, 0, accent, 2);
                        long flightId = flight.getId();
                        // A row is Expanded only when its id equals expandedId; otherwise it is
                        // Multiselect or Collapsed by selection kind. Example: expandedId 7 in
                        // multiselect gives row 7 Expanded and the other rows Multiselect.
                        ExpandState expanded = expandId == null || flightId != expandId.longValue()
                                ? (isMultiSelect ? ExpandState.Multiselect : ExpandState.Collapsed)
                                : ExpandState.Expanded;
                        // Checkboxes exist only in multiselect, and a box is ticked when the IdSet
                        // holds that flight's id.
                        AppCheckboxState checkbox = null;
                        if (isMultiSelect) {
                            boolean selected = ((IdSet) sel).containsId(flight.getId());
                            checkbox = new AppCheckboxState(null, selected, true);
                        }
                        // The status comes from the flight's own isReview flag, not from the mode
                        // filter.
                        ReviewStatus status = flight.isReview()
                                ? ReviewStatus.Review
                                : ReviewStatus.Claimed;
                        CompensationItem compItem = new CompensationItem(
                                id, airlineName, logo, flightNumber, route, date,
                                claimBtn, expanded, checkbox, status
                        );
                        list.add(compItem);
                        list.add(new SpacerItem());
                    }
                    // The disclaimer and the how-it-works footer appear only when at least one
                    // flight is visible.
                    StringResource disclaimer = new StringResource(R.string.flight_compensation_partner_commission_applies);
                    list.add(new DisclaimerItem(disclaimer));
                    list.add(new SpacerItem());
                    list.add(new HowItWorks(sel instanceof NoSelection));
                }

                ItemList itemList = kotlin.collections.a.a(list);
                newState = new FlightCompensationsState(
                        title, itemList, isMultiSelect,
                        sel instanceof NoSelection,
                        closeIcon, selectBar, progress
                );
            }
        }
        CompensationsScreenState oldState = (CompensationsScreenState) sink.state;
        // Assigning sink.state is this method's only output.
        sink.state = newState;
    }
}
