package com.velmeLor.ijourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.databinding.ActivityFeedBackBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The harness: a layout inflates through the app's R, and the first commit's data-binding mapper
 * builds its binding class for it; the manifest lets the app reach its plain-http hosts and holds
 * each screen upright (none has a landscape layout, and its dialogs don't outlive a rebuild).
 */
@RunWith(RobolectricTestRunner.class)
public class HarnessTest {

    @Test
    public void aLayoutInflatesIntoItsBindingClass() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("iJourney", context.getString(R.string.app_name));
        assertTrue((context.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        for (ActivityInfo activity : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            assertEquals(activity.name, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.screenOrientation);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_feed_back, null, false);
        assertTrue(binding instanceof ActivityFeedBackBindingImpl);
        assertNotNull(((ActivityFeedBackBindingImpl) binding).editText.getParent());
    }
}
