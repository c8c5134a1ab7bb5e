package com.telsavo.xwyc

import android.os.Looper
import com.telsavo.xwyc.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (mvn -q test -Pstart): starts the replacement backend and the launcher
 * activity, then prints what the screen shows. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = startBackend()
        println("Replacement backend at ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        println("== ${splash.javaClass.simpleName}")
        screenTexts(splash).forEach { println("  $it") }
        showingDialog()?.let { dialog ->
            println("== dialog")
            visibleTexts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        server.stop()
    }
}
