/*
 * Packs many two-argument function bodies into one Function2, and the constructor's switchId picks
 * which body invoke runs. Ids 0 to 4 are small helpers, among them a settings comparison and a
 * joiner for coroutine context elements. Ids 5 to 21 are UI bodies that take a composer and an int
 * of change flags, and either emit content or skip their group. Id 22 onward are DI factories that
 * pull collaborators from a scope and build the connection details and edit objects. The view
 * model factory passes its parameters down, so the store and state holder factories can read them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabObserveSettingsCommandHandler;
import ru.obletro.byair.features.connections.sub_features.details.store.commands.ConnectionDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.connections.sub_features.details.store.commands.ConnectionDetailsRevokeCommandHandler;

/**
 * invoke returns Unit.INSTANCE for the helper and UI bodies. Id 1 returns whatever isSettingsEqual
 * returns, id 4 returns a String, and ids 22 onward return a newly built object.
 */
public final class LambdaSwitch implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int switchId;

    /**
     * switchId is final, so each instance stays bound to one body for its whole lifetime.
     */
    public LambdaSwitch(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch first casts p1 and p2 to the types its body expects, so wrong argument types
        // throw ClassCastException before any work is done. Any id outside 0 to 28, including a
        // negative one, runs the default branch.
        switch (this.switchId) {
            case 0: {
                ((Long) p1).longValue();
                ItemPayload payload = (ItemPayload) p2;
                return Unit.INSTANCE;
            }
            case 1:
                // Hands both settings objects to the airports tab handler's equality check and
                // returns its result as is.
                return AirportsTabObserveSettingsCommandHandler.isSettingsEqual((UserSettingsInfo) p1, (UserSettingsInfo) p2);
            case 2: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ComposableContent.show(composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same body as case 2.
            case 3: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ComposableContent.show(composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                String acc = (String) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Fold step for joining context elements. An empty accumulator yields the
                // element's text alone; otherwise a comma and a space go between. Folding A and
                // then B, starting from "", gives "A" and then "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 5: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the two low bits of changed equal 2. For example,
                // changed 6 (binary 110) gives 6 & 3 = 2 and so false, while changed 7 gives 3 and
                // so true. Only the lowest bit is passed on as flags, so 7 gives 1 and 6 gives 0.
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The composer decides from both values whether the body runs; when it declines,
                // skipToGroupEnd is called instead. The same check-then-skip shape repeats in
                // every UI case up to 21.
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    IconPainter painter = PainterResources.painterResource(com.norraren.android.R.drawable.ic_svg_arrow_triangle, 0, composer);
                    long tint = AppTheme.colors(composer).accentColors().main();
                    // Draws the triangle arrow, tinted with the main color of the theme's accent
                    // palette.
                    IconImage.draw(painter, null, null, null, null, 0.0F, new TintColorFilter(5, tint), composer, 56, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 5.
            case 6: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    IconPainter painter = PainterResources.painterResource(com.norraren.android.R.drawable.ic_svg_arrow_triangle, 0, composer);
                    long tint = AppTheme.colors(composer).accentColors().main();
                    IconImage.draw(painter, null, null, null, null, 0.0F, new TintColorFilter(5, tint), composer, 56, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    IconPainter painter = PainterResources.painterResource(com.norraren.android.R.drawable.ic_svg_location, 0, composer);
                    // Unlike cases 5 and 6, the location icon takes its tint from
                    // ThemeColors.iconTint, not from the accent palette.
                    long tint = ThemeColors.iconTint(composer);
                    IconImage.draw(painter, null, null, null, null, 0.0F, new TintColorFilter(5, tint), composer, 56, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 8 and 9 both render PassengersCount with a null first argument and 0 as the
            // last.
            case 8: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    PassengersCountKt.PassengersCount(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    PassengersCountKt.PassengersCount(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Renders an AppButtons button, passing nulls for its first two arguments.
                    AppButtons.button(null, null, composer, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // The checkmark icon is given a modifier built by b.n from the empty modifier
                    // and 20, and is tinted with the secondary icon color. Unlike the arrow cases,
                    // it passes that modifier and ends with 440 and 56.
                    UiModifier modifier = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, 20);
                    IconPainter painter = PainterResources.painterResource(com.norraren.android.R.drawable.ic_svg_checkmark_single, 0, composer);
                    long tint = AppTheme.colors(composer).iconColors().secondary();
                    IconImage.draw(painter, null, modifier, null, null, 0.0F, new TintColorFilter(5, tint), composer, 440, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Shows a circular progress indicator whose style is built from the loader
                    // palette's primary color and the value 20.
                    ProgressIndicators.circular(null, IndicatorStyles.style(AppTheme.colors(composer).loaderColors().primary(), 20, composer, 0), composer, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    ContentLayout.Content(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Unlike cases 19 and 20, which pass 0L as the color, the placeholder text is
                    // given the theme hint color.
                    AppText.text(StringResources.stringResource(composer, com.norraren.android.R.string.tip_create_text_placeholder), null, ThemeColors.hintColor(composer),
                            null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.typography(composer).body, composer, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    IconPainter painter = PainterResources.painterResource(com.norraren.android.R.drawable.ic_svg_add, 0, composer);
                    long tint = AppTheme.colors(composer).iconColors().primary();
                    TintColorFilter colorFilter = new TintColorFilter(5, tint);
                    // The dimens lookup result is only null-checked, and the spacing values come
                    // from the static Dimens fields. The icon is padded at the end by spacingC,
                    // and the padded modifier then goes through b.n with spacingJ.
                    CommonKt.dimens(composer).getClass();
                    UiModifier modifier = Paddings.padding(0.0F, 0.0F, Dimens.spacingC, 0.0F, 11, EmptyModifier.INSTANCE);
                    CommonKt.dimens(composer).getClass();
                    IconImage.draw(painter, null, androidx.compose.foundation.layout.b.n(modifier, Dimens.spacingJ), null, null, 0.0F, colorFilter, composer,
                            56, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // This body emits nothing when the check passes. It only calls skipToGroupEnd when
                // the composer declines.
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Adds a spacer whose modifier is built by b.g from the empty modifier and
                    // spacingG.
                    CommonKt.dimens(composer).getClass();
                    float height = Dimens.spacingG;
                    SpacingKt.spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, height));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Draws a divider in the secondary color of the line palette.
                    Dividers.divider(0.0F, 6, AppTheme.colors(composer).lineColors().secondary(), composer, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Cases 19 and 20 both show the common_other string in body typography, with
                    // every optional argument left at its zero or null value.
                    AppText.text(StringResources.stringResource(composer, com.norraren.android.R.string.common_other), null, 0L, null, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, AppTypography.typography(composer).body, composer, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    AppText.text(StringResources.stringResource(composer, com.norraren.android.R.string.common_other), null, 0L, null, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, AppTypography.typography(composer).body, composer, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Renders AssistantLogos with a null first argument.
                    AssistantLogosKt.AssistantLogos(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // In the factory bodies, p1 is the resolving scope and p2 holds the call's
                // parameters. Each scope.get receives a dependency's Kotlin class and null for the
                // other two arguments, unless parameters are forwarded.
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                // Builds the details mapper from the resolved MapperResources. The incoming
                // parameters are not read.
                MapperResources resources = (MapperResources) scope.get(ClassReflection.factory.getOrCreateKotlinClass(MapperResources.class), null, null);
                return new ConnectionDetailsMapper(resources);
            }
            case 23: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                ClassReflectionFactory reflection = ClassReflection.factory;
                // Reads ConnectionDetailsParams at parameter index 0, so whoever resolves the
                // state holder must supply them, as case 26 does. Only their connectionId reaches
                // the state holder.
                ConnectionDetailsParams params = (ConnectionDetailsParams) parameters.get(0, reflection.getOrCreateKotlinClass(ConnectionDetailsParams.class));
                // The work scope comes from ScopeExt.lifecycleOrNewScope applied to the DI scope
                // itself.
                WorkScope workScope = ScopeExt.lifecycleOrNewScope(scope);
                CoroutinesPlugin coroutinesPlugin = (CoroutinesPlugin) scope.get(reflection.getOrCreateKotlinClass(CoroutinesPlugin.class), null, null);
                ConnectionDetailsMapper mapper = (ConnectionDetailsMapper) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsMapper.class), null, null);
                String connectionId = params.connectionId;
                return new ConnectionDetailsStateHolder(workScope, coroutinesPlugin, mapper, connectionId);
            }
            case 24: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                ClassReflectionFactory reflection = ClassReflection.factory;
                // The load handler is built from a connections interactor and a settings
                // interactor, and it takes no parameters.
                ConnectionsInteractor connectionsInteractor = (ConnectionsInteractor) scope.get(reflection.getOrCreateKotlinClass(ConnectionsInteractor.class), null, null);
                SettingsInteractor settingsInteractor = (SettingsInteractor) scope.get(reflection.getOrCreateKotlinClass(SettingsInteractor.class), null, null);
                return new ConnectionDetailsLoadDataCommandHandler(connectionsInteractor, settingsInteractor);
            }
            case 25: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                // The revoke handler needs only the revoke interactor.
                ConnectionRevokeInteractor revokeInteractor = (ConnectionRevokeInteractor) scope.get(ClassReflection.factory.getOrCreateKotlinClass(ConnectionRevokeInteractor.class), null, null);
                return new ConnectionDetailsRevokeCommandHandler(revokeInteractor);
            }
            case 26: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                ClassReflectionFactory reflection = ClassReflection.factory;
                ConnectionDetailsParams params = (ConnectionDetailsParams) parameters.get(0, reflection.getOrCreateKotlinClass(ConnectionDetailsParams.class));
                // The store gets both command handlers in a fixed-size list from Arrays.asList,
                // with load first and revoke second.
                List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsLoadDataCommandHandler.class),
                        null, null), (CommandHandler) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsRevokeCommandHandler.class), null, null)});
                Object[] args = {params};
                ConnectionDetailsMapper mapper = (ConnectionDetailsMapper) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsMapper.class), null, null);
                // The params received here are forwarded with parametersOf, so the state holder
                // factory in case 23 can read them at index 0.
                ConnectionDetailsStateHolder stateHolder = (ConnectionDetailsStateHolder) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsStateHolder.class), null, CommonKt.parametersOf(args));
                String connectionId = params.connectionId;
                return new ConnectionDetailsStore(mapper, stateHolder, handlers, connectionId);
            }
            case 27: {
                DiScope scope = (DiScope) p1;
                // The view model forwards its ConnectionDetailsParams when it resolves the store,
                // and the store forwards them again to the state holder. This forms a chain from
                // case 27 to case 26 to case 23, with the mapper from case 22 and the handlers
                // from cases 24 and 25.
                Object[] args = new Object[1];
                Parameters parameters = (Parameters) p2;
                ClassReflectionFactory reflection = ClassReflection.factory;
                args[0] = (ConnectionDetailsParams) parameters.get(0, reflection.getOrCreateKotlinClass(ConnectionDetailsParams.class));
                KotlinClassRef storeClass = reflection.getOrCreateKotlinClass(ConnectionDetailsStore.class);
                // getClass acts only as a null check on the scope before it is used.
                scope.getClass();
                ConnectionDetailsStore store = (ConnectionDetailsStore) scope.get(storeClass, null, CommonKt.parametersOf(args));
                DetailsRouter router = (DetailsRouter) scope.get(reflection.getOrCreateKotlinClass(DetailsRouter.class), null, null);
                ConnectionDetailsMapper mapper = (ConnectionDetailsMapper) scope.get(reflection.getOrCreateKotlinClass(ConnectionDetailsMapper.class), null, null);
                ConnectionsEventBus eventBus = (ConnectionsEventBus) scope.get(reflection.getOrCreateKotlinClass(ConnectionsEventBus.class), null, null);
                return new ConnectionDetailsViewModel(router, mapper, store, eventBus);
            }
            case 28: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                EditResources resources = (EditResources) scope.get(ClassReflection.factory.getOrCreateKotlinClass(EditResources.class), null, null);
                // Builds the edit mapper from the resolved EditResources, ignoring the parameters.
                return new ConnectionEditMapper(resources);
            }
            default: {
                DiScope scope = (DiScope) p1;
                Parameters parameters = (Parameters) p2;
                ClassReflectionFactory reflection = ClassReflection.factory;
                // Reads ConnectionEditParams at index 0 and passes on only the ConnectionInfo they
                // carry. The work scope and the mapper are resolved the same way as for the
                // details state holder in case 23.
                ConnectionEditParams params = (ConnectionEditParams) parameters.get(0, reflection.getOrCreateKotlinClass(ConnectionEditParams.class));
                WorkScope workScope = ScopeExt.lifecycleOrNewScope(scope);
                CoroutinesPlugin coroutinesPlugin = (CoroutinesPlugin) scope.get(reflection.getOrCreateKotlinClass(CoroutinesPlugin.class), null, null);
                ConnectionEditMapper mapper = (ConnectionEditMapper) scope.get(reflection.getOrCreateKotlinClass(ConnectionEditMapper.class), null, null);
                ConnectionInfo connection = params.connection;
                return new ConnectionEditStateHolder(workScope, coroutinesPlugin, mapper, connection);
            }
        }
    }

    /**
     * The first argument is ignored, so this behaves exactly like the one-argument constructor
     * with the same switchId.
     */
    public LambdaSwitch(int unused, int switchId) {
        this.switchId = switchId;
    }
}
