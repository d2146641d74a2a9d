/*
 * Shows the comments for one micro journal item by placing a comment-list fragment into the
 * screen's frame container. The item id arrives as an intent extra under OBJECT_ID and is handed
 * to the fragment before the transaction commits.
 */
package com.garteno.spic.activities.find;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.find.CourseDetailCommentFragment;

import javax.inject.Inject;

/**
 * 微日志评论列表界面
 */
public class MicroJournalCommentListActivity extends BaseActivity {

    /**
     * 对象id字段
     */
    public final static String OBJECT_ID = "OBJ_ID";

    @BindView(R.id.fl_ac_index)
    FrameLayout flAcIndex;
    @Inject
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_comment);
        // Views must be bound after setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_micro_journal_comment_title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CourseDetailCommentFragment fg = new CourseDetailCommentFragment();
        fg.setObjId(getIntent().getStringExtra(OBJECT_ID));
        fg.setRefreshEnabled(true);
        // The fragment is added, not replaced, into the frame that is bound as flAcIndex.
        fragmentTransaction.add(R.id.fl_ac_index, fg);
        fragmentTransaction.commit();
    }

}
