/*
 * Maps the home-screen response: a status code and one HomeInfo object with an id, pattern, brand,
 * two price texts and an image value. Nothing is computed here; the deserializer or a caller fills
 * the fields and views read them back.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * @desc 首页
 */

public class ModelHome {


    /**
     * code : 200
     * res : {"id":"2","pattern":"1","brand":"品牌品牌","originalPrice":"原价 38000","maxdiscountPrice":"9800"}
     */

    private String code;
    private HomeInfo res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public HomeInfo getRes() {
        return res;
    }

    public void setRes(HomeInfo res) {
        this.res = res;
    }

    /**
     * Static nested, so it can be built without an enclosing ModelHome.
     */
    public static class HomeInfo {
        /**
         * id : 2
         * pattern : 1
         * brand : 品牌品牌
         * originalPrice : 原价 38000
         * maxdiscountPrice : 9800
         */

        private String id;
        private String pattern;
        private String brand;
        /**
         * Free text rather than a number: the sample value mixes a label with digits, so it cannot
         * be parsed as a price directly.
         */
        private String originalPrice;
        /**
         * Digits only in the sample, yet still a String, so it must be parsed before it is
         * compared with other prices.
         */
        private String maxdiscountPrice;
        /**
         * Not in the sample payload; it stays null when the response omits it.
         */
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getMaxdiscountPrice() {
            return maxdiscountPrice;
        }

        public void setMaxdiscountPrice(String maxdiscountPrice) {
            this.maxdiscountPrice = maxdiscountPrice;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
