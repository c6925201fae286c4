/*
 * Gives the session steps access to their config, held untyped inside Settings.
 */
package owner

/** The owner of session steps: its settings hold the config each step runs with. */
interface StepOwner {
    fun settings(): Settings

    class Settings(val config: Any?)
}
