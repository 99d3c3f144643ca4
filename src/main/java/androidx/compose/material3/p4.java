/*
 * Adapts OverflowStateImpl.a to Function1 by passing its argument on as a raw List.
 */
package androidx.compose.material3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p4 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return OverflowStateImpl.a((List) obj);
    }
}
