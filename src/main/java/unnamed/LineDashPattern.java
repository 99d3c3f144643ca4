/*
 * Holds a PDF line dash pattern as a float array of dash lengths plus an integer phase, and
 * rebuilds the PDF array form on request.
 */
package unnamed;

import java.util.Arrays;

public final class LineDashPattern implements PdfObjectHolder {
    public final float[] array;
    public final int phase;

    public LineDashPattern(PdfArray dashArray, int dashPhase) {
        this.array = dashArray.toFloatArray();
        this.phase = dashPhase;
    }

    @Override
    public final BooleanBase getPdfObject() {
        // Builds the nested form [[dashes] phase]. For example, dashes {3, 2} with phase 1 give an
        // outer array holding [3.0 2.0] and the integer 1.
        PdfArray dashArray = new PdfArray();
        PdfArray array2 = new PdfArray();
        array2.objects.clear();
        for (float f : this.array) {
            array2.add(new CosFloat(f));
        }
        dashArray.add(array2);
        dashArray.add(CosInt.valueOf(this.phase));
        return dashArray;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PDLineDashPattern{array=").append(Arrays.toString(this.array))
                .append(", phase=");
        return BuilderUtils.appendAndToString(this.phase, "}", builder);
    }
}
