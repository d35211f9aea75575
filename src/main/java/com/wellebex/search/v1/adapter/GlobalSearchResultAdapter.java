/*
 * Sectioned list adapter for search results. Each GlobalSearchResultEntity is one section, whose
 * header shows its title and a more marker, and whose rows are its items plus one trailing More
 * row when the entity has more. One row layout holds a Doc view, a shared Dept/Off view and a More
 * view, and showItem shows one of them by the item's class, with null meaning More. createItemView
 * and showItem are public so other lists can draw the same rows with their own image options.
 */
package com.wellebex.search.v1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchResultAdapter extends SectionedBaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Sections in display order; updateDatas replaces them all at once.
     */
    private List<GlobalSearchResultEntity> searchResultList;

    private DisplayImageOptions option;

    static {
        fixHelper.fixfunc(new int[]{3987, 3988, 3989, 3990, 3991, 3992, 3993, 3994});
    }

    public GlobalSearchResultAdapter(Context context) {

        // Starts empty, so every count is zero until updateDatas is called.
        searchResultList = new ArrayList<GlobalSearchResultEntity>();
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving avatar memory, and
        // EXACTLY scales the decoded image to the view's size.
        option = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)//加载中的图片
                .showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar)//空uri展示的图片
                .showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)//加载失败展现的图片
                .cacheInMemory(true).cacheOnDisk(true).build();

    }

    @Override
    public Object getItem(int section, int position) {
        // Positions run from 0 to items.size(); that extra last position is the More row and
        // returns null. For example, 3 items with more give a count of 4, and position 3 returns
        // null.
        List<?> items = searchResultList.get(section).getItems();
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids are only the position inside the section, so rows in different sections share ids.
        return position;
    }

    @Override
    public int getSectionCount() {
        return searchResultList.size();
    }

    @Override
    public int getCountForSection(int section) {
        // 还有更多时最后一项为"查看更多"
        GlobalSearchResultEntity entity = searchResultList.get(section);
        // For example, 2 items with hasMore false give exactly 2 rows and no More row.
        return entity.getItems().size() + (entity.isHasMore() ? 1 : 0);
    }

    @Override
    public View getItemView(int section, int position, View convertView,
                            ViewGroup parent) {
        // A recycled view is reused only if it carries the item holder under the keyed tag;
        // otherwise a new row is built.
        if (convertView == null || convertView.getTag(R.id.globalSearchResultMoreItem) == null) {
            convertView = createItemView(mInflater, parent);
        }
        showItem(convertView, getItem(section, position), option);
        return convertView;
    }

    /** 结果项视图(医生、门诊/科室、更多三种之一显示) */
    public View createItemView(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the view is not attached to it.
        View convertView = inflater.inflate(R.layout.search_result_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder();
        holder.globalSearchResultMoreItem = convertView.findViewById(R.id.globalSearchResultMoreItem);
        holder.globalSearchResultDocItem = (RelativeLayout) convertView.findViewById(R.id.globalSearchResultDocItem);
        holder.globalSearchDocLogoView = (RoundedImageView) convertView.findViewById(R.id.globalSearchDocLogoView);
        holder.globalSearchDocNameView = (TextView) convertView.findViewById(R.id.globalSearchDocNameView);
        holder.globalSearchDocGoodat = (TextView) convertView.findViewById(R.id.globalSearchDocGoodat);
        holder.globalSearchDocTitleView = (TextView) convertView.findViewById(R.id.globalSearchDocTitleView);
        holder.globalSearchDocOffView = (TextView) convertView.findViewById(R.id.globalSearchDocOffView);
        holder.globalSearchResultDeptItem = (RelativeLayout) convertView.findViewById(R.id.globalSearchResultDeptItem);
        holder.globalSearchResultDeptNameView = (TextView) convertView.findViewById(R.id.globalSearchResultDeptNameView);
        holder.globalSearchResultDeptLocationView = (TextView) convertView.findViewById(R.id.globalSearchResultDeptLocationView);
        convertView.setTag(R.id.globalSearchResultMoreItem, holder); // 列表Adapter可另用getTag()
        return convertView;
    }

    /** 在createItemView的视图中显示一项结果，item为null时为"更多" */
    public void showItem(View convertView, Object item, DisplayImageOptions option) {
        // The view must come from createItemView, or the holder lookup returns null.
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag(R.id.globalSearchResultMoreItem);
        // These three lines leave one part visible for a Doc, Dept or Off item or for null, and
        // hide all three for any other object.
        holder.globalSearchResultMoreItem.setVisibility(item == null ? View.VISIBLE : View.GONE);
        holder.globalSearchResultDocItem.setVisibility(item instanceof DocSearchRes ? View.VISIBLE : View.GONE);
        holder.globalSearchResultDeptItem.setVisibility(item instanceof DeptSearchRes || item instanceof OffSearchRes ? View.VISIBLE : View.GONE);
        if (item instanceof DocSearchRes) {
            DocSearchRes doc = (DocSearchRes) item;
            holder.globalSearchDocNameView.setText(doc.getDocName());
            holder.globalSearchDocTitleView.setText(doc.getTitleShown());
            holder.globalSearchDocOffView.setText(doc.getSectName());
            holder.globalSearchDocGoodat.setText(doc.getGoodAt());
            // The avatar loads through the shared ImageLoader with the caller's options.
            ImageLoader.getInstance().displayImage(doc.getHeadPhoto(), holder.globalSearchDocLogoView, option);
        } else if (item instanceof DeptSearchRes) {
            // Dept and Off rows share the same two text views, one for the name and one for the
            // address.
            holder.globalSearchResultDeptNameView.setText(((DeptSearchRes) item).getDeptName());
            holder.globalSearchResultDeptLocationView.setText(((DeptSearchRes) item).getAddr());
        } else if (item instanceof OffSearchRes) {
            holder.globalSearchResultDeptNameView.setText(((OffSearchRes) item).getSectName());
            holder.globalSearchResultDeptLocationView.setText(((OffSearchRes) item).getSectAddr());
        }
    }

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        SectionViewHolder holder;
        // Headers use the plain tag, separate from the rows' keyed tag, and are reused only when
        // that tag is a SectionViewHolder.
        if (convertView == null || !(convertView.getTag() instanceof SectionViewHolder)) {
            convertView = mInflater.inflate(R.layout.search_result_section, parent, false);
            holder = new SectionViewHolder();
            holder.globalSearchResultTvTitle = (TextView) convertView.findViewById(R.id.globalSearchResultTvTitle);
            holder.globalSearchResultTvMore = (TextView) convertView.findViewById(R.id.globalSearchResultTvMore);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }
        GlobalSearchResultEntity entity = getSection(section);
        holder.globalSearchResultTvTitle.setText(entity.getTitle());
        // The header's more text shows only when the section has more results than it lists.
        holder.globalSearchResultTvMore.setVisibility(entity.isHasMore() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void updateDatas(List<GlobalSearchResultEntity> entites) {
        // The incoming list is copied into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter until the next call.
        searchResultList.clear();
        searchResultList.addAll(entites);
        notifyDataSetChanged();
    }

    public GlobalSearchResultEntity getSection(int section) {
        // Throws IndexOutOfBoundsException for a section outside 0 to getSectionCount() - 1.
        return searchResultList.get(section);
    }

    private class SectionViewHolder {
        TextView globalSearchResultTvTitle;
        TextView globalSearchResultTvMore;
    }

    /**
     * Holds the row's sub-views, looked up once per inflated view so rebinding needs no
     * findViewById.
     */
    private class ItemViewHolder {
        View globalSearchResultMoreItem;

        RelativeLayout globalSearchResultDocItem;
        RoundedImageView globalSearchDocLogoView;
        TextView globalSearchDocNameView;
        TextView globalSearchDocGoodat;
        TextView globalSearchDocTitleView;
        TextView globalSearchDocOffView;
        RelativeLayout globalSearchResultDeptItem;
        TextView globalSearchResultDeptNameView;
        TextView globalSearchResultDeptLocationView;
    }

}
