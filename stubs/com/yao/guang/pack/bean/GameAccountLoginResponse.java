// Stand-in for the YaoGuang SDK's sign-in answer (com.yao.guang.pack.bean, not served): the fields the
// app reads from a sign-in server's reply.
package com.yao.guang.pack.bean;

public class GameAccountLoginResponse {
    private String deviceId;
    private String token;
    private double juvenilesPlayGameMaxHour;
    private boolean isAdult;

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public double getJuvenilesPlayGameMaxHour() {
        return juvenilesPlayGameMaxHour;
    }

    public boolean getIsAdult() {
        return isAdult;
    }
}
