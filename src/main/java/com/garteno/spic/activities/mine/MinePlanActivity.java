package com.garteno.spic.activities.mine;

import android.content.Intent;
import android.os.Bundle;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;

/**
 * 计划
 */
public class MinePlanActivity extends BaseActivity {

    /**
     * Only shows the layout; nothing is injected or bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plan);
    }

    /** The plan starts its screens from this activity (UIHelper.startActivityForResult), so their results go on to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentById(R.id.fragment_plan).onActivityResult(requestCode, resultCode, data);
    }
}
