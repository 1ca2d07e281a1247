// Stand-in for Umeng's social share SDK (com.umeng.socialize), not served by any registry: the
// platforms it shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}
