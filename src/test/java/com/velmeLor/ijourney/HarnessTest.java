package com.velmeLor.ijourney;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.velmeLor.ijourney.common.OnSingleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The harness: the app's resources load through its R, and the first commit's classes run. */
@RunWith(RobolectricTestRunner.class)
public class HarnessTest {

    @Test
    public void resourcesLoadAndASecondClickWithinThreeSecondsIsDropped() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("iJourney", context.getString(R.string.app_name));

        int[] clicks = {0};
        View view = new View(context);
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clicks[0]++;
            }
        });
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
    }
}
