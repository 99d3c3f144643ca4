/*
 * Captures a CoroutineScope and an Animatable. Whenever it is invoked with no arguments, it passes
 * both to LoadingIndicatorKt$LoadingIndicatorImpl$6$1.b and returns that call's result.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class z2 implements Function0 {
    public final CoroutineScope a;
    public final Animatable b;

    /**
     * The references are stored as given, so every invoke reuses these same two objects.
     */
    public z2(CoroutineScope coroutineScope, Animatable animatable) {
        this.a = coroutineScope;
        this.b = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LoadingIndicatorKt$LoadingIndicatorImpl$6$1.b(this.a, this.b);
    }
}
