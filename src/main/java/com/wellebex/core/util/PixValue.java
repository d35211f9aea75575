/*
 * Converts dip and sp values to pixels, and reports screen width, height and density, all from one
 * shared set of system display metrics.
 */
package com.wellebex.core.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ali.fixHelper;

/**
 * 功能：像素密度单位<br/>
 *
 */
public enum PixValue {

    dip {
        static {
            fixHelper.fixfunc(new int[]{9015, 1});
        }

        @Override
        public float valueOf(float value) {
            // Multiplies by density: at density 2.0, dip.valueOf(16) returns 32 pixels.
            return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, value, m);
        }
    },
    sp {
        static {
            fixHelper.fixfunc(new int[]{8985, 1});
        }

        @Override
        public float valueOf(float value) {
            // Scales by scaledDensity, so the user's font size setting also changes the result.
            return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, value, m);
        }
    };

    public abstract float valueOf(float value);
    /**
     * These metrics come from Resources.getSystem() and are read once. Because the field is public
     * and not final, reassigning it changes every conversion.
     */
    public static DisplayMetrics m = Resources.getSystem().getDisplayMetrics();

    public static int width(){
        return m.widthPixels;
    }
    public static int height(){
        return m.heightPixels;
    }
    public static float scale(){
        return m.density;
    }
}
