/*
 * A contact record filled from JSON and read through getters only.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * A contact person of the acquisition workstation.
 */
public class Person {

    private String name;
    private String city;
    private String company;
    private String job;
    private String mobile;
    private String remark;
    /** Seconds since the epoch. */
    @SerializedName("update_time")
    private long updateTime;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getJob() {
        return job;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Seconds, not milliseconds: 1 here is 1000 ms for Java's Date and most Android time APIs.
     */
    public long getUpdateTime() {
        return updateTime;
    }
}
