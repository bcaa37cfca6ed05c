/*
 * Wraps one SmsInfo as an event object; the only constructor takes it, and the setter can replace
 * it later.
 */
package cong.xiao.com.niuzuzu.mvp.model;

/**
 * Event.
 */
public class EventInfo {
    private SmsInfo smsInfo;

    public SmsInfo getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(SmsInfo smsInfo) {
        this.smsInfo = smsInfo;
    }

    public EventInfo(SmsInfo smsInfo) {
        this.smsInfo = smsInfo;
    }
}
