package app.auth.flow

/**
 * The sign-in flow the navigation router is given at construction (NavigationRouter's
 * authContinuation); the router keeps no member of it in use.
 */
interface Continuation
