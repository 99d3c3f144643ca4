/*
 * Composables that connect display state to the hosting activity through Compose effects. Each one
 * opens a restart group and uses change bits to decide whether its body must run.
 * ScrollableContent, SetupNavigation and SetupResponsiveLayout return early on tablets or when the
 * local context is not a ComponentActivity. Otherwise they remember a per-call token object, read
 * a StateController from Provider and build effect lambdas that are cached under their inputs.
 * Each of these effects receives the controller, the token, the activity, and a pixel width
 * converted from ColorValue.defaultWidth. ObserveDisplay instead ties its effect to the
 * LifecycleHolder from LifecycleLocal. Every path ends by registering a restart lambda that
 * captures the arguments.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ResponsiveLayoutHelpers {
   /**
    * The composition local from which ScrollableContent, SetupNavigation and SetupResponsiveLayout
    * read their StateController.
    */
   public static final LazyStateProvider Provider;

   static {
      ProviderFactory7 factory = new ProviderFactory7(12);
      Provider = new LazyStateProvider(factory);
   }

   public static final void ObserveDisplay(Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1975945905);
      ScopeUpdateScope scope;
      DependencyFactory5 update;
      // The function has no parameters of its own, so changed is passed as the only change signal.
      // When changed is 0, the composer may skip the body.
      if (impl.shouldExecute(changed != 0, changed & 1)) {
         Object context = impl.consume(ThemeHolder.defaultStyle);
         ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
         // Without an activity nothing is set up. The group is closed and a restart lambda is
         // registered, so the function runs again on a later recomposition.
         if (activity == null) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               update = new DependencyFactory5(changed, 9);
               scope.updateScope(update);
               return;
            }
            return;
         }
         boolean flag = DisplayFlags.rememberFlagState(impl);
         int widthPx = CommonUtils.toPixels(ColorValue.defaultWidth);
         ValueSetter flagState = FlowBuilder.rememberValue(flag, impl);
         LifecycleHolder lifecycle = (LifecycleHolder) impl.consume(LifecycleLocal.Instance);
         Boolean boxedFlag = flag;
         // The effect lambda is rebuilt when flag, activity, lifecycle or flagState changes;
         // otherwise the copy stored in the slot is reused.
         boolean invalid = impl.changed(flag) | impl.changedInstance(activity) | impl.changedInstance(lifecycle) | impl.changed(flagState);
         Object cached = impl.rememberedValue();
         if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            LifecycleEffectLambda effect = new LifecycleEffectLambda(flag, widthPx, lifecycle, activity, flagState);
            impl.updateRememberedValue(effect);
            cached = effect;
         }
         // lifecycle and flag are the effect keys. activity, widthPx and flagState reach the
         // effect only through the cached lambda.
         Effects.disposableEffectWithKeys(lifecycle, boxedFlag, (Function1) cached, impl);
      } else {
         impl.skipToGroupEnd();
      }
      scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }
      update = new DependencyFactory5(changed, 10);
      scope.updateScope(update);
   }

   public static final void ScrollableContent(long value, Function2 flagProvider, Composer composer, int changed, int defaults) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1922144191);
      // value's change bits go in the first slot: 4 if it changed since the last composition, 2 if
      // not. provider's bits go in the next slot as 32 or 16.
      int dirty = changed | (impl.changed(value) ? 4 : 2);
      int providerBits;
      Function2 provider;
      // When bit 2 of defaults is set, the default provider is used, so the caller's instance is
      // not compared and its bits are forced to 16.
      if ((defaults & 2) == 0) {
         provider = flagProvider;
         if (impl.changedInstance(flagProvider)) {
            providerBits = 32;
         } else {
            providerBits = 16;
         }
      } else {
         provider = flagProvider;
         providerBits = 16;
      }
      int flags = dirty | providerBits;
      boolean isTrue = true;
      ScopeUpdateScope scope;
      DelegatingFunction2 update;
      // Example: with value and provider both unchanged, flags is 2 | 16 = 18, so (flags & 0x13)
      // equals 18 and shouldExecute is told nothing changed. A changed value gives 20, and a
      // changed provider gives 34, either of which makes the body run.
      if (impl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         impl.startDefaults();
         // On a restart with valid defaults, the defaults block is skipped and the provider passed
         // in is kept. Otherwise a defaulted provider is replaced by DependencyFactory5(11). In
         // both cases the provider's change bits are cleared.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               flags &= ~0x70;
            }
         } else if ((defaults & 2) != 0) {
            provider = new DependencyFactory5(11);
            flags &= ~0x70;
         }
         impl.endDefaults();
         // Nothing to do on tablets.
         if (((AdaptiveWindowInfo) impl.consume(LocalSettings.windowInfo)).windowType == ScreenType.Tablet) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               update = new DelegatingFunction2(value, provider, changed, defaults, 0);
               scope.updateScope(update);
               return;
            }
            return;
         }
         // Only a ComponentActivity context gets the effects. Any other context, or no context at
         // all, takes the early return below.
         Object context = impl.consume(ThemeHolder.defaultStyle);
         ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
         if (activity == null) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               update = new DelegatingFunction2(value, provider, changed, defaults, 1);
               scope.updateScope(update);
               return;
            }
            return;
         }
         // flags >> 3 & 0xe moves provider's bits from the 0x70 slot down into the first slot, so
         // a changed provider (32) reaches it as 4.
         Boolean boxedFlag = (Boolean) provider.invoke(impl, flags >> 3 & 0xe);
         boolean flag = boxedFlag;
         int widthPx = CommonUtils.toPixels(ColorValue.defaultWidth);
         // Remembered slots are read in call order, so the sequence of rememberedValue calls must
         // stay the same on every pass. This first slot holds a plain Object, created once, whose
         // identity is passed with the controller to both effects.
         Object token = impl.rememberedValue();
         PoolMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (token == empty) {
            token = new Object();
            impl.updateRememberedValue(token);
         }
         // flagState tracks DisplayFlags.rememberFlagState rather than the provider's result, so
         // the two effects can see different flags.
         ValueSetter flagState = FlowBuilder.rememberValue(DisplayFlags.rememberFlagState(impl), impl);
         StateController controller = (StateController) impl.consume(ResponsiveLayoutHelpers.Provider);
         // The last term is true when value's bits are 4, so a changed value also rebuilds the
         // layout effect.
         boolean invalid = impl.changedInstance(controller) | impl.changedInstance(token) | impl.changed(flag) | impl.changedInstance(activity) | ((flags & 0xe) != 4 ? false : isTrue);
         Object cached = impl.rememberedValue();
         if (invalid || cached == empty) {
            cached = new LayoutEffectLambda(controller, token, flag, activity, value);
            impl.updateRememberedValue(cached);
         }
         // The provider's Boolean is the only key of the layout effect.
         Effects.disposableEffect(boxedFlag, (Function1) cached, impl);
         Unit unit = Unit.INSTANCE;
         // Unlike the first effect, this one is not rebuilt when value or the provider's flag
         // changes.
         boolean invalid2 = impl.changedInstance(controller) | impl.changedInstance(token) | impl.changed(flagState) | impl.changedInstance(activity);
         Object cached2 = impl.rememberedValue();
         if (invalid2 || cached2 == empty) {
            cached2 = new RestoreEffect(controller, token, flagState, activity, widthPx);
            impl.updateRememberedValue(cached2);
         }
         // Unit never changes as a key, so key changes do not restart this effect; what it does is
         // fixed by the cached RestoreEffect.
         Effects.disposableEffect(unit, (Function1) cached2, impl);
      } else {
         impl.skipToGroupEnd();
      }
      scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart lambda captures provider after any default substitution, together with the
      // original changed and defaults.
      update = new DelegatingFunction2(value, provider, changed, defaults, 2);
      scope.updateScope(update);
   }

   public static final void SetupNavigation(LayoutConfig config, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(1923273851);
      int dirty;
      // When changed carries no bits for config, they are computed here: 4 if config changed, 2 if
      // not.
      if ((changed & 6) == 0) {
         dirty = (impl.changedInstance(config) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      ScopeUpdateScope scope;
      NavigationLambda update;
      // Example: with changed 0 and config unchanged, dirty is 2, so (dirty & 3) equals 2 and the
      // composer may skip the body.
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Nothing to do on tablets.
         if (((AdaptiveWindowInfo) impl.consume(LocalSettings.windowInfo)).windowType == ScreenType.Tablet) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               update = new NavigationLambda(config, changed, 0);
               scope.updateScope(update);
               return;
            }
            return;
         }
         Object context = impl.consume(ThemeHolder.defaultStyle);
         ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
         if (activity == null) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               update = new NavigationLambda(config, changed, 1);
               scope.updateScope(update);
               return;
            }
            return;
         }
         boolean flag = DisplayFlags.rememberFlagState(impl);
         int widthPx = CommonUtils.toPixels(ColorValue.defaultWidth);
         // This slot holds a token that is created once and kept across recompositions. It is
         // handed to the controller-facing effects below.
         Object token = impl.rememberedValue();
         PoolMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (token == empty) {
            token = new Object();
            impl.updateRememberedValue(token);
         }
         ValueSetter flagState = FlowBuilder.rememberValue(flag, impl);
         StateController controller = (StateController) impl.consume(ResponsiveLayoutHelpers.Provider);
         Boolean boxedFlag = flag;
         // The NavigationEffect is rebuilt when flag, config, controller, token or activity
         // changes.
         boolean invalid = impl.changed(flag) | impl.changedInstance(config) | impl.changedInstance(controller) | impl.changedInstance(token) | impl.changedInstance(activity);
         Object cached = impl.rememberedValue();
         if (invalid || cached == empty) {
            cached = new NavigationEffect(flag, widthPx, config, controller, token, activity, null);
            impl.updateRememberedValue(cached);
         }
         // flag and config are the keys. widthPx, controller, token and activity travel inside the
         // cached NavigationEffect.
         Effects.launchedEffect(boxedFlag, config, (Function2) cached, impl);
         Unit unit = Unit.INSTANCE;
         boolean invalid2 = impl.changedInstance(controller) | impl.changedInstance(token) | impl.changed(flagState) | impl.changedInstance(activity);
         Object cached2 = impl.rememberedValue();
         if (invalid2 || cached2 == empty) {
            DisposeCallback callback = new DisposeCallback(controller, token, flagState, activity, widthPx, 1);
            impl.updateRememberedValue(callback);
            cached2 = callback;
         }
         // The effect is keyed on Unit, so key changes do not restart it. The DisposeCallback
         // receives the flagState that tracks the display flag.
         Effects.disposableEffect(unit, (Function1) cached2, impl);
      } else {
         impl.skipToGroupEnd();
      }
      scope = impl.endRestartGroup();
      if (scope == null) {
         return;
      }
      update = new NavigationLambda(config, changed, 2);
      scope.updateScope(update);
   }

   public static final void SetupResponsiveLayout(boolean enabled, LayoutConfig config, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1034628317);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // config's bits go in the second slot: 32 if it changed, 16 if not. They are computed only
      // when the caller passed none.
      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(config) ? 32 : 16;
      }
      boolean isTrue = true;
      // Example: with changed 0 and both enabled and config unchanged, dirty is 2 | 16 = 18, so
      // (dirty & 0x13) equals 18 and the composer may skip the body.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Nothing to do on tablets.
         if (((AdaptiveWindowInfo) impl.consume(LocalSettings.windowInfo)).windowType == ScreenType.Tablet) {
            ScopeUpdateScope scope = impl.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new RecomposeLambda4(enabled, config, changed, 0));
               return;
            }
            return;
         }
         Object context = impl.consume(ThemeHolder.defaultStyle);
         ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
         if (activity == null) {
            ScopeUpdateScope scope = impl.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new RecomposeLambda4(enabled, config, changed, 1));
               return;
            }
            return;
         }
         boolean flag = DisplayFlags.rememberFlagState(impl);
         int widthPx = CommonUtils.toPixels(ColorValue.defaultWidth);
         Object token = impl.rememberedValue();
         PoolMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (token == empty) {
            token = new Object();
            impl.updateRememberedValue(token);
         }
         Boolean boxedEnabled = enabled;
         // enabledBits is 4 exactly when enabled changed; the second effect's invalidation below
         // reads it.
         int enabledBits = dirty & 0xe;
         ValueSetter enabledState = FlowBuilder.rememberValue(boxedEnabled, impl);
         ValueSetter flagState = FlowBuilder.rememberValue(flag, impl);
         // pendingState is created once with the value FALSE. The same state object is given to
         // both the CollectFlowContinuation and the JobCanceller.
         Object pending = impl.rememberedValue();
         if (pending == empty) {
            pending = FlowBuilder.createState(Boolean.FALSE);
            impl.updateRememberedValue(pending);
         }
         ValueSetter pendingState = (ValueSetter) pending;
         StateController controller = (StateController) impl.consume(ResponsiveLayoutHelpers.Provider);
         Boolean boxedFlag = flag;
         boolean invalid = impl.changed(flag) | impl.changedInstance(config) | impl.changed(enabledState) | impl.changedInstance(controller) | impl.changedInstance(token) | impl.changedInstance(activity);
         Object cached = impl.rememberedValue();
         Object effect;
         int width;
         if (!invalid && cached != empty) {
            effect = cached;
            width = widthPx;
         } else {
            // Either branch leaves width equal to widthPx, so the later effects get the same pixel
            // width.
            effect = new CollectFlowContinuation(flag, width = widthPx, config, pendingState, enabledState, controller, token, activity, null);
            impl.updateRememberedValue(effect);
         }
         // flag and config are the keys; enabled reaches this effect only through enabledState.
         Effects.launchedEffect(boxedFlag, config, (Function2) effect, impl);
         Boolean boxedEnabled2 = enabled;
         Boolean boxedFlag2 = flag;
         // A changed enabled value forces a new JobCanceller, because enabled is captured directly
         // rather than as state.
         boolean invalid2 = impl.changed(flag) | (enabledBits != 4 ? false : isTrue) | impl.changedInstance(controller) | impl.changedInstance(token) | impl.changedInstance(activity);
         Object cached2 = impl.rememberedValue();
         StateController controllerRef;
         Object tokenRef;
         if (!invalid2 && cached2 != empty) {
            controllerRef = controller;
            tokenRef = token;
         } else {
            int widthRef;
            // Both branches leave controllerRef and tokenRef equal to controller and token, so the
            // DisposeCallback below is built from the same objects.
            JobCanceller canceller = new JobCanceller(pendingState, flag, widthRef = width, enabled, controllerRef = controller, tokenRef = token, activity, null);
            width = widthRef;
            impl.updateRememberedValue(canceller);
            cached2 = canceller;
         }
         // enabled and flag are the keys, so this effect, unlike the first, responds directly to
         // enabled changing.
         Effects.launchedEffect(boxedEnabled2, boxedFlag2, (Function2) cached2, impl);
         Unit unit = Unit.INSTANCE;
         boolean invalid3 = impl.changedInstance(controllerRef) | impl.changedInstance(tokenRef) | impl.changed(flagState) | impl.changedInstance(activity);
         Object cached3 = impl.rememberedValue();
         if (invalid3 || cached3 == empty) {
            DisposeCallback callback = new DisposeCallback(controllerRef, tokenRef, flagState, activity, width, 0);
            impl.updateRememberedValue(callback);
            cached3 = callback;
         }
         // The effect is keyed on Unit, so key changes never restart it; its callback captures
         // flagState, activity and width.
         Effects.disposableEffect(unit, (Function1) cached3, impl);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeLambda4(enabled, config, changed, 2));
      }
   }
}
