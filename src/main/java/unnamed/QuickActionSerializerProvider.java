/*
 * Builds the polymorphic serializer for QuickActionsInfo.QuickAction under the serial name ending
 * in Action, with eight registered subclasses. Each call builds a new serializer object, and
 * nothing is cached.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;

public final class QuickActionSerializerProvider {

    public static final QuickActionSerializerProvider INSTANCE = new QuickActionSerializerProvider();

    @NotNull
    public final gqa serializer() {
        q6f kTypes = p6f.a;
        final goa baseClass = kTypes.b(QuickActionsInfo.QuickAction.class);
        // This subclass array and the serializer array passed to trf have eight entries each and
        // are paired by position. For example, index 2, Icon2, goes with
        // NotificationSettingsSerializer, so any reordering must be done in both arrays.
        final goa[] subclasses = new goa[8];
        subclasses[0] = kTypes.b(QuickActionsInfo.QuickAction.Text2.class);
        subclasses[1] = kTypes.b(QuickActionsInfo.QuickAction.Url.class);
        subclasses[2] = kTypes.b(QuickActionsInfo.QuickAction.Icon2.class);
        subclasses[3] = kTypes.b(QuickActionsInfo.QuickAction.Link.class);
        subclasses[4] = kTypes.b(QuickActionsInfo.QuickAction.Dismiss.class);
        subclasses[5] = kTypes.b(QuickActionsInfo.QuickAction.Cancel.class);
        subclasses[6] = kTypes.b(QuickActionsInfo.QuickAction.Deeplink.class);
        subclasses[7] = kTypes.b(QuickActionsInfo.QuickAction.Duration.class);
        // The serial name ends in Action rather than QuickAction, so it differs from the Java
        // class name. The empty Annotation array adds no class annotations.
        return new trf("ru.obletro.domain.flights.QuickActionsInfo.Action", baseClass, subclasses, new gqa[]{TextSerializer.INSTANCE, UrlSerializer.INSTANCE, NotificationSettingsSerializer.INSTANCE, QuickActionSeatSerializer.INSTANCE, ShareActionSerializer.INSTANCE, CancelSerializer.INSTANCE, TransferActionSerializer.INSTANCE, TravelDocsActionSerializer.INSTANCE}, new Annotation[0]);
    }
}
