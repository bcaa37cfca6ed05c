package cong.xiao.com.niuzuzu.camera;

import android.app.Activity;

/**
 * Opened from the app; its own content is not part of this source.
 */
public class AttestCameraActivity extends Activity {
}
