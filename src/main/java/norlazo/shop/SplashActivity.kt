package norlazo.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val logoContainer = findViewById<LinearLayout>(R.id.logoContainer)
        val authButtonsLayout = findViewById<LinearLayout>(R.id.authButtonsLayout)
        val btnLogin = findViewById<Button>(R.id.btnLogin)
        val btnRegister = findViewById<Button>(R.id.btnRegister)
        val btnGuest = findViewById<TextView>(R.id.btnGuest)

        // ✅ Logo Animation (Bohot hi Smooth aur Premium Animation)
        logoContainer.translationY = 100f
        // Slides the logo up 100 px into place over 1500 ms, which ends before the 3000 ms splash
        // delay. The final alpha of 1 is fixed, but the start alpha comes from the layout.
        logoContainer.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(1500)
            .start()

        // ✅ App Data Load karein
        val sharedPref = getSharedPreferences("FAS_PREFS", Context.MODE_PRIVATE)

        // 💡 Sirf ek hi key check karein jo login/user ko active batati hai
        val isUserActive = sharedPref.getBoolean("IS_USER_ACTIVE", false)

        // ✅ Splash delay (3 seconds)
        handler.postDelayed({
            // The flag was read once in onCreate, before the 3000 ms wait, and is not re-read
            // here. So a tap during the wait never changes this branch.
            if (isUserActive) {
                // Agar user pehle se register/login/guest hai toh seedha homepage pe bhejen
                goToMainActivity("home")
            } else {
                // Agar naya install hai toh authentication options (Login/Register/Guest) dikhayein
                authButtonsLayout.visibility = android.view.View.VISIBLE
            }
        }, 3000)

        // ✅ Login Button
        btnLogin.setOnClickListener {
            // 💡 Key set karein taaki app ko yaad rahe ki user ab active hai
            sharedPref.edit().putBoolean("IS_USER_ACTIVE", true).apply()
            // Every button sets the flag before leaving, so the next launch skips straight to
            // "home".
            goToMainActivity("login")
        }

        // ✅ Register Button
        btnRegister.setOnClickListener {
            // 💡 Active flag save karein
            sharedPref.edit().putBoolean("IS_USER_ACTIVE", true).apply()
            goToMainActivity("register")
        }

        // ✅ Guest Browsing Option
        btnGuest.setOnClickListener {
            // 💡 Active flag save karein taaki app fresh install waala loop na dikhe
            sharedPref.edit().putBoolean("IS_USER_ACTIVE", true).apply()
            goToMainActivity("home")
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun goToMainActivity(targetPage: String) {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity receives "home", "login" or "register" under this key.
        intent.putExtra("TARGET_PAGE", targetPage)
        startActivity(intent)
        // Finishing removes the splash, so Back from MainActivity does not return here.
        finish()
    }
}
