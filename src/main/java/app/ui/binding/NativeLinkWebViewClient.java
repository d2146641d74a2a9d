/*
 * Intercepts navigation in an Android WebView and turns selected page links into native actions:
 * dialing, closing the host activity, a real-name dialog, or native screens chosen by keywords
 * found anywhere in the URL. shouldOverrideUrlLoading tests the URL against substrings in a fixed
 * order, and the first match wins. Load errors set a flag that onPageFinished turns into a visible
 * retry view; a click on that view clears the flag and reloads. File links check a download folder
 * and report the result back to the page through a JavaScript call.
 */
package app.ui.binding;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.find.CourseDetailActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.activities.question.TakeQuestionActivity;
import com.garteno.spic.activities.say.ChatApplyGroupActivity;
import com.garteno.spic.activities.say.ChatGroupDetailsActivity;
import com.garteno.spic.activities.task.TaskPublicSuccessActivity;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.view.dialog.DownloadDialog2;
import com.garteno.spic.view.dialog.RealNameDialog;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.easeui.utils.CompatUtils;
import com.hyphenate.util.PathUtil;

import app.navigation.UIHelper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 拦截h5页面中的特定链接并跳转到原生界面
 */
public class NativeLinkWebViewClient extends WebViewClient {
    /**
     * Shown after a failed load; a click on it reloads only while the error flag is set.
     */
    protected View retryView;
    protected WebView webView;
    protected Activity activity;
    /**
     * When true, links that no native rule consumes are also opened in a new WebActivity, while
     * this WebView still loads them because false is returned.
     */
    protected boolean forceNative;

    private static final int FLAG_NORMAL = 0;
    private static final int FLAG_ERROR = 1;
    /**
     * Set by onLoadError and read by onPageFinished and the retry click; only a retry click sets
     * it back to FLAG_NORMAL.
     */
    private int errorFlag = FLAG_NORMAL;

    public NativeLinkWebViewClient(final View retryView, final Activity activity,
                                   final WebView webView) {
        this.retryView = retryView;
        this.activity = activity;
        this.webView = webView;
        // Clicks are ignored unless the last load failed; the flag is cleared before reload so the
        // next onPageFinished hides the retry view unless a new error arrives.
        retryView.setOnClickListener(view -> {
            if (errorFlag == FLAG_ERROR) {
                errorFlag = FLAG_NORMAL;
                webView.reload();
            }
        });
    }

    public boolean getForceNative() {
        return forceNative;
    }

