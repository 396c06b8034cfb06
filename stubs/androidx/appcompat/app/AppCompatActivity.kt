// Stand-in for AndroidX AppCompat, not served here.
package androidx.appcompat.app

/**
 * Extends plain Activity, unlike AppCompat's class, which adds fragment and theme support.
 */
open class AppCompatActivity : android.app.Activity()
