/*
 * Keeps an in-memory item list for a RecyclerView and reports which rows changed when the list is
 * replaced, extended or cleared; getItemCount reads its size. mScreenWidth is stored but not read
 * in this class.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListBaseAdapter<T> extends RecyclerView.Adapter {
	protected Context mContext;
	protected ArrayList<T> mDataList = new ArrayList<T>();
	protected int mScreenWidth;

	public void setScreenWidth(int mScreenWidth) {
		this.mScreenWidth = mScreenWidth;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return mDataList.size();
	}

	/**
	 * Returns the live list, so changes made through it skip the change notifications.
	 */
	public List<T> getDataList() {
		return mDataList;
	}
	
	/**
	 * The items are copied into the adapter's own list rather than keeping the caller's
	 * collection, and then every row is redrawn.
	 */
	public void setDataList(Collection<T> list) {
		this.mDataList.clear();
		this.mDataList.addAll(list);
		notifyDataSetChanged();
	}

	public void addAll(Collection<T> list) {
		// lastIndex is the old size, where the new rows begin: with 5 items and 3 added, rows 5 to
		// 7 are reported as inserted; an empty collection makes addAll return false, so nothing is
		// notified.
		int lastIndex = this.mDataList.size();
		if (this.mDataList.addAll(list)) {
			notifyItemRangeInserted(lastIndex, list.size());
		}
	}

	public void clear() {
		mDataList.clear();
		notifyDataSetChanged();
	}

}
