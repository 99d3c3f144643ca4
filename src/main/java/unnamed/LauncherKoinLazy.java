package unnamed;

import kotlin.jvm.functions.Function0;

import ru.obletro.byair.features.launcher.LauncherActivity;

/**
 * Index chooses what invoke supplies for the launcher activity. 0 to 7 fetch instances from its
 * scope by class, with no qualifier or parameters. 8 builds LauncherViewModel through its store
 * and creation extras. 9 and 10 give its default factory and store.
 */
public final class LauncherKoinLazy implements Function0 {
    public final int index;
    public final LauncherActivity activity;

    public LauncherKoinLazy(LauncherActivity launcherActivity, int index) {
        this.index = index;
        this.activity = launcherActivity;
    }

    /**
     * Nothing is resolved at construction; each call resolves again from the activity.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(TokenStore.class), null, null);
            case 1:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(TokenProvider.class), null, null);
            case 2:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(FlowHolder3.class), null, null);
            case 3:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(FlowHolder2.class), null, null);
            case 4:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(LauncherService.class), null, null);
            case 5:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(NetworkClient.class), null, null);
            case 6:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(OpenedScopesHolder.class), null, null);
            case 7:
                return ContextUtils.getScope(this.activity).get(DiPlatform.factory.classOf(AppStartupOrchestrator.class), null, null);
            case 8:
                LauncherActivity launcherActivity = this.activity;
                yjk viewModelStore = launcherActivity.getViewModelStore();
                ViewModelExtras defaultViewModelCreationExtras = launcherActivity.getDefaultViewModelCreationExtras();
                DiScope scope = ContextUtils.getScope(launcherActivity);
                return BitUtils.createViewModel(DiPlatform.factory.classOf(LauncherViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, scope, null);
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getViewModelStore();
            // Any index above 10 returns the default creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
