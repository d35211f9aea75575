/*
 * Shows a front or rear body image for the selected sex and flips between the two faces with a
 * two-stage 3D rotation. It also gives each image clickable region data, fetched from the server
 * per sex and cached in four lists. Construction inflates the layout, decodes four bitmaps and
 * runs setCurrentSex and then loadBodyImage, which shows the front face and calls loadPartRegion.
 * Sex changes from the switch or the sex buttons go through setmSex. A click starts a flip;
 * onAnimationEnd posts swapViewThread, which swaps visibility, updates mFace and plays the second
 * half through applyRotation.
 */
package com.wellebex.iguide.v1.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.iguide.R;
import com.wellebex.ui.medclientuikit.BodyPartData;
import com.wellebex.ui.medclientuikit.BodyPartView;
import com.wellebex.ui.medclientuikit.IBodyPartClickListener;
import com.wellebex.ui.switchbtn.CustomSwitchButton;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.IguideRequestManager;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;
import android.graphics.BitmapFactory;
import android.widget.Toast;
import java.util.ArrayList;

import java.util.List;

public class IguideBodyPartView extends LinearLayout implements Animation.AnimationListener, CustomSwitchButton.SwitchViewDelegate {

    //医导身体男部
    private List<BodyPartData> maleForeRegion = null;
    private List<BodyPartData> maleRearRegion = null;

    //医导身体女部
    private List<BodyPartData> femaleForeRegion = null;
    private List<BodyPartData> femaleRearRegion = null;

    /**
     * Sex buttons; setCurrentSex makes the one for the current sex unclickable, so only the other
     * one can start a change.
     */
    private View iguideMaleBtn;
    private View iguideFemaleBtn;
    /**
     * Its delegate callback is onCheckedChanged in this class, where checked means male.
     */
    private CustomSwitchButton iguideFlipSwitch;

    private BodyPartView iguideForeImageView;//正面图
    private BodyPartView iguideRearImageView;//反面图
    private ViewGroup iguideSexBtnContainer;//性别选择区域
    private ViewGroup iguideBodyContaner;

    /**
     * Decoded once in init and reused across sex changes; destroy recycles them and sets them to
     * null.
     */
    private Bitmap bmpMaleFore;
    private Bitmap bmpMaleRear;
    private Bitmap bmpFemaleFore;
    private Bitmap bmpFemaleRear;

    /**
     * Values of mFace; only loadBodyImage and swapViewThread change it.
     */
    private static final int FACE_FORE = 1;
    private static final int FACE_REAR = 2;

    /**
     * Values of mSex; setmSex rejects anything else, so getSex returns only 1 or 2.
     */
    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;

    private int mFace = FACE_FORE;
    private int mSex = SEX_MALE;

    public IguideBodyPartView(Context context,AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public IguideBodyPartView(Context context){
        super(context);
        init();
    }

    /**
     * The bitmaps must be decoded before loadBodyImage hands them to the body views; since mSex
     * starts as male, the male front image and male regions load first.
     */
    private void init(){
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.iguide_body_part_layout,this,true);
        iguideForeImageView = (BodyPartView)root.findViewById(R.id.iguide_fore_body_iamge);
        iguideRearImageView = (BodyPartView)root.findViewById(R.id.iguide_rear_body_iamge);
        iguideSexBtnContainer = (ViewGroup)root.findViewById(R.id.iguide_sex_select_btn);
        iguideBodyContaner = (ViewGroup)root.findViewById(R.id.iguide_body_part_container);

        iguideForeImageView.setOnClickListener(viewOnClickListener);
        iguideRearImageView.setOnClickListener(viewOnClickListener);

        iguideMaleBtn = root.findViewById(R.id.iguide_male_btn);
        iguideFemaleBtn = root.findViewById(R.id.iguide_female_btn);
        iguideFlipSwitch = (CustomSwitchButton)root.findViewById(R.id.iguide_btn_switch_button);

        iguideFlipSwitch.setDelegate(this);
        iguideMaleBtn.setOnClickListener(viewOnClickListener);
        iguideFemaleBtn.setOnClickListener(viewOnClickListener);
        bmpMaleFore = getBitmap(getContext(), R.drawable.iguide_body_male_fore);
        bmpMaleRear = getBitmap(getContext(), R.drawable.iguide_body_male_rear);
        bmpFemaleFore = getBitmap(getContext(), R.drawable.iguide_body_female_fore);
        bmpFemaleRear = getBitmap(getContext(), R.drawable.iguide_body_female_rear);
        setCurrentSex(mSex);
        loadBodyImage();
    }

