/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * choosing among thirty view functions by $caseIndex. Both constructors store three untyped slots
 * plus the changed flags. invoke casts the slots to the types the chosen view expects, forwards
 * the Composer, and passes changed with its lowest bit set through
 * RecomposeFlags.updateChangedFlags. The second invoke argument is never read, and each branch
 * returns Unit once its call completes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Recomposition callback: re-runs the captured composable call selected by the case index.
public final class ArgsInvoker implements Function2 {
    /**
     * Selects the branch in invoke and stays fixed for the object's lifetime.
     */
    public final int $caseIndex;
    /**
     * state, argument and modifier are untyped, and what they mean depends on $caseIndex. A
     * mismatch shows up as a ClassCastException only when invoke runs, not at construction.
     */
    public final Object state;
    public final Object argument;
    public final Object modifier;
    /**
     * These are the flags captured from the original call. invoke ORs in 1 each time, so 4 becomes
     * 5 and 5 stays 5.
     */
    public final int changed;

    public ArgsInvoker(UiModifier modifier, RunArgs state, List argument, int changed) {
        // This constructor always targets ListViews.PagedList, case 12, whose slots hold a
        // modifier, a RunArgs and a List.
        $caseIndex = 12;
        this.modifier = modifier;
        this.state = state;
        this.argument = argument;
        this.changed = changed;
    }

