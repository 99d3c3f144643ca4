/*
 * Captures a CoroutineScope, an Animatable, a List, and mutable int and float state objects. Each
 * no-argument invoke forwards all five, in that order, to
 * LoadingIndicatorKt$LoadingIndicatorImpl$6$1.a and returns its result.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class y2 implements Function0 {
    public final CoroutineScope a;
    public final Animatable b;
    public final List c;
    public final MutableIntState d;
    public final MutableFloatState e;

    /**
     * The fields keep the very references passed in. Every invoke therefore works on the same
     * state objects and list, and sees any changes made to them after construction.
     */
    public y2(CoroutineScope coroutineScope, Animatable animatable, List list, MutableIntState mutableIntState, MutableFloatState mutableFloatState) {
        this.a = coroutineScope;
        this.b = animatable;
        this.c = list;
        this.d = mutableIntState;
        this.e = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LoadingIndicatorKt$LoadingIndicatorImpl$6$1.a(this.a, this.b, this.c, this.d, this.e);
    }
}
