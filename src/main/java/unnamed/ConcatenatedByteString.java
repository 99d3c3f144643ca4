/*
 * A byte string made by joining two byte strings as a binary tree node, without copying either
 * one. Each range operation (copy, hash, UTF-8 check, stream write) splits at leftLength and
 * delegates to one or both children, carrying partial results from left to right. Length and depth
 * are fixed at construction, and the hash is cached lazily. Equality walks the leaf pieces of both
 * strings in step. PIECE_SIZES gives the minimum length a node of each depth must reach to count
 * as balanced.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedByteString extends ByteString {

    // minimum total length for each tree depth (Fibonacci numbers)
    public static final int[] PIECE_SIZES;

    public final ByteString left;

    public final ByteString right;

    /**
     * Cached so that every split compares against it without calling left.size().
     */
    public final int leftLength;

    public final int totalLength;

    public final int treeDepth;

    /**
     * 0 means not yet computed; hashCode never stores 0.
     */
    public int hash;

    public ConcatenatedByteString(ByteString left, ByteString right) {
        this.hash = 0;
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        // Example: leftLength 5, sourceOffset 3 and count 4 give end 7, so the range straddles the
        // join. Two bytes come from left offset 3, and two from right offset 0 into target at
        // targetOffset plus 2.
        int end = sourceOffset + count;
        int leftLength = this.leftLength;
        if (end <= leftLength) {
            this.left.copyTo(sourceOffset, targetOffset, count, target);
        } else if (sourceOffset >= leftLength) {
            this.right.copyTo(sourceOffset - leftLength, targetOffset, count, target);
        } else {
            int leftPart = leftLength - sourceOffset;
            this.left.copyTo(sourceOffset, targetOffset, leftPart, target);
            this.right.copyTo(0, targetOffset + leftPart, count - leftPart, target);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ByteString)) {
            return false;
        } else {
            ByteString otherString = (ByteString) other;
            int otherSize = otherString.size();
            int totalLength = this.totalLength;
            // Lengths must match, and two empty strings are equal without comparing bytes.
            if (totalLength != otherSize) {
                return false;
            } else if (totalLength == 0) {
                return true;
            } else {
                // Hashes short-circuit only when both are already cached and non-zero; otherwise
                // the bytes decide.
                if (this.hash != 0) {
                    int otherHash = otherString.getCachedHashCode();
                    if (otherHash != 0 && this.hash != otherHash) {
                        return false;
                    }
                }

                // Both strings are walked as sequences of flat pieces. Pieces need not line up, so
                // each step compares only the overlap of the current two pieces.
                PieceIterator thisPieces = new PieceIterator(this);
                LiteralByteString thisPiece = (LiteralByteString) thisPieces.next();
                PieceIterator otherPieces = new PieceIterator(otherString);
                LiteralByteString otherPiece = (LiteralByteString) otherPieces.next();
                int thisOffset = 0;
                int otherOffset = 0;
                int compared = 0;

                while (true) {
                    int thisRemaining = thisPiece.bytes.length - thisOffset;
                    int otherRemaining = otherPiece.bytes.length - otherOffset;
                    int length = Math.min(thisRemaining, otherRemaining);
                    // The piece at offset 0 is the receiver, and equalsRange compares its first
                    // length bytes with the other piece from that piece's offset. The two offsets
                    // are never both non-zero, because each step uses up at least one piece.
                    if (thisOffset == 0
                            ? !thisPiece.equalsRange(otherPiece, otherOffset, length)
                            : !otherPiece.equalsRange(thisPiece, thisOffset, length)) {
                        return false;
                    }

                    // compared can overshoot the total only if the piece lengths disagree with
                    // totalLength, which is treated as an illegal state.
                    compared += length;
                    if (compared >= totalLength) {
                        if (compared != totalLength) {
                            throw new IllegalStateException();
                        }

                        return true;
                    }

                    // Whichever piece was used up moves on to its next piece; the other keeps its
                    // place by advancing its offset.
                    if (length == thisRemaining) {
                        thisPiece = (LiteralByteString) thisPieces.next();
                        thisOffset = 0;
                    } else {
                        thisOffset += length;
                    }

                    if (length == otherRemaining) {
                        otherPiece = (LiteralByteString) otherPieces.next();
                        otherOffset = 0;
                    } else {
                        otherOffset += length;
                    }
                }
            }
        }
    }

    @Override
    public final int getTreeDepth() {
        return this.treeDepth;
    }

    @Override
    public final boolean isBalanced() {
        // Example: PIECE_SIZES begins 1, 2, 3, 5, 8, so a node of depth 3 is balanced only when it
        // holds at least 5 bytes.
        int[] pieceSizes = PIECE_SIZES;
        int depth = this.treeDepth;
        return this.totalLength >= pieceSizes[depth];
    }

    @Override
    public final int hashCode() {
        int currentHash = this.hash;
        // The seed is the total length. A computed hash of 0 is replaced by 1 so that the "not
        // computed" marker stays distinct.
        if (currentHash == 0) {
            int totalLength = this.totalLength;
            if ((currentHash = this.partialHash(totalLength, 0, totalLength)) == 0) {
                currentHash = 1;
            }

            this.hash = currentHash;
        }

        return this.hash;
    }

    @Override
    public final boolean isValidUtf8() {
        // The left child's end state feeds the right child's check, so a multi-byte sequence split
        // across the join is validated as one. A final state of 0 means the bytes end validly.
        int leftState = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        ByteString right = this.right;
        int state = right.partialIsValidUtf8(leftState, 0, right.size());
        boolean valid;
        if (state == 0) {
            valid = true;
        } else {
            valid = false;
        }

        return valid;
    }

    @Override
    public final Iterator iterator() {
        return new PagedIterator(this);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        // Same split rule as copyTo. In the straddling case the left part's hash seeds the right
        // part's, which gives the hash of one contiguous range.
        int end = offset + length;
        int leftLength = this.leftLength;
        if (end <= leftLength) {
            return this.left.partialHash(hash, offset, length);
        } else if (offset >= leftLength) {
            return this.right.partialHash(hash, offset - leftLength, length);
        } else {
            int leftPart = leftLength - offset;
            return this.right.partialHash(this.left.partialHash(hash, offset, leftPart), 0, length - leftPart);
        }
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int end = offset + length;
        int leftLength = this.leftLength;
        if (end <= leftLength) {
            return this.left.partialIsValidUtf8(state, offset, length);
        } else if (offset >= leftLength) {
            return this.right.partialIsValidUtf8(state, offset - leftLength, length);
        } else {
            int leftPart = leftLength - offset;
            return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(state, offset, leftPart), 0, length - leftPart);
        }
    }

    @Override
    public final int getCachedHashCode() {
        return this.hash;
    }

    @Override
    public final String toStringUtf8() throws UnsupportedEncodingException {
        byte[] bytes;
        // Copies the whole tree into one flat array before decoding; an empty string reuses the
        // shared empty array.
        if (this.totalLength == 0) {
            bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[this.totalLength];
            this.copyTo(0, 0, bytes.length, bytes);
        }

        return new String(bytes, "UTF-8");
    }

    @Override
    public final void writeToStream(OutputStream stream, int offset, int length) {
        // The left part is written first, so the stream receives the bytes in order.
        int end = offset + length;
        int leftLength = this.leftLength;
        if (end <= leftLength) {
            this.left.writeToStream(stream, offset, length);
        } else if (offset >= leftLength) {
            this.right.writeToStream(stream, offset - leftLength, length);
        } else {
            int leftPart = leftLength - offset;
            this.left.writeToStream(stream, offset, leftPart);
            this.right.writeToStream(stream, 0, length - leftPart);
        }
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    static {
        ArrayList<Integer> sizes = new ArrayList<>();
        int previous = 1;
        int current = 1;

        // The loop stops when the sum overflows int and turns non-positive; the overflowed value
        // is not stored.
        while (current > 0) {
            sizes.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }

        // Integer.MAX_VALUE ends the table, so a depth past the last computed entry still has an
        // entry, and a node that deep counts as balanced only at that length.
        sizes.add(Integer.MAX_VALUE);
        PIECE_SIZES = new int[sizes.size()];
        int index = 0;

        while (true) {
            int[] pieceSizes = PIECE_SIZES;
            if (index >= pieceSizes.length) {
                break;
            }

            pieceSizes[index] = sizes.get(index);
            ++index;
        }
    }

}
