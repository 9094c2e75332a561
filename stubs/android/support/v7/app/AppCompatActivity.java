// Stand-in for the support library's AppCompatActivity, served only as an AAR that Maven can't
// use here; hands on to the framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme here, unlike the support class.
 */
public class AppCompatActivity extends Activity {
}
