/*
 * Provides an on-screen keyboard view that sits in a LinearLayout and is tied to its hosting
 * Activity. It holds ten Keyboard layouts, a KeyboardView, two Handlers and the target EditText
 * and tip TextView as state for its native methods. Each constructor casts its Context to Activity
 * and then calls the native no-argument a(). The listener and Runnable fields are set by field
 * initializers, which Java runs after super() and before the constructor body, so they already
 * exist when a() runs.
 */
package cmb.pb.ui.cmbwidget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class CmbKeyboard extends LinearLayout{

	private Activity activity = null;
	private View rootView;
	private KeyboardView keyboardView = null;
	private Keyboard digitKeyboard;
	private Keyboard symbolKeyboard;
	private Keyboard upperKeyboard;
	private Keyboard lowerKeyboard;
	private Keyboard numberKeyboard;
	private Keyboard specialKeyboard;
	private Keyboard pwdKeyboard;
	private Keyboard pinKeyboard;
	private Keyboard idKeyboard;
	private Keyboard letterKeyboard;
	private Callback popupHelper;
	private Handler handler;
	private Handler delayHandler;
	public boolean passwordMode;
	public boolean shuffled;
	private EditText inputField;
	private TextView tipView;
	/**
	 * Both start at KeyboardState.DEFAULT, while dirty, initialized and shown start false as Java
	 * defaults.
	 */
	private KeyboardState keyboardState = KeyboardState.DEFAULT;
	private boolean shown;
	private int inputLength;
	private String inputText;
	private String cachedText;
	private String hintText;

	private boolean dirty;
	private boolean initialized;
	private KeyboardState pendingState = KeyboardState.DEFAULT;

	static {
		// Runs once when the class loads, so it completes before any constructor or native method
		// of this class can be called.
		fixHelper.fixfunc(new int[]{10424, 10425, 10426, 10427, 10428, 10429, 10430, 10431, 10432, 10433, 10434, 10435,
				10436, 10437, 10438, 10439, 10440, 10441, 10442, 10443});
	}

	public CmbKeyboard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The cast throws ClassCastException when the view is built with a Context that is not an
		// Activity, such as an application context, and a() is then never reached.
		activity = (Activity) context;
		a();
	}

	public CmbKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (Activity) context;
		a();
	}

	public CmbKeyboard(Context context) {
		super(context);
		activity = (Activity) context;
		a();
	}

	public native void a();
	private native void a(Keyboard keyboard);
	
	private native void f();

	@Override
	public native void onWindowVisibilityChanged(int visibility);

	public native void b();
	
	private native void g();

	public native void c();

	public native void d();


	private native void a(View view);


	public native void a(KeyboardState state);

	public native void a(String text);

	public native void b(String text);

	public native void a(int length);

	public native void a(KeyboardListener listener);

	private native boolean c(String data);

	public native void a(Handler handler);

	public native void a(boolean visible);

	public native void a(Callback callback);

	public native void b(final boolean shuffled) ;

	public native void c(boolean isSecure);
	/**
	 * Each listener and Runnable below receives this instance during field initialization, before
	 * the constructor body calls a(), so at that moment it refers to a view whose setup has not
	 * yet run.
	 */
	private OnFocusChangeListener focusListener = new KeyboardFocusListener(this);
	private OnTouchListener touchListener = new KeyboardTouchListener(this);
	private OnClickListener clickListener = new KeyboardClickListener(this);
	private OnClickListener confirmClickListener = new KeyboardConfirmClickListener(this);
	private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardActionListener(this);
	private KeyboardListener keyboardListener;
	Runnable hideTask = new KeyboardHideRunnable(this);
	Runnable showTask = new KeyboardShowRunnable(this);
}
