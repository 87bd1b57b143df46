/*
 * Holds four string fields with plain getters and setters. Because the class is Serializable, a
 * subclass instance can be placed whole into an Intent extra or Bundle.
 */
package com.torrerix.component.data;

import java.io.Serializable;

/** The look that a JSON widget's data shares with the pages it opens: theme colour and background. */
public class BaseJsonViewData implements Serializable {
    /**
     * Every field starts as "" rather than null, but the setters store whatever they are given,
     * including null.
     */
    private String themeColor = "";
    private String bgImgUrl = "";
    private String bgColorStart = "";
    private String bgColorEnd = "";

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getBgColorStart() {
        return bgColorStart;
    }

    public void setBgColorStart(String bgColorStart) {
        this.bgColorStart = bgColorStart;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public void setBgColorEnd(String bgColorEnd) {
        this.bgColorEnd = bgColorEnd;
    }
}
