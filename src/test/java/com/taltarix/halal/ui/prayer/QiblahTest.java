/*
 * Checks the qiblah tab. After one location fix the bearing is stored under the "qibla"
 * preference, and simulated accelerometer and magnetometer readings set the arrow's rotation and
 * brightness. face() feeds readings for a chosen heading, and endAngle() reads where the arrow's
 * rotation animation ends.
 */
package com.taltarix.halal.ui.prayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.taltarix.halal.AppRun;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.PreferenceManager2;

@RunWith(RobolectricTestRunner.class)
public class QiblahTest {

    static {
        AppRun.server();
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow sensor manager and the two sensors are shared by the helpers. setUp registers the
     * sensors, so listeners that the tab registers for them receive the events sent in face().
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Rule
    public final TestRule freshComponent = AppRun.freshComponent();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /** Holds the device flat with its top towards the heading (degrees from magnetic north). */
    private void face(double heading) {
        // Gravity (0,0,9.81) means the device lies flat. The field is 30 units horizontal and -40
        // vertical, turned by the heading: heading 0 gives (0, 30, -40), with the field along the
        // device's top, and heading 90 gives (-30, 0, -40).
        float[] field = {(float) -Math.sin(Math.toRadians(heading)) * 30, (float) Math.cos(Math.toRadians(heading)) * 30, -40};
        // The same pair is sent 300 times, so the last readings any listener has seen all describe
        // this heading.
        for (int i = 0; i < 300; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build());
        }
    }

    /** The angle (degrees) at which the arrow's last rotation leaves it. */
    private static double endAngle(ImageView arrow) {
        // The animation is initialised with 100x100 sizes and started at time 0, then sampled at
        // its full duration to get the final transformation.
        Animation rotation = arrow.getAnimation();
        rotation.initialize(100, 100, 100, 100);
        rotation.setStartTime(0);
        Transformation end = new Transformation();
        rotation.getTransformation(rotation.getDuration(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // For a pure rotation by a, the matrix holds cos a at MSCALE_X and sin a at MSKEW_Y, so
        // atan2 gives a back. For example, 90 degrees gives values 0 and 1, and atan2 returns 90.
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    /** One fix gives the bearing to the Kaaba; the arrow is bright only while the compass points along it. */
    @Test
    public void qiblahTabShowsTheBearingOfOneFix() {
        AppRun.menu(R.string.label_prayer);
        PrayerActivity prayer = (PrayerActivity) AppRun.next(PrayerActivity.class);
        AppRun.await("the tabs", () -> prayer.findViewById(R.id.qiblat_image) != null);
        PreferenceManager2 settings = new PreferenceManager2(app, new Gson());
        // Polls until the stored bearing is positive, so the fix has been used before the value is
        // read.
        AppRun.locate(PrayerTest.LAT, PrayerTest.LNG, "the qiblah bearing", () -> settings.getFloatPref("qibla") > 0);
        // The bearing expected for the PrayerTest coordinates, to within 0.01 degrees.
        assertEquals(292.54, settings.getFloatPref("qibla"), 0.01);
        assertEquals(View.GONE, prayer.findViewById(R.id.ll_compass_warning).getVisibility());

        ImageView arrow = prayer.findViewById(R.id.qiblat_image);
        face(200);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        // Facing 200 degrees, about 92.5 degrees off the bearing, the arrow is dimmed to alpha 76.
        assertEquals(76, arrow.getImageAlpha());
        // the arrow ends at the bearing relative to the heading
        assertEquals(292.54 - 200, endAngle(arrow), 1);
        // 292.5 is within the tolerance of the 292.54 bearing, so the arrow ends at about 0
        // degrees and has full alpha, 255.
        face(292.5);
        assertEquals(255, arrow.getImageAlpha());
        assertEquals(0, endAngle(arrow), 1);
    }
}
