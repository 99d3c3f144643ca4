/*
 * MessageChannel that turns a social contact request into a tracking batch sent to the repository.
 * notify accepts a message and does nothing.
 */
package unnamed;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SocialLinkActionHandler implements MessageChannel {
    public final AppStartupTracker repository;

    public SocialLinkActionHandler(AppStartupTracker appStartupTracker) {
        this.repository = appStartupTracker;
    }

    @Override
    public final Object request(String str, ContactType contactType, RequestContinuation continuation) {
        RequestKey key;
        // Ordinals 0, 5 and 6 return at once with nothing tracked. Ordinal 1 becomes an
        // IndexedEvent. Ordinals 2-4 become an AnalyticsEvent7 for Facebook, Instagram and
        // Twitter. Any other ordinal throws NoWhenBranchMatchedException.
        switch (contactType.ordinal()) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                key = new IndexedEvent(str, 26);
                break;
            case 2:
                key = new AnalyticsEvent7(str, SocialPlatform.Facebook);
                break;
            case 3:
                key = new AnalyticsEvent7(str, SocialPlatform.Instagram);
                break;
            case 4:
                key = new AnalyticsEvent7(str, SocialPlatform.Twitter);
                break;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Wraps the single key in a one-element batch before tracking.
        EventBatch batch = new EventBatch(Collections.singletonList(new RequestEntry(key)), 3);
        Object result = this.repository.track(batch, continuation);
        // If track suspends, the suspension marker is passed up so the caller suspends too.
        // Otherwise the request finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object notify(String str, NotifyContinuation continuation) {
        return Unit.INSTANCE;
    }
}
