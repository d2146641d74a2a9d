/*
 * Shows a non-cancelable single-choice dialog with one radio button per string in items, all
 * inflated into one RadioGroup. The dialog listens for check changes and records the chosen
 * button's text in selected. Callers can preselect an entry with setResult, set the heading with
 * setNotify, and read getSelected once confirm fires. Cancel only dismisses; confirm dismisses and
 * then calls the listener.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.view.PersonDataItemView;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    TextView tvCancel;
    TextView tvConfirm;
    TextView tvNotify;
    private Context context;
    private String[] items;
    private String selected;
    private RadioGroup radioGroup;
    /**
     * Filled in the same order as items, so index i of both refers to the same choice. setResult
     * relies on that pairing.
     */
    private List<RadioButton> radioButtons;
    PersonDataItemView personDataItemView;
    /**
     * items must not be null, because initView loops over its length. An empty array gives a group
     * with no buttons, and getSelected then stays null until setResult is called.
     */
    public MultiSelectDialog(@NonNull Context context, String[] str) {
        super(context);
        this.context = context;
        this.items = str;
        radioButtons = new ArrayList<>();
        initView();
    }

    public MultiSelectDialog(@NonNull Context context, String[] str,PersonDataItemView personDataItemView) {
        super(context);
        this.context = context;
        this.items = str;
        this.personDataItemView = personDataItemView;
        radioButtons = new ArrayList<>();
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_mulitselect_input, null);
        setContentView(view);
        setCancelable(false);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        radioGroup = ButterKnife.findById(view, R.id.rg_select);
        tvNotify = ButterKnife.findById(view, R.id.tv_notify);

        // The listener is registered before any button is added, so every check change from here
        // on updates selected.
        radioGroup.setOnCheckedChangeListener(this);
        for (int i = 0; i < items.length; i++) {
            RadioButton button = (RadioButton) View.inflate(context, R.layout.dialog_mulit_select_input_item, null);
            button.setText(items[i]);
            radioGroup.addView(button);
            radioButtons.add(button);

        }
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

    OnMultiSelectConfirmListener listener;

    public void setListener(OnMultiSelectConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The choice is stored as the checked button's text rather than its index. If two items
        // share a text, getSelected cannot tell them apart.
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        selected = button.getText().toString();
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Sets selected to str and then checks the button whose text equals str, unchecking all
     * others. A null or empty str matches no button. For example, items {A, B} with str B leaves
     * button 1 checked and button 0 unchecked.
     */
    public void setResult(String str) {
        selected = str;
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(str) && str.equals(items[i])) {
                    radioButtons.get(i).setChecked(true);
                } else {
                    radioButtons.get(i).setChecked(false);
                }
            }
        }
    private String notify;
    /**
     * tvNotify is found in initView, so this can be called any time after construction.
     */
    public void setNotify(String str) {
        notify = str;
        tvNotify.setText(str);
    }

    public interface OnMultiSelectConfirmListener {
        void onConfirm();
    }
}
