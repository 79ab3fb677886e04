/*
 * Turns the camera flash into a torch that one button switches on and off, while showing a banner
 * ad, loading an interstitial ad and sending screen views to analytics. onCreate opens the camera
 * and sets up the click listener, which switches the flash between torch and off and keeps
 * isLightOn in step. onStop releases the camera, and onResume reopens it and turns the torch back
 * on if isLightOn is still set. All these callbacks share the static camera field, so each checks
 * it for null first.
 */
package dorvinia.j7.galaxyj7.flashlight;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.sackcentury.shinebuttonlib.ShineButton;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives a single activity instance; onStop sets it back to null after release
     * so that onResume knows it must reopen the camera.
     */
    public static Camera camera = null;
    public static GoogleAnalytics analytics;
    public static Tracker tracker;
    private ShineButton imagev;
    private AdView fbAdView;
    private InterstitialAd fbInterstitialAd;
    /**
     * Decides which way the next click switches the flash, and tells onResume whether to turn the
     * torch back on after reopening.
     */
    private boolean isLightOn = false;
    int lightState = 0;  // 0 if the light is turn off; 1 if the light is turn on
    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, and the null check stops a second open while
        // onCreate's camera is still held; on devices without a camera it stays null.
        if (camera == null && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            camera = Camera.open();
            if (isLightOn) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        }
    }
    @Override
    protected void onDestroy() {
        fbAdView.destroy();
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (camera != null) {
            camera.release();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analytics = GoogleAnalytics.getInstance(this);
        analytics.setLocalDispatchPeriod(10);
        tracker = analytics.newTracker(getResources().getString(R.string.analytics_id));
        tracker.enableAutoActivityTracking(true);
        RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        fbAdView = new AdView(this,getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_90);
        adViewContainer.addView(fbAdView);
        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
        fbAdView.loadAd();
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        imagev = (ShineButton)findViewById(R.id.iv);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Log.e("Error", "Device has no camera");
        } else{
            camera = Camera.open();
            // Fetched once and captured by the listener, so every click edits the flash mode on
            // this same parameters object.
            final Camera.Parameters parameters = camera.getParameters();
            imagev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLightOn) {
                        Log.e("info", "Flashlight is turn off");
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                        camera.stopPreview();
                        isLightOn = false;
                        lightState = 0;
                        // The interstitial only starts loading when the light is turned on, so it
                        // can appear at a switch-off only if that load has finished by then.
                        if(fbInterstitialAd.isAdLoaded())
                            fbInterstitialAd.show();
                        Toast.makeText(getApplicationContext(), "Click on the MatchStick to turn on the Light", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(getApplicationContext(),"Light is On Now!!", Toast.LENGTH_LONG).show();
                        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
                        fbInterstitialAd.loadAd();
                        Log.e("info","Torch is turn on");
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        // Paired with stopPreview in the off branch, so the preview runs exactly
                        // while isLightOn is true.
                        camera.startPreview();
                        isLightOn = true;
                        lightState = 1;
                    }
                }
            });
        }
    }
}
