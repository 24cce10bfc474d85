/*
 * Shows picked pictures in a RecyclerView, alongside entries flagged as add slots. An add entry
 * shows a fixed icon with its delete button hidden. Other entries load a preview through Glide
 * from a base address plus the bean's preview path, center-cropped, with a delete button. A tap on
 * the picture passes isAdd and the bean's url to the listener, and the delete button passes the
 * row position. setDatas and addData both redraw every row.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.UploadPicBean;
import com.talvofen.reporttool.databinding.ItemUploadPicBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class UploadPicAdapter extends RecyclerView.Adapter<UploadPicAdapter.ViewHolder> {
    /**
     * Starts empty so that addData works before setDatas; setDatas keeps the caller's list
     * reference.
     */
    protected List<UploadPicBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public UploadPicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_upload_pic, parent, false);
        return new ViewHolder(view);
    }

    public List<UploadPicBean> getDatas() {
        return datas;
    }

    /**
     * A null list gives zero rows, but a later addData would throw.
     */
    public void setDatas(List<UploadPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(UploadPicBean entity) {
        this.datas.add(entity);
        notifyDataSetChanged();
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final UploadPicBean uploadPicBean = datas.get(position);

        if (uploadPicBean.isAdd()) {
            // The add icon is stretched to fill the view, while real previews use CENTER_CROP, so
            // each branch sets its own scale type on a recycled view.
            holder.binding.ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
            // A load still pending from the image this holder showed before must not land here.
            Glide.with(context).clear(holder.binding.ivPic);
            holder.binding.ivPic.setImageResource(R.mipmap.ic_add_pic);
            holder.binding.ivDelete.setVisibility(View.GONE);
        } else {
            // The base is read from the system property previewBaseUrl on every bind, with the
            // given default when it is unset. The preview path is appended with no separator, so
            // it must fit the base's trailing slash.
            String previewBase = System.getProperty("previewBaseUrl", "https://www.report-host.example/webserver/");
            Log.i("赵", "图片url: " + previewBase + uploadPicBean.getPreviewUrl());
            holder.binding.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The preview path is appended to the preview base address. Glide ties the load to the
            // adapter's context, so the request follows that context's lifecycle.
            Glide.with(context).load(previewBase + uploadPicBean.getPreviewUrl()).into(holder.binding.ivPic);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        }

        // Both kinds of entry share this listener; the receiver tells them apart by isAdd. It
        // passes getUrl, a separate field from the preview path used for display.
        holder.binding.ivPic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(uploadPicBean.isAdd(), uploadPicBean.getUrl());
                }
            }
        });

        // Set for add entries as well, but their delete icon is GONE above and cannot be tapped.
        // The captured position stays current because every data change rebinds all rows.
        holder.binding.ivDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.picDelete(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends Baseviewholder {

        ItemUploadPicBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * itemClickListener gets the add flag and the bean's url, and picDelete gets the row position;
     * removing an item is left to the receiver.
     */
    public interface myOnItemClickListener {
        void itemClickListener(boolean isAdd, String url);

        void picDelete(int position);
    }
}
