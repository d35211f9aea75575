package com.baidu.location;

/** Stand-in for the Baidu location SDK: location options (the stand-in reports bd09ll coordinates whatever is set). */
public class LocationClientOption {
    String coorType = "gcj02";
    boolean openGps;

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
}
