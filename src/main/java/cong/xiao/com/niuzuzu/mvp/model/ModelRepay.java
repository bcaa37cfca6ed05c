/*
 * Maps a repayment-list response: a code, a msg and res, a list of RepayList records, one per
 * borrow entry, each with amounts, status, owner id, durations and times. Unlike the other fields,
 * add_time is a long and can be used in arithmetic directly, while addtime carries a text
 * timestamp with date and clock parts. The rest are strings kept exactly as sent, and nothing here
 * sorts, filters or checks the list.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import java.util.List;

/**
 * @desc 首页-还款仓列表.
 */

public class ModelRepay {


    /**
     * code : 200
     * msg : success
     * res : [{"addtime":"2017-7-7 16:14:20","add_time":1499412860,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"30","qixian":"","id":"212","yihuan":"","shenhe_money":"10.00"},{"addtime":"2017-7-7 11:18:23","add_time":1499395103,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"1.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"211","yihuan":"","shenhe_money":"1.00"},{"addtime":"2017-7-7 11:5:35","add_time":1499394335,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"1.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"210","yihuan":"","shenhe_money":"1.00"},{"addtime":"2017-7-4 22:11:51","add_time":1499177511,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"30","qixian":"","id":"164","yihuan":"","shenhe_money":"10.00"},{"addtime":"2017-7-4 13:30:11","add_time":1499146211,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"30","qixian":"","id":"160","yihuan":"","shenhe_money":"10.00"},{"addtime":"2017-7-2 22:19:35","add_time":1498925975,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"1.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"159","yihuan":"","shenhe_money":"1.00"},{"addtime":"2017-7-2 22:14:55","add_time":1498925695,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"1.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"158","yihuan":"","shenhe_money":"1.00"},{"addtime":"2017-7-1 17:47:5","add_time":1498902425,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"500.00","borrow_status":"49","shenhe_duration":"30","qixian":"","id":"154","yihuan":"","shenhe_money":"500.00"},{"addtime":"2017-7-1 11:31:34","add_time":1498880294,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"152","yihuan":"","shenhe_money":"10.00"},{"addtime":"2017-7-1 10:59:37","add_time":1498878377,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"143","yihuan":"","shenhe_money":"10.00"},{"addtime":"2017-7-1 10:58:54","add_time":1498878334,"pay_date":"0","borrow_uid":"11912","death_time":0,"borrow_money":"10.00","borrow_status":"49","shenhe_duration":"7","qixian":"","id":"137","yihuan":"","shenhe_money":"10.00"}]
     */

    private String code;
    private String msg;
    /**
     * Null when res is absent and empty when the array is empty; callers must check both before
     * indexing.
     */
    private List<RepayList> res;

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

    /**
     * Returns the stored list itself, not a copy, so sorting it or removing from it changes this
     * model.
     */
    public List<RepayList> getRes() {
        return res;
    }

    public void setRes(List<RepayList> res) {
        this.res = res;
    }

    /**
     * Static nested record type; fastjson makes one instance per array element.
     */
    public static class RepayList {
        /**
         * addtime : 2017-7-7 16:14:20
         * add_time : 1499412860
         * pay_date : 0
         * borrow_uid : 11912
         * death_time : 0
         * borrow_money : 10.00
         * borrow_status : 49
         * shenhe_duration : 30
         * qixian :
         * id : 212
         * yihuan :
         * shenhe_money : 10.00
         */

        private long add_time;
        /**
         * Parts are not zero-padded in the sample, so comparing these strings does not order the
         * entries by time.
         */
        private String addtime;
        /**
         * Holds digit text; the sample carries a zero here, and this class attaches no meaning to
         * it.
         */
        private String pay_date;
        private String borrow_uid;
        /**
         * Declared String although the sample sends a bare JSON number here, so readers get digit
         * text, not a number.
         */
        private String death_time;
        /**
         * Amount text with two decimals in the sample; parse it with BigDecimal for exact sums.
         */
        private String borrow_money;
        /**
         * A status code as opaque text; no constants or checks exist here.
         */
        private String borrow_status;
        private String shenhe_duration;
        /**
         * This field and yihuan are empty strings in the sample, so callers must handle empty text
         * as well as null before showing or parsing it.
         */
        private String qixian;
        private String id;
        private String yihuan;
        private String shenhe_money;

        /**
         * A plain long getter, so entries can be ordered by comparing these values without
         * parsing.
         */
        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getDeath_time() {
            return death_time;
        }

        public void setDeath_time(String death_time) {
            this.death_time = death_time;
        }

        public String getBorrow_uid() {
            return borrow_uid;
        }

        public void setBorrow_uid(String borrow_uid) {
            this.borrow_uid = borrow_uid;
        }

        /**
         * The id stays text; compare it with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBorrow_money() {
            return borrow_money;
        }

        public void setBorrow_money(String borrow_money) {
            this.borrow_money = borrow_money;
        }

        public String getShenhe_money() {
            return shenhe_money;
        }

        public void setShenhe_money(String shenhe_money) {
            this.shenhe_money = shenhe_money;
        }

        public String getBorrow_status() {
            return borrow_status;
        }

        public void setBorrow_status(String borrow_status) {
            this.borrow_status = borrow_status;
        }

        public String getShenhe_duration() {
            return shenhe_duration;
        }

        public void setShenhe_duration(String shenhe_duration) {
            this.shenhe_duration = shenhe_duration;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        /**
         * Returns the raw text, which may be empty as well as null.
         */
        public String getYihuan() {
            return yihuan;
        }

        public void setYihuan(String yihuan) {
            this.yihuan = yihuan;
        }

        public String getQixian() {
            return qixian;
        }

        public void setQixian(String qixian) {
            this.qixian = qixian;
        }
    }
}
