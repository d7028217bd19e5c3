// Ads SDK stand-in: the banner view; keeps its XML unit id and the request, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.support.AdsBootstrap;

import k4.e_2;

public class AdView extends FrameLayout {
    public final String adUnitId;
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, AdsBootstrap.AD_VIEW_ATTRS);
        adUnitId = values.getString(2);
        values.recycle();
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
