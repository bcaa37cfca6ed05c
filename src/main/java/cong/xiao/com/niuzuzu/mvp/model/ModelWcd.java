/*
 * Holds a completeness reply: code, msg and res, where res is display text such as "60%" with the
 * percent sign included, so it must be stripped before numeric use.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 资料完整度
 * code : 0
 * msg :
 * res : 60%
 */
public class ModelWcd {
    private String code;
    private String msg;
    private String res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
