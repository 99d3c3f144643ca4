/*
 * Computes the main-axis offset of each child inside a container and writes it into a
 * caller-supplied array, which must be at least as long as sizes. Each arrange method sums the
 * child sizes, works out the leftover space and then walks the children. The walk goes front to
 * back, or back to front when reverseInput is set, so that the last child gets the smallest
 * offset. Offsets that involve fractions keep a float running position and round each written
 * offset on its own. The static block builds shared arrangement constants, and the spacedBy
 * factories wrap a spacing value and an alignment callback.
 */
package unnamed;

public abstract class Arrangements {

    public static final ComposeVariant spacedByStart;

    public static final EndAligner spacedByEnd;

    public static final MultiPurposeHelper spacedByTop;

    public static final GraphRequestHelper spacedByBottom;

    public static final DistributedArrangement spaceBetween;
    public static final DistributedArrangement spaceEvenly;
    public static final DistributedArrangement spacedByHorizontal;
    public static final DistributedArrangement spacedByVertical;

    static {
        // The same value 8 is given to each of the four spaced constants below.
        final int i = 8;
        spacedByStart = new ComposeVariant(i);
        spacedByEnd = new EndAligner(i);
        spacedByTop = new MultiPurposeHelper(i);
        spacedByBottom = new GraphRequestHelper(i);
        spaceBetween = new DistributedArrangement(0);
        spaceEvenly = new DistributedArrangement(3);
        spacedByHorizontal = new DistributedArrangement(2);
        spacedByVertical = new DistributedArrangement(1);
    }

    /**
     * Example: totalSize 100 and sizes {20,30} leave 50 spare, so the first child starts at 25,
     * giving {25,45}. With reverseInput the last child takes 25 and the first child takes 55.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // The integer subtraction happens before the float cast, so an odd leftover splits into
        // halves: a leftover of 5 gives 2.5, which Math.round writes as 3.
        float position = (float) (totalSize - consumedSize) / 2;
        if (!reverseInput) {
            int i = 0;
            for (int size2 : sizes) {
                int i3 = i + 1;
                outPositions[i] = Math.round(position);
                position += (float) size2;
                i = i3;
            }
            return;
        }
        // Reverse mode walks the indices downward but still writes each offset at the child's own
        // index, so outPositions stays aligned with sizes.
        for (int i4 = sizes.length - 1; -1 < i4; i4--) {
            int size3 = sizes[i4];
            outPositions[i4] = Math.round(position);
            position += (float) size3;
        }
    }

    /**
     * Packs the children from offset 0 with no gaps, so totalSize is not needed. Sizes {20,30}
     * give {0,20}, or {30,0} when reversed.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        int position = 0;
        // In the forward loop this counts as the write index, not as a position.
        int position2 = 0;
        if (!reverseInput) {
            for (int size : sizes) {
                outPositions[position2] = position;
                position += size;
                position2++;
            }
        } else {
            for (int i2 = sizes.length - 1; -1 < i2; i2--) {
                int size2 = sizes[i2];
                outPositions[i2] = position;
                position += size2;
            }
        }
    }

    /**
     * Packs the children against the far edge. totalSize 100 and sizes {20,30} start at 50, giving
     * {50,70}. If the children are larger than totalSize, the first offset is negative.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        int position = totalSize - consumedSize;

        if (!reverseInput) {
            int i = 0;
            for (int size2 : sizes) {
                int i2 = i + 1;
                outPositions[i] = position;
                position += size2;
                i = i2;
            }
            return;
        }

        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size3 = sizes[i3];
            outPositions[i3] = position;
            position += size3;
        }
    }

    /**
     * Gives each child an equal share of the leftover space, with half of that share on each side.
     * totalSize 100 and sizes {20,20} give a gap of 30, so the children are placed at {15,65}.
     */
    public static void arrangeSpaceAround(int totalSize,
                                          int[] sizes,
                                          int[] outPositions,
                                          boolean reverseInput) {
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // Empty input would divide by zero, so the gap is 0 instead, and the loops then write
        // nothing.
        float gap = sizes.length == 0 ? 0.0f : ((float) (totalSize - consumedSize)) / sizes.length;
        float position = gap / 2;
        if (!reverseInput) {
            int i = 0;
            for (int size2 : sizes) {
                int i2 = i + 1;
                outPositions[i] = Math.round(position);
                position += size2 + gap;
                i = i2;
            }
            return;
        }
        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size3 = sizes[i3];
            outPositions[i3] = Math.round(position);
            position += size3 + gap;
        }
    }

    /**
     * Puts the leftover space only between the children. totalSize 100 and sizes {20,20} give a
     * gap of 60, so the children are placed at {0,80}.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumedSize;
        // With no children the method returns before summing and leaves outPositions untouched.
        if (sizes.length == 0) {
            return;
        }

        consumedSize = 0;

        for (int size : sizes) {
            consumedSize += size;
        }

        // Math.max keeps the divisor at 1 when there is a single child, so that child's gap equals
        // the whole leftover.
        float gap = ((float) (totalSize - consumedSize)) / Math.max(sizes.length - 1, 1);
        // A lone child in reverse mode starts after the full leftover, which pushes it to the far
        // end. totalSize 100 and size {20} give 80 in reverse mode but 0 in forward mode.
        float position = (reverseInput && sizes.length == 1) ? gap : 0.0f;

        if (!reverseInput) {
            int i = 0;
            for (int size2 : sizes) {
                int i2 = i + 1;
                outPositions[i] = Math.round(position);
                position += size2 + gap;
                i = i2;
            }
            return;
        }

        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size3 = sizes[i3];
            outPositions[i3] = Math.round(position);
            position += size3 + gap;
        }
    }

    /**
     * Splits the leftover into sizes.length + 1 equal gaps, which include both edges. totalSize
     * 100 and sizes {20,20} give a gap of 20, so the children are placed at {20,60}. With no
     * children the gap is the whole of totalSize and nothing is written.
     */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        float gap = ((float) (totalSize - consumedSize)) / (sizes.length + 1);
        if (!reverseInput) {
            float position = gap;
            int i = 0;
            for (int size2 : sizes) {
                int i2 = i + 1;
                outPositions[i] = Math.round(position);
                position += size2 + gap;
                i = i2;
            }
            return;
        }

        float position = gap;

        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size3 = sizes[i3];
            outPositions[i3] = Math.round(position);
            position += size3 + gap;
        }
    }

    /**
     * Each call returns a new instance. The boolean is true here and in spacedByAligned but false
     * in the vertical variant.
     */
    public static SpacedAlignedArrangement spacedBy(float space) {
        return new SpacedAlignedArrangement(space, true, new AtmosphereStateApplier(27));
    }

    public static SpacedAlignedArrangement spacedByAligned(float space, HorizontalBias alignment) {
        return new SpacedAlignedArrangement(space, true, new DispatchingCallback(alignment, 0));
    }

    /**
     * Differs from spacedByAligned in taking a VerticalBias and passing false and 1 instead of
     * true and 0.
     */
    public static SpacedAlignedArrangement spacedByAlignedVertical(float space, VerticalBias alignment) {
        return new SpacedAlignedArrangement(space, false, new DispatchingCallback(alignment, 1));
    }

}
