/*
 * Captures up to three objects and an int. When invoked with a Composer and an Integer, it calls
 * one function picked by the selector, passing the composer and a flag value from
 * BitUtils.updateChangedFlags. Four constructors fill the same fields in different argument
 * orders, and two of them fix the selector at 5 and at 0. How the stored int is used depends on
 * the selector, and the Integer argument's value never is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamLambda implements Function2 {
    /**
     * 0 to 8 select a case; any other value runs the default branch, which calls renderSection on
     * a SectionHolder.
     */
    public final int selector;
    public final Object first;
    /**
     * Read differently per selector. Most cases OR it with 1 as changed flags; case 0 passes it as
     * ActionButton's last argument, and case 5 passes it to renderItem as the index.
     */
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * Primary form, with the selector last. All three objects are stored untyped, so a mismatch
     * with what the selected case casts them to fails only when invoke runs.
     */
    public ParamLambda(Object first, Object second, Object third, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * p2 is cast and unboxed, but its value is discarded: a null p2 throws NullPointerException,
     * and the flags always come from the field.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Function0 action = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                ButtonOptions options = (ButtonOptions) this.third;
                int defaults = this.flags;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ButtonComposables.ActionButton(action, modifier, options, composer, BitUtils.updateChangedFlags(1), defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                HeaderMap headerMap = (HeaderMap) this.first;
                Object item = this.second;
                ContentBlock content = (ContentBlock) this.third;
                // Worked value: flags of 4 become 4 | 1 = 5 before updateChangedFlags. Setting the
                // 1 bit here is shared by cases 1, 2, 4, 6, 7, 8 and the default.
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                headerMap.renderHeader(item, content, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 2: {
                ReminderUi reminderUi = (ReminderUi) this.first;
                Modifier modifier = (Modifier) this.second;
                AppToolbarThemePair appToolbarThemePair = (AppToolbarThemePair) this.third;
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The third field is passed before the Modifier, so the arguments reach
                // IconPainter out of field order.
                UiComponents.IconPainter(reminderUi, appToolbarThemePair, modifier, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 3: {
                ContentBlock content = (ContentBlock) this.first;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike its neighbours, this case ORs the 1 into the result of updateChangedFlags
                // rather than into the stored flags.
                content.renderContent(this.second, this.third, composer, BitUtils.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            }
            case 4: {
                ImageState imageState = (ImageState) this.first;
                Modifier modifier = (Modifier) this.second;
                ContentBlock content = (ContentBlock) this.third;
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ImageLoadingRunner.renderImage(imageState, modifier, content, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 5: {
                ItemAdapter itemAdapter = (ItemAdapter) this.first;
                Object item = this.second;
                int index = this.flags;
                Object payload = this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Receives updateChangedFlags(1) regardless of the stored int, which travels
                // separately as the index.
                CoroutineUtils2.renderItem(itemAdapter, item, index, payload, composer, BitUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ScopedCache scopedCache = (ScopedCache) this.first;
                Object item = this.second;
                ContentBlock content = (ContentBlock) this.third;
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                scopedCache.renderCached(item, content, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 7: {
                DialogState dialogState = (DialogState) this.first;
                Function1 onResult = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Here the third field is a Function1 and goes before the Modifier; case 8 uses
                // the same order.
                Widgets.Dialog(dialogState, onResult, modifier, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionState selectionState = (SelectionState) this.first;
                Function1 onSelect = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SelectionComposables.Selector(selectionState, onSelect, modifier, composer, BitUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                SectionHolder sectionHolder = (SectionHolder) this.first;
                Object item = this.second;
                ContentBlock content = (ContentBlock) this.third;
                int changedFlags = this.flags | 1;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                sectionHolder.renderSection(item, content, composer, BitUtils.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets selector 5 whatever its last argument holds, and stores payload in the third field,
     * where case 5 reads it.
     */
    public ParamLambda(ItemAdapter itemAdapter, Object item, int flags, Object payload, int ignoredSelector) {
        this.selector = 5;
        this.first = itemAdapter;
        this.second = item;
        this.flags = flags;
        this.third = payload;
    }

    /**
     * Fills the same fields as the primary constructor, with the second and third arguments
     * swapped in position and the Modifier typed, so a call reaches this overload by its argument
     * types.
     */
    public ParamLambda(Object first, Object third, Modifier second, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    // The fourth argument is not used; the last one becomes the defaults mask.
    public ParamLambda(Function0 action, Modifier modifier, ButtonOptions options, int changed, int flags) {
        // Selector 0 is fixed. The stored flags reach ActionButton as its last argument, while
        // updateChangedFlags receives 1.
        this.selector = 0;
        this.first = action;
        this.second = modifier;
        this.third = options;
        this.flags = flags;
    }
}
