/*
 * Shows the launching intent's TARGET_PAGE string extra as its only screen, one text view, which
 * stays blank without the extra.
 */
package norlazo.shop

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("TARGET_PAGE") })
    }
}
