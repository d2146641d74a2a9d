/*
 * Lets a user edit a profile made of a background image, three free-text fields and a numeric time
 * value, all prefilled from the user cache. onCreate injects the presenters, attaches this
 * activity as their view and fills the form. Tapping the background picker opens
 * SelectImagePopup2; its result arrives in onActivityResult and is uploaded, and uploadSuccess
 * stores the returned URL in imagePath. submit checks the form and sends it through
 * EditPersonPresenter, and editSuccess writes the values back to the cache, sets the result and
 * closes the screen. imagePath is the shared state that links the upload step to the save step.
 */
package com.garteno.spic.activities.teacher;

import app.common.FileUploadPresenter2;
import app.common.FileUploadSuccessMvpView;
import app.dialog.SnackbarUtils;
import app.popup.SelectImagePopup2;
import app.user.presenter.EditPersonPresenter;
import app.user.presenter.EditPersonView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.dialog.NicknameInputDialog2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TeacherEditDataActivity extends BaseActivity
		implements FileUploadSuccessMvpView, EditPersonView {
	/**
	 * Used as the result code in setResult after a successful save, not as a request code.
	 */
	public static final int REQUEST_CODE = 100;

	@BindView(R.id.et_teach_data_experience)
	EditText etExperience;
	@BindView(R.id.et_teach_data_ability)
	EditText etAbility;
	@BindView(R.id.et_teach_data_requirement)
	EditText etRequirement;// 导师要求
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.iv_background)
	ImageView ivBackground;
	@BindView(R.id.iv_background_change)
	ImageView ivBackgroundChange;
	/**
	 * Holds the time offer value; clickTime edits it through a numeric dialog, and submit reads it
	 * back with getContent.
	 */
	@BindView(R.id.pdiv_time)
	CommonDataItemView pdivNick;
	@BindView(R.id.btn_teacher_edit_data_save)
	Button btnTeacherEditDataSave;
	@BindView(R.id.ll_toolbar)
	LinearLayout llToolbar;
	@BindView(R.id.ll_other_layout)
	LinearLayout llOtherLayout;
	@BindView(R.id.ll_layout)
	View llLayout;

	/**
	 * Background image URL: loaded from the cache in onCreate, replaced by the uploaded file's
	 * show URL in uploadSuccess, and sent as backimgUrl on save.
	 */
	private String imagePath;
	/**
	 * Kept in a field so that permission results and activity results can be routed back to the
	 * popup.
	 */
	SelectImagePopup2 pic;
	@Inject
	EditPersonPresenter presenter;

	@Inject
	DataRepository dataManager;

	@Inject
	FileUploadPresenter2 uploadPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before attachView, or presenter and uploadPresenter would still be
		// null.
		activityComponent().inject(this);


		presenter.attachView(this);
		uploadPresenter.attachView(this);
		setContentView(R.layout.activity_teacher_edit_data);
		// Binding must follow setContentView, because the emoji filters and the cache prefill
		// below use the bound views.
		ButterKnife.bind(this);
		StringUtils.bindEmojiFilter(context,etExperience);
		StringUtils.bindEmojiFilter(context,etAbility);
		StringUtils.bindEmojiFilter(context,etRequirement);
		setToolBarText(R.string.teacher_data_edit_title);

		// The extra section is shown only to mentors.
		if (UserHelper.isMentor()) {
			llOtherLayout.setVisibility(View.VISIBLE);
		} else {
			llOtherLayout.setVisibility(View.GONE);
		}

		// The cache keys read here differ from the request keys used in submit: ability is shown
		// from selfIntro but sent as selfIntro1, experience from selfIntro1 but sent as
		// selfIntro2, and requirement from selfIntro2 but sent as selfIntro3.
		imagePath = dataManager.getUserCache().getString("backimgUrl");
		etAbility.setText(dataManager.getUserCache().getString("selfIntro"));
		etExperience.setText(dataManager.getUserCache().getString("selfIntro1"));
		etRequirement.setText(dataManager.getUserCache().getString("selfIntro2"));
		final String timeOffer = dataManager.getUserCache().getString("timeOffer");
		// A missing or empty timeOffer falls back to the content "2".
		if (TextUtils.isEmpty(timeOffer)) {
			pdivNick.setContent("2");
		} else {
			pdivNick.setContent(timeOffer);
		}

		// With no stored URL, the background view keeps its layout default.
		if (!TextUtils.isEmpty(imagePath)) {
			GlideImageLoader3.loadImageFitWidth(ivBackground,imagePath);
		}

	}



	@OnClick(R.id.ll_layout)
	public void clickOther(){
		KeyboardUtils.hideSoftInput(this);
	}

	/**
	 * 提交
	 */
	@OnClick(R.id.btn_teacher_edit_data_save)
	public void submit(View v) {
		// Only the ability text and the time value are required; a failed check shows a snackbar
		// on the toolbar and returns without a request. Experience and requirement may be empty
		// and are then sent as empty strings.
		KeyboardUtils.hideSoftInput(this);
		String etAbilityText = etAbility.getText().toString().trim();
		String etExperienceText = etExperience.getText().toString().trim();
		String etRequirementText = etRequirement.getText().toString().trim();
		String pdivNickText = pdivNick.getContent().trim();

		if (TextUtils.isEmpty(etAbilityText)) {
			SnackbarUtils.showSnackbarDefault(toolbar,
					getString(R.string.teacher_edit_data_no_commont_empty)).show();
			return;
		}
		if (TextUtils.isEmpty(pdivNickText)) {
			SnackbarUtils.showSnackbarDefault(toolbar,
					getString(R.string.teacher_edit_data_no_commont_date_empty)).show();
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("backimgUrl", TextUtils.isEmpty(imagePath) ? "" : imagePath);
		// The untrimmed content is sent; only the check above used the trimmed copy.
		params.put("timeOffer", TextUtils.isEmpty(pdivNick.getContent()) ? "" : pdivNick.getContent());
		params.put("selfIntro1", TextUtils.isEmpty(etAbilityText) ? "" : etAbilityText);
		params.put("selfIntro2", TextUtils.isEmpty(etExperienceText) ? "" : etExperienceText);
		params.put("selfIntro3", TextUtils.isEmpty(etRequirementText) ? "" : etRequirementText);
		presenter.editDataPerson(params);
	}

	@Override
	public void editSuccess(Response data) {
		// The cache is updated only after the server reports success, using the current untrimmed
		// field texts, so the next visit prefills what was saved.
		dataManager.getUserCache().put("backimgUrl", TextUtils.isEmpty(imagePath) ? "" : imagePath);
		String abilityString = etAbility.getText().toString();
		dataManager.getUserCache().put("selfIntro", TextUtils.isEmpty(abilityString) ? "" : abilityString);
		String experienceString = etExperience.getText().toString();
		dataManager.getUserCache().put("selfIntro1", TextUtils.isEmpty(experienceString) ? "" : experienceString);
		String requirementString = etRequirement.getText().toString();
		dataManager.getUserCache().put("selfIntro2", TextUtils.isEmpty(requirementString) ? "" : requirementString);
		String timeString = pdivNick.getContent().toString();
		dataManager.getUserCache().put("timeOffer", TextUtils.isEmpty(timeString) ? "" : timeString);

		setResult(REQUEST_CODE);
		finish();
	}

	/**
	 * 时间选择控件
	 */
	@OnClick(R.id.pdiv_time)
	public void clickTime() {
		// The dialog receives pdivNick, the item whose content submit later reads, and its input
		// is limited to numbers.
		NicknameInputDialog2 dialog = new NicknameInputDialog2(this);
		dialog.setLayoutContentView(pdivNick);
		dialog.getInput().setInputType(InputType.TYPE_CLASS_NUMBER);
		dialog.show();

	}

	/**
	 * 点击修改背景图
	 */
	@OnClick(R.id.iv_background_change)
	public void clickHead() {
		// A new popup is built on each tap; the field keeps the latest one for
		// onRequestPermissionsResult and onActivityResult.
		pic = new SelectImagePopup2(this,R.id.toolbar);
		pic.show();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results are forwarded only when a popup exists; before any tap there is nothing to route
		// to.
		if (pic != null) {
			pic.onPermissionsResult(this,requestCode,grantResults);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If no popup was created in this instance, one is built just to resolve the returned
		// image path.
		if (pic == null) {
			pic = new SelectImagePopup2(this,R.id.toolbar);
		}
		// This local path is the picked file, not the field; the field changes only once the
		// upload succeeds.
		String imagePath = pic.resolveImagePath(requestCode, resultCode, data);
		if(!TextUtils.isEmpty(imagePath)) {
			uploadPresenter.requestUploadFile(imagePath);
		}

	}
	@Override
	public void uploadSuccess(FileUpload file) {
		imagePath = file.getShowUrl();
		// Uploaded images switch to centre crop, while the cached image loaded in onCreate keeps
		// the layout's scale type.
		ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
		GlideImageLoader3.loadImageFitWidth(ivBackground,imagePath);
	}


}
