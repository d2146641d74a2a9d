/*
 * Shows one message's text and creation time, taken from the Intent that started the screen. The
 * extras are read under the keys held in MESSAGEDETAIL and CREATETIME, which MessageListActivity
 * fills when it opens this screen. tvTitle is bound but not written here.
 */
package com.garteno.spic.activities.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;

/**
 * 消息详情页面
 */

public class MessageDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys shared with the code that starts this activity.
     */
    public static String MESSAGEDETAIL = "messageDetail";
    public static String CREATETIME = "createTime";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        // Binding must follow setContentView, because the bound views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        setToolBarText(R.string.message_details_title);
        Intent intent = getIntent();
        String messageDetail = intent.getStringExtra(MESSAGEDETAIL);
        String createTime = intent.getStringExtra(CREATETIME);
        // A null or empty extra sets empty text, so each field ends up with either the passed
        // value or nothing.
        if (messageDetail != null && !messageDetail.isEmpty()) {
            tvContent.setText(messageDetail);
        }else {
            tvContent.setText("");
        }
        if (createTime != null && !createTime.isEmpty()) {
            tvTime.setText(createTime);
        }else{
            tvTime.setText("");
        }

    }
}
