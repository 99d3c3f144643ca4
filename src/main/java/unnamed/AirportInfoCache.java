/*
 * Turns contact-link taps and airport page opens into analytics events. Each event is wrapped as a
 * one-element batch and handed to the tracker's send. The caller's continuation is passed along,
 * so a suspended send is reported upward instead of being waited on.
 */
package unnamed;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AirportInfoCache implements MessageChannel {
  public final AppStartupTracker tracker;

  public AirportInfoCache(AppStartupTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final Object trackContact(String str, ContactType contactType, ContactResumeHandle continuation) {
    AnalyticsEvent7 pageViewEvent;
    // Ordinals 0 to 4 map, in that order, to Phone, Web, Facebook, Instagram and Twitter. Any
    // ordinal above 6 throws NoWhenBranchMatchedException.
    switch (contactType.ordinal()) {
      case 0:
        pageViewEvent = new AnalyticsEvent7(str, ContactChannel.Phone);
        break;
      case 1:
        pageViewEvent = new AnalyticsEvent7(str, ContactChannel.Web);
        break;
      case 2:
        pageViewEvent = new AnalyticsEvent7(str, ContactChannel.Facebook);
        break;
      case 3:
        pageViewEvent = new AnalyticsEvent7(str, ContactChannel.Instagram);
        break;
      case 4:
        pageViewEvent = new AnalyticsEvent7(str, ContactChannel.Twitter);
        break;
      // Ordinals 5 and 6 finish at once and send nothing.
      case 5:
        return Unit.INSTANCE;
      case 6:
        return Unit.INSTANCE;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // The event sits in a singleton list, and 3 is passed as the batch's second constructor
    // argument.
    ValueHolder27 batchRequest = new ValueHolder27(Collections.singletonList(new AnalyticsEventWrapper(pageViewEvent)), 3);
    Object result = tracker.send(batchRequest, continuation);
    // The suspension marker is returned unchanged so the caller's coroutine can resume later. Any
    // other result means the send finished, so Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object trackPageOpen(String str, ResumeHandle continuation) {
    ValueHolder27 batchRequest = new ValueHolder27(Collections.singletonList(new AnalyticsEventWrapper(new AnalyticsEvent2(str, PageType.AirportPage))), 3);
    Object result = tracker.send(batchRequest, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
