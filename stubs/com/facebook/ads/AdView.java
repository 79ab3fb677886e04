// Stand-in for Audience Network's banner: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }
    public void loadAd() {
    }
    public void destroy() {
    }
}
