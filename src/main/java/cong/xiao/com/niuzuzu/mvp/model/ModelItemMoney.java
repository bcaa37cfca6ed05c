/*
 * Maps a repayment-detail response: a code and msg pair plus one ItemMoney record holding a loan's
 * amounts, fees, times, counts and status values. Every ItemMoney field is a String, even those
 * carrying decimal amounts or integer counts, so callers parse before doing arithmetic and handle
 * null when a key is missing. Only one JSON key differs from its Java field name, and a fastjson
 * annotation bridges the two. ModelListMoney.ListMoney declares the same field set again, and the
 * two types share no code.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desc 还款——还款详情.
 */

public class ModelItemMoney {


    /**
     * code : 200
     * msg : success
     * res : {"id":"179","uid":"11912","bid":"179","remain_principal":"0.00","payed_principal":"2500.00","fee":"1250.00","death_time":"1499910600","result":"2","pay_date":"1499911163","add_time":"1499309630","up_time":"1499911156","remain_fee":"0.00","pay_way":"-1","loan_sum":"0.00","days":"7","loan_fee":"0.00","death_days":"0","delay_fee":"0.00","zhinajing":"0.00","zhognjie":"0.00","zhengxin":"0.00","zhanghu":"500.00","tongxun":"200.00","daihou":"0.00","sum":"2750.00","bank_fee":"1.00","show_loan_fee":"0.00","show_loan_sum":"0.00","datatype":"1","last_logid":"457","shenhe_duration":"30"}
     */

    private String code;
    private String msg;
    /**
     * A single object here, whereas the list model holds an array of records with the same shape.
     */
    private ItemMoney res;

    public ItemMoney getRes() {
        return res;
    }

    public void setRes(ItemMoney res) {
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
     * Static nested type, so fastjson can create it without an outer instance; it only stores
     * values and performs no checks.
     */
    public static class ItemMoney {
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
         * Identifiers are kept as text, so comparisons must use equals rather than ==.
         */
        private String uid;
        private String bid;
        /**
         * Amount fields keep the decimal text exactly as sent, such as the two-decimal values in
         * the sample; parsing with BigDecimal keeps them exact, while double may round.
         */
        private String remain_principal;
        private String payed_principal;
        private String fee;
        /**
         * Time fields hold digit strings from the response; no unit or time zone is applied here.
         */
        private String death_time;
        private String result;
        private String pay_date;
        private String add_time;
        private String up_time;
        private String remain_fee;
        /**
         * Negative in the sample, so a parser must accept a leading minus sign.
         */
        private String pay_way;
        private String loan_sum;
        /**
         * Day counts are integer text; Integer.parseInt throws NumberFormatException on null,
         * empty or decimal text, so check before parsing.
         */
        private String days;
        private String loan_fee;
        private String death_days;
        private String delay_fee;
        private String zhinajing;
        /**
         * fastjson reads the JSON key named here into this field and writes the field back under
         * that key, so the Java name and the wire name differ. Renaming the field alone does not
         * change the wire key, and removing the annotation would stop that key from reaching the
         * field.
         */
        @JSONField(name = "zhognjie")
        private String zhongjie;
        private String zhengxin;
        private String zhanghu;
        private String tongxun;
        private String daihou;
        /**
         * A total supplied by the server; nothing here recomputes it or checks it against the
         * other amounts.
         */
        private String sum;
        private String bank_fee;
        private String show_loan_fee;
        private String show_loan_sum;
        /**
         * Type and status codes are opaque strings; this class maps none of them to a meaning.
         */
        private String datatype;
        private String last_logid;
        private String shenhe_duration;

        /**
         * Every accessor is a plain read or write with no copying or validation, and the setters
         * accept null.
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

        public String getResult() {
            return result;
        }

        /**
         * Stored verbatim; no status constants are defined here to compare it against.
         */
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
         * The accessor follows the Java field name; the JSON key comes from the annotation on the
         * field.
         */
        public String getZhongjie() {
            return zhongjie;
        }

        /**
         * A value written here is serialized under the annotated key.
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
         * Returned as text: it can be shown as is for display, but must be parsed for totals.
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
         * Last accessor pair; a new field added to this record has to be added separately to
         * ModelListMoney.ListMoney for the two to stay alike.
         */
        public String getShenhe_duration() {
            return shenhe_duration;
        }

        public void setShenhe_duration(String shenhe_duration) {
            this.shenhe_duration = shenhe_duration;
        }
    }
}
