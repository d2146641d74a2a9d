/*
 * Wraps the list of banner entries for the main screen. Each entry carries an image, a label, a
 * type that decides how its target opens, the target itself and extra arguments. The arguments
 * reuse the type nested in SpecialGetIdBean, so carousel entries and special topics share one name
 * and value format. Only the nested entries are Serializable; the wrapper is not.
 */
package com.garteno.spic.unity.main;

import com.garteno.spic.unity.find.SpecialGetIdBean;

import java.io.Serializable;
import java.util.List;

/**
 * Banner images of the main screen.
 */
public class IndexgetCarouselsModel {

    /**
     * Null until setCarouselsList is called; the list passed in is stored as is, not copied.
     */
    private List<CarouselsListBean> carouselsList;

    public List<CarouselsListBean> getCarouselsList() {
        return carouselsList;
    }

    public void setCarouselsList(List<CarouselsListBean> carouselsList) {
        this.carouselsList = carouselsList;
    }

    /**
     * type "1" opens funcUrl as a web page, type "2" opens the screen given by moduleType with funcUrl as id.
     */
    public static class CarouselsListBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String imgUrl;
        private String linkName;
        /**
         * type and moduleType are both strings, so branching on them compares text such as "1" or
         * "2" rather than numbers.
         */
        private String type;
        /**
         * Depending on type, funcUrl holds either a web address or an id for the screen that
         * moduleType names. Read type first, because funcUrl cannot be interpreted without it.
         */
        private String funcUrl;
        private String moduleType;
        private String barType;
        /**
         * The full nested name is needed because the argument type lives inside
         * SpecialGetIdBean.SpecialsBean. The field is null until set.
         */
        private List<SpecialGetIdBean.SpecialsBean.ArgumentsBean> arguments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFuncUrl() {
            return funcUrl;
        }

        public void setFuncUrl(String funcUrl) {
            this.funcUrl = funcUrl;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public String getBarType() {
            return barType;
        }

        public void setBarType(String barType) {
            this.barType = barType;
        }

        public List<SpecialGetIdBean.SpecialsBean.ArgumentsBean> getArguments() {
            return arguments;
        }

        public void setArguments(List<SpecialGetIdBean.SpecialsBean.ArgumentsBean> arguments) {
            this.arguments = arguments;
        }
    }
}
