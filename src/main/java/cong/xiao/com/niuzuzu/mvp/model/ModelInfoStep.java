/*
 * Holds a step-count reply: a code string and cnt, a count kept as a string such as "2", each with
 * a plain getter and setter.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 认证步骤
 * code : 0
 * cnt : 2
 */
public class ModelInfoStep {
    private String code;
    private String cnt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
