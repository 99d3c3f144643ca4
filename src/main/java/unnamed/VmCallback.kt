package unnamed

import ru.obletro.byair.features.settings_tab.sub_features.change_language.ChangeAppLanguageVm

/**
 * The language screen's back press (the lowered callback's kind 1): back goes to the view model,
 * which updates the profile and then closes the screen; the press is taken.
 */
class VmCallback(private val vm: ChangeAppLanguageVm, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        vm.onViewEvent(ChangeAppLanguageViewOutEvent.Close())
        return true
    }
}
