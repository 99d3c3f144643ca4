package unnamed;

public final class ModeEncoder extends BaseEncoder {

    public final int mode;

    public ModeEncoder(int mode) {
        super(20);

        this.mode = mode;
    }

    @Override
    public void encode(EncoderState encoderState) {
        if (this.mode == 1) {
            StringBuilder builder = new StringBuilder();
            while (encoderState.hasMoreCharacters()) {
                char c = encoderState.currentChar();
                encoderState.pos++;
                encodeChar(c, builder);
                if (builder.length() % 3 != 0) {
                    continue;
                }
                BaseEncoder.writeNextTriplet(encoderState, builder);
                // leave this mode as soon as the look-ahead prefers another one
                if (EncodingRules.lookAheadTest(encoderState.message, encoderState.pos, 3) != 3) {
                    encoderState.newEncoding = 0;
                    break;
                }
            }
            flushRemainder(encoderState, builder);
            return;
        }

        super.encode(encoderState);
    }

    @Override
    public final int getMaxCodeLength() {
        if (this.mode == 0) {
            return 2;
        }
        return 3;
    }

    @Override
    public final int encodeChar(char c, StringBuilder builder) {
        if (this.mode == 0) {
            if (c == ' ') {
                builder.append('\u0003');
            } else if (c >= '0' && c <= '9') {
                builder.append((char) ((c - 44) + 0));
            } else if (c < 'a' || c > 'z') {
                if (c < ' ') {
                    builder.append('\0');
                    builder.append(c);
                } else if (c >= '!' && c <= '/') {
                    builder.append('\u0001');
                    builder.append((char) (c - '!'));
                } else if (c >= ':' && c <= '@') {
                    builder.append('\u0001');
                    builder.append((char) ((c - ':') + 15));
                } else if (c >= '[' && c <= '_') {
                    builder.append('\u0001');
                    builder.append((char) ((c - '[') + 22));
                } else if (c == '`') {
                    builder.append((char) 2);
                    builder.append((char) (c - '`'));
                } else if (c >= 'A' && c <= 'Z') {
                    builder.append((char) 2);
                    builder.append((char) ((c - 'A') + 1));
                } else if (c < '{' || c > '\u007f') {
                    builder.append("\u0001\u001e");
                    return 2 + encodeChar((char) (c - 128), builder);
                } else {
                    builder.append((char) 2);
                    builder.append((char) (c - '`'));
                }

                return 2;

            } else {
                builder.append((char) (c - 83));
            }
        } else {
            if (c == '\r') {
                builder.append((char) 0);
            } else if (c == ' ') {
                builder.append('\u0003');
            } else if (c == '*') {
                builder.append('\u0001');
            } else if (c == '>') {
                builder.append('\u0002');
            } else if (c >= '0' && c <= '9') {
                builder.append((char) ((c - 44) + 0));
            } else {
                if (c < 'A' || c > 'Z') {
                    EncodingRules.illegalCharacter(c);
                    throw null;
                }

                builder.append((char) ((c - 51) + 0));
            }
        }
        return 1;
    }

    @Override
    public void flushRemainder(EncoderState encoderState, StringBuilder builder) {
        if (this.mode == 1) {
            StringBuilder remainderBuilder = encoderState.codewords;
            int remainderLimit = remainderBuilder.length();
            encoderState.updateSymbolInfo(remainderLimit);
            int currentLimit = encoderState.symbolInfo.dataCapacity - remainderBuilder.length();
            int remainingLimit = builder.length();
            encoderState.pos -= remainingLimit;

            String inputString = encoderState.message;
            int start = encoderState.skipAtEnd;
            int adjustedLength1 = inputString.length() - start;
            int effectiveLength1 = adjustedLength1 - encoderState.pos;

            // no unlatch codeword when the remaining characters exactly fill the free space
            if (effectiveLength1 <= 1 && currentLimit <= 1) {
                int length2 = inputString.length();
                int end = encoderState.pos;
                int adjustedLength2 = length2 - end;
                int paddedLength = start;
                adjustedLength1 = adjustedLength2 - paddedLength;
                if (adjustedLength1 == currentLimit) {
                    if (encoderState.newEncoding < 0) {
                        encoderState.newEncoding = 0;
                    }
                    return;
                }
            }

            encoderState.writeCodeword('\u00fe');

            if (encoderState.newEncoding < 0) {
                encoderState.newEncoding = 0;
            }
            return;
        }

        super.flushRemainder(encoderState, builder);
    }
}
