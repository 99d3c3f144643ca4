/*
 * Maps a ManualTransfer or CommonTransfer to a status kind plus display text. A first pass picks
 * the kind: transfers over a day are Neutral, manual ones are Impossible when overlapping, and
 * common ones follow their risk type. A second pass builds the text. It uses either the overlap
 * string resource, or the formatted layover duration with or without the upper-cased airport code.
 * Any other Transfer subtype throws NoWhenBranchMatchedException in both passes.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class LayoverStatusMapper {

    public static TransferStatusInfo toStatusInfo(Transfer transfer, FormatBundle bundle, LocalizedResources locRes, boolean minimal, int i) {
        boolean actualMinimal;
        TransferStatusKind kind;
        DepartureStatus status;

        // Bit 0x10 of the mask means "minimal" was not passed and defaults to false.
        actualMinimal = (i & 0b10000) != 0 ? false : minimal;
        if (transfer instanceof Transfer.ManualTransfer) {
            // Over-a-day is tested before overlap, so an overlapping manual transfer longer than a
            // day gets kind Neutral. It still gets the overlap text below, because the text pass
            // tests overlap first.
            if (transfer.isOverADay()) {
                kind = TransferStatusKind.Neutral;
            } else if (((Transfer.ManualTransfer) transfer).overlap) {
                kind = TransferStatusKind.Impossible;
            } else {
                kind = TransferStatusKind.Neutral;
            }
        } else if (transfer instanceof Transfer.CommonTransfer) {
            if (transfer.isOverADay()) {
                kind = TransferStatusKind.Neutral;
            } else {
                RiskType riskType = ((Transfer.CommonTransfer) transfer).riskType;
                if (riskType == RiskType.Low) {
                    kind = TransferStatusKind.Low;
                } else if (riskType == RiskType.Normal) {
                    kind = TransferStatusKind.Normal;
                } else if (riskType == RiskType.High) {
                    kind = TransferStatusKind.High;
                } else if (riskType == RiskType.Impossible) {
                    kind = TransferStatusKind.Impossible;
                } else {
                    // Any risk type other than the four listed, such as Unknown, falls back to
                    // Neutral.
                    kind = TransferStatusKind.Neutral;
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (transfer instanceof Transfer.ManualTransfer) {
            Transfer.ManualTransfer manual = (Transfer.ManualTransfer) transfer;
            RatingPrompt dateTimeFormatter = bundle.formatter;
            on5 durationCompanion = pn5.b;
            // The duration is formatted for every manual case, even the overlap case that ignores
            // it.
            long duration = wh4.G0(manual.durationMinutes, DurationUnit.MINUTES);
            String str = dateTimeFormatter.format(duration);
            if (manual.overlap) {
                status = new StringResource(R.string.common_overlap);
            } else if (transfer.isOverADay()) {
                // Minimal mode shows only the duration text. Otherwise common_at receives the
                // duration and the destination code, upper-cased with Locale.ROOT so the result
                // does not depend on the device locale.
                if (actualMinimal) {
                    status = new StringSource(str);
                } else {
                    String s = locRes.getFormattedString(R.string.common_at, str, manual.toAirport.code.toUpperCase(Locale.ROOT));
                    status = new StringSource(s);
                }
            } else {
                // Manual layovers under a day use common_layover_arg with the duration alone and
                // no airport code.
                String s = locRes.getFormattedString(R.string.common_layover_arg, str);
                status = new StringSource(s);
            }
        } else if (transfer instanceof Transfer.CommonTransfer) {
            if (transfer.isOverADay()) {
                RatingPrompt dateTimeFormatter = bundle.formatter;
                on5 durationCompanion = pn5.b;
                long duration = wh4.G0(((Transfer.CommonTransfer) transfer).durationMinutes, DurationUnit.MINUTES);
                String str = dateTimeFormatter.format(duration);

                if (actualMinimal) {
                    status = new StringSource(str);
                } else {
                    String s = locRes.getFormattedString(R.string.common_at, str, ((Transfer.CommonTransfer) transfer).airportInfo.code.toUpperCase(Locale.ROOT));
                    status = new StringSource(s);
                }
            } else {
                RiskType riskType = ((Transfer.CommonTransfer) transfer).riskType;
                // Low, Normal, High and Unknown all format the duration with the Exact
                // description's style and threshold, then add the airport code. Unlike the
                // over-a-day path, minimal is ignored here.
                if (riskType == RiskType.Low || riskType == RiskType.Normal || riskType == RiskType.High || riskType == RiskType.Unknown) {
                    RatingPrompt dateTimeFormatter = bundle.formatter;
                    on5 durationCompanion = pn5.b;
                    long duration = wh4.G0(((Transfer.CommonTransfer) transfer).durationMinutes, DurationUnit.MINUTES);
                    TimeDescription description = TimeDescription.Exact;

                    String str = FormatUtils.asText(dateTimeFormatter.formatParts(dateTimeFormatter.styleFor(description),
                            duration, RatingPrompt.thresholdFor(description)));

                    String s = locRes.getFormattedString(R.string.common_at, str, ((Transfer.CommonTransfer) transfer).airportInfo.code.toUpperCase(Locale.ROOT));
                    status = new StringSource(s);
                } else if (riskType == RiskType.Impossible) {
                    status = new StringResource(R.string.common_overlap);
                } else {
                    status = new StringResource(R.string.common_overlap);
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The kind comes from the first pass and the text from the second. The two can disagree,
        // as in the overlapping over-a-day manual case.
        return new TransferStatusInfo(kind, status);
    }
}
