/*
 * Feeds a grid of picked images whose paths live in the shared static list Bimp.drr, with one
 * extra add-picture tile while fewer than nine paths are held. Tapping a tile reports its position
 * to an OnImgListener, and tapping a delete icon removes that path from Bimp.drr, lowers Bimp.max
 * and refreshes. update and loading walk Bimp.drr on a background thread from index Bimp.max,
 * passing over the first urlList.size() entries and decoding and saving the rest into Bimp.bmp.
 * Bimp.drr's lock guards each step against deletes, and progress reaches the UI through handler.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.content.Context;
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
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class ImgRecyclerAdapter extends ListBaseAdapter<String> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    private OnImgListener listener;
    private ImgRecyclerAdapter adapter;

    private ArrayList<String> urlList = new ArrayList<>();

    private boolean showDel = true;

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setAdapter(ImgRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        // The slot after the last path is the add tile until nine paths are held: 3 paths give 4
        // items, and 9 paths give 9.
        return Bimp.drr.size() < 9 ? Bimp.drr.size() + 1 : Bimp.drr.size();
    }

    /**
     * Built without a looper argument, so messages run on the thread that created this adapter;
     * what == 1 refreshes the adapter given to setAdapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 通知列表进行数据更新
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 列表显示内容
     *
     * @param networkImages
     * @param list
     */
    public void setDataList(Collection<String> networkImages, Collection<String> list) {
        // Both lists are replaced rather than appended to, and urlList later sets how many leading
        // Bimp.drr entries the loader passes over.
        urlList.clear();
        urlList.addAll(networkImages);
        mDataList.clear();
        mDataList.addAll(list);
    }

    public ImgRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_base_img_admin, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // With no paths getItemCount is 1, so the single item is the add tile with a hidden,
        // disabled delete icon.
        if (Bimp.drr.size() == 0) {
            ImgUtils.loadImgToUrl(mContext, R.drawable.icon_addpic_focused, 0, ((ItemViewHolder) holder).baseImg);
            ((ItemViewHolder) holder).baseImgDel.setVisibility(View.INVISIBLE);
            ((ItemViewHolder) holder).baseImgDel.setEnabled(false);
        } else if (position == Bimp.drr.size() - 1 && Bimp.drr.size() == 9) {
            ImgUtils.loadImgToUrl(mContext, Bimp.drr.get(position), 0, ((ItemViewHolder) holder).baseImg);
            ((ItemViewHolder) holder).baseImgDel.setVisibility(showDel ? View.VISIBLE : View.INVISIBLE);
            ((ItemViewHolder) holder).baseImgDel.setEnabled(showDel);
            delImg(((ItemViewHolder) holder).baseImgDel, position);
        } else if (position < Bimp.drr.size()) {
            ImgUtils.loadImgToUrl(mContext, Bimp.drr.get(position), 0, ((ItemViewHolder) holder).baseImg);
            ((ItemViewHolder) holder).baseImgDel.setVisibility(showDel ? View.VISIBLE : View.INVISIBLE);
            ((ItemViewHolder) holder).baseImgDel.setEnabled(showDel);
            delImg(((ItemViewHolder) holder).baseImgDel, position);
        } else {
            ImgUtils.loadImgToUrl(mContext, R.drawable.icon_addpic_focused, 0, ((ItemViewHolder) holder).baseImg);
            ((ItemViewHolder) holder).baseImgDel.setVisibility(View.INVISIBLE);
            ((ItemViewHolder) holder).baseImgDel.setEnabled(false);
        }

        ((ItemViewHolder) holder).baseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickImg(position);
                }

            }
        });
    }


    /**
     * The listener hears the position before removal, so it can still read Bimp.drr at that index;
     * lowering Bimp.max keeps the loader's index in step with the shorter list.
     */
    private void delImg(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDelImg(position);
                // The lock waits for the loading step under way.
                synchronized (Bimp.drr) {
                Bimp.drr.remove(position);
                Bimp.max--;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;

        }
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces the leading network paths and starts a new loading thread; each call starts another
     * thread.
     */
    public void update(ArrayList<String> list) {
        urlList.clear();
        urlList.addAll(list);
        isRun = true;
        loading();
    }


    /**
     * Cleared on an IOException to stop the loop, and set again by update before a new thread
     * starts.
     */
    private boolean isRun = true;

    public void loading() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: urlList holds 2, Bimp.drr holds 4 and Bimp.max starts at 0; two passes
                // raise max to 2 without decoding, the next two decode indexes 2 and 3 and post a
                // refresh each, then max equals 4, and a final refresh ends the loop.
                while (isRun) {
                    // Each step holds Bimp.drr's lock, so a delete or a second loading thread
                    // can't change Bimp.max or the lists in the middle of it.
                    synchronized (Bimp.drr) {
                    if (Bimp.max == Bimp.drr.size()) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                        break;
                    } else {
                        try {
                            // Indexes below urlList.size() are counted without decoding; continue
                            // releases the lock and checks isRun again.
                            if (Bimp.max < urlList.size()) {
                                Bimp.max += 1;
                                continue;
                            }
                            String path = Bimp.drr.get(Bimp.max);
                            Bitmap bm = Bimp.revitionImageSize(path);
                            Bimp.bmp.add(bm);
                            String newStr = Bimp.fileName(path);
                            FileUtils.saveBitmap(bm, "" + newStr);
                            Bimp.max += 1;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        } catch (IOException e) {
                            // Stopping here leaves Bimp.max on the failed index, and the toast
                            // goes through MyApp's main handler because this code runs on the
                            // worker thread.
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

                }
            }
        }).start();
    }

    public void setListener(OnImgListener listener) {
        this.listener = listener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.base_img)
        ImageView baseImg;
        @BindView(R.id.base_img_del)
        ImageView baseImgDel;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnImgListener {
        void onClickImg(int position);

        void onDelImg(int position);
    }

}
