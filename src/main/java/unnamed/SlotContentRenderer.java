package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin lambda class that wraps a call to FlowOperators.render
public final class SlotContentRenderer implements Function2 {
    public final ChainableElement stateHolder;
    public final float density;
    public final AppFiltersListState state;
    public final Function1 onStateChange;
    public final AppFiltersListTheme measurePolicy;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 content;
    public final SevenArgLambda layoutDirection;
    public final int flags;
    public final int key;

    public SlotContentRenderer(AppFiltersListState state, Function1 onStateChange,
            ChainableElement stateHolder, float density, AppFiltersListTheme measurePolicy,
            boolean enabled, boolean visible, Function2 content, SevenArgLambda layoutDirection,
            int flags, int key) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.stateHolder = stateHolder;
        this.density = density;
        this.measurePolicy = measurePolicy;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.layoutDirection = layoutDirection;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object updateScope) {
        // The framework passes the composer and an Integer; only their types are checked here.
        composer = (Composer) composer;
        ((Integer) updateScope).getClass();
        // Sets bit 0 of the stored flags before they are converted for render; key is passed
        // through unchanged.
        int i = ArrayUtils.changedFlags(this.flags | 1);
        // The arguments are passed in render's order, which differs from the constructor's order,
        // so keep them aligned with render's signature.
        FlowOperators.render(this.state, this.onStateChange, this.stateHolder, this.density,
                this.measurePolicy, this.enabled, this.visible, this.content, this.layoutDirection,
                (Composer) composer, i, this.key);
        // The lambda produces no value; it returns Unit.
        return Unit.INSTANCE;
    }
}
