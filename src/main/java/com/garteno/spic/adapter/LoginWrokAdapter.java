package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.LoginEduAdapter.FieldSetter;
import com.garteno.spic.unity.user.JobList;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the work form (login_data_work_item). Each row edits its JobList in place, so the screen
 * reads what was typed from getData(). The dates are picked as yyyy-MM-dd, the other fields are
 * typed; the delete button is a child click, which the screen answers by removing the row.
 */
public class LoginWrokAdapter extends BaseAdapter<JobList> {
    /** The host screen; the date picker is shown on it. */
    Activity activity;

    public LoginWrokAdapter(Activity activity) {
        super(R.layout.login_data_work_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JobList item) {
        LoginEduAdapter.bindText((EditText) helper.getView(R.id.et_company), item.getCompany(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setCompany(text);
            }
        });
        LoginEduAdapter.bindText((EditText) helper.getView(R.id.et_industry), item.getIndustry(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setIndustry(text);
            }
        });
        LoginEduAdapter.bindText((EditText) helper.getView(R.id.et_career), item.getJobTitle(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setJobTitle(text);
            }
        });
        LoginEduAdapter.bindText((EditText) helper.getView(R.id.et_position), item.getJob(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setJob(text);
            }
        });
        LoginEduAdapter.bindText((EditText) helper.getView(R.id.et_performance), item.getDescp(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setDescp(text);
            }
        });
        LoginEduAdapter.bindDate(activity, (TextView) helper.getView(R.id.tv_start), item.getBeginDate(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setBeginDate(text);
            }
        });
        LoginEduAdapter.bindDate(activity, (TextView) helper.getView(R.id.tv_end), item.getEndDate(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setEndDate(text);
            }
        });
        helper.addOnClickListener(R.id.tv_delete);
    }
}
