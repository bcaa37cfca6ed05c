/*
 * Starts the application: turns on TalkingData logging, initialises the agent with
 * uncaught-exception reporting, then initialises OkGo and sets its global HTTP defaults.
 */
package cong.xiao.com.niuzuzu.ui.base;

import android.support.multidex.MultiDexApplication;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.tendcloud.tenddata.TCAgent;

import java.util.logging.Level;

public class App extends MultiDexApplication{


    @Override
    public void onCreate() {
        super.onCreate();
        TCAgent.LOG_ON = true;
        // 参数依次为 App ID 和渠道 ID
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", "xiaomi");
        TCAgent.setReportUncaughtExceptions(true);

        OkGo.init(this);

        // The whole chain sits in one try, so a failure is only printed, start-up continues, and
        // settings later in the chain are not applied.
        try {
            OkGo.getInstance().debug("OkGo", Level.INFO,true)
                    .setConnectTimeout(10000)  //全局的连接超时时间
                    .setReadTimeOut(60000)     //全局的读取超时时间
                    .setWriteTimeOut(60000)    //全局的写入超时时间
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1)
                    .setRetryCount(0)   //网络请求的重试次数
                    .setCookieStore(new PersistentCookieStore());  //cookie持久化存储

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
