/*
 * Creates and holds three context components, numbered 0, 1 and 2, plus one legacy component, all
 * built on the application context and sharing one dispatcher. The legacy component is created
 * only below API level 28 and is null from 28 on. The context passed in is stored as given, not as
 * the application context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ProviderBundle {
    public final Context context;
    public final ContextComponent primary;
    public final ContextComponent secondary;
    public final LegacyComponent legacy;
    public final ContextComponent tertiary;

    public ProviderBundle(Context context, MainThreadDispatcher onNextClickHandler) {
        ContextComponent primaryComponent = new ContextComponent(context.getApplicationContext(), onNextClickHandler, 0);
        ContextComponent secondaryComponent = new ContextComponent(context.getApplicationContext(), onNextClickHandler, 1);
        LegacyComponent legacyComponent = Build.VERSION.SDK_INT >= 28 ? null : LegacyComponentFactory.create(context.getApplicationContext(), onNextClickHandler);
        ContextComponent tertiaryComponent = new ContextComponent(context.getApplicationContext(), onNextClickHandler, 2);

        this.context = context;
        this.primary = primaryComponent;
        this.secondary = secondaryComponent;
        this.legacy = legacyComponent;
        this.tertiary = tertiaryComponent;
    }
}
