/*
 * Draws one row of a lazy list for a given index, in one of two modes set by the constructor. With
 * classId 0 the entry at the index is a chip header, drawn with the chip title and the state's
 * current value, or a chip item, drawn full width with three remembered callbacks; any other entry
 * type throws. With classId 1 an item found at the index is wrapped in an ItemContainer through a
 * composable lambda, and an index with no item draws an empty group. The shared fields content and
 * dependency hold different types in each mode and are cast back inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContentComposer implements QuadArgFunction {
    /**
     * 0 for chips and 1 for list items, set only by the constructors.
     */
    public final int classId;
    /**
     * A ChipContent in mode 0, an ItemsHolder2 in mode 1.
     */
    public final Object content;
    public final ValueState state;
    public final Function1 onEvent;
    /**
     * A ValueSetter in mode 0, a Flow2 in mode 1.
     */
    public final Object dependency;

    public ContentComposer(ChipContent content, ValueState state, Function1 onEvent, ValueSetter dependency) {
        classId = 0;
        this.content = content;
        this.state = state;
        this.onEvent = onEvent;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are the item scope, the index, the Composer and an Integer that is only
        // cast and null-checked.
        switch (this.classId) {
            case 0:
                {
                    ChipContent chipContent = (ChipContent) this.content;
                    ValueSetter valueSetter = (ValueSetter) this.dependency;
                    ItemScope itemScope = (ItemScope) obj;
                    int index = (Integer) obj2;
                    Composer composer = (Composer) obj3;
                    ((Integer) obj4).getClass();
                    // Unlike mode 1, the entry is looked up with a plain get instead of getOrNull.
                    ChipEntry entry = (ChipEntry) chipContent.entries.get(index);
                    boolean isHeader = entry instanceof ChipHeaderEntry;
                    ValueState state = this.state;
                    Function1 onEvent = this.onEvent;
                    if (isHeader) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Header rows and item rows use different replace-group keys, so the
                        // composer keeps their slots apart when the entry at an index changes
                        // kind.
                        composerImpl.startReplaceGroup(-1618389923);
                        ChipHeaderRow.Content(chipContent.title, ((ChipState) state.getValue()).value, onEvent, null, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        if (!(entry instanceof ChipItemEntry)) {
                            // An entry that is neither header nor item is rejected by throwing
                            // what ComposeErrors.unexpectedBranch returns.
                            throw ComposeErrors.unexpectedBranch(-467850834, (ComposerImpl) composer, false);
                        }
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1618026169);
                        ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(EmptyElement.INSTANCE, 1.0F);
                        boolean setterChanged = composerImpl.changed(valueSetter);
                        Object setterCallback = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposeEmptyKey.EMPTY;
                        // The setter callback is rebuilt only when valueSetter differs or the slot
                        // is EMPTY on first composition; it ties the setter to the shared state.
                        if (setterChanged || setterCallback == empty) {
                            setterCallback = new ValueSetterCallback(valueSetter, state, 0);
                            composerImpl.updateRememberedValue(setterCallback);
                        }
                        ChainableElement itemModifier = ModifierCallbacks.withCallback(fillWidth, (Function1) setterCallback);
                        ChipData data = ((ChipItemEntry) entry).data;
                        // The two forwarding callbacks differ only in their selector, 13 or 14.
                        // Each is remembered in its own slot, so changed(onEvent) is called once
                        // for each of them.
                        boolean eventChanged = composerImpl.changed(onEvent);
                        Object firstCallback = composerImpl.rememberedValue();
                        if (eventChanged || firstCallback == empty) {
                            firstCallback = new ForwardingCallback(13, onEvent);
                            composerImpl.updateRememberedValue(firstCallback);
                        }
                        Function1 function = (Function1) firstCallback;
                        boolean eventChanged2 = composerImpl.changed(onEvent);
                        Object secondCallback = composerImpl.rememberedValue();
                        if (eventChanged2 || secondCallback == empty) {
                            secondCallback = new ForwardingCallback(14, onEvent);
                            composerImpl.updateRememberedValue(secondCallback);
                        }
                        // The item row gets the entry's data, both callbacks, and the full-width
                        // modifier with the setter callback attached.
                        ChipItemRow.Content(data, function, (Function1) secondCallback, itemModifier, composer, 0);
                        composerImpl.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemsHolder2 itemsHolder = (ItemsHolder2) this.content;
                    Flow2 concealConfig = (Flow2) this.dependency;
                    ItemScope itemScope = (ItemScope) obj;
                    int index = (Integer) obj2;
                    Composer composer = (Composer) obj3;
                    ((Integer) obj4).getClass();
                    // getOrNull gives null for an index out of range, and that case draws an empty
                    // replace group instead of failing.
                    ListItem item = (ListItem) CollectionsKt.getOrNull(itemsHolder.items, index);
                    if (item != null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1346712104);
                        // Only the fourth argument carries data: a remembered composable lambda
                        // that captures the item, concealConfig, onEvent and state, with selector
                        // 27.
                        ItemContainer.Content(null, 0L, null, ComposableLambdas.composableLambda(-31427800, new ItemContentLambda(item, concealConfig, this.onEvent, this.state, 27), composer), composer, 3072, 7);
                        composerImpl.endGroup(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1347182033);
                        composerImpl.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The mode-1 constructor takes dependency before onEvent, unlike the mode-0 constructor.
     */
    public ContentComposer(ItemsHolder2 content, Flow2 dependency, Function1 onEvent, ValueState state) {
        classId = 1;
        this.content = content;
        this.dependency = dependency;
        this.onEvent = onEvent;
        this.state = state;
    }
}
