/*
 * Displays a remote image that can be pinched to zoom and dragged to pan. Setting a URL makes the
 * next measure pass start a Glide load; setBitmap then computes fit scales, shows a scaled copy
 * centred above a fixed bottom inset and reports that image's bottom edge to the listener. Scaling
 * is baked into a new bitmap copy each time and the image matrix holds only translation, so scale
 * together with translateX/translateY describes the screen. Touch handling is installed only for
 * images that do not fit the available area; pinching works at once, panning only after the first
 * pinch.
 */
package im.crisp.client.internal.gallery2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import im.crisp.client.internal.glide.DrawableImageTarget;
import im.crisp.client.internal.ui.ResourceUtils;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;


public final class ZoomableImageView extends AppCompatImageView {

    private static final int FIT_WIDTH = 0;
    private static final int FIT_HEIGHT = 1;
    private static final long MAX_BITMAP_BYTES = 64_000_000L;
    /**
     * Static, so it is computed once, as 98dp in pixels from the first instance's context, and
     * shared by every instance; it is the height the initial fit leaves free at the bottom.
     */
    private static int bottomInset;
    private RequestManager glideManager;
    private DrawableImageTarget target;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private WeakReference<ZoomableImageViewListener> listener;
    private int position;
    private Bitmap bitmap;
    private String imageUrl;
    private int viewWidth;
    private int viewHeight;
    private int availableHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    private int fitMode;
    /**
     * Current scale of the displayed bitmap copy relative to the original bitmap.
     */
    private float scale;
    /**
     * Upper pinch limit: the larger of the bitmap-to-view ratios, e.g. a 2160x1080 bitmap in a
     * 1080x1920 view gives max(2, 0.5625) = 2.
     */
    private float maxScale;
    /**
     * Lower pinch limit, fitting the whole view without the bottom inset; like maxScale and
     * fitMode it is set only when minScale < 1, the same condition under which touch handling is
     * installed.
     */
    private float fitScale;
    /**
     * Scale displayBitmap uses: it fits the area above the bottom inset.
     */
    private float minScale;
    private float translateX;
    private float translateY;
    /**
     * False while content is pending; onMeasure starts a request only in that state.
     */
    private boolean loaded;
    /**
     * Set by the first pinch and cleared by displayBitmap; while false, drags are not passed to
     * the pan detector.
     */
    private boolean zoomed;

    public ZoomableImageView(Context context) {
        super(context, null);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Starting the request here means the load begins only once the view has a measured size,
        // which computeFitScale later reads; reload clears loaded and calls requestLayout to get
        // back here.
        if (imageUrl != null && !loaded) {
            RequestBuilder<Drawable> gifRequest = glideManager.load(imageUrl);
            gifRequest.into(target);
        }
    }

