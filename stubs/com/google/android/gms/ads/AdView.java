// Ads SDK stand-in: the banner view; keeps its XML unit id and the request, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.support.AdsBootstrap;

public class AdView extends FrameLayout {
    public final String adUnitId;
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, AdsBootstrap.AD_VIEW_ATTRS);
        adUnitId = values.getString(2);
        values.recycle();
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
