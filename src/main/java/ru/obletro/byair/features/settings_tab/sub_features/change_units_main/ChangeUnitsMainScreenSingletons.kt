package ru.obletro.byair.features.settings_tab.sub_features.change_units_main
