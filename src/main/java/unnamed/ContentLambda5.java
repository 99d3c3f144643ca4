/*
 * Packs three composable content wrappers into one two-argument function, choosing between them by
 * a kind fixed at construction. Each call gets a Composer and an int of change flags. Kinds 0 and
 * 1 forward the stored receiver, extra value and content to a provider call. Kind 2 drives a
 * wrapped composition: it remembers two suspend effects keyed on that composition, launches both
 * against its owner view, then renders the content through the stored locals provider. Every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends LambdaBase implements Function2 {
    /**
     * Set by the constructor used: 0 for the Owner one, 1 for the ValueSetter one, 2 for the
     * WrappedComposition one. Any value other than 0 or 1 takes the default branch of invoke.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Function2 content;

    public ContentLambda5(WrappedComposition wrappedComposition, LocalsProvider localsProvider, Function2 function2) {
        super(2);
        this.kind = 2;
        this.receiver = wrappedComposition;
        this.extra = localsProvider;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Owner owner = (Owner) this.receiver;
                LinkHandler linkHandler = (LinkHandler) this.extra;
                // The caller's flag int is read but not used; the changed flags are rebuilt from
                // the constant 1 instead.
                LocalDensity.provideLocals(owner, linkHandler, this.content, composer, ArrayUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ValueSetter valueSetter = (ValueSetter) this.receiver;
                String str = (String) this.extra;
                // The arguments are reordered here, with content first, then the setter and the
                // string, and a fixed flag value.
                ThemeAccess.provide(this.content, valueSetter, str, composer2, 385);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                WrappedComposition wrappedComposition = (WrappedComposition) this.receiver;
                // z and i are passed to composerImpl.W, and a false result skips the group.
                // Example: flags 2 give z false and i 0; flags 3 give z true and i 1.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.W(i, z)) {
                    AndroidComposeView androidComposeView = wrappedComposition.owner;
                    boolean changed = composerImpl.changed(wrappedComposition);
                    Object effect = composerImpl.rememberedValue();
                    // A new effect is built only when the composition changed or the remembered
                    // slot still holds SharedPool.POOL; otherwise the remembered one is reused.
                    if (changed || effect == SharedPool.POOL) {
                        effect = new ComposeAwaitSuspend(wrappedComposition, null, 0);
                        composerImpl.updateRememberedValue(effect);
                    }
                    InstrumentationUtils.launchEffect(composer3, androidComposeView, (Function2) effect);
                    boolean changed2 = composerImpl.changed(wrappedComposition);
                    Object effect2 = composerImpl.rememberedValue();
                    if (changed2 || effect2 == SharedPool.POOL) {
                        // Same remember-or-rebuild rule, but with 1 instead of 0 as the last
                        // argument, and this effect is launched after the first.
                        effect2 = new ComposeAwaitSuspend(wrappedComposition, null, 1);
                        composerImpl.updateRememberedValue(effect2);
                    }
                    InstrumentationUtils.launchEffect(composer3, androidComposeView, (Function2) effect2);
                    ((LocalsProvider) this.extra).provide(androidComposeView, this.content, composer3, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored.
     */
    public ContentLambda5(Owner owner, LinkHandler linkHandler, Function2 function2, int i) {
        super(2);
        this.kind = 0;
        this.receiver = owner;
        this.extra = linkHandler;
        this.content = function2;
    }

    /**
     * The trailing int is not stored here either.
     */
    public ContentLambda5(Function2 function2, ValueSetter valueSetter, String str, int i) {
        super(2);
        this.kind = 1;
        this.content = function2;
        this.receiver = valueSetter;
        this.extra = str;
    }
}
