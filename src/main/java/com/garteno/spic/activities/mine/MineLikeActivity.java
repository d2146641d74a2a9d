/*
 * Shows a four-column grid of interest labels and closes when the confirm button is pressed.
 * onCreate inflates the layout, binds views, builds the label list and hands it to
 * MineLikeAdapter.
 */
package com.garteno.spic.activities.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.viewHolder.MineLikeAdapter;
import com.garteno.spic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineLikeActivity extends BaseActivity {
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    List<String> likes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_like);
        ButterKnife.bind(this);
        setToolBarText(R.string.login_like_title);
        likes = new ArrayList<>();
        // i runs from 1 to 7, giving seven labels made of the fixed text plus the number; with the
        // "+" entry the list holds eight items, which is exactly two rows of four.
        for (int i = 1; i < 8; i++) {
            likes.add("足球" + i);
        }
        likes.add("+");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvType.setLayoutManager(gridLayoutManager);
        MineLikeAdapter similarityAdapter = new MineLikeAdapter(likes);
        rvType.setAdapter(similarityAdapter);
    }

    /**
     * Confirming only finishes the activity; the list is not saved or returned here.
     */
    @OnClick(R.id.tv_btn_ok)
    public void operationOK() {
        finish();
    }
}
