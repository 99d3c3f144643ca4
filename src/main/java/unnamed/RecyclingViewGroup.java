/*
 * Keeps a pool of MapRenderable children and hands one out per MarkerKey, preferring released
 * views and otherwise creating or taking over views in round-robin order. viewMap holds two
 * LinkedHashMaps, b from key to view and c_3 from view back to key, which acquireView and
 * releaseView update together. The group measures itself 0 by 0 and does nothing in requestLayout
 * or onLayout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RecyclingViewGroup extends ViewGroup {

    public final int maxViews;
    public final ArrayList activeViews;
    public final ArrayList recycledViews;
    public final NameList viewMap;
    public int nextIndex;

    /**
     * Starts with one view that is both a child and free for reuse, so nextIndex begins at 1.
     */
    public RecyclingViewGroup(Context context) {
        super(context);
        this.maxViews = 5;
        this.activeViews = new ArrayList();
        this.recycledViews = new ArrayList();
        this.viewMap = new NameList(27);
        setClipChildren(false);

        MapRenderable mapRenderable = new MapRenderable(context);
        addView(mapRenderable);
        activeViews.add(mapRenderable);
        recycledViews.add(mapRenderable);
        this.nextIndex = 1;

        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public final void releaseView(MarkerKey frameStamp) {
        frameStamp.getMarkerKey();
        NameList map = this.viewMap;
        MapRenderable view = (MapRenderable) ((LinkedHashMap) map.b).get(frameStamp);
        // A key with no view is ignored, so releasing one key twice adds its view to recycledViews
        // once.
        if (view != null) {
            view.c();
            NameList nameList = this.viewMap;
            MapRenderable item = (MapRenderable) ((LinkedHashMap) nameList.b).get(frameStamp);
            if (item != null) {
                ((LinkedHashMap) nameList.c_3).remove(item);
            }

            ((LinkedHashMap) nameList.b).remove(frameStamp);
            this.recycledViews.add(view);
        }
    }

    public final MapRenderable acquireView(MarkerKey mapComposeKey) {
        NameList viewMap = this.viewMap;
        LinkedHashMap inverse = (LinkedHashMap) viewMap.b;
        LinkedHashMap current = (LinkedHashMap) viewMap.c_3;

        MapRenderable existingView = (MapRenderable) inverse.get(mapComposeKey);
        if (existingView != null) {
            return existingView;
        } else {
            MapRenderable view;
            // A free view is taken first, and nextIndex advances only when none was free.
            view = this.recycledViews.isEmpty() ? null : (MapRenderable) this.recycledViews.remove(0);
            if (view == null) {
                // Past ad3.h(activeViews) a new child is added; otherwise the view at nextIndex is
                // taken over, first dropping its old key from both maps and calling c() on it.
                if (this.nextIndex > ad3.h(activeViews)) {
                    view = new MapRenderable(getContext());
                    addView(view);
                    activeViews.add(view);
                } else {
                    view = (MapRenderable) this.activeViews.get(this.nextIndex);

                    MarkerKey oldContentKey = (MarkerKey) current.get(view);
                    if (oldContentKey != null) {
                        oldContentKey.getMarkerKey();

                        MapRenderable oldView = (MapRenderable) inverse.get(oldContentKey);
                        if (oldView != null) current.remove(oldView);

                        inverse.remove(oldContentKey);
                        view.c();
                    }
                }

                // With maxViews 5, nextIndex cycles 1, 2, 3, 4, 0, staying within 0 to maxViews -
                // 1.
                if (this.nextIndex < this.maxViews - 1) {
                    nextIndex++;
                } else {
                    this.nextIndex = 0;
                }
            }

            inverse.put(mapComposeKey, view);
            current.put(view, mapComposeKey);

            return view;
        }
    }

}
