/*
 * Packs nine Compose callbacks into one Function2, chosen by variant: 0 to 7 plus a default
 * branch. Most variants cast three captured objects and forward them with a fixed changed mask to
 * a render function. Variant 0 draws styled text. Variant 2 builds the launcher's root content: it
 * remembers a scoped dependency, a saveable header map, a handler and saved opened scopes, then
 * hands them to ImageLoadingRunner.run with a nested LauncherContent lambda. Casting errors for a
 * mismatched variant surface only when invoke runs.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherContentLambda implements Function2 {
    /**
     * Selects the branch. Values above 7 run the default, which expects a WhatsNewViewState.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * In most variants, second is a callback and third a ChainableElement modifier. In variant 2
     * they are a LauncherHandler and a Bundle.
     */
    public final Object third;

    /**
     * In this form the variant comes last.
     */
    public LauncherContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The fourth argument is not used; the variant comes from the fifth.
     */
    public LauncherContentLambda(Object obj, Function1 function1, ChainableElement chainableElement, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = function1;
        this.third = chainableElement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ButtonBorder buttonBorder = (ButtonBorder) this.first;
                Painter painter = (Painter) this.second;
                Identifier identifier = (Identifier) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body unless the low two mask bits equal 2 and the composer allows
                // skipping, in which case skipToGroupEnd keeps the slot table aligned.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Derives a text style from buttonBorder.style with the captured painter
                    // applied. Text also gets a color resolved from the same style.
                    TextStyleOverride create = TextStyleOverride.create(buttonBorder.style, painter, null, 0L, 33554430);
                    TextComposable.Text(identifier, null, 0L, ImageLoadingRunner.resolveColor(buttonBorder.style, null, 3), 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, create, composer, 0, 0, 261110);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            case 1:
                FoldableMapViewState foldableMapViewState = (FoldableMapViewState) this.first;
                Function1 function1 = (Function1) this.second;
                ChainableElement chainableElement = (ChainableElement) this.third;
                // The Integer is only null-checked. ArrayUtils.changedFlags builds the fixed mask
                // the callee receives, the same pattern used by variants 3 to 7 and the default.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RouteMapRenderer.MapRouteOverlay(foldableMapViewState, function1, chainableElement, composer2, ArrayUtils.changedFlags(1));
                return unit2;
            case 2:
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                LauncherHandler launcherHandler = (LauncherHandler) this.second;
                Bundle bundle = (Bundle) this.third;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = LauncherActivity.$stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Resolves ValueHolder8 from the current scope once and remembers it. It is
                    // looked up again only when the scope object changes or the slot is still
                    // empty.
                    KoinScope currentScope = ViewModelProvider.currentScope(composer3);
                    boolean changedInstance = composerImpl2.changed(null) | composerImpl2.changed(currentScope);
                    Object nextSlot = composerImpl2.nextSlot();
                    ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
                    if (changedInstance || nextSlot == composeEmptyKey) {
                        nextSlot = currentScope.get(ReflectionTypeFactory.reflection.getKotlinClass(ValueHolder8.class), null, null);
                        composerImpl2.updateValue(nextSlot);
                    }
                    // Runs on every execution of this body, not only when the holder is first
                    // resolved.
                    SizeModifiers.bindLocation((ValueHolder8) nextSlot, composer3);
                    // The header map gets its own replaceable group. It is restored through
                    // HeaderMap.saver, created by the remembered ProviderFactory2 initializer when
                    // nothing is saved, and keyed on an empty input array.
                    composerImpl2.startReplaceableGroup(-1573428222);
                    Object[] objArr = new Object[0];
                    Object nextSlot2 = composerImpl2.nextSlot();
                    if (nextSlot2 == composeEmptyKey) {
                        nextSlot2 = new ProviderFactory2(16);
                        composerImpl2.updateValue(nextSlot2);
                    }
                    HeaderMap headerMap = (HeaderMap) ComposeRenderer.rememberSaveable(objArr, HeaderMap.saver, (Function0) nextSlot2, composer3, 384);
                    // The store is reassigned from the composition local on every run, so the map
                    // points at the current LocalValueStore value even after restoration.
                    headerMap.store = (ValueStore2) composerImpl2.consume(LocalValueStore.INSTANCE);
                    composerImpl2.endReplaceableGroup(false);
                    // Reads the cache key from the activity's lazy holder.
                    ImageCacheKey imageCacheKey = (ImageCacheKey) ((LazyHolder) launcherActivity.cacheKeyHolder).getValue();
                    // A handler bound to this activity, remembered and rebuilt only when the
                    // activity instance changes. It is distinct from the captured launcherHandler,
                    // which goes to LauncherContent below.
                    boolean changedInstance2 = composerImpl2.changedInstance(launcherActivity);
                    Object nextSlot3 = composerImpl2.nextSlot();
                    if (changedInstance2 || nextSlot3 == composeEmptyKey) {
                        nextSlot3 = new LauncherHandler(launcherActivity, 1);
                        composerImpl2.updateValue(nextSlot3);
                    }
                    Function0 function0 = (Function0) nextSlot3;
                    if ((0 & 1) != 0) {
                        Object nextSlot4 = ((ComposerImpl) composer3).nextSlot();
                        if (nextSlot4 == composeEmptyKey) {
                            nextSlot4 = new ProviderFactory3(22);
                            ((ComposerImpl) composer3).updateValue(nextSlot4);
                        }
                        function0 = (Function0) nextSlot4;
                    }
                    // Opened scopes are saved with a saver built from BindingFactory and a
                    // FunctionHolder around the initializer. They are keyed on Unit alone, so the
                    // keys never change.
                    Object[] objArr2 = {unit2};
                    BindingFactory bindingFactory = new BindingFactory(25);
                    FunctionHolder functionHolder = new FunctionHolder(0, function0);
                    OpenedScopesHolder openedScopesHolder = (OpenedScopesHolder) ComposeRenderer.rememberSaveable(objArr2, new FieldRef(bindingFactory, functionHolder), function0, composer3, 0);
                    // Starts the launcher with the activity's image source, the opened scopes, the
                    // cache key and the header map. LauncherContent receives the activity, the
                    // captured handler, the bundle and the same header map.
                    ImageLoadingRunner.run(launcherActivity, (ImageSource) launcherActivity.imageSourceHolder.getValue(), null, openedScopesHolder, imageCacheKey, headerMap, ComposableLambdas.composableLambda(1508368489, new LauncherContent(launcherActivity, launcherHandler, bundle, headerMap), composer3), composer3, 1605696);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit2;
            case 3:
                ItemEntry itemEntry = (ItemEntry) this.first;
                Function1 function12 = (Function1) this.second;
                ChainableElement chainableElement2 = (ChainableElement) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CameraState2.renderItemEntry(itemEntry, function12, chainableElement2, composer4, ArrayUtils.changedFlags(1));
                return unit2;
            case 4:
                MyFlightsTabUiState myFlightsTabUiState = (MyFlightsTabUiState) this.first;
                Function1 function13 = (Function1) this.second;
                ChainableElement chainableElement3 = (ChainableElement) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                KeyBase.renderMyFlights(myFlightsTabUiState, function13, chainableElement3, composer5, ArrayUtils.changedFlags(385));
                return unit2;
            case 5:
                SectionState sectionState = (SectionState) this.first;
                Function1 function14 = (Function1) this.second;
                ChainableElement chainableElement4 = (ChainableElement) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                Widgets.Section(sectionState, function14, chainableElement4, composer6, ArrayUtils.changedFlags(49));
                return unit2;
            case 6:
                Plan plan = (Plan) this.first;
                Function1 function15 = (Function1) this.second;
                ChainableElement chainableElement5 = (ChainableElement) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                CameraState2.renderPlan(plan, function15, chainableElement5, composer7, ArrayUtils.changedFlags(1));
                return unit2;
            case 7:
                Benefit benefit = (Benefit) this.first;
                Function1 function16 = (Function1) this.second;
                ChainableElement chainableElement6 = (ChainableElement) this.third;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                CameraState2.renderBenefit(benefit, function16, chainableElement6, composer8, ArrayUtils.changedFlags(385));
                return unit2;
            default:
                WhatsNewViewState whatsNewViewState = (WhatsNewViewState) this.first;
                Function1 function17 = (Function1) this.second;
                ChainableElement chainableElement7 = (ChainableElement) this.third;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistantLogosKt.BottomSheetContainer(whatsNewViewState, function17, chainableElement7, composer9, ArrayUtils.changedFlags(385));
                return unit2;
        }
    }
}
