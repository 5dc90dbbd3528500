/*
 * Wraps the notificationText assignment: run reads the notification, value and join point from its
 * captured state and calls Notification.setNotificationTextBody.
 */
package com.lorvoto.shared.modules.usernotification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNotificationTextClosure extends AroundClosure {
    public SetNotificationTextClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        Notification.setNotificationTextBody((Notification) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
