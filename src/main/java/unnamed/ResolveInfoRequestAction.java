/*
 * A callback that takes a ResourceHandle and passes the captured context, resolve info, flag, text
 * and a TextRange2 built from the timestamp to UiPanelUtils.PreviewFallback. It then closes the
 * handle and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoRequestAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String text;
    public final long timestamp;

    public ResolveInfoRequestAction(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        flag = z;
        text = str;
        timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceHandle handle = (ResourceHandle) obj;
        ResolveFunction resolveFunction = UiPanelUtils.PreviewFallback;
        Boolean valueOf = Boolean.valueOf(flag);
        TextRange2 textRange2 = new TextRange2(timestamp);
        resolveFunction.invoke(context, resolveInfo, valueOf, text, textRange2);
        // The handle is closed only after the call returns; if the call throws, this line is not
        // reached.
        handle.close();
        return Unit.INSTANCE;
    }
}
