package cong.xiao.com.niuzuzu.ui.activity;

import android.app.Activity;

/**
 * Opened from the app; its own content is not part of this source.
 */
public class AttestPhoneActivity extends Activity {
}
