/*
 * Builds the flights tab Koin module once at class initialization. A declaration object registers
 * its definitions first, and then a singleton definition for FlightsTabLastSelectedDateUseCase is
 * added directly in the root scope.
 */
package ru.obletro.byair.features.flights_tab;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightsTabLastSelectedDateUseCase;
import unnamed.FlightsTabComponentDefinition;
import unnamed.FlightsTabModuleDeclaration;

public final class FlightsTabModule {

    @NotNull
    public static final Module module;

    static {
        Module featureModule = new Module(false);
        new FlightsTabModuleDeclaration().invoke(featureModule);
        // The definition function Koin calls to create the use case when it is first resolved.
        FlightsTabComponentDefinition componentDefinition = new FlightsTabComponentDefinition();
        Kind componentKind = Kind.Singleton;
        // With no secondary types, the instance can be resolved only by its primary class.
        List emptyList = CollectionsKt.emptyList();
        KClass primaryType = Reflection.getOrCreateKotlinClass(FlightsTabLastSelectedDateUseCase.class);
        // The null qualifier binds the definition under the bare type. SingleInstanceFactory
        // builds the instance once and reuses it, and indexPrimaryType makes it available under
        // that type in this module.
        featureModule.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), primaryType, null, componentDefinition, componentKind, emptyList)));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
