/*
 * Static helpers plus several interface methods: a gated refresh of ad debug logging driven by the
 * developer-options setting, checked long-to-int conversions, and a factory that picks an es1 or a
 * qs1 by type and feature flags. createConfiguredHandler adds setup calls on top of that factory.
 * There are no instance fields, so the two shared instances behave alike.
 */
package ads.support;

import android.content.Context;
import android.provider.Settings;

import com.elrivik.goodnightandgoodmorning.R;

import h2.h_2;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

import r4.z3_2;

import s5.ds1;
import s5.es1;
import s5.gs1;
import s5.is1;
import s5.j42;
import s5.kr;
import s5.ks;
import s5.l00;
import s5.n00;
import s5.ns;
import s5.qs1;
import s5.wj2;
import s5.y40;
import s5.y90;
import s5.yy1;
import s5.z90;
import s5.zy1;

import t4.v0;

public final class AdsBootstrap implements h_2, l00, y40, zy1 {
    /**
     * Positions 0, 1 and 2 hold adSize, adSizes and adUnitId; lookups by index depend on this
     * order.
     */
    public static final int[] AD_VIEW_ATTRS = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
    public static final AdsBootstrap SHARED_INSTANCE_A = new AdsBootstrap();
    public static final AdsBootstrap SHARED_INSTANCE_B = new AdsBootstrap();

    /**
     * The setting is read only when ns.a.e() is true, and a failed read counts as off. The update
     * runs only if the setting is on and y90.c, read under the y90.b monitor, is false.
     */
    public static void updateAdDebugLogging(Context context) {
        boolean debugSettingEnabled = false;
        if ((Boolean) ns.a.e()) {
            try {
                debugSettingEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            } catch (Exception e) {
                z90.h("Fail to determine debug setting.", e);
            }
        }

        if (!debugSettingEnabled) return;

        boolean enabled;
        synchronized (y90.b) {
            enabled = y90.c;
        }
        if (!enabled) {
            j42 updater = new v0(context).b();
            z90.f("Updating ad debug logging enablement.");
            kr.c(updater, "AdDebugLogUpdater.updateEnablement");
        }
    }

    @Override
    public Object get() {return 3; }

    /**
     * Example: 2147483648L casts to -2147483648, which differs from the input, so it throws
     * instead of wrapping.
     */
    public static int toIntChecked(long value) {
        int i = (int) value;
        if (i != value) {
            throw new IllegalArgumentException(yy1.j("Out of range: %s", value));
        }
        return i;
    }

    /**
     * Without is1.a(), every type gets a qs1. Otherwise each group of types has its own ks flag,
     * and a flag that is off also yields a qs1.
     */
    public static ds1 createAdSizeHandler(Context context, int type) {
        if (!is1.a()) {
            return new qs1();
        }

        // Types below 4, and any type with no case, get a qs1.
        switch (type) {
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
                return (Boolean) ks.c.e() ? new es1(context, type) : new qs1();
            case 6:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return (Boolean) ks.d.e() ? new es1(context, type) : new qs1();
            case 7:
                return (Boolean) ks.b.e() ? new es1(context, type) : new qs1();
            case 22:
            case 23:
                return (Boolean) ks.e.e() ? new es1(context, type) : new qs1();
            default:
                return new qs1();
        }
    }

    public static ds1 createConfiguredHandler(Context context, int type, int id, z3_2 config) {
        ds1 handler = createAdSizeHandler(context, type);

        // Only an es1 is set up; a qs1 is returned untouched.
        if (!(handler instanceof es1)) {
            return handler;
        }

        handler.e();
        handler.b(id);

        if (gs1.b(config.w)) {
            handler.C(config.w);
        }

        return handler;
    }

    public static int clampToInt(long value) {
        // Saturates instead of throwing: 3000000000L gives Integer.MAX_VALUE, while -5L stays -5.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : (value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value);
    }

    @Override
    public Object a(JSONObject jSONObject) {
        // The whole object is serialized to text, and the stream holds that text encoded with
        // charset n00.a.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(n00.a));
    }

    @Override
    public void b(Throwable e, String message) {}

    @Override
    public void c(Throwable e, String message, float fraction) {}

    @Override
    public Object zza_3() {
        return new wj2();
    }
}
