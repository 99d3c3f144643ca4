/*
 * Main screen view model that starts with an empty bottom-bar tab list and Flights selected. Its
 * constructor reads a friend id from the navigation arguments, but only when the saved-state
 * handled flag is absent, and then sets that flag. It also launches three coroutine tasks on
 * itself and emits a screen-opened event. loadData sends an action through the view model's
 * channel and returns either the suspension marker or Unit.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class MainViewModel extends BaseViewModel {
    public final SavedStateHolder preferences3;
    public final String sessionKey;
    public final ParcelableTag friendInfo;
    public final ImageCacheKey repository;
    public final SessionStore sessionStore;
    public final ConstraintPair eventBus;
    public final ProfileSubscriptionRepository analytics;
    public final AppConfig config;
    public String friendId;
    public MainTab selectedTab;
    public String title;
    public int retryCount;

    public MainViewModel(FlightDetailsState flightDetailsState, SavedStateHolder preferences3,
                         String sessionKey, ParcelableTag friendInfo,
                         ImageCacheKey imageCacheKey, SessionStore sessionStore, ConstraintPair constraintPair, ProfileSubscriptionRepository profileSubscriptionRepository, AppConfig config) {
        super(new MainScreenState(new MainTabsBottomBarState(CollectionsKt.emptyList())), flightDetailsState);
        this.preferences3 = preferences3;
        this.sessionKey = sessionKey;
        this.friendInfo = friendInfo;
        this.repository = imageCacheKey;
        this.sessionStore = sessionStore;
        this.eventBus = constraintPair;
        this.analytics = profileSubscriptionRepository;
        this.config = config;
        this.selectedTab = MainTab.Flights;
        // The friend id is only taken over the first time this saved state is seen.
        this.friendId = ((LinkedHashMap) preferences3.savedStateStore.pending).containsKey("KeyFriendIdHandled") ? null : friendInfo.label;
        // The flag is set only after the check above. On first creation friendId becomes
        // friendInfo.label; a later re-creation from the same saved state finds the key and gets
        // null.
        preferences3.set(true, "KeyFriendIdHandled");
        // All three tasks use the same task class and differ only in the final index, 0, 1 or 2.
        // Each is launched in this view model's own scope with the default start mode.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask3(this, null, 0));
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask3(this, null, 1));
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask3(this, null, 2));
        SharedEventFlows flows = constraintPair.secondaryConstraints;
        ScreenOpenedEvent event = new ScreenOpenedEvent();
        // tryEmit is used because a constructor cannot suspend; its boolean result is not checked.
        flows.events.tryEmit(event);
    }

    public static final Object loadData(MainViewModel viewModel, Continuation continuation) {
        Object result = viewModel.sendToChannel(continuation, new ActionLambda(viewModel, 20));
        // Passing COROUTINE_SUSPENDED through makes the caller suspend as well; any other result
        // from sendToChannel is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
