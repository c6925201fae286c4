// Written from app.navigation.DelegatingNavigator2, which is given one and reads nothing of it.
package app.data

/** What a navigator decorator is built with; no member of it is called. */
interface NavigatorDependency
