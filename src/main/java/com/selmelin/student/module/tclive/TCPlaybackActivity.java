/*
 * A package-private Activity subclass that adds nothing to Activity.
 */
package com.selmelin.student.module.tclive;

import android.app.Activity;

class TCPlaybackActivity extends Activity {
}
