/*
 * Turns accelerometer and magnetic-field readings into a compass heading in degrees, from 0 up to
 * but not including 360, and hands each new value to a single OrientationListener. start()
 * registers this object for both sensors and stop() removes it. In between, onSensorChanged
 * smooths each reading into shared arrays, builds a rotation matrix from the latest pair and
 * reports the azimuth. An event from either sensor recomputes the heading from whatever the other
 * sensor last contributed.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CompassSensor implements SensorEventListener {
    
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
	private OrientationListener listener;
    /**
     * Low-pass filtered vectors that start at zero; they are written only inside the synchronized
     * block in onSensorChanged.
     */
    private float[] accelerometerValues = new float[3];
	private float[] magnetometerValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];
    private float azimuthOffset;
    private float azimuth;
    
    public interface OrientationListener {
        void onAzimuthChanged(float azimuth);
    }
    
    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

	/**
	 * Accepts either a rotation-vector sensor or the accelerometer and magnetometer pair; it only
	 * queries the sensor service and needs no prior start().
	 */
	public boolean isCompassAvailable() {
		Sensor rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		return rotationVector != null || (magnetic != null && accelerometer != null);
	}
    
    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }
    
    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The lock on this object serialises updates to the shared arrays and the heading, and the
        // listener callback also runs while the lock is held.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each reading contributes 3 percent; e.g. a previous value of 0 and a reading of
                // 10 give 0.97·0 + 0.03·10 = 0.3, which trades jitter for lag.
                final float alpha = 0.97f;
                accelerometerValues[0] = alpha * accelerometerValues[0] + (1 - alpha) * event.values[0];
                accelerometerValues[1] = alpha * accelerometerValues[1] + (1 - alpha) * event.values[1];
                accelerometerValues[2] = alpha * accelerometerValues[2] + (1 - alpha) * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                final float alpha = 0.97f;
                magnetometerValues[0] = alpha * magnetometerValues[0] + (1 - alpha) * event.values[0];
                magnetometerValues[1] = alpha * magnetometerValues[1] + (1 - alpha) * event.values[1];
                magnetometerValues[2] = alpha * magnetometerValues[2] + (1 - alpha) * event.values[2];
            }
            // Returns false when no matrix can be built, which can happen while the filtered
            // vectors are still near their zero start; in that case nothing is reported.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues)) {
                final float[] values = new float[3];
                SensorManager.getOrientation(rotationMatrix, values);
                // values[0] is the azimuth in radians from -π to π, so -180 to 180 degrees; adding
                // 360 before % keeps the result non-negative, e.g. -90 with offset 0 gives 270.
                azimuth = (float) Math.toDegrees(values[0]);
                azimuth = (azimuth + azimuthOffset + 360) % 360;
                if (listener != null) {
                    listener.onAzimuthChanged(azimuth);
                }
            }
        }
    }
    
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }
    
    public void start() {
        // getDefaultSensor may have returned null, in which case only the other sensor gets
        // registered.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }
    
    public void stop() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }
}
