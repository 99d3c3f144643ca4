/*
 * Serves two separate jobs depending on the constructor. Built with no arguments, it turns a shape
 * model with four corner and four edge treatments into an outline Path inside given bounds,
 * reusing preallocated segments, matrices and paths between calls. Built with the four-argument
 * constructor, it keeps an ordered list of ModelWrapper holders, each with a media source. In that
 * mode it tracks each holder's first window index and attaches, disables and releases sources as
 * holders and periods come and go. The two modes share fields, so only the methods matching the
 * constructor's mode work on an instance; the others fail on their casts.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShapePathBuilder {
    // The two constructors store different kinds of objects in these fields;
    // each method casts them to the types it works with.
    public final Object cornerPaths;
    /**
     * In shape mode these are the four corner transforms; in list mode this is the ordered
     * ArrayList of holders.
     */
    public final Object cornerMatrices;
    /**
     * In shape mode these are the four edge transforms; in list mode this is an IdentityHashMap
     * from each outstanding MediaPeriod to its holder.
     */
    public final Object edgeMatrices;
    /**
     * In shape mode this is a scratch corner point; in list mode it is a HashMap from each
     * holder's lock to the holder.
     */
    public final Object tempPoint;
    /**
     * In shape mode this collects edges that overlap a corner; in list mode it is a HashMap from
     * each holder to its ResourceBundle of source, caller and listener.
     */
    public final Object edgePath;
    public final Object rectPath;
    /**
     * In shape mode this is the reusable edge segment; in list mode it is the HashSet of holders
     * whose sources have not been disabled or released yet.
     */
    public final Object tempEdgePath;
    public final Object tempFloats;
    public final Object tempFloats2;
    /**
     * In shape mode this is a scratch path for one edge; in list mode it is the current
     * RandomShuffler order.
     */
    public Object scratchPath;
    public Object scratchPath2;
    /**
     * In shape mode this starts true and sends edges that overlap a corner into a separate path.
     * In list mode it starts false, and insert and removeRange attach or release sources only once
     * it is true.
     */
    public boolean animating;

  public ShapePathBuilder() {
    cornerPaths = new PathSegment[4];
    cornerMatrices = new Matrix[4];
    edgeMatrices = new Matrix[4];
    tempPoint = new PointF();
    edgePath = new Path();
    rectPath = new Path();
    tempEdgePath = new PathSegment();
    tempFloats = new float[2];
    tempFloats2 = new float[2];
    scratchPath = new Path();
    scratchPath2 = new Path();
    animating = true;

    for (int i = 0; i < 4; i++) {
      ((PathSegment[]) cornerPaths)[i] = new PathSegment();
      ((Matrix[]) cornerMatrices)[i] = new Matrix();
      ((Matrix[]) edgeMatrices)[i] = new Matrix();
    }
  }

  /**
   * Calls on the main thread share one instance, while other threads each get a new one. Every
   * call overwrites the scratch fields, so concurrent use of one instance would corrupt results.
   */
  public static ShapePathBuilder getInstance() {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return SharedInstanceHolder.shared;
         } else {
                return new ShapePathBuilder();
         }
  }

  /**
   * Inserts items as a block starting at index, fixes every holder's first-window index, and
   * returns a fresh timeline from createResult. Example: with A (index 0, 3 windows) and B (index
   * 3, 2 windows), inserting C with 4 windows at position 1 gives C index 3, B index 7, and the
   * order A, C, B.
   */
  public WindowInfo insert(int index, ArrayList items, RandomShuffler randomOrder) {
  ArrayList holders = (ArrayList) this.cornerMatrices;
      if (!items.isEmpty()) {
      // The shuffle order is replaced only when something is actually inserted.
      this.scratchPath = randomOrder;

         for (int position = index; position < items.size() + index; position++) {
      ModelWrapper holder = (ModelWrapper) items.get(position - index);
            // A holder's first window follows the holder before it. That holder's index is already
            // final, because earlier items of the block are inserted first.
            if (position > 0) {
      ModelWrapper previous = (ModelWrapper) holders.get(position - 1);
      MaskedTimeline previousTimeline = previous.mediaSource.timeline;
      int previousCount = previous.count;
               holder.count = previousTimeline.timeline.getWindowCount() + previousCount;
               holder.enabled = false;
               holder.items.clear();
            } else {
               holder.count = 0;
               holder.enabled = false;
               holder.items.clear();
            }

      MaskedTimeline timeline = holder.mediaSource.timeline;
      int windowCount = timeline.timeline.getWindowCount();

            // Holders at and after this position, not yet shifted in the list, now start
            // windowCount windows later.
            for (int following = position; following < holders.size(); following++) {
               ((ModelWrapper) holders.get(following)).count += windowCount;
            }

            holders.add(position, holder);
            ((HashMap) this.tempPoint).put(holder.lock, holder);
            if (this.animating) {
               this.attachListeners(holder);
               // With no period outstanding, the new holder is only recorded; otherwise its
               // just-registered source is disabled at once.
               if (((IdentityHashMap) this.edgeMatrices).isEmpty()) {
                  ((HashSet) this.tempEdgePath).add(holder);
               } else {
      ResourceBundle bundle = (ResourceBundle) ((HashMap) this.edgePath).get(holder);
                  if (bundle != null) {
                     bundle.source.disable(bundle.options);
                  }
               }
            }
         }
      }

      return this.createResult();
  }

    /**
     * Fills path with the outline of shapeModel inside bounds. The first pass computes each
     * corner's segment and a transform that moves it to its corner and rotates it, plus an edge
     * transform at the corner's end. The second pass joins corners and edges in order. When
     * listener is non-null, it also stores copies of each corner's and edge's shadow operations
     * and transforms in the listener's ViewHolderState.
     */
    public void buildShapePath(DrawableBaseState shapeModel, float[] cornerSizes, float interpolation, RectF bounds, MergePathsState listener, Path path) {
        Matrix[] edgeTransforms = (Matrix[])this.edgeMatrices;
        float[] points = (float[])this.tempFloats;
        PathSegment[] corners = (PathSegment[])this.cornerPaths;
        Matrix[] cornerTransforms = (Matrix[])this.cornerMatrices;
        // The output path is cleared first, so anything already in it is lost.
        path.rewind();
        Path overlapPath = (Path)this.edgePath;
        overlapPath.rewind();
        Path boundsPath = (Path)this.rectPath;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        int index = 0;

        int next;
        while(true) {
            // This branch is reached once the first pass has set all four corners; the second pass
            // draws the outline and then returns.
            if (index >= 4) {
                for(index = 0; index < 4; ++index) {
                    PathSegment corner = corners[index];
                    corner.getClass();
                    points[0] = 0.0F;
                    points[1] = corner.startY;
                    cornerTransforms[index].mapPoints(points);
                    // Index 0 starts a new contour, and each later corner joins the previous
                    // edge's end with a straight line.
                    if (index == 0) {
                        path.moveTo(points[0], points[1]);
                    } else {
                        path.lineTo(points[0], points[1]);
                    }

                    corners[index].applyTo(cornerTransforms[index], path);
                    if (listener != null) {
                        PathSegment shadowCorner = corners[index];
                        Matrix cornerTransform = cornerTransforms[index];
                        ViewHolderState cornerState = (ViewHolderState)listener.value;
                        BitSet incompatibleOps = cornerState.incompatibleShadowOps;
                        shadowCorner.getClass();
                        // Bit index marks a corner's shadow and bit index + 4 marks an edge's
                        // shadow; each bit is cleared as its operations are recorded.
                        incompatibleOps.set(index, false);
                        PathPart[] cornerOps = cornerState.cornerShadowOperations;
                        shadowCorner.addCurve(shadowCorner.endShadowAngle);
                        // Copies are stored because the matrix and the segment are reused on the
                        // next call.
                        Matrix cornerTransformCopy = new Matrix(cornerTransform);
                        ArrayList cornerOperations = new ArrayList(shadowCorner.shadowOperations);
                        cornerOps[index] = new PathPartState(cornerOperations, cornerTransformCopy);
                    }

                    Path edgeShape = (Path)this.scratchPath;
                    PathSegment edge = (PathSegment)this.tempEdgePath;
                    next = index + 1;
                    int nextIndex = next % 4;
                    PathSegment currentCorner = corners[index];
                    points[0] = currentCorner.endX;
                    points[1] = currentCorner.endY;
                    cornerTransforms[index].mapPoints(points);
                    float[] nextPoints = (float[])this.tempFloats2;
                    PathSegment nextCorner = corners[nextIndex];
                    nextCorner.getClass();
                    nextPoints[0] = 0.0F;
                    nextPoints[1] = nextCorner.startY;
                    cornerTransforms[nextIndex].mapPoints(nextPoints);
                    // The edge length is the gap between this corner's end and the next corner's
                    // start, less 0.001 and floored at 0. Ends at (100, 0) and (100, 50) give
                    // 49.999.
                    float distance = (float)Math.hypot(points[0] - nextPoints[0], points[1] - nextPoints[1]) - 1.0E-3F;
                    float edgeLength = Math.max(distance, 0.0F);
                    PathSegment endCorner = corners[index];
                    points[0] = endCorner.endX;
                    points[1] = endCorner.endY;
                    cornerTransforms[index].mapPoints(points);
                    if (index != 1 && index != 3) {
                        Math.abs(bounds.centerY() - points[1]);
                    } else {
                        Math.abs(bounds.centerX() - points[0]);
                    }

                    edge.setup(0.0F, 270.0F, 0.0F);
                    (index != 1 ? index != 2 ? index != 3 ? shapeModel.rightEdge : shapeModel.topEdge : shapeModel.leftEdge : shapeModel.bottomEdge).getClass();
                    edge.setSpan(edgeLength, 0.0F);
                    edgeShape.reset();
                    edge.applyTo(edgeTransforms[index], edgeShape);
                    // When animating and the edge intersects either neighbouring corner, the edge
                    // goes into overlapPath as its own contour, which is later unioned with the
                    // outline; otherwise it extends the main contour. isOverlapping reduces
                    // edgeShape to the intersection, so the second check runs on what the first
                    // one left.
                    if (this.animating && (this.isOverlapping(edgeShape, index) || this.isOverlapping(edgeShape, nextIndex))) {
                        edgeShape.op(edgeShape, boundsPath, Path.Op.DIFFERENCE);
                        points[0] = 0.0F;
                        points[1] = edge.startY;
                        edgeTransforms[index].mapPoints(points);
                        overlapPath.moveTo(points[0], points[1]);
                        edge.applyTo(edgeTransforms[index], overlapPath);
                    } else {
                        edge.applyTo(edgeTransforms[index], path);
                    }

                    if (listener != null) {
                        Matrix edgeTransform = edgeTransforms[index];
                        ViewHolderState edgeState = (ViewHolderState)listener.value;
                        edgeState.incompatibleShadowOps.set(index + 4, false);
                        PathPart[] edgeOps = edgeState.edgeShadowOperations;
                        edge.addCurve(edge.endShadowAngle);
                        Matrix edgeTransformCopy = new Matrix(edgeTransform);
                        ArrayList edgeOperations = new ArrayList(edge.shadowOperations);
                        edgeOps[index] = new PathPartState(edgeOperations, edgeTransformCopy);
                    }
                }

                path.close();
                overlapPath.close();
                // The union runs only when some edge was diverted, so the common case needs no
                // boolean path operation.
                if (!overlapPath.isEmpty()) {
                    path.op(overlapPath, Path.Op.UNION);
                }

                return;
            }

            PointF cornerPoint = (PointF)this.tempPoint;
            CornerTreatment cornerSize;
            // cornerSizes, when given, overrides the model's sizes and must hold at least four
            // entries. The index order is top-right, bottom-right, bottom-left, top-left.
            if (cornerSizes == null) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            cornerSize = shapeModel.topRightCornerSize;
                        } else {
                            cornerSize = shapeModel.topLeftCornerSize;
                        }
                    } else {
                        cornerSize = shapeModel.bottomLeftCornerSize;
                    }
                } else {
                    cornerSize = shapeModel.bottomRightCornerSize;
                }
            } else {
                cornerSize = new CornerRadiusShape(cornerSizes[index]);
            }

            ComposeHelpers cornerTreatment;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        cornerTreatment = shapeModel.topRightCorner;
                    } else {
                        cornerTreatment = shapeModel.topLeftCorner;
                    }
                } else {
                    cornerTreatment = shapeModel.bottomLeftCorner;
                }
            } else {
                cornerTreatment = shapeModel.bottomRightCorner;
            }

            PathSegment cornerPath = corners[index];
            cornerTreatment.getClass();
            cornerTreatment.getCornerPath(cornerPath, interpolation, cornerSize.measure(bounds));
            next = index + 1;
            // The rotation is 90 degrees for index 0, 180 for 1, 270 for 2 and 0 for 3, which
            // turns each corner's local frame toward its place.
            float rotation = (float)(next % 4 * 90);
            cornerTransforms[index].reset();
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        cornerPoint.set(bounds.right, bounds.top);
                    } else {
                        cornerPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    cornerPoint.set(bounds.left, bounds.bottom);
                }
            } else {
                cornerPoint.set(bounds.right, bounds.bottom);
            }

            cornerTransforms[index].setTranslate(cornerPoint.x, cornerPoint.y);
            cornerTransforms[index].preRotate(rotation);
            // The edge transform starts where the transformed corner ends, with the same rotation.
            points[0] = corners[index].endX;
            points[1] = corners[index].endY;
            cornerTransforms[index].mapPoints(points);
            edgeTransforms[index].reset();
            edgeTransforms[index].setTranslate(points[0], points[1]);
            edgeTransforms[index].preRotate(rotation);
            index = next;
        }
    }

  /**
   * Recomputes every holder's first-window index as a running sum, then wraps the list in a
   * ConcatenatedTimeline with the current shuffle order. Window counts 3, 4 and 2 give indices 0,
   * 3 and 7. An empty list yields WindowInfo.EMPTY.
   */
  public WindowInfo createResult() {
  ArrayList holders = (ArrayList) this.cornerMatrices;
      if (holders.isEmpty()) {
         return WindowInfo.EMPTY;
      } else {
         int windowOffset = 0;

         for (int position = 0; position < holders.size(); position++) {
      ModelWrapper holder = (ModelWrapper) holders.get(position);
            holder.count = windowOffset;
            windowOffset += holder.mediaSource.timeline.timeline.getWindowCount();
         }

         return new ConcatenatedTimeline(holders, (RandomShuffler) this.scratchPath);
      }
  }

  /**
   * Disables and drops every tracked holder that has no items left, while holders that still hold
   * items stay tracked. Removing through the iterator keeps the loop valid as the set shrinks.
   */
  public void finishCompletedAnimations() {
    Iterator iterator = ((HashSet) tempEdgePath).iterator();
    while (iterator.hasNext()) {
      ModelWrapper mediaSourceHolderSnapshot = (ModelWrapper) iterator.next();
      if (mediaSourceHolderSnapshot.items.isEmpty()) {
        ResourceBundle removedMediaSourceInfo = (ResourceBundle) ((HashMap) edgePath).get(mediaSourceHolderSnapshot);
        if (removedMediaSourceInfo != null) {
          removedMediaSourceInfo.source.disable(removedMediaSourceInfo.options);
        }
        iterator.remove();
      }
    }
  }

  /**
   * Releases a holder only if removeRange flagged it (enabled is true) and it has no items. Its
   * bundle must then exist, or getClass throws NullPointerException. The source is released, the
   * shared listener is taken off both the event and DRM lists, and the holder leaves the tracked
   * set.
   */
  public void maybeRemoveItem(ModelWrapper holder) {
    if (holder.enabled && holder.items.isEmpty()) {
      ResourceBundle bundle =
              (ResourceBundle)((HashMap) this.edgePath).remove(holder);
      bundle.getClass();
      ForwardingEventListener eventListener = bundle.handler;
      MediaSourceBase source = bundle.source;
      source.releaseSource(bundle.options);
      source.removeEventListener(eventListener);
      source.removeDrmEventListener(eventListener);
      HashSet enabledHolders = (HashSet)this.tempEdgePath;
      enabledHolders.remove(holder);
    }
  }

  /**
   * Draws corner pos into the second scratch path and replaces path with its intersection with
   * that corner, so the caller's path is changed. It returns true when the intersection's bounding
   * box has positive width and height.
   */
  public boolean isOverlapping(Path path, int pos) {
    Path scratchPath = (Path)this.scratchPath2;
    scratchPath.reset();
    ((PathSegment[])this.cornerPaths)[pos].applyTo(((Matrix[])this.cornerMatrices)[pos], scratchPath);

    RectF intersectBounds = new RectF();

    path.computeBounds(intersectBounds, true);
    scratchPath.computeBounds(intersectBounds, true);
    path.op(scratchPath, Path.Op.INTERSECT);
    path.computeBounds(intersectBounds, true);

    return !intersectBounds.isEmpty() || intersectBounds.width() > 1.0F && intersectBounds.height() > 1.0F;
  }

  /**
   * Registers the holder's source. It records a ResourceBundle, adds the same
   * ForwardingEventListener to the source's event and DRM listener lists, each paired with its own
   * Handler, and then prepares the source with the new SourceCallback.
   */
  public void attachListeners(ModelWrapper item) {
    MediaSourceBase mediaSource = item.mediaSource;
    SourceCallback mediaSourceCaller = new SourceCallback(this);
    ForwardingEventListener mediaSourceEventListener = new ForwardingEventListener(this, item);
    ((HashMap) edgePath).put(item, new ResourceBundle(mediaSource, mediaSourceCaller, mediaSourceEventListener));
    String str = Bytes.EMPTY;
    // Events are posted on the calling thread's looper, or on the main looper when that thread has
    // none.
    Looper looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    Handler handler = new Handler(looper, null);
    mediaSource.getClass();
    CopyOnWriteArrayList listeners = mediaSource.mediaSourceEventListenersList.listeners;
    HandlerListener handlerListener = new HandlerListener();
    handlerListener.handler = handler;
    handlerListener.listener = mediaSourceEventListener;
    listeners.add(handlerListener);
    Looper looper2 = Looper.myLooper();
    if (looper2 == null) {
      looper2 = Looper.getMainLooper();
    }
    Handler handler2 = new Handler(looper2, null);
    CopyOnWriteArrayList listeners2 = mediaSource.drmEventListenersList.listeners;
    ListenerEntry listenerHolder = new ListenerEntry();
    listenerHolder.handler = handler2;
    listenerHolder.listener = mediaSourceEventListener;
    listeners2.add(listenerHolder);
    mediaSource.prepareSource(mediaSourceCaller, (MediaSpec) this.scratchPath2, (SessionIdHolder) this.cornerPaths);
  }

  /**
   * Releases one period, which must belong to a known holder or getClass throws
   * NullPointerException. The period's id leaves the holder's items, and the holder is then
   * released if removeRange already took it out and no items remain.
   */
  public void removeItem(MediaPeriod period) {
    IdentityHashMap holdersByPeriod = (IdentityHashMap) this.edgeMatrices;
    ModelWrapper holder = (ModelWrapper) holdersByPeriod.remove(period);
    holder.getClass();
    MediaSourceBase source = holder.mediaSource;
    source.releasePeriod(period);
    holder.items.remove(((ForwardingMediaPeriod) period).periodId);
    // Pending disables are processed here only while other periods are still outstanding.
    if (!holdersByPeriod.isEmpty()) {
      this.finishCompletedAnimations();
    }
    this.maybeRemoveItem(holder);
  }

  /**
   * Removes the holders in [fromIndex, toIndex) from last to first, so earlier indices stay valid,
   * and shifts later holders' first-window indices down. Example: with A (0, 3 windows), C (3, 4)
   * and B (7, 2), removeRange(1, 2) removes C and moves B to index 3.
   */
  public void removeRange(int fromIndex, int toIndex) {
    ArrayList holders = (ArrayList) this.cornerMatrices;

    for (int position = toIndex - 1; position >= fromIndex; position--) {
      ModelWrapper holder = (ModelWrapper) holders.remove(position);
      ((HashMap) this.tempPoint).remove(holder.lock);
      int windowCount = holder.mediaSource.timeline.timeline.getWindowCount();
      int shift = -windowCount;

      for (int following = position; following < holders.size(); following++) {
        ((ModelWrapper) holders.get(following)).count += shift;
      }

      // Marks the holder as taken out, so maybeRemoveItem may release it now or once its last
      // period goes.
      holder.enabled = true;
      if (this.animating) {
        this.maybeRemoveItem(holder);
      }
    }
  }

    /**
     * This is the list-mode constructor. It creates none of the shape-mode arrays, starts with a
     * new RandomShuffler, and leaves animating false.
     */
    public ShapePathBuilder(MediaFormatSink formatSink, ViewUpdater viewUpdater, HandlerHolder handlerHolder, SessionIdHolder sessionIdHolder) {
        this.cornerPaths = sessionIdHolder;
        this.rectPath = formatSink;
        this.scratchPath = new RandomShuffler();
        this.edgeMatrices = new IdentityHashMap();
        this.tempPoint = new HashMap();
        this.cornerMatrices = new ArrayList();
        this.tempFloats = viewUpdater;
        this.tempFloats2 = handlerHolder;
        this.edgePath = new HashMap();
        this.tempEdgePath = new HashSet();
    }
}
