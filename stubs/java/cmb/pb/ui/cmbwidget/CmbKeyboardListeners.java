/*
 * Seven package-private classes each keep the CmbKeyboard given to their constructor in a final
 * field. Their callbacks are declared native, so Java gives them no body, and a call needs a
 * registered native implementation.
 */
package cmb.pb.ui.cmbwidget;

import android.inputmethodservice.KeyboardView;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for a piece of the CMB bank keyboard SDK that the tree lacks: CmbKeyboard's own listeners and tasks (its
 * anonymous classes); their bodies are the SDK's, like CmbKeyboard's. Nothing in the app reaches them. */
class KeyboardFocusListener implements View.OnFocusChangeListener {
    final CmbKeyboard keyboard;

    KeyboardFocusListener(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}

class KeyboardTouchListener implements View.OnTouchListener {
    final CmbKeyboard keyboard;

    KeyboardTouchListener(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}

class KeyboardClickListener implements View.OnClickListener {
    final CmbKeyboard keyboard;

    KeyboardClickListener(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native void onClick(View v);
}

class KeyboardConfirmClickListener implements View.OnClickListener {
    final CmbKeyboard keyboard;

    KeyboardConfirmClickListener(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native void onClick(View v);
}

class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    final CmbKeyboard keyboard;

    KeyboardActionListener(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    public native void onPress(int primaryCode);

    public native void onRelease(int primaryCode);

    public native void onKey(int primaryCode, int[] keyCodes);

    public native void onText(CharSequence text);

    public native void swipeLeft();

    public native void swipeRight();

    public native void swipeDown();

    public native void swipeUp();
}

class KeyboardHideRunnable implements Runnable {
    final CmbKeyboard keyboard;

    KeyboardHideRunnable(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native void run();
}

class KeyboardShowRunnable implements Runnable {
    final CmbKeyboard keyboard;

    KeyboardShowRunnable(CmbKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public native void run();
}
