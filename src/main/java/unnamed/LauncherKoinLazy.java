/*
 * Lazily supplies launcher activity dependencies from Koin and the AndroidX ViewModel API, one
 * kind per index, each time invoke is called. Nothing is cached here. Every call looks up the
 * activity's Koin scope, store, factory or extras afresh, so the activity must be able to provide
 * them whenever invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.byair.features.launcher.LauncherActivityVm;

/**
 * Index chooses what invoke supplies for the launcher activity. 1, 2 and 6 fetch instances
 * from its scope by class (1 its navigator), with no qualifier or parameters. 8 builds LauncherActivityVm through its store
 * and creation extras. 9 and 10 give its default factory and store.
 */
public final class LauncherKoinLazy implements Function0 {
    /**
     * Fixed at construction. Any value other than 1, 2, 6, 8, 9 or 10 makes invoke return the
     * default creation extras.
     */
    public final int index;
    public final LauncherActivity activity;

    public LauncherKoinLazy(LauncherActivity launcherActivity, int index) {
        this.index = index;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(FoldableLayoutStateHolder.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(OpenedScopesHolder.class), null, null);
            case 8:
                LauncherActivity launcherActivity = this.activity;
                ViewModelStore viewModelStore = launcherActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = launcherActivity.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(launcherActivity);
                // Resolved against the activity's own ViewModelStore and default creation extras,
                // within the activity's Koin scope, with no qualifier, key or parameters.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LauncherActivityVm.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
