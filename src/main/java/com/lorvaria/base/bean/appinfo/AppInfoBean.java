/*
 * Holds one number for an installed app, its first install time, which the getter and setter read
 * and write.
 */
package com.lorvaria.base.bean.appinfo;

/** An installed app. */
public class AppInfoBean {
    private long firstInstallTime;

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }
}
