/*
 * Holds the latest push list in one static holder: setInstance wraps the given list in a new
 * object and replaces the old one, so getInstance returns whatever was set last.
 */
package com.vr9.cv62.tvl.bean;

import java.util.List;

/**
 * Holds the push items last saved by NotifyHelper.saveNotifyContent. getInstance() is null until
 * then.
 */
public class NotifyContentDataBean {

    private static NotifyContentDataBean instance;

    public List<NotifyContentData> notifyContentDataList;

    public static void setInstance(List<NotifyContentData> list) {
        NotifyContentDataBean bean = new NotifyContentDataBean();
        bean.notifyContentDataList = list;
        instance = bean;
    }

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }
}
