/*
 * Declares a log tag constant that only this file can see.
 */
package ru.obletro.byair.features.foldable_map.store.commands

private const val LogSource = "SubscribeToMapData"
