/*
 * Shows a list of attachments with a synthetic "add" item, whose id is ADD_BUTTON_ID, kept at the
 * end. In editable mode an item's operation icon deletes it. Otherwise a tap opens the local copy
 * if its size matches, or downloads the file first. Tapping the add item opens a file picker. The
 * hosting activity must forward permission and activity results to onPermissionsResult and
 * onPickerResult, which hands each picked path to the upload presenter. operationAdd turns an
 * upload result into a new attachment, and getUploadUrls collects the show URLs.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.FileUploadPresenter;

import app.popup.SelectImageFilePopup;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.tools.NumberUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.plan.AttachMent;
import com.garteno.spic.view.dialog.DownloadDialog2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.CompatUtils;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面文件描述：附件上传列表
 */

public class ActtachmentFileAdapter extends BaseAdapter<AttachMent>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sentinel id that marks the add item; real attachments must not use it.
     */
    public static final String ADD_BUTTON_ID = "0";//添加按钮的id

    Activity activity;
    private boolean highlighted;//列表是否突出显示
    private boolean editable;//true 编辑状态，可删除false 下载文件状态，可下载
    SelectImageFilePopup filePicker;//文件选择器
    /**
     * Stays null until setEditableWithCallback is called; onPickerResult calls it for every picked
     * path.
     */
    FileUploadPresenter uploadCallback;

    public ActtachmentFileAdapter(Activity activity, RecyclerView regainSkillRecyclerView) {
        super(R.layout.add_apprentice_file_item);
        this.activity = activity;
        // The adapter installs itself and its layout manager, so callers need no separate
        // setAdapter call.
        regainSkillRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        regainSkillRecyclerView.setAdapter(this);
        setOnItemChildClickListener(this);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditableWithCallback(boolean editable, FileUploadPresenter uploadCallback) {
        this.editable = editable;
        this.uploadCallback = uploadCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachMent item) {
        convertAttachment(helper, item);
    }

    /**
     * 附件卡片
     *
     * @param viewHolder 卡片
     * @param item       值实体
     */
    protected void convertAttachment(BaseViewHolder viewHolder, AttachMent item) {
        ImageView imageview = (ImageView) viewHolder.getView(R.id.imageview);
        RelativeLayout rlLayout = (RelativeLayout) viewHolder.getView(R.id.rl_layout);
        ImageView ivOperation = (ImageView) viewHolder.getView(R.id.iv_operation);
        TextView tvFileName = (TextView) viewHolder.getView(R.id.tv_file_name);
        TextView tvFileLen = (TextView) viewHolder.getView(R.id.tv_file_len);
        // These four views report taps through onItemChildClick, which dispatches on the view id;
        // rl_layout is not registered.
        viewHolder.addOnClickListener(R.id.iv_operation);
        viewHolder.addOnClickListener(R.id.tv_file_name);
        viewHolder.addOnClickListener(R.id.tv_file_len);
        viewHolder.addOnClickListener(R.id.imageview);

        // Set on every bind because view holders are recycled and would otherwise keep the
        // previous row's background.
        if (highlighted) {
            rlLayout.setBackgroundResource(R.drawable.stroke_grey_e4e4e4);
        } else {
            rlLayout.setBackground(null);
        }

        // The add item has no file data, so only the label and the add icon are shown.
        if (ADD_BUTTON_ID.equals(item.getId())) {//添加按钮
            ivOperation.setVisibility(View.INVISIBLE);
            tvFileName.setText("添加附件");
            tvFileName.setTextColor(activity.getResources().getColor(R.color.gray_color_bg_999999));
            tvFileLen.setVisibility(View.GONE);
            imageview.setBackground(null);
            imageview.setImageResource(R.drawable.ic_attachment_add);
        } else {
            // The type holds the file extension and selects the icon.
            setFileTypeIcon(item.getType(), imageview, GlideImageLoader3.resolveImageUrl(item.getShowUrl()));
            tvFileName.setText(item.getName());
            tvFileName.setTextColor(activity.getResources().getColor(R.color.gray_color_bg_333333));
            ivOperation.setVisibility(View.VISIBLE);
            tvFileLen.setText(NumberUtils.formatFileSize(item.getSize()));
            tvFileLen.setVisibility(View.VISIBLE);
            ivOperation.setVisibility(View.VISIBLE);
            if (editable) {//可编辑状态
                ivOperation.setImageResource(R.mipmap.set_close);
            } else {//不可编辑状态
                //存在此文件并且文件进度两边相等不显示下载图标
                File file = new File(PathUtil.getInstance().getFilePath(), localFileName(item.getName()));
                // A local file counts as downloaded only when it exists with exactly the expected
                // length. For example, a 2048-byte item with a 2048-byte local file hides the
                // icon, while a 1000-byte partial file shows the download icon.
                if (file.exists() && file.length() == item.getSize()) {
                    ivOperation.setVisibility(View.GONE);
                } else {
                    ivOperation.setImageResource(R.drawable.ic_attachement_download);
                }
            }

        }

    }

    /**
     * 设置文件类型对应的图标
     */
    public void setFileTypeIcon(String filePathExtension, ImageView icon, String iconUrl) {
        // Clearing first stops a recycled view from showing the previous row's icon while an image
        // loads.
        icon.setBackground(null);
        icon.setImageDrawable(null);
        if ("doc".equals(filePathExtension) || "docx".equals(filePathExtension)) {
            icon.setImageResource(R.drawable.ic_file_word);
        } else if ("xlsx".equals(filePathExtension) || "xls".equals(filePathExtension)) {
            icon.setImageResource(R.drawable.ic_file_xls);
        } else if ("ppt".equals(filePathExtension) || "pptx".equals(filePathExtension)) {
            icon.setImageResource(R.drawable.ic_file_ppt);
        } else if ("pdf".equals(filePathExtension)) {
            icon.setImageResource(R.drawable.ic_file_pdf);
        } else {
            // Any other extension, images included, is loaded from the URL, with the unknown-file
            // icon as placeholder.
            GlideImageLoader3.loadImageWithPlaceholder(icon, iconUrl, R.drawable.ic_file_unknown);
        }
    }

    public void operationAdd(FileUpload data) {
        AttachMent addingFile = null;
        if (data != null) {
            addingFile = new AttachMent();
            if (!TextUtils.isEmpty(data.getFilePath())) {
                // The type is the text after the last dot and the name is the text after the last
                // slash. For example, "/sdcard/a/report.v2.pdf" gives "pdf" and "report.v2.pdf". A
                // path without a dot yields the whole path as the type.
                String[] split = data.getFilePath().split("\\.");
                if (split.length > 0) {
                    addingFile.setType(split[split.length - 1]);
                }
                String[] split1 = data.getFilePath().split("\\/");
                if (split1.length > 0) {
                    addingFile.setName(split1[split1.length - 1]);
                }
            }
            addingFile.setShowUrl(data.getShowUrl());
        }
        // The adapter's own list is changed in place.
        List<AttachMent> data1 = getData();
        if (data1 == null) {
            data1 = new ArrayList<>();
        }
        if (addingFile != null) {
            // The new file is appended before the old add item is removed, so the final order is
            // the existing files, the new file, and then the add item.
            data1.add(addingFile);
        }
        int size = data1.size();
        // Only the first add item found is removed; the break is needed because removal shifts the
        // later indices.
        for (int i = 0; i < size; i++) {
            AttachMent item = data1.get(i);
            if (ADD_BUTTON_ID.equals(item.getId())) {//去掉之前的添加按钮
                data1.remove(i);
                break;
            }
        }
        AttachMent add = new AttachMent();//在最末端添加添加按钮
        add.setId(ADD_BUTTON_ID);
        if (data1.size() > 0) {
            // The add item always goes last, whether or not files precede it.
            data1.add(data1.size(), add);
        } else {
            data1.add(add);
        }

        // A full refresh, because both the position of the add item and the contents have changed.
        notifyDataSetChanged();
    }

    /**
     * item 点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AttachMent item = getItem(position);
        // Any tapped child of the add item opens the picker, whichever view was tapped.
        if (ADD_BUTTON_ID.equals(item.getId())) {
            //打开文件选择器 添加文件动作
            filePicker = new SelectImageFilePopup(activity, R.id.toolbar);
            filePicker.show2();
        } else if (view.getId() == R.id.iv_operation//可删除或可下载
                || view.getId() == R.id.tv_file_name
                || view.getId() == R.id.tv_file_len) {
            // Deletion happens only through the operation icon in editable mode. Tapping the name
            // or size there still opens or downloads the file.
            if (isEditable() && view.getId() == R.id.iv_operation) {//删除文件动作
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                String showUrl = item.getShowUrl();
                //打开文件查看动作
                File file = new File(PathUtil.getInstance().getFilePath(), localFileName(item.getName()));
                // The same exists-and-same-length rule as in convertAttachment decides between
                // opening and downloading.
                if (file.exists() && file.length() == item.getSize()) {
                    CompatUtils.openFile(view.getContext(), file);
                } else {//下载文件动作
                    showUrl = GlideImageLoader3.resolveImageUrl(showUrl);
                    // The dialog gets the resolved URL, the expected size and the flattened local
                    // name, so the saved file matches the lookup used above.
                    DownloadDialog2 downloadDialog = new DownloadDialog2(activity, showUrl, item.getSize(), localFileName(item.getName()));
                    downloadDialog.setOnOpenFileListener(downloadedFile -> {
                        CompatUtils.openFile(activity, downloadedFile);
                        // Refreshing rebinds the rows, so the downloaded row now hides its
                        // download icon.
                        notifyDataSetChanged();
                    });
                    downloadDialog.show();
                }
            }

        }

    }

    /**
     * 附件在本地下载目录中的文件名（只取最后一段）
     */
    private static String localFileName(String name) {
        // Only the last path segment is kept, so every attachment maps directly into the download
        // folder. For example, "docs/a.pdf" becomes "a.pdf", and null stays null.
        return name == null ? null : new File(name).getName();
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (filePicker != null) {
            // Results are forwarded only after the picker has been opened at least once.
            filePicker.onPermissionsResult(activity, requestCode, grantResults);
        }
    }

    public void onPickerResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any picker exists are ignored.
        if (filePicker == null) return;
        List<String> pathList = filePicker.pickPathList(requestCode, resultCode, data);
        if (pathList != null && pathList.size() > 0) {
            int size = pathList.size();
            for (int i = 0; i < size; i++) {//存在多于一个文件
                String s = pathList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    // Each non-empty path is uploaded separately with type "1";
                    // setEditableWithCallback must have been called first.
                    uploadCallback.uploadFile(s, "1");
                }
            }

        }

    }

    /**
     * 获取全部上传完成后url 列表
     */
    @NonNull
    public List<String> getUploadUrls() {
        // Only items with a non-empty show URL are collected, in list order; null entries are
        // skipped.
        List<String> uploadUrls = new ArrayList<>();
        List<AttachMent> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            AttachMent item = data.get(i);
            if (item == null) continue;//跳过空项
            if (!TextUtils.isEmpty(item.getShowUrl())) {//有url地址
                uploadUrls.add(item.getShowUrl());
            }

        }
        return uploadUrls;
    }

}
