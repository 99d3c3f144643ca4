/*
 * Packs many small no-argument callbacks into one class: id picks the branch, and first and second
 * are the two captured values that the branch casts to its own types. Most branches treat first as
 * a one-argument callback, build an action from fields of second, call it and return Unit. The
 * rest set state, build list or grid item providers, launch a sheet task, step an index, run a
 * regex or compute a Boolean. Each id must match the types stored in first and second, or the
 * casts throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.ui.tooling.PreviewActivity;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchInvoker implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public SwitchInvoker(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object objInvoke;
        switch (this.id) {
            case 0:
                ((Function1) this.first).invoke(new FlightRowAction(((FlightRow) this.second).id, ((FlightRow) this.second).title, ((FlightRow) this.second).subtitle, ((FlightRow) this.second).description, ((FlightRow) this.second).payload));
                objInvoke = Unit.INSTANCE;
                break;
            case 1:
                ((Function1) this.first).invoke(new FlightItemAction(((FlightItem) this.second).key, ((FlightItem) this.second).title));
                objInvoke = Unit.INSTANCE;
                break;
            case 2:
                ((Function1) this.first).invoke(((ValueItem) this.second).value);
                objInvoke = Unit.INSTANCE;
                break;
            case 3:
                ((Function1) this.first).invoke(new SelectableItemAction((SelectableItem) this.second));
                objInvoke = Unit.INSTANCE;
                break;
            // Branch 4 returns Unit after replacing the holder's state with a new mutable state
            // whose initial value is second.
            case 4:
                ((JsonHolder2) this.first).state = FlowBuilder.mutableStateOf((InitialState) this.second, DefaultInstances.defaultInstance);
                objInvoke = Unit.INSTANCE;
                break;
            case 5:
                ((Function1) this.first).invoke(new TypeAction(((TypedEntry) (TypedRow) this.second).type));
                objInvoke = Unit.INSTANCE;
                break;
            case 6: {
                LazyState lazyState = (LazyState) this.first;
                ListScrollState scrollState = (ListScrollState) this.second;
                ListContent content = (ListContent) lazyState.getValue();
                // Branches 6 and 7 read the current content from the lazy state and pair it with a
                // key-to-index map built over the scroll position's nearest range. They return a
                // new provider on each call instead of Unit.
                RangeKeyIndexMap keyIndexMap = new RangeKeyIndexMap((IntRange) ((RangeHolder) scrollState.scrollPosition.nearestRange).getValue(), content);
                objInvoke = new ListItemProvider(scrollState, content, keyIndexMap);
                break;
            }
            case 7: {
                LazyState lazyState = (LazyState) this.first;
                RunArgs runArgs = (RunArgs) this.second;
                GridContent content = (GridContent) lazyState.getValue();
                RangeKeyIndexMap keyIndexMap = new RangeKeyIndexMap((IntRange) ((RangeHolder) runArgs.scrollPosition.nearestRange).getValue(), content);
                objInvoke = new GridItemProvider(runArgs, content, keyIndexMap);
                break;
            }
            case 8:
                ((Function1) this.first).invoke(new DelegatingSource2(((SourceRow) this.second).source));
                objInvoke = Unit.INSTANCE;
                break;
            case 9:
                ((Function1) this.first).invoke(new SourceEntryAction(((SourceEntry) this.second).source));
                objInvoke = Unit.INSTANCE;
                break;
            // Branch 10 wraps the current int value of the run arguments' scroll index in
            // IntValue2 and passes that to the callback.
            case 10:
                ((Function1) this.first).invoke(new IntValue2(((HistoryStack) ((RunArgs) this.second).scrollPosition.index).getIntValue()));
                objInvoke = Unit.INSTANCE;
                break;
            case 11:
                ViewModelHolder2 viewModelHolder2 = (ViewModelHolder2) this.first;
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.second;
                // The sheet task is launched only when confirmValueChange accepts
                // PartiallyExpanded; Boolean.TRUE is returned either way.
                if (((Boolean) viewModelHolder2.sheetState.confirmValueChange.invoke(SheetState.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetStateTask(viewModelHolder2, null, 6));
                }
                objInvoke = Boolean.TRUE;
                break;
            case 12:
                ((Function1) this.first).invoke(new EntryAction(((SelectableEntry) this.second).id));
                objInvoke = Unit.INSTANCE;
                break;
            case 13:
                ((Function1) this.first).invoke(new ReminderAction(((ListItem2) this.second).reminder));
                objInvoke = Unit.INSTANCE;
                break;
            case 14:
                ((Function1) this.first).invoke(new PreferenceAction(((Preference) this.second).type));
                objInvoke = Unit.INSTANCE;
                break;
            case 15:
                ((Function1) this.first).invoke(new SourceWrapper(((TextItem) this.second).content));
                objInvoke = Unit.INSTANCE;
                break;
            case 16:
                ((Function1) this.first).invoke(new ServiceHolder2(((AppUseCasePreview) this.second).previewType));
                objInvoke = Unit.INSTANCE;
                break;
            case 17:
                ((Function1) this.first).invoke(new ServiceWrapper(((MenuItem2) this.second).type));
                objInvoke = Unit.INSTANCE;
                break;
            case 18:
                ((Function1) this.first).invoke(new OpenItemAction((OpenableItem) this.second));
                objInvoke = Unit.INSTANCE;
                break;
            case 19:
                ((Function1) this.first).invoke(new TypeSelectAction(((TypedItem) this.second).type));
                objInvoke = Unit.INSTANCE;
                break;
            // Hour and minute are read from the picker state when the callback runs, not when this
            // object was built.
            case 20:
                ((Function1) this.first).invoke(new TimeAction(((TimePickerState) this.second).hour.getIntValue(), ((TimePickerState) this.second).minute.getIntValue()));
                objInvoke = Unit.INSTANCE;
                break;
            case 21:
                ((Function1) this.first).invoke(new DateAction(((DatePickerState) this.second).getSelectedDateMillis()));
                objInvoke = Unit.INSTANCE;
                break;
            case 22:
                IntState intState = (IntState) this.first;
                Object[] objArr = (Object[]) this.second;
                int i = PreviewActivity.c;
                HistoryStack historyStack = (HistoryStack) intState;
                // The index advances by one and wraps around: with 3 items, value 2 becomes 0. An
                // empty array makes the modulo throw ArithmeticException.
                historyStack.setIntValue((historyStack.getIntValue() + 1) % objArr.length);
                objInvoke = Unit.INSTANCE;
                break;
            case 23:
                Regex regex = (Regex) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                Regex.Companion companion = Regex.Companion;
                // find(0) searches from the start of the input and yields a RegexMatch over the
                // matcher, or null when nothing matches.
                Matcher matcher = regex.nativePattern.matcher(charSequence);
                objInvoke = matcher.find(0) ? new RegexMatch(matcher, charSequence) : null;
                break;
            case 24:
                ((Function1) this.first).invoke(new TimeValue(((TimeRow) this.second).time));
                objInvoke = Unit.INSTANCE;
                break;
            case 25:
                ((Function1) this.first).invoke(new TimestampValue(((TimestampRow) this.second).timestamp));
                objInvoke = Unit.INSTANCE;
                break;
            case 26:
                ((Function1) this.first).invoke(new ThemeAction(((ThemeOption) this.second).theme));
                objInvoke = Unit.INSTANCE;
                break;
            case 27:
                ((Function1) this.first).invoke(new ProviderHolder2(((Category) this.second).category));
                objInvoke = Unit.INSTANCE;
                break;
            case 28:
                ((Function1) this.first).invoke(new DestinationHolder(((Destination) this.second).route));
                objInvoke = Unit.INSTANCE;
                break;
            // Any id not listed above, including values above 28 or below 0, reaches this branch,
            // which casts first to FillState and second to FillFractionChecker.
            default:
                // false only while filling is enabled and not yet complete
                objInvoke = Boolean.valueOf(!(((FillState) this.first).enabled && !(((FillFractionChecker) this.second).getFillFraction() >= 1.0f)));
                break;
        }
        return objInvoke;
    }
}
