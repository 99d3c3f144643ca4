/*
 * Declares the map feature's commands; the only one requests a subscription to map data.
 */
package ru.obletro.byair.features.foldable_map.store.commands

internal sealed interface FoldableMapCommand {

  class SubscribeToMapData : FoldableMapCommand
}
