package com.taltarix.halal;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    @Test
    public void inflatesThePrayerRowThroughR() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.row_prayer, new LinearLayout(RuntimeEnvironment.getApplication()), false);
        assertNotNull(row.findViewById(R.id.tv_prayer_name));
        assertNotNull(row.findViewById(R.id.tv_prayer_time));
    }
}
