// Stand-in for the Facebook Audience Network SDK, which no registry serves.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner that shows nothing. With no listener to tell and nothing to show, loading has nothing
 * to do.
 */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void loadAd() {
    }
}
