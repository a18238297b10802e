/*
 * Keeps a process-wide stack of open Activity objects behind a lazily created singleton.
 * Activities are pushed with addActivity, and the finish methods both remove them from the stack
 * and call finish(), so the stack holds only what callers registered and have not yet closed. The
 * last element is treated as the current, topmost activity. The bulk operations catch exceptions
 * and print the stack trace instead of propagating them.
 */
package com.bralatec.weima.module.manager;

import android.app.Activity;

import com.bralatec.weima.act.MainActivity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 管理应用内的Activity
 */

public class AppManager {
    /**
     * Kept in insertion order: index 0 is the oldest registered activity and lastElement the
     * newest.
     */
    private Stack<Activity> activityStack; // 管理打开的Activity
    private static AppManager instance; // 单例模式

    private AppManager() {
        if (this.activityStack == null) { // 若未存在管理栈，则创建新栈
            this.activityStack = new Stack<>();
        }
    }

    /**
     * 单键模式，获取AppManag的单例对象
     *
     * @return
     */
    public static AppManager getInstance() {
        // The null check runs twice so the lock is taken only while no instance exists; the inner
        // check stops two threads that both passed the outer one from building two managers.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查找Activity
     *
     * @param cls 要查找的Activity类
     */
    public Activity findActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Compares the exact runtime class, so subclasses do not match; when several
                // instances are registered, the oldest one is returned.
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 添加Activity到堆栈
     *
     * @param activity 要添加的Activity
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束管理栈最后存活的Activity
     */
    public void finishLastActivity() {
        // lastElement throws NoSuchElementException on an empty stack, and this method does not
        // catch it.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     *
     * @param activity 要结束的Activity
     */
    public void finishActivity(Activity activity) {
        try {
            if (activity != null) {
                // Only activities this manager tracks are finished; an untracked activity is left
                // alone.
                if (activityStack.contains(activity)) {
                    activityStack.remove(activity); // 将当前Activity从堆栈中移除
                    // 若当前Activity未被结束，则结束
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束除MainActivity堆栈上的所有Activity
     */
    public void finishAllExceptMain() {
        try {
            // Removing through the iterator avoids ConcurrentModificationException while the stack
            // is being walked.
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // Every MainActivity instance is kept; activities of all other classes are removed
                // and finished.
                if (activity.getClass().equals(MainActivity.class)) { // 若非找到的Activity，则结束
                    continue;
                }
                if (null != activity && activityStack.contains(activity)) {
                    iterator.remove(); // 将当前Activity从堆栈中移除
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束其他Activity
     */
    public void finishOtherActivities() {
        try {
            // Loops size-1 times and always takes index 0, so only the newest activity survives;
            // for example, 4 entries finish the three oldest, and 0 or 1 entries finish nothing.
            int activitys = activityStack.size() - 1;
            if (activitys > 0) {
                for (int i = 0; i < activitys; i++) {
                    Activity activity = activityStack.get(0);
                    if (activity != null) {
                        activityStack.remove(activity); // 将当前Activity从堆栈中移除
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前最顶部的Activity
     */
    public Activity currentActivity() {
        try {
            return activityStack == null || activityStack.size() == 0 ? null : activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取Activity堆栈的数量
     */
    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            // The count is read first because finishActivity shrinks the stack, so each pass
            // finishes whatever is currently at index 0.
            int activitys = activityStack.size();
            for (int i = 0; i < activitys; i++) {
                if (activityStack.get(0) != null) {
                    finishActivity(activityStack.get(0));
                }
            }
            // clear drops anything that is still left, then the process is ended with status 0.
            activityStack.clear();
            System.exit(0); // 退出程序
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
