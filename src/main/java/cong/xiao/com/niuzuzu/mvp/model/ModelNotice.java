/*
 * Maps the guide-page popup response: a code and an InfoNotice that holds a banner string and a
 * list of notice entries, each wrapping one info string.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import java.util.List;

/**
 * @desc 引导页——弹出界面.
 */
public class ModelNotice {

    /**
     * code : 200
     */

    private String code;
    /**
     * Missing from the sample comment above; it stays null when the response has no res.
     */
    private InfoNotice res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public InfoNotice getRes() {
        return res;
    }

    public void setRes(InfoNotice res) {
        this.res = res;
    }


    public static class NoticeList {
        /**
         * info : Strbas
         */

        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    public static class InfoNotice {
        private String banner;
        /**
         * May be null or empty when the response has no notices, so check it before iterating.
         */
        private List<NoticeList> notice;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<NoticeList> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeList> notice) {
            this.notice = notice;
        }
    }
}
