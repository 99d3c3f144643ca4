/*
 * Answers window-insets queries from the platform WindowInsets held by the base class. Each type
 * mask is translated with InsetsTypeMapper, and each platform result is wrapped as Insets2.
 * Applying insets to a view does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsImplBase {
    /**
     * Shared empty value: no wrapped insets, built from the platform's consumed insets.
     */
    public static final InsetsSource EMPTY_INSETS = InsetsSource.wrap(null, PlatformInsets.consumed());

    @Override // unnamed.WindowInsetsImplBase
    public void applyToView(View view) {
    }

    @Override // unnamed.WindowInsetsImplBase
    public Insets2 getInsets(int i) {
        return Insets2.fromPlatform(platformInsets.getInsets(InsetsTypeMapper.toPlatform(i)));
    }

    @Override // unnamed.WindowInsetsImplBase
    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatform(i)));
    }

    @Override // unnamed.WindowInsetsImplBase
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatform(i));
    }

    public WindowInsetsApi30(InsetsSource insetsSource, WindowInsets windowInsets) {
        super(insetsSource, windowInsets);
    }

    /**
     * Builds from another instance of this class by handing it to the base constructor.
     */
    public WindowInsetsApi30(InsetsSource insetsSource, WindowInsetsApi30 windowInsetsApi30) {
        super(insetsSource, windowInsetsApi30);
    }
}
