// Stand-in for the account of com.hhjz.adlib (the ad and account SDK, which no registry serves): the
// signed-in user as HHADSDK.getUserInfo returns it; a visitor until a sign-in through TrackManager.
package com.hhjz.adlib;

public class UserInfo {
    private final boolean visitor;
    private final String nikeName;
    private final String phoneNo;

    public UserInfo(boolean visitor, String nikeName, String phoneNo) {
        this.visitor = visitor;
        this.nikeName = nikeName;
        this.phoneNo = phoneNo;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
