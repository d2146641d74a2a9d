/*
 * Binds file records to swipeable rows on the chat_group_file_item layout. Whether swiping is
 * allowed is fixed by the constructor argument and applied to every row's SwipeMenuLayout on bind.
 * bindFileItem fills in name, creation time, size and optional uploader, and picks the icon
 * through setFileTypeIcon. It shows a download indicator when no local copy exists.
 */
package com.garteno.spic.activities.say.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ResourceList;
import com.garteno.spic.view.SwipeMenuLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.ArrayList;

public class GroupFileAdapter extends BaseAdapter<ResourceList.ResourceListBean> {
    private boolean swipeEnable;
    public GroupFileAdapter(boolean swipeEnable) {
        super(R.layout.chat_group_file_item,new ArrayList());
        // Set only here, so a different swipe mode needs a new adapter.
        this.swipeEnable = swipeEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceList.ResourceListBean item) {
        bindFileItem(helper, item);
    }


    protected void bindFileItem(BaseViewHolder helper, ResourceList.ResourceListBean item){
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvSource = helper.getView(R.id.tv_source);
        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvDownloadStatus = helper.getView(R.id.tv_download_status);
        ImageView ivSignBg = helper.getView(R.id.iv_sign_bg);

        helper.addOnClickListener(R.id.ll_content_layout);
        helper.addOnClickListener(R.id.right);
        swipeMenuLayout.setSwipeEnable(swipeEnable);
        tvContent.setText(item.getName());
        // Creation time is formatted by DateUtils2.formatTimeAgoSimple, unlike the
        // getDateTimeSecond format of the update-file list.
        tvTime.setText(DateUtils2.formatTimeAgoSimple(item.getCreateDatetime()));
        tvSize.setText(StringUtils.abbreviateNumber(String.valueOf(item.getSize())));
        // An empty or null user name hides the source line with GONE, so it takes no space.
        if (!TextUtils.isEmpty(item.getUserName())){
            tvSource.setText("来自\"" + item.getUserName() + "\"");
            tvSource.setVisibility(View.VISIBLE);
        }else {
            tvSource.setVisibility(View.GONE);
        }

        setFileTypeIcon(item.getType(), ivSignBg, GlideImageLoader3.resolveImageUrl(item.getShowUrl()));

        // A file named like the item in PathUtil's file directory hides the indicator but keeps
        // its space.
        if (new File(PathUtil.getInstance().getFilePath(), item.getName()).exists()) {
            tvDownloadStatus.setVisibility(View.INVISIBLE);
        } else {
            // 显示下载
            tvDownloadStatus.setVisibility(View.VISIBLE);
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
            GlideImageLoader3.loadImageDirectWithPlaceholder(imageView, "file://" + url, R.drawable.ic_file_unknown);
        }
    }

}
