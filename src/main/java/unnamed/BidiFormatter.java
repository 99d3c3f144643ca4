/*
 * Wraps text in Unicode bidirectional controls so it reads correctly inside a left-to-right or
 * right-to-left context. wrapWithMarks classifies the whole text through DirectionHeuristics. It
 * then calls entryDirection and exitDirection, which walk a BidiCharIterator forward from the
 * start or backward from the end while tracking explicit embedding levels. Their results decide
 * whether a mark goes before or after the text and whether the text is enclosed in an embedding.
 * The two shared instances differ only in rtlContext.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {

    public static final String LEFT_TO_RIGHT_MARK;

    public static final String RIGHT_TO_LEFT_MARK;

    /**
     * Shared formatters for each context; an instance holds nothing but the final rtlContext, so
     * one of each suffices.
     */
    public static final BidiFormatter LTR_INSTANCE;

    public static final BidiFormatter RTL_INSTANCE;

    public final boolean rtlContext;

    static {
        ExportRequest defaultHeuristic = DirectionHeuristics.DEFAULT;
        // U+200E and U+200F are the Unicode left-to-right and right-to-left marks that
        // wrapWithMarks places at the text's edges.
        LEFT_TO_RIGHT_MARK = Character.toString((char) 8206);
        RIGHT_TO_LEFT_MARK = Character.toString((char) 8207);
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        ExportRequest ltrHeuristic = DirectionHeuristics.LTR;
        boolean isRtl = isRtlContext;
        this.rtlContext = isRtl;
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 undetermined.
    public static int entryDirection(CharSequence charSequence) {
        // The codes tested below are the Java directionality constants: 0 left-to-right, 1 and 2
        // right-to-left, 9 boundary neutral, 14 and 15 LRE and LRO, 16 and 17 RLE and RLO, and 18
        // PDF.
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        bidiCharIterator.index = 0;
        int firstEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (bidiCharIterator.index < bidiCharIterator.length && firstEmbeddingLevel == 0) {
            CharSequence charSequence2 = bidiCharIterator.text;
            int position = bidiCharIterator.index;
            char current = charSequence2.charAt(position);
            bidiCharIterator.lastChar = current;
            byte directionality;
            if (Character.isHighSurrogate(current)) {
                int codePoint = Character.codePointAt(bidiCharIterator.text, bidiCharIterator.index);
                bidiCharIterator.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiCharIterator.index++;
                char ch = bidiCharIterator.lastChar;
                // Characters below 1792 are looked up in the iterator's precomputed table; higher
                // ones go to Character.getDirectionality, and a surrogate pair is read as one code
                // point and advances the index by two.
                if (ch < 1792) {
                    directionality = BidiCharIterator.directionTable[ch];
                } else {
                    directionality = Character.getDirectionality(ch);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // An opener raises the level and records its direction; a PDF lowers
                            // the level and clears the recorded direction.
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Neutrals and numbers reach here, and so do strong characters inside an embedding. At
            // level 0 the loop keeps going, while a nonzero level stops it with that level
            // remembered. Example: RLE followed by 'a' stops at level 1 with embeddingDirection 1,
            // so the method returns 1.
            firstEmbeddingLevel = embeddingLevel;
        }
        // Empty or all-neutral text at level 0 skips this block and yields 0.
        if (firstEmbeddingLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to the embedding that opened the first strong character.
            while (bidiCharIterator.index > 0) {
                // Going backward, a PDF re-enters an embedding, so the level rises. An opener at
                // the remembered level decides the result, and any other opener drops the level by
                // one.
                switch (bidiCharIterator.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 undetermined.
    public static int exitDirection(CharSequence charSequence) {
        // Each outer pass records the current level; the first neutral or strong character met
        // inside an embedding restarts the pass, which locks that level in as
        // lastNonEmptyEmbeddingLevel.
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        bidiCharIterator.index = bidiCharIterator.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (bidiCharIterator.index > 0) {
                byte directionality = bidiCharIterator.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // Only an opener at the locked-in level decides the result;
                                    // other openers mean stepping out of an embedding.
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // Example: for "abc" the first character read is 'c', giving -1. For "abc"
                // followed by RLE, a Hebrew letter and PDF, the PDF raises the level to 1, the
                // letter locks in 1, and the RLE at level 1 returns 1.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the scan hits the start still undecided, including for empty text.
            return 0;
        }
    }

    public final SpannableStringBuilder wrapWithMarks(CharSequence sequence) {
        ExportRequest defaultHeuristic = DirectionHeuristics.DEFAULT;
        // Null input gives null. textIsRtl comes from the default heuristic over the whole text
        // and decides the embedding, and it also selects the heuristic used for startIsRtl and
        // endIsRtl.
        if (sequence == null) {
            return null;
        }
        boolean textIsRtl = defaultHeuristic.isRtl(sequence, sequence.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean startIsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(sequence, sequence.length());
        String after = "";
        String rightToLeftMark = RIGHT_TO_LEFT_MARK;
        String leftToRightMark = LEFT_TO_RIGHT_MARK;
        boolean rtlContext = this.rtlContext;
        // In a left-to-right context an LRM leads when the text counts as right-to-left or starts
        // right-to-left; in a right-to-left context an RLM leads in the mirrored case. Otherwise
        // nothing is prepended.
        builder.append(!rtlContext && (startIsRtl || entryDirection(sequence) == 1) ? leftToRightMark : rtlContext && (!startIsRtl || entryDirection(sequence) == -1) ? rightToLeftMark : "");
        // Embed the text in its own direction when it differs from the context.
        if (textIsRtl != rtlContext) {
            // RLE or LRE opens the embedding and PDF closes it. Example: Hebrew text in the
            // left-to-right formatter ends up enclosed in RLE and PDF.
            builder.append(textIsRtl ? '\u202b' : '\u202a');
            builder.append(sequence);
            builder.append('\u202c');
        } else {
            builder.append(sequence);
        }
        boolean endIsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(sequence, sequence.length());
        // The trailing mark follows the leading rule, but it is decided by exitDirection.
        if (!rtlContext && (endIsRtl || exitDirection(sequence) == 1)) {
            after = leftToRightMark;
        } else if (rtlContext && (!endIsRtl || exitDirection(sequence) == -1)) {
            after = rightToLeftMark;
        }
        builder.append(after);
        return builder;
    }
}
