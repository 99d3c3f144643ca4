/*
 * Works as a function whose behaviour depends on the variant field. Variant 0 takes a scope
 * declaration, registers five definitions into that declaration's module and returns Unit. Any
 * other variant passes a TextFieldPreparedSelection to TextFieldKeyInput.h and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapVm;
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler;

public final class AirportMapDiModule implements Function1 {
    /**
     * Only 0 selects the registration branch, and every other value, negative ones included, takes
     * the text-field branch.
     */
    public final int variant;

    public AirportMapDiModule(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Registers the scoped definitions of the new airport map screen.
                ScopeDeclaration module = (ScopeDeclaration) obj;
                // All five definitions below go into this same module under the declaration's
                // scope qualifier, so they share one scope.
                DiModule target = module.module;
                // Each definition has a null qualifier, the Scoped kind and an empty list as its
                // last argument, and differs only in its class and its numbered definitions
                // argument.
                target.register(new ScopedFactory<>(new DefinitionSpec<>(module.scopeQualifier, Reflection.getOrCreateKotlinClass(NewAirportMapComponent.class), null, new ComponentDefinitions(4), DefinitionKind.Scoped, CollectionsKt.emptyList())));
                ScopeQualifier scopeQualifier = module.scopeQualifier;
                DefinitionKind kind = DefinitionKind.Scoped;
                target.register(new ScopedFactory<>(new DefinitionSpec<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NewAirportMapVm.class), null, new ViewModelDefinitions(2), kind, CollectionsKt.emptyList())));
                DefinitionSpec<?> factory = new DefinitionSpec<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NewAirportMapService.class), null, new ServiceDefinitions(2), kind, CollectionsKt.emptyList());
                target.register(new ScopedFactory<>(factory));
                DefinitionSpec<?> factory2 = new DefinitionSpec<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NewAirportMapLoadDataCommandHandler.class), null, new CommandHandlerDefinitions(4), kind, CollectionsKt.emptyList());
                target.register(new ScopedFactory<>(factory2));
                DefinitionSpec<?> factory3 = new DefinitionSpec<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NewAirportMapSupport.class), null, new SupportDefinitions(3), kind, CollectionsKt.emptyList());
                // The fifth definition is handed to DefinitionRegistrar.registerScoped rather than
                // passed to target.register directly.
                DefinitionRegistrar.registerScoped(factory3, target);
                return Unit.INSTANCE;
            default:
                // The argument here must be a TextFieldPreparedSelection, or the cast throws
                // ClassCastException.
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
        }
    }
}
