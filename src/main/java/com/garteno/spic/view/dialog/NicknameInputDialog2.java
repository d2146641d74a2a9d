/*
 * Edit dialog for one text value held by an item view. When the target is a PersonDataItemView,
 * TaskPublicItemView or CommonDataItemView, fillFromTarget copies its label, default hint and
 * current content into the dialog. On confirm, saveToTarget writes the trimmed input back, and
 * only then is the listener told. A target of any other type is neither read nor written. The
 * dialog blocks back press and outside taps, hides the keyboard on button or background taps, and
 * focuses the field 200 ms after each show.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.view.CommonDataItemView;
import com.garteno.spic.view.PersonDataItemView;
import com.garteno.spic.view.TaskPublicItemView;

public class NicknameInputDialog2 extends Dialog {

    private Context context;
    TextView cancelView;
    TextView confirmView;
    EditText inputView;
    TextView notifyView;

    NicknameInputListener listener;
    View target;


    public EditText getInput() {
        return inputView;
    }

    public NicknameInputDialog2(@NonNull Context context,View target) {
        super(context);
        this.context = context;
        this.target = target;
        // Runs after target is stored, so the prefill inside initView can see it.
        initView();
    }

    public NicknameInputDialog2(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_nickname_input, null);
        setContentView(root);
        setCancelable(false);


        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_comfirm);
        notifyView = ButterKnife.findById(root, R.id.tv_notify);
        inputView = ButterKnife.findById(root, R.id.et_nickname);
        StringUtils.bindEmojiFilter(context, inputView);
        if (target!=null){
            fillFromTarget();
        }
        bindButtons();
        root.setOnClickListener(v -> KeyboardUtils.hideKeyboard(inputView.getContext(), inputView));
    }

    private void fillFromTarget() {
        // The three branches differ only in the cast. A new item view type needs a branch here and
        // another in saveToTarget before it can be edited.
        if (target instanceof PersonDataItemView){
            PersonDataItemView itemView = (PersonDataItemView) target;
            notifyView.setText(itemView.getNick());
            String mainText = itemView.getContent();
            // The item's default text serves as the hint, which shows only while the field is
            // empty.
            inputView.setHint(itemView.getDefualt());
            // Both branches set the same content. Only non-empty text moves the cursor to its end;
            // for example, content of 5 characters puts the cursor at position 5.
            if(TextUtils.isEmpty(mainText)){
                inputView.setText(itemView.getContent());
            }else{
                inputView.setText(itemView.getContent());
                inputView.setSelection(inputView.getText().length());
            }
        }else  if (target instanceof TaskPublicItemView ){
            TaskPublicItemView itemView = (TaskPublicItemView) target;
            notifyView.setText(itemView.getNick());
            String mainText = itemView.getContent();
            inputView.setHint(itemView.getDefualt());
            if(TextUtils.isEmpty(mainText)){
                inputView.setText(itemView.getContent());
            }else{
                inputView.setText(itemView.getContent());
                inputView.setSelection(inputView.getText().length());
            }
        }else  if (target instanceof CommonDataItemView ){
            CommonDataItemView itemView = (CommonDataItemView) target;
            notifyView.setText(itemView.getNick());
            String mainText = itemView.getContent();
            inputView.setHint(itemView.getDefualt());
            if(TextUtils.isEmpty(mainText)){
                inputView.setText(itemView.getContent());
            }else{
                inputView.setText(itemView.getContent());
                inputView.setSelection(inputView.getText().length());
            }
        }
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
                KeyboardUtils.hideKeyboard(inputView.getContext(), inputView);
                // The order is dismiss, then write back, then notify. This way the listener
                // already sees the updated target.
                dismiss();
                if(target!=null){
                    saveToTarget();
                }
                if ( listener !=null)
                    listener.onConfirm();
            }
        });
    }

    /**
     * Trims before storing, so "  abc  " is saved as "abc" and all-space input as an empty string.
     * It can also be called directly to push the current text without a confirm tap.
     */
    public void saveToTarget() {
        if (target instanceof PersonDataItemView) {
            ((PersonDataItemView) target).setContent(inputView.getText().toString().trim());
        } else if (target instanceof TaskPublicItemView) {
            ((TaskPublicItemView) target).setContent(inputView.getText().toString().trim());
        }else if (target instanceof CommonDataItemView) {
            ((CommonDataItemView) target).setContent(inputView.getText().toString().trim());
        }
    }


    public void setListener( NicknameInputListener listener)
    {
        this.listener = listener;
    }



    public interface NicknameInputListener  {
        public void onConfirm();
    }

    /**
     * Lets one dialog instance be reused for different items by prefilling from the new target and
     * then showing. For a target of another type, the previous label and text stay in place.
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
        // The Handler uses the calling thread's looper. The delayed focus gives the window time to
        // come up before the keyboard is requested.
        new Handler().postDelayed(()-> focusInput(),200);
    }

    public void focusInput() {
        if (inputView != null){
        inputView.setFocusable(true);
        // Being focusable in touch mode is needed for requestFocus to work on a touch device.
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, 0);}
    }
}
