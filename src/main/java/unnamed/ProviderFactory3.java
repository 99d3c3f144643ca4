/*
 * A numbered factory: invoke switches on the index fixed at construction and returns one value per
 * index. Most values are serializers for notification, alert, quick-action, action-list and
 * measure-unit types; others are default states, shared singletons, a fresh UUID, or a failure for
 * a missing composition local. Most branches build a new object on every call, so callers that
 * need one shared value must keep the result themselves. Indices outside 0 to 28 fall to the
 * action-list entry serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {
    /**
     * Chosen once per instance, so each instance behaves as one fixed provider.
     */
    public final int index;

    public ProviderFactory3(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 28: {
                // Reading the companion field initializes its class if needed; the result wraps
                // the single list-item serializer.
                ActionListInfoCompanion companion = ActionListInfo.Companion;
                return new WrappingSerializer(ActionListItemSerializer.INSTANCE);
            }
            case 27: {
                GroupCompanion companion = QuickActionsInfo.Group.Companion;
                Serializer elementSerializer = QuickActionsInfo.QuickAction.Companion.serializer();
                return new WrappingSerializer(elementSerializer);
            }
            case 26: {
                IconCompanion companion = QuickActionsInfo.QuickAction.Icon.Companion;
                // Yields the same AlertLevel serializer as index 17; only the companion read
                // before it differs.
                return AlertSettings.AlertLevel.Companion.serializer();
            }
            case 25: {
                QuickActionsInfoCompanion companion = QuickActionsInfo.Companion;
                return new WrappingSerializer(QuickActionsItemSerializer.INSTANCE);
            }
            case 24: {
                // Each call makes a new animator holder starting from 0.0f with the color scheme's
                // float converter.
                return new AnimatorHolder(new Animator2(0.0f, ColorScheme.floatConverter, null, 12));
            }
            case 23: {
                return new DefaultState();
            }
            case 22: {
                return new OpenedScopesHolder();
            }
            case 21: {
                // A new repository and network client pair on every call; nothing is cached here.
                return new CallFactoryNetworkClient(new RepositoryE());
            }
            case 20: {
                // Indices 20, 19 and 18 map the None, Basic and All serial names onto the Off,
                // Basic and All alert levels.
                return new EnumSerializer(
                        "ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.None",
                        AlertSettings.AlertLevel.AlertLevelOff.INSTANCE, new Annotation[0]);
            }
            case 19: {
                return new EnumSerializer(
                        "ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.Basic",
                        AlertSettings.AlertLevel.AlertLevelBasic.INSTANCE, new Annotation[0]);
            }
            case 18: {
                return new EnumSerializer(
                        "ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.All",
                        AlertSettings.AlertLevel.AlertLevelAll.INSTANCE, new Annotation[0]);
            }
            case 17: {
                AlertSettingsCompanion companion = AlertSettings.Companion;
                return AlertSettings.AlertLevel.Companion.serializer();
            }
            case 16: {
                BeforeReminderCompanion companion = Link.BeforeReminder.Companion;
                // Enum serializer over every TimeUnit constant, named after the JDK class rather
                // than the reminder type read just before.
                return new EnumSerializer("java.util.concurrent.TimeUnit",
                                          TimeUnit.values());
            }
            case 15: {
                // The same None reminder serializer that index 14 builds inline as the first
                // member of its sealed serializer.
                return new EnumSerializer(
                        "ru.obletro.domain.notifications.NotificationReminder.None",
                        Link.NoReminder.INSTANCE, new Annotation[0]);
            }
            case 14: {
                final LinkCompanion companion = Link.Companion;
                final KClassFactory factory =
                        ReflectionTypeFactory.factory;
                // Descriptors for the base type and its two subclasses come from the shared
                // reflection factory.
                final TypeDescriptor root = factory.typeOf(Link.class);
                final TypeDescriptor[] subclasses = {factory.typeOf(Link.NoReminder.class),
                                                     factory.typeOf(Link.BeforeReminder.class)};
                final Link.NoReminder noReminder = Link.NoReminder.INSTANCE;
                // Serializers sit at the same positions as the subclass descriptors: NoReminder
                // first, BeforeReminder second through the relative reminder serializer.
                final Serializer[] serializers = {new EnumSerializer(
                                                          "ru.obletro.domain.notifications.NotificationReminder.None",
                                                          noReminder, new Annotation[0]),
                                                  RelativeReminderSerializer.INSTANCE};
                return new SealedClassSerializer(
                                                 "ru.obletro.domain.notifications.NotificationReminder",
                                                 root, subclasses, serializers,
                                                 new Annotation[0]);
            }
            case 13: {
                Configuration shared = CacheHolder3.SHARED;
                // Returns the fixed Integer 225 after the shared configuration field has been
                // read.
                return 225;
            }
            case 12: {
                // Indices 4, 11 and 12 return existing INSTANCE objects rather than building
                // anything.
                return Holder5.INSTANCE;
            }
            case 11: {
                return HtmlParser.INSTANCE;
            }
            case 10: {
                // A new state holding false on every call.
                return FlowBuilder.stateOf(Boolean.FALSE);
            }
            case 9: {
                // Returns Unit and has no other effect.
                return Unit.INSTANCE;
            }
            case 8: {
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            }
            case 7: {
                TileCoordsCompanion companion = FlightSerialMeta.TileCoords.Companion;
                // The serial name is TemperatureUnit while the descriptors come from TileCoords;
                // its metric and imperial members pair with the temperature serializers.
                return new SealedClassSerializer(
                        "TemperatureUnit",
                        ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.TileCoords.class),
                        new TypeDescriptor[]{ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.TileCoords.MetricUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.TileCoords.ImperialUnits.class)},
                        new Serializer[]{TemperatureMetricSerializer.INSTANCE,
                                         TemperatureImperialSerializer.INSTANCE}, new Annotation[0]);
            }
            case 6: {
                DistanceUnitCompanion companion = FlightSerialMeta.DistanceUnit.Companion;
                // Distance units: metric and imperial subclasses paired with their two distance
                // serializers in the same order.
                return new SealedClassSerializer(
                        "DistanceUnit",
                        ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.DistanceUnit.class),
                        new TypeDescriptor[]{ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.DistanceUnit.MetricUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.DistanceUnit.ImperialUnits.class)},
                        new Serializer[]{DistanceMetricSerializer.INSTANCE, DistanceImperialSerializer.INSTANCE},
                        new Annotation[0]);
            }
            case 5: {
                FlightSerialMetaCompanion companion = FlightSerialMeta.Companion;
                // Combined measure-unit serializer: six subclasses from the distance, value and
                // tile-coordinate groups, each beside the serializer at the same array position.
                // Keep both arrays aligned when adding one.
                return new SealedClassSerializer(
                        "ru.obletro.domain.common.MeasureUnit",
                        ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.class),
                        new TypeDescriptor[]{ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.DistanceUnit.MetricUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.DistanceUnit.ImperialUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.ValueUnit.MetricUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.ValueUnit.ImperialUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.TileCoords.MetricUnits.class),
                                             ReflectionTypeFactory.factory.typeOf(FlightSerialMeta.TileCoords.ImperialUnits.class)},
                        new Serializer[]{DistanceMetricSerializer.INSTANCE, DistanceImperialSerializer.INSTANCE,
                                         ValueSerializer.INSTANCE, InSerializer.INSTANCE, TemperatureMetricSerializer.INSTANCE,
                                         TemperatureImperialSerializer.INSTANCE}, new Annotation[0]);
            }
            case 4: {
                return FallbackValue.INSTANCE;
            }
            case 3: {
                CompositionLocalKey local = ContainerComponents.defaultLocal;
                // Index 3 supplies false as a default after reading the default local key; index 0
                // below supplies null in the same way.
                return Boolean.FALSE;
            }
            case 2: {
                // Index 2 fails at once, signalling that no saved-state registry owner was
                // provided to the composition.
                throw new IllegalStateException(
                        "CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 1: {
                // If failMissingLocal ever returns, throw null stops the branch with a
                // NullPointerException instead of falling through.
                BaseEvent.failMissingLocal("LocalRouterProvidersHolderProvider");
                throw null;
            }
            case 0: {
                CompositionLocalKey local = RouterProviderLocals.providersLocal;
                return null;
            }
            default: {
                // Any index not listed above, such as 29 or -1, returns the action-list entry
                // wrapping serializer.
                EntryCompanion companion = ActionListInfo.Entry.Companion;
                return new WrappingSerializer(ActionListEntrySerializer.INSTANCE);
            }
        }
    }
}
