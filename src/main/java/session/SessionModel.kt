/*
 * Exposes session fields as typed getters and setters over the inherited Model property store,
 * each keyed by a fixed string name that the getter and setter share.
 */
package session

import com.onesignal.common.modeling.Model

class SessionModel: Model() {

    fun getActiveDuration(): Long {
        return getLongProperty("activeDuration") { 0L }
    }

    fun setActiveDuration(time: Long) {
        setLongProperty("activeDuration", time)
    }

    fun getFocusTime(): Long {
        return getLongProperty("focusTime") { 0L }
    }

    fun setFocusTime(time: Long) {
        setLongProperty("focusTime", time)
    }

    /**
     * Unlike the other getters, this one supplies no default value.
     */
    fun getSessionId(): String {
        return getStringProperty("sessionId")
    }

    fun setSessionId(id: String) {
        setStringProperty("sessionId", id)
    }

    fun getStartTime(): Long {
        return getLongProperty("startTime") { 0L }
    }

    fun setStartTime(time: Long) {
        setLongProperty("startTime", time)
    }

    /**
     * The getter lambdas supply the defaults, 0 for the Long fields and false here.
     */
    fun isValid(): Boolean {
        return getBooleanProperty("isValid") { false }
    }

    fun setValid(valid: Boolean) {
        setBooleanProperty("isValid", valid)
    }
}
