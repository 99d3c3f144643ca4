/*
 * Packs many two-argument functions into one class, with caseIndex picking the body each instance
 * runs. Cases 0 to 11 take a TransformSource scope and turn text-style values into saveable forms:
 * wrapper values are unwrapped, and composite values become fixed-position lists where each field
 * goes through StateCodecs.encode with its own codec. Cases 12 onward take a KoinScope and a
 * KoinParametersHolder and build one object each, pulling dependencies from the scope with resolve
 * and positional arguments from the parameters holder. Several factories ask the scope for objects
 * built by other cases here, forwarding arguments through AppTheme2.paramsOf, so the store and
 * view model cases rely on the state machine, handler and config cases being registered in the
 * same scope. Arguments are cast without checks, so passing types that do not match the case
 * throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import pkg.commands.SearchAirportGateFilterGatesCommandHandler;

import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsListenFavoritesCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsListenStateMachineCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsLoadHistoryCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsSearchCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsToggleFavoriteCommandHandler;

public final class FactoryDispatcher2 implements Function2 {
   /**
    * Selects the switch branch in invoke and stays fixed for the instance's lifetime; any value
    * above 28 runs the default flight-part view model factory.
    */
   public final int caseIndex;

   public FactoryDispatcher2(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Casts both arguments to the types the selected case expects and returns that case's single
    * result object.
    */
   public Object invoke(Object first, Object second) {
      Object result;
      switch(this.caseIndex) {
         case 0: {
            TransformSource scope = (TransformSource)first;
            List items = ((LanguageList)second).items;
            // Sized to the input so a list of n locales fills without regrowth; an empty language
            // list yields an empty list.
            ArrayList encoded = new ArrayList(items.size());
            int size = items.size();

            for(int index = 0; index < size; ++index) {
               // Each locale is encoded with the same localeEntryCodec in input order, so position
               // i of the output matches item i.
               encoded.add(StateCodecs.encode((LocaleEntry)items.get(index), StateCodecs.localeEntryCodec, scope));
            }

            result = encoded;
            break;
         }
         case 1: {
            TransformSource scope = (TransformSource)first;
            // Saves a locale as the string from toLanguageTag on its platformLocale; the scope is
            // not consulted.
            result = ((LocaleEntry)second).platformLocale.toLanguageTag();
            break;
         }
         case 2: {
            TransformSource scope = (TransformSource)first;
            LineSpacing spacing = (LineSpacing)second;
            // The slot order offset, trim, mode defines the list's layout, so reordering changes
            // what each position holds.
            Object[] parts = new Object[3];
            float offset = spacing.offset;
            // Raw primitives are boxed into their value types first so each is encoded by the
            // codec written for that type.
            parts[0] = StateCodecs.encode(new SpacingOffset(offset), StateCodecs.spacingOffsetCodec, scope);
            int trim = spacing.trim;
            parts[1] = StateCodecs.encode(new SpacingTrim(trim), StateCodecs.spacingTrimCodec, scope);
            int mode = spacing.mode;
            parts[2] = StateCodecs.encode(new SpacingMode(mode), StateCodecs.spacingModeCodec, scope);
            result = ListFactory.of(parts);
            break;
         }
         case 3: {
            TransformSource scope = (TransformSource)first;
            // Cases 3 to 5 save a single wrapper by returning the primitive value it holds.
            result = ((SpacingOffset)second).value;
            break;
         }
         case 4: {
            TransformSource scope = (TransformSource)first;
            result = ((SpacingTrim)second).value;
            break;
         }
         case 5: {
            TransformSource scope = (TransformSource)first;
            result = ((SpacingMode)second).value;
            break;
         }
         case 6: {
            TransformSource scope = (TransformSource)first;
            // Cases 6 and 8 return whatever the wrapper gives back from unwrap or unbox, with no
            // encoding.
            result = ((WrappedValue)second).unwrap();
            break;
         }
         case 7: {
            TransformSource scope = (TransformSource)first;
            ErrorEntry entry = (ErrorEntry)second;
            // Nine slots: progress, direction, cached value, indent, style, line spacing, break
            // mode, hyphen mode and motion, always in this order.
            Object[] parts = new Object[9];
            int progress = entry.progress;
            // Each int or long field is boxed in its value type first, while indent, style, line
            // spacing and motion are encoded as stored.
            parts[0] = StateCodecs.encode(new ProgressBlock(progress), StateCodecs.progressCodec, scope);
            int direction = entry.direction;
            parts[1] = StateCodecs.encode(new DirectionValue(direction), StateCodecs.directionCodec, scope);
            long cached = entry.cached;
            parts[2] = StateCodecs.encode(new CachedValue(cached), StateCodecs.cachedValueCodec, scope);
            IndentSpec indent = entry.indent;
            IndentSpec defaultIndent = IndentSpec.DEFAULT;
            parts[3] = StateCodecs.encode(indent, StateCodecs.indentCodec, scope);
            // Style, break mode and motion are encoded with modifiers from ComposeHelpers2 instead
            // of StateCodecs codecs.
            parts[4] = StateCodecs.encode(entry.style, ComposeHelpers2.lightColorModifier, scope);
            LineSpacing lineSpacing = entry.lineSpacing;
            LineSpacing defaultSpacing = LineSpacing.DEFAULT;
            parts[5] = StateCodecs.encode(lineSpacing, StateCodecs.lineSpacingCodec, scope);
            int breakMode = entry.breakMode;
            parts[6] = StateCodecs.encode(new BreakMode(breakMode), ComposeHelpers2.primaryColorModifier, scope);
            int hyphenMode = entry.hyphenMode;
            parts[7] = StateCodecs.encode(new HyphenMode(hyphenMode), StateCodecs.hyphenModeCodec, scope);
            parts[8] = StateCodecs.encode(entry.motion, ComposeHelpers2.secondaryColorModifier, scope);
            result = ListFactory.of(parts);
            break;
         }
         case 8: {
            TransformSource scope = (TransformSource)first;
            // Same pattern as case 6, through unbox.
            result = ((BoxedValue)second).unbox();
            break;
         }
         case 9: {
            TransformSource scope = (TransformSource)first;
            SpanStyleMerger style = (SpanStyleMerger)second;
            // Fourteen slots in a fixed layout; for example slot 1 holds the encoded size and slot
            // 11 the encoded background.
            Object[] parts = new Object[14];
            // Color comes from packedValue on colorSource and is wrapped as a ColorValue before
            // encoding.
            long color = style.colorSource.packedValue();
            ColorValue colorValue = new ColorValue(color);
            DualFunctionAdapter colorCodec = StateCodecs.colorCodec;
            parts[0] = StateCodecs.encode(colorValue, colorCodec, scope);
            long size = style.size;
            CachedValue sizeValue = new CachedValue(size);
            // The cached-value codec serves both size (slot 1) and spacing (slot 7), and
            // colorCodec both color (slot 0) and background (slot 11).
            DualFunctionAdapter cachedCodec = StateCodecs.cachedValueCodec;
            parts[1] = StateCodecs.encode(sizeValue, cachedCodec, scope);
            WeightValue weight = style.weight;
            WeightValue defaultWeight = WeightValue.DEFAULT;
            parts[2] = StateCodecs.encode(weight, StateCodecs.weightCodec, scope);
            parts[3] = StateCodecs.encode(style.variant, StateCodecs.variantCodec, scope);
            parts[4] = StateCodecs.encode(style.synthesis, StateCodecs.synthesisCodec, scope);
            // Slot 5 is always the constant -1 and slot 6 stores featureSettings as is, without a
            // codec.
            parts[5] = Integer.valueOf(-1);
            parts[6] = style.featureSettings;
            long spacing = style.spacing;
            parts[7] = StateCodecs.encode(new CachedValue(spacing), cachedCodec, scope);
            parts[8] = StateCodecs.encode(style.shift, StateCodecs.shiftCodec, scope);
            parts[9] = StateCodecs.encode(style.transform, StateCodecs.transformCodec, scope);
            LanguageList languages = style.languages;
            LanguageList defaultLanguages = LanguageList.DEFAULT;
            parts[10] = StateCodecs.encode(languages, StateCodecs.languageListCodec, scope);
            long background = style.background;
            parts[11] = StateCodecs.encode(new ColorValue(background), colorCodec, scope);
            parts[12] = StateCodecs.encode(style.decoration, StateCodecs.decorationCodec, scope);
            ShadowSpec shadow = style.shadow;
            ShadowSpec defaultShadow = ShadowSpec.DEFAULT;
            parts[13] = StateCodecs.encode(shadow, StateCodecs.shadowCodec, scope);
            result = ListFactory.of(parts);
            break;
         }
         case 10: {
            TransformSource scope = (TransformSource)first;
            ProviderResult styles = (ProviderResult)second;
            // Four style variants share one spanStyleCodec, in the order primary, focused,
            // hovered, pressed.
            Object[] parts = new Object[4];
            SpanStyleMerger primary = styles.primary;
            NestedCodec styleCodec = StateCodecs.spanStyleCodec;
            parts[0] = StateCodecs.encode(primary, styleCodec, scope);
            parts[1] = StateCodecs.encode(styles.focused, styleCodec, scope);
            parts[2] = StateCodecs.encode(styles.hovered, styleCodec, scope);
            parts[3] = StateCodecs.encode(styles.pressed, styleCodec, scope);
            result = ListFactory.of(parts);
            break;
         }
         case 11: {
            TransformSource scope = (TransformSource)first;
            // Saves the swipe state as a snapshot of its maxOffset.
            result = ((SwipeState2)second).maxOffset.snapshot();
            break;
         }
         case 12: {
            // From here on, the first argument is the scope to resolve from and the second holds
            // positional creation parameters.
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            // Built with no dependencies; the scope and parameters are not used.
            result = new GateFilterStateHolder();
            break;
         }
         case 13: {
            KoinScope scope = (KoinScope)first;
            Object[] args = new Object[1];
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // The route is the first positional parameter; it is read once and passed both to the
            // store lookup and to the view model.
            FlightRouteInfo route = (FlightRouteInfo)params.elementAt(0, reflection.classOf(FlightRouteInfo.class));
            args[0] = route;
            ClassRef storeType = reflection.classOf(GateFilterStore.class);
            // The store is resolved with the route as its only parameter, matching case 16, which
            // reads the route from position 0.
            GateFilterStore store = (GateFilterStore)scope.resolve(storeType, null, AppTheme2.paramsOf(args));
            // Holder and details state take no parameters; if the scope returns one shared holder,
            // the view model, state machine and store all see the same one.
            result = new GateFilterViewModel((FlightDetailsState)scope.resolve(reflection.classOf(FlightDetailsState.class), null, null),
                    (GateFilterStateHolder)scope.resolve(reflection.classOf(GateFilterStateHolder.class), null, null), store, route);
            break;
         }
         case 14: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            FlightRouteInfo route = (FlightRouteInfo)params.elementAt(0, reflection.classOf(FlightRouteInfo.class));
            // contextOf derives the state machine's context from the scope it is created in.
            result = new GateFilterStateMachine(AbstractFlowOperator.contextOf(scope),
                    (AppStartupTracker)scope.resolve(reflection.classOf(AppStartupTracker.class), null, null), route,
                    (GateFilterStateHolder)scope.resolve(reflection.classOf(GateFilterStateHolder.class), null, null));
            break;
         }
         case 15: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            result = new SearchAirportGateFilterGatesCommandHandler();
            break;
         }
         case 16: {
            KoinScope scope = (KoinScope)first;
            Object[] args = new Object[1];
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            FlightRouteInfo route = (FlightRouteInfo)params.elementAt(0, reflection.classOf(FlightRouteInfo.class));
            args[0] = route;
            // The gate filter store gets exactly one command handler, wrapped in an immutable
            // single-element list.
            List handlers = Collections.singletonList(scope.resolve(reflection.classOf(SearchAirportGateFilterGatesCommandHandler.class),
                    null, null));
            // The route is forwarded so the state machine factory in case 14 finds it at parameter
            // position 0.
            GateFilterStateMachine stateMachine = (GateFilterStateMachine)scope.resolve(reflection.classOf(GateFilterStateMachine.class), null, AppTheme2.paramsOf(args));
            result = new GateFilterStore(route, (GateFilterStateHolder)scope.resolve(reflection.classOf(GateFilterStateHolder.class), null, null), stateMachine, handlers);
            break;
         }
         case 17: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            result = new SearchAirportsResultChannel();
            break;
         }
         case 18: {
            KoinScope scope = (KoinScope)first;
            Object[] args = new Object[1];
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // The search parameters are only forwarded to the state machine lookup; the store
            // itself does not receive them.
            args[0] = (SearchAirportsParams)params.elementAt(0, reflection.classOf(SearchAirportsParams.class));
            // Five handlers in fixed order: toggle favorite, listen favorites, listen state
            // machine, load history, search; Arrays.asList gives a fixed-size list backed by this
            // array.
            List handlers = Arrays.asList(new RequestHandler2[]{(RequestHandler2)scope.resolve(reflection.classOf(SearchAirportsToggleFavoriteCommandHandler.class), null, null),
                    (RequestHandler2)scope.resolve(reflection.classOf(SearchAirportsListenFavoritesCommandHandler.class), null, null),
                    (RequestHandler2)scope.resolve(reflection.classOf(SearchAirportsListenStateMachineCommandHandler.class), null, null),
                    (RequestHandler2)scope.resolve(reflection.classOf(SearchAirportsLoadHistoryCommandHandler.class), null, null),
                    (RequestHandler2)scope.resolve(reflection.classOf(SearchAirportsSearchCommandHandler.class), null, null)});
            SearchAirportsStateMachine stateMachine = (SearchAirportsStateMachine)scope.resolve(reflection.classOf(SearchAirportsStateMachine.class), null, AppTheme2.paramsOf(args));
            result = new SearchAirportsStore((SearchAirportsConfig)scope.resolve(reflection.classOf(SearchAirportsConfig.class), null, null), stateMachine, handlers);
            break;
         }
         case 19: {
            KoinScope scope = (KoinScope)first;
            // The config wraps the departure status given as the first parameter.
            DepartureStatus status = (DepartureStatus)((KoinParametersHolder)second).elementAt(0, ReflectionTypeFactory.factory.classOf(DepartureStatus.class));
            result = new SearchAirportsConfig(status);
            break;
         }
         case 20: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            result = new SearchAirportsEventChannel();
            break;
         }
         case 21: {
            KoinScope scope = (KoinScope)first;
            Object[] args = new Object[1];
            Object[] configArgs = new Object[1];
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // The place list state's args supply both the config title and the whole object passed
            // on to the store.
            PlaceListState state = (PlaceListState)params.elementAt(0, reflection.classOf(PlaceListState.class));
            ClassRef configType = reflection.classOf(SearchAirportsConfig.class);
            configArgs[0] = state.getArgs().getTitle();
            // Config is resolved before the store, each with its own one-element parameter array.
            SearchAirportsConfig config = (SearchAirportsConfig)scope.resolve(configType, null, AppTheme2.paramsOf(configArgs));
            ClassRef storeType = reflection.classOf(SearchAirportsStore.class);
            args[0] = state.getArgs();
            SearchAirportsStore store = (SearchAirportsStore)scope.resolve(storeType, null, AppTheme2.paramsOf(args));
            // Router, repository and details state come from the scope without parameters.
            result = new SearchAirportsViewModel((FlightDetailsState)scope.resolve(reflection.classOf(FlightDetailsState.class), null, null), store, config,
                    (FlightRepository)scope.resolve(reflection.classOf(FlightRepository.class), null, null),
                    (SearchAirportsRouter)scope.resolve(reflection.classOf(SearchAirportsRouter.class), null, null));
            break;
         }
         case 22: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            SearchAirportsParams searchParams = (SearchAirportsParams)params.elementAt(0, reflection.classOf(SearchAirportsParams.class));
            // Besides the search parameters, the state machine depends on the config and the event
            // channel, which case 20 builds with no dependencies.
            result = new SearchAirportsStateMachine(AbstractFlowOperator.contextOf(scope),
                    (AppStartupTracker)scope.resolve(reflection.classOf(AppStartupTracker.class), null, null), searchParams,
                    (SearchAirportsConfig)scope.resolve(reflection.classOf(SearchAirportsConfig.class), null, null),
                    (SearchAirportsEventChannel)scope.resolve(reflection.classOf(SearchAirportsEventChannel.class), null, null));
            break;
         }
         case 23: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // Cases 23 to 27 build the five search command handlers listed in case 18, each from
            // scope-resolved dependencies only.
            result = new SearchAirportsToggleFavoriteCommandHandler(AbstractFlowOperator.contextOf(scope),
                    (FavoritesApi)scope.resolve(reflection.classOf(FavoritesApi.class), null, null),
                    (SettingsStore)scope.resolve(reflection.classOf(SettingsStore.class), null, null));
            break;
         }
         case 24: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            // Needs only the settings store, the same type the toggle handler in case 23 uses.
            result = new SearchAirportsListenFavoritesCommandHandler((SettingsStore)scope.resolve(ReflectionTypeFactory.factory.classOf(SettingsStore.class), null, null));
            break;
         }
         case 25: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            // Listens on the same event channel type that case 22 gives the state machine.
            result = new SearchAirportsListenStateMachineCommandHandler((SearchAirportsEventChannel)scope.resolve(ReflectionTypeFactory.factory.classOf(SearchAirportsEventChannel.class), null,
                    null));
            break;
         }
         case 26: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            result = new SearchAirportsLoadHistoryCommandHandler((RecentsViewModel)scope.resolve(reflection.classOf(RecentsViewModel.class), null,
                    null), (ComposeStateHolder)scope.resolve(reflection.classOf(ComposeStateHolder.class), null, null));
            break;
         }
         case 27: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            result = new SearchAirportsSearchCommandHandler((AirportSearchRequester)scope.resolve(ReflectionTypeFactory.factory.classOf(AirportSearchRequester.class), null, null));
            break;
         }
         case 28: {
            KoinScope scope = (KoinScope)first;
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // The reducer pairs the model from parameter position 0 with scope-provided localized
            // resources.
            ParcelableModel2 model = (ParcelableModel2)params.elementAt(0, reflection.classOf(ParcelableModel2.class));
            result = new SearchFlightPartReducer(model, (LocalizedResources)scope.resolve(reflection.classOf(LocalizedResources.class), null, null));
            break;
         }
         default: {
            KoinScope scope = (KoinScope)first;
            Object[] args = new Object[1];
            Object[] reducerArgs = new Object[1];
            KoinParametersHolder params = (KoinParametersHolder)second;
            KClassFactory reflection = ReflectionTypeFactory.factory;
            // Runs for every caseIndex above 28. The payload's page is passed separately to the
            // reducer and store lookups, and the payload itself goes to the view model.
            PagePayload payload = (PagePayload)params.elementAt(0, reflection.classOf(PagePayload.class));
            ClassRef reducerType = reflection.classOf(SearchFlightPartReducer.class);
            reducerArgs[0] = payload.getPage();
            // The reducer is resolved with the page at parameter position 0, where case 28 reads
            // its model.
            SearchFlightPartReducer reducer = (SearchFlightPartReducer)scope.resolve(reducerType, null, AppTheme2.paramsOf(reducerArgs));
            ClassRef storeType = reflection.classOf(SearchFlightPartStore.class);
            args[0] = payload.getPage();
            SearchFlightPartStore store = (SearchFlightPartStore)scope.resolve(storeType, null, AppTheme2.paramsOf(args));
            result = new SearchFlightPartViewModel((FlightDetailsState)scope.resolve(reflection.classOf(FlightDetailsState.class), null, null), reducer, store, payload);
         }
      }

      // Every branch assigns result exactly once before reaching here.
      return result;
   }
}
