// Stand-in for SignalRKore's minified function group f_2 (the library is not served), as app.state2.Defaults builds it:
// a kind number picks the function; nothing calls it.
package eu.lepicekmichal.signalrkore

class f_2(@JvmField val kind: Int)
