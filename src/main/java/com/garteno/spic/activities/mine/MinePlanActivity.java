package com.garteno.spic.activities.mine;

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
}
