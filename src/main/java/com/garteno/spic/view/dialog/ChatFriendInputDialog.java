/*
 * Text entry dialog whose confirm button hands the typed text to a listener. initView inflates the
 * layout, passes the field to the emoji filter, wires the buttons, and shows a clear icon only
 * while the field holds text. Tapping the background or either button hides the keyboard. Every
 * show, including one made through setLayoutContentView, schedules focusInput 200 ms later to
 * focus the field and raise the soft keyboard. Back press and outside taps cannot close it.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;

public class ChatFriendInputDialog extends Dialog {

    private Context context;
    TextView cancelView;
    TextView confirmView;
    EditText inputView;
    TextView notifyView;
    TextView hintView;

    ChatInputListener listener;
    View target;


    public EditText getInput() {
        return inputView;
    }

    public ChatFriendInputDialog(@NonNull Context context,View target) {
        super(context);
        this.context = context;
        this.target = target;
        initView();
    }

    public ChatFriendInputDialog(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_chat_firend_input, null);
        setContentView(root);
        setCancelable(false);


        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_comfirm);
        notifyView = ButterKnife.findById(root, R.id.tv_notify);
        inputView = ButterKnife.findById(root, R.id.et_nickname);
        hintView = root.findViewById(R.id.tv_hint);
        ImageView clear=root.findViewById(R.id.iv_del);
        StringUtils.bindEmojiFilter(context, inputView);
        if (target!=null){
            fillFromTarget();
        }
        bindButtons();
        // A tap on the dialog body that no child consumes hides the keyboard.
        root.setOnClickListener(v -> KeyboardUtils.hideKeyboard(inputView.getContext(), inputView));
        // Setting empty text triggers afterTextChanged below with length 0, which hides this icon
        // again.
        clear.setOnClickListener(v-> inputView.setText(""));

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "a" gives length 1 and shows the icon, and deleting it gives 0 and hides
                // it. INVISIBLE keeps the icon's layout space. Until the first change, the icon's
                // visibility is whatever the layout declares.
                if(editable.length()>0){
                    clear.setVisibility(View.VISIBLE);
                }else{
                    clear.setVisibility(View.INVISIBLE);
                }

            }
        });
    }



    private void fillFromTarget() {
    }

    private void bindButtons() {
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                KeyboardUtils.hideKeyboard(inputView.getContext(), inputView);
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The keyboard is hidden while the field is still attached, before the dialog
                // closes.
                KeyboardUtils.hideKeyboard(inputView.getContext(), inputView);
                dismiss();
                // The text is passed untrimmed, so spaces or an empty string reach the listener
                // exactly as typed. With no listener, confirm only closes the dialog.
                if ( listener !=null)
                    listener.toClikeConfirm(inputView.getText().toString());
            }
        });
    }


    public void setListener( ChatInputListener listener)
    {
        this.listener = listener;
    }



    public interface ChatInputListener  {
        public void toClikeConfirm( String data);
    }

    /**
     * Overwrites the hint view with a fixed message. It works any time after construction because
     * the views are found in the constructor.
     */
    public void showHint(){
        hintView.setText("请填写入群申请，管理员同意后方可进群\n");
    }

    /**
     * Replaces the target, refills from it when it is non-null, and shows the dialog, all in one
     * call.
     */
    public void setLayoutContentView(View data) {
        target = data;
        if (target != null){
            fillFromTarget();
        }
        show();
    }
    @Override
    public void show() {
        super.show();
        // The Handler binds to the calling thread's looper, so show must run on the main thread.
        // The 200 ms delay gives the window time to come up before the keyboard is requested.
        new Handler().postDelayed(()-> focusInput(),200);
    }

    public void focusInput() {
        // Making the field focusable in touch mode lets requestFocus take effect on a touch
        // device.
        if (inputView != null){
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, 0);}
    }
}
