/*
 * Declares an empty sealed marker interface typing this store's commands.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport.store.commands

internal sealed interface AirportTransportStoreCommand
