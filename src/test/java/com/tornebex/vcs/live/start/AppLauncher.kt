package com.tornebex.vcs.live.start

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tornebex.vcs.live.testing.AppHarness
import com.tornebex.vcs.live.testing.agreeAndWalkToMain
import com.tornebex.vcs.live.testing.currentPage
import com.tornebex.vcs.live.testing.idleUntil
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Not a test (Surefire skips the name): the README's start command. Starts the stub server, then MyApp + MainActivity
 * under Robolectric, lets the virtual clock run until the splash flow has ended, prints the view tree of the screen
 * shown and writes a screenshot to target/screenshots/start-<mode>.png.
 * `-Dvcs.start=privacy` (default): a first start, which stops on the privacy view (the flow waits for the user).
 * `-Dvcs.start=main`: the same first start, then as the user: agree, the splash ad, the picture, video and chat guides,
 * and the main page with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val mode = System.getProperty("vcs.start", "privacy")
        val activity = AppHarness.launch().get()
        if (mode == "main") activity.agreeAndWalkToMain()
        idleUntil(3) { true }
        val decor = activity.window.decorView
        println("page: " + activity.currentPage()?.javaClass?.simpleName)
        print(dump(decor))
        val file = File(System.getProperty("vcs.screenshotDir", "target/screenshots"), "start-$mode.png")
        capture(decor, file)
        println("screenshot: " + file.absolutePath)
    }

    private fun capture(view: View, file: File) {
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** One line a shown view: class, id, text and bounds, indented by depth. */
    private fun dump(view: View, indent: String = "", out: StringBuilder = StringBuilder()): String {
        if (!view.isShown) return out.toString()
        val id = if (view.id != View.NO_ID) try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            ""
        } else ""
        val text = (view as? TextView)?.text?.let { " \"" + it.toString().replace("\n", "\\n") + "\"" } ?: ""
        out.append(indent).append(view.javaClass.simpleName).append(id).append(text)
            .append(" [").append(view.left).append(',').append(view.top).append(' ')
            .append(view.width).append('x').append(view.height).append("]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ", out)
        return out.toString()
    }
}

/** `mvn -q test-compile exec:exec@start [-Dvcs.start=main]` runs this main. */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
