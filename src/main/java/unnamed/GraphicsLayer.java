/*
 * Contract for a drawing layer's state. It covers transform properties (scale, translation, three
 * rotations, pivot, camera distance), alpha, blend mode, compositing strategy, shadow elevation
 * and ambient color, outline clipping, color filter, bounds and size. Content is recorded through
 * drawInto into the layer's canvas holder and can be dropped with discardDisplayList. Clipping
 * support defaults to true unless an implementation overrides supportsClip.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {

    /**
     * Interface constant that aliases EventLogger.SHARED.
     */
    EventLogger DEFAULT = EventLogger.SHARED;

    /**
     * Implementations that cannot clip override this to return false.
     */
    default boolean supportsClip() {
        return true;
    }

    void setRotationX(float f);

    float getShadowElevation();

    float getRotationX();

    void setDrawParams(BlurEffect drawParams);

    void setClipToOutline(boolean z);

    float getRotationY();

    void setBlendMode(int i);

    void setRotationY(float f);

    void setAmbientColor(long j);

    Matrix getMatrix();

    void setRotationZ(float f);

    float getRotationZ();

    float getCameraDistance();

    void setCameraDistance(float f);

    int getBlendMode();

    float getAlpha();

    void setAlpha(float f);

    float getScaleX();

    void setScaleX(float f);

    BlurEffect getDrawParams();

    void setScaleY(float f);

    void setTranslationX(float f);

    void setOutline(Outline outline, long j);

    void setCompositingStrategy(int i);

    void discardDisplayList();

    void setColorFilter(LayerColorFilter colorFilter);

    int getCompositingStrategy();

    CanvasHolder getCanvasHolder();

    void drawInto(DensityConversions density, LayoutDirection layoutDirection, ItemLayout graphicsLayer, DrawBlock block);

    void setTranslationY(float f);

    void setBounds(int i, int i2, long j);

    float getScaleY();

    float getTranslationX();

    void setPivotOffset(long j);

    long getAmbientColor();

    void setShadowElevation(float f);

    void setRecordingCanvas(CanvasHolder canvasHolder);

    float getTranslationY();

    long getSize();

    void setSize(long j);
}
