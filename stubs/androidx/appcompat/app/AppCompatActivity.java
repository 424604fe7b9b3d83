// Stand-in for androidx AppCompatActivity. Debian's aapt can't compile AppCompat's resources, so
// the bridge's activity is a plain Activity here.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
