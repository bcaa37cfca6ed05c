/*
 * Holds a user reply: a code string and a res object with real_name, user_name and credit_limit,
 * all strings with plain getters and setters. The field names keep the underscore spelling of the
 * sample's JSON keys.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 用户信息
 * res : {"real_name":"张三","user_name":"13800000001","credit_limit":"3000"}
 */
public class ModelUser {
    /**
     * Not shown in the sample, but present like the code field of the other models.
     */
    private String code;
    private UserInfo res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UserInfo getRes() {
        return res;
    }

    public void setRes(UserInfo res) {
        this.res = res;
    }

    /**
     * credit_limit is text such as "3000", so callers must parse it before using it as a number.
     */
    public static class UserInfo {
        private String real_name;
        private String user_name;
        private String credit_limit;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(String credit_limit) {
            this.credit_limit = credit_limit;
        }
    }
}
