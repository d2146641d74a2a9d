/*
 * Dialog that shows an image for a QR content string and closes only through its close icon. The
 * string is handed to GlideImageLoader3 for the image view. An empty string, which is the default
 * of the two-argument constructor, leaves that view as the layout defines it. Back press is
 * disabled and the background behind the dialog is dimmed.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;

public class QrCodeDialog extends Dialog {

    private Context context;
    private String qrContent;

    public QrCodeDialog(@NonNull Context context,@StyleRes int themeResId) {
        this(context,themeResId,"");
    }

    public QrCodeDialog(@NonNull Context context,@StyleRes int themeResId,String qrContent) {
        super(context, themeResId);
        this.context = context;
        this.qrContent = qrContent;
        initView();
    }

    private void initView(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_qr, null);
        setContentView(root);
        setCancelable(false);
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // dimAmount takes effect together with FLAG_DIM_BEHIND, which is added just below.
        layoutParams.dimAmount = 0.8f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
        // The load is decided once, at construction, because qrContent has no setter.
        if(!StringUtils.isEmpty(qrContent)){
            GlideImageLoader3.loadImage ((ImageView) root.findViewById(R.id.iv_qrcode), qrContent);
        }
    }
}
