// Stand-in for Umeng share's SHARE_MEDIA (not served): the social platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
