/*
 * Maps a response carrying a code, a msg and one ReconGet object with a term in days, several
 * money amounts and fee figures. All values are strings exactly as sent, so the class neither
 * computes nor checks how the amounts relate, and callers parse them before arithmetic.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 点击标的详情_再借一笔
 */

public class ModelRecon {


    /**
     * code : 200
     * msg : success
     * res : {"days":"30","get_money":"4000.00","each_fee":"3.63","repay_money":"3940.00","all_fee":"109.00","borrow_money":"4000.00"}
     */

    private String code;
    private String msg;
    private ReconGet res;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ReconGet getRes() {
        return res;
    }

    public void setRes(ReconGet res) {
        this.res = res;
    }

    /**
     * Static nested, so it is created without an outer ModelRecon; each getter returns null for a
     * key the response omits.
     */
    public static class ReconGet {
        /**
         * days : 30
         * get_money : 4000.00
         * each_fee : 3.63
         * repay_money : 3940.00
         * all_fee : 109.00
         * borrow_money : 4000.00
         */

        private String days;
        /**
         * Amounts keep two-decimal text, as in the sample; parsing with BigDecimal avoids the
         * rounding that double can introduce.
         */
        private String get_money;
        private String each_fee;
        private String repay_money;
        private String all_fee;
        private String borrow_money;

        /**
         * Integer text; Integer.parseInt throws NumberFormatException on null or empty input.
         */
        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public String getBorrow_money() {
            return borrow_money;
        }

        public void setBorrow_money(String borrow_money) {
            this.borrow_money = borrow_money;
        }

        public String getAll_fee() {
            return all_fee;
        }

        public void setAll_fee(String all_fee) {
            this.all_fee = all_fee;
        }

        public String getEach_fee() {
            return each_fee;
        }

        public void setEach_fee(String each_fee) {
            this.each_fee = each_fee;
        }

        public String getRepay_money() {
            return repay_money;
        }

        public void setRepay_money(String repay_money) {
            this.repay_money = repay_money;
        }

    }
}
