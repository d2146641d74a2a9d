/*
 * Displays report history as a multi-type list. Each entity's getItemType picks one of the layouts
 * registered in the constructor, either a content row or the top row. bindEntity then fills in the
 * report date and a text made of the content plus a stage or final report label. Both row types
 * are filled only when the entity is a HistoryListItem.
 */
package com.garteno.spic.adapter;

import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.PlanHistroyMultiItemEntiry;
import com.garteno.spic.unity.plan.HistoryListItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanHistoryMultiAdapter extends BaseMultiItemQuickAdapter<PlanHistroyMultiItemEntiry, BaseViewHolder> {
    /**
     * Item type codes returned by the entities. ITEM_TYPE_DEFAULT has no layout registered in the
     * constructor.
     */
    public static final int ITEM_TYPE_TOP = 2;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_DEFAULT = 0;


    public PlanHistoryMultiAdapter(List data) {
        super(data);
        addItemType(PlanHistoryMultiAdapter.ITEM_TYPE_CONTENT, R.layout.plan_activity_plan_histroy_item);
        addItemType(PlanHistoryMultiAdapter.ITEM_TYPE_TOP, R.layout.plan_activity_plan_histroy_top_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanHistroyMultiItemEntiry item) {
        bindEntity(helper, item);
    }


    /**
     * Both branches bind the same two views and differ only in spacing: content rows put a space
     * before the label. For example, content "读书" with coachType "1" reads "读书 阶段汇报" on a content
     * row and "读书阶段汇报" on the top row.
     */
    protected void bindEntity(BaseViewHolder helper, PlanHistroyMultiItemEntiry entiry) {
        int itemType = entiry.getItemType();
        switch (itemType) {
            case PlanHistoryMultiAdapter.ITEM_TYPE_CONTENT:
                if (entiry instanceof HistoryListItem) {
                    HistoryListItem checkItem = (HistoryListItem) entiry;
                    TextView tv_content_time = helper.getView(R.id.tv_content_time);//汇报时间
                    TextView tv_content_item = helper.getView(R.id.tv_content_item);//汇报内容
                    tv_content_time.setText(DateUtils2.formatChineseDate(checkItem.getCreateDate()));
                    // Only coachType "1" yields the stage label; any other value, null included,
                    // yields the final label.
                    if ("1".equals(checkItem.getCoachType())) {
                        tv_content_item.setText(checkItem.getContent() + " 阶段汇报");
                    } else {
                        tv_content_item.setText(checkItem.getContent() + " 最终汇报");
                    }
                }
                break;
            case PlanHistoryMultiAdapter.ITEM_TYPE_TOP:
                if (entiry instanceof HistoryListItem) {
                    HistoryListItem checkItem = (HistoryListItem) entiry;
                    TextView tv_content_time = helper.getView(R.id.tv_content_time);//汇报时间
                    TextView tv_content_item = helper.getView(R.id.tv_content_item);//汇报内容
                    tv_content_time.setText(DateUtils2.formatChineseDate(checkItem.getCreateDate()));
                    if ("1".equals(checkItem.getCoachType())) {
                        tv_content_item.setText(checkItem.getContent() + "阶段汇报");
                    } else {
                        tv_content_item.setText(checkItem.getContent() + "最终汇报");
                    }
                }
                break;
        }
    }


}
