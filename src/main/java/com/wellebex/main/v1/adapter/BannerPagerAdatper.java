/*
 * Pager adapter for the home banner that shows server banners when any are held and local drawable
 * ids otherwise. getCount and instantiateItem both choose the source by whether bannerInfos is
 * empty, so the two lists are never mixed. Server images load through ImageLoader with shared
 * placeholder options. Each page gets a BannerPagerAdatperClosure holding its position, which
 * forwards clicks to the OnItemClickListener. The refresh methods replace a list and notify, and
 * getItemPosition returns POSITION_NONE so the pager rebuilds every page.
 */
package com.wellebex.main.v1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.ui.loopviewpager.SimplePagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：首页bannerView 的适配器
 */
public class BannerPagerAdatper extends SimplePagerAdapter {

    /**
     * Local drawable ids, used only while bannerInfos is empty.
     */
    private List<Integer> imageSources = null;

    /**
     * Server banners; when non-empty they take over the count, the images and click handling.
     */
    private List<BannerItemDB> bannerInfos = null;

    private DisplayImageOptions option;

    private OnItemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{6101, 6102, 6103, 6104, 6105, 6106, 6107, 6108});
    }

    // 供同包的点击回调类访问私有成员
    static OnItemClickListener access$000(BannerPagerAdatper adapter) {
        return adapter.listener;
    }

    static List<BannerItemDB> access$100(BannerPagerAdatper adapter) {
        return adapter.bannerInfos;
    }

    public static interface OnItemClickListener {

        void OnItemClick(BannerItemDB info);

    }

    public BannerPagerAdatper() {

        super();

        this.imageSources = new ArrayList<Integer>();

        this.bannerInfos = new ArrayList<BannerItemDB>();
        // RGB_565 uses 2 bytes per pixel instead of 4; the same placeholder covers empty URLs and
        // failed loads, and results are cached in memory and on disk.
        this.option = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).
                showImageOnLoading(R.drawable.wellebex_app_big_image_loading).showImageForEmptyUri(R.drawable.wellebex_app_big_image_null).
                showImageOnFail(R.drawable.wellebex_app_big_image_null).cacheInMemory(true).cacheOnDisk(true).build();

    }

    /**
     * banner：有服务端banner时显示其图片，否则显示本地图片
     */
    public BannerPagerAdatper(Context context, List<BannerItemDB> infos, List<Integer> ids, View pager) {
        // The passed lists are copied into the adapter's own lists, so later changes to them only
        // show after a refresh call; a null list leaves that source empty.
        this();
        if (infos != null) {
            bannerInfos.addAll(infos);
        }
        if (ids != null) {
            imageSources.addAll(ids);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bannerInfos.isEmpty()) {
            // In this branch getCount is imageSources.size(), so position is always a valid index
            // here.
            imageView.setImageResource(imageSources.get(position));
        } else {
            ImageLoader.getInstance().displayImage(bannerInfos.get(position).getCover(), imageView, option);
            imageView.setContentDescription(bannerInfos.get(position).getTitle());
        }
        imageView.setOnClickListener(new BannerPagerAdatperClosure(this, position));
        // MATCH_PARENT makes the image fill the page; destroyItem later removes this same view,
        // which isViewFromObject matches by identity.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // E.g. 3 server banners and 5 local ids give 3; no server banners give 5.
        return bannerInfos.isEmpty() ? imageSources.size() : bannerInfos.size();
    }

    public void refreshIds(List<Integer> ids) {
        // ids must not be null, since addAll would throw after the list had already been cleared.
        imageSources.clear();
        imageSources.addAll(ids);
        notifyDataSetChanged();
    }

    public void refreshInfos(List<BannerItemDB> infos) {
        // Passing an empty list switches the adapter back to local images.
        bannerInfos.clear();
        bannerInfos.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate each page on
        // notifyDataSetChanged, so views built from the old list are not kept.
        return POSITION_NONE;
    }

}