    public void setForceNative(boolean forceNative) {
        this.forceNative = forceNative;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // goNative.html finishes the host activity but does not return here, so it still reaches
        // the forceNative step and returns false.
        if (url.contains("goNative.html")) {
            activity.finish();
        } else if (url.startsWith("tel:")) {
            // The dialer opens with the number filled in rather than placing a call; returning
            // true keeps the WebView from trying to load the tel: URL itself.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } else if (url.contains("identity.html")) {
            // The link is consumed, and confirming the dialog opens the ID-card page.
            RealNameDialog realNameDialog = new RealNameDialog(activity, "");
            realNameDialog.getTvContent().setText("为确保您的信息安全有效，请完成实名认证！");
            realNameDialog.setListener(()->{
                UIHelper.showPersonModifyIDCardCompleteActivity(activity, new Intent());
            });
            realNameDialog.show();
            return true;
        } else if (url.toLowerCase
                (Locale.getDefault()).contains("lingdaoH5".toLowerCase(Locale.getDefault()))) {
            /**
             *  跳转到课程详情
             */
            if (url.toLowerCase(Locale.getDefault()).contains
                    ("courseNativeDetail".toLowerCase(Locale.getDefault()))) {
                // Keyword matching lowercases both the URL and the keyword, so courseNativeDetail,
                // CourseNativeDetail and the same word inside a query value all select this
                // branch.
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String courseId = params.get("objId");
                // A non-empty objId opens the detail with packageId and type as well; otherwise
                // only courseID is passed. Both paths use request code 500.
                if (!TextUtils.isEmpty(courseId)) {
                    String packageId = params.get("packageId");
                    String type = params.get("type");
                    Intent intent = new Intent();
                    intent.putExtra(CourseDetailActivity.COURSE_ID, courseId);
                    intent.putExtra(CourseDetailActivity.PACKAGE_ID, packageId);
                    intent.putExtra(CourseDetailActivity.BROWSER_TYPE, type);
                    UIHelper.startIntentWithResult(activity, intent, 500);
                }
                else {
                    courseId = params.get("courseID");
                    Intent intent = new Intent();
                    intent.putExtra(CourseDetailActivity.COURSE_ID, courseId);
                    UIHelper.startIntentWithResult(activity, intent, 500);
                }
            }
            /**
             * 跳转到公开任务页面
             */
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("createChallengerTask".toLowerCase(Locale.getDefault()))) {
                Intent intent = new Intent(activity, TaskPublicSuccessActivity.class);
                intent.putExtra("statusType", 4);
                UIHelper.startIntentCompatI(activity, intent);

            }
            /**
             * 老师签订协议后返回结果并关闭页面
             */
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("teacherAgreement".toLowerCase(Locale.getDefault()))) {
                // The result is set before finish so the opening activity receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("talkPage".toLowerCase(Locale.getDefault()))) {
                Intent intent = new Intent(activity, MainActivity.class).putExtra("main", "main");
                activity.startActivity(intent);
            }
            /**
             * 跳转到请求群组限制列表
             */
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("askForLists".toLowerCase(Locale.getDefault()))) {
                ChatApplyGroupActivity.setUp();
            }
            //跳转到群聊详情
            else if (url.toLowerCase(Locale.getDefault()).
                    contains("groupPage".toLowerCase(Locale.getDefault()))) {
                // Tested before groupChat, so a URL containing both keywords takes this branch.
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String groupId = params.get("easemobGroupId");
                ChatGroupDetailsActivity.setUp(groupId);
            }
            //跳转到名师列表
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("tutorListsPage".toLowerCase(Locale.getDefault()))) {
                UIHelper.showTeacherListActivity(activity);
            }
            //跳转到群聊界面
            else if (url.toLowerCase(Locale.getDefault()).
                    contains("groupChat".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String groupId = params.get("easemobGroupId");
                Intent intent = new Intent(activity, ChatActivity.class);
                // Unlike aloneChat below, which passes only userId, this adds chatType 2 and
                // passes the group id as userId.
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", groupId);
                activity.startActivity(intent);
            }
            //跳转集体课
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("alonePage".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String teacherId = params.get("id");
                UIHelper.showTeacherDetailsActivity((Context) activity, teacherId);
            }
            //跳转1对1
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("tutorPage".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String courseId = params.get("tutorId");
                // Opens the same teacher details screen as alonePage, but the id comes from
                // tutorId instead of id.
                UIHelper.showTeacherDetailsActivity((Context) activity, courseId);
            }
            //下载文件
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("textDownload".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String textId = params.get("textId");
                String textName = params.get("textName");
                String textType = params.get("textType");
                try {
                    // Decoding can turn encoded separators or dot segments into real path parts,
                    // which is why the folder check below runs on the decoded name.
                    textName = URLDecoder.decode(textName, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //判断文件是否已经存在，通过js通知h5改变下载状态
                File file = new File(PathUtil.getInstance().getFilePath(), textName);
                // Only reports the file's state to the page; a name that resolves outside the
                // download folder is reported as not downloaded, the same as a missing file.
                if (!isInsideFolder(PathUtil.getInstance().getFilePath(), file)) {
                    notifyTextDownloaded(false);
                } else if (file.exists()) {
                    notifyTextDownloaded(true);
                } else {
                    notifyTextDownloaded(false);
                }
            }
            //判断文件是否存在
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("judgeTextDown".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String textId = params.get("textId");
                String textName = params.get("textName").trim();
                String textType = params.get("textType");
                long textSize;
                // A missing or empty textSize becomes 0, which below accepts an existing file of
                // any length.
                if (TextUtils.isEmpty(params.get("textSize"))) {
                    textSize = 0;
                } else {
                    textSize = Long.valueOf(params.get("textSize"));
                }
                try {
                    textName = URLDecoder.decode(textName, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                File file = new File(PathUtil.getInstance().getFilePath(), textName);
                // Names that resolve outside the download folder are consumed with no dialog and
                // no JavaScript callback.
                if (!isInsideFolder(PathUtil.getInstance().getFilePath(), file)) {
                    return true;
                }
                Context context = view.getContext();
                // Example: with textSize 2048, a 2048-byte file opens directly, while a 1000-byte
                // file or no file at all shows the download dialog.
                if (file.exists() && (file.length() == textSize || textSize == 0)) {
                    CompatUtils.openFile(context, file);
                } else {
                    // The download address is derived from textId through GlideImageLoader3, not
                    // taken from the page URL.
                    String url2 = GlideImageLoader3.resolveImageUrl(textId);
                    DownloadDialog2 downloadDialog = new DownloadDialog2(activity,
                            url2, textSize, textName);
                    downloadDialog.setOnOpenFileListener(new DownloadDialog2.OnOpenFileListener() {
                        @Override
                        public void onOpenFileListener(File file) {
                            // When the dialog hands back a file, it is opened and the page is told
                            // that the file now exists.
                            CompatUtils.openFile(activity, file);
                            notifyTextDownloaded(true);
                        }
                    });
                    downloadDialog.show();
                }
            }
            //发起聊天
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("aloneChat".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("userId", params.get("aloneChatId"));
                activity.startActivity(intent);
            }
            //跳转到问题列表的推送提问页面
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("pushQuestionList".toLowerCase(Locale.getDefault()))) {
                UIHelper.showQuestionMoreActivityWithIntent(activity, new Intent());
            }
            //跳转到问题列表的推送提问详情页面
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("pushAskPage".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String onlineInfoId = params.get("onLineInfoId");
                String onLineType = params.get("onLineType");
                TakeQuestionActivity.startUP(onlineInfoId, onLineType);
            }
            //跳转到问题详情页面
            else if (url.toLowerCase(Locale.getDefault()).contains
                    ("pushQuestionDetail".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String qId = params.get("qId");
                Intent intent = new Intent();
                intent.putExtra("OBJ_ID", qId);
                UIHelper.showQuestionDetailActivityWithIntent(activity, intent);
            } else if (url.toLowerCase(Locale.getDefault()).contains
                    ("openNaviteFileOrImage".toLowerCase(Locale.getDefault()))) {
                // With no listener set, the link is simply consumed.
                if (openFileListener != null) {
                    openFileListener.onOpenFileOrImage();
                }
            } else if (url.toLowerCase(Locale.getDefault()).contains
                    ("callMobilePhone".toLowerCase(Locale.getDefault()))) {
                Map<String, String> params = StringUtils.parseQueryParams(url);
                String number = params.get("phoneNumber");
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + number));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            // Every URL containing lingdaoH5 is consumed, even when none of the keywords matched,
            // so such URLs never load in this WebView.
            return true;
        }
        // Links not handled above reach this step; with forceNative they are also opened in a
        // WebActivity with BAR_TYPE 4, and an empty parameter map is passed to buildUrl.
        if (forceNative) {
            Intent intent = new Intent();
            Map<String, String> parames = new HashMap<>();
            String readUrl = StringUtils.buildUrl(url, parames);
            intent.putExtra(WebActivity.URL, readUrl);
            intent.putExtra(WebActivity.BAR_TYPE, "4");
            UIHelper.showWebActivity(activity, intent);
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Visibility is decided from the flag when loading ends, so an error reported at any point
        // during the load leaves the retry view showing.
        if (errorFlag == FLAG_ERROR ) {
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
        // The listener runs after the retry view has been updated.
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageFinished2();
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // On API 21 and later the request variant forwards its URL to the string variant, so a
        // subclass needs to override only that one to intercept requests.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        onLoadError(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On M and later, ERR_CONTENT_LENGTH_MISMATCH does not count as a failure and leaves the
        // retry view hidden; on older versions every error reported here sets the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!"net::ERR_CONTENT_LENGTH_MISMATCH".equals(error.getDescription())) {
                onLoadError(view);
            }
        } else {
            onLoadError(view);
        }
    }

    /**
     * 提供子类用来拦截请求
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning null lets the WebView load each request normally.
        return null;
    }

    private void onLoadError(WebView view) {
        // Only records the failure; the retry view is shown later in onPageFinished.
        if (retryView != null) {
            errorFlag = FLAG_ERROR;
        }
    }

    /**
     * Canonical paths resolve dot segments and symbolic links. The added trailing separator keeps
     * a sibling such as /data/files2 from passing for base /data/files. Any IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * 调用js通知h5文件是否已下载
     */
    public void notifyTextDownloaded(boolean flag) {
        // Example: true runs judgeTextDown('true'), so the page receives the flag as a quoted
        // string, not as a boolean.
        webView.loadUrl("JavaScript: judgeTextDown('" + flag + "')");
    }

    /**
     * Optional; checked for null before it is called.
     */
    OnOpenNaviteFileOrImageListener openFileListener;

    public OnOpenNaviteFileOrImageListener getOpenFileListener() {
        return openFileListener;
    }

    public void setOpenNaviteFileOrImageListener(OnOpenNaviteFileOrImageListener openFileListener) {
        this.openFileListener = openFileListener;
    }

    /**
     * Optional; checked for null in onPageFinished.
     */
    PageFinishedListener pageFinishedListener;

    public PageFinishedListener getPageFinishedListener() {
        return pageFinishedListener;
    }

    public void setPageFinishedImageListener(PageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    /**
     * h5请求打开本地文件或图片时回调
     */
    public interface OnOpenNaviteFileOrImageListener {
        void onOpenFileOrImage();
    }

    public interface PageFinishedListener {
        void onPageFinished2();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only delegates to the base class.
        super.onReceivedSslError(view, handler, error);
    }

}
