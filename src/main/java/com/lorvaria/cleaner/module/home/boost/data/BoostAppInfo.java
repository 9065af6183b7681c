package com.lorvaria.cleaner.module.home.boost.data;

/** A running app that the boost screen can stop, and the memory it holds. */
public class BoostAppInfo {
    private boolean checked;
    private long memorySize;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }
}
