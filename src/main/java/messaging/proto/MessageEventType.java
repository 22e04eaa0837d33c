/*
 * Numbered enum whose getNumber returns the number fixed in each constant: 0 for the unknown
 * value, then 1 and 2.
 */
package messaging.proto;

import wire.NumberedEnum;

public enum MessageEventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    private MessageEventType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