    /**
     * Order matters: computeFitScale fills in the sizes and scales that displayBitmap and
     * notifyPosition read.
     */
    public void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        loaded = true;
        computeFitScale();
        displayBitmap();
        notifyPosition();
    }

    /**
     * The drawable is shown as is: no fit scales, translation or touch handling are set up, and
     * the listener is not notified.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        setImageDrawable(drawable);
        loaded = true;
    }

    public void setImageURL(@NonNull String imageUrl) {
        this.imageUrl = imageUrl;
        reload();
    }

    public void setListener(ZoomableImageViewListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void init(Context context) {
        if (bottomInset == 0) {
            bottomInset = ResourceUtils.dpToPx(context, 98);
        }
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " +
                "returns null (which usually occurs when getActivity() is called before the Fragment is attached " +
                "or after the Fragment is destroyed).");
        glideManager = Glide.get(context).getRequestManagerRetriever().get(context);
        target = new DrawableImageTarget(this);
        setScaleType(ScaleType.MATRIX);
        setupDetectors(context);
    }

    private void setupDetectors(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new ScrollListener());
    }

    /**
     * Runs on the first pinch after a display; updateTouchListener makes the same choice again
     * since minScale is unchanged, then the listener learns this page is zoomed.
     */
    private void enableZoom() {
        zoomed = true;
        updateTouchListener();
        final ZoomableImageViewListener l = listener.get();
        if (l != null) {
            l.onZoomStarted(this);
        }
    }

    private void notifyPosition() {
        //reports the bottom edge of the fitted image to the listener
        final ZoomableImageViewListener l = listener.get();
        if (l != null) {
            final int position = this.position;
            final float scaledHeight = bitmapHeight * minScale;
            // Bottom edge of the image centred in the available area: its height plus the gap
            // above it, e.g. 540 px of image in 1626 px gives 540 + 543 = 1083.
            final int translationY = (int) ((scaledHeight + (availableHeight - scaledHeight) / 2f));
            l.onPositionChanged(position, translationY);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void updateTouchListener() {
        // Images that fit the available area get no touch listener, so they can be neither pinched
        // nor panned.
        if (minScale < 1) {
            setOnTouchListener((v, event) -> dispatchTouch(this, v, event));
        } else {
            setOnTouchListener(null);
        }
    }

    /**
     * dx/dy are scroll distances (previous minus current position), so subtracting them moves the
     * image with the finger. Each axis is clamped: if the scaled image is at least as large as the
     * view, translation stays in [view - scaled, 0] so no edge gap opens, e.g. 2160 px in a 1080
     * px view allows -1080..0; if smaller, it stays in [0, view - scaled] so the image stays fully
     * inside.
     */
    private void translateBy(float dx, float dy) {
        float tx = translateX, ty = translateY;
        tx -= dx;
        ty -= dy;
        int scaledWidth = (int) (bitmapWidth * scale);
        int scaledHeight = (int) (bitmapHeight * scale);
        if (scaledWidth >= viewWidth) {
            // image is bigger than the view  -> we need to translate it, so it is contained in the view
            if (tx >= 0) { // a gap opened at the left edge
                tx = 0;
            } else {
                // the image's right edge sits at translateX + scaledWidth
                // if that puts the image inside the view - we need to pivot around right edge
                if (tx < viewWidth - scaledWidth) {
                    tx = viewWidth - scaledWidth;
                }
            }
        } else { // image is smaller than view -> keep it within the view's bounds
            if (tx <= 0) { // it is moving out of left edge
                tx = 0;
            } else if (tx > viewWidth - scaledWidth) { // it is moving out of right edge
                tx = viewWidth - scaledWidth;
            }
        }

        if (scaledHeight >= viewHeight) {
            if (ty >= 0) {
                ty = 0;
            } else {
                if (ty < viewHeight - scaledHeight) {
                    ty = viewHeight - scaledHeight;
                }
            }
        } else {
            if (ty <= 0) {
                ty = 0;
            } else if (ty > viewHeight - scaledHeight) {
                ty = viewHeight - scaledHeight;
            }
        }
        // A translate-only matrix, because the scale is already baked into the displayed bitmap
        // copy.
        Matrix m = new Matrix();
        m.setTranslate(tx, ty);
        setImageMatrix(m);
        translateX = tx;
        translateY = ty;
    }

    private void scaleAt(float s, float px, float py) {
        Matrix m = new Matrix();
        m.setScale(s, s);
        // The copy is always made from the original bitmap, so repeated zoom steps do not compound
        // resampling loss.
        //just in case we'd exceed memory:
        long scaledBytes = (long) Math.round(bitmapWidth * s) * Math.round(bitmapHeight * s)
                * (bitmap.getRowBytes() / bitmapWidth);
        // The estimate is scaled pixel count times bytes per pixel taken from the row stride; e.g.
        // 4000x3000 at s = 1.2 with 4 bytes per pixel is 4800*3600*4 = 69,120,000, over the limit,
        // so nothing changes, not even scale, and the next pinch starts from the old scale.
        if (scaledBytes < MAX_BITMAP_BYTES) {
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, false);
            setImageBitmap(scaled);
            // The focus point relative to the image's current top-left is rescaled by s/scale to
            // where that image point lands after the zoom, and the translation shifts back by the
            // difference; e.g. scale 0.5 to 1, translateX 0, focus x 300: 300 becomes 600, so tx =
            // -300.
            float translationX0 = translateX;
            float translationY0 = translateY;
            //calculate translation, to keep pivot point stable
            int px0 = (int) (px - translationX0);
            int py0 = (int) (py - translationY0);
            px = (int) (px0 / scale * s);
            py = (int) (py0 / scale * s);
            float tx = px - px0;
            tx = translationX0 - tx;
            float ty = py - py0;
            ty = translationY0 - ty;

            int scaledWidth = (int) (bitmapWidth * s);
            int scaledHeight = (int) (bitmapHeight * s);
            // Only the axis the image was fitted to is clamped to [view - scaled, 0]; the other
            // axis keeps the pivot-derived translation.
            switch (fitMode) {
                case FIT_WIDTH:
                    if (tx < viewWidth - scaledWidth) {
                        tx = viewWidth - scaledWidth;
                    } else if (tx > 0) tx = 0;
                    break;
                case FIT_HEIGHT:
                    if (ty < viewHeight - scaledHeight) {
                        ty = viewHeight - scaledHeight;
                    } else if (ty > 0) {
                        ty = 0;
                    }
                    break;
            }
            Matrix matrix = new Matrix();
            matrix.setTranslate(tx, ty);
            setImageMatrix(matrix);
            scale = s;
            translateX = tx;
            translateY = ty;
        }
    }

    public void reload() {
        // Cancels any request into this target before clearing loaded; requestLayout leads to
        // onMeasure, which issues the new request.
        glideManager.clear(target);
        target.loadWithShimmer();
        loaded = false;
        requestLayout();
    }

    /**
     * Resets to the initial fit with zoom off and scale = minScale, centring the copy horizontally
     * in the view and vertically in the area above bottomInset; e.g. a 2160x1080 bitmap at 0.5 in
     * a 1080-wide, 1626-high area gets translate (0, 543).
     */
    public void displayBitmap() {
        zoomed = false;
        updateTouchListener();
        scale = minScale;
        Matrix lastMatrix = new Matrix();
        lastMatrix.setScale(scale, scale);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, lastMatrix, false));
        translateX = (viewWidth - bitmapWidth * scale) / 2f;
        translateY = (availableHeight - bitmapHeight * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.setTranslate(translateX, translateY);
        setImageMatrix(matrix);
        loaded = true;
    }

    /**
     * Example with a 1080x1920 view, a 294 px inset and a 2160x1080 bitmap: available height 1626,
     * ratios 0.5 and 1.506, so minScale = 0.5; against the full view height the ratios are 0.5 and
     * 1.78, so fitScale = 0.5 and fitMode is FIT_WIDTH.
     */
    private void computeFitScale() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        availableHeight = viewHeight - bottomInset;
        //fit to the available area
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        final float screenToImageWidthRatioForFit = viewWidth / (float) bitmapWidth;
        final float screenToImageHeightRatioForFit = availableHeight / (float) bitmapHeight;
        minScale = Math.min(screenToImageWidthRatioForFit, screenToImageHeightRatioForFit);
        if (minScale < 1) { // the image is bigger than the available area
            float screenToImageWidthRatio = viewWidth / (float) bitmapWidth;
            float screenToImageHeightRatio = viewHeight / (float) bitmapHeight;
            fitScale = Math.min(screenToImageWidthRatio, screenToImageHeightRatio);
            if (fitScale == screenToImageWidthRatio) {
                fitMode = FIT_WIDTH;
            } else {
                fitMode = FIT_HEIGHT;
            }
            maxScale = Math.max((float) bitmapWidth / viewWidth, (float) bitmapHeight / viewHeight);
        }
    }

    /**
     * The scale detector sees every event, the scroll detector only once zooming has started, so
     * drags do nothing until the first pinch.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        boolean onTouch = scaleDetector.onTouchEvent(event);
        if (zoomed) {
            onTouch |= gestureDetector.onTouchEvent(event);
        }
        return onTouch;
    }

    // Accessors used by the touch listener and the gesture listeners
    public static boolean dispatchTouch(ZoomableImageView view, View v, MotionEvent event) {
        return view.handleTouch(v, event);
    }

    public static float getFitScale(ZoomableImageView view) {
        return view.fitScale;
    }

    public static float getMaxScale(ZoomableImageView view) {
        return view.maxScale;
    }

    public static float getScale(ZoomableImageView view) {
        return view.scale;
    }

    public static boolean isZoomed(ZoomableImageView view) {
        return view.zoomed;
    }

    public static void translate(ZoomableImageView view, float dx, float dy) {
        view.translateBy(dx, dy);
    }

    public static void zoomTo(ZoomableImageView view, float s, float px, float py) {
        view.scaleAt(s, px, py);
    }

    public static void startZoom(ZoomableImageView view) {
        view.enableZoom();
    }


    /**
     * onPositionChanged receives the page position and the y of the fitted image's bottom edge;
     * onZoomStarted fires on the first pinch after each display.
     */
    public interface ZoomableImageViewListener {
        void onPositionChanged(int pos, int offset);

        void onZoomStarted(@NonNull ZoomableImageView page);
    }

    public class ScrollListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            ZoomableImageView.translate(ZoomableImageView.this, distanceX, distanceY);
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!ZoomableImageView.isZoomed(ZoomableImageView.this)) {
                ZoomableImageView.startZoom(ZoomableImageView.this);
            }
            // The new scale is the current one times the pinch factor, clamped to [fitScale,
            // maxScale]; e.g. 0.5 * 1.1 = 0.55 stays within [0.5, 2].
            float s = ZoomableImageView.getScale(ZoomableImageView.this) * detector.getScaleFactor();
            s = Math.max(ZoomableImageView.getFitScale(ZoomableImageView.this), Math.min(s, ZoomableImageView.getMaxScale(ZoomableImageView.this)));
            ZoomableImageView.zoomTo(ZoomableImageView.this, s, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
