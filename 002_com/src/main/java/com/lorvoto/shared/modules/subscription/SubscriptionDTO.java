/*
 * Holds one subscription's settings and schedule data behind getters and setters. Most setters
 * assign their field directly. setName, setDescription, setSchedule and setOwnerName instead build
 * a join point from a static part and pack the DTO, the new value and that join point into a state
 * array. Each then hands SanitizeHtmlAdvice a closure over that array plus the raw value. The
 * field is written only when the closure's run reaches the matching static Impl method. The static
 * parts are built in the static initializer, before any instance exists.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscription DTO
 *
 */
public class SubscriptionDTO implements Securable {

    private Long id;
    private Long clientId;
    private String name;
    private String description;
    private SubscriptionStatus status;
    private SubscriptionType subscriptionType;
    private String schedule;
    private SubscriptionFormat format;
    private SubscriptionSourceType sourceType;
    private Long sourceObjectId;
    private boolean isPublic;
    private Long ownerEntityId;
    private String ownerName;
    /**
     * Kept as given: getRecipients and setRecipients pass the same list reference, so edits made
     * through either side change this DTO's recipients.
     */
    private List<String> recipients;
    private TimeZone ownerTimeZone;
    private Date startDate;
    private Date nextRunDate;

    /**
     * One static join-point description per routed setter, filled by initJoinPoints; each setter's
     * makeJP combines its part with this instance as caller and target and the new value as the
     * argument.
     */
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;
    private static JoinPoint.StaticPart setScheduleJoinPoint;
    private static JoinPoint.StaticPart setOwnerNameJoinPoint;

    static {
        // Runs once when the class loads, so all four static parts are set before any instance can
        // call a routed setter.
        initJoinPoints();
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The setter never assigns name itself: the DTO, the value and the join point go into the
        // closure's state, and setNameImpl writes the field only if the advice runs the closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setNameJoinPoint, this, this, name);
            Object[] state = {this, name, joinPoint};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SubscriptionDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        try {
            // Same routing as setName, ending in setDescriptionImpl.
            JoinPoint joinPoint = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            Object[] state = {this, description, joinPoint};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SubscriptionDTO$SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SubscriptionStatus getStatus() {
        return status;
    }

    public void setStatus(SubscriptionStatus status) {
        this.status = status;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        try {
            // Same routing as setName, ending in setScheduleImpl.
            JoinPoint joinPoint = Factory.makeJP(setScheduleJoinPoint, this, this, schedule);
            Object[] state = {this, schedule, joinPoint};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SubscriptionDTO$SetScheduleClosure(state).linkClosureAndJoinPoint(69648), schedule);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SubscriptionFormat getFormat() {
        return format;
    }

    public void setFormat(SubscriptionFormat format) {
        this.format = format;
    }

    public SubscriptionSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SubscriptionSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public Long getSourceObjectId() {
        return sourceObjectId;
    }

    public void setSourceObjectId(Long sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public Long getOwnerEntityId() {
        return ownerEntityId;
    }

    public void setOwnerEntityId(Long ownerEntityId) {
        this.ownerEntityId = ownerEntityId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        try {
            // Same routing as setName, ending in setOwnerNameImpl.
            JoinPoint joinPoint = Factory.makeJP(setOwnerNameJoinPoint, this, this, ownerName);
            Object[] state = {this, ownerName, joinPoint};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SubscriptionDTO$SetOwnerNameClosure(state).linkClosureAndJoinPoint(69648), ownerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public TimeZone getOwnerTimeZone() {
        return ownerTimeZone;
    }

    public void setOwnerTimeZone(TimeZone ownerTimeZone) {
        this.ownerTimeZone = ownerTimeZone;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getNextRunDate() {
        return nextRunDate;
    }

    public void setNextRunDate(Date nextRunDate) {
        this.nextRunDate = nextRunDate;
    }

    // Setter bodies run by the SanitizeHtmlAdvice through their closures.
    static final void setNameImpl(SubscriptionDTO dto, String name, JoinPoint joinPoint) {
        // The join point parameter is not read, and the value stored is the one the closure kept
        // in its state, not any argument array the advice passes to run.
        dto.name = name;
    }

    static final void setDescriptionImpl(SubscriptionDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    static final void setScheduleImpl(SubscriptionDTO dto, String schedule, JoinPoint joinPoint) {
        dto.schedule = schedule;
    }

    static final void setOwnerNameImpl(SubscriptionDTO dto, String ownerName, JoinPoint joinPoint) {
        dto.ownerName = ownerName;
    }

    /**
     * Builds one method-execution static part per routed setter, each describing a public void
     * method of this class with one String parameter; renaming a setter or its parameter leaves
     * these strings describing the old signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SubscriptionDTO.java", SubscriptionDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.subscription.SubscriptionDTO",
                "java.lang.String", "name", "", "void"), 58);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.subscription.SubscriptionDTO",
                "java.lang.String", "description", "", "void"), 66);
        setScheduleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSchedule", "com.lorvoto.shared.modules.subscription.SubscriptionDTO",
                "java.lang.String", "schedule", "", "void"), 90);
        setOwnerNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerName", "com.lorvoto.shared.modules.subscription.SubscriptionDTO",
                "java.lang.String", "ownerName", "", "void"), 138);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the unchecked cast lets checked
        // throwables escape without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
