/*
 * A ViewPager that stops reacting to touch while disabled: both touch methods return false without
 * reaching the ViewPager handling, so no swipe or page drag starts. While enabled it behaves as a
 * plain ViewPager.
 */
package im.crisp.client.internal.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class GalleryPager extends ViewPager {

    public GalleryPager(@NonNull final Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent ( final MotionEvent event ) {
        return this.isEnabled() && super.onInterceptTouchEvent( event );
    }

    @SuppressLint ("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent ( final MotionEvent event ) {
        return this.isEnabled() && super.onTouchEvent( event );
    }

    public GalleryPager(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
