/*
 * One function object that serves four behaviours chosen by kind; invoke casts first, second and
 * arg to the types that kind expects. Kind 0 starts a rotation-sensor listener that feeds a state,
 * or resets that state to 0, and returns a disposable. Kind 1 builds the app-icon screen state
 * listing 22 aliases. Kind 2 puts an on or off pair of screen actions, chosen by flag, into a
 * store. Any other kind puts a timer-driven tap action and a text into the store.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconAliasAction implements Function1 {
   /**
    * Only kind decides which branch invoke takes; first and second are untyped, so a mismatch
    * fails with ClassCastException only when invoke runs.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;

   /**
    * Fixes kind to 1, the icon-list branch: first is the view model, second the currently selected
    * alias, and flag is passed to every item as enabled.
    */
   public IconAliasAction(ChangeAppIconViewModel viewModel, String selectedAlias, boolean enabled) {
      kind = 1;
      this.first = viewModel;
      this.second = selectedAlias;
      this.flag = enabled;
   }

   /**
    * The caller must match kind with the types invoke casts to, for example a Context and a
    * MutableFlag for kind 0.
    */
   public IconAliasAction(boolean flag, Object first, Object second, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // sensor stays null when no manager is found, so the later combined check covers both a
      // missing service and a missing sensor.
      Sensor sensor = null;
      boolean flag = this.flag;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0:
         Context context = (Context)first;
         MutableFlag state = (MutableFlag)second;
         UnusedMarker effectScope = (UnusedMarker)arg;
         // Breaking out of this block, when flag is false or animations are off, reaches the
         // shared fallback: the state is set to 0 and SimpleDisposable(1) is returned.
         check: {
            if (flag) {
               // A missing setting is treated as animations on, so control goes on to the sensor
               // lookup.
               try {
                  // Animations are turned off: skip the sensor.
                  if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale") == 0.0F) {
                     break check;
                  }
               } catch (Settings.SettingNotFoundException e) {
               }

               // A null or non-SensorManager result both leave manager null, because instanceof is
               // false for null.
               Object service = context.getSystemService("sensor");
               SensorManager manager;
               if (service instanceof SensorManager) {
                  manager = (SensorManager)service;
               } else {
                  manager = null;
               }

               // Sensor type 15 is the game rotation vector.
               if (manager != null) {
                  sensor = manager.getDefaultSensor(15);
               }

               if (manager != null && sensor != null) {
                  // The listener forwards sensor events through a SetStateAction on the same
                  // state. The returned disposable keeps the manager and the listener together.
                  SetStateAction action = new SetStateAction(state, 5);
                  RotationSensorListener listener = new RotationSensorListener(action);
                  manager.registerListener(listener, sensor, 1);
                  return new ListenerDisposable(2, manager, listener);
               }

               // Flag was set but no sensor exists: the state still resets to 0, but
               // SimpleDisposable(2) is returned instead of 1.
               state.setValue(new LongHolder(0L));
               return new SimpleDisposable(2);
            }
         }

         state.setValue(new LongHolder(0L));
         return new SimpleDisposable(1);
      case 1:
         // The list is built fresh on every call from selectedAlias and this.flag.
         ChangeAppIconViewModel viewModel = (ChangeAppIconViewModel)first;
         String selectedAlias = (String)second;
         IconScreenState previous = (IconScreenState)arg;
         IconFactory factory = viewModel.iconFactory;
         // The size 22 must equal the number of items filled below; any unfilled index would leave
         // a null in the list.
         AppIconItem[] items = new AppIconItem[22];
         // Throws NullPointerException here if the view model has no factory.
         factory.getClass();
         StringResource title = new StringResource(R.string.settings_tab_item_app_icon_title);
         TitleBar titleBar = new TitleBar(title);
         StringResource classicName = new StringResource(R.string.app_activity_alias_name_1);
         LocalizedResources resources = factory.resources;
         String classicAlias = resources.getString(R.string.app_activity_alias_1);
         boolean enabled = this.flag;
         // Every item gets the same selectedAlias and enabled values; only the name, preview
         // drawable and alias string vary.
         items[0] = factory.createItem(classicName, R.drawable.ic_icon_preview_classic, classicAlias, selectedAlias, enabled);
         items[1] = factory.createItem(new StringResource(R.string.app_activity_alias_name_2), R.drawable.ic_icon_preview_mono, resources.getString(R.string.app_activity_alias_2), selectedAlias, enabled);
         items[2] = factory.createItem(new StringResource(R.string.app_activity_alias_name_3), R.drawable.ic_icon_preview_pride, resources.getString(R.string.app_activity_alias_3), selectedAlias, enabled);
         items[3] = factory.createItem(new StringResource(R.string.app_activity_alias_name_paris_2024), R.drawable.ic_icon_preview_paris_2024, resources.getString(R.string.app_activity_alias_paris_2024), selectedAlias, enabled);
         items[4] = factory.createItem(new StringResource(R.string.app_activity_alias_name_4), R.drawable.ic_icon_preview_barcelona, resources.getString(R.string.app_activity_alias_4), selectedAlias, enabled);
         items[5] = factory.createItem(new StringResource(R.string.app_activity_alias_name_5), R.drawable.ic_icon_preview_tokyo, resources.getString(R.string.app_activity_alias_5), selectedAlias, enabled);
         items[6] = factory.createItem(new StringResource(R.string.app_activity_alias_name_6), R.drawable.ic_icon_preview_london, resources.getString(R.string.app_activity_alias_6), selectedAlias, enabled);
         items[7] = factory.createItem(new StringResource(R.string.app_activity_alias_name_7), R.drawable.ic_icon_preview_new_york, resources.getString(R.string.app_activity_alias_7), selectedAlias, enabled);
         items[8] = factory.createItem(new StringResource(R.string.app_activity_alias_name_8), R.drawable.ic_icon_preview_dubai, resources.getString(R.string.app_activity_alias_8), selectedAlias, enabled);
         items[9] = factory.createItem(new StringResource(R.string.app_activity_alias_name_9), R.drawable.ic_icon_preview_paris, resources.getString(R.string.app_activity_alias_9), selectedAlias, enabled);
         items[10] = factory.createItem(new StringResource(R.string.app_activity_alias_name_rome), R.drawable.ic_icon_preview_rome, resources.getString(R.string.app_activity_alias_rome), selectedAlias, enabled);
         items[11] = factory.createItem(new StringResource(R.string.app_activity_alias_name_berlin), R.drawable.ic_icon_preview_berlin, resources.getString(R.string.app_activity_alias_berlin), selectedAlias, enabled);
         items[12] = factory.createItem(new StringResource(R.string.app_activity_alias_name_amsterdam), R.drawable.ic_icon_preview_amsterdam, resources.getString(R.string.app_activity_alias_amsterdam), selectedAlias, enabled);
         items[13] = factory.createItem(new StringResource(R.string.app_activity_alias_name_istanbul), R.drawable.ic_icon_preview_istanbul, resources.getString(R.string.app_activity_alias_istanbul), selectedAlias, enabled);
         items[14] = factory.createItem(new StringResource(R.string.app_activity_alias_name_cairo), R.drawable.ic_icon_preview_cairo, resources.getString(R.string.app_activity_alias_cairo), selectedAlias, enabled);
         items[15] = factory.createItem(new StringResource(R.string.app_activity_alias_name_beijing), R.drawable.ic_icon_preview_beijin, resources.getString(R.string.app_activity_alias_beijing), selectedAlias, enabled);
         items[16] = factory.createItem(new StringResource(R.string.app_activity_alias_name_athens), R.drawable.ic_icon_preview_athens, resources.getString(R.string.app_activity_alias_athens), selectedAlias, enabled);
         items[17] = factory.createItem(new StringResource(R.string.app_activity_alias_name_prague), R.drawable.ic_icon_preview_prague, resources.getString(R.string.app_activity_alias_prague), selectedAlias, enabled);
         items[18] = factory.createItem(new StringResource(R.string.app_activity_alias_name_sf), R.drawable.ic_icon_preview_sf, resources.getString(R.string.app_activity_alias_sf), selectedAlias, enabled);
         items[19] = factory.createItem(new StringResource(R.string.app_activity_alias_name_moscow), R.drawable.ic_icon_preview_moscow, resources.getString(R.string.app_activity_alias_moscow), selectedAlias, enabled);
         items[20] = factory.createItem(new StringResource(R.string.app_activity_alias_name_cape_town), R.drawable.ic_icon_preview_cape_town, resources.getString(R.string.app_activity_alias_cape_town), selectedAlias, enabled);
         items[21] = factory.createItem(new StringResource(R.string.app_activity_alias_name_warsaw), R.drawable.ic_icon_preview_warsaw, resources.getString(R.string.app_activity_alias_warsaw), selectedAlias, enabled);
         // Arrays.asList returns a fixed-size list backed by the array, so later add or remove
         // calls throw UnsupportedOperationException.
         List list = Arrays.asList(items);
         return new IconScreenState(titleBar, list);
      case 2:
         HostState host = (HostState)first;
         TaskScope taskScope = (TaskScope)second;
         ScreenStore store = (ScreenStore)arg;
         // Flag picks the key pair: the primaryOn and secondaryOn keys get trigger modes 0 and 1,
         // and the Off keys get modes 2 and 3. All four triggers share host and taskScope.
         if (flag) {
            ConditionalTrigger firstTrigger = new ConditionalTrigger(host, taskScope, 0);
            PropertyRef[] properties = StoreActions.properties;
            store.put(ScreenActionKeys.primaryOn, new ScreenAction(null, firstTrigger));
            ConditionalTrigger secondTrigger = new ConditionalTrigger(host, taskScope, 1);
            store.put(ScreenActionKeys.secondaryOn, new ScreenAction(null, secondTrigger));
         } else {
            ConditionalTrigger firstTrigger = new ConditionalTrigger(host, taskScope, 2);
            PropertyRef[] properties = StoreActions.properties;
            store.put(ScreenActionKeys.primaryOff, new ScreenAction(null, firstTrigger));
            ConditionalTrigger secondTrigger = new ConditionalTrigger(host, taskScope, 3);
            store.put(ScreenActionKeys.secondaryOff, new ScreenAction(null, secondTrigger));
         }

         return Unit.INSTANCE;
      default:
         // Any kind other than 0, 1 or 2 lands here: first is the label text and second the timer.
         String label = (String)first;
         TimerSource timer = (TimerSource)second;
         ScreenStore target = (ScreenStore)arg;
         if (flag) {
            // When flag is set, mode 0 is applied to the target before the tap action and text are
            // added.
            StoreActions.applyMode(target, 0);
         }

         // The timer is wrapped in a DelayedInit, which becomes the action stored under tapAction.
         DelayedInit init = new DelayedInit(timer, 18);
         PropertyRef[] delegated = StoreActions.properties;
         target.put(ScreenActionKeys.tapAction, new ScreenAction(null, init));
         StoreActions.applyText(target, label);
         return Unit.INSTANCE;
      }
   }
}
