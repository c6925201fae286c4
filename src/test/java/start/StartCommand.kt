/*
 * Launches MainActivity with an intent built from system properties and waits through settle. It
 * then prints the Compose semantics tree, the view tree and the WebView's last loaded URL, and
 * draws the decor view into a PNG; GraphicsMode NATIVE makes that drawing produce real pixels. The
 * one assertion comes last, so the dumps and the image are written even when no Compose root is
 * found.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.daltenor.supersportbet.MainActivity
import com.daltenor.supersportbet.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches MainActivity as Android would, with an intent from the
 * command line (-Dstart.uri=..., -Dstart.extras=key=value,key=value), runs the main looper, prints
 * the Compose semantics tree and the view tree and writes target/start-screen.png. Without
 * properties it is S2's test: the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN)
        // A blank start.uri is ignored; a given one turns the intent into ACTION_VIEW carrying
        // that URI, as a link would arrive.
        System.getProperty("start.uri")?.takeIf { it.isNotBlank() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        // Items without '=' are dropped, and each item is split at its first '=', so a=b=c puts
        // the value b=c under key a. Every value is a string.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The start settles (the coordinator leaves LOADING) before the screen is read.
        settle(activity)

        val root = activity.window.decorView
        // Searches depth-first; the first ViewRootForTest found is used.
        val composeRoot = findComposeRoot(root)
        println("== semantics tree")
        // The unmerged tree prints each node's own properties instead of merging them into its
        // parent.
        composeRoot?.semanticsOwner?.unmergedRootSemanticsNode?.let { printSemantics(it, 0) }
        println("== view tree")
        printViews(root, 0)
        val webView = GlobalContext.get().get<WebView>()
        println("== WebView loaded: ${shadowOf(webView).lastLoadedUrl}")

        // createBitmap throws for a zero width or height, which a root that was never laid out
        // would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to target/start-screen.png")

        assertTrue("the root composable is on screen", composeRoot != null)
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun printSemantics(node: SemanticsNode, depth: Int) {
        val properties = node.config.joinToString(", ") { "${it.key.name}=${it.value}" }
        println("  ".repeat(depth) + "Node#${node.id} ${node.boundsInRoot} $properties")
        node.children.forEach { printSemantics(it, depth + 1) }
    }

    private fun printViews(view: View, depth: Int) {
        println("  ".repeat(depth) + "${view.javaClass.name} ${view.width}x${view.height}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }
}
