/*
 * Holds one user notification: ids of the notification, its object, related and parent objects,
 * user, client and initiating user, plus type, related type, date, read flag and display texts.
 * Five String fields are not assigned directly by their setters: initiatedBy, parentObjectTitle,
 * description, notificationText and clientName. Each of those setters builds a join point from a
 * static part made once at class initialization and packs the notification, value and join point
 * into a closure. It then hands the closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The
 * closure calls the matching static Body method, which stores the value. Every other setter
 * assigns its field directly.
 */
package com.lorvoto.shared.modules.usernotification;

import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class Notification implements Serializable {
    /**
     * This fixed stream version for Java serialization must stay unchanged; otherwise instances
     * serialized earlier stop deserializing.
     */
    private static final long serialVersionUID = 1L;
    private Long userNotificationId;
    private Long relatedToObjectId;
    private Long objectId;
    private NotificationType notificationType;
    private RelatedType relatedType;
    /**
     * The getter and setter pass this Date reference through unchanged, so a caller that mutates
     * the returned object alters this notification.
     */
    private Date notificationDate;
    private String initiatedBy;
    /**
     * It is exposed as isRead() and setRead(boolean) and is false until set.
     */
    private boolean isRead;
    private Long parentObjectId;
    private String parentObjectTitle;
    private String description;
    private String notificationText;
    private Long userId;
    private Long clientId;
    private String clientName;
    private Long initiatedByUserId;
    /**
     * There is one static part per sanitized setter. The static block fills them through
     * initStaticParts, and each setter call passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setInitiatedByPart;
    private static JoinPoint.StaticPart setParentObjectTitlePart;
    private static JoinPoint.StaticPart setDescriptionPart;
    private static JoinPoint.StaticPart setNotificationTextPart;
    private static JoinPoint.StaticPart setClientNamePart;

    static {
        // Class initialization runs this before any setter can execute, so no setter sees an unset
        // static part.
        initStaticParts();
    }

    public Long getUserNotificationId() {
        return userNotificationId;
    }

    public void setUserNotificationId(Long userNotificationId) {
        this.userNotificationId = userNotificationId;
    }

    public Long getRelatedToObjectId() {
        return relatedToObjectId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setRelatedToObjectId(Long relatedToObjectId) {
        this.relatedToObjectId = relatedToObjectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public RelatedType getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(RelatedType relatedType) {
        this.relatedType = relatedType;
    }

    public Date getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setInitiatedBy(String initiatedBy) {
        // The slots must match the casts in SetInitiatedByClosure.run: notification, new value,
        // join point.
        try {
            JoinPoint point = Factory.makeJP(setInitiatedByPart, this, this, initiatedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = initiatedBy;
            state[2] = point;
            // The setter itself never assigns initiatedBy; the field is written only when the
            // advice invokes the closure. Checked throwables from the advice pass through rethrow
            // without wrapping.
            advice.sanitizeHtml(((AroundClosure) new SetInitiatedByClosure(state)).linkClosureAndJoinPoint(69648),
                    initiatedBy);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public Long getParentObjectId() {
        return parentObjectId;
    }

    public void setParentObjectId(Long parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    public String getParentObjectTitle() {
        return parentObjectTitle;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setParentObjectTitle(String parentObjectTitle) {
        try {
            // This uses setParentObjectTitlePart and SetParentObjectTitleClosure. Pairing a setter
            // with another field's closure would store the value into that other field.
            JoinPoint point = Factory.makeJP(setParentObjectTitlePart, this, this, parentObjectTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = parentObjectTitle;
            state[2] = point;
            // The value travels twice, inside the closure state and as the advice's own argument.
            advice.sanitizeHtml(
                    ((AroundClosure) new SetParentObjectTitleClosure(state)).linkClosureAndJoinPoint(69648),
                    parentObjectTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setDescription(String description) {
        try {
            // This follows the same three-slot layout, which SetDescriptionClosure.run reads back
            // by index.
            JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = description;
            state[2] = point;
            advice.sanitizeHtml(((AroundClosure) new SetDescriptionClosure(state)).linkClosureAndJoinPoint(69648),
                    description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getNotificationText() {
        return notificationText;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setNotificationText(String notificationText) {
        try {
            // The setNotificationTextPart and SetNotificationTextClosure pair ties this call to
            // the notificationText field.
            JoinPoint point = Factory.makeJP(setNotificationTextPart, this, this, notificationText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = notificationText;
            state[2] = point;
            advice.sanitizeHtml(
                    ((AroundClosure) new SetNotificationTextClosure(state)).linkClosureAndJoinPoint(69648),
                    notificationText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setClientName(String clientName) {
        try {
            // The setClientNamePart and SetClientNameClosure pair ties this call to clientName;
            // slot order is notification, value, join point.
            JoinPoint point = Factory.makeJP(setClientNamePart, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = clientName;
            state[2] = point;
            advice.sanitizeHtml(((AroundClosure) new SetClientNameClosure(state)).linkClosureAndJoinPoint(69648),
                    clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getInitiatedByUserId() {
        return initiatedByUserId;
    }

    public void setInitiatedByUserId(Long initiatedByUserId) {
        this.initiatedByUserId = initiatedByUserId;
    }

    static final void setInitiatedByBody(Notification notification, String initiatedBy, JoinPoint point) {
        // This is reached only through SetInitiatedByClosure.run here; it stores the value as
        // carried and ignores the join point.
        notification.initiatedBy = initiatedBy;
    }

    static final void setParentObjectTitleBody(Notification notification, String parentObjectTitle, JoinPoint point) {
        // SetParentObjectTitleClosure.run is the caller; no further processing happens at this
        // point.
        notification.parentObjectTitle = parentObjectTitle;
    }

    static final void setDescriptionBody(Notification notification, String description, JoinPoint point) {
        // SetDescriptionClosure.run is the caller; the value is stored as the closure carries it.
        notification.description = description;
    }

    static final void setNotificationTextBody(Notification notification, String notificationText, JoinPoint point) {
        // SetNotificationTextClosure.run is the caller; the join point parameter is unused.
        notification.notificationText = notificationText;
    }

    static final void setClientNameBody(Notification notification, String clientName, JoinPoint point) {
        // SetClientNameClosure.run is the caller; the value is stored as carried.
        notification.clientName = clientName;
    }

    private static void initStaticParts() {
        // Each sanitized setter is described as a method-execution join point on Notification,
        // given by setter name, String parameter name and void return. The join points built in
        // each setter carry these descriptions to the advice.
        Factory factory = new Factory("Notification.java", Notification.class);
        setInitiatedByPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInitiatedBy", "com.lorvoto.shared.modules.usernotification.Notification",
                "java.lang.String", "initiatedBy", "", "void"), 85);
        setParentObjectTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentObjectTitle",
                "com.lorvoto.shared.modules.usernotification.Notification", "java.lang.String", "parentObjectTitle", "",
                "void"), 109);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.usernotification.Notification",
                "java.lang.String", "description", "", "void"), 117);
        setNotificationTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNotificationText",
                "com.lorvoto.shared.modules.usernotification.Notification", "java.lang.String", "notificationText", "",
                "void"), 125);
        setClientNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.usernotification.Notification",
                "java.lang.String", "clientName", "", "void"), 147);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable T lets any checked throwable leave without a throws
        // clause. The method never returns; the RuntimeException return type exists so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
