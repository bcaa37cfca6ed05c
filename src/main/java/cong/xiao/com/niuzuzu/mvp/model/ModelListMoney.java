/*
 * Maps a bill-list response: a code and msg pair plus res, a list of ListMoney records that each
 * carry one loan's amounts, fees, times, counts and status values. Every record field is a String,
 * including decimal amounts and integer counts, so callers parse before any arithmetic and handle
 * null for keys a record lacks. One JSON key is bridged to a differently spelled Java field
 * through a fastjson annotation. ListMoney repeats the field set of ModelItemMoney.ItemMoney as a
 * separate type, so neither sees changes made to the other.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @desc 账单——列表详情
 */

public class ModelListMoney {


    /**
     * code : 200
     * msg : success
     * res : [{"id":"179","uid":"11912","bid":"179","remain_principal":"0.00","payed_principal":"2500.00","fee":"1250.00","death_time":"1499910600","result":"2","pay_date":"1499911163","add_time":"1499309630","up_time":"1499911156","remain_fee":"0.00","pay_way":"-1","loan_sum":"0.00","days":"7","loan_fee":"0.00","death_days":"0","delay_fee":"0.00","zhinajing":"0.00","zhognjie":"0.00","zhengxin":"0.00","zhanghu":"500.00","tongxun":"200.00","daihou":"0.00","sum":"2750.00","bank_fee":"1.00","show_loan_fee":"0.00","show_loan_sum":"0.00","datatype":"1","last_logid":"457","shenhe_duration":"30"}]
     */

    private String code;
    private String msg;
    /**
     * A List, not a single object; it is null when res is absent and may be empty, so callers
     * check both before indexing.
     */
    private List<ListMoney> res;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<ListMoney> getRes() {
        return res;
    }

    public void setRes(List<ListMoney> res) {
        this.res = res;
    }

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

    /**
     * Static nested element type; fastjson creates one instance for each element of the res array.
     */
    public static class ListMoney {
        /**
         * id : 179
         * uid : 11912
         * bid : 179
         * remain_principal : 0.00
         * payed_principal : 2500.00
         * fee : 1250.00
         * death_time : 1499910600
         * result : 2
         * pay_date : 1499911163
         * add_time : 1499309630
         * up_time : 1499911156
         * remain_fee : 0.00
         * pay_way : -1
         * loan_sum : 0.00
         * days : 7
         * loan_fee : 0.00
         * death_days : 0
         * delay_fee : 0.00
         * zhinajing : 0.00
         * zhognjie : 0.00
         * zhengxin : 0.00
         * zhanghu : 500.00
         * tongxun : 200.00
         * daihou : 0.00
         * sum : 2750.00
         * bank_fee : 1.00
         * show_loan_fee : 0.00
         * show_loan_sum : 0.00
         * datatype : 1
         * last_logid : 457
         * shenhe_duration : 30
         */

        private String id;
        /**
         * Owner and record ids stay text; compare them with equals, not ==.
         */
        private String uid;
        private String bid;
        /**
         * Principal and fee amounts keep the server's decimal text unchanged; BigDecimal parsing
         * keeps cents exact where double may not.
         */
        private String remain_principal;
        private String payed_principal;
        private String fee;
        /**
         * Time values arrive as digit strings and are neither converted nor given a time zone
         * here.
         */
        private String death_time;
        private String result;
        private String pay_date;
        private String add_time;
        private String up_time;
        private String remain_fee;
        /**
         * Accepts negative text, as in the sample, so any parser must allow a minus sign.
         */
        private String pay_way;
        private String loan_sum;
        /**
         * Counts such as days are integer text; Integer.parseInt throws NumberFormatException on
         * null, empty or decimal text, so guard before parsing.
         */
        private String days;
        private String loan_fee;
        private String death_days;
        private String delay_fee;
        private String zhinajing;
        /**
         * The annotation makes fastjson read and write this field under the JSON key it names
         * instead of the field name. Dropping it would leave the field empty after parsing, and
         * renaming the field does not change the wire key.
         */
        @JSONField(name = "zhognjie")
        private String zhongjie;
        private String zhengxin;
        private String zhanghu;
        private String tongxun;
        private String daihou;
        /**
         * A server-supplied total; no code here adds up the other amounts or checks them against
         * it.
         */
        private String sum;
        private String bank_fee;
        private String show_loan_fee;
        private String show_loan_sum;
        /**
         * Opaque type, id and duration strings; this class enforces no meaning or range on them.
         */
        private String datatype;
        private String last_logid;
        private String shenhe_duration;

