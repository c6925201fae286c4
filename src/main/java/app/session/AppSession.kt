// Written from app.navigation3.NavigatorWrapper, which is given one and reads nothing of it.
package app.session

/** The app session a navigator is built with; no member of it is called. */
interface AppSession
