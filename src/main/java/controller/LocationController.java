package controller;

/** A source of device locations; which one is used depends on the device and its libraries. */
public interface LocationController {
}
