/*
 * Bundles a composable call into a Kotlin Function2 so it can be invoked later with a composer and
 * an Integer. The retryableType selects one of nineteen branches. Each branch casts target and
 * argument to the types it expects, casts the first invoke argument to ComposeContext, and calls
 * one content function with flags derived from the stored flags. Every branch returns
 * Unit.INSTANCE. A mismatch between retryableType and the stored objects shows up as a
 * ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositionLambdaInvoker implements Function2 {
    /**
     * Branch selector for invoke: 0 to 17 pick a specific call, and any other value falls to the
     * default tooltip branch.
     */
    public final int retryableType;
    /**
     * First object handed to the content call and cast per branch; in cases 0 and 2 it is also the
     * receiver whose Content method is called.
     */
    public final Object target;
    /**
     * Passed on either as a plain argument or, in most branches, OR-ed with 1 and sent through
     * ComposeFlags.updateChangedFlags.
     */
    public final int flags;
    /**
     * Second object handed to the content call; its type depends on retryableType, e.g. UiModifier
     * in cases 3, 4 and 17, or SettingsCallbacks in cases 1 and 14.
     */
    public final Object argument;

    /**
     * Argument order differs from field order: i becomes flags and i2 becomes retryableType.
     */
    public CompositionLambdaInvoker(int i, int i2, Object obj, Object obj2) {
        this.retryableType = i2;
        this.target = obj;
        this.argument = obj2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is always cast to ComposeContext. obj2 must be an Integer: its cast, plus getClass
        // or intValue, throws on a null or non-Integer before the content call, though its value
        // is not otherwise used.
        switch (this.retryableType) {
            case 0:
                ComposableItem item = (ComposableItem) this.target;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Here flags go in as a plain argument, and the changed-flags value is fixed at
                // updateChangedFlags(1).
                item.Content(this.flags, ComposeFlags.updateChangedFlags(1), composer, this.argument);
                return Unit.INSTANCE;
            case 1:
                WidgetFooterContentPartState widgetFooterContentPartState = (WidgetFooterContentPartState) this.target;
                SettingsCallbacks settingsCallbacks = (SettingsCallbacks) this.argument;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The changed-flags input is fixed at 49 here, and flags are passed separately
                // between the state and the callbacks.
                WidgetFooterUi.FooterContent(widgetFooterContentPartState, this.flags, settingsCallbacks, composer2, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                ComposableEntry entry = (ComposableEntry) this.target;
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                entry.Content(this.flags, ComposeFlags.updateChangedFlags(1), composer3, this.argument);
                return Unit.INSTANCE;
            case 3:
                FriendsState friendsState = (FriendsState) this.target;
                UiModifier modifier = (UiModifier) this.argument;
                ComposeContext composer4 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // E.g. flags 6 gives 6 | 1 = 7 as the input to updateChangedFlags; flags 7 stays
                // 7.
                TypefaceTarget.FriendsContent(friendsState, modifier, composer4, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ShareFlightState shareFlightState = (ShareFlightState) this.target;
                UiModifier modifier2 = (UiModifier) this.argument;
                ComposeContext composer5 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                FlightUiHelper.ShareFlightContent(shareFlightState, modifier2, composer5, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Cases 5 to 13 share one shape: target is a SectionScope, argument is the branch's
            // state (an Intent in case 10), and the call goes to a RequestSender method with flags
            // | 1.
            case 5:
                SectionScope scope = (SectionScope) this.target;
                SettingsItemState settingsItemState = (SettingsItemState) this.argument;
                ComposeContext composer6 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.SettingsItemContent(scope, settingsItemState, composer6, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                SectionScope scope2 = (SectionScope) this.target;
                DialogState dialogState = (DialogState) this.argument;
                ComposeContext composer7 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.DialogContent(scope2, dialogState, composer7, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                SectionScope scope3 = (SectionScope) this.target;
                ScreenState screenState = (ScreenState) this.argument;
                ComposeContext composer8 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.ScreenContent(scope3, screenState, composer8, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                SectionScope scope4 = (SectionScope) this.target;
                ActionState actionState = (ActionState) this.argument;
                ComposeContext composer9 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.ActionContent(scope4, actionState, composer9, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                SectionScope scope5 = (SectionScope) this.target;
                ToggleItemState toggleItemState = (ToggleItemState) this.argument;
                ComposeContext composer10 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.ToggleContent(scope5, toggleItemState, composer10, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                SectionScope scope6 = (SectionScope) this.target;
                Intent intent = (Intent) this.argument;
                ComposeContext composer11 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.IntentContent(scope6, intent, composer11, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                SectionScope scope7 = (SectionScope) this.target;
                SettingsState settingsState = (SettingsState) this.argument;
                ComposeContext composer12 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.SettingsContent(scope7, settingsState, composer12, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                SectionScope scope8 = (SectionScope) this.target;
                ListItemState listItemState = (ListItemState) this.argument;
                ComposeContext composer13 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.ListContent(scope8, listItemState, composer13, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                SectionScope scope9 = (SectionScope) this.target;
                SwitchState switchState = (SwitchState) this.argument;
                ComposeContext composer14 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                RequestSender.SwitchContent(scope9, switchState, composer14, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ThemeOptionState themeOptionState = (ThemeOptionState) this.target;
                SettingsCallbacks settingsCallbacks2 = (SettingsCallbacks) this.argument;
                ComposeContext composer15 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // As in case 1, the changed-flags input is fixed at 1, and flags go in as the last
                // argument.
                TravelComposables.ThemeContent(themeOptionState, settingsCallbacks2, composer15, ComposeFlags.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 15:
                TextStyleOverride textStyleOverride = (TextStyleOverride) this.target;
                Function2 function2 = (Function2) this.argument;
                ComposeContext composer16 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // Cases 15 and 16 carry a Kotlin function as the argument, passing it on unchanged
                // to the content call.
                TextComposable.StyledText(textStyleOverride, function2, composer16, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ListItemModel model = (ListItemModel) this.target;
                Function1 function1 = (Function1) this.argument;
                ComposeContext composer17 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                MiscUtils.ItemContent(model, function1, composer17, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ChartItem chartItem = (ChartItem) this.target;
                UiModifier modifier3 = (UiModifier) this.argument;
                ComposeContext composer18 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The same flags | 1 pattern applies, with the item drawn inside the given
                // modifier.
                ChartComposables.drawItemCard(chartItem, modifier3, composer18, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for any retryableType outside 0 to 17, including negative values.
            default:
                ToolbarState toolbarState = (ToolbarState) this.target;
                Function0 function0 = (Function0) this.argument;
                ComposeContext composer19 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                LayoverUi.TooltipContainer(toolbarState, function0, composer19, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes retryableType to 14; of the two ints, only the last is stored, as flags.
     */
    public CompositionLambdaInvoker(ThemeOptionState themeOptionState, SettingsCallbacks settingsCallbacks, int unusedFlags, int flags) {
        this.retryableType = 14;
        this.target = themeOptionState;
        this.argument = settingsCallbacks;
        this.flags = flags;
    }

    /**
     * Stores obj as target, i as flags and type as retryableType; extraFlags is not stored.
     */
    public CompositionLambdaInvoker(Object obj, int i, Object obj2, int extraFlags, int type) {
        this.retryableType = type;
        this.target = obj;
        this.flags = i;
        this.argument = obj2;
    }
}
