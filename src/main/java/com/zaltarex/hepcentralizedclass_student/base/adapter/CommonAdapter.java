/*
 * Base list adapter that binds a list of items to rows built from one layout resource. getView
 * asks ViewHolder for a holder, reusing the recycled row when the list view passes one in, then
 * hands holder, item and position to the subclass's convert, which fills the row. Subclasses
 * supply the layout id and the binding, and type and sysDatas are only stored here for them.
 */
package com.zaltarex.hepcentralizedclass_student.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected String type;
    /**
     * Backing list that getCount and getItem read directly; it must not be null, since getCount
     * calls size on it.
     */
    protected List<T> mDatas;
    protected List<T> sysDatas;
    protected Context mContext;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    public CommonAdapter(Context context, List<T> datas,String type) {
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
    }

    public CommonAdapter(Context context, List<T> datas,List<T> sysDatas,String type) {
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        this.sysDatas = sysDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getViewHolder(mContext, convertView, parent, getLayoutId(), position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    protected void setViewDataInfo(T item, int position){

    }

    public abstract int getLayoutId();

    public abstract void convert(ViewHolder holder, T t, int position);
    public abstract void setViewListener(int position);

    public abstract void setViewDataInfo(T item);
}
