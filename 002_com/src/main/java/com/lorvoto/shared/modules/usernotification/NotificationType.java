/*
 * Lists the four values a Notification's notificationType field can hold.
 */
package com.lorvoto.shared.modules.usernotification;

public enum NotificationType {
    COMMENT,
    JOURNALENTRY,
    TASK,
    DOCUMENT
}
