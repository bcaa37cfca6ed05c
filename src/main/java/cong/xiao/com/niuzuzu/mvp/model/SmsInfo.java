package cong.xiao.com.niuzuzu.mvp.model;

/**
 * Carried by EventInfo; no member of it is used in this source.
 */
public class SmsInfo {
}
