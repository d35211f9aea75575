/*
 * Adapter for lists with several row types, holding its own copy of the data. Subclasses map each
 * position to a type, build a view for that type and fill it: getView calls getType through
 * getItemViewType, then getTypedView, then getTypedViewValue. The recycled view is never passed
 * along, so getTypedView decides about reuse. setBlockNotify sets a flag that suppresses every
 * notification, including direct calls to notifyDataSetChanged.
 */
package com.wellebex.core.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持多类型视图的Adapter
 */
public abstract class TypedAdapter<E> extends BaseAdapter {
    private List<E> data;
    private boolean mIsBlockNotify;

    static {
        fixHelper.fixfunc(new int[]{2342, 2343, 2344, 2345, 2346, 2347, 2348, 2349, 2350, 2351, 2352, 2353, 2354, 2355,
                2356, 2357, 2358, 2359});
    }

    public void setBlockNotify(boolean block) {
        mIsBlockNotify = block;
    }

    public TypedAdapter() {
        data = new ArrayList<E>();
    }

    public TypedAdapter(List<E> data) {
        if (data == null) {
            this.data = new ArrayList<E>();
        } else {
            // The list is copied into a new ArrayList, so later changes to the caller's list do
            // not reach the adapter.
            this.data = new ArrayList<E>(data);
        }
    }

    public void addData(E itemData) {
        // This appends at the end, because the index is the current size.
        addData(itemData, data == null ? 0 : data.size());
    }

    public void addData(E itemData, int index) {
        // An index outside 0..size makes ArrayList throw IndexOutOfBoundsException.
        data.add(index, itemData);

        if (!mIsBlockNotify) {
            this.notifyDataSetChanged();
        }
    }

    public boolean addAll(List<E> itemData) {
        // This does not notify, so the caller must call notifyDataSetChanged afterwards. A null
        // list makes ArrayList.addAll throw NullPointerException.
        return data.addAll(itemData);
    }

    public boolean removeData(E itemData) {
        if (data.remove(itemData)) {
            if (!mIsBlockNotify) {
                this.notifyDataSetChanged();
            }

            return true;
        }
        return false;
    }

    public boolean removeData(List<E> itemData) {
        // removeAll drops every occurrence of each listed element, and a notification happens only
        // if something was removed.
        if (data.removeAll(itemData)) {
            if (!mIsBlockNotify) {
                this.notifyDataSetChanged();
            }

            return true;
        }
        return false;
    }

    public E removeData(int index) {
        E e = data.remove(index);

        // Removing a null element shrinks the list without notifying.
        if (e != null && !mIsBlockNotify) {
            this.notifyDataSetChanged();
        }

        return e;
    }

    public E setData(E itemData, int index) {
        // This replaces an element without notifying and returns the element it replaced.
        return data.set(index, itemData);
    }

    public int indexOf(E itemData) {
        return data.indexOf(itemData);
    }

    /**
     * The given list is copied, and null becomes an empty list; either way the old list object is
     * dropped.
     */
    public void resetData(List<E> data) {
        if (data == null) {
            this.data = new ArrayList<E>();
        } else {
            this.data = new ArrayList<E>(data);
        }
        if (!mIsBlockNotify) {
            this.notifyDataSetChanged();
        }
    }

    protected abstract View getTypedView(int pos, int type, ViewGroup parent);

    protected abstract int getType(int pos);

    protected abstract int getTypeCount();

    protected abstract void getTypedViewValue(ViewGroup parent, View view, int pos, int type);

    @Override
    public final View getView(int pos, View view, ViewGroup parent) {
        View v;
        // Under the Adapter contract, getType must return a value in 0..getTypeCount()-1 for the
        // list view's recycler.
        int type = getItemViewType(pos);

        v = getTypedView(pos, type, parent);
        getTypedViewValue(parent, v, pos, type);

        return v;
    }

    @Override
    public int getViewTypeCount() {
        return getTypeCount();
    }

    @Override
    public int getItemViewType(int pos) {
        return getType(pos);
    }

    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public long getItemId(int pos) {
        // Item ids are simply the positions.
        return pos;
    }

    @Override
    public E getItem(int pos) {
        // A position past the end returns null; a negative one still reaches List.get.
        if (pos >= data.size()) {
            return null;
        }
        return data.get(pos);
    }

    @Override
    public void notifyDataSetChanged() {
        // Changes made while blocked are announced only by a later notify after unblocking,
        // because this override drops them.
        if (!mIsBlockNotify) {
            super.notifyDataSetChanged();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Only IllegalStateException is absorbed, so registering an observer that is already
        // registered leaves it registered once without an exception.
        try {
            super.registerDataSetObserver(observer);
        } catch (IllegalStateException e) {
            // observer is already registered
        }
    }

}
