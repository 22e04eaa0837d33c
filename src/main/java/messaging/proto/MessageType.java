/*
 * Numbered enum whose getNumber returns the number fixed in each constant: 0 for the unknown
 * value, then 1 to 3.
 */
package messaging.proto;

import wire.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int number;

    private MessageType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
