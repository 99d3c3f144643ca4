/*
 * Tracks which segment of an ordered keyframe list covers a progress value, keeping the current
 * one so values inside it skip the search.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
  public Keyframe2 lastSegment = null;
  
  public float lastFraction = -1.0F;
  
  public final List segments;
  
  public Keyframe2 currentSegment;
  
  public KeyframeTrack(List paramList) {
    this.segments = paramList;
    // currentSegment is still null here, so the skip check in findSegment excludes nothing.
    this.currentSegment = findSegment(0.0F);
  }
  
  /**
   * Needs a non-empty list; with segment starts 0, 0.3 and 0.7, a value of 0.5 returns the middle
   * segment and 0.1 falls back to the first.
   */
  public final Keyframe2 findSegment(float paramFloat) {
    List<Keyframe2> list = this.segments;
    Keyframe2 keyframe2 = list.get(list.size() - 1);
    if (paramFloat >= keyframe2.startProgress())
      return keyframe2; 
    for (int i = list.size() - 2; i >= 1; i--) {
      keyframe2 = list.get(i);
      if (this.currentSegment != keyframe2 && 
        paramFloat >= keyframe2.startProgress() && paramFloat < keyframe2.endProgress())
        return keyframe2; 
    } 
    return list.get(0);
  }
  
  @Override
  public final boolean contains(float paramFloat) {
    // True only when neither the current segment nor the fraction changed since the previous call;
    // otherwise both are recorded.
    if (this.lastSegment == this.currentSegment && this.lastFraction == paramFloat)
      return true; 
    this.lastSegment = this.currentSegment;
    this.lastFraction = paramFloat;
    return false;
  }
  
  @Override
  public final Keyframe2 iterator() {
    return this.currentSegment;
  }
  
  @Override
  public final boolean isEmpty() {
    return false;
  }
  
  @Override
  public final float first() {
    List<Keyframe2> list = this.segments;
    return ((Keyframe2)list.get(list.size() - 1)).endProgress();
  }
  
  @Override
  public final boolean add(float paramFloat) {
    // Inside the current half-open range, returns true unless that segment is static; outside it,
    // switches segment and returns true.
    if (paramFloat >= this.currentSegment.startProgress() && 
      paramFloat < this.currentSegment.endProgress())
      return !this.currentSegment.isStatic(); 
    this.currentSegment = findSegment(paramFloat);
    return true;
  }
  
  @Override
  public final float last() {
    return ((Keyframe2)this.segments.get(0)).startProgress();
  }
}
