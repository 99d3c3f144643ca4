/*
 * A coroutine body that acts only when the captured flag currently holds true. It then picks two
 * bar styles from the scrim color and the theme and night-mode booleans, stores the pending style
 * in the holder, and applies both styles to the activity through EdgeToEdgeUtils. It never
 * suspends and always returns Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SystemBarStyleCollector extends CoroutineLambda implements Function2 {
    public final MutableFlag $enabledFlow;
    public final boolean $isLightTheme;
    public final boolean $isNightMode;
    public final Object $pendingStyle;
    public final int $scrimColor;
    public final StyleHolder $styleHolder;
    public final ComponentActivity $window;

    public SystemBarStyleCollector(MutableFlag mutableFlag, boolean z, int i, boolean z2, StyleHolder styleHolder, Object obj, ComponentActivity componentActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$enabledFlow = mutableFlag;
        this.$isLightTheme = z;
        this.$scrimColor = i;
        this.$isNightMode = z2;
        this.$styleHolder = styleHolder;
        this.$pendingStyle = obj;
        this.$window = componentActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new SystemBarStyleCollector(this.$enabledFlow, this.$isLightTheme, this.$scrimColor, this.$isNightMode, this.$styleHolder, this.$pendingStyle, this.$window, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to LaunchScope but create ignores it. A fresh copy runs at
        // once with Unit as its input.
        return ((SystemBarStyleCollector) create((LaunchScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BarStyle systemBarStyle;
        BarStyle systemBarStyle2;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (((Boolean) this.$enabledFlow.getValue()).booleanValue()) {
            boolean z = this.$isLightTheme;
            int i = this.$scrimColor;
            // This style, passed last, depends only on the light theme: light uses 2 with
            // RegistryConfig(4), otherwise 1 with RegistryConfig(3).
            if (z) {
                systemBarStyle = new BarStyle(i, i, 2, new RegistryConfig(4));
            } else {
                systemBarStyle = new BarStyle(i, i, 1, new RegistryConfig(3));
            }
            // This style, passed first, takes the light-theme variant when either night mode or
            // the light theme is set. Only a non-light theme outside night mode gets the other
            // variant.
            if (this.$isNightMode || this.$isLightTheme) {
                systemBarStyle2 = new BarStyle(i, i, 2, new RegistryConfig(4));
            } else {
                systemBarStyle2 = new BarStyle(i, i, 1, new RegistryConfig(3));
            }
            this.$styleHolder.value = this.$pendingStyle;
            EdgeToEdgeUtils.applyEdgeToEdge(this.$window, systemBarStyle2, systemBarStyle);
        }
        return Unit.INSTANCE;
    }
}
