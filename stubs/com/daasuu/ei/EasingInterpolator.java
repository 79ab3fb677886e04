// Stand-in for the EasingInterpolator library: the quartic ease-out curve.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    public EasingInterpolator(Ease ease) {
    }
    @Override
    public float getInterpolation(float t) {
        return 1 - (float) Math.pow(1 - t, 4);
    }
}
