/*
 * Shows the guide screen with login, register and skip-to-home buttons, and checks whether the
 * user is already signed in when the window gains focus. If a user_id is cached, it opens the home
 * screen and closes itself; otherwise it posts SplashActivity's close event after one second and
 * clears the user cache. It stays registered on the default EventBus from onCreate to onDestroy,
 * so a LoginSuccessEvent posted elsewhere closes it.
 */
package com.garteno.spic.activities.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.activities.common.SplashActivity;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuideActivity extends BaseActivity {

  @BindView(R.id.tv_guide_right)
  TextView tvGuideRight;
  @BindView(R.id.tv_guide_regiest)
  TextView tvGuideRegiest;
  @BindView(R.id.tv_guide_login)
  TextView tvGuideLogin;
  @BindView(R.id.rl_operation)
  RelativeLayout rlOperation;
  @Inject
  DataRepository dataManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide);
    ButterKnife.bind(this);
    //设置状态栏的颜色
    if (Build.VERSION.SDK_INT > 19) {
      SystemBarTintManager tintManager = new SystemBarTintManager(this);
      tintManager.setStatusBarTintEnabled(true);
      tintManager.setNavigationBarTintEnabled(true);
      tintManager.setNavigationBarTintColor(getResources().getColor(R.color.Blue));
    }

    EventBus.getDefault()
      .register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault()
      .unregister(this);
  }

  /**
   * Delivered on the main thread, so finish runs there whichever thread posted the
   * LoginSuccessEvent.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void LoginOrRegitstSuccesss(LoginSuccessEvent event) {
    finish();
  }


  /**
   * 点击 登录 按钮
   */
  @OnClick(R.id.tv_guide_login)
  public void goLoginActivity() {
    UIHelper.showLogin(this);
  }

  /**
   * 点击 注册 按钮
   */
  @OnClick(R.id.tv_guide_regiest)
  public void goRegisterActivity() {
    UIHelper.showRegister(this);

  }

  /**
   * 点击 右侧 按钮，进入首页
   */
  @OnClick(R.id.tv_guide_right)
  public void goMainAcitivty() {
    UIHelper.showHome(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // Runs on each focus gain, not only the first, so injection and the login check repeat
    // whenever the window regains focus.
    if (hasFocus) {
      activityComponent().inject(this);
      // A non-empty cached user id counts as logged in and returns early, skipping the delayed
      // event and the cache clear below.
      if (!StringUtils.isEmpty(BoilerplateApplication.getInstance()
                                 .getComponent().getRepository()
                                 .getUserCache().getString("user_id"))) {// 判断用户是否登录
        // 打开首页
        UIHelper.showHome(this);
        finish();
        return;
      }

      // Posts the close event after a one-second delay.
      new Handler().postDelayed(new Runnable() {
                                 public void run() {
                                   EventBus.getDefault()
                                     .post(new SplashActivity.CloseLocalActivityEvent());
                                 }
                               }
        , 1000);
      // Runs right after scheduling, so the cache is already empty when the close event is posted
      // one second later.
      dataManager.getUserCache()
        .clear();
    }
  }

  /**
   * Carries no data; receiving any instance is enough to close this screen.
   */
  public static class LoginSuccessEvent {
  }
}
