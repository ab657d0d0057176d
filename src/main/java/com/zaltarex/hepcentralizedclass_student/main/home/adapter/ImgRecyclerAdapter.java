/*
 * Shows the pictures held in the shared list Bimp.drr as rows with a thumbnail and a delete
 * button, and decodes local pictures on a background thread. Remote entries sit at the front of
 * Bimp.drr, with urlList holding them, and local file paths follow; Bimp.max counts how many
 * entries have been handled. loading walks Bimp.drr from Bimp.max, skipping remote entries and
 * decoding and saving each local one, then posts to handler, which refreshes the adapter given to
 * setAdapter. A delete updates urlList, Bimp.drr and Bimp.max together and tells the
 * OnImgDelListener which kind of picture went.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.ListBaseAdapter;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class ImgRecyclerAdapter extends ListBaseAdapter<String> implements View.OnClickListener {

    /**
     * Copy of the remote entries, whose count marks where the local entries begin in Bimp.drr.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private OnImgDelListener listener;
    private boolean showDel = true;

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public interface OnImgDelListener {
        void delUrlImg(int index);

        void delLocalImg(int index);
    }

    private LayoutInflater mLayoutInflater;

    public ImgRecyclerAdapter(Context mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Must be set before loading runs, because handler refreshes this adapter and not the current
     * instance.
     */
    private ImgRecyclerAdapter adapter;

    public void setAdapter(ImgRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The row count follows the shared Bimp.drr, not mDataList, so whatever changes Bimp.drr
     * changes the list.
     */
    @Override
    public int getItemCount() {
        return Bimp.drr.size();
    }

    /**
     * Replaces both lists without refreshing the view; the caller has to notify.
     */
    public void setDataList(Collection<String> urls, Collection<String> dataList) {
        urlList.clear();
        urlList.addAll(urls);
        this.mDataList.clear();
        this.mDataList.addAll(dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_base_img, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each row loads its thumbnail from Bimp.drr, whether the entry is a URL or a local path.
        Object item = Bimp.drr.get(position);
        ImgUtils.loadImgToUrl(mContext,
                item,
                R.drawable.error_image, ((ItemViewHolder) holder).baseImg);
        if (!showDel) {
            ((ItemViewHolder) holder).baseImgDel.setVisibility(View.GONE);
        } else {
            ((ItemViewHolder) holder).baseImgDel.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).baseImgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A position below urlList.size() is a remote entry; for example, with two
                    // remote entries, position 1 calls delUrlImg(1) and position 3 calls
                    // delLocalImg(1).
                    if (urlList.size() != 0 && urlList.size() > position) {
                        urlList.remove(position);
                        if (listener != null)
                            listener.delUrlImg(position);
                    } else {
                        if (listener != null)
                            listener.delLocalImg(position - urlList.size());
                    }
                    // Bimp.max drops by one with each removal of an entry already handled, so it
                    // keeps matching the entries of Bimp.drr already handled. The lock waits for
                    // the loading step under way.
                    synchronized (Bimp.drr) {
                    Bimp.drr.remove(position);
                    if (position < Bimp.max) {
                        Bimp.max--;
                    }
                    }
                    // Rebinding every row recreates each listener with its new position, because
                    // the position captured here goes stale after a removal.
                    notifyDataSetChanged();
                }
            });
        }


        ((ItemViewHolder) holder).baseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a copy of Bimp.drr and the tapped index, so later removals do
                // not change the list it shows.
                Intent intent = new Intent(mContext, PhotoPreActivity.class);
                ArrayList<String> list = new ArrayList<>();
                for (String str : Bimp.drr) {
                    list.add(str);
                }
                intent.putStringArrayListExtra("urls", list);
                intent.putExtra("Index", position);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.base_img)
        ImageView baseImg;
        @BindView(R.id.base_img_del)
        ImageView baseImgDel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills baseImg and baseImgDel through the binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Cleared when decoding fails, which makes the loading thread leave its loop.
     */
    private boolean isRun = true;

    /**
     * Each call starts another loading thread; the lock inside loading keeps them from stepping on
     * each other.
     */
    public void update(ArrayList<String> list) {
        urlList.clear();
        urlList.addAll(list);
        isRun = true;
        loading();
    }

    // Decodes and saves the local images that follow the URL entries, refreshing after each one.
    public void loading() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass handles one entry and then releases the lock, so a delete can run
                // between entries.
                while (true) {
                    if (isRun) {
                        // Each step holds Bimp.drr's lock, so a delete or a second loading thread
                        // can't change Bimp.max or the lists in the middle of it.
                        synchronized (Bimp.drr) {
                        // All entries handled: one last refresh, then the thread ends.
                        if (Bimp.max == Bimp.drr.size()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        } else {
                            try {
                                // Remote entries need no decoding, so Bimp.max just steps past
                                // them; with three remote entries and Bimp.max at 0, three passes
                                // bring it to 3.
                                if (Bimp.max < urlList.size()) {
                                    Bimp.max += 1;
                                    continue;
                                }
                                String path = Bimp.drr.get(Bimp.max);
                                Bitmap bm = Bimp.revitionImageSize(path);
                                Bimp.bmp.add(bm);
                                String newStr = Bimp.fileName(path);
                                // Saves the decoded bitmap under the name Bimp.fileName derives
                                // from the path.
                                FileUtils.saveBitmap(bm, "" + newStr);
                                Bimp.max += 1;
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (IOException e) {
                                // Stops the loop and shows a toast on the main thread, since a
                                // toast cannot be shown from this worker thread.
                                isRun = false;
                                MyApp.getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, "存在未知图片，请检查文件夹", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                        }
                    } else {
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * adapter.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void setListener(OnImgDelListener listener) {
        this.listener = listener;
    }

}
