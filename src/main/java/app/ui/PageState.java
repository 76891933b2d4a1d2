package app.ui;

public interface PageState {

    /**
     * Indicates current page index
     */
    void setCurrentPage(int currentPage);
    /**
     * Returns the total number of pages.
     */
    int getPageCount();
    int getCurrentPage();
}
