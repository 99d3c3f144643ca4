/*
 * Offers a single static Koin module, created on class initialization, with definitions declared
 * by the given function object.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

import unnamed.AddFlightSubscriberFunction;

public final class AddFlightSubscriberModule {
    @NotNull
    public static final Module module = ModuleDSLKt.module(false, new AddFlightSubscriberFunction(0));
}
