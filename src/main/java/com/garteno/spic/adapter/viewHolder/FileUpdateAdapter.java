/*
 * Lists files and folders (SelectFile) for picking. bindFileItem first resets the icon and message
 * visibility, then handles three cases. A "file_back" entry leads up a level. An existing regular
 * file shows its size, time, source and a checkbox. Any other path gets blank metadata.
 * setFileIcon then chooses the icon from the lowercased type, and falls back to a folder icon or
 * an image loaded from the local path.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.SelectFile;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.Locale;

/**
 * 文件更新适配器
 *
 */
public class FileUpdateAdapter extends BaseAdapter {
    /**
     * This field and the three layout fields are overwritten on each bind and point at the row
     * bound last.
     */
    CheckBox checkBox;
    RelativeLayout checkboxLayout;
    LinearLayout contentLayout;
    LinearLayout messageLayout;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFileItem(helper, (SelectFile) item);
    }

    public FileUpdateAdapter(Activity activity) {
        super(R.layout.fragment_file_update_item);
    }


    /**
     * 绑定文件
     *
     * @param helper
     * @param item
     */
    protected void bindFileItem(BaseViewHolder helper, SelectFile item) {
        ImageView ivSignBg;
        TextView tvContent, tvTime, tvSource, tvSize;
        checkBox = helper.getView(R.id.cb_check_status);
        checkboxLayout = helper.getView(R.id.ll_checkbox);
        contentLayout = helper.getView(R.id.ll_content_layout);
        messageLayout = helper.getView(R.id.ll_message);
        helper.addOnClickListener(R.id.ll_mrcroblogging);
        ivSignBg = helper.getView(R.id.iv_sign_bg);
        tvContent = helper.getView(R.id.tv_content);
        tvTime = helper.getView(R.id.tv_time);
        tvSource = helper.getView(R.id.tv_source);
        tvSize = helper.getView(R.id.tv_size);
        // Views are recycled, so the icon is made visible and the message area hidden on every
        // bind before the case checks adjust them.
        ivSignBg.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.GONE);
        // "file_back" is a marker name for the go-up entry. It gets a fixed label, empty metadata,
        // no checkbox and no icon, and it skips setFileIcon.
        if ("file_back".equals(item.getName())) {
            tvContent.setText("返回上一层");
            tvSize.setText("");
            tvTime.setText("");
            tvSource.setText("");
            checkboxLayout.setVisibility(View.GONE);
            ivSignBg.setVisibility(View.GONE);
        } else {
            tvContent.setText(item.getName());
            // The checkbox always starts unchecked on bind; no selection state is read from the
            // item.
            checkBox.setChecked(false);
            File file = new File(item.getPath());
            // Only a path that exists and is not a directory shows its metadata and checkbox. A
            // directory or a missing path keeps the checkbox hidden and the texts blank.
            if (file.exists() && !file.isDirectory()) {
                tvSize.setText(item.getLenName());
                tvTime.setText(item.getTime());
                tvSource.setText(item.getSource());
                checkboxLayout.setVisibility(View.VISIBLE);
                messageLayout.setVisibility(View.VISIBLE);
            } else {
                tvSize.setText("");
                tvTime.setText("");
                tvSource.setText("");
                checkboxLayout.setVisibility(View.GONE);
            }
            // Every row except the go-up entry gets a negative 15 dp right padding, whether or not
            // it shows a checkbox.
            contentLayout.setPadding(0, 0, -TaskButtonStyler.dpToPx(15), 0);
            // The type is lowercased with the default locale before matching, so "PDF" or "Docx"
            // still match the fixed icons.
            setFileIcon(item.getType().toLowerCase(Locale.getDefault()), ivSignBg, item.getPath());
        }
    }

    public void setFileIcon(String type, ImageView icon, String path) {
        icon.setBackground(null);
        if (type.equals("doc") || type.equals("docx")) {
            icon.setImageResource(R.drawable.ic_file_word);
        } else if (type.equals("xlsx") || type.equals("xls")) {
            icon.setImageResource(R.drawable.ic_file_xls);
        } else if (type.equals("ppt") || type.equals("pptx")) {
            icon.setImageResource(R.drawable.ic_file_ppt);
        } else if (type.equals("pdf")) {
            icon.setImageResource(R.drawable.ic_file_pdf);
        } else {
            File file1 = new File(path);
            if (file1.exists() && file1.isDirectory()) {
                icon.setImageResource(R.drawable.ic_file_file);
            } else {
                GlideImageLoader3.loadImageDirectWithPlaceholder(icon, new StringBuilder().
                        append("file://").append(path).toString(), R.drawable.ic_file_unknown);
            }
        }
    }
}
