/*
 * Wraps the analytics SDK through a lazily created shared instance that holds the activity Init
 * stores. The static Event overloads send counted events with that activity as context, so Init
 * has to run before any Event call for the activity to be set.
 */
package com.syrara.um;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UMManager {
    private static final String TAG = "UMManager";
    Activity mActivity ;
    UMGameAgent mAgent ;
    private static UMManager instance = null ;
    public static UMManager GetInstance(){
        if(instance == null ) {
            instance = new UMManager() ;
        }
        return  instance;
    }


    /**
     * Configures the analytics SDK for a phone device, with multi-process events and automatic
     * page collection, then records one "LoginCount" event on each call.
     */
    public void Init(Activity activity){
        mActivity = activity ;
        // 在程序入口的Activity中添加如下代码：
        UMConfigure.init(mActivity,"YOUR_UMENG_APPKEY","Tap",UMConfigure.DEVICE_TYPE_PHONE,null);
        UMGameAgent.init(mActivity);
        // 统计游戏中页面的方法：
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);//支持多进程打点

        Event("LoginCount");
    }
    /**计数事件 参数id为事件Id，在友盟帐号上注册的事件ID**/
    public static  void Event(String id)
    {
        Log.i(TAG, "Event: " + id );
        UMGameAgent.onEvent(GetInstance().mActivity, id);
    }

    /**
     * The key is forwarded to onEvent as its third argument, but only the id reaches the log, so
     * Event("Level", "3") logs "Event: Level".
     */
    public static  void Event(String id, String key )
    {
        Log.i(TAG, "Event: " + id );
        UMGameAgent.onEvent(GetInstance().mActivity, id,key);
    }
    /**计数事件 参数id为事件Id，在友盟帐号上注册的事件ID,map中需要放入的事假去额外属性列表
     * @see UMGameAgent#onEvent(android.content.Context, String, java.util.Map)
     * @param map, 传入一个和事件相关的数值属性列表，方便在友盟网站后台查看事件发生时相关属性的各种报表。
     *  属性列表中的一项可以表示一种事件属性。例如点击某个按钮时，这个按钮的名字，在哪个界面发生之类。**/
    public static  void Event(String id, Map<String,String> map )
    {
        Log.i(TAG, "Event: " + id );
        UMGameAgent.onEvent(GetInstance().mActivity, id, map);
    }
}
