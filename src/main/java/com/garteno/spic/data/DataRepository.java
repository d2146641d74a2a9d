/*
 * Wraps the app's server endpoints in one injected singleton, so presenters reach every request
 * through a single object. Each method passes its arguments to one of the injected API interfaces.
 * It returns either the raw Observable or a Request2.ApiRequest around it, with loading and view
 * settings applied. Group and chat calls go through GroupChatManager.getInstance(), and most hand
 * it spicApi so the manager issues requests through the same interface. The user cache supplies
 * the signed-in "user_id" for group calls, and appendCommonParams merges ApiUtils' shared
 * parameters into a request map. Two methods send at once through RequestExecutor and discard the
 * reply.
 */
package com.garteno.spic.data;

import android.content.Intent;

import app.chatdb.ChatMemberStore;
import app.dialog.ApiUtils;

import api.ApiService;
import api.ContentApi;
import api.UserApi;

import chat.GroupChatManager;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.CheckFriend;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;
import com.garteno.spic.unity.chat.GetGroupGetGroupBtnInfo;
import com.garteno.spic.unity.chat.GroupUnreadAffiche;
import com.garteno.spic.unity.chat.MainEMConversation;
import com.garteno.spic.unity.chat.ObjInfoRequest;
import com.garteno.spic.unity.chat.ResourceList;
import com.garteno.spic.unity.chat.TaskDetails;
import com.garteno.spic.unity.common.AllSysCueWordsByCondationCueWords;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.CueWords;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.common.SysGetAppVersion;
import com.garteno.spic.unity.common.SysGetNewMessage;
import com.garteno.spic.unity.find.CountBean;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.find.SpecialGetIdBean;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserRegisterMessageModel;
import com.garteno.spic.unity.login.UserRegisterModel;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.garteno.spic.unity.main.SpecialList;
import com.garteno.spic.unity.main.TagListWithDisCountModel;
import com.garteno.spic.unity.main.TaskGetTaskListModel;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;
import com.garteno.spic.unity.person.AddApplyJoinInner;
import com.garteno.spic.unity.person.AddInnerUserAuth;
import com.garteno.spic.unity.person.OrgsByKeyWordModel;
import com.garteno.spic.unity.plan.CreateLabelBean;
import com.garteno.spic.unity.plan.MyPlanBean;
import com.garteno.spic.unity.plan.PlanGetMyPlanList;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.garteno.spic.unity.plan.PlanReportPublicBean;
import com.garteno.spic.unity.plan.ScheduleBean;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;
import com.garteno.spic.unity.plan.UpdateMyTargetBean;
import com.garteno.spic.unity.plan.WisdomBean;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;
import com.garteno.spic.unity.question.AddQuestionModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.garteno.spic.unity.question.QuestionCommentRely;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;
import com.garteno.spic.unity.question.QuestionDetailModel;
import com.garteno.spic.unity.question.QuestionGetMentorsByMenteeId;
import com.garteno.spic.unity.question.QuestionSpeachListByOnline;
import com.garteno.spic.unity.sys.SysGetFollowStatus;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;
import com.garteno.spic.unity.task.GetMsgGroupThUserRs;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;
import com.garteno.spic.unity.user.UserGetOpinions;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import javax.inject.Singleton;
import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import cache.UserCache;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 数据仓库：保存所有接口的方法
 */

@Singleton
public class DataRepository {

    /**
     * Main endpoint interface. Almost every method below calls it directly, and the group-chat
     * methods hand it to GroupChatManager so the manager's requests use the same instance.
     */
    private final ApiService spicApi;
    /**
     * Per-user key/value store. This class reads only the "user_id" key from it, and only through
     * getUserCache, in updateGroupAdmins and quitGroup.
     */
    private final UserCache userCache;
    private final ChatMemberStore configStore;
    /**
     * Read only by uploadFileWithBodies, the one upload that takes two extra request bodies
     * besides the file part.
     */
    private final UserApi userApi;
    /**
     * Serves the account and content calls at the top of the class: login, SMS code, password
     * reset, registration, profile, auth, mentor and course loading, feedback and app version.
     */
    private final ContentApi contentApi;

    @Inject
    public DataRepository(ApiService spicApi, UserCache userCache, ChatMemberStore configStore, UserApi userApi, ContentApi contentApi){
        this.spicApi = spicApi;
        this.userCache = userCache;
        this.configStore = configStore;
        this.userApi = userApi;
        this.contentApi = contentApi;
    }

    /**
     * Exposes the shared cache. updateGroupAdmins and quitGroup read "user_id" from it through
     * this getter.
     */
    public UserCache getUserCache(){
        return userCache;
    }


    //登录
    public Observable<BaseEntity<UserLoginModel>> login(String account,String password) {
        // Returns the API's Observable unchanged, so subscription, threading and error handling
        // are up to the caller. The Request2.ApiRequest methods further down are different: they
        // carry loading and view settings.
        return contentApi.login(account,password);
    }

