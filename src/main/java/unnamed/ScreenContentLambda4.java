/*
 * Each constructor fixes kind (0 to 3) and spreads its five arguments over the fields first to
 * fifth. invoke reads them back with the casts for that kind. Kinds 0 and 1 render
 * ScreenLayout.Layout with a composable body, kind 2 renders SectionCard, and kind 3 renders
 * MiscUtils.ElementContent only when the composer decides to execute. Callbacks are cached in the
 * composer with rememberedValue and updateRememberedValue and are reused across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable content lambdas for several screens, selected by kind
public final class ScreenContentLambda4 implements SuspendFunction3 {
   /**
    * Set only by the constructors and picks the branch in invoke: 0 is the screen-state layout, 1
    * the swipe-item layout, 2 the section card, and 3 the stats element.
    */
   public final int kind;
   /**
    * The five slots hold different types per kind, and each constructor puts its arguments in a
    * different order. invoke must cast each slot exactly as that kind's constructor stored it, or
    * it throws ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fifth;
   public final Object fourth;
   /**
    * Kind 1 stores item in first, swipe state in second, callback in third, enabled state in
    * fourth and pair state in fifth.
    */
   public ScreenContentLambda4(SwipeItem item, SwipeState swipeState, IntPairState pairState, Function1 callback, ValueSetter enabledState) {
      this.kind = 1;
      this.first = item;
      this.second = swipeState;
      this.fifth = pairState;
      this.third = callback;
      this.fourth = enabledState;
   }
   /**
    * Kind 0 stores state in first, enabled state in second, header in third, setter in fourth and
    * pair state in fifth.
    */
   public ScreenContentLambda4(ScreenState state, ValueSetter enabledState, FlightDetailsMapHeaderState header, IntPairState pairState, ValueSetter setter) {
      this.kind = 0;
      this.first = state;
      this.second = enabledState;
      this.third = header;
      this.fifth = pairState;
      this.fourth = setter;
   }
   /**
    * Kind 2 stores section in first, enabled state in second, checker in third, callback in fourth
    * and pair state in fifth.
    */
   public ScreenContentLambda4(StateSection section, IntPairState pairState, FillFractionChecker checker, Function1 callback, ValueHolder14 enabledState) {
      this.kind = 2;
      this.first = section;
      this.fifth = pairState;
      this.third = checker;
      this.fourth = callback;
      this.second = enabledState;
   }
   /**
    * Kind 3 stores repository in first, element state in second, style in third, first flag in
    * fourth and second flag in fifth.
    */
   public ScreenContentLambda4(StatsUpsellRepository repository, ElementState elementState, ElementStyle style, ValueSetter firstFlag, ValueSetter secondFlag) {
      this.kind = 3;
      this.first = repository;
      this.second = elementState;
      this.third = style;
      this.fourth = firstFlag;
      this.fifth = secondFlag;
   }
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Any kind other than 1, 2 or 3 falls to default, which treats the fields as kind 0.
      switch (this.kind) {
         case 1: {
            SwipeItem item = (SwipeItem)this.first;
            SwipeState swipeState = (SwipeState)this.second;
            IntPairState pairState = (IntPairState)this.fifth;
            Function1 callback = (Function1)this.third;
            ValueHolder14 enabledState = (ValueSetter)this.fourth;
            LayoutScope scope = (LayoutScope)scopeArg;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            Modifier modifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            Toolbar2 toolbar = item.toolbar;
            boolean enabled = (Boolean)enabledState.getValue();
            // Any non-null swipe state gives true, and this is passed as Layout's fourth argument.
            boolean hasSwipeState = swipeState != null;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // changed(callback) compares against the value from the last composition. If it
            // differs, or nothing has been remembered yet (EMPTY), a new ConfigureAction wrapping
            // the callback is stored. Otherwise the remembered action is reused, so Layout gets
            // the same onClick instance.
            boolean changed = composerImpl.changed(callback);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == ComposerDefaults.EMPTY) {
               onClick = new ConfigureAction(22, callback);
               composerImpl.updateRememberedValue(onClick);
            }

            // The body lambda receives the same item and callback, so the layout's click handler
            // and its body act on one callback.
            ScreenLayout.Layout(toolbar, pairState, enabled, hasSwipeState, (Function0)onClick, modifier, ComposableLambdas.composableLambda(562152365, new ScreenBodyLambda(3, item, callback), composer), composer, 1769472);
            return Unit.INSTANCE;
         }
         case 2: {
            StateSection section = (StateSection)this.first;
            IntPairState pairState = (IntPairState)this.fifth;
            FillFractionChecker checker = (FillFractionChecker)this.third;
            Function1 callback = (Function1)this.fourth;
            ValueHolder14 enabledState = (ValueHolder14)this.second;
            LayoutScope scope = (LayoutScope)scopeArg;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            Modifier modifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            Toolbar2 toolbar = section.toolbar;
            boolean enabled = (Boolean)enabledState.getValue();
            // The expanded flag comes straight from the section and is passed to SectionCard.
            boolean expanded = section.expanded;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // onClick is keyed on the checker alone. A new checker builds a new DispatchingAction,
            // while callback changes go straight to SectionCard as its own argument.
            boolean changed = composerImpl.changed(checker);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == ComposerDefaults.EMPTY) {
               onClick = new DispatchingAction(checker, 4);
               composerImpl.updateRememberedValue(onClick);
            }

            ComposeComponentsKt.SectionCard(toolbar, pairState, (Function0)onClick, enabled, expanded, callback, modifier, composer, 1572864);
            return Unit.INSTANCE;
         }
         case 3: {
            StatsUpsellRepository repository = (StatsUpsellRepository)this.first;
            ElementState elementState = (ElementState)this.second;
            ElementStyle style = (ElementStyle)this.third;
            ValueHolder14 firstFlag = (ValueSetter)this.fourth;
            ValueHolder14 secondFlag = (ValueSetter)this.fifth;
            ComposeScope scope = (ComposeScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            // Worked values: flags 16 gives shouldRun false, while flags 0 or 17 give true.
            // shouldExecute decides from this and the low bit whether to run the body or skip.
            boolean shouldRun = (flags & 17) != 16;
            int skipBit = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(shouldRun, skipBit)) {
               FillElement fillElement = androidx.compose.foundation.layout.b.c;
               boolean firstValue = (Boolean)firstFlag.getValue();
               boolean secondValue = (Boolean)secondFlag.getValue();
               // changedInstance compares by identity. A different repository instance rebuilds
               // the function reference, and the same instance reuses the remembered one.
               boolean repositoryChanged = composerImpl.changedInstance(repository);
               Object onViewEvent = composerImpl.rememberedValue();
               EmptyMarker empty = ComposerDefaults.EMPTY;
               if (repositoryChanged || onViewEvent == empty) {
                  // Bound reference to the repository's onViewEvent method, so view events raised
                  // by ElementContent reach the repository.
                  ErrorDispatchFunction reference = new ErrorDispatchFunction(1, repository, StatsUpsellRepository.class, "onViewEvent", "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/share/data/UserFlightStatsFullShareViewOutEvent;)V", 0, 20);
                  composerImpl.updateRememberedValue(reference);
                  onViewEvent = reference;
               }

               Function1 onViewEventFunction = (Function1)(KFunction)onViewEvent;
               // The non-short-circuit | makes both checks run every time. Each changed call reads
               // one composer slot, and skipping one would misalign the remembered values that
               // follow.
               boolean firstChanged = composerImpl.changed(firstFlag) | composerImpl.changedInstance(repository);
               Object onFirst = composerImpl.rememberedValue();
               if (firstChanged || onFirst == empty) {
                  // The lambda captures the repository and the first flag, and is rebuilt when
                  // either of them changes.
                  onFirst = new StatsUpsellLambda(20, repository, firstFlag);
                  composerImpl.updateRememberedValue(onFirst);
               }

               Function0 onFirstFunction = (Function0)onFirst;
               // Same pattern as the first flag, with the same reason for using | here.
               boolean secondChanged = composerImpl.changed(secondFlag) | composerImpl.changedInstance(repository);
               Object onSecond = composerImpl.rememberedValue();
               if (secondChanged || onSecond == empty) {
                  onSecond = new SwitchFunction12(5, repository, secondFlag);
                  composerImpl.updateRememberedValue(onSecond);
               }

               MiscUtils.ElementContent(elementState, firstValue, secondValue, style, onViewEventFunction, onFirstFunction, (Function1)onSecond, fillElement, composer, 12582912);
            } else {
               // When skipped, the composer jumps past this group and the previous output is kept.
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ScreenState state = (ScreenState)this.first;
            ValueHolder14 enabledState = (ValueHolder14)this.second;
            FlightDetailsMapHeaderState header = (FlightDetailsMapHeaderState)this.third;
            IntPairState pairState = (IntPairState)this.fifth;
            ValueSetter setter = (ValueSetter)this.fourth;
            LayoutScope scope = (LayoutScope)scopeArg;
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            Modifier modifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            Toolbar2 toolbar = state.toolbar;
            boolean enabled = (Boolean)enabledState.getValue();
            // A non-null header gives true, and this is passed as Layout's fourth argument.
            boolean hasHeader = header != null;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Created only when nothing is remembered yet. There is no changed check here, so the
            // remembered callback stays bound to the setter from the first composition.
            Object onClick = composerImpl.rememberedValue();
            if (onClick == ComposerDefaults.EMPTY) {
               onClick = new ValueSetterCallback(setter, 10);
               composerImpl.updateRememberedValue(onClick);
            }

            // The body lambda receives the same state and setter that the click callback wraps.
            ScreenLayout.Layout(toolbar, pairState, enabled, hasHeader, (Function0)onClick, modifier, ComposableLambdas.composableLambda(1501197673, new ScreenBodyLambda(2, state, setter), composer), composer, 1794048);
            return Unit.INSTANCE;
         }
      }
   }
}
