/*
 * Collects notification settings in plain fields and in a held Notification, then turns them into
 * a platform Notification in build2. The setters only store values: texts are cut by truncateText
 * and flag bits go through setFlag, so setters may run in any order before build2. build2 creates
 * a platform Notification.Builder inside a NotificationBuildState and copies the stored settings
 * into it. It then adds actions, people and car-extension bundles, applies features gated by API
 * level and handles silent mode. Finally it lets the attached style adjust the state, builds, and
 * lets the style add its compat extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.appsflyer.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationBuilder {
    /**
     * Actions for the visible notification; build2 turns each into a platform action in insertion
     * order.
     */
    public final ArrayList actions = new ArrayList<>();
    public String category;
    public String channelId;
    public int color = 0;
    public boolean colorized;
    /**
     * Records whether setColorized was called, so build2 passes colorized on API 26+ only in that
     * case and otherwise leaves the platform default.
     */
    public boolean colorizedSet;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    public final boolean allowSystemReplies;
    public String group;
    public boolean groupSummary;
    public IconCompat largeIcon;
    public boolean localOnly = false;
    /**
     * Applied near the end of build2; setStyle keeps the style's builder field pointing back at
     * this object.
     */
    public ByteAdapter style;
    public String shortCriticalText;
    /**
     * Created on demand by getExtras. build2 merges it into the state extras, sets it on the
     * platform builder, and may first add a car-extensions bundle to it.
     */
    public Bundle extras;
    /**
     * Passed to the platform on API 26+; the silent path overrides the copy held in the build
     * state, not this field.
     */
    public int groupAlertBehavior = 0;
    /**
     * Strings later added with addPerson; below API 28 they are combined with entries derived from
     * people.
     */
    public final ArrayList pendingPeople;
    public final ArrayList people = new ArrayList<>();
    public int number;
    /**
     * Holds when, the small icon, ticker, flags, defaults, sound and delete intent; build2 reads
     * these back into the platform builder.
     */
    public final Notification notification = new Notification();
    public int priority;
    public boolean showWhen = true;
    public boolean silent;
    public int visibility = 0;
    /**
     * Actions written only into the car extensions bundle as invisible actions, never added as
     * normal actions.
     */
    public final ArrayList wearableActions = new ArrayList<>();

    /**
     * Stamps when with the current time and sets audioStreamType to -1, the same value setSound2
     * writes. A null channel id, as passed by the one-argument constructor, leaves sound, lights
     * and vibration in place on API 26+, because build2 clears them only for a non-empty id.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        priority = 0;
        pendingPeople = new ArrayList<>();
        allowSystemReplies = true;
    }

    public NotificationBuilder(Context context) {
        this(context, null);
    }

    /**
     * Returns null unchanged and cuts longer text to its first 5120 characters; for a
     * 6000-character title only characters 0 to 5119 are kept.
     */
    public static CharSequence truncateText(CharSequence text) {
        if (text == null) {
            return text;
        }
        if (text.length() > 5120) {
            text = text.subSequence(0, 5120);
        }
        return text;
    }

    /**
     * Links the style both ways. When the style points to another builder, it is repointed here
     * and the method calls itself once more; that call stops at the first check because this.style
     * already equals style. Passing null only clears the field.
     */
    public final void setStyle(ByteAdapter style) {
        if (this.style != style) {
            this.style = style;
            if (style != null && (NotificationBuilder) style.builder != this) {
                style.builder = this;
                this.setStyle(style);
            }
        }
    }

    public final void setTicker2(String ticker) {
        this.notification.tickerText = NotificationBuilder.truncateText(ticker);
    }

    /**
     * Stores visibility 1, which build2 passes to setVisibility.
     */
    public final void setPrivate() {
        this.visibility = 1;
    }

    public final void setWhen(long when) {
        this.notification.when = when;
    }

    public final void addAction2(int icon, PendingIntent intent, String title) {
        Action action = new Action(icon, title, intent);
        this.actions.add(action);
    }

    /**
     * Every call creates a new platform builder, so build2 can run repeatedly on the same
     * settings.
     */
    public final Notification build2() {
        // State shared with the style: the platform builder, this builder, the context, an extras
        // bundle of its own and the group alert behavior.
        NotificationBuildState state = new NotificationBuildState();
        state.extras = new Bundle();
        state.compatBuilder = this;
        Context context = this.context;
        state.context = context;
        // On API 26+ the builder is created with the channel id through the helper; older levels
        // have no channels.
        if (Build.VERSION.SDK_INT >= 26) {
            state.builder = AndroidApiCompat2.createNotificationBuilder(context, channelId);
        } else {
            state.builder = new Notification.Builder(context);
        }
        Notification.Builder platformBuilder = (Notification.Builder) state.builder;
        Notification notification = this.notification;
        // Flag bits map to platform setters: 2 ongoing, 8 only alert once, 16 auto cancel and 128
        // the full-screen priority flag. Content info, the full-screen intent and progress are
        // passed as empty here.
        platformBuilder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(this.contentTitle).setContentText(this.contentText).setContentInfo(null).setContentIntent(this.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(this.number).setProgress(0, 0, false);
        IconCompat largeIcon = this.largeIcon;
        ((Notification.Builder) state.builder).setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        ((Notification.Builder) state.builder).setSubText(null).setUsesChronometer(false).setPriority(this.priority);
        // An action whose icon is still null but whose iconResId is nonzero gets an icon created
        // from that resource. The icon is stored back on the action, so later builds reuse it.
        for (Action action : (ArrayList<Action>) this.actions) {
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence title = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, actionIntent);
            Bundle bundle;
            // A copy of the action extras receives the support keys, which leaves the action's own
            // bundle unchanged.
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdkVersion = Build.VERSION.SDK_INT;
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            // Semantic action 0 is written to the extras at every level; the platform setters
            // below run only from API 28, 29 and 31 upward.
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdkVersion >= 28) {
                PlatformUtils.setSemanticAction(actionBuilder);
            }
            if (sdkVersion >= 29) {
                Api29Helper.setActionFlags(actionBuilder);
            }
            if (sdkVersion >= 31) {
                PlatformHelpers.setAuthenticationNotRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) state.builder).addAction(actionBuilder.build());
        }
        Bundle builderExtras = this.extras;
        // Stored extras are merged into the state extras here; the same bundle is also set on the
        // platform builder further down.
        if (builderExtras != null) {
            ((Bundle) state.extras).putAll(builderExtras);
        }
        ((Notification.Builder) state.builder).setShowWhen(this.showWhen);
        ((Notification.Builder) state.builder).setLocalOnly(this.localOnly);
        ((Notification.Builder) state.builder).setGroup(this.group);
        ((Notification.Builder) state.builder).setSortKey(null);
        ((Notification.Builder) state.builder).setGroupSummary(this.groupSummary);
        // Copied into the state so that the silent branch can change it without touching the
        // field.
        state.groupAlertBehavior = this.groupAlertBehavior;
        ((Notification.Builder) state.builder).setCategory(this.category);
        ((Notification.Builder) state.builder).setColor(this.color);
        ((Notification.Builder) state.builder).setVisibility(this.visibility);
        ((Notification.Builder) state.builder).setPublicVersion(null);
        ((Notification.Builder) state.builder).setSound(notification.sound, notification.audioAttributes);
        int sdkVersion = Build.VERSION.SDK_INT;
        ArrayList peopleList = this.pendingPeople;
        ArrayList persons = this.people;
        // Below API 28 the entries from people are gathered as a URI list and combined with
        // pendingPeople before persons are added.
        if (sdkVersion < 28) {
            ArrayList personUris;
            if (persons == null) {
                personUris = null;
            } else {
                int size = persons.size();
                personUris = new ArrayList<>(size);
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    throw IteratorErrors.unexpectedElement(iterator);
                }
            }
            if (personUris != null) {
                // With no pendingPeople the URI list is used as is. Otherwise both go into a
                // SortedKeyMap sized for their combined count, URIs first, and then into a new
                // list.
                if (peopleList == null) {
                    peopleList = personUris;
                } else {
                    int size = personUris.size();
                    int capacity = peopleList.size() + size;
                    SortedKeyMap merged = new SortedKeyMap(capacity);
                    merged.addAll(personUris);
                    merged.addAll(peopleList);
                    peopleList = new ArrayList<>(merged);
                }
            }
        }
        // Each string in the resulting list is added to the platform builder with addPerson.
        if (peopleList != null && !peopleList.isEmpty()) {
            for (String person : (ArrayList<String>) peopleList) {
                ((Notification.Builder) state.builder).addPerson(person);
            }
        }
        ArrayList wearableActions = this.wearableActions;
        // Wearable actions are written as bundles keyed by index under invisible_actions; two
        // actions give the keys "0" and "1". this.extras receives the original car bundle and the
        // state extras receive a copy, and both hold the same invisible_actions bundle.
        if (wearableActions.size() > 0) {
            Bundle carExtensions = this.getExtras().getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActions = new Bundle();
            for (int index = 0; index < wearableActions.size(); index++) {
                String key = Integer.toString(index);
                Action action = (Action) wearableActions.get(index);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconResId = action.iconResId;
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat actionIcon = action.icon;
                Bundle actionExtras = action.extras;
                // The icon is stored by resource id, and 0 is written when the action has no icon.
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleActions.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleActions);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActions);
            // getExtras has created this.extras by this point, so the setExtras call below gets a
            // non-null bundle whenever wearable actions exist.
            this.getExtras().putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) state.extras).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int apiLevel = Build.VERSION.SDK_INT;
        ((Notification.Builder) state.builder).setExtras(this.extras);
        ((Notification.Builder) state.builder).setRemoteInputHistory((CharSequence[]) null);
        // On API 26+ these helpers run, and the stored group alert behavior is applied; colorized
        // is applied only when setColorized was called.
        if (apiLevel >= 26) {
            AndroidApiCompat2.clearBadgeIconType((Notification.Builder) state.builder);
            AndroidApiCompat2.clearSettingsText((Notification.Builder) state.builder);
            AndroidApiCompat2.clearShortcutId((Notification.Builder) state.builder);
            AndroidApiCompat2.clearTimeoutAfter((Notification.Builder) state.builder);
            AndroidApiCompat2.setGroupAlertBehavior((Notification.Builder) state.builder, this.groupAlertBehavior);
            if (this.colorizedSet) {
                AndroidApiCompat2.applyColorized((Notification.Builder) state.builder, this.colorized);
            }
            // With a non-empty channel id, sound, defaults, lights and vibration are cleared from
            // the builder, because on API 26+ the channel supplies them.
            if (!TextUtils.isEmpty(this.channelId)) {
                ((Notification.Builder) state.builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (apiLevel >= 28) {
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(iterator);
            }
        }
        // API 29 adds the system-replies setting, which the constructor always sets to true. API
        // 36 adds the short critical text; below 36 setShortCriticalText puts that text into
        // extras instead.
        if (apiLevel >= 29) {
            Api29Helper.setAllowSystemReplies((Notification.Builder) state.builder, this.allowSystemReplies);
            Api29Helper.finishNotification((Notification.Builder) state.builder);
        }
        if (apiLevel >= 36) {
            Api36Helper.setShortCriticalText((Notification.Builder) state.builder, this.shortCriticalText);
        }
        // Silent mode suppresses alerts. A group summary gets behavior 2 and a child gets behavior
        // 1, vibrate and sound are removed, and default bits 1 and 2 (sound and vibrate) are
        // cleared on the held notification as well as on the builder.
        if (this.silent) {
            if (((NotificationBuilder) state.compatBuilder).groupSummary) {
                state.groupAlertBehavior = 2;
            } else {
                state.groupAlertBehavior = 1;
            }
            ((Notification.Builder) state.builder).setVibrate(null);
            ((Notification.Builder) state.builder).setSound(null);
            int defaults = notification.defaults &= ~3;
            ((Notification.Builder) state.builder).setDefaults(defaults);
            if (apiLevel >= 26) {
                // When there is no group, the group is set to "silent" so the group alert behavior
                // has a group to act on.
                if (TextUtils.isEmpty(((NotificationBuilder) state.compatBuilder).group)) {
                    ((Notification.Builder) state.builder).setGroup("silent");
                }
                AndroidApiCompat2.setGroupAlertBehavior((Notification.Builder) state.builder, state.groupAlertBehavior);
            }
        }
        // The style runs after all base settings so that it can override them through the shared
        // state.
        NotificationBuilder owner = (NotificationBuilder) state.compatBuilder;
        ByteAdapter style = owner.style;
        if (style != null) {
            style.apply(state);
        }
        Notification.Builder finalBuilder = (Notification.Builder) state.builder;
        int alertBehavior = state.groupAlertBehavior;
        Notification result;
        // Below API 26 group alert behavior is emulated after building. Behavior 2 silences a
        // group summary (flag 512) and behavior 1 silences a grouped child. With behavior 0, or on
        // an ungrouped notification, sound and vibration are kept.
        if (Build.VERSION.SDK_INT >= 26) {
            result = finalBuilder.build();
        } else {
            result = finalBuilder.build();
            if (alertBehavior != 0) {
                if (result.getGroup() != null && (result.flags & 512) != 0 && alertBehavior == 2) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= ~3;
                }
                if (result.getGroup() != null && (result.flags & 512) == 0 && alertBehavior == 1) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= ~3;
                }
            }
        }
        if (style != null) {
            owner.style.getClass();
        }
        // The style then adds its compat extras to the built notification's extras when that
        // bundle exists.
        if (style != null) {
            Bundle resultExtras = result.extras;
            if (resultExtras != null) {
                style.addCompatExtras(resultExtras);
            }
        }
        return result;
    }

    /**
     * Creates the bundle on first use and returns the same instance afterwards, so callers can add
     * keys to it directly.
     */
    public final Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    /**
     * Flag 16 is the platform auto-cancel bit, which build2 reads into setAutoCancel.
     */
    public final void setAutoCancel2(boolean autoCancel) {
        this.setFlag(16, autoCancel);
    }

    public final void setCategory2(String category) {
        this.category = category;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setColor2(int color) {
        this.color = color;
    }

    /**
     * Also marks colorized as set, so after this call even false is passed on API 26+.
     */
    public final void setColorized(boolean colorized) {
        this.colorized = colorized;
        this.colorizedSet = true;
    }

    public final void setContentIntent2(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public final void setContentText2(String text) {
        this.contentText = NotificationBuilder.truncateText(text);
    }

    public final void setContentTitle2(String title) {
        this.contentTitle = NotificationBuilder.truncateText(title);
    }

    /**
     * Defaults bit 4 (lights) also sets flag bit 1, the show-lights flag; other values replace
     * defaults and never clear flag 1.
     */
    public final void setDefaults2(int defaults) {
        Notification notification = this.notification;
        notification.defaults = defaults;
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }
    }

    public final void setDeleteIntent2(PendingIntent deleteIntent) {
        this.notification.deleteIntent = deleteIntent;
    }

    /**
     * Sets or clears the given bits in the held notification's flags; with flags at 18, disabling
     * flag 16 leaves 2.
     */
    public final void setFlag(int flag, boolean enabled) {
        Notification notification = this.notification;
        if (enabled) {
            notification.flags = flag | notification.flags;
        } else {
            notification.flags = ~flag & notification.flags;
        }
    }

    /**
     * Null clears the large icon. Below API 27 a bitmap larger than the resource limits is scaled
     * by the smaller of the two ratios, which keeps its aspect, and rounded up. A 200x100 bitmap
     * with a 100x100 limit gives a scale of 0.5 and a 100x50 result. Math.max(1, ...) avoids a
     * division by zero for a zero-sized side.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat icon;
        if (bitmap == null) {
            icon = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                // Scale the bitmap down to the largest size allowed for a large icon
                Resources resources = this.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                            (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            icon = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = icon;
    }

    public final void setLocalOnly2() {
        this.localOnly = true;
    }

    /**
     * Flag 2 is the ongoing bit that build2 passes to setOngoing.
     */
    public final void setOngoing2(boolean ongoing) {
        this.setFlag(2, ongoing);
    }

    /**
     * Flag 8 is the only-alert-once bit that build2 passes to setOnlyAlertOnce.
     */
    public final void setOnlyAlertOnce2(boolean onlyAlertOnce) {
        this.setFlag(8, onlyAlertOnce);
    }

    public final void setPriority2(int priority) {
        this.priority = priority;
    }

    /**
     * Stored only as an extras key, which reaches the platform when build2 sets the extras.
     */
    public final void setRequestPromotedOngoing() {
        this.getExtras().putBoolean("android.requestPromotedOngoing", true);
    }

    /**
     * Below API 36 the text goes into extras under android.shortCriticalText; on 36+ build2 passes
     * the field to Api36Helper.
     */
    public final void setShortCriticalText(String text) {
        this.shortCriticalText = text;
        if (Build.VERSION.SDK_INT < 36) {
            this.getExtras().putString("android.shortCriticalText", text);
        }
    }

    public final void setShowWhen2() {
        this.showWhen = true;
    }

    public final void setSilent(boolean silent) {
        this.silent = silent;
    }

    public final void setSmallIcon2(int icon) {
        this.notification.icon = icon;
    }

    /**
     * The audio attributes use content type 4 and usage 5, the platform values for sonification
     * and notification usage. build2 passes the sound and these attributes to setSound.
     */
    public final void setSound2(Uri sound) {
        Notification notification = this.notification;
        notification.sound = sound;
        notification.audioStreamType = -1;
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
    }
}
