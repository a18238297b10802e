/*
 * ViewPager with two additions. First, touch interception catches an IllegalArgumentException from
 * the base class and reports no interception instead. Second, a Handler on the creating thread's
 * Looper advances one page for each message code 1314 while autoScrolling is true, then re-posts
 * itself after interval milliseconds.
 */
package com.bralatec.weima.picture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    //自动滚动广告控件
    private int interval; //间隔时间
    private boolean autoScrolling = false; //正在滚动
    //主线程循环Handler
    private Handler autoScrollHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1314){//事件
                if(autoScrolling){
                    int currentItem =getCurrentItem();//当前
                    int count =getItemCount();//总个数
                    // Wraps around: with 3 pages, items 0 and 1 step forward and item 2 returns to
                    // 0.
                    if(currentItem <count-1)
                        currentItem++;//顺序卷入
                    else if(currentItem == count-1)
                        currentItem = 0;//反卷入
                    setCurrentItem(currentItem);
                    //一会再卷入
                    sendEmptyMessageDelayed(1314,interval);
                }
            }
        }
    };

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on that exception leaves the gesture to the child views instead of
        // crashing the pager.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 总条数
     */
    public int getItemCount(){
        // Needs an adapter to be set, since getAdapter returns null otherwise.
        return this.getAdapter().getCount() ;
    }
}
