/*
 * Stores one note record as a Realm object: string id, title, time, date and remark text, two long
 * timestamps and a boolean click flag. Every public getter and setter hands off to a
 * realmGet$/realmSet$ method. The plain-field bodies of those methods serve only an unmanaged
 * instance, because a Realm proxy overrides them. Nothing here links the string time and date to
 * the long startTime and selectTime, so callers must keep both forms in step.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NoteRecordInfo extends RealmObject implements com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxyInterface {
    /**
     * An ordinary string with no primary-key annotation here, so uniqueness rests on whoever sets
     * it.
     */
    public String id;//记录id
    public String title;//记录标题
    public String time;//记录时间
    public String date;//记录日期
    public String remake;//记录备注内容
    /**
     * Both longs start at 0 on an unmanaged instance until their setters run.
     */
    public long startTime;
    public long selectTime;
    public boolean isClick;
    /**
     * Realm's proxy subclass runs this constructor and takes the instanceof branch to inject its
     * context. A plain new NoteRecordInfo() skips it.
     */
    public NoteRecordInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Because the boolean field is named isClick, the bean-style pair is isClick() and
     * setClick(boolean), and both route through realmGet$isClick and realmSet$isClick.
     */
    public boolean isClick() {
        return realmGet$isClick();
    }

    public void setClick(boolean click) {
        realmSet$isClick(click);
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getRemake() {
        return realmGet$remake();
    }

    public long getSelectTime() {
        return realmGet$selectTime();
    }

    public long getStartTime() {
        return realmGet$startTime();
    }

    public String getTime() {
        return realmGet$time();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setRemake(String remake) {
        realmSet$remake(remake);
    }

    public void setSelectTime(long selectTime) {
        realmSet$selectTime(selectTime);
    }

    public void setStartTime(long startTime) {
        realmSet$startTime(startTime);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }


    /**
     * Returns the field only on an unmanaged object, since managed reads come from the proxy's
     * override.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }


    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$remake() {
        return remake;
    }

    @Override
    public void realmSet$remake(String remake) {
        this.remake = remake;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long realmGet$selectTime() {
        return selectTime;
    }

    @Override
    public void realmSet$selectTime(long selectTime) {
        this.selectTime = selectTime;
    }


    @Override
    public boolean realmGet$isClick() {
        return isClick;
    }

    @Override
    public void realmSet$isClick(boolean isClick) {
        this.isClick = isClick;
    }
}