    /**
     * Takes the same two strings as login but calls contentApi's separate loginWithCredentials
     * endpoint, and returns the same model type.
     */
    public Observable<BaseEntity<UserLoginModel>> loginWithCredentials(String account,String password){
        return contentApi.loginWithCredentials(account,password);
    }

    //获取验证码
    public Observable<BaseEntity<Response>> sendSmsCode(String phone){
        return contentApi.sendSmsCode(phone);
    }

    //找回密码提交
    public Observable<BaseEntity<Response>> updatePassword(Map<String, String> map){
        return contentApi.updatePassword(map);
    }

    //注册
    public Observable register(Map<String, String> map){
        // Returns a raw Observable, so the caller must cast the payload itself. The typed methods
        // above leave no such step.
        return contentApi.register(map);
    }

    //注册获取用户信息
    public Observable getRegisterMessage(Map<String, String> map){
        return contentApi.getRegisterMessage(map);
    }

    public Request2.ApiRequest getUserProfile(Map<String, String> map){
        // Wrapped in Request2.ApiRequest with no loading flag and no view set here, so whatever
        // defaults the wrapper has apply. Compare loadMentorList below, which sets both.
        Observable observable = contentApi.getUserProfile(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Request2.ApiRequest getUserAuth(Map<String, String> map){
        Observable observable = contentApi.getUserAuth(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Request2.ApiRequest loadMentorList(Map<String, String> map, MvpView mvpView) {
        Observable observable = contentApi.loadMentorList(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        // Attaching the MvpView lets the request report to that screen. setShowLoading(true) marks
        // it to show a loading indicator while it runs. Both are set before the request is
        // returned, so callers get it fully configured.
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest loadMentorDetail(Map<String, String> map, MvpView mvpView) {
        // Same configuration as loadMentorList (view attached, loading shown), only the endpoint
        // differs.
        Observable observable = contentApi.loadMentorDetail(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }


    //意见反馈
    public Observable submitFeedback(Map<String, String> map){
        return contentApi.submitFeedback(map);
    }

    public Observable getAppVersion(Map<String, String> map){
        return contentApi.getAppVersion(map);
    }

    public Request2.ApiRequest loadCourseList(Map<String, String> map){
        // Plain wrapper like getUserProfile: no view and no loading flag are set.
        Observable observable = contentApi.loadCourseList(map);
        return new Request2.ApiRequest<>(observable);
    }


    public Request2.ApiRequest loadCourseDetail(Map<String, String> map){
        Observable observable = contentApi.loadCourseDetail(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Request2.ApiRequest getMetorOrTaskByKeyWords(Map<String, String> map){
        // First method that uses spicApi instead of contentApi. The rest of the class mostly goes
        // through spicApi.
        Observable observable = spicApi.getMetorOrTaskByKeyWords(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Request2.ApiRequest addBasicInformation(Map<String, String> map){
        // appendCommonParams changes the caller's map in place, and its return value is dropped
        // here. The common parameters reach the request only because this same non-null map object
        // is then passed to addBasicInformation.
        appendCommonParams(map);
        Observable observable = spicApi.addBasicInformation(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Request2.ApiRequest addEducation(Map<String, Object> params){
        // Same in-place merge as addBasicInformation, here on an Object-valued map. The raw Map
        // parameter of appendCommonParams accepts either value type.
        appendCommonParams(params);
        Observable observable = spicApi.addEducation(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        // Loading is shown but no MvpView is attached, unlike the mentor and plan requests.
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest uploadFile(MultipartBody.Part file){
        // Single multipart part, no extra form fields. Compare uploadFileWithBody, which adds a
        // folder part.
        Observable observable = spicApi.uploadFile(file);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest uploadFileWithBodies(MultipartBody.Part file, RequestBody video, RequestBody token) {
        // userApi's upload takes the file part followed by the two bodies named video and token,
        // in that order. Swapping the arguments would send each body under the other's position.
        Observable observable = userApi.uploadFile(file,video,token);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest uploadFileWithBody(MultipartBody.Part file, RequestBody folder){
        // Goes to spicApi.uploadCard, not uploadFile, with the folder body as the second part.
        Observable observable = spicApi.uploadCard(file, folder);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest deleteJob(String id){
        // Identified by a single string rather than a map. Loading is shown and no view is
        // attached; deleteEducation and deleteProject follow the same pattern.
        Observable observable = spicApi.deleteJob(id);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest deleteEducation(String key){
        Observable observable = spicApi.deleteEducation(key);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest deleteProject(String name){
        Observable observable = spicApi.deleteProject(name);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest addUserInterest(Map<String, Object> map){
        // Unlike addJob, no common parameters are merged here, so the map is sent exactly as the
        // caller built it.
        Observable observable = spicApi.addUserInterest(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest addJob(Map<String, Object> map){
        // Merges the common parameters into the caller's map first, as addBasicInformation does,
        // then sends that same map.
        appendCommonParams(map);
        Observable observable = spicApi.addJob(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest addProject(Map<String, Object> map){
        // Sent without appendCommonParams, although addJob just above merges them.
        Observable observable = spicApi.addProject(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest quit(){
        // Takes no arguments. It is wrapped with no view and no loading flag.
        Observable observable = spicApi.quit();
        return new Request2.ApiRequest<>(observable);
    }

    public Observable<BaseEntity<UserGetMentorListByTypeAndPageModel>> getMentorsByType(Map<String, String> map){
        // Same endpoint as getMentorListByTypeAndPage below. This version carries the model type
        // in its signature, the other returns a raw Observable.
        return spicApi.getMentorListByTypeAndPage(map);
    }

    public Observable getMentorListByTypeAndPage(Map<String, String> map){
        return spicApi.getMentorListByTypeAndPage(map);
    }

    public Request2.ApiRequest addTags(Map<String, String> map){
        Observable observable = spicApi.addTags(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        return request;
    }

    public Observable<BaseEntity<SysGetNewMessage>> getNewMessage(String id){
        // Same spicApi.getNewMessage call as getSysNewMessage; only the declared return type
        // differs.
        return spicApi.getNewMessage(id);
    }

    public Observable getSysNewMessage(String userId){
        return spicApi.getNewMessage(userId);
    }

    public Observable getCarousels(Map<String, String> map){
        return spicApi.getCarousels(map);
    }


    public Request2.ApiRequest loadReports(Map<String, String> map, MvpView mvpView) {
        // Sends the map through spicApi.updateMentorPage, the same request editPersonData builds
        // below, with loading shown and the view attached.
        Observable observable = spicApi.updateMentorPage(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    //更新导师主页
    public Request2.ApiRequest editPersonData(Map<String, String> map, MvpView mvpView) {
        Observable observable = spicApi.updateMentorPage(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    public Request2.ApiRequest loadSettings(Map<String, Object> map, MvpView mvpView) {
        // Sends the map through spicApi.addPlan, the same request addModifyPlan builds below.
        Observable observable = spicApi.addPlan(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    //添加或修改我的计划
    public Request2.ApiRequest addModifyPlan(Map<String, Object> map, MvpView mvpView) {
        Observable observable = spicApi.addPlan(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    public Request2.ApiRequest getUserMyPlanStatu(Map<String, String> map, MvpView mvpView) {
        // Same wrapper setup as the plan methods: loading flag first, then the view.
        Observable observable = spicApi.getUserMyPlanStatu(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    public Request2.ApiRequest loadRecommendations(Map<String, String> map, MvpView mvpView) {
        // Calls spicApi.getHistoryList, the same endpoint and configuration as getPlanHistory
        // below.
        Observable observable = spicApi.getHistoryList(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    //计划历史列表
    public Request2.ApiRequest getPlanHistory(Map<String, String> map, MvpView mvpView) {
        Observable observable = spicApi.getHistoryList(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    public Request2.ApiRequest deleteTags(Map<String, String> map, MvpView mvpView) {
        // Tag removal takes a String map and reports to the given view, unlike addTags, which
        // attaches no view.
        Observable observable = spicApi.deleteTags(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setShowLoading(true);
        request.setBaseMvpView(mvpView);
        return request;
    }

    public Observable getTaskList(Map<String, String> map){
        // Calls getTaskListByPageAndType, so the map carries the page and type fields that
        // endpoint reads.
        return spicApi.getTaskListByPageAndType(map);
    }

    public Observable<BaseEntity<TaskTagsModel>> getTaskTags(Map<String, String> map){
        // Calls spicApi.getTags and types the result as TaskTagsModel.
        return spicApi.getTags(map);
    }

    public Observable<BaseEntity<TagListWithDisCountModel>> getTagList(Map<String, String> map){
        return spicApi.getTagListWithDisCount(map);
    }

    public Request2.ApiRequest addUserFavourClassTypeByBath(Map<String, Object> map){
        // Plain wrapper with no loading flag, unlike the other profile-edit calls such as
        // addUserInterest.
        Observable observable = spicApi.addUserFavourClassTypeByBath(map);
        return new Request2.ApiRequest<>(observable);
    }

    public Observable updateTarget(Map<String, String> map){
        // Calls spicApi.updateMyTarget.
        return spicApi.updateMyTarget(map);
    }

    public Observable getApplyStatus(Map<String, String> map){
        // Calls getApplyStatusAndInfoById.
        return spicApi.getApplyStatusAndInfoById(map);
    }

    public Observable getMyPlan(Map<String, String> map){
        return spicApi.getMyPlan(map);

    }

    public Observable getMentorsByMentee(Map<String, String> map){
        return spicApi.getMentorsByMenteeId(map);
    }

    public Observable getSpeechByOnline(Map<String, String> map){
        return spicApi.getSpeachListByOnlineId(map);
    }

    public Observable getMessagesByTypeAndStatus(Map<String, String> map) {
        return spicApi.getMessageByTypeAndStatus(map);
    }

    public Observable delSysMessageById(Map<String, String> map) {
        return spicApi.delSysMessageById(map);
    }

    public Observable getMentorComments(Map<String, String> map) {
        return spicApi.getMentorComments(map);
    }

    public Observable getMyTasks(Map<String, String> map) {
        return spicApi.getMyTaskList(map);
    }

    public Observable getMyPlans(Map<String, String> map) {
        return spicApi.getMyPlanList(map);
    }

    public Observable addOrUpdateTask(Map<String, Object> params) {
        return spicApi.addOrUpdateTask(params);
    }


    public Observable<BaseEntity<DiscoverGetDiscoverListModel>> getDiscoverList(Map<String, String> params){
        return spicApi.getDiscoverList(params);
    }

    public Observable<BaseEntity<SpecialGetIdBean>> getSpecialList(){
        return spicApi.getSpecialList();
    }

    public Observable<BaseEntity<DiscoverGetDiscoverListModel.ClassListBean>> getDiscoverClassList(Map<String, String> map){
        // Calls getDisCoverById and types the result as the nested ClassListBean of the discover
        // model, not the whole list model.
        return spicApi.getDisCoverById(map);
    }

    public Observable getQuestionByPage(Map<String, String> map){
        // Raw version of the question-page call. loadQuestionList below sends the same endpoint
        // wrapped with loading and a view.
        return spicApi.getQuestionByPage(map);
    }

    public Observable getMentorUserQuestionById(Map<String, String> map){
        return spicApi.getMentorUserQuestionById(map);
    }

    public Observable<BaseEntity<SpecialList>> getSpecialByRecommend(Map<String, String> map) {
        return spicApi.getSpecialByRecommend(map);
    }

    public Observable getQuestionComments(Map<String, String> map) {
        // Calls getReplysByAnswerId, so the map identifies an answer, not a question.
        return spicApi.getReplysByAnswerId(map);
    }

    public Observable addAdmire(Map<String, String> params){
        return spicApi.addAdmire(params);
    }

    public Observable<BaseEntity<Response>> addStudyBrowser(Map<String, String> params){
        return spicApi.addStudyBrowser(params);
    }

    public Observable getBrowserList(Map<String, String> params){
        return spicApi.getBrowserList(params);
    }

    public Observable deleteBrowser(Map<String,Object> params){
        return spicApi.deleteBrowser(params);
    }

    public Observable<BaseEntity<IdBean>> getDiscoverId(Map<String,String> params){
        // Issues the same addDiscoverBrowser request as addBrowser below, with the same
        // IdBean-typed result.
        return spicApi.addDiscoverBrowser(params);
    }
    //添加动态浏览历史记录
    public Observable<BaseEntity<IdBean>> addBrowser(Map<String,String> params){
        return spicApi.addDiscoverBrowser(params);
    }
    //system消息处理
    public Observable readSysMessageById(Map<String,String> params){
        return spicApi.readSysMessageById(params);
    }
    //增加学习专区浏览量接口
    public Observable addPlayNum(Map<String,String> params){
        return spicApi.addPlayNum(params);
    }

    public Request2.ApiRequest getRelationUserInfos(Map<String, String> params, MvpView mvpView){
        // Loading shown and the view attached, the same setup as the task and question requests
        // that follow.
        Observable observable = spicApi.getRelationUserInfos(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest getUserTaskByType(Map<String, String> params, MvpView mvpView){
        Observable observable = spicApi.getUserTaskByType(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest loadQuestionStatus(Map<String, String> params, MvpView mvpView){
        // Same getQaBaseInfoById endpoint as getQuestionDetail further down, but wrapped with
        // loading and a view.
        Observable observable = spicApi.getQaBaseInfoById(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest deleteTask(Map<String, String> params, MvpView mvpView){
        Observable observable = spicApi.deleteTask(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest loadQuestionList(Map<String, String> params, MvpView mvpView){
        Observable observable = spicApi.getQuestionByPage(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest addRemindInfo(Map<String, String> params, MvpView mvpView){
        Observable observable = spicApi.addRemindInfo(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest deleteApplyInfo(Map<String, String> params, MvpView mvpView){
        // Overloaded by parameter list. This two-argument form returns a configured ApiRequest,
        // while deleteApplyInfo(Map) below returns the raw Observable of the same endpoint.
        Observable observable = spicApi.deleteApplyInfo(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest auditApply(Map<String, String> params, MvpView mvpView){
        Observable observable = spicApi.auditApply(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Request2.ApiRequest updateTaskStatus(Map<String, String> params, MvpView mvpView){
        // Status changes go through spicApi.updateTaskStatus with loading and the view set, so the
        // screen that asked gets the result.
        Observable observable = spicApi.updateTaskStatus(params);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    public Observable getWisdom() {
        // One of the few calls with no parameters at all.
        return spicApi.getWisdom();
    }

    public Observable getTaskInfo(Map<String, String> map) {
        return spicApi.getTaskInfoById(map);
    }

    public Observable submitForm(Map<String, Object> params){
        // Calls spicApi.addApplyInfo with an Object-valued map.
        return spicApi.addApplyInfo(params);
    }

    public Observable updateProfileForm(Map<String, Object> params) {
        // Calls menteeSupplementCvInfo.
        return spicApi.menteeSupplementCvInfo(params);
    }

    public Observable addTaskComment(Map<String, String> map) {
        return spicApi.addTaskComment(map);
    }

    //关注
    public Request2.ApiRequest addFollow(Map<String, String> map, MvpView mvpView) {
        // Follow and unfollow share one setup: view attached, loading shown.
        Observable observable = spicApi.addFollow(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }

    //取消关注
    public Request2.ApiRequest cancelFollow(Map<String, String> map, MvpView mvpView) {
        // Calls spicApi.deleteFollow.
        Observable observable = spicApi.deleteFollow(map);
        Request2.ApiRequest request = new Request2.ApiRequest<>(observable);
        request.setBaseMvpView(mvpView);
        request.setShowLoading(true);
        return request;
    }


    public Observable getSchedule(Map<String, String> map) {
        return spicApi.getSchedule(map);
    }

    public Observable addSelfPlan(Map<String,Object> map){
        return spicApi.addSelfPlan(map);
    }

    public Observable<BaseEntity<CreateLabelBean>> createLabel(Map<String,String> map){
        // Calls spicApi.addSelfTag and types the reply as CreateLabelBean.
        return spicApi.addSelfTag(map);
    }

    public Observable<BaseEntity<SysGetTagListByPidModel>> getTagsByPid(Map<String,String> map){
        return spicApi.getTagListByPid(map);
    }

    public Observable getTaskCommunicationsByType(Map<String,String> map){
        return spicApi.getTaskCommunicationsByType(map);
    }

    public Observable getTaskCommunicationDetail(Map<String,String> map){
        return spicApi.getTaskCommunicationDetail(map);
    }

    public Observable addCommunication(Map<String,Object> map){
        return spicApi.addCommunication(map);
    }

    public Observable getTaskBaseAndMember(Map<String,String> map){
        return spicApi.getTaskBaseAndMember(map);
    }

    public Observable getFollowStatus(Map<String,String> map){
        return spicApi.getFollowStatus(map);
    }

    public Observable deleteApplyInfo(Map<String,String> map){
        // Raw overload of deleteApplyInfo: no view and no loading flag.
        return spicApi.deleteApplyInfo(map);
    }
    //新增协作（快捷新增）
    public Observable addDiscoverComment(Map<String,String> map){
        return spicApi.addDiscoverComment(map);
    }
    //根据类型查询课程评论接口
    public Observable getCourseComments(Map<String,String> map){
        // Calls spicApi.getCommentList.
        return spicApi.getCommentList(map);
    }

    //问答
    //新增问答信息接口
    public Observable addQuestion(Map<String,Object> map){
        // Calls spicApi.addOrUpdateQuestionInfo.
        return spicApi.addOrUpdateQuestionInfo(map);
    }

    public Observable deleteQuestionById(Map<String, Object> map){
        return spicApi.deleteQuestionById(map);
    }

    public Observable deleteAnswerById(Map<String, Object> map){
        return spicApi.deleteAnswerById(map);
    }

    public Observable getQuestionDetail(Map<String,String> map){
        // Raw counterpart of loadQuestionStatus. Both call getQaBaseInfoById.
        return spicApi.getQaBaseInfoById(map);
    }

    //新增回复/修改回答接口
    public Observable addQuestionAnswer(Map<String, Object> map) {
        // Calls addOrUpdateAnswerInfo with an Object-valued map.
        return spicApi.addOrUpdateAnswerInfo(map);
    }
    //根据答案类型获取回答（包括有信息被采纳的回答，和又多少回答）接口
    public Observable getAnswerListByTypeAndPage(Map<String, String> map) {
        return spicApi.getAnswerListByTypeAndPage(map);
    }
    //获取我的回答信息接口
    public Observable getMyAnswerByPage(Map<String, String> map) {
        return spicApi.getMyAnswerByPage(map);
    }
    //分页获取用户发起问答列表接口
    public Observable getMyQuestions(Map<String, String> map) {
        // Calls getMyQuestionByPage.
        return spicApi.getMyQuestionByPage(map);
    }

    //点赞接口/自己的回复才能删除
    public Observable addLike(Map<String, String> params){
        // Calls spicApi.addOrDelQaAdmire.
        return spicApi.addOrDelQaAdmire(params);
    }
    //获取评论/建议接口
    public Observable getOpinions(Map<String, Object> params) {
        return spicApi.getOpinions(params);
    }
    //点赞接口/自己的回答才能删除
    public Observable addOpinionInfo(Map<String,Object> params){
        return spicApi.addOpinionInfo(params);
    }

    //机构认证
    //机构认证－新增内部人员认证信息接口（创建认证信息）
    public Observable addInnerAuth(Map<String, String> params) {
        // Calls spicApi.addInnerUserAuth.
        return spicApi.addInnerUserAuth(params);
    }

    //机构认证-新增机构的入驻申请信息接口
    public Observable addApplyJoin(Map<String,String> params){
        // Calls addApplyJoinInner.
        return spicApi.addApplyJoinInner(params);
    }

    //机构认证-根据关键字查询机构信息接口
    public Observable searchOrgs(Map<String, String> map){
        // Calls getOrgsByKeyWord.
        return spicApi.getOrgsByKeyWord(map);
    }

    //机构认证 - 获取机构入住申请状态由用户
    public Observable getApplyJoinStatus(Map<String,String> params){
        // The same join-application data has two lookups: by user here, and by message in
        // getApplyJoinInfo below. Each uses its own endpoint.
        return spicApi.getApplyJoinInnerInfoAndStatuByUser(params);
    }

    //机构认证 - 获取机构入住详细信息，由消息详情页进入
    public Observable getApplyJoinInfo(Map<String,String> params){
        return spicApi.getApplyJoinInnerInfoAndStatuByMessage(params);
    }

    public Observable getUserIdentity(Map<String, String> map) {
        // Calls getUserIdentityInfoById.
        return spicApi.getUserIdentityInfoById(map);
    }

    //新增个人认证信息接口
    public Observable addOrUpdateUserIdentityInfo(Map<String, String> map) {
        return spicApi.addOrUpdateUserIdentityInfo(map);
    }

    //审核入驻接口
    public Observable auditApplyJoinInnerInfo(Map<String, String> map) {
        return spicApi.auditApplyJoinInnerInfo(map);
    }

    // 发送后不处理返回结果
    public void requestSysAddCarouselsNum(Map<String, String> map) {
        Observable observable = spicApi.addCarouselsNum(map);
        // Runs at once through RequestExecutor and returns nothing. The empty onSuc discards the
        // reply, and no failure callback is supplied here, so the caller can never learn the
        // outcome.
        RequestExecutor.execute(new Request2.ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
            }
        }));
    }
    //增加学习专区浏览量接口
    public Observable addStudyBrowserEntry(Map<String, String> map) {
        // Calls addStudyBrowserEntry, separate from addStudyBrowser above.
        return spicApi.addStudyBrowserEntry(map);
    }
    //公用内容浏览量接口
    public Observable<BaseEntity<Response>> addAfficheBrowser(Map<String, String> map) {
        return spicApi.addAfficheBrowser(map);
    }

    /*易推荐词的获取*/
    //Base语音搜索接口
    public Observable<BaseEntity<CueWords>> getCueWords(Map<String, String> map) {
        // Calls spicApi.getCueWords and types the result as CueWords.
        return spicApi.getCueWords(map);
    }

    //根据单词查询好的分词信息
    public Observable<BaseEntity<AllSysCueWordsByCondationCueWords>> getAllCueWords(Map<String, String> map) {
        // Calls getAllSysCueWordsByCondation.
        return spicApi.getAllSysCueWordsByCondation(map);
    }

/*易聊*/

    /**
    desc   :获取该群聊最新的一条公告消息
     */
    public Observable getUnreadAffiche(Map<String, String> map) {
        return spicApi.getUnreadAffiche(map);
    }
    /**
    desc   :获取公告回执人员
     */
    public Observable getGroupThUsers(Map<String, String> map) {
        // Calls getMsgGroupThUserRs.
        return spicApi.getMsgGroupThUserRs(map);
    }
    /**
    desc   :获取群组内服务列表
     */
    public Observable getResourceList(Map<String, String> map) {
        // Calls spicApi.listResources.
        return spicApi.listResources(map);
    }
    /**
    desc   :删除群组内的服务
     */
    public Observable removeResource(Map<String, String> map) {
        return spicApi.removeResource(map);
    }

    public Observable getTaskDetails(Map<String, String> map) {
        // Calls spicApi.getTaskDetail.
        return spicApi.getTaskDetail(map);
    }
    public Observable handleInviteMessage(Map<String, Object> map, InviteMessage invite) {
        // GroupChatManager receives spicApi along with the map and the InviteMessage, so the
        // manager issues the request through this repository's interface.
        return GroupChatManager.getInstance().handleInviteMessage(map,invite,spicApi);
    }

    public Observable addContact(Map<String, Object> params) {
        // Calls the manager's addContact2 with spicApi.
        return GroupChatManager.getInstance().addContact2(params,spicApi);
    }

    public Observable applyJoinGroup(Map<String, Object> params, String groupId) {
        // The group id travels as a separate argument next to the map.
        return GroupChatManager.getInstance().applyJoinGroup(params,groupId,spicApi);
    }
    //service：聊天
    public Observable<BaseEntity<Response>> updateMembers(Map<String, Object> params) {
        // Precondition: both "addList" and "delList" must be present as List<String>. The casts
        // are unchecked, and a missing key yields null, so the size() calls below would throw
        // NullPointerException.
        List<String> addList = (List<String>) params.get("addList");
        List<String> delList = (List<String>) params.get("delList");
        // Changes the caller's map: isSyncEasemob is set to true on every call, before the lists
        // are checked.
        params.put("isSyncEasemob", true);
        // At most one list is removed. An empty addList is dropped even if delList is also empty,
        // and delList is dropped only when addList has entries. Example: addList [u1] with delList
        // [] sends addList; addList [] with delList [] still sends the empty delList.
        if (addList.size()==0){
            params.remove("addList");
        }else if (delList.size()==0){
            params.remove("delList");
        }
        // Sends the adjusted map to spicApi.updateGroup.
        return spicApi.updateGroup(params);
    }

    public Observable<BaseEntity<Response>> updateGroupAdmins(Map<String, Object> params) {
        // Puts the signed-in user's id under "userId" in the caller's map, replacing any value the
        // caller set, before GroupChatManager sends it.
        params.put("userId",getUserCache().getString("user_id"));
        return GroupChatManager.getInstance().updateGroupAdmins(params,spicApi);
    }
    //判断云会议与当前登陆人是否有好友关系接口
    public Observable checkFriend(String userId) {
        // Takes a bare user id rather than a map and passes it to the manager along with spicApi.
        return GroupChatManager.getInstance().checkFriend(userId,spicApi);
    }
    //增加群组与好友关系接口
    public Observable<BaseEntity<Response>> createGroup(Map<String, Object> params) {
        // Calls the manager's createGroup2.
        return GroupChatManager.getInstance().createGroup2(params,spicApi);
    }

    /**
    desc   :服务-推荐好友（某个用户）发送应用数据（岗位）
     */
    public Observable addFriend(Map<String, String> map) {
        // Calls spicApi.addFriend.
        return spicApi.addFriend(map);
    }    public Observable saveLogError(Map<String, String> map) {
        // Calls spicApi.saveLogError and returns its Observable.
        return spicApi.saveLogError(map);
    }

public Observable listConversations(){
    // Calls the manager's loadConversations.
    return GroupChatManager.getInstance().loadConversations(spicApi);
}
    //获取邀请信息列表
    public Observable listInvites(){
        // Calls the manager's loadInviteMessages.
        return GroupChatManager.getInstance().loadInviteMessages(spicApi);
    }

    public Observable<BaseEntity<BatGetObjInfo>> getGroupAdmins(String groupId) {
        // Same manager call as getBatObjInfo below, typed here and raw there.
        return GroupChatManager.getInstance().loadGroupAdmins(groupId,spicApi);
    }

    public Observable<BaseEntity<BatGetObjInfo>> getGroupMemberSet(String groupId) {
        // Same manager call as getBatObjById below, typed here and raw there.
        return GroupChatManager.getInstance().loadGroupMemberSet(groupId,spicApi);
    }

    //群主和群管理员
    public Observable getBatObjInfo(String groupId) {
        return GroupChatManager.getInstance().loadGroupAdmins(groupId,spicApi);
    }

    //群成员（群设置页）
    public Observable loadGroupMembers(String groupId) {
        // Calls loadGroupMembers, a different manager call from loadGroupMemberSet.
        return GroupChatManager.getInstance().loadGroupMembers(groupId,spicApi);
    }

    //群成员，去重（群详情页）
    public Observable getBatObjById(String groupId) {
        return GroupChatManager.getInstance().loadGroupMemberSet(groupId,spicApi);
    }

    //按类型选择的成员
    public Observable getBatObjByIntent(Intent intent) {
        // The Intent is handed to the manager unchanged; loadGroupMembersByType below makes the
        // same call with a typed result.
        return GroupChatManager.getInstance().loadGroupMembersByType(intent,spicApi);
    }

    //所有群组和好友（转发）
    public Observable<BaseEntity<BatGetObjInfo>> getBatObjAll() {
        // Identical to fetchAllChatMembers below.
        return GroupChatManager.getInstance().fetchAllChatMembers(spicApi);
    }

    public Observable<BaseEntity<GetGroupDetailedInfo>> getGroupDetail(String groupId){
        // Passes the group id straight to spicApi as a String, with no map.
        return spicApi.getGroupDetailedInfo(groupId);
    }

    public Observable<BaseEntity<GetGroupGetGroupBtnInfo>> getGroupBtnInfo(String easemobGroupId){
        // Calls getGroupBtnInfo with the group id.
        return spicApi.getGroupBtnInfo(easemobGroupId);
    }

    public Observable<BaseEntity<Response>> getGroupMembers(String easemobGroupId){
        // Returns exactly what quitGroup builds for this id, including the cached user id.
        return quitGroup(easemobGroupId);

    }

    public Observable<BaseEntity<BatGetObjInfo>> loadGroupMembersByType(Intent intent){
        return GroupChatManager.getInstance().loadGroupMembersByType(intent,spicApi);
    }

    public Observable<BaseEntity<Response>> updateGroupMembers(Map<String, Object> params) {
        // Calls the manager's updateGroupMembers.
        return GroupChatManager.getInstance().updateGroupMembers(params,spicApi);
    }

    //修改群名称和描述
    public Observable<BaseEntity<Response>> updateGroupInfo(Map<String, String> params) {
        // Calls the manager's updateGroupInfo.
        return GroupChatManager.getInstance().updateGroupInfo(params,spicApi);
    }

    public Observable<BaseEntity<BatGetObjInfo>> fetchAllChatMembers(){
        // Identical to getBatObjAll above.
        return GroupChatManager.getInstance().fetchAllChatMembers(spicApi);
    }

    public Observable<BaseEntity<Response>> quitGroup(String easemobGroupId) {
        // The two endpoints take different maps. exitGroup gets the group id plus the current
        // user's id from the cache, while deleteGroup gets only the group id.
        Map<String, String> params = new HashMap<>();
        params.put("easemobGroupId", easemobGroupId);
        params.put("userId",getUserCache().getString("user_id"));
        Map<String, String> map = new HashMap<>();
        map.put("easemobGroupId", easemobGroupId);
        // Both Observables are created before the manager sees them. GroupChatManager.quitGroup
        // receives the group id, then the exit request, then the delete request. Keep this order,
        // since both share the same type and a swap would compile unnoticed.
        Observable<BaseEntity<Response>> observable = spicApi.deleteGroup(map);
        Observable<BaseEntity<Response>> observable1 = spicApi.exitGroup(params);
        return GroupChatManager.getInstance().quitGroup(easemobGroupId,observable1,observable);
    }

    /**
     *  绑定资源和群组接口 ,推送
     */
    public Observable<BaseEntity<Response>> saveMsgResource(Map<String, String> params) {
        // Calls spicApi.saveMsgResource.
        return spicApi.saveMsgResource(params);
    }

    /**
     * 解绑资源和群组接口,推送
     */
    public Observable<BaseEntity<Response>> saveAndDownloadMsgResource(Map<String, String> params) {
        // Calls spicApi.saveAndDownloadMsgResource.
        return spicApi.saveAndDownloadMsgResource(params);
    }

    //收藏消息资源
    public Observable<BaseEntity<Response>> bindAccount(Map<String, String> params) {
        // Sends the same saveAndDownloadMsgResource request as the method above.
        return spicApi.saveAndDownloadMsgResource(params);
    }

    //添加群资源
    public Observable unbindAccount(Map<String, String> params) {
        // Sends the same saveMsgResource request as saveMsgResource above, with a raw return type.
        return spicApi.saveMsgResource(params);
    }

    public void addUserLog(String type, String desc) {
        // Builds a fresh two-entry map, so the caller needs no map of its own. A null type or desc
        // is stored as given.
        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("desc",desc);

        Observable<BaseEntity<Response>> observable = spicApi.addUserLog(params);
        // Same send-now pattern as requestSysAddCarouselsNum: executed through RequestExecutor,
        // with the success value discarded.
        RequestExecutor.execute(new Request2.ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
            }
        }));
    }

    public Observable<BaseEntity<Response>> loadGroupInfo(Map<String, String> params) {
        // Issues the same GroupChatManager.deleteContact2 request as getAfficheData below, typed
        // here and raw there.
        return GroupChatManager.getInstance().deleteContact2(params,spicApi);
    }

    //删除好友
    public Observable getAfficheData(Map<String, String> params) {
        return GroupChatManager.getInstance().deleteContact2(params,spicApi);
    }

    /**
     * 批量获取相关人员信息
     */
    public Observable<BaseEntity<BatGetObjInfo>> fetchObjInfo(List<ObjInfoRequest> userIds) {
        // Identical to getObjInfoList below: both pass the request list to the manager's
        // fetchObjInfo.
        return GroupChatManager.getInstance().fetchObjInfo(userIds,spicApi);
    }

    public Observable<BaseEntity<BatGetObjInfo>> getObjInfoList(List<ObjInfoRequest> objList) {
        return GroupChatManager.getInstance().fetchObjInfo(objList,spicApi);
    }

    /**
     * Static, so it can be used without a repository instance. The raw Map parameter lets both
     * String-valued and Object-valued maps through; the merged common values are Strings.
     */
    public static Map<String, Object> appendCommonParams(Map params) {
        // A null argument gets a fresh map. Only the return value carries it, so callers that
        // ignore the return value keep their null.
        if (params == null) {
            params = new HashMap<>();
        }

        // The common values are put after the caller's entries, so any key the caller already set
        // that buildCommonParams also returns is overwritten with the common value.
        Map<String, String> map = ApiUtils.buildCommonParams();
        // If ApiUtils returns null, the map comes back unchanged.
        if (map != null) {
            for (Map.Entry<String, String> entry :
                    map.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        // For a non-null argument this is the same object that was passed in, now holding the
        // merged entries.
        return params;
    }
}
