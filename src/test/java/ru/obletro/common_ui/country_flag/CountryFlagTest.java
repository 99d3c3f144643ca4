package ru.obletro.common_ui.country_flag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.CountryFlags;

public class CountryFlagTest {

    private static int flag(String code) {
        return CountryFlags.flagResourceIds.get(code);
    }

    @Test
    public void findsTheFlagByCodeInAnyCaseOrByFlagEmoji() {
        assertEquals(flag("fr"), CountryFlagKt.flagResId("FR"));
        assertEquals(flag("fr"), CountryFlagKt.flagResId("fr"));
        assertEquals(flag("jp"), CountryFlagKt.flagResId("\uD83C\uDDEF\uD83C\uDDF5"));
    }

    @Test
    public void unknownOrMissingCodesGetTheNeutralFlag() {
        assertEquals(flag("xx"), CountryFlagKt.flagResId(null));
        assertEquals(flag("xx"), CountryFlagKt.flagResId("Atlantis"));
        assertEquals(flag("xx"), CountryFlagKt.flagResId("\uD83C\uDFF4"));
    }
}
