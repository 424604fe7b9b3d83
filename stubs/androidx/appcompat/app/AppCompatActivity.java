// Stand-in for androidx AppCompatActivity, under the name the app's code uses. Debian's aapt can't
// compile AppCompat's resources, so the bridge's activity is a plain Activity here.
package g;

import android.app.Activity;

public class l_2 extends Activity {
}
