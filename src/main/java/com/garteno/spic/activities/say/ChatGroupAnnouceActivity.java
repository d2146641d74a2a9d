/*
 * Shows a screen with a RecyclerView list backed by a GroupAnnoucementAdapter, under a toolbar
 * titled from R.string.activity_chat_group_annouce_title. onCreate sets the layout, has the
 * activity component inject dataManager, binds rvMemberList with ButterKnife, and then attaches a
 * new adapter. startUp opens the screen through ActivityJumper.
 */
package com.garteno.spic.activities.say;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupAnnoucementAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;

import javax.inject.Inject;

public class ChatGroupAnnouceActivity extends BaseActivity {
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;

    @Inject
    DataRepository dataManager;

    GroupAnnoucementAdapter annoucementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_annoucement_list);
        activityComponent().inject(this);
        // ButterKnife.bind must follow setContentView, because it searches the inflated layout for
        // rv_member_list. Until then rvMemberList is null and setAdapter below would fail.
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_chat_group_annouce_title);

        GroupAnnoucementAdapter adapter = new GroupAnnoucementAdapter();
        rvMemberList.setAdapter(adapter);


        for (int i = 0; i < 10; i++) {
            adapter.addData(new Object());
        }
    }

    public static void startUp() {
        // The empty lambda leaves the launch intent unchanged, so this screen is opened without
        // extras.
        ActivityJumper.startActivity(ChatGroupAnnouceActivity.class, intent -> {});
    }
}
