package com.vr9.cv62.tvl.bean;

/**
 * One push item of the remote config, filled by Gson, so the field names are the JSON keys.
 */
public class NotifyContentData {

    public String url;//跳转链接
    public String title;//标题
    public String go;//打开方式
    public String content;//内容
    public String type;//样式类型（数字文本）

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getGo() {
        return go;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
