/*
 * Maps an announcement response: a string status code and a nested MsgAuto object holding the
 * notice text, its identifier and several time and state values. Every value is kept as a String,
 * including the ones that look numeric, so callers parse them. The classes only store what the
 * JSON deserializer or a caller sets; nothing is validated or converted.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * 公告模型.
 */


public class ModelAnnouncement {


    /**
     * code : 200
     * msg : {"ann_start":"1496473122","ann_end":"1496473142","ann_state":"0","ann_time":"1496473081","announcement":"为热爱的你晒太阳\r\n\r\n为热爱的你唱首歌","id":"2"}
     */

    private String code;
    private MsgAuto msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MsgAuto getMsg() {
        return msg;
    }

    public void setMsg(MsgAuto msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so it can be instantiated on its own without an enclosing
     * ModelAnnouncement.
     */
    public static class MsgAuto {
        /**
         * ann_start : 1496473122
         * ann_end : 1496473142
         * ann_state : 0
         * ann_time : 1496473081
         * announcement : 为热爱的你晒太阳

         为热爱的你唱首歌
         * id : 2
         */

        private String ann_start;
        private String ann_end;
        /**
         * Absent from the sample payload; it stays null whenever the response leaves the key out.
         */
        private String ann_author;
        private String ann_state;
        private String ann_time;
        /**
         * Can contain carriage-return and newline pairs, as the sample does, so the text is
         * multi-line when shown.
         */
        private String announcement;
        private String id;

        public String getAnn_start() {
            return ann_start;
        }

        public String getAnn_end() {
            return ann_end;
        }

        public void setAnn_end(String ann_end) {
            this.ann_end = ann_end;
        }

        public String getAnn_author() {
            return ann_author;
        }

        public void setAnn_author(String ann_author) {
            this.ann_author = ann_author;
        }

        public void setAnn_start(String ann_start) {
            this.ann_start = ann_start;
        }

        public String getAnn_state() {
            return ann_state;
        }

        public void setAnn_state(String ann_state) {
            this.ann_state = ann_state;
        }

        public String getAnn_time() {
            return ann_time;
        }

        public void setAnn_time(String ann_time) {
            this.ann_time = ann_time;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
