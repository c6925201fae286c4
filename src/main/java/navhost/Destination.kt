// Written from ComposeSwitchLambda.kt's casts (issue 18): a destination its image and animation kinds carry; no
// member of it is called.
package navhost

class Destination
