/*
 * A CardView-based button that shows a title TextView inflated from one of two layouts. It paints
 * its card background by hand for the normal, pressed and disabled states in onTouchEvent and
 * setEnabled. init resolves the three colors from custom attributes. The fallbacks are
 * android:background, a color resource, and a darkened tint of the normal color. When
 * drawableOrientation is given, the drawable layout is used and the title's own background follows
 * the same state colors, using drawableBg while disabled.
 */
package com.wellebex.base.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;

public class RoundCornerButton extends CardView {
    /**
     * 0 means unset; init replaces each zero color with a fallback.
     */
    private int normalColor = 0;
    private int pressedColor = 0;
    private int disEnableColor = 0;

    //两种显示样式，带图片的和纯文字的
    private boolean isDrawable = false;

	private TextView titleView;

    private Drawable textBgDrawable;
    private Drawable textDrawableLeft;
    private Drawable textDrawableTop;
    private Drawable textDrawableRight;
    private Drawable textDrawableBottom;

    public RoundCornerButton(final Context context) {
        this(context, null);
    }

	/**
	 * Both constructors lead here. From the Context-only constructor attrs is null, and
	 * obtainStyledAttributes then returns the defaults.
	 */
	public RoundCornerButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(16)
	private void init(AttributeSet attrs)
    {
	    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerButton);
        normalColor = ta.getColor(R.styleable.RoundCornerButton_normalColor, normalColor);
        pressedColor = ta.getColor(R.styleable.RoundCornerButton_pressedColor, pressedColor);
        disEnableColor = ta.getColor(R.styleable.RoundCornerButton_disEnableColor, disEnableColor);

        textBgDrawable = ta.getDrawable(R.styleable.RoundCornerButton_drawableBg);
        textDrawableLeft = ta.getDrawable(R.styleable.RoundCornerButton_drawableLeft);
        textDrawableTop = ta.getDrawable(R.styleable.RoundCornerButton_drawableTop);
        textDrawableRight = ta.getDrawable(R.styleable.RoundCornerButton_drawableRight);
        textDrawableBottom = ta.getDrawable(R.styleable.RoundCornerButton_drawableBottom);

        // -1 marks the attribute as missing; any other value only selects the drawable layout.
        int drawableOrientation = ta.getInt(R.styleable.RoundCornerButton_drawableOrientation, -1);
        if (drawableOrientation != -1) {
            isDrawable = true;
        } else {
            isDrawable = false;
        }

	    if (isDrawable) {
		    // Inflated with this card as root, so the layout's views become children of the card
		    // and titleTextView is looked up among them.
		    View view = LayoutInflater.from(getContext()).inflate(R.layout.includable_round_corner_button_drawable, this);
		    titleView = (TextView) view.findViewById(R.id.titleTextView);
	    } else {
		    View view = LayoutInflater.from(getContext()).inflate(R.layout.includable_round_corner_button, this);
		    titleView = (TextView) view.findViewById(R.id.titleTextView);
	    }
        ta.recycle();
	    ta = getContext().obtainStyledAttributes(attrs,
			    new int[]{android.R.attr.textSize, android.R.attr.textColor,
					    android.R.attr.enabled, android.R.attr.background});

