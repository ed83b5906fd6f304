/*
 * Chooses an activity, brings it up and lets the main looper settle. It then gathers visible text
 * from every window root, writes it to a file and the console, and only then tries to draw the
 * activity's decor view to a PNG.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the manifest's launcher activity, or the one named by -Dactivity, in
 * Robolectric, and leaves what the screen shows under target/start (texts.txt, and screen.png where the native
 * graphics draw it). Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A blank -Dactivity counts as absent and falls back to the launcher; with neither,
        // error() stops the run.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Runs the main looper's queued work so that posted layout and composition finish before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        val out = File("target/start").apply { mkdirs() }
        // Every window root is read, not only the activity's, so dialogs and popups add their text
        // too.
        val roots = WindowManagerGlobal.getInstance().viewRootNames.map { WindowManagerGlobal.getInstance().getRootView(it) }
        val texts = roots.flatMap { texts(it) }
        // The postfix ends the file with a newline; with no texts the file holds just that
        // newline.
        File(out, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("$name shows:\n" + texts.joinToString("\n") { "  $it" })

        val root = activity.window.decorView
        runCatching {
            // coerceAtLeast(1) because createBitmap rejects a zero width or height, such as a
            // decor view with no layout; runCatching lets a drawing failure skip only screen.png.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { println("no screen.png: $it") }
    }

    /**
     * Depth-first in child order; a view that is not visible drops its whole subtree. Compose
     * roots are tested before ViewGroup because their text lives in semantics, not child views.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the unmerged tree so that each node contributes only its own Text entries and
     * EditableText; blanks are dropped, and a node comes before its children.
     */
    private fun semanticTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            node.children.flatMap { semanticTexts(it) }

}
