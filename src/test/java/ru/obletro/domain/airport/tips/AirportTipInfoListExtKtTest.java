package ru.obletro.domain.airport.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A user's vote on an airport tip: voting again takes it back, voting the other way moves it, and
 * the counters follow; other tips in the list stay as they were.
 */
public class AirportTipInfoListExtKtTest {

    private static AirportTipInfo tip(long id, AirportUserRating vote, long up, long down) {
        return new AirportTipInfo(id, "Take the express train", new AirportTipRating(up, down), AirportTipCategory.Transport,
                AirportTipStatus.Approved, vote, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                null, null, false, null);
    }

    @Test
    public void votingTheSameWayTwiceTakesTheVoteBack() {
        List<AirportTipInfo> tips = List.of(tip(1, AirportUserRating.None, 3, 1));

        List<AirportTipInfo> upvoted = AirportTipInfoListExtKt.toggleRatingById(tips, 1, true);
        assertEquals(AirportUserRating.Upvote, upvoted.get(0).getUserRating());
        assertEquals(new AirportTipRating(4, 1), upvoted.get(0).getRating());

        List<AirportTipInfo> back = AirportTipInfoListExtKt.toggleRatingById(upvoted, 1, true);
        assertEquals(tips, back);
    }

    @Test
    public void votingTheOtherWayMovesTheVoteAndLeavesOtherTipsAlone() {
        AirportTipInfo other = tip(2, AirportUserRating.None, 0, 0);
        List<AirportTipInfo> tips = List.of(tip(1, AirportUserRating.Upvote, 4, 1), other);

        List<AirportTipInfo> moved = AirportTipInfoListExtKt.toggleRatingById(tips, 1, false);

        assertEquals(AirportUserRating.DowntVote, moved.get(0).getUserRating());
        assertEquals(new AirportTipRating(3, 2), moved.get(0).getRating());
        assertSame(other, moved.get(1));
    }
}
