/*
 * Holds shared switch styling values and two composables. SwitchRowWithLabel wraps its label in a
 * composable lambda and hands it to SwitchRow. SwitchRow resolves the switch style from the theme,
 * merges its text style and converts spacing to pixels before rendering ToggleContent. Both follow
 * the same protocol: start a restart group, build dirty bits, skip when nothing changed, then end
 * the group and register a restart lambda.
 */
package unnamed

abstract class SwitchComponents {
   companion object {
      @JvmField
      val defaultTextStyle: TextStyleOverride = TextStyleOverride(
         0L,
         0L,
         null,
         null,
         TypefaceSetting.DEFAULT,
         0L,
         0,
         0L,
         null,
         16777183
      )

      /**
       * The border base color at half alpha; the border below is built from it.
       */
      @JvmField
      val borderColor: Long = ColorValue.withAlpha(0.5f, ColorValue.BORDER_BASE)

      @JvmField
      val border: BorderStyle = ComposableUtils.borderStyle(ChainableElement.EMPTY, borderColor, CoroutineUtils2.DEFAULT_SHAPE)

      @JvmField
      val defaultFontSize: Long = BitmapUtils.toScaledSize(16)

      // Bits of `changed` and `dirty` record which arguments changed since the last composition.
      @JvmStatic
      fun SwitchRow(
         modifier: UiModifier?,
         content: ComposeKey,
         composer: UiComposer,
         changed: Int,
      ) {
         val composerImpl = composer as UiComposerImpl
         composerImpl.startRestartGroup(1957181635)
         // The modifier slot of dirty is 4 if the modifier changed and 2 if not. Bits the caller
         // already set under mask 6 are kept as given.
         var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
         if ((changed and 48) == 0) {
            dirty = dirty or (if (composerImpl.changed(null)) 32 else 16)
         }
         if ((changed and 384) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
         }
         // Mask 147 covers each slot's unchanged bit plus bit 0. The result equals 146 only when
         // every slot reports unchanged and bit 0 is clear, e.g. 2+16+128, and then false is
         // passed to shouldExecute.
         if (composerImpl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // Each !! throws if the resolved switch style lacks that part.
            val style = SwitchTheme.resolve(SwitchTheme.current(composerImpl)).switchStyle!!
            val textStyle = TypographyProvider.current(composerImpl).merge(style.textStyle)
            val border = style.border!!
            val density = composerImpl.consume(UiLocals.LOCAL_DENSITY) as DensityConversions
            val spacing = style.spacing!!
            val spacingPx = density.toPxFromPacked(spacing.value)
            val checked = style.checked!!
            SwitchComposables.ToggleContent(
               modifier,
               checked,
               ComposableLambdas.wrap(
                  1968694299,
                  SwitchContentLambda(border, spacingPx, textStyle, content),
                  composerImpl,
               ),
               composerImpl,
               dirty and 14 or 384,
            )
         } else {
            composerImpl.skipToGroupEnd()
         }

         val endRestartGroup = composerImpl.endRestartGroup()
         if (endRestartGroup != null) {
            endRestartGroup.restartBlock = RestartLambda(modifier, content, changed, 1)
         }

      }

      @JvmStatic
      fun SwitchRowWithLabel(modifier: UiModifier?, label: String, composer: UiComposer, changed: Int) {
         val composerImpl = composer as UiComposerImpl
         composerImpl.startRestartGroup(-1183188838)
         val base = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
         val dirty = (if ((changed and 48) == 0) base or (if (composerImpl.changed(label)) 32 else 16) else base) or 384
         if (composerImpl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // dirty always contains 384, and 384 shifted right by 3 and masked with 112 gives 48.
            // Together with the 384 passed on, this presets SwitchRow's second and content slots,
            // so SwitchRow skips those checks and compares only the modifier bits taken from dirty
            // and 14.
            SwitchRow(
               modifier,
               ComposableLambdas.wrap(1557188131, LambdaComposable(label, 7), composerImpl),
               composerImpl,
               (dirty shr 3 and 112) or (dirty and 14 or 384)
            )
         } else {
            composerImpl.skipToGroupEnd()
         }

         val endRestartGroup = composerImpl.endRestartGroup()
         if (endRestartGroup != null) {
            endRestartGroup.restartBlock = ScopedLambda(changed, 6, modifier, label)
         }

      }
   }
}
