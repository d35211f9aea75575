/*
 * Builds a load-more footer from a hidden circular progress indicator and a centred hint TextView,
 * then switches their visibility as the LoadMoreContainer reports its state. onLoading and
 * onWaitToLoadMore show only the indicator. onLoadFinish hides the whole footer while more pages
 * remain and otherwise shows the completion hint. onLoadError shows the load-more hint. The two
 * hint setters replace the default string resources and take effect at the next finish or error
 * callback, so they should be set before loading starts.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.ui.loadmore.LoadMoreContainer;
import com.wellebex.ui.loadmore.LoadMoreUIHandler;
import com.wellebex.ui.materialdesign.views.ProgressBarCircularIndeterminate;

public class LoadMoreCustomFooter extends RelativeLayout implements LoadMoreUIHandler {
    private ProgressBarCircularIndeterminate progressBar;
    private TextView mTextView;
    /**
     * May be null; every use below checks for null before touching it.
     */
    private TextView mImageView;

    /**
     * Null means the matching string resource is shown instead.
     */
    private String customLoadCompleteHint = null;
    private String customLoadMoreHint = null;


    /**
     * Every other constructor ends here. A color or emptyFooterImage of 0 means no background
     * colour or no left drawable.
     */
    public LoadMoreCustomFooter(Context context, AttributeSet attrs, int defStyle, int color, int emptyFooterImage, String emptyFooterText, int emptyFooterLeftPadding, int emptyFooterRightPadding, int emptyFooterDrawablePadding) {
        super(context, attrs, defStyle);
        setupViews(color, emptyFooterImage, emptyFooterText, emptyFooterLeftPadding, emptyFooterRightPadding, emptyFooterDrawablePadding);
    }

    /**
     * Ends in the full constructor with no attributes, so the footer gets no colour, no image,
     * null text and zero paddings.
     */
    public LoadMoreCustomFooter(Context context) {
        this(context, null);
    }

    /**
     * For building in code: no XML attributes and default style 0.
     */
    public LoadMoreCustomFooter(Context context, int color, int emptyFooterImage, String emptyFooterText, int emptyFooterLeftPadding, int emptyFooterRightPadding, int emptyFooterDrawablePadding) {
        this(context, null, 0, color, emptyFooterImage, emptyFooterText, emptyFooterLeftPadding, emptyFooterRightPadding, emptyFooterDrawablePadding);
    }

    public LoadMoreCustomFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreCustomFooter(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle,0,0,null,0,0,0);
    }

    public void setCustomLoadCompleteHint(String customLoadCompleteHint) {
        this.customLoadCompleteHint = customLoadCompleteHint;
    }

    public void setCustomLoadMoreHint(String customLoadMoreHint) {
        this.customLoadMoreHint = customLoadMoreHint;
    }

    /**
     * The indicator is added before the text view, so the text is drawn on top where the two
     * overlap.
     */
    private void setupViews(int color, int emptyFooterImage, String emptyFooterText, int emptyFooterLeftPadding, int emptyFooterRightPadding, int emptyFooterDrawablePadding) {
        progressBar = new ProgressBarCircularIndeterminate(getContext(), null,
                R.attr.colorAccent);
        // The radius dimension is used as both the width and the height of the square indicator.
        final int size = getResources().getDimensionPixelOffset(R.dimen.default_circle_indicator_radius);
        final LayoutParams lpProgress = new LayoutParams(size, size);
        lpProgress.addRule(CENTER_VERTICAL);
        progressBar.setLayoutParams(lpProgress);
        // Starts hidden; only onLoading and onWaitToLoadMore make it visible.
        progressBar.setVisibility(GONE);
        // 0 keeps the indicator's own background; any other value is applied as a colour.
        if (color != 0) {
            progressBar.setBackgroundColor(color);
        }

        addView(progressBar);

        mTextView = new TextView(getContext());
        if (emptyFooterImage != 0) {
            Drawable deleteImg = getContext().getResources().getDrawable(emptyFooterImage);
            // setCompoundDrawables needs explicit bounds, so the drawable is first sized to its
            // minimum width and height.
            deleteImg.setBounds(0 , 0, deleteImg.getMinimumWidth(), deleteImg.getMinimumHeight());
            mTextView.setCompoundDrawables(deleteImg, null, null, null);
        }
        // Text is null when built through the short constructors, which TextView shows as empty.
        mTextView.setText(emptyFooterText);
        // Only horizontal padding is applied; top and bottom stay at 0.
        mTextView.setPadding(emptyFooterLeftPadding,0, emptyFooterRightPadding, 0);
        mTextView.setCompoundDrawablePadding(emptyFooterDrawablePadding);
        final LayoutParams lpText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpText.addRule(CENTER_IN_PARENT);
        mTextView.setLayoutParams(lpText);
        addView(mTextView);

    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        this.setVisibility(VISIBLE);
        mTextView.setVisibility(GONE);
        if (mImageView != null) {
            mImageView.setVisibility(GONE);
        }
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // Visibility is set first and may be overridden below. Example: hasMore=true ends with the
        // footer GONE; hasMore=false shows the completion text.
        this.setVisibility(VISIBLE);
        if (!hasMore) {
            mTextView.setVisibility(VISIBLE);
            if (mImageView != null){
                mImageView.setVisibility(VISIBLE);
            }
            // A custom hint wins over the complete_load_more_footer string.
            if (customLoadCompleteHint != null) {
                mTextView.setText(customLoadCompleteHint);
            } else {
                mTextView.setText(getResources().getText(R.string.complete_load_more_footer));
            }
        } else {
            // Overrides the VISIBLE set above, so the footer takes no space while further pages
            // can still load.
            this.setVisibility(GONE);
        }

        // Runs on both branches so the indicator never stays visible after a finish.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        this.setVisibility(VISIBLE);
        mTextView.setVisibility(GONE);
        if (mImageView != null) {
            mImageView.setVisibility(GONE);
        }
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        this.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        // Uses customLoadMoreHint, not the completion hint, falling back to the load_more_footer
        // string.
        if (customLoadMoreHint != null){
            mTextView.setText(customLoadMoreHint);
        } else{
            mTextView.setText(getResources().getText(R.string.load_more_footer));
        }

    }

    @Override
    public TextView getFooterTextView() {
        // Returns the view created in setupViews, so callers can restyle the hint.
        return mTextView;
    }

    @Override
    public TextView getFooterImageView() {
        return mImageView;
    }
}
