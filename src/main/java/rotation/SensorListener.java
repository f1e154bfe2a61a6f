package rotation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * While started, reads the accelerometer and re-applies the current mode whenever the device turns
 * to another quarter (the SENSOR_* modes follow how the device is held).
 */
public class SensorListener implements SensorEventListener {
    private final SensorManager sensorManager;

    SensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) < 3 && Math.abs(y) < 3) {
            return; // lying flat: keep the last rotation
        }
        // Gravity along +y is upright (0), along +x turned a quarter anticlockwise (1), and so on.
        int rotation = Math.abs(y) >= Math.abs(x) ? (y > 0 ? 0 : 2) : (x > 0 ? 1 : 3);
        RotationManager manager = RotationManager.getInstance();
        if (rotation != manager.overlay.sensedRotation) {
            manager.overlay.sensedRotation = rotation;
            manager.overlay.apply(manager.currentOrientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
