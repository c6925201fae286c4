/*
 * Declares the single update call that BackgroundTask kind 1 makes on a view.
 */
package app.view

/** A view BackgroundTask kind 1 brings up to date (update); no first-commit class implements it. */
interface ViewUtils {
    fun update()
}
