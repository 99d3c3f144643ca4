/*
 * Runs one of many small behaviors, picked by the index given to the constructor, on each invoke.
 * The cases register scoped definitions, build gradient modifiers, draw fills, set layer
 * properties, fill a value history, look up runtime types and pull keys from flight tab items.
 * Each case casts the argument to the type it expects, so the wrong argument type for an index
 * throws ClassCastException. Any index not matched by a case, including negatives and values above
 * 28, runs the default branch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.auto_import_flights_via_email.sub_features.edit_email.store.commands.EditAutoImportFlightsEmailRemoveEmailCommandHandler;
import ru.obletro.byair.features.auto_import_flights_via_email.sub_features.edit_email.store.commands.EditAutoImportFlightsEmailUpdatePurposeCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchFlightsCommandHandler;

/**
 * Several one-argument lambdas, chosen by the case index.
 */
public final class MultiLambda2 implements Function1 {

    /**
     * Set once at construction and never changed, so an instance always runs the same branch.
     */
    private final int caseIndex;

    public MultiLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 3, 10, 22 and 23 ignore the argument and return Unit.
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 20 return true for any argument.
                return Boolean.TRUE;
            case 2:
                {
                    // Scoped definitions of the edit-email scope.
                    ScopeBuilder scope = (ScopeBuilder) o;
                    // Each definition here uses the scope's qualifier, the Scoped kind and an
                    // empty secondary type list. Only the registered type and the
                    // EditEmailScopeLambdas index, 20 to 25, differ between them.
                    EditEmailScopeLambdas storeDefinition = new EditEmailScopeLambdas(20, (byte) 0);
                    ScopeQualifier qualifier = scope.scopeQualifier;
                    DefinitionKind kind = DefinitionKind.Scoped;
                    EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
                    TypeFactory types = ReflectionTypeFactory.factory;
                    DefinitionSpec storeSpec = new DefinitionSpec(qualifier, types.typeOf(EditEmailStore.class), null,
                            storeDefinition, kind, secondaryTypes);
                    ModuleBuilder module = scope.module;
                    // Registration order is store, reducer, init handler, update-purpose handler,
                    // remove-email handler, then events handler.
                    module.addFactory(new ScopedFactory(storeSpec));
                    EditEmailScopeLambdas reducerDefinition = new EditEmailScopeLambdas(21, (byte) 0);
                    DefinitionSpec reducerSpec = new DefinitionSpec(qualifier, types.typeOf(EditEmailStateReducer.class),
                            null, reducerDefinition, kind, secondaryTypes);
                    module.addFactory(new ScopedFactory(reducerSpec));
                    EditEmailScopeLambdas initDefinition = new EditEmailScopeLambdas(22, (byte) 0);
                    DefinitionSpec initSpec = new DefinitionSpec(qualifier, types.typeOf(EditEmailInitCommandHandler.class),
                            null, initDefinition, kind, secondaryTypes);
                    module.addFactory(new ScopedFactory(initSpec));
                    EditEmailScopeLambdas updatePurposeDefinition = new EditEmailScopeLambdas(23, (byte) 0);
                    DefinitionSpec updatePurposeSpec = new DefinitionSpec(qualifier,
                            types.typeOf(EditAutoImportFlightsEmailUpdatePurposeCommandHandler.class), null,
                            updatePurposeDefinition, kind, secondaryTypes);
                    module.addFactory(new ScopedFactory(updatePurposeSpec));
                    EditEmailScopeLambdas removeEmailDefinition = new EditEmailScopeLambdas(24, (byte) 0);
                    DefinitionSpec removeEmailSpec = new DefinitionSpec(qualifier,
                            types.typeOf(EditAutoImportFlightsEmailRemoveEmailCommandHandler.class), null,
                            removeEmailDefinition, kind, secondaryTypes);
                    module.addFactory(new ScopedFactory(removeEmailSpec));
                    EditEmailScopeLambdas eventsDefinition = new EditEmailScopeLambdas(25, (byte) 0);
                    // The events handler goes through ScopedRegistration.declare instead of a
                    // direct addFactory call.
                    ScopedRegistration.declare(new DefinitionSpec(qualifier, types.typeOf(EditEmailEventsHandler.class),
                            null, eventsDefinition, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 3:
                return Unit.INSTANCE;
            case 4:
                {
                    DensityHolder holder = (DensityHolder) o;
                    PainterCompanion companion = Painter.Companion;
                    Pair[] pairs = new Pair[3];
                    // Stops keep the base color from 0.0 through 0.7, then shift to the accent
                    // color at 1.0. The brush extent is the float held in the low 32 bits of the
                    // packed density value.
                    long baseColor = Colors.BASE_COLOR;
                    pairs[0] = new Pair<>(0.0F, new ColorValue(baseColor));
                    pairs[1] = new Pair<>(0.7F, new ColorValue(baseColor));
                    pairs[2] = new Pair<>(1.0F, new ColorValue(Colors.ACCENT_COLOR));
                    GradientBrush brush = PainterCompanion.fromPairsWithMax(companion, pairs,
                            Float.intBitsToFloat((int) (holder.densityProvider.getPackedValue() & 0xffffffffL)), 8);
                    // The ChartModifier's second argument is 1 here, 0 in case 5 and 2 in case 13.
                    return holder.createModifier(new ChartModifier(brush, 1));
                }
            case 5:
                {
                    DensityHolder holder = (DensityHolder) o;
                    PainterCompanion companion = Painter.Companion;
                    Pair[] pairs = new Pair[5];
                    long baseColor = Colors.BASE_COLOR;
                    // Alpha rises from 0.1 to full by 0.3, stays full through 0.8, and falls back
                    // to 0.1 at 1.0, so both ends fade.
                    pairs[0] = new Pair<>(0.0F, new ColorValue(ColorValue.withAlpha(0.1F, baseColor)));
                    pairs[1] = new Pair<>(0.3F, new ColorValue(ColorValue.withAlpha(1.0F, baseColor)));
                    pairs[2] = new Pair<>(0.5F, new ColorValue(ColorValue.withAlpha(1.0F, baseColor)));
                    pairs[3] = new Pair<>(0.8F, new ColorValue(ColorValue.withAlpha(1.0F, baseColor)));
                    pairs[4] = new Pair<>(1.0F, new ColorValue(ColorValue.withAlpha(0.1F, baseColor)));
                    GradientBrush brush = PainterCompanion.fromPairsWithMax(companion, pairs,
                            Float.intBitsToFloat((int) (holder.densityProvider.getPackedValue() & 0xffffffffL)), 8);
                    return holder.createModifier(new ChartModifier(brush, 0));
                }
            case 6:
                {
                    // The cast only checks the argument type. The result is the KClass of the
                    // argument's runtime class, which may be a subclass; case 9 does the same for
                    // ClassHolder.
                    Class type = ((BaggageTypeChipsKey) o).getClass();
                    return ReflectionTypeFactory.factory.typeOf(type);
                }
            case 7:
                // Returns whatever getId yields, unchanged.
                return ((IdProvider) o).getId();
            case 8:
                {
                    ValueHistory valueHistory = (ValueHistory) o;
                    valueHistory.capacity = 2000;
                    valueHistory.addSample(1.0F, 440);
                    Float value = 0.3F;
                    // The same boxed 0.3 is reused for the last two samples.
                    valueHistory.addSample(value, 1250);
                    valueHistory.addSample(value, 1375);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Class type = ((ClassHolder) o).getClass();
                    return ReflectionTypeFactory.factory.typeOf(type);
                }
            case 10:
                return Unit.INSTANCE;
            case 11:
                {
                    DrawContext drawContext = (DrawContext) o;
                    // beginFrame is called before the rect is drawn; the fill is the base color at
                    // 20% alpha.
                    drawContext.beginFrame();
                    DrawScope2.drawRect(drawContext, ColorValue.withAlpha(0.2F, Colors.BASE_COLOR), 0L, 0L, 0.0F, null, 126);
                    return Unit.INSTANCE;
                }
            case 12:
                // Wraps case 11 as the draw lambda, so the resulting modifier paints the
                // translucent base-color fill.
                return ((DensityHolder) o).createModifier(new MultiLambda2(11));
            case 13:
                {
                    DensityHolder holder = (DensityHolder) o;
                    PainterCompanion companion = Painter.Companion;
                    Pair[] pairs = new Pair[3];
                    long baseColor = Colors.BASE_COLOR;
                    // Alpha falls from full at 0.0 to 0.7 at 0.3, and is fully transparent from
                    // 0.6 to the end.
                    pairs[0] = new Pair<>(0.0F, new ColorValue(ColorValue.withAlpha(1.0F, baseColor)));
                    pairs[1] = new Pair<>(0.3F, new ColorValue(ColorValue.withAlpha(0.7F, baseColor)));
                    pairs[2] = new Pair<>(0.6F, new ColorValue(ColorValue.withAlpha(0.0F, baseColor)));
                    GradientBrush brush = PainterCompanion.fromPairsWithMax(companion, pairs,
                            Float.intBitsToFloat((int) (0xffffffffL & holder.densityProvider.getPackedValue())), 8);
                    return holder.createModifier(new ChartModifier(brush, 2));
                }
            case 14:
                // Cases 14 and 15 ignore the argument and return an empty string.
                return "";
            case 15:
                return "";
            case 16:
                {
                    DrawContext drawContext = (DrawContext) o;
                    drawContext.beginFrame();
                    DrawScope2.drawBrushRect(drawContext, DefaultBrush.INSTANCE, 0L, 0L, 0.0F, null, null, 9, 62);
                    return Unit.INSTANCE;
                }
            case 17:
                ((LayerScope) o).setLayerMode(1);
                return Unit.INSTANCE;
            case 18:
                ((LayerScope) o).setScale(0.8F);
                return Unit.INSTANCE;
            case 19:
                // True only when FlightStatusKt.isOverridden reports false for the event.
                return !FlightStatusKt.isOverridden((FlightEvent) o);
            case 20:
                return Boolean.TRUE;
            case 21:
                ((LayerScope) o).setRotation(90.0F);
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Cases 24 to 28 and the default each return a different key of the item, using
                // the handler's static key functions.
                return FlightsTabSearchFlightsCommandHandler.firstKeyOf((FlightsTabItem) o);
            case 25:
                return FlightsTabSearchFlightsCommandHandler.secondKeyOf((FlightsTabItem) o);
            case 26:
                return FlightsTabSearchFlightsCommandHandler.thirdKeyOf((FlightsTabItem) o);
            case 27:
                return FlightsTabSearchFlightsCommandHandler.fourthKeyOf((FlightsTabItem) o);
            case 28:
                return FlightsTabSearchFlightsCommandHandler.fifthKeyOf((FlightsTabItem) o);
            default:
                return FlightsTabSearchFlightsCommandHandler.sixthKeyOf((FlightsTabItem) o);
        }
    }
}
