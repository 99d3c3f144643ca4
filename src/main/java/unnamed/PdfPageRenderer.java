/*
 * Holds one PDF page's target size and a state flow of its current image, which starts as a blank
 * page of that size. The constructor opens the page only to read its dimensions and closes it
 * before returning, whether it succeeds or fails. clearBitmap puts a blank page back and recycles
 * the bitmap it replaced.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

public final class PdfPageRenderer {
    public ChildExceptionHandler bitmapState;
    public boolean loading;
    public final ValueChannel document;
    public final int pageIndex;
    public final String pageTitle;
    public final PdfRenderer pdfRenderer;
    public final CoroutineScopeHolder scope;
    public final PageSize size;
    public final CurrentSource _bitmap;

    public PdfPageRenderer(MutationLock document, int pageIndex, String pageTitle, PdfRenderer pdfRenderer, ContextScope scope, int targetWidth, int targetHeight, boolean fitToWidth) {
        this.document = document;
        this.pageIndex = pageIndex;
        this.pageTitle = pageTitle;
        this.pdfRenderer = pdfRenderer;
        this.scope = scope;
        PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
        PageSize pageSize;
        try {
            // The aspect ratio is kept by fixing one side. With fitToWidth, a 600×800 page and
            // targetWidth 300 give a height of 300 / 600 × 800 = 400. Otherwise the height is
            // fixed and the width scaled, and the int cast truncates the fraction.
            if (fitToWidth) {
                float height = page.getHeight();
                float scaledHeight = (float) targetWidth / page.getWidth() * height;
                pageSize = new PageSize((int) scaledHeight, targetWidth);
            } else {
                float width = page.getWidth();
                float scaledWidth = (float) targetHeight / page.getHeight() * width;
                pageSize = new PageSize(targetHeight, (int) scaledWidth);
            }
        } catch (Throwable e) {
            // The finally block closes the page with the original error before that error
            // propagates.
            try {
                throw e;
            } finally {
                FlowBuilder.closeFinally(page, e);
            }
        }
        FlowBuilder.closeFinally(page, null);
        this.size = pageSize;
        this._bitmap = StateFlowFactory.create(new BlankPage(this.size.width, this.size.height));
    }

    public final void clearBitmap() {
        this.loading = false;
        CurrentSource currentSource = this._bitmap;
        BitmapWrapper wrapper;
        Object value = currentSource.getValue();
        if (value instanceof BitmapWrapper) {
            wrapper = (BitmapWrapper) value;
        } else {
            wrapper = null;
        }
        PageSize pageSize = this.size;
        BlankPage blankPage = new BlankPage(pageSize.width, pageSize.height);
        // recycle runs only after the blank page has been handed to updateState. If the old value
        // held no BitmapWrapper or a null bitmap, nothing is recycled.
        currentSource.updateState(null, blankPage);
        if (wrapper != null) {
            Bitmap bitmap = wrapper.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }
}
