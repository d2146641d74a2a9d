/*
 * Shows a preview of a chat message about to be forwarded to a chosen recipient and asks the user
 * to confirm. The constructor stores the message and ChatMember and then calls initView. initView
 * inflates the layout, looks up the views and wires the buttons. It then shows a single-user or
 * group header based on the member type and fills the content area by message type. Text is
 * rendered directly, with course and file shares treated specially. Image and video thumbnails are
 * decoded on an AsyncTask and shared through EaseImageCache, keyed by thumbnail path. Files show
 * their name. Confirm dismisses and then notifies the OnForwardConfirmListener; cancel only
 * dismisses.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ChatMember;
import com.garteno.spic.view.UserNameView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.model.EaseImageCache;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.ImageUtils;

import java.io.File;
import java.util.Map;

public class ForwardMessageDialog extends Dialog {
    /**
     * initView also assigns each annotated field with an explicit findViewById, so these fields
     * are filled as soon as the constructor returns.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.user_name_view)
    UserNameView userNameView;
    @BindView(R.id.tv_caceer)
    TextView tvCaceer;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_person_data_edit)
    LinearLayout llPersonDataEdit;
    @BindView(R.id.ll_layout_chat_user)
    View llLayoutChatUser;
    @BindView(R.id.tv_content_text)
    TextView tvContentText;
    @BindView(R.id.ll_content_text)
    LinearLayout llContentText;
    @BindView(R.id.iv_content_image)
    ImageView ivContentImage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_content_file)
    TextView tvContentFile;
    @BindView(R.id.ll_conenten_file)
    LinearLayout llConentenFile;
    /**
     * These four fields have no binding annotation and are filled only by the lookups in initView.
     */
    TextView tvCancel;
    TextView tvConfirm;
    TextView tvHint;
    TextView tvNotify;
    private Context context;
    ChatMember chatMember;
    EMMessage message;

    /**
     * message may be null, which leaves every content block untouched. chatMember must not be
     * null, because initView reads its type and fields unconditionally.
     */
    public ForwardMessageDialog(@NonNull Context context, EMMessage message, ChatMember chatMember) {
        super(context);
        this.context = context;
        this.message = message;
        this.chatMember = chatMember;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_chat_forward_message, null);
        ButterKnife.bind(view);
        setContentView(view);
        setCancelable(false);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        userNameView = (UserNameView) view.findViewById(R.id.user_name_view);
        tvCaceer = (TextView) view.findViewById(R.id.tv_caceer);
        llSingle = (LinearLayout) view.findViewById(R.id.ll_single);
        tvGroup = (TextView) view.findViewById(R.id.tv_group);
        llGroup = (LinearLayout) view.findViewById(R.id.ll_group);
        llPersonDataEdit = (LinearLayout) view.findViewById(R.id.ll_person_data_edit);
        llLayoutChatUser = view.findViewById(R.id.ll_layout_chat_user);
        tvContentText = (TextView) view.findViewById(R.id.tv_content_text);
        llContentText = (LinearLayout) view.findViewById(R.id.ll_content_text);
        ivContentImage = (ImageView) view.findViewById(R.id.iv_content_image);
        llImage = (LinearLayout) view.findViewById(R.id.ll_image);
        tvContentFile = (TextView) view.findViewById(R.id.tv_content_file);
        llConentenFile = (LinearLayout) view.findViewById(R.id.ll_conenten_file);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvNotify = ButterKnife.findById(view, R.id.tv_notify);

        // This must come after the lookups above, since it calls setOnClickListener on tvCancel
        // and tvConfirm.
        bindClickListeners();

        // Both headers start hidden. A member type other than "1" or "2" therefore shows neither
        // header and loads no head image.
        llSingle.setVisibility(View.GONE);
        llGroup.setVisibility(View.GONE);

        // type "1" is a single user, "2" is a group
        if ("1".equals(chatMember.getType())) {
            GlideImageLoader3.loadHeadImage(ivHead, chatMember.getHeadimgUrl());
            userNameView.getSign().setVisibility(View.GONE);
            userNameView.setUserName(chatMember.getName());
            tvCaceer.setText(chatMember.getCompany());
            llSingle.setVisibility(View.VISIBLE);
        } else if ("2".equals(chatMember.getType())) {
            // For example, a group named Team whose getNumberPerson() returns 5 is shown as
            // Team(5).
            tvGroup.setText(chatMember.getName() + "(" + chatMember.getNumberPerson() + ")");
            llGroup.setVisibility(View.VISIBLE);
            GlideImageLoader3.loadHeadImage(ivHead, chatMember.getHeadimgUrl());
        }
        if (message != null) {
            if (message.getType() == EMMessage.Type.TXT) {
                // Only the block that matches the message type is made visible here.
                view.findViewById(R.id.ll_content_text).setVisibility(View.VISIBLE);
                Map<String, Object> ext = message.ext();
                // A course share is shown as the main class in brackets followed by the title.
                // String.valueOf turns a missing field into the text "null": a missing
                // shareMainClass with title Intro gives [null]Intro.
                if (ext.containsKey("key")
                        && TextUtils.equals(ext.get("key").toString(), "CustomMessageCellIdentifierCourse")) {
                    Object shareTitle = ext.get("shareTitle");
                    Object shareSecondClass = ext.get("shareSecondClass");
                    Object shareMainClass = ext.get("shareMainClass");
                    String mainClass = String.valueOf(shareMainClass);
                    String shareTitleString = String.valueOf(shareTitle);
                    tvContentText.setText("[" + mainClass + "]" + shareTitleString);
                } else if (ext.containsKey("key")
                        && TextUtils.equals(ext.get("key").toString(), "CustomMessageCellIdentifierFile")) {
                    // A file share shows its raw body text without emoticon conversion. The local
                    // variable shadows the field, so this.message is needed to reach the message.
                    String message = ((EMTextMessageBody) this.message.getBody()).getMessage();
                    tvContentText.setText(message);
                } else {
                    //文字
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    // EaseSmileUtils turns emoticon codes into image spans, which is why the text
                    // is set with the SPANNABLE buffer type.
                    Spannable span = EaseSmileUtils.getSmiledText(context, body.getMessage());
                    // 设置内容
                    tvContentText.setText(span, TextView.BufferType.SPANNABLE);
                }
            }
            if (message.getType() == EMMessage.Type.IMAGE) {
                view.findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                String localUrl = body.getLocalUrl();
                // The thumbnail path derived from the local file is both the cache key and the
                // first file tried. localUrl is the last fallback.
                loadImage(EaseImageUtils.getThumbnailImagePath(body.getLocalUrl()), localUrl, message, body);
            }
            // Location and voice messages get no preview, so their content area stays as the
            // layout left it.
            if (message.getType() == EMMessage.Type.LOCATION) {
            }
            if (message.getType() == EMMessage.Type.VOICE) {
            }
            if (message.getType() == EMMessage.Type.VIDEO) {
                view.findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                String localPath = videoBody.getLocalUrl();
                // The thumbnail path is derived from the local video path with the same helper
                // used for images, so both use one cache-key scheme.
                String thumbPath = EaseImageUtils.getThumbnailImagePath(localPath);
                loadVideoThumbnail(thumbPath, videoBody.getThumbnailUrl(), message);
            }
            if (message.getType() == EMMessage.Type.FILE) {
                llConentenFile.setVisibility(View.VISIBLE);
                EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
                String localUrl = fileMessageBody.getLocalUrl();
                // A file still on disk shows its on-disk name. Otherwise the name stored in the
                // message body follows the same prefix.
                File file = new File(localUrl);
                if (file.exists()) {
                    tvContentFile.setText("[文件]" + file.getName());
                } else {
                    tvContentFile.setText("[文件]" + fileMessageBody.getFileName());
                }
            }
        }
    }

    /**
     * Shows a cached thumbnail at once when EaseImageCache has one for thumbPath. Otherwise it
     * shows the default image and decodes in the background, trying three sources in order, each
     * with 160 by 160 as the target size. The first is the derived thumbnail and the second is the
     * body's local thumbnail. The third is the full image at localUrl, tried only for sent
     * messages. A successful decode replaces the placeholder and is cached under thumbPath, so a
     * later dialog for the same image skips decoding. If every source is missing, the placeholder
     * stays.
     */
    private void loadImage(final String thumbPath, final String localUrl, final EMMessage messageParam, final EMImageMessageBody body) {
        Bitmap bitmap = EaseImageCache.getInstance().get(thumbPath);
        if (bitmap != null) {
            // thumbnail image is already loaded, reuse the drawable
            ivContentImage.setImageBitmap(bitmap);
        } else {
            ivContentImage.setImageResource(R.drawable.ease_default_image);
            new AsyncTask<Void, Void, Bitmap>() {

                @Override
                protected Bitmap doInBackground(Void... params) {
                    Bitmap thumb = null;
                    if (new File(thumbPath).exists()) {
                        thumb = EaseImageUtils.decodeScaleImage(thumbPath, 160, 160);
                    } else if (new File(body.thumbnailLocalPath()).exists()) {
                        thumb = EaseImageUtils.decodeScaleImage(body.thumbnailLocalPath(), 160, 160);
                    } else {
                        // Only sent messages fall back to the full local image. A received message
                        // with neither thumbnail keeps the default image.
                        if (messageParam.direct() == EMMessage.Direct.SEND) {
                            if (localUrl != null && new File(localUrl).exists()) {
                                thumb = EaseImageUtils.decodeScaleImage(localUrl, 160, 160);
                            }
                        }
                    }
                    return thumb;
                }

                // onPostExecute runs on the UI thread, so the image view is touched here and never
                // in doInBackground.
                protected void onPostExecute(Bitmap thumbBitmap) {
                    showBitmap(thumbBitmap);
                }

                private void showBitmap(Bitmap thumbBitmap) {
                    if (thumbBitmap != null) {
                        ivContentImage.setImageBitmap(thumbBitmap);
                        EaseImageCache.getInstance().put(thumbPath, thumbBitmap);
                    }
                }
            }.execute();
        }
    }

    /**
     * Works like loadImage but decodes from one source, the derived thumbnail path. When that
     * decode yields nothing and the message status is FAIL, it asks the chat manager to download
     * the thumbnail, but only if the network is connected.
     */
    private void loadVideoThumbnail(final String thumbPath, String thumURL, final EMMessage messageParam) {
        Bitmap bitmap = EaseImageCache.getInstance().get(thumbPath);
        if (bitmap != null) {
            // thumbnail image is already loaded, reuse the drawable
            ivContentImage.setImageBitmap(bitmap);
        } else {
            ivContentImage.setImageResource(R.drawable.ease_default_image);
            new AsyncTask<Void, Void, Bitmap>() {

                @Override
                protected Bitmap doInBackground(Void... params) {
                    Bitmap thumb = null;
                    if (new File(thumbPath).exists()) {
                        thumb = ImageUtils.decodeScaleImage(thumbPath, 160, 160);
                    }
                    return thumb;
                }

                protected void onPostExecute(Bitmap thumbBitmap) {
                    showBitmap(thumbBitmap);
                }

                private void showBitmap(Bitmap thumbBitmap) {
                    super.onPostExecute(thumbBitmap);
                    if (thumbBitmap != null) {
                        EaseImageCache.getInstance().put(thumbPath, thumbBitmap);
                        ivContentImage.setImageBitmap(thumbBitmap);
                    } else {
                        // With no bitmap and any status other than FAIL, the default image simply
                        // stays.
                        if (messageParam.status() == EMMessage.Status.FAIL) {
                            if (EaseCommonUtils.isNetWorkConnected(context)) {
                                EMClient.getInstance().chatManager().downloadThumbnail(messageParam);
                            }
                        }
                    }
                }
            }.execute();
        }

    }

    /**
     * Cancel only dismisses. Confirm dismisses first and then calls the listener, if one was set
     * through setListener.
     */
    private void bindClickListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * The listener is read when confirm is tapped, so setting it at any point before that tap is
     * enough.
     */
    OnForwardConfirmListener listener;

    public void setListener(OnForwardConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnForwardConfirmListener {
        void onConfirm();
    }
}
