package norlazo.shop

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ Splash se aaya page (TARGET_PAGE) dikhayein
        setContentView(TextView(this).apply { text = intent.getStringExtra("TARGET_PAGE") })
    }
}
