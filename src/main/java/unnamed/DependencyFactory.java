/*
 * Builds objects for dependency definitions: a single Function2 type whose kind field chooses what
 * invoke builds. Most kinds treat the first argument as a Scope to resolve dependencies from, and
 * the second as a ParametersHolder of call-time parameters read by index and type. Some kinds
 * forward their parameters into a nested scope.get, where another kind reads them back at index 0.
 * Kinds 16 to 24 instead take a Composer, a Context or a CoroutineContext with a second value. Any
 * kind above 28 builds the field-validation command handler.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler;

public final class DependencyFactory implements Function2 {
    /**
     * Set once in the constructor, and every invoke call branches on it, so one instance always
     * builds the same kind of object.
     */
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }
    /**
     * Both arguments are untyped and each case casts them to what it expects, so a kind paired
     * with the wrong arguments fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object $this$factory, Object _parameterHolder) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                // The parameter at index 0 must be a BasicStoreParams. The environment comes from
                // the scope with no qualifier and no parameters.
                BasicStoreParams params = (BasicStoreParams) parameters.elementAt(0, classes.classFor(BasicStoreParams.class));
                StoreEnvironment environment = (StoreEnvironment) scope.get(classes.classFor(StoreEnvironment.class), null, null);
                return new BasicStore(environment, params);
            }
            case 1: {
                Scope scope = (Scope) $this$factory;
                Object[] values = new Object[1];
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                PreparedStoreParams params = (PreparedStoreParams) parameters.elementAt(0, classes.classFor(PreparedStoreParams.class));
                values[0] = params;
                KClassRef initializerClass = classes.classFor(PreparedStoreInitializer.class);
                // Wrapping params in a one-element array lets the initializer's definition read
                // them at index 0, as case 2 does for this same type.
                PreparedStoreInitializer initializer = (PreparedStoreInitializer) scope.get(initializerClass, null, ParameterDefinitions.of(values));
                StoreEnvironment environment = (StoreEnvironment) scope.get(classes.classFor(StoreEnvironment.class), null, null);
                return new PreparedStore(environment, initializer, params);
            }
            case 2: {
                // Needs only the call-time parameter and makes no scope lookups.
                PreparedStoreParams params = (PreparedStoreParams) ((ParametersHolder) _parameterHolder).elementAt(0, KClasses.factory.classFor(PreparedStoreParams.class));
                return new PreparedStoreInitializer(params);
            }
            case 3: {
                TrackedStoreParams params = (TrackedStoreParams) ((ParametersHolder) _parameterHolder).elementAt(0, KClasses.factory.classFor(TrackedStoreParams.class));
                return new TrackedStoreInitializer(params);
            }
            case 4: {
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                TrackedStoreParams params = (TrackedStoreParams) parameters.elementAt(0, classes.classFor(TrackedStoreParams.class));
                // Same pattern as case 1: the params travel in a one-element array so that case 3
                // can read them at index 0 when the initializer is resolved.
                Object[] values = {params};
                StoreEnvironment environment = (StoreEnvironment) scope.get(classes.classFor(StoreEnvironment.class), null, null);
                // The initializer is resolved after the environment and before the tracker, and
                // all three come from the same scope.
                TrackedStoreInitializer initializer = (TrackedStoreInitializer) scope.get(classes.classFor(TrackedStoreInitializer.class), null, ParameterDefinitions.of(values));
                StoreTracker tracker = (StoreTracker) scope.get(classes.classFor(StoreTracker.class), null, null);
                return new TrackedStore(environment, initializer, params, tracker);
            }
            case 5: {
                Scope scope = (Scope) $this$factory;
                // Cases 5 to 11 wrap what the scope provides in a repository or provider and read
                // no call-time parameters.
                LocalStorage storage = (LocalStorage) scope.get(KClasses.factory.classFor(LocalStorage.class), null, null);
                return new LocalStorageRepository(storage);
            }
            case 6: {
                Scope scope = (Scope) $this$factory;
                RemoteApi api = (RemoteApi) scope.get(KClasses.factory.classFor(RemoteApi.class), null, null);
                return new RemoteApiRepository(api);
            }
            case 7: {
                Scope scope = (Scope) $this$factory;
                SessionStore store = (SessionStore) scope.get(KClasses.factory.classFor(SessionStore.class), null, null);
                return new SessionRepository(store);
            }
            case 8: {
                Scope scope = (Scope) $this$factory;
                ConfigStorage storage = (ConfigStorage) scope.get(KClasses.factory.classFor(ConfigStorage.class), null, null);
                return new ConfigRepository(storage);
            }
            case 9: {
                Scope scope = (Scope) $this$factory;
                KClassFactory classes = KClasses.factory;
                PrimaryDataSource primary = (PrimaryDataSource) scope.get(classes.classFor(PrimaryDataSource.class), null, null);
                SecondaryDataSource secondary = (SecondaryDataSource) scope.get(classes.classFor(SecondaryDataSource.class), null, null);
                // Both data sources are resolved from the scope before the combined repository is
                // built.
                return new CombinedRepository(primary, secondary);
            }
            case 10: {
                Scope scope = (Scope) $this$factory;
                // The Android Context comes from a helper over the scope rather than from a typed
                // get.
                Context context = AndroidScopes.context(scope);
                return new ContextResourceProvider(context);
            }
            case 11: {
                Scope scope = (Scope) $this$factory;
                CacheStorage storage = (CacheStorage) scope.get(KClasses.factory.classFor(CacheStorage.class), null, null);
                return new CacheRepository(storage);
            }
            case 12: {
                Scope scope = (Scope) $this$factory;
                // Cases 12, 13 and 27 also pass the scope's owner, looked up through ScopeOwners,
                // into the object they build.
                ScopeOwner owner = ScopeOwners.ownerOf(scope);
                KClassFactory classes = KClasses.factory;
                EventSource source = (EventSource) scope.get(classes.classFor(EventSource.class), null, null);
                EventDispatcher dispatcher = (EventDispatcher) scope.get(classes.classFor(EventDispatcher.class), null, null);
                return new EventForwarder(owner, source, dispatcher);
            }
            case 13: {
                Scope scope = (Scope) $this$factory;
                ScopeOwner owner = ScopeOwners.ownerOf(scope);
                StateStorage storage = (StateStorage) scope.get(KClasses.factory.classFor(StateStorage.class), null, null);
                return new StateRepository(owner, storage);
            }
            case 14: {
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                EditorStoreParams params = (EditorStoreParams) parameters.elementAt(0, classes.classFor(EditorStoreParams.class));
                StoreEnvironment environment = (StoreEnvironment) scope.get(classes.classFor(StoreEnvironment.class), null, null);
                // The initializer is resolved without parameters, and case 15 builds it with no
                // arguments, so EditorStoreParams reach only the store.
                EditorStoreInitializer initializer = (EditorStoreInitializer) scope.get(classes.classFor(EditorStoreInitializer.class), null, null);
                return new EditorStore(environment, initializer, params);
            }
            case 15:
                return new EditorStoreInitializer();
            case 16:
            case 17:
            case 18:
            case 19: {
                // Here the first argument is a Composer and the second an Integer change mask, and
                // all four kinds share this body.
                Composer composer = (Composer) $this$factory;
                int changed = (Integer) _parameterHolder;
                // Example: changed 2 gives changedFlag false and forced 0. Changed 3 gives true
                // and 1. Changed 0 gives true and 0.
                boolean changedFlag = (changed & 3) != 2;
                int forced = changed & 1;
                // The composer is cast again to GroupComposer to reach shouldRun and skipGroup.
                GroupComposer groupComposer = (GroupComposer) composer;
                // Пропускает группу, если выполнять нечего
                if (!groupComposer.shouldRun(forced, changedFlag)) {
                    groupComposer.skipGroup();
                }
                // The result is Unit whether or not the group was skipped.
                return Unit.INSTANCE;
            }
            case 20: {
                // Wraps a Context and a one-argument callback, and checks neither.
                Context context = (Context) $this$factory;
                Function1 callback = (Function1) _parameterHolder;
                return new ContextCallbackHolder(context, callback);
            }
            case 21: {
                CoroutineContext context = (CoroutineContext) $this$factory;
                CoroutineContext.Element element = (CoroutineContext.Element) _parameterHolder;
                CoroutineContext result = element;
                // Removing the element's key first makes the new element replace any element that
                // has the same key.
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Складывает контексты, оставляя перехватчик продолжений последним
                if (remaining != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        // With no interceptor, the element is appended after the remaining
                        // context.
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext left = remaining.minusKey(key);
                        // Example: if remaining holds only an interceptor, left is empty and the
                        // result is the element, then the interceptor. If other elements are
                        // present too, the result is left, then the element, then the interceptor.
                        if (left == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            CombinedContext combined = new CombinedContext(left, element);
                            result = new CombinedContext(combined, interceptor);
                        }
                    }
                }
                return result;
            }
            case 22:
                // The first argument is returned as a Boolean, and the second is ignored.
                return (Boolean) $this$factory;
            case 23:
                // Cases 23 and 24 are identical: both add the element with CoroutineContext.plus.
                return ((CoroutineContext) $this$factory).plus((CoroutineContext.Element) _parameterHolder);
            case 24:
                return ((CoroutineContext) $this$factory).plus((CoroutineContext.Element) _parameterHolder);
            case 25: {
                Scope scope = (Scope) $this$factory;
                // Two separate parameter arrays are used: the loader gets only the id, while the
                // initializer gets the whole params object.
                Object[] storeValues = new Object[1];
                Object[] loaderValues = new Object[1];
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                TipFormParams params = (TipFormParams) parameters.elementAt(0, classes.classFor(TipFormParams.class));
                KClassRef loaderClass = classes.classFor(TipFormLoader.class);
                loaderValues[0] = params.getId();
                storeValues[0] = params;
                // The loader is resolved before the initializer, with params.getId() at index 0,
                // which case 26 reads back as a String.
                TipFormLoader loader = (TipFormLoader) scope.get(loaderClass, null, ParameterDefinitions.of(loaderValues));
                TipFormInitializer initializer = (TipFormInitializer) scope.get(classes.classFor(TipFormInitializer.class), null, ParameterDefinitions.of(storeValues));
                StoreEnvironment environment = (StoreEnvironment) scope.get(classes.classFor(StoreEnvironment.class), null, null);
                TipFormTracker tracker = (TipFormTracker) scope.get(classes.classFor(TipFormTracker.class), null, null);
                return new TipFormStore(environment, initializer, loader, params, tracker);
            }
            case 26: {
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                String id = (String) parameters.elementAt(0, classes.classFor(String.class));
                TipDataSource source = (TipDataSource) scope.get(classes.classFor(TipDataSource.class), null, null);
                return new TipFormLoader(id, source);
            }
            case 27: {
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) _parameterHolder;
                KClassFactory classes = KClasses.factory;
                // Parameter 0 may be any Number and is narrowed with longValue. Parameter 1 must
                // be a String.
                long tipId = ((Number) parameters.elementAt(0, classes.classFor(Long.class))).longValue();
                String text = (String) parameters.elementAt(1, classes.classFor(String.class));
                ScopeOwner owner = ScopeOwners.ownerOf(scope);
                TipUserSource users = (TipUserSource) scope.get(classes.classFor(TipUserSource.class), null, null);
                // The loader, data source, network source and image provider are resolved without
                // parameters, unlike case 25, which passes the id to the loader.
                TipFormLoader loader = (TipFormLoader) scope.get(classes.classFor(TipFormLoader.class), null, null);
                TipDataSource source = (TipDataSource) scope.get(classes.classFor(TipDataSource.class), null, null);
                TipNetworkSource network = (TipNetworkSource) scope.get(classes.classFor(TipNetworkSource.class), null, null);
                ImageFileProvider images = (ImageFileProvider) scope.get(classes.classFor(ImageFileProvider.class), null, null);
                return new TipEditor(owner, users, tipId, text, loader, source, network, images);
            }
            case 28: {
                Scope scope = (Scope) $this$factory;
                KClassFactory classes = KClasses.factory;
                ImageFileProvider images = (ImageFileProvider) scope.get(classes.classFor(ImageFileProvider.class), null, null);
                ImageProcessor processor = (ImageProcessor) scope.get(classes.classFor(ImageProcessor.class), null, null);
                return new CreateTipPrepareImageCommandHandler(images, processor);
            }
            default:
                // Reached for any kind outside 0 to 28, including negative ones, and builds the
                // validation handler with no dependencies.
                return new CreateTipValidateFieldsCommandHandler();
        }
    }
}
