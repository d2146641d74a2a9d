/*
 * Modal confirmation dialog that shows a name and an ID-card string given at construction and
 * reports only a confirm tap. The constructor stores both values before building the views, so
 * setName and setIdcard write into views that already exist. Cancel just closes the dialog, and
 * confirm closes it and then calls the listener if one is set. Back press and outside taps do not
 * close it.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garteno.spic.R;

public class AuthConfirmDialog extends Dialog {

    private Context context;
    TextView cancelView;
    TextView confirmView;
    TextView idcardView;
    TextView nameView;
    TextView titleView;
    String name;
    String idcard;
    AuthConfirmListener listener;

    public AuthConfirmDialog(@NonNull Context context,String name,String idcard)
    {
        super(context);
        this.context = context;
        this.name = name;
        this.idcard = idcard;
        // initView must run after name and idcard are stored, because it pushes both into their
        // text views.
        initView();
    }



    private void initView()
    {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_authentication_confirm, null);
        setContentView(root);
        setCancelable(false);


        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_comfirm);
        idcardView = root.findViewById(R.id.tv_idcard);
        nameView = root.findViewById(R.id.tv_name);
        titleView = root.findViewById(R.id.tv_title);
        setName(name);
        setIdcard(idcard);

        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog closes before the callback runs. With no listener set, confirm
                // behaves exactly like cancel.
                dismiss();
                if ( listener !=null)
                    listener.onConfirm();
            }
        });
    }


    public void setListener( AuthConfirmListener listener)
    {
        this.listener = listener;
    }

    public interface AuthConfirmListener  {
        public void onConfirm();
    }


    public String getName(){
        return name;
    }

    /**
     * Updates both the stored value and the visible text. It needs nameView, which exists because
     * the constructor always runs initView first.
     */
    public void setName(String name){
        this.name = name;
        nameView.setText(name);
    }

    public String getIdcard(){
        return idcard;
    }

    public void setIdcard(String idcard){
        this.idcard = idcard;
        idcardView.setText(idcard);
    }



    public  TextView getIdcardView()
    {
        return idcardView;
    }

    public void setTvIdcard(TextView idcardView)
    {
        this.idcardView = idcardView;
    }

    public  TextView getNameView()
    {
        return nameView;
    }

    /**
     * Replaces only the reference. Later setName calls write to the new view, and the inflated
     * view keeps its old text.
     */
    public void setTvName(TextView nameView)
    {
        this.nameView = nameView;
    }

    public  TextView getTitleView()
    {
        return titleView;
    }

    public void setTv_title(TextView titleView)
    {
        this.titleView = titleView;
    }
}
