// Stand-in for the support library's AppCompatActivity, which is not served whole here:
// MainActivity uses only what android.app.Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, adds no AppCompatDelegate or FragmentActivity base.
 */
public class AppCompatActivity extends Activity {
}
