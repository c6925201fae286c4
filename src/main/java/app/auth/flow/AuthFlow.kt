// Written from app.navigation3.NavigatorWrapper, which is given one and keeps it; no member of it is called.
package app.auth.flow

/** The sign-in flow a navigator is built with. */
interface AuthFlow
