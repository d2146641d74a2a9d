/*
 * Handles taps on a carousel banner: it first reports the tap for the tapped item, then opens a
 * screen chosen by the item's type and moduleType. Type 1 opens a web page whose URL has the
 * item's arguments added. Type 2 opens an in-app detail screen and uses funcUrl as the target id.
 * Any other type only reports the tap. The listener reads the list passed in, so banner positions
 * must match that list.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.activities.task.TaskDetailsActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.find.SpecialGetIdBean;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.youth.banner.listener.OnBannerListener;

import app.navigation.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarouselBannerListener implements OnBannerListener {

    private Activity activity;
    DataRepository dataManager;
    /**
     * The constructor replaces this with the caller's list, so later changes the caller makes to
     * that list are seen here.
     */
    List<IndexgetCarouselsModel.CarouselsListBean> carousels = new ArrayList<>();

    public CarouselBannerListener(Activity activity, DataRepository dataManager, List<IndexgetCarouselsModel.CarouselsListBean> carousels) {
        this.activity = activity;
        this.dataManager = dataManager;
        this.carousels = carousels;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes carousels directly; a position outside the list throws
        // IndexOutOfBoundsException.
        IndexgetCarouselsModel.CarouselsListBean bean = carousels.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        map.put("carouselId", bean.getId());
        // The count request goes out before any checks, so a tap is counted even when nothing
        // opens.
        dataManager.requestSysAddCarouselsNum(map);
        Intent intent = new Intent();
        // equalsIgnoreCase on a constant returns false for a null type, so a missing type falls
        // through every branch.
        if ("1".equalsIgnoreCase(bean.getType())) {// 网页链接
            if (TextUtils.isEmpty(bean.getFuncUrl())) {
                return;
            }
            String funcUrl = bean.getFuncUrl();
            Map<String, String> cParams = new HashMap<>();
            List<SpecialGetIdBean.SpecialsBean.ArgumentsBean> arguments = bean.getArguments();
            if (arguments != null) {
                for (SpecialGetIdBean.SpecialsBean.ArgumentsBean argumentsBean : arguments) {
                    // Later arguments with the same code overwrite earlier ones in cParams.
                    cParams.put(argumentsBean.getArgumentCode(), argumentsBean.getArgumentValue());
                }
            }
            funcUrl = StringUtils.buildUrl(funcUrl, cParams);
            intent.putExtra(WebActivity.URL, funcUrl);
            intent.putExtra(WebActivity.TITLE, bean.getLinkName());
            intent.putExtra(WebActivity.BAR_TYPE, bean.getBarType());
            UIHelper.showWebActivity(activity, intent);
        } else if ("2".equalsIgnoreCase(bean.getType())) {//内置跳转
            // Module types 1 and 3 both open teacher details, with funcUrl as the teacher id.
            if ("1".equalsIgnoreCase(bean.getModuleType()) || "3".equalsIgnoreCase(bean.getModuleType())) {
                // 跳转到教师详情页
                UIHelper.showTeacherDetailsActivity((Context) activity, bean.getFuncUrl());
            } else if ("2".equalsIgnoreCase(bean.getModuleType())) {// 跳转到任务详情页
                intent.putExtra("TEACHER_TASK_DETAIL", "TEACHER_TASK_DETAIL");
                intent.putExtra("taskID", bean.getFuncUrl());
                UIHelper.startActivityOfClassWithIntent(activity, TaskDetailsActivity.class, intent);
            } else if ("4".equalsIgnoreCase(bean.getModuleType())) {// 跳转到问答详情
                intent.putExtra("OBJ_ID", bean.getFuncUrl());
                UIHelper.showQuestionDetailActivityWithIntent(activity, intent);
            } else if ("5".equalsIgnoreCase(bean.getModuleType())) {// 跳转到课程详情页
                intent.putExtra(CourseDetailActivity.COURSE_ID, bean.getFuncUrl());
                UIHelper.showCourseDetailActivity(activity, intent);
            } else if ("6".equalsIgnoreCase(bean.getModuleType())) {// 跳转到微刊详情页
                intent.putExtra(MicroJournalDetailsActivity.COURSE_ID, bean.getFuncUrl());
                intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1");
                // The title is fixed here; type 6 sends data type 1, while type 7 below sends 3.
                intent.putExtra(MicroJournalDetailsActivity.TITLE, "微刊详情");
                intent.putExtra(MicroJournalDetailsActivity.BAR_TYPE, bean.getBarType());
                UIHelper.showMicroJournalDetailsActivity(activity, intent);
            } else if ("7".equalsIgnoreCase(bean.getModuleType())) {
                // For module type 7, funcUrl is either a bare id or, when it contains &, a
                // parameter string from which only projectId is used. A string with & but no
                // projectId opens nothing.
                String type = bean.getFuncUrl();
                if (!TextUtils.isEmpty(type)) {
                    // 跳转到微刊详情页，带参数时取 projectId
                    if (type.contains("&")) {
                        Map<String, String> map1 = StringUtils.parseQueryParams(type);
                        if (map1.containsKey("projectId")) {
                            intent.putExtra(MicroJournalDetailsActivity.COURSE_ID, map1.get("projectId"));
                            intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "3");
                            UIHelper.showMicroJournalDetailsActivity(activity, intent);
                        }
                    } else {
                        // Without &, the whole funcUrl is taken as the id; for example 42 opens
                        // journal 42 with data type 3.
                        intent.putExtra(MicroJournalDetailsActivity.COURSE_ID, type);
                        intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "3");
                        UIHelper.showMicroJournalDetailsActivity(activity, intent);
                    }
                }
            }
        }
    }
}
