/*
 * Names the files camera captures go into, using the current time in milliseconds.
 */
package xj

/**
 * xj.j: the chat's camera-file naming (SuspendableTask kind 10 names the file a picture is taken into
 * with [b] before androidx.lifecycle.r_2 kind 16 makes it): a new name each call.
 */
object j {
    /**
     * Two calls within the same millisecond return the same name.
     */
    @JvmStatic
    fun b(): String = "capture_" + System.currentTimeMillis() + ".jpg"
}
