/*
 * Builds lookup arrays that turn an enum position into a switch case number, one array per enum,
 * each sized to that enum's constant count. Slot i receives i + 1, so zero, the default value of a
 * new int array, stays free for positions with no case. Each store sits in its own try block that
 * ignores NoSuchFieldError, so one failing entry leaves the other slots filled.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$PrimaryMode;
   /**
    * Holds the WarningLevel map. For three constants it reads {1, 2, 3}, so the constant at
    * position 1 maps to case 2.
    */
   public static final int[] $SwitchMap$unnamed$WarningLevel;

   static {
      // values().length sizes the array, so constants after the third get a slot that stays 0.
      int[] primaryModeMap = new int[PrimaryMode.values().length];
      try {
         primaryModeMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         primaryModeMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         primaryModeMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      int[] stageKindMap = new int[StageKind.values().length];
      try {
         stageKindMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         stageKindMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         stageKindMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         stageKindMap[3] = 4;
      }
      catch(NoSuchFieldError ignored) {
      }
      int[] secondaryModeMap = new int[SecondaryMode.values().length];
      try {
         secondaryModeMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         secondaryModeMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         secondaryModeMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$PrimaryMode = secondaryModeMap;
      int[] warningLevelMap = new int[WarningLevel.values().length];
      try {
         warningLevelMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         // Reading WarningLevel.WARNING is what can raise NoSuchFieldError here. If it does, slot
         // 1 keeps 0.
         WarningLevel level = WarningLevel.WARNING;
         warningLevelMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         WarningLevel level = WarningLevel.WARNING;
         warningLevelMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$WarningLevel = warningLevelMap;
      int[] displayVariantMap = new int[DisplayVariant.values().length];
      try {
         displayVariantMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         displayVariantMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         displayVariantMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      int[] layoutVariantMap = new int[LayoutVariant.values().length];
      try {
         layoutVariantMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         layoutVariantMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         layoutVariantMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
      int[] styleVariantMap = new int[StyleVariant.values().length];
      try {
         styleVariantMap[0] = 1;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         styleVariantMap[1] = 2;
      }
      catch(NoSuchFieldError ignored) {
      }
      try {
         styleVariantMap[2] = 3;
      }
      catch(NoSuchFieldError ignored) {
      }
   }
}
