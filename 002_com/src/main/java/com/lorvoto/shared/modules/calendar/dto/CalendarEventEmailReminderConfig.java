/*
 * Holds one email reminder setting: a setting type, a text configValue and an int entityValue.
 * Writes made through setConfigValue go through SanitizeHtmlAdvice, using the join point
 * registered in the static initializer and CalendarEventEmailReminderConfig$AjcClosure1, whose run
 * stores the value via setConfigValueBody.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailSettingType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarEventEmailReminderConfig
{
    private CalendarReminderEmailSettingType setting;
    private String configValue;
    /**
     * This is a primitive, so it is 0 when the no-argument constructor is used.
     */
    private int entityValue;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static
    {
        ajc$preClinit();
    }

    public CalendarEventEmailReminderConfig()
    {
    }

    public CalendarEventEmailReminderConfig(CalendarReminderEmailSettingType setting, String configValue, int entityValue)
    {
        this.setting = setting;
        // This assigns configValue directly, so a value passed to this constructor does not go
        // through the advice the way setConfigValue's does.
        this.configValue = configValue;
        this.entityValue = entityValue;
    }

    public CalendarReminderEmailSettingType getSetting() {
        return setting;
    }

    public void setSetting(CalendarReminderEmailSettingType setting) {
        this.setting = setting;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String newconfigValue) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, newconfigValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order {this, value, join point} matches the indices that
            // CalendarEventEmailReminderConfig$AjcClosure1.run casts. The field changes only if
            // the advice proceeds into that closure.
            Object[] state = new Object[] { this, newconfigValue, point };
            advice.sanitizeHtml(new CalendarEventEmailReminderConfig$AjcClosure1(state).linkClosureAndJoinPoint(69648), newconfigValue);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure, checked or not, leaves this setter
            // unwrapped through rethrow$.
            throw rethrow$(thrown);
        }
    }

    public int getEntityValue() {
        return entityValue;
    }

    public void setEntityValue(int entityValue) {
        this.entityValue = entityValue;
    }

    static final void setConfigValueBody(CalendarEventEmailReminderConfig ajc$this, String newconfigValue, JoinPoint point) {
        ajc$this.configValue = newconfigValue;
    }

    // Registers the setter join point the HTML sanitizing advice runs around.
    private static void ajc$preClinit() {
        Factory factory = new Factory("CalendarEventEmailReminderConfig.java", CalendarEventEmailReminderConfig.class);
        // ajc$tjp_0 must be set here before setConfigValue runs, because that setter passes it to
        // Factory.makeJP on every call.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfigValue",
                "com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig", "java.lang.String",
                "configValue", "", "void"), 32);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // exceptions escape undeclared. The method never returns normally.
        throw (T) thrown;
    }
}
