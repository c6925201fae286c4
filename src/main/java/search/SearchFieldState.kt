// Written from app.chat.ui2.SheetContentLambda kind 1, which hands one to SearchContent; no member of it is called.
package search

/** The state of a search field. */
class SearchFieldState
