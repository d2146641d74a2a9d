/*
 * Row model for a question feed: the adapter reads its integer view type through getItemType, and
 * each row can also carry a number string.
 */
package app.list.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionFeedItem implements MultiItemEntity {
    public static final int QUESTION_ANSWER = 1;
    public static final int ALL_TOP = 2;
    public static final int TEACHER_BOTTOM = 3;
    public static final int TEACHER_TOP=0;

    /**
     * Defaults to 0, which equals TEACHER_TOP.
     */
    private int itemType;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    private String number;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
