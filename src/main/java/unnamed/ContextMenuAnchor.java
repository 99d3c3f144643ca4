/*
 * Positions a context menu relative to an anchor held in menu state, shifted by a fixed packed
 * offset. Its bounds are a zero-size rectangle at that position.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ContextMenuAnchor implements ContextMenuPositionProvider {
 public final ContextMenuState anchorState;
 public final long offset;

 public ContextMenuAnchor(ContextMenuState anchorState, long offset) {
  this.anchorState = anchorState;
  this.offset = offset;
 }

 @Override
 public final MenuStatus status() {
  return MenuStates.statusOf(anchorState);
 }

 @Override
 public final long position(Timeline2 coordinates) {
  Timeline2 anchor = (Timeline2) anchorState.anchor.getValue();
  // The anchor exists only after it has been placed. Asking for a position earlier reports
  // illegalState and then throws, so the method never continues with a null anchor.
  if (anchor == null) {
   Errors.illegalState("Tried to open context menu before the anchor was placed.");
   throw new KotlinNothingValueException();
  }
  return coordinates.mixWith(anchor, offset);
 }

 @Override
 public final FloatRect bounds(Timeline2 coordinates) {
  return DispatcherUtils.rectAt(position(coordinates), 0L);
 }
}
