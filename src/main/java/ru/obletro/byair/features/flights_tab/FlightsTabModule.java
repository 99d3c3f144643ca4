package ru.obletro.byair.features.flights_tab;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightsTabComponent;
import unnamed.FlightsTabComponentDefinition;
import unnamed.FlightsTabModuleDeclaration;
import unnamed.ModuleDeclarations;
import unnamed.jw9;
import unnamed.pd1;
import unnamed.qsa;
import unnamed.tr6;
import unnamed.xv7;

/**
 * Holds the flights tab module, which adds a component registration on top of the feature's own
 * declarations.
 */
public final class FlightsTabModule {

    @NotNull
    public static final xv7 module;

    static {
        xv7 featureModule = new xv7(0);
        // Feature declarations go in first; the component registration follows on the same module.
        ModuleDeclarations.declare(featureModule, new FlightsTabModuleDeclaration(1));
        FlightsTabComponentDefinition componentDefinition = new FlightsTabComponentDefinition(3);
        // The component is registered with the Singleton kind.
        tr6 componentKind = tr6.Singleton;
        // The list passed alongside the primary type is empty.
        List emptyList = CollectionsKt.emptyList();
        KClass primaryType = Reflection.getOrCreateKotlinClass(FlightsTabComponent.class);
        // Registered before the field is assigned, so the published module always includes the
        // component.
        featureModule.a(new qsa<>(new pd1<>(jw9.e, primaryType, null, componentDefinition, componentKind, emptyList)));
        Unit unit = Unit.INSTANCE;
        module = featureModule;
    }
}