        /**
         * Accessors only read and assign; none of them copies, trims or validates, and the setters
         * take null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getRemain_principal() {
            return remain_principal;
        }

        public void setRemain_principal(String remain_principal) {
            this.remain_principal = remain_principal;
        }

        public String getPayed_principal() {
            return payed_principal;
        }

        public void setPayed_principal(String payed_principal) {
            this.payed_principal = payed_principal;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDeath_time() {
            return death_time;
        }

        public void setDeath_time(String death_time) {
            this.death_time = death_time;
        }

        /**
         * The result is stored verbatim; no constants exist here to compare it with.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUp_time() {
            return up_time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public String getRemain_fee() {
            return remain_fee;
        }

        public void setRemain_fee(String remain_fee) {
            this.remain_fee = remain_fee;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getLoan_sum() {
            return loan_sum;
        }

        public void setLoan_sum(String loan_sum) {
            this.loan_sum = loan_sum;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getLoan_fee() {
            return loan_fee;
        }

        public void setLoan_fee(String loan_fee) {
            this.loan_fee = loan_fee;
        }

        public String getDeath_days() {
            return death_days;
        }

        public void setDeath_days(String death_days) {
            this.death_days = death_days;
        }

        public String getDelay_fee() {
            return delay_fee;
        }

        public void setDelay_fee(String delay_fee) {
            this.delay_fee = delay_fee;
        }

        public String getZhinajing() {
            return zhinajing;
        }

        public void setZhinajing(String zhinajing) {
            this.zhinajing = zhinajing;
        }

        /**
         * The accessor is named for the Java field; the JSON key is set by the annotation on that
         * field.
         */
        public String getZhongjie() {
            return zhongjie;
        }

        /**
         * Values set here are serialized under the annotated key, not under this name.
         */
        public void setZhongjie(String zhongjie) {
            this.zhongjie = zhongjie;
        }

        public String getZhengxin() {
            return zhengxin;
        }

        public void setZhengxin(String zhengxin) {
            this.zhengxin = zhengxin;
        }

        public String getZhanghu() {
            return zhanghu;
        }

        public void setZhanghu(String zhanghu) {
            this.zhanghu = zhanghu;
        }

        public String getTongxun() {
            return tongxun;
        }

        public void setTongxun(String tongxun) {
            this.tongxun = tongxun;
        }

        public String getDaihou() {
            return daihou;
        }

        public void setDaihou(String daihou) {
            this.daihou = daihou;
        }

        /**
         * Text as received: display it directly, and parse it for sums.
         */
        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getBank_fee() {
            return bank_fee;
        }

        public void setBank_fee(String bank_fee) {
            this.bank_fee = bank_fee;
        }

        public String getShow_loan_fee() {
            return show_loan_fee;
        }

        public void setShow_loan_fee(String show_loan_fee) {
            this.show_loan_fee = show_loan_fee;
        }

        public String getShow_loan_sum() {
            return show_loan_sum;
        }

        public void setShow_loan_sum(String show_loan_sum) {
            this.show_loan_sum = show_loan_sum;
        }

        public String getDatatype() {
            return datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public String getLast_logid() {
            return last_logid;
        }

        public void setLast_logid(String last_logid) {
            this.last_logid = last_logid;
        }

        /**
         * Final accessor pair; a new field needs its own field, getter and setter here and,
         * separately, in ItemMoney.
         */
        public String getShenhe_duration() {
            return shenhe_duration;
        }

        public void setShenhe_duration(String shenhe_duration) {
            this.shenhe_duration = shenhe_duration;
        }
    }
}
