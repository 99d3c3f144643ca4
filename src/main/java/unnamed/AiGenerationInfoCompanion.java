/*
 * Hands out the shared AiGenerationInfoSerializer instance, typed as gqa, from serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AiGenerationInfoCompanion {

  @NotNull
  public final gqa serializer() {
    return AiGenerationInfoSerializer.INSTANCE;
  }
}
