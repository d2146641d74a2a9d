/*
 * Declares the app's HTTP API as a Retrofit interface and builds the client that serves it. Each
 * abstract method maps one relative server path to a call whose JSON reply is parsed by Gson into
 * BaseEntity wrapping a model type. ApiFactory.createService puts together one OkHttpClient with a
 * disk cache, timeouts, cookies, an authenticator and a chain of interceptors, then has Retrofit
 * return a proxy that implements the interface. The returned Observables come from the RxJava 1
 * call adapter, so a request is sent only when something subscribes, and once per subscription.
 * createSslSocketFactory separately loads a client-certificate SSL socket factory from app assets
 * and returns null if that fails.
 */
package api;

import app.http.ApiHostInterceptor;
import app.http.CacheInterceptor;
import app.http.CommonParamInterceptor;
import app.http.HeaderInterceptor;
import app.http.MemoryCookieJar;
import app.http.TokenAuthenticator;

import android.content.Context;

import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.FriendList;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;
import com.garteno.spic.unity.chat.GetGroupGetGroupBtnInfo;
import com.garteno.spic.unity.chat.GroupList;
import com.garteno.spic.unity.chat.GroupUnreadAffiche;
import com.garteno.spic.unity.chat.ResourceList;
import com.garteno.spic.unity.chat.TaskDetails;
import com.garteno.spic.unity.common.AllSysCueWordsByCondationCueWords;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.CueWords;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.common.SysGetNewMessage;
import com.garteno.spic.unity.find.CountBean;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.find.SpecialGetIdBean;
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
import com.garteno.spic.unity.plan.PlanGetHistroyBean;
import com.garteno.spic.unity.plan.PlanGetMyPlanList;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;
import com.garteno.spic.unity.plan.PlanGetUserMyPlanStatu;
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
import com.garteno.spic.unity.sys.SysAddTags;
import com.garteno.spic.unity.sys.SysGetFollowStatus;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;
import com.garteno.spic.unity.task.GetMsgGroupThUserRs;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.garteno.spic.unity.task.TaskSignUpModel;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;
import com.garteno.spic.unity.user.UserGetOpinions;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;
import com.garteno.spic.unity.user.UserGetUserTaskByTypeModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {

    /**
     * Every annotation path below is resolved against this URL. Retrofit rejects a base URL that
     * does not end in a slash. Because the paths have no leading slash, they are appended after
     * the last segment here; a path with a leading slash would replace the whole path and drop
     * those segments.
     */
    String BASE_URL = "http://api.example/leaderAppApi/158/";//正式

    /**
     * 我的计划 / 根据userId 获取该用户的目标状态和目标信息
     */
    @GET("plan/getMyPlanList")
    Observable<BaseEntity<PlanGetMyPlanList>> getMyPlanList(@QueryMap Map<String, String> params);

    /**
     * 计划添加  对应key值为:  id目标id  type按类型名称添加搜索(暂不用)  msPlanId计划id   msType计划类型</>
     */
    @POST("task/addOrUpdateTask")
    Observable<BaseEntity<Response>> addOrUpdateTask(@Body Map<String, Object> param);

    /**
     * 加入 一对一，圈 选择导师的实战推算
     */
    @GET("user/getRelationUserInfos")
    Observable<BaseEntity<UserGetRelationUserInfos>> getRelationUserInfos(@QueryMap Map<String, String> params);

    /**
     * 获取任务详情
     */
    @GET("task/getTaskInfoById")
    Observable<BaseEntity<TaskGetTaskInfoByIdModel>> getTaskInfoById(@QueryMap Map<String, String> params);

    /**
     * 用户关注一个机构、导师
     */
    @POST("sys/addFollow")
    Observable<BaseEntity<Response>> addFollow(@Body Map<String, String> param);

    /**
     * 用户取消关注一个机构、导师
     */
    @POST("sys/deleteFollow")
    Observable<BaseEntity<Response>> deleteFollow(@Body Map<String, String> param);

    /**
     * 创建机构加入机构审批
     */
    @POST("task/auditApply")
    Observable<BaseEntity<Response>> auditApply(@Body Map<String, String> param);

    /**
     * 留言
     */
    @POST("task/addApplyInfo")
    Observable<BaseEntity<Response>> addApplyInfo(@Body Map<String, Object> param);

    /**
     * 实战公开课 补充简历 applyId申请id resumeUrl路径
     */
    @POST("task/menteeSupplementCvInfo")
    Observable<BaseEntity<Response>> menteeSupplementCvInfo(@Body Map<String, Object> param);

    /**
     * 更新任务状态 key值  taskId任务id  taskStatus任务状态
     */
    @POST("task/updateTaskStatus")
    Observable<BaseEntity<Response>> updateTaskStatus(@Body Map<String, String> param);

    /**
     * 实战公开课  设置提醒
     */
    @POST("task/addRemindInfo")
    Observable<BaseEntity<Response>> addRemindInfo(@Body Map<String, String> param);

    /**
     * 撤销申请
     */
    @GET("task/deleteApplyInfo")
    Observable<BaseEntity<Response>> deleteApplyInfo(@QueryMap Map<String, String> params);

    /**
     * 删除任务
     */
    @GET("task/deleteTask")
    Observable<BaseEntity<Response>> deleteTask(@QueryMap Map<String, String> params);

    /**
     * 获取日程
     */
    @GET("plan/getSchedule")
    Observable<BaseEntity<ScheduleBean>> getSchedule(@QueryMap Map<String, String> params);

    /**
     * 再学习，计划执行 添加评论 taskId任务id(sysType=11任务id=总任务id ，其余id为计划任务id) comments评论内容</>
     */
    @POST("task/addComment")
    Observable<BaseEntity<Response>> addTaskComment(@Body Map<String, String> param);

    /**
     * 目标设定  随意添加标签
     */
    @GET("plan/addSelfTag")
    Observable<BaseEntity<CreateLabelBean>> addSelfTag(@QueryMap Map<String, String> params);

    /**
     * 根据父类Id返回子标签
     */
    @GET("sys/getTagListByPid")
    Observable<BaseEntity<SysGetTagListByPidModel>> getTagListByPid(@QueryMap Map<String, String> params);

    /**
     * 添加任务
     */
    @POST("plan/addSelfPlan")
    Observable<BaseEntity<Response>> addSelfPlan(@Body Map<String, Object> param);


    /**
     * 目标设定/ 获取用户我的计划状态  userId
     */
    @GET("plan/getUserMyPlanStatu")
    Observable<BaseEntity<PlanGetUserMyPlanStatu>> getUserMyPlanStatu(@QueryMap Map<String, String> param);


    /**
     * 目标设定/ 获取用户用户计划历史列表  userId 页码 分享类型</>
     */
    @GET("plan/getHistoryList")
    Observable<BaseEntity<PlanGetHistroyBean>> getHistoryList(@QueryMap Map<String, String> param);

    /**
     * 获取徒弟进度信息 apprenticeId 徒弟ID 该参数必传  type 类型（null.全部;1.沟通记录;2.沟通安排）  page递增</>
     */
    @GET("task/getTaskCommunicationsByType")
    Observable<BaseEntity<TaskDetailApprenticeBean>> getTaskCommunicationsByType(@QueryMap Map<String, String> param);

    /**
     * 展开沟通记录或安排 id项目任务id
     */
    @GET("task/getTaskCommunicationDetail")
    Observable<BaseEntity<PlanReportDetailBean>> getTaskCommunicationDetail(@QueryMap Map<String, String> param);

    /**
     * 添加沟通记录
     * <p>
     * 请求参数</>
     * key值  guideId 导师Id  type 类型 1.记录 2.安排   recordInfo 内容   menteeId 徒弟Id  timeOrLoc 地址/时间
     */
    @POST("task/addCommunication")
    Observable<BaseEntity<PlanReportPublicBean>> addCommunication(@Body Map<String, Object> param);

    /**
     * 用户是否关注了一个机构、导师
     */
    @GET("sys/getFollowStatus")
    Observable<BaseEntity<SysGetFollowStatus>> getFollowStatus(@QueryMap Map<String, String> param);

    /**
     * 获取报名人数、我是否报名
     */
    @GET("task/getTaskBaseAndMember")
    Observable<BaseEntity<TaskSignUpModel>> getTaskBaseAndMember(@QueryMap Map<String, String> param);

    /**
     * 推荐--动态列表
     */
    @GET("discover/getDiscoverList")
    Observable<BaseEntity<DiscoverGetDiscoverListModel>> getDiscoverList(@QueryMap Map<String, String> param);

    /**
     * 退出登录
     */
    @GET("user/quit")
    Observable<BaseEntity<Response>> quit();

    /**
     * 获取未读消息总数
     */
    @GET("sys/getNewMessage")
    Observable<BaseEntity<SysGetNewMessage>> getNewMessage(@Query("userId") String arr);

    /**
     * 这是用于申请后，0.显示申请按钮 1.与导师沟通，查看进度  status状态
     */
    @GET("task/getApplyStatusAndInfoById")
    Observable<BaseEntity<TaskGetApplyStatusAndInfoById>> getApplyStatusAndInfoById(@QueryMap Map<String, String> param);

    /**
     * 更新用户基本信息
     * <br/> {
     * field = map本类的变量名称
     * value = 变量类型
     * qrcode = 二维码文件
     * }
     */
    @Multipart
    @POST("user/updateSelfBaseInfo")
    Observable<BaseEntity<Response>> updateSelfBaseInfo(@PartMap Map<String, RequestBody> field, @PartMap Map<String, RequestBody> file);

    /**
     * 简单图片上传
     */
    @Multipart
    @POST("sys/fileUpload")
    Observable<BaseEntity<FileUpload>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传名片
     */
    @Multipart
    @POST("user/uploadCard")
    Observable<BaseEntity<FileUpload>> uploadCard(@Part MultipartBody.Part file,
                                                  @Part("type") RequestBody requestBody);

    /**
     * 添加意见反馈
     */
    @POST("user/addOpinionInfo")
    Observable<BaseEntity<Response>> addOpinionInfo(@Body Map<String, Object> param);

    /**
     * 加入机构  显示机构信息和审批状态（待审批，留言）
     */
    @GET("user/getApplyJoinInnerInfoAndStatuByUser")
    Observable<BaseEntity<GetApplyJoinInnerInfoAndStatu>> getApplyJoinInnerInfoAndStatuByUser(@QueryMap Map<String, String> params);

    /**
     * 从消息页跳转过来，显示加入机构消息列表，及消息对应的机构信息
     */
    @GET("user/getApplyJoinInnerInfoAndStatuByMessage")
    Observable<BaseEntity<GetApplyJoinInnerInfoAndStatu>> getApplyJoinInnerInfoAndStatuByMessage(@QueryMap Map<String, String> params);

    /**
     * 提交认证
     */
    @POST("user/addInnerUserAuth")
    Observable<BaseEntity<AddInnerUserAuth>> addInnerUserAuth(@Body Map<String, String> map);

    /**
     * 加入机构 提交申请
     */
    @POST("user/addApplyJoinInner")
    Observable<BaseEntity<AddApplyJoinInner>> addApplyJoinInner(@Body Map<String, String> map);

    /**
     * 根据关键字搜索机构,关注机构/添加机构
     */
    @GET("org/getOrgsByKeyWord")
    Observable<BaseEntity<OrgsByKeyWordModel>> getOrgsByKeyWord(@QueryMap Map<String, String> map);

    /**
     * 修改身份
     */
    @POST("user/addOrUpdateUserIdentityInfo")
    Observable<BaseEntity<AddInnerUserAuth>> addOrUpdateUserIdentityInfo(@Body Map<String, String> map);

    /**
     * 审批加入机构
     */
    @POST("user/auditApplyJoinInnerInfo")
    Observable<BaseEntity<Response>> auditApplyJoinInnerInfo(@Body Map<String, String> map);

    /**
     * 首页轮播图次数加一接口
     */
    @POST("sys/addCarouselsNum")
    Observable<BaseEntity<Response>> addCarouselsNum(@Body Map<String, String> param);

    /**
     * 课程添加浏览历史记录
     */
    @POST("studyBrowser/addBrowser")
    Observable<BaseEntity<Response>> addStudyBrowserEntry(@Body Map<String, String> param);


    /**
     * 添加首页公告浏览人次
     */
    @POST("msg/affiche/addBrowser")
    Observable<BaseEntity<Response>> addAfficheBrowser(@Body Map<String, String> param);

    /**
     * 退出群聊
     */
    @GET("msg/group/exit")
    Observable<BaseEntity<Response>> exitGroup(@QueryMap Map<String, String> params);

    /**
     * 解散群聊 对应key值为:  groupId
     */
    @GET("msg/group/delete")
    Observable<BaseEntity<Response>> deleteGroup(@QueryMap Map<String, String> params);

    /**
     * 获取用户相关的系统提示语
     */
    @GET("cueWords/getCueWords")
    Observable<BaseEntity<CueWords>> getCueWords(@QueryMap Map<String, String> param);

    /**
     * 获取系统提示语列表(分页)
     */
    @GET("cueWords/getAllSysCueWordsByCondation")
    Observable<BaseEntity<AllSysCueWordsByCondationCueWords>> getAllSysCueWordsByCondation(@QueryMap Map<String, String> param);

    /**
     * 创建群组 easemobUserName:环信用户名(1.教练) cueWordsId:提示语
     */
    @POST("msg/group/create")
    Observable<BaseEntity<Response>> createGroup(@Body Map<String, Object> param);


    /**
     * 同意、拒绝申请
     * easemobUsername环信用户名
     * agree同意、拒绝申请(1=同意,0=拒绝,2=忽略)
     * applicationRecordId申请记录Id
     */
    @POST("msg/audit/application")
    Observable<BaseEntity<Response>> auditApplication(@Body Map<String, Object> param);

    /**
     * 添加好友
     * <p>
     * easemobUsername:添加的链接者的环信用户名
     */
    @GET("msg/friend/add")
    Observable<BaseEntity<Response>> addFriend(@QueryMap Map<String, String> param);

    /**
     * 保存日志
     * title:标题
     * content:内容
     */
    @POST("log/saveLogError")
    Observable<BaseEntity<Response>> saveLogError(@Body Map<String, String> param);

    /**
     * 更新群管理员
     * easemobUsername:教练环信用户名
     * easemobGroupId:群id
     * easemobMembers:修改后的群管理员("1,2"格式,群主不能修改)
     */
    @POST("msg/group/updateAdmin")
    Observable<BaseEntity<Response>> updateGroupAdmin(@Body Map<String, Object> param);

    /**
     * 更新群组
     *     easemobUsername:环信用户名(1.群主)
     *     tutorId:重新选择群主id(可选参数)
     *     easemobGroupId:群id
     *     typeA:医学,金融,财务,制造业...(可选参数)
     *     typeAId:医学,金融,财务,制造业...id(可选参数)
     *     typeB:岗位:首席执行官,首席运营官,CTO,首席设计师,...(可选参数)
     *     typeBId:岗位Id(可选参数)
     *     name:群名(可选参数)
     *     level:等级(0-9)(可选参数)
     *     description:描述(可选参数)
     *     white:权限（1：仅群主 2:群管理员 3：全员）
     */
    @POST("msg/group/update")
    Observable<BaseEntity<Response>> updateGroup(@Body Map<String, Object> param);

    /**
     * 根据群id获取群最新的公告消息
     *     easemobGroupId:群Id
     */
    @GET("msg/affiche/getUnreadAffiche")
    Observable<BaseEntity<GroupUnreadAffiche>> getUnreadAffiche(@QueryMap Map<String, String> param);

    /**
     * 获取群组移动门户资源
     *   easemobGroupId:环信群Id
     *     userId:学员Id(可为空)
     */
    @GET("task/getMsgGroupThUserRs")
    Observable<BaseEntity<GetMsgGroupThUserRs>> getMsgGroupThUserRs(@QueryMap Map<String, String> param);

    /**
     * 分页查询群收藏资源
     *    easemobGroupId:群id
     */
    @GET("msg/resource/list")
    Observable<BaseEntity<ResourceList>> listResources(@QueryMap Map<String, String> param);

    /**
     * 删除群资源
     * easemobGroupId:群id
     * resourceId:资源id(可传多个Id,Id间用逗号隔开)
     */
    @GET("msg/resource/remove")
    Observable<BaseEntity<Response>> removeResource(@QueryMap Map<String, String> param);

    /**
     * 获取任务详情
     *  taskId:任务ID
     */
    @GET("task/getTaskDetail")
    Observable<BaseEntity<TaskDetails>> getTaskDetail(@QueryMap Map<String, String> params);

    /**
     * 根据ID获取课程信息
     * <p>
     * 请求参数:URL
     * id:课程ID
     */
    @GET("discover/getDisCoverById")
    Observable<BaseEntity<DiscoverGetDiscoverListModel.ClassListBean>> getDisCoverById(@QueryMap Map<String, String> param);

    /**
     * 分页获取我关注领域的问答列表
     */
    @GET("qa/getQuestionByPage")
    Observable<BaseEntity<MentorGetQuestionListModel>> getQuestionByPage(@QueryMap Map<String, String> param);


    /**
     * 分页获取问答信息
     */
    @GET("user/getMentorUserQuestionById")
    Observable<BaseEntity<MentorGetQuestionListModel>> getMentorUserQuestionById(@QueryMap Map<String, String> param);

    /**
     * 分页推荐获取专题列表
     */
    @GET("special/getSpecialByRecommend")
    Observable<BaseEntity<SpecialList>> getSpecialByRecommend(@QueryMap Map<String, String> param);

    /**
     * 添加浏览历史记录（课程）
     * <p>
     * 请求参数:
     * relationId:课程Id
     * type:0=动态,1=课程,2=动态评论
     */
    @POST("studyBrowser/addBrowser")
    Observable<BaseEntity<Response>> addStudyBrowser(@Body Map<String, String> param);

    /**
     * 根据回答ID获取回复列表
     * <p>
     * answerId:回复ID
     */
    @GET("qa/getReplysByAnswerId")
    Observable<BaseEntity<QuestionCommentRely>> getReplysByAnswerId(@QueryMap Map<String, String> param);

    /**
     * 添加动态点赞
     */
    @POST("discover/addAdmire")
    Observable<BaseEntity<DiscoverAddAdmire>> addAdmire(@Body Map<String, String> param);

    /**
     * 获取浏览历史记录列表
     */
    @GET("discover/getBrowserList")
    Observable<BaseEntity<DiscoverGetDiscoverListModel>> getBrowserList(@QueryMap Map<String, String> param);

    /**
     * 将浏览历史记录置为已删除
     * <p>
     * 请求字段
     * ids: 浏览历史记录id
     */
    @GET("discover/deleteBrowser")
    Observable<BaseEntity<CountBean>> deleteBrowser(@QueryMap Map<String, Object> param);

    /**
     * 添加动态浏览历史记录
     */
    @POST("discover/addBrowser")
    Observable<BaseEntity<IdBean>> addDiscoverBrowser(@Body Map<String, String> param);

    /**
     * 播放数自增
     * 请求参数
     * {
     *   classId: 分类id
     * }
     */
    @POST("discover/addPlayNum")
    Observable<BaseEntity<CountBean>> addPlayNum(@Body Map<String, String> param);

    /**
     * 已阅读消息 根据message记录ID；更改该条消息状态为已阅读</>
     */
    @GET("task/readSysMessageById")
    Observable<BaseEntity<Response>> readSysMessageById(@QueryMap Map<String, String> param);

    /**
     * 添加动态评论
     *  请求参数
     * {
     *     relationId:动态Id/评论Id
     *     type:评论的类型(0=动态，1=课程，2=动态评论)
     *     content:评论内容
     *     publishUserId:发表评论的用户Id
     * }
     */
    @POST("discover/addComment")
    Observable<BaseEntity<IdBean>> addDiscoverComment(@Body Map<String, String> param);

    /**
     * 获取动态评论列表
     * 请求参数
     *     relationId:动态Id(与课程/动态评论之间唯一id)
     *     type:0=动态,1=课程,2=动态评论
     */
    @GET("discover/getCommentList")
    Observable<BaseEntity<CourseCommentListBean>> getCommentList(@QueryMap Map<String, String> param);

    /**
     * 问答添加或者修改
     */
    @POST("qa/addOrUpdateQuestionInfo")
    Observable<BaseEntity<AddQuestionModel>> addOrUpdateQuestionInfo(@Body Map<String, Object> param);

    /**
     * 删除问题
     */
    @POST("qa/deleteQuestionById")
    Observable<BaseEntity<Response>> deleteQuestionById(@Body Map<String, Object> param);

    /**
     * 删除回答
     */
    @POST("qa/deleteAnswerById")
    Observable<BaseEntity<Response>> deleteAnswerById(@Body Map<String, Object> param);

    /**
     * 添加或者修改回答
     */
    @POST("qa/addOrUpdateAnswerInfo")
    Observable<BaseEntity<AddQuestionAnswerModel>> addOrUpdateAnswerInfo(@Body Map<String, Object> param);

    /**
     * 问答详情
     */
    @GET("qa/getQaBaseInfoById")
    Observable<BaseEntity<QuestionDetailModel>> getQaBaseInfoById(@QueryMap Map<String, String> param);

    /**
     * We Need people 我的回答
     */
    @GET("qa/getMyAnswerByPage")
    Observable<BaseEntity<MyQuestionInfoListModel>> getMyAnswerByPage(@QueryMap Map<String, String> param);

    /**
     * We Need people 我的提问
     */
    @GET("qa/getMyQuestionByPage")
    Observable<BaseEntity<MyQuestionListModel>> getMyQuestionByPage(@QueryMap Map<String, String> param);

    /**
     * 问答-回答明细
     */
    @GET("qa/getAnswerListByTypeAndPage")
    Observable<BaseEntity<QuestionDetailAnswerModel>> getAnswerListByTypeAndPage(@QueryMap Map<String, String> param);

    /**
     * 添加或删除问答的点赞
     */
    @POST("qa/addOrDelQaAdmire")
    Observable<BaseEntity<DiscoverAddAdmire>> addOrDelQaAdmire(@Body Map<String, String> param);

    /**
     * Posts to the same endpoint as addOrDelQaAdmire, so the request is identical. The only
     * difference is that the reply is parsed into Response instead of DiscoverAddAdmire, for
     * callers that need only the result status and not the admire payload.
     */
    @POST("qa/addOrDelQaAdmire")
    Observable<BaseEntity<Response>> removeQaAdmire(@Body Map<String, String> param);

    /**
     * 获取登录用户用户身份信息
     */
    @GET("user/getUserIdentityInfoById")
    Observable<BaseEntity<UserGetUserIdentityInfoById>> getUserIdentityInfoById(@QueryMap Map<String, String> param);

    /**
     * 获取意见反馈列表
     */
    @GET("user/getOpinions")
    Observable<BaseEntity<UserGetOpinions>> getOpinions(@QueryMap Map<String, Object> param);

    /**
     * 获取领导力智慧的默认语录
     */
    @GET("sys/getWisdom")
    Observable<BaseEntity<WisdomBean>> getWisdom();

    /**
     * 删除履历信息中的经历
     */
    @GET("user/deleteJob")
    Observable<BaseEntity<Response>> deleteJob(@Query("idList") String idList);

    /**
     * 根据目标分享类型获取导师信息或实战推算
     */
    @GET("task/getMetorOrTaskByKeyWords")
    Observable<BaseEntity<TaskGetMetorOrTaskByKeyWordsModel>> getMetorOrTaskByKeyWords(@QueryMap Map<String, String> param);

    /**
     * 删除好友
     *  easemobUsername:教练环信用户名
     *     friendEasemobUsername:好友环信用户名(以逗号隔开)
     */
    @GET("msg/friend/delete")
    Observable<BaseEntity<Response>> deleteFriend(@QueryMap Map<String, String> params);

    /**
     * 修改群信息
     * 1.能修改的项{群名,类型,等级,逻辑实体,教练,头像,简介,群管理员,消息白名单,入群白名单}
     * 2.不能修改的项{环信群Id}
     */
    @POST("msg/group/updateGroupInfo")
    Observable<BaseEntity<Response>> updateGroupInfo(@Body Map<String, String> params);

    /**
     * 批量获取对象(群组、用户)信息
     */
    @POST("msg/batGetObjInfo")
    Observable<BaseEntity<BatGetObjInfo>> batGetObjInfo(@Body Map<String, Object> params);

    /**
     * 分页获取所有好友
     *     easemobUsername:教练环信用户名
     */
    @GET("msg/friend/list")
    Observable<BaseEntity<FriendList>> listFriends(@QueryMap Map<String, String> param);

    /**
     * 根据环信用户名搜索好友
     * <p>
     * {
     * easemobUsername:教练环信用户名
     * keyword:关键字(昵称,环信用户名)
     * }
     */
    @POST("msg/friend/systemSearch")
    Observable<BaseEntity<FriendList>> searchFriendsSystem(@Body Map<String, String> params);

    /**
     * 分页获取所有群组
     */
    @GET("msg/group/list")
    Observable<BaseEntity<GroupList>> listGroups(@QueryMap Map<String, String> param);

    /**
     * 根据环信用户名搜索群组
     *     easemobUsername:教练环信用户名
     *     keyword:关键字(昵称,环信用户名)
     */
    @GET("msg/group/systemSearch")
    Observable<BaseEntity<Response>> searchGroupsSystem(@QueryMap Map<String, String> params);

    /**
     * 收藏任务资源
     *     taskId:任务ID
     *     resourcesId:资源id(可传多个ID，以逗号间隔)
     *     resourcesName:资源名称
     */
    @POST("msg/resource/saveAndDownloadResource")
    Observable<BaseEntity<Response>> saveAndDownloadResource(@Body Map<String, String> params);

    /**
     * 收藏消息资源
     *     service_number:环信消息ID
     *     resourcesId:【兼容】存相册使用
     *     cookie:
     *     records:转发批量查询消息记录
     *     type:收藏  1为转发
     */
    @POST("msg/resource/saveAndDownloadMsgResource")
    Observable<BaseEntity<Response>> saveAndDownloadMsgResource(@Body Map<String, String> params);

    /**
     * 添加群资源
     * groupId:群id
     * resourcesId:资源id(可传多个ID，以逗号间拼接)
     */
    @POST("msg/resource/saveMsgResource")
    Observable<BaseEntity<Response>> saveMsgResource(@Body Map<String, String> params);

    /**
     * 保存APP故障日志(重要)
     * <p>
     * {
     * type:【重要】传值为1
     * title:日志标题
     * content:【重要】日志详细信息(堆栈信息等)
     * }
     */
    @POST("log/addUserLog")
    Observable<BaseEntity<Response>> addUserLog(@Body Map<String, String> params);

    /**
     * 分页获取分享专题集合接口
     */
    @GET("special/getSpecialList")
    Observable<BaseEntity<SpecialGetIdBean>> getSpecialList();

    /**
     * 删除教育经历
     */
    @GET("user/deleteEducation")
    Observable<BaseEntity<Response>> deleteEducation(@Query("idList") String idList);


    /**
     * 添加基本信息
     */
    @POST("user/addBasicInformation")
    Observable<BaseEntity> addBasicInformation(@Body Map<String, String> param);

    /**
     * 删除项目经历
     */
    @GET("user/deleteProject")
    Observable<BaseEntity<Response>> deleteProject(@Query("idList") String idList);


    /**
     * 添加工作经历
     */
    @POST("user/addJob")
    Observable<BaseEntity<Response>> addJob(@Body Map<String, Object> param);

    /**
     * 获取群详细信息,创建者
     * 请求参数 环信群ID  easemobGroupId
     */
    @GET("msg/group/getGroupDetailedInfo")
    Observable<BaseEntity<GetGroupDetailedInfo>> getGroupDetailedInfo(@Query("easemobGroupId") String groupId);

    /**
     * 添加教育经历
     */
    @POST("user/addEducation")
    Observable<BaseEntity<Response>> addEducation(@Body Map<String, Object> param);


    /**
     * 根据环信群ID获取群及群成员信息
     */
    @GET("msg/group/getGroupBtnInfo")
    Observable<BaseEntity<GetGroupGetGroupBtnInfo>> getGroupBtnInfo(@Query("easemobGroupId") String groupId);

    /**
     * 添加项目经验
     */
    @POST("user/addProject")
    Observable<BaseEntity<Response>> addProject(@Body Map<String, Object> param);

    /**
     * 添加用户兴趣信息
     */
    @POST("user/addUserInterest")
    Observable<BaseEntity<Response>> addUserInterest(@Body Map<String, Object> param);

    /**
     * 根据类型获取当前用户的专辑任务列表接口
     */
    @GET("task/getUserTaskByType")
    Observable<BaseEntity<UserGetUserTaskByTypeModel>> getUserTaskByType(@QueryMap Map<String, String> param);

    /**
     * 更新导师主页
     */
    @POST("user/updateMentorPage")
    Observable<BaseEntity<Response>> updateMentorPage(@Body Map<String, String> param);

    /**
     * 添加或修改我的计划
     * <p>
     * userId:用户ID字符;分割（企业用户添加计划的参数)
     */
    @POST("plan/addPlan")
    Observable<BaseEntity<Response>> addPlan(@Body Map<String, Object> param);


    /**
     * 根据轮播图类型获取所有状态为启用的轮播图信息
     */
    @GET("sys/getCarousels")
    Observable<BaseEntity<IndexgetCarouselsModel>> getCarousels(@QueryMap Map<String, String> param);

    /**
     * 根据机构类型分页获取导师信息
     */
    @GET("user/getMentorListByTypeAndPage")
    Observable<BaseEntity<UserGetMentorListByTypeAndPageModel>> getMentorListByTypeAndPage(@QueryMap Map<String, String> param);

    /**
     * 推荐--实战列表
     */
    @GET("task/getTaskListByPageAndType")
    Observable<BaseEntity<TaskGetTaskListModel>> getTaskListByPageAndType(@QueryMap Map<String, String> param);

    /**
     * 根据id获取类型信息
     */
    @GET("sys/getTags")
    Observable<BaseEntity<TaskTagsModel>> getTags(@QueryMap Map<String, String> param);

    /**
     * 根据tag的pid获取类型信息
     */
    @GET("sys/getTagListWithDisCount")
    Observable<BaseEntity<TagListWithDisCountModel>> getTagListWithDisCount(@QueryMap Map<String, String> param);

    /**
     * 随心听 点击操作后 添加数据显示的类型标签
     */
    @POST("discover/addUserFavourClassTypeByBath")
    Observable<BaseEntity<Response>> addUserFavourClassTypeByBath(@Body Map<String, Object> param);


    /**
     * 删除标签信息
     */
    @GET("sys/deleteTags")
    Observable<BaseEntity<Response>> deleteTags(@QueryMap Map<String, String> param);

    /**
     * 添加标签
     */
    @POST("sys/addTags")
    Observable<BaseEntity<SysAddTags>> addTags(@Body Map<String, String> param);

    /**
     * 更新目标
     */
    @POST("plan/updateMyTarget")
    Observable<BaseEntity<UpdateMyTargetBean>> updateMyTarget(@Body Map<String, String> param);

    /**
     * 获取导师评论
     */
    @GET("user/getMentorComments")
    Observable<BaseEntity<UserGetMentorCommentsModel>> getMentorComments(@QueryMap Map<String, String> param);

    /**
     * 目标设定 - 我的计划
     */
    @GET("plan/getMyPlan")
    Observable<BaseEntity<MyPlanBean>> getMyPlan(@QueryMap Map<String, String> param);

    /**
     * 获取当前问答的导师信息
     */
    @GET("qa/getMentorsByMenteeId")
    Observable<BaseEntity<QuestionGetMentorsByMenteeId>> getMentorsByMenteeId(@QueryMap Map<String, String> param);

    /**
     * 分页查询问答发相关的沟通
     */
    @GET("online/discussion/getSpeachListByOnlineId")
    Observable<BaseEntity<QuestionSpeachListByOnline>> getSpeachListByOnlineId(@QueryMap Map<String, String> param);

    /**
     * 获取用户的任务列表
     */
    @GET("task/getMyTaskList")
    Observable<BaseEntity<PlanGetMyTaskList>> getMyTaskList(@QueryMap Map<String, String> param);

    /**
     * 获取未读消息列表
     */
    @GET("sys/getMessageByTypeAndStatus")
    Observable<BaseEntity<SysGetMessageByTypeAndStatusModel>> getMessageByTypeAndStatus(@QueryMap Map<String, String> param);

    /**
     * 删除未读消息
     */
    @GET("task/delSysMessageById")
    Observable<BaseEntity<Response>> delSysMessageById(@QueryMap Map<String, String> param);

    /**
     * A class nested in an interface is implicitly public and static, so callers reach it as
     * ApiService.ApiFactory without any instance. It keeps no mutable state: its fields are
     * constants read by createSslSocketFactory.
     */
    class ApiFactory {

        /**
         * Name of the file under the app's assets folder that holds the client key pair. It is
         * opened with AssetManager.open, so it must sit at the top level of assets.
         */
        private static final String keystoreFileName = "bb.bks";
        /**
         * Holds the same asset name as keystoreFileName, so one BKS file serves as both the key
         * store and the trust store. It is opened and read a second time in
         * createSslSocketFactory.
         */
        private static final String trustStoreFileName = "bb.bks";
        /**
         * Used twice: to unlock the key store file and, in keyManagerFactory.init, to unlock the
         * private keys inside it. The keys must be protected by this same password, or init
         * throws.
         */
        private static final String keystorePassword = "<keystore-password>";
        /**
         * Unlocks the trust store copy of the asset file. A wrong value makes KeyStore.load throw,
         * and the method then returns null.
         */
        private static final String trustStorePassword = "<truststore-password>";
        /**
         * BKS is the Bouncy Castle key store format that Android can load. KeyStore.getInstance
         * fails on a type the platform does not provide.
         */
        private static final String keystoreType = "BKS";
        /**
         * The generic "TLS" name lets the platform provider pick which TLS versions to negotiate,
         * instead of pinning one version.
         */
        private static final String sslProtocol = "TLS";
        /**
         * The same algorithm name is passed to both TrustManagerFactory and KeyManagerFactory, so
         * both must be available under it on the device.
         */
        private static final String certificateAlgorithm = "X509";

        /**
         * Builds a fresh OkHttpClient, Cache and Retrofit on every call, and the Cache always
         * points at the same http_cache directory. OkHttp expects only one Cache open per
         * directory at a time, so call this once and keep the returned service. The context is
         * used only to find the external cache directory.
         */
        public static ApiService createService(final Context context) {
            // In this pattern the quoted 'T' and 'Z' are literal characters, so no time-zone
            // offset is read from the text. A timestamp with a trailing Z is therefore parsed in
            // the device's default time zone, not in UTC. Dates in any other format fail to parse.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

            // The builder is changed step by step below; nothing takes effect until build() is
            // called.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Log信息拦截器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BASIC logs only the request line and the response status line with size and time. It
            // does not log headers or bodies, so multipart uploads and large replies are not
            // buffered for logging.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);//这里可以选择拦截级别
            // This is the first application interceptor, so it is the outermost one. It sees each
            // request before the interceptors added later change it, and sees the response after
            // they return.
            httpClientBuilder.addInterceptor(loggingInterceptor);

            //设置 请求的缓存的大小跟位置
            File cacheFile = new File(context.getExternalCacheDir(), "http_cache");
            // 100 * 1024 * 1024 = 104,857,600 bytes; once that size is reached, OkHttp evicts the
            // oldest entries. getExternalCacheDir can return null when shared storage is not
            // available. In that case File takes "http_cache" alone as a relative path.
            Cache cache = new Cache(cacheFile, 100 * 1024 * 1024); //100Mb

            // Each builder method returns the same builder, so assigning the result back changes
            // nothing. The 60-second limits apply separately to connecting, to each read and to
            // each write. OkHttp asks the authenticator for a new request when a reply comes back
            // with status 401.
            httpClientBuilder = httpClientBuilder
                    .cache(cache)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(new MemoryCookieJar())
                    .authenticator(new TokenAuthenticator());

            //添加拦截器
            httpClientBuilder.addNetworkInterceptor(new CacheInterceptor());//网络拦截器
            // interceptors() returns the builder's live, mutable list, so adding to it works the
            // same as addInterceptor. These four run after the logging interceptor and in the
            // order added, each seeing the request as the one before left it. The CacheInterceptor
            // added just above as a network interceptor runs later, only when a request actually
            // goes to the network.
            List<Interceptor> interceptors = httpClientBuilder.interceptors();
            interceptors.add(new ApiHostInterceptor());
            interceptors.add(new HeaderInterceptor());
            interceptors.add(new CommonParamInterceptor());//添加公共参数的拦截器
            // This CacheInterceptor instance runs at application level for every call. The
            // network-level one runs only when the request reaches the network, so on a cache hit
            // only this one runs, and on a network fetch both run.
            interceptors.add(new CacheInterceptor());

            // Catches anything thrown while the verifier is set. A failure is only printed, and
            // the builder keeps OkHttp's default hostname verifier.
            try {
                // Replaces OkHttp's own hostname check with a wrapper. Every TLS connection's host
                // is checked here after the handshake.
                httpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Prints each verified host name to standard output; concatenating with ""
                        // turns a null host into the text "null" instead of throwing.
                        System.out.println("" + hostname);
                        // The decision is delegated to the platform's default HttpsURLConnection
                        // verifier. A host that default check rejects fails here too, and the
                        // connection is refused.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
            } catch (Exception e) {
                // Only printed; createService goes on and still returns a working service.
                e.printStackTrace();
            }

            // From here on the client's settings are fixed. Retrofit sends every call through this
            // one client, sharing its connection pool, cache and cookie jar.
            OkHttpClient client = httpClientBuilder.build();

            // The Gson converter handles both @Body maps and JSON replies, using the date format
            // above. The RxJava adapter is what allows the interface methods to return
            // rx.Observable. baseUrl validates BASE_URL here, so a malformed value throws at
            // startup, not on the first request.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();

            // Returns a dynamic proxy; each method call builds a Call from the method's
            // annotations and wraps it in an Observable.
            return retrofit.create(ApiService.class);
        }


        /**
         * Loads the same BKS asset twice: as a key store that supplies this client's certificate,
         * and as a trust store that decides which server certificates are accepted. Any exception
         * along the way is printed and the method returns null, so callers must check for null
         * before using the factory. A new SSLContext is built on each call.
         */
        public static SSLSocketFactory createSslSocketFactory(final Context context) {
            // 用assets中的客户端证书构建SSL工厂，失败时返回null
            SSLSocketFactory sslSocketFactory = null;
            // A single try covers every step, so a failure at any point skips the rest and leaves
            // sslSocketFactory null.
            try {
                // Both stores use the same BKS type. getInstance throws KeyStoreException if no
                // provider on the device supports it.
                KeyStore clientKeyStore = KeyStore.getInstance(keystoreType);
                KeyStore trustKeyStore = KeyStore.getInstance(keystoreType);
                // Declared here but assigned only after both stores load, so a load failure never
                // creates a context.
                SSLContext sslContext = null;
                // AssetManager.open throws IOException if the asset is missing, which leads to the
                // null return.
                InputStream keyInputStream = context.getAssets().open(keystoreFileName);

                // A wrong password or a corrupt file makes load throw. Only after it succeeds does
                // the next line close the stream.
                clientKeyStore.load(keyInputStream, keystorePassword.toCharArray());
                // Closed before the second open, so at most one asset stream is open at a time.
                keyInputStream.close();
                // Reads the same asset again into the trust store, because trustStoreFileName
                // equals keystoreFileName.
                InputStream trustInputStream = context.getAssets().open(trustStoreFileName);
                // The certificates in this store become the only anchors that the trust managers
                // built below accept for server chains.
                trustKeyStore.load(trustInputStream, trustStorePassword.toCharArray());
                // Closed after a successful load; on an exception the stream is left to the catch
                // path.
                trustInputStream.close();

                // Getting the context here, after both stores load, avoids building one that
                // cannot be initialised.
                sslContext = SSLContext.getInstance(sslProtocol);
                // Both factories are created before either is initialised; a name not supported by
                // a provider throws NoSuchAlgorithmException here.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(certificateAlgorithm);
                // Uses the same algorithm name as the trust manager factory.
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(certificateAlgorithm);
                // Trust managers built from this store check server certificates only against the
                // certificates loaded from the asset.
                trustManagerFactory.init(trustKeyStore);
                // The second argument unlocks the private keys inside the store. Reusing the store
                // password means every key entry must share it, or init throws
                // UnrecoverableKeyException.
                keyManagerFactory.init(clientKeyStore, keystorePassword.toCharArray());
                // Passing null as the third argument makes the context use the platform's default
                // SecureRandom.
                sslContext.init(keyManagerFactory.getKeyManagers(),
                        trustManagerFactory.getTrustManagers(),
                        null);
                // Reached only when every earlier step succeeded; this is the single place the
                // return value becomes non-null.
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
                // Handles every checked and runtime failure above in the same way: the trace is
                // printed and the result stays null.
                e.printStackTrace();
            }

            // Either a factory from a fully initialised context, or null after any failure.
            return sslSocketFactory;
        }

    }
}
