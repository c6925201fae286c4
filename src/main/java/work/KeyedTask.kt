// Written from app/ui/KeyedJobLauncher.kt's call (the work a key's job runs, handed to jobs.KeyedTaskBlock); no file
// holds it. Plain form: a suspend function giving the job's result.
package work

/**
 * A fun interface, so a Kotlin suspend lambda can stand in for a KeyedTask through SAM conversion.
 */
fun interface KeyedTask {
    suspend fun run(): Any?
}
