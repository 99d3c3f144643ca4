/*
 * Builds PendingIntents that reopen LauncherActivity carrying a payload under the "KeyPayload"
 * extra. The two methods differ in payload type and in request code. The request code decides
 * whether PendingIntents from separate calls stay distinct or overwrite each other.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherPendingIntentFactory implements IntentFactory {

    public final PendingIntent createLaunchIntent(Context context, long l, Long l2) {
        // The request code is fixed at 0, so every call targets the same PendingIntent and the
        // newest payload replaces the extras of earlier ones.
        LaunchPayload payload = new LaunchPayload(Long.valueOf(l), l2);
        KotlinClass launcherClass = DiPlatform.Companion.getKotlinClass(LauncherActivity.class);
        Intent intent = new Intent(context, ClassMapping.toJavaClass(launcherClass));
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(603979776);
        intent.putExtra("KeyPayload", payload);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, 0, intent, 201326592);
    }

    public final PendingIntent createKeyedLaunchIntent(Context context, long functionId, Long args, String subscriiptionId) {
        KeyedFlightRoute route = new KeyedFlightRoute(functionId, args, subscriiptionId);
        KotlinClass launcherClass = DiPlatform.Companion.getKotlinClass(LauncherActivity.class);
        // The request code hashes "functionId:subscriiptionId"; for example 42 and "abc" give
        // "42:abc".hashCode(). Distinct keys therefore usually get separate PendingIntents, while
        // args never affect the code.
        int requestCode = (functionId + ":" + subscriiptionId).hashCode();
        Intent intent = new Intent(context, ClassMapping.toJavaClass(launcherClass));
        // Same flags as the plain launch intent.
        intent.addFlags(603979776);
        intent.putExtra("KeyPayload", route);
        return PendingIntent.getActivity(context, requestCode, intent, 201326592);
    }

}
