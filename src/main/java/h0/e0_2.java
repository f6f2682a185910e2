package h0;

/**
 * The state of a pager: its page count, the page shown (j), the size of one page with its spacing
 * (n) and the page a scroll is heading to (s).
 */
public class e0_2 {
    /** The page a scroll is heading to; g sets it. */
    public static final class TargetPage {
        private volatile int page;

        public void g(int page) {
            this.page = page;
        }
    }

    public final TargetPage s = new TargetPage();
    private final int pageCount;
    private final int currentPage;
    private final float pageSizeWithSpacing;

    public e0_2(int pageCount, int currentPage, float pageSizeWithSpacing) {
        this.pageCount = pageCount;
        this.pageSizeWithSpacing = pageSizeWithSpacing;
        this.currentPage = i(currentPage);
        this.s.g(this.currentPage);
    }

    /** The page index kept within 0 .. pageCount - 1. */
    public final int i(int page) {
        if (pageCount <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(page, pageCount - 1));
    }

    /** The page shown now. */
    public final int j() {
        return currentPage;
    }

    /** The size of one page plus the spacing between pages, in pixels. */
    public final float n() {
        return pageSizeWithSpacing;
    }

}
