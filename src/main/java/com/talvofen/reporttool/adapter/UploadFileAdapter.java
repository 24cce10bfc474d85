/*
 * Lists attached files in a RecyclerView, each with an icon chosen from the end of its file name,
 * the name itself and a delete button. The delete button reports the row position to the listener,
 * and the adapter never removes items itself. The caller must change the list and then refresh,
 * for example through setDatas. setDatas replaces the backing list, addData appends to it, and
 * both redraw every row.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.UploadFileBean;
import com.talvofen.reporttool.databinding.ItemUploadFileBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class UploadFileAdapter extends RecyclerView.Adapter<UploadFileAdapter.ViewHolder> {
    /**
     * Starts empty so that addData works before setDatas; setDatas keeps the caller's list
     * reference.
     */
    protected List<UploadFileBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public UploadFileAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_upload_file, parent, false);
        return new ViewHolder(view);
    }

    public List<UploadFileBean> getDatas() {
        return datas;
    }

    /**
     * A null list gives zero rows, but a later addData would throw.
     */
    public void setDatas(List<UploadFileBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(UploadFileBean entity) {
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
        // A bean with a null file name throws on the endsWith checks below.
        String fileName = datas.get(position).getFileName();

        // The checks compare the raw name suffix in order, case-sensitively and without a dot, so
        // the first match wins. "plan.docx" gets the Word icon, while "PLAN.DOC" and "slides.pptx"
        // fall through to the unknown icon.
        if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_word);
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_excel);
        } else if (fileName.endsWith("ppt")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_ppt);
        } else if (fileName.endsWith("pdf")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_pdf);
        } else if (fileName.endsWith("wma") || fileName.endsWith("mp3")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_mp3);
        } else if (fileName.endsWith("mp4") || fileName.endsWith("avi") || fileName.endsWith("rmvb")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_video);
        } else if (fileName.endsWith("mp4") || fileName.endsWith("avi") || fileName.endsWith("rmvb")) {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_video);
        } else {
            holder.binding.ivFile.setImageResource(R.mipmap.ic_file_unknow);
        }
        // The full name is shown, extension included, whatever icon was chosen.
        holder.binding.tvFileName.setText(fileName);

        // Only the delete icon is clickable; the row itself has no listener. The position captured
        // here stays correct because every change goes through notifyDataSetChanged, which rebinds
        // all rows.
        holder.binding.ivDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.fileDelete(position);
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

        ItemUploadFileBinding binding;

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
     * Called with the row position whose delete icon was tapped; removing the file is left to the
     * receiver.
     */
    public interface myOnItemClickListener {
        void fileDelete(int position);
    }
}