    public ArgsInvoker(Object state, Object argument, Object modifier, int changed, int caseIndex) {
        // This is the general constructor. The caller must pick a caseIndex whose branch casts
        // state, argument and modifier to the types actually passed.
        $caseIndex = caseIndex;
        this.state = state;
        this.argument = argument;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Indices 0 to 28 map to explicit cases. Any other value, whether negative or 29 and
        // above, reaches the ActionButton default.
        switch ($caseIndex) {
            case 0:
                {
                    // Banner: state is a BannerState, argument is the Function1 event handler and
                    // modifier is a UiModifier. Most cases below use this same three-slot layout.
                    BannerState state = (BannerState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    // changed | 1 sets bit 0 before updateChangedFlags. Every branch repeats this,
                    // so changing the flag handling means editing all thirty calls.
                    BannerViews.Banner(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // InfoCard is one of three CardViews entries, along with 16 and 17, and takes
                    // an InfoCardState and a Function1 handler.
                    InfoCardState state = (InfoCardState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    CardViews.InfoCard(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // ItemList uses the common layout. ListViews also serves cases 12 and 18, but
                    // only this case and 18 take a handler.
                    ItemListState state = (ItemListState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    ListViews.ItemList(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Header expects a HeaderState; its SubHeader sibling in HeaderViews is case
                    // 19.
                    HeaderState state = (HeaderState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    HeaderViews.Header(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // This case breaks the common layout: state holds a TextEntryState, argument a
                    // String, and the modifier slot a TextEntryStyle instead of a UiModifier.
                    TextEntryState entry = (TextEntryState) this.state;
                    String text = (String) this.argument;
                    TextEntryStyle style = (TextEntryStyle) this.modifier;
                    Composer composer = (Composer) composerValue;
                    // The arguments go out in stored order, with the style in the position the
                    // other views use for a modifier.
                    FieldViews.TextEntry(entry, text, style, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // SmallTile opens a run of four TileViews entries, 5 through 8, all sharing
                    // the state, handler and modifier layout.
                    SmallTileState state = (SmallTileState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    TileViews.SmallTile(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // LargeTile needs a LargeTileState; passing a mismatched state fails at this
                    // cast, not inside the view.
                    LargeTileState state = (LargeTileState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    TileViews.LargeTile(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // WideTile takes a WideTileState plus the Function1 handler and a UiModifier.
                    WideTileState state = (WideTileState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    TileViews.WideTile(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // ImageTile closes the TileViews group and takes an ImageTileState.
                    ImageTileState state = (ImageTileState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    TileViews.ImageTile(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Badge takes a BadgeState. The composer comes from the first invoke argument
                    // and is cast before the call.
                    BadgeState state = (BadgeState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    BadgeViews.Badge(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Chip follows the common layout with a ChipState.
                    ChipState state = (ChipState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    ChipViews.Chip(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // SelectField is one of three FieldViews entries. Unlike TextEntry at 4, it
                    // uses the handler layout, with a SelectFieldState.
                    SelectFieldState state = (SelectFieldState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    FieldViews.SelectField(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // PagedList reads its slots in a different order: modifier first, then the
                    // RunArgs from state and the item List from argument, matching the first
                    // constructor.
                    UiModifier modifier = (UiModifier) this.modifier;
                    RunArgs state = (RunArgs) this.state;
                    List items = (List) this.argument;
                    Composer composer = (Composer) composerValue;
                    // The List is passed on as stored, without copying, so changes made to it
                    // elsewhere are visible to PagedList.
                    ListViews.PagedList(modifier, state, items, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Panel takes a PanelState; its expandable variant is case 20.
                    PanelState state = (PanelState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    PanelViews.Panel(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Row takes a RowState and a handler; DetailRow from the same RowViews is case
                    // 21.
                    RowState state = (RowState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    RowViews.Row(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // ToggleField, the third FieldViews entry, expects a ToggleFieldState and a
                    // Function1.
                    ToggleFieldState state = (ToggleFieldState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    FieldViews.ToggleField(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // DetailCard needs a DetailCardState, which is a different type from the
                    // InfoCardState of case 1.
                    DetailCardState state = (DetailCardState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    CardViews.DetailCard(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // CompactCard takes a CompactCardState with the handler and modifier.
                    CompactCardState state = (CompactCardState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    CardViews.CompactCard(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // GroupedList expects a GroupedListState and a Function1, not the RunArgs and
                    // List of case 12.
                    GroupedListState state = (GroupedListState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    ListViews.GroupedList(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // SubHeader takes a SubHeaderState with the common handler and modifier slots.
                    SubHeaderState state = (SubHeaderState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    HeaderViews.SubHeader(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // ExpandablePanel requires an ExpandablePanelState in the state slot.
                    ExpandablePanelState state = (ExpandablePanelState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    PanelViews.ExpandablePanel(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // DetailRow takes a DetailRowState plus the handler and modifier.
                    DetailRowState state = (DetailRowState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    RowViews.DetailRow(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Overlay takes an OverlayState, a Function1 handler and a UiModifier.
                    OverlayState state = (OverlayState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    OverlayViews.Overlay(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Section uses the common layout with a SectionState.
                    SectionState state = (SectionState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    SectionViews.Section(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Summary expects a SummaryState in the state slot.
                    SummaryState state = (SummaryState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    SummaryViews.Summary(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Toolbar takes a ToolbarState and the usual handler.
                    ToolbarState state = (ToolbarState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    ToolbarViews.Toolbar(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Menu takes a MenuState, a handler and a modifier, as in the other
                    // single-view groups.
                    MenuState state = (MenuState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    MenuViews.Menu(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Notice expects a NoticeState with the handler and modifier.
                    NoticeState state = (NoticeState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    NoticeViews.Notice(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Footer is the last explicit index; every higher or negative index falls to
                    // the default.
                    FooterState state = (FooterState) this.state;
                    Function1 onEvent = (Function1) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    FooterViews.Footer(state, onEvent, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // ActionButton is the only branch whose argument is a Function0 click callback
                    // rather than a Function1 event handler.
                    ActionButtonState state = (ActionButtonState) this.state;
                    Function0 onClick = (Function0) this.argument;
                    UiModifier modifier = (UiModifier) this.modifier;
                    Composer composer = (Composer) composerValue;
                    // Like every branch, this returns Unit after the call, so the return value
                    // carries no result.
                    ActionViews.ActionButton(state, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
