package com.onesignal.core.internal.device.impl;

import android.os.Build;

import device.DeviceService;

/**
 * Push SDK stand-in: the device service. The device type follows the maker: Huawei devices are of
 * the Huawei type, Amazon devices of neither type, every other device of the Android type.
 */
public final class b_2 implements DeviceService {
    @Override
    public boolean isAndroidDeviceType() {
        return !isHuaweiDeviceType() && !"amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    @Override
    public boolean isHuaweiDeviceType() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