    /**
     * Does nothing for values other than the two sex constants or for an unchanged sex; otherwise
     * it updates button clickability and reloads images, which resets the face to front and loads
     * regions from the cache or the server.
     */
    public void setmSex(final int sex)
    {
        if ((SEX_MALE == sex) || (SEX_FEMALE == sex))
        {
            if (mSex != sex)
            {
                mSex = sex;
                // 设置 性别状态----包括 按钮的 可点击状态和当前状态
                setCurrentSex(mSex);
                // 读取人体图片
                loadBodyImage();
            }
        }


    }


    /** 切换 性别选择-----(动画处理)  */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
        // The sex is applied before the animation is chosen; the two branches below differ only in
        // the animation resource and both leave the front view showing.
        setmSex(isSelected ? SEX_MALE : SEX_FEMALE);
        // stop animation
        this.clearAnimation();

        // start animation
        Animation animation = null;
        if (isSelected)
        {// 男性
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.to_male);
            iguideBodyContaner.setVisibility(View.VISIBLE);
            iguideRearImageView.setVisibility(View.GONE);
            iguideForeImageView.setVisibility(View.VISIBLE);
        }
        else
        {// 女性
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.to_female);
            iguideBodyContaner.setVisibility(View.VISIBLE);
            iguideRearImageView.setVisibility(View.GONE);
            iguideForeImageView.setVisibility(View.VISIBLE);
        }
        // This view is the listener, but onAnimationEnd acts only on Rotate3dAnimation, so the end
        // of this animation starts no flip.
        animation.setAnimationListener(this);
        this.startAnimation(animation);
    }

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // Either body image starts the first half of a flip; any other view reaching this
            // listener is one of the two sex buttons.
            if ( (v == iguideForeImageView) || (v == iguideRearImageView))
            {// 正面图 or 反面图 ---- 正、反面 翻转
                // 动画的初始化
                float centerX = v.getWidth() / 2.0f;
                // The pivot is the clicked view's centre, e.g. a 400 by 600 view pivots at (200,
                // 300).
                float centerY = v.getHeight() / 2.0f;
                // First half-turn, from 0 to 90 degrees, on the clicked view only; fill-after
                // keeps it edge-on until swapViewThread clears it, and the listener set here is
                // what triggers the swap.
                Rotate3dAnimation rotation = new Rotate3dAnimation(0, 90, centerX, centerY, 310.0f, true);
                rotation.setDuration(500);
                rotation.setFillAfter(true);
                rotation.setInterpolator(new AccelerateInterpolator());
                rotation.setAnimationListener(IguideBodyPartView.this);
                // end: 动画的初始化
                v.startAnimation(rotation);
            }
            else
            {// 男、女 按钮 ---- 切换性别
                // Checks the switch for the male button and unchecks it for the female one; the
                // current sex's button is unclickable, so a click here normally asks for the other
                // sex.
                iguideFlipSwitch.setChecked(v == iguideMaleBtn);
            }
        }
    };

    private Bitmap getBitmap(Context currentContext,int id) {
        return BitmapFactory.decodeResource(currentContext.getResources(), id);
    }

    /**
     * Applies cached regions for the current sex at once; with no cache it sends a request and
     * returns, and the reply fills the cache and calls back in here, taking the cached branch that
     * time.
     */
    private void loadPartRegion() {
        // The rear list is stored together with the fore list, so a non-null fore list means both
        // are ready.
        List<BodyPartData> fore = SEX_MALE == mSex ? maleForeRegion : femaleForeRegion;
        if (fore != null) {
            iguideForeImageView.setBodyPartDatas(fore);
            iguideRearImageView.setBodyPartDatas(SEX_MALE == mSex ? maleRearRegion : femaleRearRegion);
            return;
        }
        // 该性别的部位区域由服务端提供
        final int sex = mSex;
        // The sex is captured so that a late reply is cached under the sex it was requested for,
        // even if the user has switched since.
        IguideRequestManager.getBodyRegionsRes(getContext(), 0, IguideRequestManager.IguideSexEnum.valueOf(sex), new IHttpRequestListener<BodyRegionsRes>() {
            @Override
            public void onSuccess(BodyRegionsRes result, List<BodyRegionsRes> resultList, String totalCount) {
                // A null list caches nothing, so the next load requests again.
                if (resultList == null) {
                    return;
                }
                // Items whose face is FACE_REAR go to the rear list and every other face value
                // goes to the fore list; e.g. faces 1, 2, 1 give two fore regions and one rear
                // region.
                List<BodyPartData> fore = new ArrayList<BodyPartData>(), rear = new ArrayList<BodyPartData>();
                for (BodyRegionsRes region : resultList) {
                    (FACE_REAR == region.getFace() ? rear : fore).add(new BodyPartData(region.getRegionId(), region.getRegionName(), region.getFace(), region.getPoints()));
                }
                if (SEX_MALE == sex) {
                    maleForeRegion = fore;
                    maleRearRegion = rear;
                } else {
                    femaleForeRegion = fore;
                    femaleRearRegion = rear;
                }
                // The regions are applied only while the requested sex is still shown, so a late
                // reply never replaces the other sex's regions on screen.
                if (sex == mSex) {
                    loadPartRegion();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // A failure only shows the server message; nothing is cached, so the next load
                // tries again.
                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 初始化  性别选择按钮  */
    public void showSexSelectedBtn()
    {
        iguideSexBtnContainer.setVisibility(View.VISIBLE);
    }

    /** 隐藏 性别选择按钮*/
    public void hideSexSelectedBtn()
    {
        iguideSexBtnContainer.setVisibility(View.GONE);
    }

    /** 获取 当前性别  */
    public int getSex()
    {
        return mSex;
    }

    /** 获取 当前面孔 */
    public int getFace()
    {
        return mFace;
    }

    /** 设置 body part  监听   */
    public void setBodyPartClickListener(IBodyPartClickListener listener)
    {
        iguideForeImageView.setBodyPartClickListener(listener);
        iguideRearImageView.setBodyPartClickListener(listener);
    }

    /** 加载 身体图片及相关信息   */
    private void loadBodyImage()
    {
        // 暂停动画
        this.clearAnimation();

        if (SEX_MALE == mSex)
        {// 男性
            // 1、图片
            iguideForeImageView.setBodyImage(bmpMaleFore);
            iguideForeImageView.setBodyPartImage(BodyPartView.BODY_PART_IMAGE_TYPE_FORE);
            iguideRearImageView.setBodyImage(bmpMaleRear);
            iguideRearImageView.setBodyPartImage(BodyPartView.BODY_PART_IMAGE_TYPE_REAR);

        }
        else if (SEX_FEMALE == mSex)
        {// 女性
            // 1、图片
            iguideForeImageView.setBodyImage(bmpFemaleFore);
            iguideForeImageView.setBodyPartImage(BodyPartView.BODY_PART_IMAGE_TYPE_FORE);
            iguideRearImageView.setBodyImage(bmpFemaleRear);
            iguideRearImageView.setBodyPartImage(BodyPartView.BODY_PART_IMAGE_TYPE_REAR);
        }

        // 2、默认显示 正面
        mFace = FACE_FORE;
        // Each image load resets to the front face, which keeps mFace in step with the visible
        // view.
        iguideForeImageView.setVisibility(View.VISIBLE);
        iguideRearImageView.setVisibility(View.GONE);

        // 加载 各部位的相关信息
        loadPartRegion();
    }

    /** 设置当前 性别---包括 性别按钮的可点击状态  */
    private void setCurrentSex(int sexId)
    {
        // Any value other than SEX_MALE is treated as female here.
        if (SEX_MALE == sexId)
        {// 男
            iguideMaleBtn.setClickable(false);
            iguideFemaleBtn.setClickable(true);
        }
        else
        {
            iguideMaleBtn.setClickable(true);
            iguideFemaleBtn.setClickable(false);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        boolean isFinishPostTask = false;
        // Only the first half of a flip triggers the swap; the sex animation and the second-half
        // rotation, which is started without a listener, do not.
        if (animation instanceof Rotate3dAnimation)
        {
            isFinishPostTask = true;
        }

        if (isFinishPostTask)
        {
            // Removing before posting keeps at most one swap pending, and posting runs it after
            // the animation callback has returned.
            IguideBodyPartView.this.removeCallbacks(swapViewThread);
            IguideBodyPartView.this.post(swapViewThread);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /** View 切换任务  */
    Runnable swapViewThread = new Runnable() {

        @Override
        public void run()
        {
            // The visible face sets the direction: front turns to rear with a second half from -90
            // to 0 degrees, and rear turns back to front from 90 to 0.
            if (View.VISIBLE == iguideForeImageView.getVisibility())
            {
                iguideForeImageView.setVisibility(View.GONE);
                // Clears the fill-after rotation left on the now hidden view, so it appears
                // unrotated the next time it is shown.
                iguideForeImageView.clearAnimation();
                iguideRearImageView.setVisibility(View.VISIBLE);

                iguideRearImageView.requestFocus();

                // 正面/反面 状态转换---即可
                mFace = FACE_REAR;

                // mFace is updated first because applyRotation takes its pivot from the face that
                // mFace names.
                applyRotation(-90, 0);
            }
            else
            {
                iguideForeImageView.setVisibility(View.VISIBLE);
                iguideRearImageView.setVisibility(View.GONE);
                iguideRearImageView.clearAnimation();

                iguideForeImageView.requestFocus();
                // 正面/反面 状态转换---即可
                mFace = FACE_FORE;

                applyRotation(90, 0);
            }
        }
    };

    /**
     * Setup a new 3D rotation on the container view.
     *
     * @param start the start angle at which the rotation must begin
     * @param end the end angle of the rotation
     */
    private void applyRotation(float start, float end)
    {
        // 以当前显示的一面为旋转中心
        View faceView = (FACE_REAR == mFace) ? iguideRearImageView : iguideForeImageView;
        // The pivot is the centre of the face that was just made visible.
        float centerX = faceView.getWidth() / 2.0f;
        float centerY = faceView.getHeight() / 2.0f;
        // Create a new 3D rotation with the supplied parameter
        final Rotate3dAnimation rotation =
                new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, false);
        // The second half runs on this whole layout rather than on the child, lasts as long as the
        // first half and decelerates where the first accelerated; with no listener attached, its
        // end posts no further swap.
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new DecelerateInterpolator());
        this.startAnimation(rotation);
    }

    /** 释放相关资源 */
    public void destroy()
    {
        // The body views are torn down before the bitmaps they show are recycled; fields are set
        // to null after recycling, so a second call skips them. Any exception is printed and not
        // rethrown, and it skips the remaining steps.
        try
        {
            if (null != iguideForeImageView)
            {
                iguideForeImageView.destroy();
            }

            if (null != iguideRearImageView)
            {
                iguideRearImageView.destroy();
            }


            if (null != bmpMaleFore)
            {
                bmpMaleFore.recycle();
                bmpMaleFore = null;
            }

            if (null != bmpMaleRear)
            {
                bmpMaleRear.recycle();
                bmpMaleRear = null;
            }

            if (null != bmpFemaleFore)
            {
                bmpFemaleFore.recycle();
                bmpFemaleFore = null;
            }

            if (null != bmpFemaleRear)
            {
                bmpFemaleRear.recycle();
                bmpFemaleRear = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
