/*
 * Tests SplashActivity's routing under Robolectric, with the SharedPreferences file FAS_PREFS and
 * its IS_USER_ACTIVE flag as the shared state that picks the path. Each test sets that flag,
 * launches a splash, then reads which page MainActivity was asked to show.
 */
package norlazo.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val prefs get() = getApplication().getSharedPreferences("FAS_PREFS", android.content.Context.MODE_PRIVATE)

    /**
     * Advancing the main looper by three seconds runs any delayed work the splash posted, so its
     * navigation has happened before assertions.
     */
    private fun launch() = buildActivity(SplashActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)) }

    private fun shownPage(): CharSequence {
        val next = shadowOf(getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Exactly one activity may be started, so a duplicate or leftover navigation fails here.
        assertNull(shadowOf(getApplication()).nextStartedActivity)
        return (shadowOf(buildActivity(MainActivity::class.java, next).setup().get()).contentView as TextView).text
    }

    @Test
    fun returningUserGoesHome() {
        prefs.edit().putBoolean("IS_USER_ACTIVE", true).commit()
        // A splash destroyed straight away must start nothing, even once launch() idles the
        // looper; otherwise shownPage finds a second started activity.
        buildActivity(SplashActivity::class.java).setup().destroy()
        val splash = launch()
        assertEquals("home", shownPage())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun newUserGetsButtonsThatRememberTheUserAndOpenTheirPage() {
        for ((button, page) in listOf(R.id.btnLogin to "login", R.id.btnRegister to "register", R.id.btnGuest to "home")) {
            // Clearing each round drops the flag the previous click set, which would otherwise
            // route this launch as a returning user.
            prefs.edit().clear().commit()
            val splash = launch()
            assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.authButtonsLayout).visibility)
            splash.findViewById<View>(button).performClick()
            assertTrue(prefs.getBoolean("IS_USER_ACTIVE", false))
            assertEquals(page, shownPage())
        }
    }
}
