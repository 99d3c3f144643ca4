/*
 * Declares the sealed command type for the onboarding store's handlers.
 */
package ru.obletro.byair.features.onboarding.store.commands

internal sealed interface OnboardingStoreCommand
