/*
 * Wraps a color and one content object as a Kotlin Function2 called with a Composer and boxed
 * change bits, where kind picks one of four composable calls. The type content must have depends
 * on kind: Identifier for 0, ComposeKey for 1, Function2 for 2 and Function1 for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda2 implements Function2 {

    public final long color;
    public final Object content;
    public final int kind;

    /**
     * Stores a Function2 as content, and only kind 2 casts content to Function2, so other kinds
     * built here fail their cast at invoke time.
     */
    public ComposableLambda2(long color, Function2 onDeselect, int d, int kind) {
        this.kind = kind;
        this.color = color;
        this.content = onDeselect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Identifier carriersText = (Identifier) content;
                int changed = ((Integer) obj2).intValue();
                Composer n = (Composer) ((Composer) obj);
                // TextComposable.e runs only when W accepts the low bit of changed and whether its
                // two low bits differ from 2; otherwise Z is called.
                if (n.W(changed & 1, (changed & 3) != 2)) {
                    TextStyleOverride l = ContextUtils.getThemeColors(n).l;
                    TextComposable.e(carriersText, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, l, n, 0, 0, 262138);
                } else {
                    n.Z();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ComposeKey content = (ComposeKey) this.content;
                Composer s = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming change bits are not passed on; updateChangedFlags(49) is used in
                // their place.
                int changed1InstanceFlow = RecomposeScopeImplKt.updateChangedFlags(49);
                PlanComposables.showThenHide(color, content, s, changed1InstanceFlow);
                return Unit.INSTANCE;
            }

            case 2: {
                Function2 content = (Function2) this.content;
                Composer changed1 = (Composer) obj;
                ((Integer) obj2).intValue();
                q1i.c(color, content, changed1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 onDismiss = (Function1) this.content;
                Composer changed_1 = (Composer) obj;
                int changedForStateFlow2 = ((Integer) obj2).intValue();
                Composer n2 = (Composer) changed_1;
                if (n2.W(changedForStateFlow2 & 1, (changedForStateFlow2 & 3) != 2)) {
                    boolean z = n2.g(onDismiss);
                    Object T = n2.T();
                    // A new BuilderInvoker3 wrapping onDismiss is built and handed to r0 only when
                    // g(onDismiss) is true or T() returned EmptyComposerKey.a; otherwise the
                    // object from T() is passed to UiComponents.b as its Function0.
                    if (z || T == EmptyComposerKey.a) {
                        T = new BuilderInvoker3(15, onDismiss);
                        n2.r0(T);
                    }
                    UiComponents.b((Function0) T, null, 0, color, changed_1, 0, 6);
                } else {
                    n2.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambda2(Object content, long color, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }
}
