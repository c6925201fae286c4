// Stand-in for the Sovran state library's Store (sovran-kotlin is not served by any registry
// here). Segment's BaseEvent.applyBaseEventData takes one, so the continuation copy
// analytics.AnalyticsSettingsContinuation needs the type; no caller in the app uses its members.
package sovran.kotlin

class Store
