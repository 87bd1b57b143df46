/* Stand-in for the YaoGuang SDK's privacy config bean (closed SDK, not served): one category of the privacy texts, as PrivacyContentCache reads them from the assets config. */
package com.yao.guang.pack.bean;

public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
