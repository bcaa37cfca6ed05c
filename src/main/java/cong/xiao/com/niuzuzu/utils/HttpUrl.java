package cong.xiao.com.niuzuzu.utils;

/**
 * 服务器地址. The base address comes from the system property "niuzuzu.server", so a run points it
 * at the server on this machine; it is read once, when this class is first used.
 */
public class HttpUrl {
    public static final String BASE_URL = System.getProperty("niuzuzu.server", "http://localhost:8080/");

    //登录
    public static final String URL_LOGIN = BASE_URL + "user/login";
    //首页机型报价
    public static final String URL_HOME = BASE_URL + "phone/home";
    //客服联系方式
    public static final String URL_GETXCBASE = BASE_URL + "base/xcbase";
    //用户信息
    public static final String URL_GETUSERINFO = BASE_URL + "user/info";
    //资料完整度
    public static final String URL_ZLPROGRESS = BASE_URL + "user/progress";
    //认证步骤
    public static final String URL_INFOSTEP = BASE_URL + "user/step";
    //个人资料
    public static final String URL_GETMEMBERINFO = BASE_URL + "member/info";
    //提交个人资料
    public static final String URL_UPINFODATA = BASE_URL + "member/update";
    //是否有额度
    public static final String URL_IFHASCREDIT = BASE_URL + "user/credit";
    //机身评估
    public static final String URL_PHONE_STATUS = BASE_URL + "phone/status";
    //承诺函
    public static final String URL_CHENGLUOHAN = BASE_URL + "page/chengluohan";
    //米极速
    public static final String URL_MIJISU = BASE_URL + "page/mijisu";
}
