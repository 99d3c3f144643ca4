/*
 * Serves as a one-argument callback for an Android view holder, with its behavior fixed by the
 * kind given at construction. Kind 0 detaches the holder from a Compose owner, and kind 1 stores a
 * function as the holder's disallow-intercept handler. Any other kind forwards a motion event to
 * the holder as a view. Every path reads or writes the same holder instance.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final AndroidViewHolder viewHolder;

    public AndroidViewCallback(AndroidViewHolder viewHolder, int kind) {
        super(1);
        this.kind = kind;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        // Kind is fixed per instance, so one instance only ever runs one of these branches; any
        // kind other than 0 or 1 expects a MotionEvent.
        switch (kind) {
            case 0:
                {
                    Owner owner = (Owner) it;
                    AndroidComposeView view;
                    // An owner that is not an AndroidComposeView skips the handler cleanup below,
                    // but the holder still has its child views removed.
                    if (owner instanceof AndroidComposeView) {
                        view = (AndroidComposeView) owner;
                    } else {
                        view = null;
                    }
                    AndroidViewHolder holder = this.viewHolder;
                    if (view != null) {
                        view.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                        HashMap<LayoutNode, InteropViewHolder> layoutNodeToHolder = view.getAndroidViewsHandler$ui()
                                .getLayoutNodeToHolder();
                        // The holder-to-node entry is removed first because its return value is
                        // the node key needed to drop the reverse entry from the other map.
                        Object layoutNode = view.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder);
                        TypeCasts.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                        // 0 is the Android IMPORTANT_FOR_ACCESSIBILITY_AUTO value.
                        holder.setImportantForAccessibility(0);
                    }
                    holder.removeAllViewsInLayout();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function = (Function1) it;
                    this.viewHolder.disallowInterceptHandler = function;
                    return Unit.INSTANCE;
                }
            default:
                {
                    MotionEvent event = (MotionEvent) it;
                    int actionMasked = event.getActionMasked();
                    View target = this.viewHolder;
                    boolean handled;
                    // Standard touch actions go to dispatchTouchEvent, everything else is a generic motion event
                    switch (actionMasked) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            handled = target.dispatchTouchEvent(event);
                            break;
                        default:
                            handled = target.dispatchGenericMotionEvent(event);
                            break;
                    }
                    return handled;
                }
        }
    }
}
