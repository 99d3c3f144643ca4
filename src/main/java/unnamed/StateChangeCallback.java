/*
 * Pairs an object with an int so one class can serve three callbacks. A click sets a side sheet's
 * state to the int. invoke forwards either a timeline change or a media item transition to the
 * listener it receives, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateChangeCallback implements CommandListener, ViewListener {
	public final int kind;
	public final Object instance;
	/**
	 * Its meaning depends on use: the side sheet state on click, the media item index for kind 0,
	 * and the transition reason otherwise.
	 */
	public final int value;

	public StateChangeCallback(Object instance, int value, int kind) {
		this.kind = kind;
		this.instance = instance;
        this.value = value;
    }

	@Override
	public boolean onClick(View v) {
		SideSheetBehavior behavior = (SideSheetBehavior) instance;
		behavior.setState(value);
		return true;
	}

	@Override
	public void invoke(Object obj) {
		// Any kind other than 0 takes the media item path, so instance must then be a media item
		// info.
		switch (kind) {
			case 0:
				Object holder = this.instance;
				TimelineHolder timelineHolder = (TimelineHolder) holder;
				 int mediaItemIndex = value;
				((PlayerEventListener) obj).onTimelineChanged(timelineHolder.timeline, mediaItemIndex);
				return;
			default:
				MediaItemInfo mediaItem = (MediaItemInfo) instance;
				int reason = value;
				((PlayerEventListener) obj).onMediaItemTransition(mediaItem, reason);
		}
	}
}