	    // textSize arrives in pixels and is divided by scaledDensity because setTextSize takes sp.
	    // For example, 45 px at a scale of 3.0 gives 15 sp; without the attribute, 15 sp is used.
	    titleView.setTextSize(ta.hasValue(0) ? ta.getDimensionPixelSize(0, 15)/ getResources().getDisplayMetrics().scaledDensity : 15);
	    ColorStateList textColor = ta.getColorStateList(1);
	    // A missing textColor falls back to opaque black.
	    titleView.setTextColor(textColor == null ? ColorStateList.valueOf(0xFF000000) : textColor);
	    // Precedence for the normal color: the normalColor attribute, then android:background read
	    // as a color, then the default color of selector_accent_round_button.
	    if (normalColor == 0) {
		    normalColor = ta.getColor(3, normalColor);
		    if (normalColor == 0) {
			    normalColor = getContext().getResources().getColorStateList(R.color.selector_accent_round_button)
					    .getDefaultColor();
		    }
	    }
	    // Derives a pressed color when none is set. It combines normalColor with a high alpha in
	    // colors[1] and scales the HSV value by 0.8. For example, a value of 0.8 becomes 0.64,
	    // giving a darker shade of the same hue.
	    if (pressedColor == 0 && normalColor != 0) {
			final int[] colors = new int[] {
					0x33000000 | normalColor,
					0xaa000000 | normalColor,
					0x33000000 | normalColor,
					0x33000000 | normalColor,
					normalColor,
			};
			final float h[] = new float[3];
			Color.colorToHSV(colors[1], h);
			h[2] *= 0.8f;
			colors[1] = Color.HSVToColor(colors[1], h);
			pressedColor = colors[1];
	    }
	    if (disEnableColor == 0) {
		    disEnableColor = getContext().getResources().getColor(R.color.hsrd_FFBFC5C9);
	    }
	    // Called last so that the first card background is painted only after all three colors are
	    // known.
	    setEnabled(ta.getBoolean(2, true));
        ta.recycle();
    }

	/**
	 * 获得TextView
	 * @return TextView
	 */
	public TextView getButtonTextView() {
		return titleView;
	}

    /**
     * Sizes each drawable to a square of 1.2 times the text size, e.g. 40 px text gives 48 × 48.
     * Nothing happens unless all four drawables are set.
     */
    private void setTextDrawableBounds(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        if (drawableLeft == null || drawableTop == null || drawableRight == null || drawableBottom == null)
            return;

        drawableLeft.setBounds(0, 0, (int)(1.2*titleView.getTextSize()), (int)(1.2*titleView.getTextSize()));
        drawableTop.setBounds(0, 0, (int)(1.2*titleView.getTextSize()), (int)(1.2*titleView.getTextSize()));
        drawableRight.setBounds(0, 0, (int)(1.2*titleView.getTextSize()), (int)(1.2*titleView.getTextSize()));
        drawableBottom.setBounds(0, 0, (int)(1.2*titleView.getTextSize()), (int)(1.2*titleView.getTextSize()));

    }

    public void setButtonText(String text) {
        titleView.setText(text);
        setTextDrawableBounds(textDrawableLeft, textDrawableTop, textDrawableRight, textDrawableBottom);
    }

    /**
     * Calls super first so the usual click handling still runs, then returns true to keep
     * receiving the gesture. DOWN paints pressedColor, UP or CANCEL restores normalColor, and MOVE
     * changes nothing. A disabled button always shows disEnableColor.
     */
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
        if (!isEnabled())
        {
            setCardBackgroundColor(new ColorStateList(new int[][] { {} },
                    new int[] { disEnableColor }));
        } else {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				setCardBackgroundColor(new ColorStateList(new int[][] { {} }, new int[] { pressedColor }));
			}
			else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
			{
				setCardBackgroundColor(new ColorStateList(new int[][] { {} },
						new int[] { normalColor }));
			}
		}

        if (!isDrawable) return true;

	    //两种按钮不同的样式
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		    if (!isEnabled()) {
			    titleView.setBackground(textBgDrawable);
		    } else {
			    if (event.getAction() == MotionEvent.ACTION_DOWN)
			    {
				    titleView.setBackground(new ColorDrawable(pressedColor));
			    }
			    else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
			    {
				    titleView.setBackground(new ColorDrawable(normalColor));
			    }
		    }
	    } else {
			if (!isEnabled())
			{
				titleView.setBackgroundDrawable(textBgDrawable);
			}
			else
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					titleView.setBackgroundColor(pressedColor);
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
				{
					titleView.setBackgroundColor(normalColor);
				}
		    }
	    }
	    return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!isEnabled())
        {
            setCardBackgroundColor(new ColorStateList(new int[][] { {} },
                    new int[] { disEnableColor }));
        } else {
			setCardBackgroundColor(new ColorStateList(new int[][] { {} },
					new int[] { normalColor }));
		}

        if (!isDrawable) return;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		    if (!isEnabled()) {
			    titleView.setBackground(textBgDrawable);
		    } else {
			    titleView.setBackground(new ColorDrawable(normalColor));
		    }
	    } else {
		    if (!isEnabled()) {
			    titleView.setBackgroundDrawable(textBgDrawable);
		    } else {
			    titleView.setBackgroundColor(normalColor);
		    }
	    }
    }

}
