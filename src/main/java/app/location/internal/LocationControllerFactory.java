/*
 * Picks which location controller to build from a ServiceProvider, and exposes this as a singleton
 * one-argument Kotlin function. invoke casts the registered DeviceService to b_2, then checks the
 * device type and library availability. It returns m_2 built with the application service and the
 * z_2 service, y_2 built with the application service, or a0_2 when neither case applies.
 */
package app.location.internal;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.a0_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import services.ServiceProvider;

import application.ApplicationService;

import device.DeviceService;

import libraries.LibraryChecker;

import controller.LocationController;

public final class LocationControllerFactory extends Lambda<Object> implements Function1<ServiceProvider, Object> {
    public static final LocationControllerFactory INSTANCE = new LocationControllerFactory();
    
    public LocationControllerFactory() {
        // Arity 1 matches the single ServiceProvider argument taken by invoke.
        super(1);
    }

    @Override // Function1
    public final LocationController invoke(ServiceProvider it) {
        Intrinsics.checkNotNullParameter(it, "it");
        b_2 service = ((b_2) ((DeviceService) it.getService(DeviceService.class)));
        // Android is tested first, so a device passing both type checks with both libraries gets
        // m_2. The library checks run only after a matching device type, because &&
        // short-circuits.
        return service.isAndroidDeviceType() && LibraryChecker.INSTANCE.hasGMSLocationLibrary() ? new m_2((ApplicationService) it.getService(ApplicationService.class), it.getService(z_2.class)) : service.isHuaweiDeviceType() && LibraryChecker.INSTANCE.hasHMSLocationLibrary() ? new y_2((ApplicationService) it.getService(ApplicationService.class)) : new a0_2();
    }
}
