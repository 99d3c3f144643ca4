/*
 * Packs three objects and an int into one reusable two-argument callback. When invoked with a
 * composer and an Integer, it calls one of thirty composable functions chosen by id. Each
 * constructor fills the same four slots. invoke switches on id, casts first, second and third back
 * to the types that branch's target expects, and forwards them with the composer. In every branch
 * but 14, the stored int is turned into flags by setting bit 0 before BitUtils.updateChangedFlags;
 * in branch 14 it is a list index instead. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ChangedArgsLambda implements Function2 {
    /**
     * Forwarded as flags with bit 0 set in all branches except 14, where it is used as a list
     * index. The invoke parameter of the same name shadows it, which is why the code writes
     * this.changed.
     */
    public final int changed;
    /**
     * Main payload. Its runtime type must match what the chosen branch casts to; a mismatch only
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Usually the Modifier. In branch 3 it is the target Bitmap, in branch 14 the List, in branch
     * 28 the second object passed on, and in the default branch the Modifier again.
     */
    public final Object second;
    /**
     * Usually the callback, either a Function0 or a Function1. In branch 3 it is the source
     * Bitmap, in branch 14 the spec handed to the first object, and in the default branch the
     * indicator properties.
     */
    public final Object third;
    /**
     * Selects the branch in invoke. Values 0 to 28 pick numbered cases; any other value, including
     * the 29 set by the list constructor, falls to the default branch.
     */
    public final int id;

    /**
     * Fixes id to 28, so invoke forwards owner, viewModel and handler in that same order to
     * ViewUtils2.observeLifecycle.
     */
    public ChangedArgsLambda(c9b owner, LifecycleOwnerImpl viewModel, Function1 handler, int changed) {
        this.id = 28;
        this.first = owner;
        this.second = viewModel;
        this.third = handler;
        this.changed = changed;
    }

    /**
     * Fixes id to 29, which only the default branch handles. The Modifier goes into second and the
     * list into first, matching the casts made there.
     */
    public ChangedArgsLambda(Modifier modifier, List contentList, HorizontalIndicatorProperties alignment, int changed) {
        this.id = 29;
        this.second = modifier;
        this.first = contentList;
        this.third = alignment;
        this.changed = changed;
    }

    /**
     * General constructor. Its parameter order is first, third, second, so callers pass the
     * payload, then the callback or its counterpart, then the modifier. Nothing checks that id and
     * the object types agree; a wrong pairing surfaces as ClassCastException when invoke runs.
     */
    public ChangedArgsLambda(Object first, Object third, Object second, int changed, int id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * The boxed Integer is unboxed and its value dropped in every branch except 14. A non-Integer
     * throws ClassCastException and null throws NullPointerException, even though the value is
     * otherwise ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0 -> {
                // Branch 0 expects a Header2 in first and a one-argument callback in third.
                final Header2 header = (Header2) this.first;
                final Function1 function1 = (Function1) this.third;
                final Modifier modifier = (Modifier) this.second;
                // The composer cast happens before any flags are computed, so a wrong composer
                // object fails first.
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                // Sets bit 0 of the stored flags before conversion: a stored 4 becomes 5, while a
                // stored 5 stays 5. Every flag-forwarding branch repeats this step.
                final int updateChangedFlags = BitUtils.updateChangedFlags(this.changed | 1);
                // Arguments go in the order first, third, second: header, callback, modifier.
                ViewUtils2.showHeader(header, function1, modifier, composerI, updateChangedFlags);
                // Returning Unit.INSTANCE gives Function2 its required object result.
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Unlike branch 0, the callback here is a Function0, so a Function1 stored in
                // third would fail this cast.
                final ToggleRowItem item = (ToggleRowItem) this.first;
                final Function0 function3 = (Function0) this.third;
                final Modifier modifier2 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags2 = BitUtils.updateChangedFlags(this.changed | 1);
                ToggleRow.render(item, function3, modifier2, composerI, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Also takes a Function0 callback, with the timeline rules object in first.
                final FlightDetailsTimelineRules state = (FlightDetailsTimelineRules) this.first;
                final Function0 callback = (Function0) this.third;
                final Modifier modifier3 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags3 = BitUtils.updateChangedFlags(this.changed | 1);
                FlightStatusViews.DetailRow(state, callback, modifier3, composerI, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3 -> {
                final IconData icon = (IconData) this.first;
                // Both third and second hold Bitmaps here, source and target. Swapping them at
                // construction would pass both casts but reverse the images handed to drawIcon.
                final Bitmap source = (Bitmap) this.third;
                final Bitmap target = (Bitmap) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags4 = BitUtils.updateChangedFlags(this.changed | 1);
                IconRenderer.drawIcon(icon, source, target, composerI, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4 -> {
                // Same order as branch 0, with a segment in first and a one-argument callback in
                // third.
                final FlightSegment segment = (FlightSegment) this.first;
                final Function1 function4 = (Function1) this.third;
                final Modifier modifier4 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags5 = BitUtils.updateChangedFlags(this.changed | 1);
                ComposeHelpers.FlightSegmentCard(segment, function4, modifier4, composerI, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 5 -> {
                // Function0 callback, as in branches 1 and 2.
                final Card card = (Card) this.first;
                final Function0 function5 = (Function0) this.third;
                final Modifier modifier5 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags6 = BitUtils.updateChangedFlags(this.changed | 1);
                MeshGradientComposables.drawActionRow(card, function5, modifier5, composerI, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            // Branches 6 through 13 share one shape: a state or item object in first, a Function1
            // in third and a Modifier in second, forwarded in that order.
            case 6 -> {
                final RecapData recapData = (RecapData) this.first;
                final Function1 function6 = (Function1) this.third;
                final Modifier modifier6 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags7 = BitUtils.updateChangedFlags(this.changed | 1);
                ComposeUiHelpers.ComposeStatsScreen(recapData, function6, modifier6, composerI, updateChangedFlags7);
                return Unit.INSTANCE;
            }
            case 7 -> {
                final StatsItem item2 = (StatsItem) this.first;
                final Function1 function7 = (Function1) this.third;
                final Modifier modifier7 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags8 = BitUtils.updateChangedFlags(this.changed | 1);
                vz3.renderStatsItem(item2, function7, modifier7, composerI, updateChangedFlags8);
                return Unit.INSTANCE;
            }
            case 8 -> {
                final TimeStats timeStats = (TimeStats) this.first;
                final Function1 function8 = (Function1) this.third;
                final Modifier modifier8 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags9 = BitUtils.updateChangedFlags(this.changed | 1);
                TimeStatsViews.showTimeStats(timeStats, function8, modifier8, composerI, updateChangedFlags9);
                return Unit.INSTANCE;
            }
            case 9 -> {
                final VolumeStats volumeStats = (VolumeStats) this.first;
                final Function1 function9 = (Function1) this.third;
                final Modifier modifier9 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags10 = BitUtils.updateChangedFlags(this.changed | 1);
                // ViewUtils2 is also reached from branches 0, 22 and 28.
                ViewUtils2.showVolumeStats(volumeStats, function9, modifier9, composerI, updateChangedFlags10);
                return Unit.INSTANCE;
            }
            case 10 -> {
                final ShareRenameRow shareRenameRow = (ShareRenameRow) this.first;
                final Function1 function10 = (Function1) this.third;
                final Modifier modifier10 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags11 = BitUtils.updateChangedFlags(this.changed | 1);
                // Branches 10 and 11 both go to TripItemsKt and differ only in payload type and
                // method.
                TripItemsKt.showShareRenameRow(shareRenameRow, function10, modifier10, composerI, updateChangedFlags11);
                return Unit.INSTANCE;
            }
            case 11 -> {
                final SmartLayoverItem smartLayoverItem = (SmartLayoverItem) this.first;
                final Function1 function11 = (Function1) this.third;
                final Modifier modifier11 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags12 = BitUtils.updateChangedFlags(this.changed | 1);
                TripItemsKt.showSmartLayover(smartLayoverItem, function11, modifier11, composerI, updateChangedFlags12);
                return Unit.INSTANCE;
            }
            case 12 -> {
                final FlightsState flightsState = (FlightsState) this.first;
                final Function1 function12 = (Function1) this.third;
                final Modifier modifier12 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags13 = BitUtils.updateChangedFlags(this.changed | 1);
                // TypefaceTarget also serves the default branch through renderIndicators.
                TypefaceTarget.showFlightsState(flightsState, function12, modifier12, composerI, updateChangedFlags13);
                return Unit.INSTANCE;
            }
            case 13 -> {
                final FlightSearchBase flightSearchBase = (FlightSearchBase) this.first;
                final Function1 function13 = (Function1) this.third;
                final Modifier modifier13 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags14 = BitUtils.updateChangedFlags(this.changed | 1);
                CharCodec.showFlightSearch(flightSearchBase, function13, modifier13, composerI, updateChangedFlags14);
                return Unit.INSTANCE;
            }
            // Only branch that reads the incoming Integer, and the only one that uses the stored
            // int as a list index rather than as flags.
            case 14 -> {
                final lo3 jumpOffset = (lo3) this.first;
                final ThemedContentSpec zoneOffset = (ThemedContentSpec) this.third;
                final List events = (List) this.second;
                final Composer composerI = (Composer) composer;
                // Auto-unboxing here throws NullPointerException if the incoming value is null.
                final int intValue = (Integer) changed;
                // True unless the low two bits are exactly 2. For example, 2 and 6 give false,
                // while 0, 1 and 3 give true.
                final boolean shouldExecute = (intValue & 3) != 2;
				// Bit 0 of the incoming value: 1 for odd values, 0 for even ones. It is passed to
				// W together with the boolean.
				final int mask = intValue & 1;
                final Composer composerImpl = (Composer) composerI;
                // When W returns true, the first object is invoked with the spec, the list element
                // at index this.changed, the composer and 0. Otherwise Z is called and the first
                // object is not invoked. An index outside the list throws
                // IndexOutOfBoundsException.
                if (composerImpl.W(mask, shouldExecute)) {
                    jumpOffset.invoke(zoneOffset, events.get(this.changed), composerI, 0);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Branches 15 through 27 follow the shape of branch 6, each with its own payload type
            // and target.
            case 15 -> {
                final SectionData sectionData = (SectionData) this.first;
                final Function1 function14 = (Function1) this.third;
                final Modifier modifier14 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags15 = BitUtils.updateChangedFlags(this.changed | 1);
                SectionViews.showSection(sectionData, function14, modifier14, composerI, updateChangedFlags15);
                return Unit.INSTANCE;
            }
            case 16 -> {
                final CardData cardData = (CardData) this.first;
                final Function1 function15 = (Function1) this.third;
                final Modifier modifier15 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags16 = BitUtils.updateChangedFlags(this.changed | 1);
                CardViews.showCard(cardData, function15, modifier15, composerI, updateChangedFlags16);
                return Unit.INSTANCE;
            }
            case 17 -> {
                final AppFiltersListState appFiltersListState = (AppFiltersListState) this.first;
                final Function1 function16 = (Function1) this.third;
                final Modifier modifier16 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags17 = BitUtils.updateChangedFlags(this.changed | 1);
                // The filters state in first goes to FriendItems.bottomSheet with a Function1 from
                // third.
                FriendItems.bottomSheet(appFiltersListState, function16, modifier16, composerI, updateChangedFlags17);
                return Unit.INSTANCE;
            }
            case 18 -> {
                final ListItemData listItemData = (ListItemData) this.first;
                final Function1 function17 = (Function1) this.third;
                final Modifier modifier17 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags18 = BitUtils.updateChangedFlags(this.changed | 1);
                ListItemComposables.renderItemRow(listItemData, function17, modifier17, composerI, updateChangedFlags18);
                return Unit.INSTANCE;
            }
            case 19 -> {
                final SourceData sourceData = (SourceData) this.first;
                final Function1 function18 = (Function1) this.third;
                final Modifier modifier18 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags19 = BitUtils.updateChangedFlags(this.changed | 1);
                // Source2 serves both branch 19 and branch 26, each through a different method.
                Source2.renderSource(sourceData, function18, modifier18, composerI, updateChangedFlags19);
                return Unit.INSTANCE;
            }
            case 20 -> {
                final ToolbarState toolbarState = (ToolbarState) this.first;
                final Function1 function19 = (Function1) this.third;
                final Modifier modifier19 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags20 = BitUtils.updateChangedFlags(this.changed | 1);
                // SettingsItemsKt serves branches 20 and 21; branch 21 passes a timeline data item
                // to renderChoiceItem.
                SettingsItemsKt.renderSection(toolbarState, function19, modifier19, composerI, updateChangedFlags20);
                return Unit.INSTANCE;
            }
            case 21 -> {
                final FlightTimelineDataItem flightTimelineDataItem = (FlightTimelineDataItem) this.first;
                final Function1 function20 = (Function1) this.third;
                final Modifier modifier20 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags21 = BitUtils.updateChangedFlags(this.changed | 1);
                SettingsItemsKt.renderChoiceItem(flightTimelineDataItem, function20, modifier20, composerI, updateChangedFlags21);
                return Unit.INSTANCE;
            }
            case 22 -> {
                final DetailRowData detailRowData = (DetailRowData) this.first;
                final Function1 function21 = (Function1) this.third;
                final Modifier modifier21 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags22 = BitUtils.updateChangedFlags(this.changed | 1);
                ViewUtils2.showDetail(detailRowData, function21, modifier21, composerI, updateChangedFlags22);
                return Unit.INSTANCE;
            }
            case 23 -> {
                final SyncSettingsItem syncSettingsItem = (SyncSettingsItem) this.first;
                final Function1 function22 = (Function1) this.third;
                final Modifier modifier22 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags23 = BitUtils.updateChangedFlags(this.changed | 1);
                SyncSettingsComposablesKt.renderSyncSettings(syncSettingsItem, function22, modifier22, composerI, updateChangedFlags23);
                return Unit.INSTANCE;
            }
            case 24 -> {
                final ImportFlightsFromAppViewState importFlightsFromAppViewState = (ImportFlightsFromAppViewState) this.first;
                final Function1 function23 = (Function1) this.third;
                final Modifier modifier23 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags24 = BitUtils.updateChangedFlags(this.changed | 1);
                ImportFlightsFromAppViews.renderImportFlights(importFlightsFromAppViewState, function23, modifier23, composerI, updateChangedFlags24);
                return Unit.INSTANCE;
            }
            case 25 -> {
                final ImportFlightsViaEmailState importFlightsViaEmailState = (ImportFlightsViaEmailState) this.first;
                final Function1 function24 = (Function1) this.third;
                final Modifier modifier24 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags25 = BitUtils.updateChangedFlags(this.changed | 1);
                // ComposeHelpers is also the target of branch 4.
                ComposeHelpers.ImportFlightsViaEmailContent(importFlightsViaEmailState, function24, modifier24, composerI, updateChangedFlags25);
                return Unit.INSTANCE;
            }
            case 26 -> {
                final SourceItem sourceItem = (SourceItem) this.first;
                final Function1 function25 = (Function1) this.third;
                final Modifier modifier25 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags26 = BitUtils.updateChangedFlags(this.changed | 1);
                Source2.renderSourceItem(sourceItem, function25, modifier25, composerI, updateChangedFlags26);
                return Unit.INSTANCE;
            }
            case 27 -> {
                final SerializedItem serializedItem = (SerializedItem) this.first;
                final Function1 function26 = (Function1) this.third;
                final Modifier modifier26 = (Modifier) this.second;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags27 = BitUtils.updateChangedFlags(this.changed | 1);
                SerializationHelper.showSerialized(serializedItem, function26, modifier26, composerI, updateChangedFlags27);
                return Unit.INSTANCE;
            }
            // Only branch that forwards the slots in declaration order, first, second, third,
            // because the id-28 constructor puts the handler in third.
            case 28 -> {
                final c9b lifecycleOwner = (c9b) this.first;
                final LifecycleOwnerImpl canceled = (LifecycleOwnerImpl) this.second;
                final Function1 function27 = (Function1) this.third;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags28 = BitUtils.updateChangedFlags(this.changed | 1);
                ViewUtils2.observeLifecycle(lifecycleOwner, canceled, function27, composerI, updateChangedFlags28);
                return Unit.INSTANCE;
            }
            // Reached by id 29 from the list constructor and by any id outside 0 to 28. It
            // forwards second, first, third, so the Modifier leads and the list follows.
            default -> {
                final Modifier modifier28 = (Modifier) this.second;
                final List contentList = (List) this.first;
                final HorizontalIndicatorProperties alignment = (HorizontalIndicatorProperties) this.third;
                final Composer composerI = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags29 = BitUtils.updateChangedFlags(this.changed | 1);
                TypefaceTarget.renderIndicators(modifier28, contentList, alignment, composerI, updateChangedFlags29);
                return Unit.INSTANCE;
            }
        }
    }
}
