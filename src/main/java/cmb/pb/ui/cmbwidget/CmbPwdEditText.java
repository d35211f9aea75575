/*
 * Provides an EditText for password entry that keeps secure and visibility flags, length bounds,
 * focus and keyboard state, and a CmbKeyboard reference. Both constructors hand the same Context
 * and AttributeSet to the native a(Context, AttributeSet) once EditText construction has finished,
 * and setInputType and onTextChanged are overridden by native methods.
 */
package cmb.pb.ui.cmbwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;

public class CmbPwdEditText extends EditText{
	static {
		fixHelper.fixfunc(new int[]{3245, 3246, 3247, 3248, 3249});
	}

	private static String tag = "CmbPasswordEditText";
	public boolean secure ;
	public boolean passwordVisible;
	private int maxLength;
	private int minLength;
	private boolean hasFocus;
	private CmbKeyboard keyboard;
	private boolean keyboardShown;
	private PasswordListener listener;
	private Callback callback;

	/**
	 * Explicit initializers like these two run after the EditText constructor returns, so they
	 * hold null and false when a(context, attrs) starts.
	 */
	private Drawable originalBackground = null;

	private boolean keyboardOpen = false;

	public CmbPwdEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		a(context, attrs);
	}
	public CmbPwdEditText(Context context, AttributeSet attrs,
                          int defStyle) {
		super(context, attrs, defStyle);
		a(context, attrs);
	}

	private native void a(Context context,
                                       AttributeSet attrs);
	
	private native void a(EditText editText);
	protected native void a(boolean isSecure);
	@Override
	public native void setInputType(int type);


	@Override
	public native void onTextChanged(CharSequence text, int start, int before,
			int after);
}
