/*
 * Compose callback whose instances each store a kind code, three payload objects and an int.
 * invoke uses the kind to cast the payloads and call one matching composable with the given
 * Composer. The constructors differ in which argument lands in first, second or third, so the slot
 * types a branch expects depend on the constructor used for that kind. Every branch returns
 * Unit.INSTANCE, and invoke never reads its second argument. Kinds 5, 28 and 29 have dedicated
 * constructors; the other kinds pass their code in.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 have explicit cases, and every other value, including
     * 29, runs the default branch.
     */
    public final int kind;
    /**
     * The payload slots must hold exactly the types that the kind's branch casts them to, or the
     * cast throws ClassCastException when the callback is invoked.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Holds recomposition flags that get bit 0 set before use, except for kind 5, where it is a
     * plain value passed to the composable.
     */
    public final int changed;

    /**
     * Kind 28 layout: the modifier goes in third, the state holder in first and the lo3 in second,
     * matching the casts in case 28.
     */
    public SwitchLambda2(Modifier modifier, StateHolder3 stateHolder, lo3 newSettingsScreen, int changedFlags) {
        this.kind = 28;
        this.third = modifier;
        this.first = stateHolder;
        this.second = newSettingsScreen;
        this.changed = changedFlags;
    }

    /**
     * Kind 29 layout, read by the default branch: tooltip state in first, flag in second, lo3 in
     * third.
     */
    public SwitchLambda2(TooltipState tooltipState, MutableFlag flag, lo3 newSettingsScreen, int changedFlags) {
        this.kind = 29;
        this.first = tooltipState;
        this.second = flag;
        this.third = newSettingsScreen;
        this.changed = changedFlags;
    }

    /**
     * General constructor that stores its arguments in first, second and third order. Kinds whose
     * second slot holds a Function0, Function2 or ActionHandler need it, because the Function1
     * constructor cannot accept those types.
     */
    public SwitchLambda2(Object airlines, Object root, Object actions, int i, int kindParam) {
        this.kind = kindParam;
        this.first = airlines;
        this.second = root;
        this.third = actions;
        this.changed = i;
    }

    /**
     * Kind 5 layout: changedFlags holds the button's int value rather than flags, and the last
     * parameter is never stored.
     */
    public SwitchLambda2(String title, int changedFlags, Integer num, Function0 onLoginClick, int unused) {
        this.kind = 5;
        this.first = title;
        this.changed = changedFlags;
        this.second = num;
        this.third = onLoginClick;
    }

    /**
     * Stores the Function1 in second and the two objects in first and third, the layout that most
     * cases read.
     */
    public SwitchLambda2(Function1 function2, Object objectExpected, Object objectExpected2, int i, int kindParam) {
        this.kind = kindParam;
        this.second = function2;
        this.first = objectExpected;
        this.third = objectExpected2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        int kindParam = this.kind;

        switch (kindParam) {
            case 0: {
                OptionItemState optionItem = (OptionItemState) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier e = (Modifier) this.third;
                Composer composer1 = (Composer) composerObj;
                // Bit 0 is the force bit in Compose changed flags, so a stored 6 becomes 7 before
                // the runtime adjusts it. Every branch except kind 5 repeats this step.
                ItemComposables.OptionItem(optionItem, function1, e, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) this.second;
                ScreenState2 screenState2 = (ScreenState2) this.first;
                BeforeReminderUi beforeReminderUi = (BeforeReminderUi) this.third;
                Composer composer2 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Function1 from second is passed before the screen state from first, the
                // reverse of slot order.
                TypeNames.BeforeReminderScreen(function1, screenState2, beforeReminderUi, composer2, i);
                return Unit.INSTANCE;
            }
            // Kinds 2, 3, 4, 7 to 9, 11 to 19 and 26 share the kind 0 layout: state in first,
            // Function1 in second, Modifier in third. Any of them can be built with the Function1
            // constructor.
            case 2: {
                OptionGroupState optionGroup = (OptionGroupState) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer3 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectorComposables.OptionGroup(optionGroup, function1, modifier, composer3, i);
                return Unit.INSTANCE;
            }
            case 3: {
                OptionListState optionList = (OptionListState) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer4 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectorComposables.OptionList(optionList, function1, modifier, composer4, i);
                return Unit.INSTANCE;
            }
            case 4: {
                SeatTypeState seatType = (SeatTypeState) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer5 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectorComposables.SeatTypeSelector(seatType, onClick, modifier, composer5, i);
                return Unit.INSTANCE;
            }
            case 5: {
                String value = (String) this.first;
                Integer color = (Integer) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer6 = (Composer) composerObj;
                // Uses updateChangedFlags(1) and ignores changed, because this kind keeps a value,
                // not flags, in that field.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order is text, int value from changed, color, click handler, composer,
                // then flags.
                ScreenBackHandler.ValueButton(value, this.changed, color, onClick, composer6, i);
                return Unit.INSTANCE;
            }
            case 6: {
                AircraftDetailsCardState airlineSearchListItemState = (AircraftDetailsCardState) this.first;
                // second is a Function0 here, so kind 6 must come from the general Object
                // constructor.
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer7 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableB.AircraftDetailsCard(airlineSearchListItemState, onClick, modifier, composer7, i);
                return Unit.INSTANCE;
            }
            case 7: {
                ListHolder listHolder = (ListHolder) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer8 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionComposables.ListHolderContent(listHolder, onClick, modifier, composer8, i);
                return Unit.INSTANCE;
            }
            case 8: {
                SettingsCardState settings = (SettingsCardState) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer9 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ByairComposables.drawCard(settings, onClick, modifier, composer9, i);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentItems contentObjects = (ContentItems) this.first;
                Function1 navigateTo = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer10 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavDestinationKey.ContentList(contentObjects, navigateTo, modifier, composer10, i);
                return Unit.INSTANCE;
            }
            case 10: {
                AirlineSearchListItemState airlineSearchListItemState2 = (AirlineSearchListItemState) this.first;
                // second is cast to Function2, so kind 10 also needs the general Object
                // constructor.
                Function2 onClick = (Function2) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer11 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemComposables.AirlineSearchListItem(airlineSearchListItemState2, onClick, modifier, composer11, i);
                return Unit.INSTANCE;
            }
            case 11: {
                SectionListData airlineHistoryBackend = (SectionListData) this.first;
                Function1 listener = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer12 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Preconditions.ScaffoldContent(airlineHistoryBackend, listener, modifier, composer12, i);
                return Unit.INSTANCE;
            }
            case 12: {
                GroundAccessList airlineFilter = (GroundAccessList) this.first;
                Function1 onAirlineClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer13 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentCards.listSection(airlineFilter, onAirlineClick, modifier, composer13, i);
                return Unit.INSTANCE;
            }
            case 13: {
                SlotFill slotFill = (SlotFill) this.first;
                Function1 listener = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer14 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SlotComposables.SlotFillContent(slotFill, listener, modifier, composer14, i);
                return Unit.INSTANCE;
            }
            case 14: {
                ListHolder3 formState = (ListHolder3) this.first;
                Function1 onValueChange = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer15 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectorComposables.ListHolderSection(formState, onValueChange, modifier, composer15, i);
                return Unit.INSTANCE;
            }
            case 15: {
                EmptyToolbarState emptyToolbarState = (EmptyToolbarState) this.first;
                Function1 actions = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer16 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolbarComposables.EmptyToolbar(emptyToolbarState, actions, modifier, composer16, i);
                return Unit.INSTANCE;
            }
            case 16: {
                ToolbarError2 params = (ToolbarError2) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer17 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WidgetUtils.ToolbarErrorWidget(params, onClick, modifier, composer17, i);
                return Unit.INSTANCE;
            }
            case 17: {
                InitialState2 settings = (InitialState2) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer18 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LinkMapper.InitialStateContent(settings, onClick, modifier, composer18, i);
                return Unit.INSTANCE;
            }
            case 18: {
                NamedList items = (NamedList) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer19 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableB.NamedListSection(items, onClick, modifier, composer19, i);
                return Unit.INSTANCE;
            }
            case 19: {
                ActionsState actions = (ActionsState) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer20 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionComposables.ActionsContent(actions, onClick, modifier, composer20, i);
                return Unit.INSTANCE;
            }
            case 20: {
                ScreenViewModel viewModel = (ScreenViewModel) this.first;
                // second holds an ActionHandler and third an lo3 instead of a Modifier, so kind 20
                // needs the general constructor.
                ActionHandler onAction = (ActionHandler) this.second;
                lo3 viewLifecycleOwner = (lo3) this.third;
                Composer composer21 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionComposables.ViewModelScreen(viewModel, onAction, viewLifecycleOwner, composer21, i);
                return Unit.INSTANCE;
            }
            case 21: {
                AppFreeImportCardState startImportProgressBar = (AppFreeImportCardState) this.first;
                // Kinds 21 to 25 all keep a Function0 in second and a Modifier in third, so they
                // need the general constructor; kind 25 also expects a String in first.
                Function0 startImport = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer22 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemComposables.AppFreeImportCard(startImportProgressBar, startImport, modifier, composer22, i);
                return Unit.INSTANCE;
            }
            case 22: {
                LockedOption option = (LockedOption) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer23 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeThemeHelpers.renderLockedOption(option, onClick, modifier, composer23, i);
                return Unit.INSTANCE;
            }
            case 23: {
                AirlineListItem airlineList = (AirlineListItem) this.first;
                Function0 item = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer24 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Preconditions.ItemCard(airlineList, item, modifier, composer24, i);
                return Unit.INSTANCE;
            }
            case 24: {
                Notice notice = (Notice) this.first;
                Function0 onClose = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer25 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoticeComposables.NoticeBanner(notice, onClose, modifier, composer25, i);
                return Unit.INSTANCE;
            }
            case 25: {
                String passthroughName = (String) this.first;
                Function0 linksResolver = (Function0) this.second;
                Modifier remoteControl = (Modifier) this.third;
                Composer composer26 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ByairComposables.drawLinkRow(passthroughName, linksResolver, remoteControl, composer26, i);
                return Unit.INSTANCE;
            }
            case 26: {
                ViewStateProvider viewStateProvider = (ViewStateProvider) this.first;
                Function1 navigateTo = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer27 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemComposables.ViewStateContent(viewStateProvider, navigateTo, modifier, composer27, i);
                return Unit.INSTANCE;
            }
            case 27: {
                // Any constructor that puts an lo3 in first, a Function1 in second and a Modifier
                // in third suits kind 27.
                Function1 action = (Function1) this.second;
                lo3 viewModel = (lo3) this.first;
                Modifier contentPadding = (Modifier) this.third;
                Composer composer28 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // ActionWidget takes a different argument order: flags first, then the lo3, the
                // composer, the Modifier and finally the Function1.
                WidgetUtils.ActionWidget(i, viewModel, composer28, contentPadding, action);
                return Unit.INSTANCE;
            }
            case 28: {
                Modifier modifier = (Modifier) this.third;
                StateHolder3 formState = (StateHolder3) this.first;
                lo3 onValueChange = (lo3) this.second;
                Composer composer29 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // FormContent takes the Modifier first, unlike the state-first composables in the
                // other branches.
                FormComposables.FormContent(modifier, formState, onValueChange, composer29, i);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29 and by any kind with no case, so first must then be a
                // TooltipState, second a MutableFlag and third an lo3.
                TooltipState tooltipState = (TooltipState) this.first;
                MutableFlag flag = (MutableFlag) this.second;
                lo3 newSettingsScreen = (lo3) this.third;
                Composer composer30 = (Composer) composerObj;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUtils.TooltipLabel(tooltipState, flag, newSettingsScreen, composer30, i);
                return Unit.INSTANCE;
            }
        }
    }
}
