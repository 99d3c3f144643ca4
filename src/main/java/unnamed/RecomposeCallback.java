/*
 * Captures every argument of a PanelRenderer.render call so the composition runtime can call it
 * again with a fresh Composer. invoke ignores its second argument, sets bit 1 in the stored flags,
 * passes them through ComposeFlags.updateChangedFlags, and keeps defaultMask unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class RecomposeCallback implements Function2 {
    public final Function0 content;
    public final Modifier state;
    public final boolean enabled;
    public final TaskFactory settings;
    public final ButtonListener listener;
    public final ProviderHolder provider;
    public final RepositoryHolder repository;
    public final InsetProvider dispatcher;
    public final PanelActions actions;
    /**
     * Never mutated, so every invocation computes the same flags. For example, 6 becomes 6 | 1 = 7
     * before updateChangedFlags, and 7 stays 7.
     */
    public final int changed;
    /**
     * Passed to render exactly as captured. Unlike changed, it gets no bit added.
     */
    public final int defaultMask;

    public RecomposeCallback(Function0 function0, Modifier chainableElement, boolean z, TaskFactory taskFactory, ButtonListener buttonListener, ProviderHolder providerHolder, RepositoryHolder repositoryHolder, InsetProvider insetProvider, PanelActions panelActions, int i, int i2) {
        this.content = function0;
        this.state = chainableElement;
        this.enabled = z;
        this.settings = taskFactory;
        this.listener = buttonListener;
        this.provider = providerHolder;
        this.repository = repositoryHolder;
        this.dispatcher = insetProvider;
        this.actions = panelActions;
        this.changed = i;
        this.defaultMask = i2;
    }

    // Re-invokes the panel rendering with the forced-recompose bit set.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.changed | 1;
        // Arguments follow render's parameter order, with the composer inserted after actions.
        PanelRenderer.render(this.content, this.state, this.enabled, this.settings, this.listener, this.provider, this.repository, this.dispatcher, this.actions, composer, ComposeFlags.updateChangedFlags(i), this.defaultMask);
        return Unit.INSTANCE;
    }
}
