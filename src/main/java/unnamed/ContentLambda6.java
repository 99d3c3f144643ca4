/*
 * Holds every argument of one ScrollableLists.render call and replays that call with a given
 * Composer. The list state, layout options, content builder and the three flag words are captured
 * at construction and never change. Each invoke re-runs the render with the same values,
 * recomputing only the change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The second argument of invoke is not read; only the Composer from the first is used.
 */
public final class ContentLambda6 implements Function2 {
    public final ChainableElement modifier;
    public final ListScrollState state;
    public final ContentPaddingSpec contentPadding;
    public final boolean reverseLayout;
    public final FlingSpec flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollSpec overscroll;
    public final MainAxisArrangement arrangement;
    public final CrossAxisAlignment alignment;
    public final CrossAxisArrangement crossArrangement;
    public final MainAxisAlignment crossAlignment;
    public final Function1 content;
    /**
     * The changed and changed1 flag words are passed on after updateChangedFlags, while defaults
     * is passed unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentLambda6(ChainableElement modifier, ListScrollState state, ContentPaddingSpec contentPadding, boolean reverseLayout,
            FlingSpec flingBehavior, boolean userScrollEnabled, OverscrollSpec overscroll, MainAxisArrangement arrangement,
            CrossAxisAlignment alignment, CrossAxisArrangement crossArrangement, MainAxisAlignment crossAlignment, Function1 content,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.crossArrangement = crossArrangement;
        this.crossAlignment = crossAlignment;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first flag word before it is updated; changed1 is updated without
        // that bit.
        int iUpdateChangedFlags = ArrayUtils.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = ArrayUtils.updateChangedFlags(this.changed1);
        // Arguments go in the same order they were captured, so a new parameter must be added to
        // both the constructor and this call.
        ScrollableLists.render(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.flingBehavior,
                this.userScrollEnabled, this.overscroll, this.arrangement, this.alignment, this.crossArrangement,
                this.crossAlignment, this.content, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
