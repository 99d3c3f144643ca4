/*
 * Dispatches navigation screen entries by kind: kinds 0, 2, 3 and 5 pass a route string, bundle
 * and composer straight to a screen binder, while kinds 1, 4 and any other value treat the first
 * two arguments as a Koin scope and a view model, collect the model's uiState as Compose state and
 * render a named screen around a content lambda. Kind 1 also wires back-press handling to whether
 * the loaded state has flights.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenLambda implements NavigationTarget {
   public final int kind;

   public ScreenLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.kind) {
         case 0:
            // Masking with 0x7e keeps bits 1 to 6, the change slots of the two forwarded
            // arguments, and drops bit 0 and anything higher; 0xff becomes 0x7e.
            ParcelWriter.bindScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 1:
            {
               KoinScope scope = (KoinScope) first;
               MyFlightsTabViewModel viewModel = (MyFlightsTabViewModel) second;
               Composer composer = (Composer) third;
               ((Integer) fourth).getClass();
               UiStateFlow uiState = viewModel.uiState;
               boolean hasFlights = false;
               MyFlightsTabUiState state = (MyFlightsTabUiState) SnapshotStateKt.collectAsState(uiState, null, composer, 0, 1).getValue();
               BaseHandle.screen("MyFlightsTabScreen", ComposableLambdaKt.composableLambda(composer, 1074370768, true, new ScreenContentLambda8(0, viewModel, state)), composer, 54);
               // hasFlights ends true only for a loaded state whose own hasFlights is set; every
               // other state leaves it false.
               if (state instanceof MyFlightsTabLoadedState && ((MyFlightsTabLoadedState) state).hasFlights) {
                  hasFlights = true;
               }
               LocalKey backPressedKey = ActivityLocals.backPressedKey;
               Composer impl = (Composer) composer;
               BackPressedDispatcher dispatcher = (BackPressedDispatcher) impl.consume(backPressedKey);
               // The capture is remembered once, so its constructor sees only the hasFlights of
               // the first composition; later values are passed only to the flag effect below.
               Object capture = impl.rememberedValue();
               ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if (capture == empty) {
                  capture = new FlightsCapture(hasFlights, viewModel);
                  impl.updateRememberedValue(capture);
               }
               FlightsCapture flightsCapture = (FlightsCapture) capture;
               // The back effect is keyed by the dispatcher and rebuilt when the dispatcher or
               // capture changes, so a new dispatcher restarts it.
               boolean dispatcherChanged = impl.changed(dispatcher) | impl.changed(flightsCapture);
               Object backEffect = impl.rememberedValue();
               if (dispatcherChanged || backEffect == empty) {
                  backEffect = new MultiSuspendLambda(dispatcher, flightsCapture, null, 0);
                  impl.updateRememberedValue(backEffect);
               }
               InstrumentationUtils.launchEffect(composer, dispatcher, (Function2) backEffect);
               Boolean hasFlightsKey = hasFlights;
               // Keyed by hasFlights, this effect restarts each time the flag flips.
               boolean flagChanged = impl.changed(flightsCapture) | impl.changedBoolean(hasFlights);
               Object flagEffect = impl.rememberedValue();
               if (flagChanged || flagEffect == empty) {
                  flagEffect = new FlightsEffect(flightsCapture, hasFlights, null, 2);
                  impl.updateRememberedValue(flagEffect);
               }
               InstrumentationUtils.launchEffect(composer, hasFlightsKey, (Function2) flagEffect);
               boolean captureChanged = impl.changed(flightsCapture);
               Object callback = impl.rememberedValue();
               if (captureChanged || callback == empty) {
                  callback = new FlightsCallback(flightsCapture, 4);
                  impl.updateRememberedValue(callback);
               }
               // The disposable effect is keyed by dispatcher and capture and uses a callback
               // remembered per capture.
               InstrumentationUtils.disposableEffect(dispatcher, flightsCapture, (Function1) callback, composer);
               return Unit.INSTANCE;
            }
         case 2:
            ColorScheme.renderRoute((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 3:
            ParcelWriter.bindScreenAlt((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         case 4:
            {
               KoinScope scope = (KoinScope) first;
               BaseViewModel viewModel = (PaywallV3ViewModel) second;
               Composer composer = (Composer) third;
               ((Integer) fourth).getClass();
               ObservableContract state = (ObservableContract) SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1).getValue();
               BaseHandle.screen("PaywallV3Screen", ComposableLambdaKt.composableLambda(composer, 1270780123, true, new ScreenContentLambda8(1, viewModel, state)), composer, 54);
               return Unit.INSTANCE;
            }
         case 5:
            InstrumentationUtils.bindLoadingScreen((String) first, (Bundle) second, (Composer) third, ((Integer) fourth).intValue() & 0x7e);
            return Unit.INSTANCE;
         default:
            {
               KoinScope scope = (KoinScope) first;
               BaseViewModel viewModel = (SyncWorker) second;
               Composer composer = (Composer) third;
               ((Integer) fourth).getClass();
               // Unlike kinds 1 and 4, the State holder itself goes to the content lambda rather
               // than its current value, so the lambda reads it when it runs.
               ValueSetter state = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
               BaseHandle.screen("WhatsNewScreen", ComposableLambdaKt.composableLambda(composer, 1751972087, true, new ScreenContentLambda8(2, state, viewModel)), composer, 54);
               return Unit.INSTANCE;
            }
      }
   }
}
