/*
 * Models paywall v3 view-model events as two final classes without fields, so a receiver can
 * distinguish them only by type.
 */
package ru.obletro.byair.features.paywallv3;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

public interface PaywallV3Destination extends ViewModelEvent {

  @StabilityInferred(parameters = 1)
  final class PaywallV3Option implements PaywallV3Destination {
  }

  @StabilityInferred(parameters = 1)
  final class PaywallV3Alternative implements PaywallV3Destination {
  }

}
