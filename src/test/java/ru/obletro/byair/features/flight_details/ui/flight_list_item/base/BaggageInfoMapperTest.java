package ru.obletro.byair.features.flight_details.ui.flight_list_item.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.obletro.domain.flights.FlightDetailsBaggageInfo;

public class BaggageInfoMapperTest {

    @Test
    public void noBaggageGivesNoChip() {
        assertSame(BaggageUiModel.None.INSTANCE,
                BaggageInfoMapper.toBaggageUiModel(FlightDetailsBaggageInfo.None.INSTANCE));
    }

    @Test
    public void availableBaggageKeepsItsTextAndAnUnknownOneStaysUnknown() {
        BaggageUiModel known = BaggageInfoMapper.toBaggageUiModel(new FlightDetailsBaggageInfo.Available("1PC 23KG"));
        assertTrue(known instanceof BaggageUiModel.Available);
        assertEquals("1PC 23KG", ((BaggageUiModel.Available) known).getText());

        BaggageUiModel unknown = BaggageInfoMapper.toBaggageUiModel(new FlightDetailsBaggageInfo.Available(null));
        assertTrue(unknown instanceof BaggageUiModel.Available);
        assertNull(((BaggageUiModel.Available) unknown).getText());
    }
}
