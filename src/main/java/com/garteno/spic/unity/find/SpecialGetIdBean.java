/*
 * Holds one page of special topics as text fields: a page count plus a list of entries, each with
 * display fields and a list of name and value arguments. Data moves only through getters and
 * setters. Nothing is parsed, checked or copied, so each getter returns the very object its setter
 * stored. The nested argument type is also used by the carousel model in the main package, so a
 * change to it affects both.
 */
package com.garteno.spic.unity.find;

import java.io.Serializable;
import java.util.List;

/**
 * One page of special topics.
 */
public class SpecialGetIdBean {

    /**
     * The page count is kept as text, so a caller that compares pages must parse it first. It is
     * null until setTotalPage is called.
     */
    private String totalPage;
    private List<SpecialsBean> specials;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<SpecialsBean> getSpecials() {
        return specials;
    }

    public void setSpecials(List<SpecialsBean> specials) {
        this.specials = specials;
    }

    /**
     * This class implements Serializable while the enclosing page wrapper does not. A single entry
     * can therefore be serialized on its own, but the whole page cannot be written with Java
     * serialization.
     */
    public static class SpecialsBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String imgUrl;
        private String url;
        private String barType;
        private String browser;
        /**
         * Stays null unless setArguments is called, so check it before iterating.
         */
        private List<ArgumentsBean> arguments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBarType() {
            return barType;
        }

        public void setBarType(String barType) {
            this.barType = barType;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public List<ArgumentsBean> getArguments() {
            return arguments;
        }

        public void setArguments(List<ArgumentsBean> arguments) {
            this.arguments = arguments;
        }

        /**
         * A parameter added to the url: name argumentCode, value argumentValue.
         */
        public static class ArgumentsBean implements Serializable {

            /**
             * The version number is fixed, so Java serialization accepts streams of this type even
             * after its fields change.
             */
            private static final long serialVersionUID = 1L;

            private String argumentCode;
            private String argumentValue;

            public String getArgumentCode() {
                return argumentCode;
            }

            public void setArgumentCode(String argumentCode) {
                this.argumentCode = argumentCode;
            }

            public String getArgumentValue() {
                return argumentValue;
            }

            public void setArgumentValue(String argumentValue) {
                this.argumentValue = argumentValue;
            }
        }
    }
}
