/*
 * Tests SplashActivity's first-run flow under Robolectric. startSplash builds the splash and
 * advances the main looper 2.5 s, so whatever the splash shows after its delay is on screen; the
 * tests then press the privacy dialog's agree or leave button. Acceptance is shown to be
 * remembered by a second splash in the same test that shows no dialog and goes straight to Login.
 */
package com.telsavo.xwyc

import android.os.Looper
import android.view.View
import com.telsavo.xwyc.ui.activity.LoginActivity
import com.telsavo.xwyc.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher: the privacy dialog on the first start only, then the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The 2500 ms advance is what lets the delayed dialog or the Login start appear before the
        // test looks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        return splash
    }

    @Test
    fun acceptingThePrivacyDialogOpensLoginAndIsRemembered() {
        val splash = startSplash()
        showingDialog()!!.findViewById<View>(R.id.tvAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Clears the first dialog so that showingDialog only sees what the second start shows.
        ShadowDialog.reset()
        val second = startSplash()
        assertNull(showingDialog())
        assertEquals(LoginActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingThePrivacyDialogClosesTheApp() {
        val splash = startSplash()
        showingDialog()!!.findViewById<View>(R.id.tvOut).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
