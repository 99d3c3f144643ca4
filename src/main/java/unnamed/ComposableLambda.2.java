/*
 * Wraps one call to ButtonContentSlots.Surface as a two-argument Kotlin function that takes a
 * Composer and an int flags value. Both constructors capture the same seven values. The variant
 * field is set to 0 or 1 by whichever constructor is used, and it decides how invoke treats the
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposableLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        // Variant 0 reads the incoming flags but passes FlagUtils.bitmask(1) as the mask instead,
        // and it calls Surface on every invocation without a skip check.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Number) changedFlags).intValue();
                int mask = FlagUtils.bitmask(1);
                ButtonContentSlots.Surface(dataSource, config, content, footer, theme, startValue, this.endValue, composer, mask);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerValue;
                int flags = ((Number) changedFlags).intValue();
                Composer impl;
                // This is the usual Compose skip test: when the low two bits equal 2 and the
                // composer is skipping, skipToGroupEnd keeps the previous output and Surface is
                // not called; otherwise Surface runs with mask 0.
                if ((flags & 3) == 2 && (impl = (Composer) composer).isSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    long endValue = this.endValue;
                    ButtonContentSlots.Surface(dataSource, config, content, footer, theme, startValue, endValue, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public final ComposeKey dataSource;
    public final Modifier config;
    public final Function2 content;
    public final Function2 footer;
    public final TaskFactory theme;
    public final long startValue;
    public final long endValue;

    public final int variant;

    public ComposableLambda(
            ComposeKey dataSource,
            Modifier config,
            Function2 content,
            Function2 footer,
            TaskFactory theme,
            long startValue,
            long endValue,
            int changed)
    {
        // Arity 2 for the Kotlin Lambda base, matching invoke's two arguments.
        super(2);
        this.variant = 0;
        this.dataSource = dataSource;
        this.config = config;
        this.content = content;
        this.footer = footer;
        this.theme = theme;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public ComposableLambda(
            ComposeKey dataObject,
            Modifier panelConfig,
            Function2 content,
            Function2 footer,
            TaskFactory msalEncryptionDecorator,
            long panelBackgroundColor,
            long panelContentColor
    ) {


        super(2);
        // Variant 1 selects the skip-aware branch of invoke.
        this.variant = 1;

        this.dataSource = dataObject;
        this.config = panelConfig;
        this.content = content;
        this.footer = footer;
        this.theme = msalEncryptionDecorator;
        this.startValue = panelBackgroundColor;
        this.endValue = panelContentColor;
    }
}
