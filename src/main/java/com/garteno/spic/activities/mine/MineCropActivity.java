package com.garteno.spic.activities.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.kevin.crop.UCrop;
import com.kevin.crop.view.UCropView;

import java.io.IOException;

/**
 * 图片裁剪. SelectImagePopup and SelectImageFilePopup start it through the crop request builder
 * (request code 69) with the picked picture, an output Uri, a 1:1 frame and at most 512x512.
 * Saving writes the framed part to the output Uri and answers RESULT_OK with that Uri under the
 * key the popups read; a failure answers 96 with the error; back cancels.
 */
public class MineCropActivity extends BaseActivity {

    @BindView(R.id.weixin_act_ucrop)
    UCropView mUCropView;
    @BindView(R.id.tv_act_save_fab)
    TextView mSaveFab;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_crop);
        ButterKnife.bind(this);
        setToolBarText("裁剪图片");
        try {
            mUCropView.setCropRequest(getIntent());
        } catch (IOException e) {
            setErrorResult(e);
            finish();
            return;
        }
        mSaveFab.setOnClickListener(v -> cropAndSaveImage());
    }

    private void cropAndSaveImage() {
        try {
            Uri output = mUCropView.cropAndSave();
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            setErrorResult(e);
        }
        finish();
    }

    private void setErrorResult(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
    }
}
