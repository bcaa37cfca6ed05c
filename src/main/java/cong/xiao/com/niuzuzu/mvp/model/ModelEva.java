/*
 * Holds an evaluation reply: a code string and a res object whose only field, discountPrice, is a
 * string such as "1000", so callers must parse it before doing arithmetic with it.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 机身评估
 * code : 0
 * res : {"discountPrice":"1000"}
 */
public class ModelEva {
    private String code;
    private EvaInfo res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public EvaInfo getRes() {
        return res;
    }

    public void setRes(EvaInfo res) {
        this.res = res;
    }

    public static class EvaInfo {
        private String discountPrice;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }
    }
}
