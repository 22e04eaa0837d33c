/*
 * Numbered enum whose getNumber returns the number fixed in each constant: 0 for the unknown OS,
 * then 1 to 3.
 */
package messaging.proto;

import wire.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    private PlatformType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
