/*
 * Function2 that holds every argument of a ContentRenderer.render call, so the same call can be
 * repeated later given only a composer. invoke takes the composer from its first argument and
 * unboxes but ignores the second. It then recomputes two of the three flag words and passes
 * everything through to render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {

    public final ScreenState2 state;
    public final Function1 onChange;

    public final ChainableElement viewModel;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final AppInputTheme config;
    public final Transformer3 theme;
    public final NavigatorHost navigator;
    public final ResourceProvider resources;


    public final Function2 content;
    public final Function2 footer;
    /**
     * Flag words captured alongside the arguments. invoke transforms changedFlags and defaultFlags
     * but passes extraFlags through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public ContentLambda3(
            ScreenState2 state,
            Function1 onChange,
            ChainableElement viewModel,
            Function0 onDismiss,
            Function0 onRetry,
            AppInputTheme config,
            Transformer3 theme,
            NavigatorHost navigator,
            ResourceProvider resources,
            Function2 content,
            Function2 footer,
            int changedFlags,
            int defaultFlags,
            int extraFlags

    ) {
        this.state = state;
        this.onChange = onChange;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.config = config;
        this.theme = theme;
        this.navigator = navigator;
        this.resources = resources;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on in the changed flags before nextFlags is applied, for example 4
        // becomes 5. defaultFlags goes through nextFlags without that change.
        int updateChangedFlags = ArrayUtils.nextFlags(this.changedFlags | 1);
        int defaultFlags = ArrayUtils.nextFlags(this.defaultFlags);

        ContentRenderer.render(state,onChange, viewModel, onDismiss, onRetry, config, theme, navigator, resources, content, footer,composer,updateChangedFlags,defaultFlags,extraFlags);

        return Unit.INSTANCE;
    }

}
