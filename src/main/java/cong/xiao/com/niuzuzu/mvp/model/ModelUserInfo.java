/*
 * Holds a personal-profile reply: code, msg and a res object of nine string fields, from real_name
 * to qq. Every value, numeric ones included, is a string with a plain getter and setter, so
 * callers parse or compare text. The field names keep the underscore spelling of the JSON keys.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 个人资料; address is "region|detail", or the region alone.
 */
public class ModelUserInfo {
    private String code;
    /**
     * Unlike ModelCall and ModelEva, this reply also carries msg at top level beside code and res.
     */
    private String msg;
    private UserInfo res;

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

    public UserInfo getRes() {
        return res;
    }

    public void setRes(UserInfo res) {
        this.res = res;
    }

    public static class UserInfo {
        private String real_name;
        private String idcard;
        private String cell_phone;
        /**
         * Splitting on '|' separates the parts: "A B C|No. 5" gives region "A B C" and detail "No.
         * 5", while "A B C" alone gives only the region and no detail.
         */
        private String address;
        private String live_year;
        private String education;
        private String marry;
        /**
         * num_children and live_year hold counts but are strings, so they must be parsed before
         * arithmetic or comparison.
         */
        private String num_children;
        private String qq;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getCell_phone() {
            return cell_phone;
        }

        public void setCell_phone(String cell_phone) {
            this.cell_phone = cell_phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLive_year() {
            return live_year;
        }

        public void setLive_year(String live_year) {
            this.live_year = live_year;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getMarry() {
            return marry;
        }

        public void setMarry(String marry) {
            this.marry = marry;
        }

        public String getNum_children() {
            return num_children;
        }

        public void setNum_children(String num_children) {
            this.num_children = num_children;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }
    }
}
