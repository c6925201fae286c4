package app.pager

/** A paged view's position: the current page and the number of pages (ValueConverter case 25 restores it). */
data class PageInfo(val currentPage: Int, val totalPages: Int)
