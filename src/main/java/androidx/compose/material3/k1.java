/*
 * Exposes EnterAlwaysScrollBehavior.a as a no-argument Function0 and returns whatever that call
 * returns.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class k1 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnterAlwaysScrollBehavior.a();
    }
}
