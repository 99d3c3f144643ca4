/*
 * Bundles an items list, a feature-flag store, a flow holder and a debug logger into one marker
 * object, with fields fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ComponentDependencies implements SpecialMarker {
   /**
    * Raw ArrayList with no element type, stored as passed in by the constructor.
    */
   @NotNull
   public final ArrayList items;
   @NotNull
   public final FeatureFlagStore config;
   @NotNull
   public final FlowHolder2 settings;
   @NotNull
   public final DebugLogger scheduler;

   public ComponentDependencies(@NotNull ArrayList items, @NotNull FeatureFlagStore config, @NotNull FlowHolder2 settings, @NotNull DebugLogger scheduler) {
      super();
      this.items = items;
      this.config = config;
      this.settings = settings;
      this.scheduler = scheduler;
   }
}
