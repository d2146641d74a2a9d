/*
 * Opens a screen that reuses the announcement list layout but takes its toolbar title from
 * R.string.activity_chat_group_annouce_edit_title. onCreate sets the layout, lets the activity
 * component inject dataManager, binds rvMemberList, and then gives it a fresh
 * GroupAnnoucementAdapter. startUp launches the screen through ActivityJumper without adding
 * anything to the intent.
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

public class ChatGroupAnnouceAddActivity extends BaseActivity {
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;

    @Inject
    DataRepository dataManager;

    GroupAnnoucementAdapter annoucementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_annoucement_list);
        // Injection and view binding both come after setContentView. ButterKnife needs the
        // inflated layout to find rv_member_list, and dataManager stays null until this line runs.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_chat_group_annouce_edit_title);

        GroupAnnoucementAdapter adapter = new GroupAnnoucementAdapter();
        rvMemberList.setAdapter(adapter);


        for (int i = 0; i < 10; i++) {
            adapter.addData(new Object());
        }
    }

    public static void startUp() {
        // Passes an empty intent customizer, so no extras reach this activity.
        ActivityJumper.startActivity(ChatGroupAnnouceAddActivity.class, intent -> {});
    }
}
