// Written from app.state2.Defaults: a default instance built over one function of the SignalR client; nothing
// reads it, so it only holds that function (a plain pass-through).
package app.state2

/** Options built from [block]. */
class Response2(@JvmField val block: Any?)
