/*
 * A screen controller that handles newsletter events by updating the screen state's store or by
 * showing an alert dialog. Each suspending step follows the coroutine convention: when it returns
 * COROUTINE_SUSPENDED, that marker is passed straight back so the caller can resume later.
 * Otherwise the step returns Unit. The controller logs one analytics event when it is constructed,
 * and it starts from the state built by NewsletterStateFactory.create.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class NewsletterAlertController extends BaseController {
   public final AlertDialogFactory dialogFactory;
   public final SettingsDefaults eventChannel;

   public NewsletterAlertController(FlightDetailsState state, AnalyticsEventSource analytics, EmailSubscriptionStoreAdapter storeAdapter, NewsletterStateFactory stateFactory, AlertDialogFactory dialogFactory) {
      super(NewsletterStateFactory.create("", false, true, false, false), state, storeAdapter);
      this.dialogFactory = dialogFactory;
      this.eventChannel = new SettingsDefaults(26);
      this.logEvent(new AnalyticsEvent6(analytics.getEventData()));
   }

   @Override
   public final Object process(Continuation continuation, Object value) {
      NewsletterEvent event = (NewsletterEvent) value;
      Unit result;
      // A dismiss event passes false with the screen state's store to FlowUtils.collectBoolean.
      // Failure events go to handleError with their cause, and the welcome and empty events each
      // show an alert.
      if (event instanceof DismissNewsletterEvent) {
         Object outcome = FlowUtils.collectBoolean(this.screenState.store, false, continuation);
         if (outcome == CoroutineState2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         result = Unit.INSTANCE;
      } else if (event instanceof FailureResult8) {
         this.handleError(((FailureResult8)event).getCause());
         result = Unit.INSTANCE;
      } else {
         Object outcome;
         if (event instanceof WelcomeNewsletterEvent) {
            outcome = this.showAlert(R.string.settings_tab_alert_newsletter_welcome_title, continuation);
            if (outcome == CoroutineState2.COROUTINE_SUSPENDED) {
               return outcome;
            }

            result = Unit.INSTANCE;
         } else {
            if (!(event instanceof EmptyNewsletterEvent)) {
               // Any event type not matched above throws here instead of being ignored.
               throw new NoWhenBranchMatchedException();
            }

            outcome = this.showAlert(R.string.settings_tab_alert_newsletter_updated_title, continuation);
            if (outcome == CoroutineState2.COROUTINE_SUSPENDED) {
               return outcome;
            }

            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   /**
    * Builds the alert from the given title resource plus the shared welcome subtitle and the
    * common OK text, then passes it with the store to FlowUtils.collectSuspend. The welcome and
    * updated alerts therefore differ only in their title.
    */
   public final Object showAlert(int titleRes, Continuation continuation) {
      FlightDetailsState state = this.screenState;
      DataStoreKey store = state.store;
      LocalizedResources resources = state.resources;
      String title = resources.getString2(titleRes);
      String subtitle = resources.getString2(R.string.settings_tab_alert_newsletter_welcome_subtitle);
      String confirm = resources.getString2(R.string.common_ok_text);
      // The cast means the dialog factory must be a DefaultAlertDialogFactory; any other
      // implementation throws ClassCastException.
      Object outcome = FlowUtils.collectSuspend(store, ((DefaultAlertDialogFactory)this.dialogFactory).create(title, subtitle, confirm), continuation);
      return outcome == CoroutineState2.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
