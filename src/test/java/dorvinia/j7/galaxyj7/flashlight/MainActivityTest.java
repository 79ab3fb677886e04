/*
 * Drives MainActivity through Robolectric lifecycles to check the banner and tracker setup, the
 * torch toggled by taps on the image view, and camera release on stop and destroy. Each test first
 * calls start, which clears the static camera and sets whether the device reports a camera.
 */
package dorvinia.j7.galaxyj7.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> start(boolean hasCamera) {
        // Cleared so no camera left by an earlier test is seen.
        MainActivity.camera = null;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, hasCamera);
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startShowsBannerAndAnalytics() {
        MainActivity activity = start(true).get();
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
        assertNotNull(MainActivity.tracker);
    }

    @Test
    public void tapsTurnTorchOnThenOff() {
        ActivityController<MainActivity> controller = start(true);
        MainActivity activity = controller.get();
        Camera camera = MainActivity.camera;
        // Read by field name so its load state can be checked after each tap.
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "fbInterstitialAd");
        activity.findViewById(R.id.iv).performClick();
        assertEquals("torch", camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        assertTrue(interstitial.isAdLoaded());
        // Stopping must release the camera even with the torch on.
        controller.pause().stop();
        assertTrue(shadowOf(camera).isReleased());
        controller.restart().resume();
        // Resuming opens a new camera, so the static field is read again.
        camera = MainActivity.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        activity.findViewById(R.id.iv).performClick();
        assertEquals("off", camera.getParameters().getFlashMode());
        assertFalse(shadowOf(camera).isPreviewing());
        // The second tap shows the interstitial, which clears its loaded flag.
        assertFalse(interstitial.isAdLoaded());
    }

    @Test
    public void withoutCameraTapDoesNothing() {
        ActivityController<MainActivity> controller = start(false);
        controller.get().findViewById(R.id.iv).performClick();
        assertNull(MainActivity.camera);
        controller.destroy();
    }

    @Test
    public void closeReleasesCamera() {
        start(true).destroy();
        // The static field still holds the camera after destroy, so its release can be checked.
        assertTrue(shadowOf(MainActivity.camera).isReleased());
    }
}
