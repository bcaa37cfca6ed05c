/*
 * Holds a contact-details reply: a code string plus a nested res object with phone, qq1, qq2 and
 * weixin, each a string with a plain getter and setter.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 客服联系方式
 * code : 0
 * res : {"phone":"4000000000","qq1":"10001","qq2":"10002","weixin":"huishou"}
 */
public class ModelCall {
    /**
     * code is a string, so callers compare it with equals, as with the "0" in the sample.
     */
    private String code;
    private CallInfo res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CallInfo getRes() {
        return res;
    }

    public void setRes(CallInfo res) {
        this.res = res;
    }

    /**
     * Static, so it can be created without a ModelCall instance; its field names match the keys of
     * the res object in the sample.
     */
    public static class CallInfo {
        private String phone;
        private String qq1;
        private String qq2;
        private String weixin;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq1() {
            return qq1;
        }

        public void setQq1(String qq1) {
            this.qq1 = qq1;
        }

        public String getQq2() {
            return qq2;
        }

        public void setQq2(String qq2) {
            this.qq2 = qq2;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
