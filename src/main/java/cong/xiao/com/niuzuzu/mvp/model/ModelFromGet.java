/*
 * Maps a response whose res object carries a summed borrowed amount and one nested borrow record
 * with its amounts, id, creation time and status. The outer class holds code, msg and res, and
 * FromGet and FromList are static nested types, so each can be instantiated alone. All values are
 * strings, including the amounts that have two decimals in the sample, so any arithmetic needs
 * parsing first.
 */
package cong.xiao.com.niuzuzu.mvp.model;

public class ModelFromGet {

    public static class FromGet {

        /**
         * Public fields sit alongside the accessors, so code may read or write them directly; both
         * paths touch the same storage.
         */
        public FromList list;
        public String sum_borrow_money;

        public String getSum_borrow_money() {
            return sum_borrow_money;
        }

        public void setSum_borrow_money(String sum_borrow_money) {
            this.sum_borrow_money = sum_borrow_money;
        }

        public FromList getList() {
            return list;
        }

        public void setList(FromList list) {
            this.list = list;
        }

        /**
         * Holds one record: the res.list key maps to a single object here, not an array.
         */
        public static class FromList {

            public String borrow_money;
            public String id;
            public String shenhe_money;
            public String add_time;
            /**
             * Kept as text; the sample shows a numeric code, and no meaning is assigned to it
             * here.
             */
            public String borrow_status;

            public String getBorrow_money() {
                return borrow_money;
            }

            public void setBorrow_money(String borrow_money) {
                this.borrow_money = borrow_money;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShenhe_money() {
                return shenhe_money;
            }

            public void setShenhe_money(String shenhe_money) {
                this.shenhe_money = shenhe_money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getBorrow_status() {
                return borrow_status;
            }

            public void setBorrow_status(String borrow_status) {
                this.borrow_status = borrow_status;
            }
        }
    }

    /**
     * code : 200
     * msg : success
     * res : {"sum_borrow_money":"502.00","list":{"id":"144","borrow_money":"2001.00","shenhe_money":"2000.00","add_time":"1499403054","borrow_status":"10"}}
     */

    private String code;
    private String msg;
    private FromGet res;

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

    public FromGet getRes() {
        return res;
    }

    public void setRes(FromGet res) {
        this.res = res;
    }


}
