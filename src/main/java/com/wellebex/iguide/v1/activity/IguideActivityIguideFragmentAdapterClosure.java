/*
 * A Runnable that keeps a reference to one IguideFragmentAdapter. Its run method is declared
 * native, so its work is done through JNI rather than in Java.
 */
package com.wellebex.iguide.v1.activity;

import com.ali.fixHelper;

class IguideActivityIguideFragmentAdapterClosure implements Runnable {
    final IguideActivity.IguideFragmentAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{5499, 1});
    }

    IguideActivityIguideFragmentAdapterClosure(IguideActivity.IguideFragmentAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public native void run();
}
