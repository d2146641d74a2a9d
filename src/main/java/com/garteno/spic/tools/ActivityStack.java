/*
 * Tracks open activities in a static, synchronized list of weak references, with index 0 as the
 * newest entry because push inserts at the front. Most methods walk from the front, removing
 * entries and calling finish on each live activity. This lets callers close screens down to a
 * marker, trim by type or per-class count, or clear everything. Collected activities show up as
 * null; finishActivity skips those, while their entries stay until some walk removes them.
 */
package com.garteno.spic.tools;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    private static List<WeakReference<Activity>> activities = Collections.synchronizedList(new LinkedList<WeakReference<Activity>>());

    private ActivityStack() {
    }

    public static List<WeakReference<Activity>> getActivities() {
        // Returns the live list itself, so changes made through it change the stack.
        return activities;
    }

    /**
     * 将栈中在activityName（包名+类名）的Activity后面所有的activity都执行关闭操作
     *
     * @param activityName
     *            类名和包名
     */
    public static void moveActivityToStacktop(String activityName) {
        if (activities.size() > 0) {
            // Walks from the newest entry, removing and finishing each one until the first live
            // activity whose full class name matches. That match and everything older stay. With
            // no match, every entry is removed and finished.
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();

                if (activity != null && (activity.getClass().getName().equals(activityName))) {
                    break;
                } else {
                    it.remove();
                    finishActivity(activity);
                }
            }
        }
    }

    /** 将所有activity从栈中去除
     */
    public static void clearAll() {
        // Only empties the list; unlike finishAll, no activity is finished.
        activities.clear();
    }


    /**
     * 将栈中activity之后的所有Activity执行关闭操作
     */
    public static void moveActivityToStacktop(Activity currentActivity) {
        if (activities.size() > 0) {
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();
                // Matches by identity; a null argument stops at the first collected entry, whose
                // get() also returns null.
                if (currentActivity == activity) {
                    break;
                } else {
                    it.remove();
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 查找栈顶第一个activity，并关闭
     *
     */
    public static void finishTop() {
        if (activities.size() > 0) {
            // Index 0 is the most recent push. If that activity was collected, only the entry is
            // removed.
            Activity activity = activities.remove(0).get();
            finishActivity(activity);
        }
    }

    /** 删除栈中所有类型不为type的activity
     *
     */
    public static void keepOnly(Class<?> type) {
        if (activities.size() > 0) {
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();
                // Compares simple names, so activities from different packages sharing a simple
                // class name are all kept. The empty branch is what keeps matching entries.
                if (activity != null && activity.getClass().getSimpleName().equals(type.getSimpleName())) {
                } else {
                    it.remove();
                    finishActivity(activity);
                }
            }
        }
    }

    /**  清栈操作
     *
     */
    public static void finishAll() {
        if (activities.size() > 0) {
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();
                // Every entry is removed, whether or not its activity is still alive.
                it.remove();
                finishActivity(activity);
            }
        }
    }

    /** 将指定Activity移除堆栈
     *
     * @param activity 要移除的Activity
     */
    public static void pop(Activity activity) {
        if (activities.size() > 0) {
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                // Removes only the first identical entry and does not finish the activity.
                if (activity == (it.next().get())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**  activity的入栈
     */
    public static void push(Activity activity) {
        // A maxCount of 0 turns off the per-class limit.
        pushLimited(activity, 0);
    }

    /** activity的入栈
     *
     * @param activity 要加入的Activity
     * @param maxCount 栈中同一类型的Activity最大值
     */
    public static void pushLimited(Activity activity, int maxCount) {
        // The new entry goes to the front, so it counts toward the limit. Because the trim walks
        // from the back, it is the last instance of its class to be removed.
        activities.add(0, toWeakReference(activity));
        if (maxCount > 0) {// 数量检查
            int count = 0;
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (isSameClass(activity, activities.get(i).get())) {
                    count++;
                }
            }

            // Example: maxCount 2 with three live entries of the pushed class gives
            // needRemoveCount 1, so only the oldest one, nearest the end, is removed and finished.
            int needRemoveCount = count - maxCount;
            if (needRemoveCount > 0) {
                // 超出数量进行处理检查
                for (int i = activities.size() - 1; i >= 0 && needRemoveCount != 0; i--) {
                    if (isSameClass(activity, activities.get(i).get())) {
                        finishActivity(activities.remove(i).get());
                        needRemoveCount--;
                    }
                }
            }
        }
    }

    private static boolean isSameClass(Activity activity, Activity other) {
        // Full class names are compared, so a subclass counts as a different class; a collected
        // entry never matches.
        return other != null && activity.getClass().getName().equals(other.getClass().getName());
    }

    private static WeakReference<Activity> toWeakReference(Activity activity) {
        return new WeakReference<Activity>(activity);
    }

    /** 最终调用stack的方法，执行关闭操作
     */
    private static void finishActivity(Activity activity) {
        // Null arrives here for entries whose activity was already collected.
        if (activity != null) {
            activity.finish();
        }
    }

}
