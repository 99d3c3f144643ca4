package ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.AddFlightSubscriberFunction;
import unnamed.ModuleFactory;
import unnamed.KoinModule;

/**
 * Static Koin module for adding a subscriber, built once on first access.
 */
public final class AddFlightSubscriberModule {
    @NotNull
    public static final KoinModule module = ModuleFactory.create(new AddFlightSubscriberFunction(0));
}
