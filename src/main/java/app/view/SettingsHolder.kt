// Written from app/flow2/CollectJob.kt case 6's call (HolderActions.process(receiver as SettingsHolder, null)): no member is called.
package app.view

/** The holder CollectJob case 6 hands to HolderActions.process; no caller reads a member of it. */
class SettingsHolder
