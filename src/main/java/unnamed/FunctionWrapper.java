/*
 * Adapts one of five kinds of target to a three-argument function, with the kind number choosing
 * how the target is cast and called. Kind 0 runs composable content unless the composer allows
 * skipping, and kind 1 passes the throwable to a cancellation handler. Kind 2 draws a resolved
 * label in the theme's body style, kind 3 releases a mutation lock, and every other kind releases
 * permits. Kind 3 and the default kind ignore all three arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class FunctionWrapper implements Function3 {
    public final int kind;
    public final Object function;

    public FunctionWrapper(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Fixes the kind at 3, so invoke releases this lock.
     */
    public FunctionWrapper(MutationLock mutex, ContinuationDelegate continuationDelegate) {
        this.kind = 3;
        this.function = mutex;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                Function2 content = (Function2)this.function;
                ItemScope scope = (ItemScope)p0;
                Composer composer = (Composer)p1;
                int flags = (int)(((Integer)p2));
                // changed is false only when bit 4 is set and bit 0 is clear: flags 16 gives
                // false, while flags 17 or 0 gives true.
                boolean changed = (flags & 0x11) != 16;
                int lowBit = flags & 1;
                Composer composerImpl = (Composer)composer;
                // When the composer reports no need to run, the group is skipped to its end
                // instead of invoking the content.
                if(composerImpl.shouldExecute(changed, lowBit)) {
                    content.invoke(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CancellationHandler handler = (CancellationHandler)this.function;
                Throwable throwable = (Throwable)p0;
                CoroutineContext context = (CoroutineContext)p2;
                handler.invoke(throwable);
                return Unit.INSTANCE;
            }
            case 2: {
                ItemEntry entry = (ItemEntry)this.function;
                LayoutScope layoutScope = (LayoutScope)p0;
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                Dimens dimens = AppTheme2.dimens(composer);
                dimens.getClass();
                Modifier modifier = LayoutNodeAccess.padding(0.0f, TitleBar.spacing, 0.0f, 0.0f, 13, Modifier.Companion);
                Identifier label = entry.label.resolve(null, composer, 1);
                long color = ScopeKt.colors(composer).content().value();
                TextStyleOverride style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer, 0).getBody();
                TextComposable.text(
                        label,
                        modifier,
                        color,
                        LayoutNodeAccess.copyStyle(ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer, 0).getBody(), null, 3),
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        0x3FFF0);
                return Unit.INSTANCE;
            }
            case 3: {
                MutationLock mutex = (MutationLock)this.function;
                Throwable throwable = (Throwable)p0;
                Unit unit = (Unit)p1;
                CoroutineContext context = (CoroutineContext)p2;
                // The owner slot is reset before unlocking. The throwable, value and context are
                // not consulted, so the lock is released on every outcome.
                MutationLock.owner.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            default: {
                PermitHolder permits = (PermitHolder)this.function;
                Throwable throwable = (Throwable)p0;
                Unit unit = (Unit)p1;
                CoroutineContext context = (CoroutineContext)p2;
                // Releases the permits whatever failure or value is passed in.
                permits.release();
                return Unit.INSTANCE;
            }
        }
    }
}
