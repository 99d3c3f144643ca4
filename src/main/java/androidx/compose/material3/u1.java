/*
 * Exposes ExitAlwaysScrollBehavior.a as a no-argument Function0 and returns that call's result
 * unchanged.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class u1 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ExitAlwaysScrollBehavior.a();
    }
}
