/*
 * Puts compose content into an activity's content frame. It reuses a ComposeView that is already
 * the frame's first child. Otherwise it creates one, attaches missing owner tags to the decor
 * view, and installs the view as the content view with wrap-content layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.appsflyer.R;

public abstract class ComposeContentHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

    public static void setComposeContent(ComponentActivity activity, ComposeKey content) {
        ViewGroup contentFrame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child is checked. Any other view type there is replaced when
        // setContentView runs.
        View existingChild = contentFrame.getChildAt(0);

        ComposeView existingComposeView = null;
        if (existingChild instanceof ComposeView) {
            existingComposeView = (ComposeView) existingChild;
        }

        // The reuse path only swaps the content and skips the owner setup, which the first
        // creation already did.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent(content);

            View decorView = activity.getWindow().getDecorView();
            // Each owner is set only when absent, so owners installed elsewhere are kept. The
            // activity itself serves as all three owners.
            if (ThemeAccess.get(decorView) == null) {
                ThemeAccess.set(decorView, activity);
            }
            if (SizeModifiers.get(decorView) == null) {
                // This owner is stored directly as a view tag under the view-model-store-owner id.
                decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
            }
            if (AppTheme2.get(decorView) == null) {
                AppTheme2.set(decorView, activity);
            }

            // The owners are attached before the new view is added to the window.
            activity.setContentView(newView, WRAP_CONTENT_PARAMS);
        }
    }
}
