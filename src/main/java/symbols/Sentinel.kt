// Written from app.state2.SentinelValues: a marker built with a kind number, told apart by identity only.
package symbols

/** A marker value; two markers of the same [kind] are still different values. */
class Sentinel(@JvmField val kind: Int)
