/*
 * Binds file records (ResourceListBean) to rows with a checkbox on the chat_update_file_item
 * layout. bindFileItem fills in name, creation time, size and sender, and picks an icon by file
 * type through setFileTypeIcon. It also marks whether the file is already stored locally and
 * mirrors the item's check flag in the checkbox. The content and right views are registered for
 * child clicks on every bind.
 */
package com.garteno.spic.activities.say.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ResourceList;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.ArrayList;

public class ChatUpdateFileAdapter extends BaseAdapter<ResourceList.ResourceListBean> {

    public ChatUpdateFileAdapter() {
        super(R.layout.chat_update_file_item,new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceList.ResourceListBean item) {
        bindFileItem(helper, item);
    }


    protected void bindFileItem(BaseViewHolder helper, ResourceList.ResourceListBean item){
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvSource = helper.getView(R.id.tv_source);
        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvDownloadStatus = helper.getView(R.id.tv_download_status);
        ImageView ivSignBg = helper.getView(R.id.iv_sign_bg);
        CheckBox cbCheckStatus = helper.getView(R.id.cb_check_status);

        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.right);
        tvContent.setText(item.getName());
        tvTime.setText(DateUtils2.getDateTimeSecond(item.getCreateDatetime()));
        tvSize.setText(StringUtils.abbreviateNumber(String.valueOf(item.getSize())));
        tvSource.setText("来自\"" + item.getFromName() + "\"");
        setFileTypeIcon(item.getType(), ivSignBg, GlideImageLoader3.resolveImageUrl(item.getShowUrl()));

        // A file counts as present when a file with exactly the item's name exists in PathUtil's
        // file directory; INVISIBLE keeps the indicator's space so the row does not shift.
        if (new File(PathUtil.getInstance().getFilePath(), item.getName()).exists()) {
            tvDownloadStatus.setVisibility(View.INVISIBLE);
        } else {
            // 显示下载
            tvDownloadStatus.setVisibility(View.VISIBLE);
        }
        // Both states are set on each bind because rows are reused; setting only the checked case
        // would leave a recycled row ticked.
        if (item.isCheck()){
            cbCheckStatus.setChecked(true);
        }else {
            cbCheckStatus.setChecked(false);
        }
    }


    /**
     * 设置item的icon
     */
    public void setFileTypeIcon(String type, ImageView imageView, String url) {
        imageView.setBackground(null);
        if (type.equals("doc") || type.equals("docx")) {
            imageView.setImageResource(R.drawable.ic_file_word);
        } else if (type.equals("xlsx") || type.equals("xls")) {
            imageView.setImageResource(R.drawable.ic_file_xls);
        } else if (type.equals("ppt") || type.equals("pptx")) {
            imageView.setImageResource(R.drawable.ic_file_ppt);
        } else if (type.equals("pdf")) {
            imageView.setImageResource(R.drawable.ic_file_pdf);
        } else {
            GlideImageLoader3.loadHeadImageWithPlaceholder(imageView, "file://" + url, R.drawable.ic_file_unknown);
        }
    }

}
