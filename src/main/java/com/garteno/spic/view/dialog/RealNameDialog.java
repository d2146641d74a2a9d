/*
 * Confirmation dialog telling the user that real-name verification is needed before an action. The
 * message is a fixed prefix followed by the content string, or by a default phrase when content is
 * empty. Cancel only closes, and confirm closes and then calls the listener if one is set. Back
 * press does not close it. The getters and setters expose the inner views so callers can restyle
 * them or replace their texts after construction.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garteno.spic.R;

public class RealNameDialog extends Dialog {

    private Context context;
    TextView tvCancel;
    View vLine;
    TextView tvConfirm;
    TextView tvContent;
    TextView tvTitle;
    String content;
    RealNameConfirmListener listener;

    public String getContent()
    {
        return content;
    }

    /**
     * Only stores the value. The message is built once in initView, so a later call changes only
     * what getContent returns, not the shown text.
     */
    public void setContent( String content)
    {
        this.content =content;
    }

    public RealNameDialog(@NonNull Context context)
    {
        super(context);
        this.context = context;
        initView();
    }


    public RealNameDialog(@NonNull Context context,String content)
    {
        super(context);
        this.context = context;
        // Stored before initView so the message can use it.
        this.content=content;
        initView();
    }

    public RealNameDialog(@NonNull Context context, @StyleRes int themeResId)
    {
        super(context, themeResId);
    }


    private void initView()
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_real_name_authentication, null);
        setContentView(root);
        setCancelable(false);


        tvCancel = root.findViewById(R.id.tv_cancel);
        vLine = root.findViewById(R.id.v_line);
        tvConfirm = root.findViewById(R.id.tv_comfirm);
        tvContent = root.findViewById(R.id.tv_content);
        tvTitle = root.findViewById(R.id.tv_title);
        // TextUtils.isEmpty treats null and "" alike, so the one-argument constructor shows the
        // default phrase.
        tvContent.setText("您还没有进行实名认证，需要认证后才能"+(TextUtils.isEmpty(getContent())?"拜师":getContent()));

        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // With no listener set, confirm behaves like cancel.
                dismiss();
                if ( listener !=null)
                    listener.onConfirm();
            }
        });
    }


    public void setListener( RealNameConfirmListener listener)
    {
        this.listener = listener;
    }

    public interface RealNameConfirmListener  {
        public void onConfirm();
    }


    public  TextView getTvContent()
    {
        return tvContent;
    }

    /**
     * The message view, for callers that replace the built-in prompt text.
     */
    public TextView getMessageView()
    {
        return tvContent;
    }

    /**
     * Replaces only the field, and getMessageView then returns the new view. The inflated view and
     * its click wiring are unaffected.
     */
    public void setTv_content(TextView tv_content)
    {
        this.tvContent = tv_content;
    }

    public  TextView getTvTitle()
    {
        return tvTitle;
    }

    public void setTv_title(TextView tv_title)
    {
        this.tvTitle = tv_title;
    }

    public  TextView getTvCancel()
    {
        return tvCancel;
    }

    public void setTvCancel(TextView cancel)
    {
        this.tvCancel = cancel;
    }

    public  View getVLine()
    {
        return vLine;
    }

    public void setV_line(View v_line)
    {
        this.vLine = v_line;
    }

}
