/*
 * Reads accrual overviews and office status, and queues accrual emails as events. Each public
 * method packs its arguments into a JoinPoint and a state array, wraps them in a matching closure,
 * and passes that closure to ServiceLogger.logService. The closure then calls the static ...Body
 * method, which holds the real logic and reaches the DAO and event service through its service
 * argument. Email methods share getEmailParameters for the event payload, and reminder send dates
 * are the due date moved back by the reminder days. Any Throwable from the wrapper is passed on
 * through rethrow.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedAccrualEmailService extends SharedAccrualService {

    /**
     * Logger used when a reminder update has to be skipped.
     */
    private static final Logger log = LoggerFactory.getLogger(SharedAccrualEmailService.class);

    /**
     * Data access for overviews, periods, office status, reminder days, contact entity ids and
     * stored reminder updates. The static bodies read it as service.sharedAccrualDAO.
     */
    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    /**
     * Receives every email as a queued event, either scheduled for a reminder date or dated now.
     */
    @Autowired
    private EventService eventService;

    /**
     * One static join point description per wrapped method, built once in the static block and
     * reused for every call. createAccrualHistoryEventCallPart differs from the rest: it describes
     * a method call made from setupAccrualEmailsBody, not a method execution.
     */
    private static final JoinPoint.StaticPart getAccrualOverviewPart;
    private static final JoinPoint.StaticPart isLawfirmOfficeAssignedToPeriodPart;
    private static final JoinPoint.StaticPart getAccrualLawfirmOfficeStatusPart;
    private static final JoinPoint.StaticPart queueAccrualReminderEmailsPart;
    private static final JoinPoint.StaticPart updateAccrualPeriodReminderEmailsPart;
    private static final JoinPoint.StaticPart queueAccrualAutomaticallyCreatedEmailPart;
    private static final JoinPoint.StaticPart createAccrualHistoryEventCallPart;
    private static final JoinPoint.StaticPart setupAccrualEmailsPart;

    // Join point descriptions used by the service logging and security access aspects.
    static {
        // Each signature below gives the modifiers, the method name, the declaring type,
        // colon-separated parameter types and names, an empty exception list and the return type.
        // They must match the real methods, or the aspects report the wrong names and arguments.
        Factory factory = new Factory("SharedAccrualEmailService.java", SharedAccrualEmailService.class);
        getAccrualOverviewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccrualOverview",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService", "java.lang.Long:java.lang.Long",
                "accrualId:clientId", "", "com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO"), 30);
        isLawfirmOfficeAssignedToPeriodPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLawfirmOfficeAssignedToPeriod",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:java.lang.Long", "accrualPeriodId:lawfirmOfficeId:clientId", "",
                "boolean"), 38);
        getAccrualLawfirmOfficeStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccrualLawfirmOfficeStatus",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:java.lang.Long", "accrualPeriodId:lawfirmOfficeId:clientId", "",
                "com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType"), 43);
        queueAccrualReminderEmailsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queueAccrualReminderEmails",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
                "accrualPeriodId:lawfirmOfficeIds:user", "", "void"), 47);
        updateAccrualPeriodReminderEmailsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateAccrualPeriodReminderEmails",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:int:java.util.Date:com.lorvoto.shared.security.SecurityContext",
                "accrualId:accrualPeriodId:reminderDays:newDueDate:user", "", "void"), 68);
        queueAccrualAutomaticallyCreatedEmailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queueAccrualAutomaticallyCreatedEmail",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:boolean:boolean:boolean:com.lorvoto.shared.security.SecurityContext",
                "accrualId:accrualPeriodId:copiedLawfirms:copiedMatters:requestedLawfirms:user", "", "void"), 78);
        createAccrualHistoryEventCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("8000001", "createAccrualHistoryEvent",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.Long:java.util.Date:com.lorvoto.shared.security.SecurityContext",
                "accrualId:accrualPeriodId:eventType:lawfirmOfficeId:eventDate:user", "", "java.lang.Long"), 100);
        setupAccrualEmailsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setupAccrualEmails",
                "com.lorvoto.shared.modules.accrual.SharedAccrualEmailService",
                "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.modules.common.event.EventType:com.lorvoto.shared.security.SecurityContext",
                "accrualId:accrualPeriodId:lawfirmOfficeIds:emailType:user", "", "void"), 94);
    }

    /**
     * @param accrualId the accrual id
     * @param clientId the client id
     * @return the accrual overview dto
     */
    public AccrualOverviewDTO getAccrualOverview(Long accrualId, Long clientId) {
        try {
            // The join point carries this as both this and target, plus the raw arguments, so the
            // logging advice can report the call.
            JoinPoint joinPoint = Factory.makeJP(getAccrualOverviewPart, this, this, accrualId, clientId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The order must match the casts in GetAccrualOverviewClosure.run: the service first,
            // then the arguments, with the JoinPoint last.
            Object[] state = new Object[] {this, accrualId, clientId, joinPoint};
            // logService runs around the closure, and the closure invokes getAccrualOverviewBody.
            // The Object it returns is cast back to the DTO type.
            return (AccrualOverviewDTO) serviceLogger.logService(new GetAccrualOverviewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow passes the original throwable on unwrapped, so callers see the real
            // exception type even when it is checked and undeclared.
            throw rethrow(thrown);
        }
    }

    static final AccrualOverviewDTO getAccrualOverviewBody(SharedAccrualEmailService service, Long accrualId, Long clientId, JoinPoint joinPoint) {
        // The overview header and its periods come from two separate DAO queries. The header must
        // be non-null, because setPeriods is called on it.
        AccrualOverviewDTO accrualOverviewDTO = service.sharedAccrualDAO.getAccrualOverview(accrualId, clientId);
        List<AccrualPeriodDTO> accrualPeriods = service.sharedAccrualDAO.getAccrualPeriods(accrualId, clientId);
        accrualOverviewDTO.setPeriods(accrualPeriods);
        return accrualOverviewDTO;
    }

    public boolean isLawfirmOfficeAssignedToPeriod(Long accrualPeriodId, Long lawfirmOfficeId, Long clientId) {
        try {
            Object[] args = new Object[] {accrualPeriodId, lawfirmOfficeId, clientId};
            JoinPoint joinPoint = Factory.makeJP(isLawfirmOfficeAssignedToPeriodPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualPeriodId, lawfirmOfficeId, clientId, joinPoint};
            // The closure hands back a boxed Boolean, which Conversions.booleanValue turns back
            // into the primitive this method returns.
            return Conversions.booleanValue(serviceLogger.logService(new IsLawfirmOfficeAssignedToPeriodClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean isLawfirmOfficeAssignedToPeriodBody(SharedAccrualEmailService service, Long accrualPeriodId, Long lawfirmOfficeId, Long clientId, JoinPoint joinPoint) {
        // Delegates straight to the DAO. The logging wrapper adds the only behaviour around it.
        return service.sharedAccrualDAO.isLawfirmOfficeAssignedToPeriod(accrualPeriodId, lawfirmOfficeId, clientId);
    }

    /**
     * @param accrualPeriodId the id of the period
     * @param lawfirmOfficeId the lawfirm office id
     * @param clientId the client id
     * @return the status of the given lawfirm office for this period
     */
    public AccrualLawFirmStatusType getAccrualLawfirmOfficeStatus(Long accrualPeriodId, Long lawfirmOfficeId, Long clientId) {
        try {
            Object[] args = new Object[] {accrualPeriodId, lawfirmOfficeId, clientId};
            JoinPoint joinPoint = Factory.makeJP(getAccrualLawfirmOfficeStatusPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualPeriodId, lawfirmOfficeId, clientId, joinPoint};
            return (AccrualLawFirmStatusType) serviceLogger.logService(new GetAccrualLawfirmOfficeStatusClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final AccrualLawFirmStatusType getAccrualLawfirmOfficeStatusBody(SharedAccrualEmailService service, Long accrualPeriodId, Long lawfirmOfficeId, Long clientId, JoinPoint joinPoint) {
        // The status is taken as the DAO reports it for this period, office and client.
        return service.sharedAccrualDAO.getAccrualLawfirmOfficeStatus(accrualPeriodId, lawfirmOfficeId, clientId);
    }

    /**
     * Queue the email for the given periodId and lawfirmOfficeIds.
     * @param accrualPeriodId the period id
     * @param lawfirmOfficeIds the list of lawfirmOfficeIds
     * @param user the user
     */
    public void queueAccrualReminderEmails(final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final SecurityContext user) {
        try {
            Object[] args = new Object[] {accrualPeriodId, lawfirmOfficeIds, user};
            JoinPoint joinPoint = Factory.makeJP(queueAccrualReminderEmailsPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualPeriodId, lawfirmOfficeIds, user, joinPoint};
            serviceLogger.logService(new QueueAccrualReminderEmailsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void queueAccrualReminderEmailsBody(final SharedAccrualEmailService service, final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final SecurityContext user, final JoinPoint joinPoint) {

        // Period details supply both the accrual id and the due date, and the reminder days are
        // stored per accrual. Both are fetched once before the loop, for the user's current
        // client, so user must be non-null.
        final AccrualPeriodDTO periodDetails = service.sharedAccrualDAO.getAccrualPeriodDetails(accrualPeriodId, user.getCurrentClientId());
        final int emailReminderDays = service.sharedAccrualDAO.getAccrualReminderDays(periodDetails.getAccrualId(), user.getCurrentClientId());

        // Each office id yields one call, with the same due date and reminder days. An empty list
        // queues nothing, and a duplicate id is processed twice.
        for (final Long officeId : lawfirmOfficeIds) {
            service.queueAccrualReminderEmail(periodDetails.getAccrualId(), accrualPeriodId, officeId, emailReminderDays, periodDetails.getDueDate(), user);
        }
    }

    /**
     * Queue the accrual reminder email.
     * @param accrualId accrualId
     * @param accrualPeriodId accrualPeriodId
     * @param lawfirmOfficeId lawfirmOfficeId
     * @param emailReminderDays emailReminderDays
     * @param dueDate dueDate
     * @param user user
     */
    private void queueAccrualReminderEmail(final Long accrualId, final Long accrualPeriodId, final Long lawfirmOfficeId, final int emailReminderDays, final Date dueDate, final SecurityContext user) {
        // Without a due date, or with zero or negative reminder days, this office gets no reminder
        // and nothing is logged. For example, reminder days of 0 skip every office in the batch.
        if (dueDate == null || emailReminderDays <= 0) {
            return;
        }

        final Map<String, String> parameters = getEmailParameters(accrualId, accrualPeriodId, lawfirmOfficeId, user);
        // The send date lies emailReminderDays before the due date. A due date on day 20 of a
        // month with 5 reminder days gives day 15 of the same month.
        final Date dateToSend = calculateDateToSend(dueDate, emailReminderDays);
        // The event is filed under the ACCRUL data class and keyed by the accrual id, with the
        // office carried in the parameters. Normal priority and an empty string are passed to the
        // queue.
        eventService.addEventToQueue(DataClass.ACCRUL, accrualId, EventType.ACCRUAL_REMINDER_EMAIL, dateToSend, "",  EventPriority.PRIORITY_NORMAL, parameters);
    }

    /**
     * Updates the reminder emails, set the sending date according to the due date.
     * @param accrualId the accrual id
     * @param accrualPeriodId the period id
     * @param reminderDays reminder days
     * @param newDueDate the new due date
     * @param user the user
     */
    public void updateAccrualPeriodReminderEmails(final Long accrualId, final Long accrualPeriodId, final int reminderDays, final Date newDueDate, final SecurityContext user) {
        try {
            // reminderDays is boxed because the join point arguments and closure state are Object
            // arrays. The closure unboxes it with Conversions.intValue.
            Object[] args = new Object[] {accrualId, accrualPeriodId, Conversions.intObject(reminderDays), newDueDate, user};
            JoinPoint joinPoint = Factory.makeJP(updateAccrualPeriodReminderEmailsPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualId, accrualPeriodId, Conversions.intObject(reminderDays), newDueDate, user, joinPoint};
            serviceLogger.logService(new UpdateAccrualPeriodReminderEmailsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void updateAccrualPeriodReminderEmailsBody(final SharedAccrualEmailService service, final Long accrualId, final Long accrualPeriodId, final int reminderDays, final Date newDueDate, final SecurityContext user, final JoinPoint joinPoint) {
        // The same guard as queueAccrualReminderEmail, except that a warning is logged. Stored
        // reminders are left untouched when newDueDate is null or reminderDays is 0 or less.
        if (newDueDate == null || reminderDays <= 0) {
            log.warn("Can't update the reminder emails for accrual {}.", accrualId);
            return;
        }

        // calculateDateToSend is the rule used when reminders are first queued, so updated
        // reminders keep the same lead time before the new due date.
        final Date newDueDateToSend = service.calculateDateToSend(newDueDate, reminderDays);
        // The new send date is written for this accrual and period, scoped to the user's current
        // client and passed the user's entity id.
        service.sharedAccrualDAO.updateAccrualPeriodReminderEmails(accrualId, accrualPeriodId, newDueDateToSend, user.getCurrentClientId(), user.getEntityId());
    }

    /**
     * Queue the ACCRUAL_AUTOMATED_PERIOD_CREATION_EMAIL.
     * @param accrualId accrualId
     * @param accrualPeriodId accrualPeriodId
     * @param copiedLawfirms copiedLawfirms
     * @param copiedMatters copiedMatters
     * @param requestedLawfirms requestedLawfirms
     * @param user user
     */
    public void queueAccrualAutomaticallyCreatedEmail(Long accrualId, Long accrualPeriodId, boolean copiedLawfirms, boolean copiedMatters, boolean requestedLawfirms, SecurityContext user) {
        try {
            // The three flags are boxed so they fit the Object arrays.
            // QueueAccrualAutomaticallyCreatedEmailClosure unboxes them in the same order.
            Object[] args = new Object[] {accrualId, accrualPeriodId, Conversions.booleanObject(copiedLawfirms),
                    Conversions.booleanObject(copiedMatters), Conversions.booleanObject(requestedLawfirms), user};
            JoinPoint joinPoint = Factory.makeJP(queueAccrualAutomaticallyCreatedEmailPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualId, accrualPeriodId, Conversions.booleanObject(copiedLawfirms),
                    Conversions.booleanObject(copiedMatters), Conversions.booleanObject(requestedLawfirms), user, joinPoint};
            serviceLogger.logService(new QueueAccrualAutomaticallyCreatedEmailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void queueAccrualAutomaticallyCreatedEmailBody(SharedAccrualEmailService service, Long accrualId, Long accrualPeriodId, boolean copiedLawfirms, boolean copiedMatters, boolean requestedLawfirms, SecurityContext user, JoinPoint joinPoint) {
        // A null office id makes the lawfirmOfficeId parameter an empty string, since this email
        // concerns the accrual as a whole.
        Map<String, String> parameters = service.getEmailParameters(accrualId, accrualPeriodId, null, user);

        // The flags are added as "true" or "false" on top of the shared parameters, in the map
        // returned for this call.
        parameters.put("copiedLawfirms", String.valueOf(copiedLawfirms));
        parameters.put("copiedMatters", String.valueOf(copiedMatters));
        parameters.put("requestedLawfirms", String.valueOf(requestedLawfirms));

        // The email is dated now rather than scheduled ahead like reminders.
        service.eventService.addEventToQueue(DataClass.ACCRUL, accrualId, EventType.ACCRUAL_AUTOMATED_PERIOD_CREATION_EMAIL, new Date(), "",  EventPriority.PRIORITY_NORMAL, parameters);
    }

    /**
     * @param startingDate the starting date
     * @param offset the offset in days to the past
     * @return the new calculated date
     */
    private Date calculateDateToSend(final Date startingDate, final int offset) {
        // Calendar.getInstance uses the default time zone and locale, and the time of day from
        // startingDate is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startingDate);

        // Adding to DAY_OF_YEAR rolls over month and year boundaries, so 5 days before the 3rd of
        // January lands on the 29th of December of the year before. A negative offset would move
        // the date forward.
        calendar.add(Calendar.DAY_OF_YEAR, -1 * offset);

        return calendar.getTime();
    }

    /**
     * Queue the emailType for the given accrual and periodId and lawfirmOfficeIds.
     * @param accrualId accrualId
     * @param accrualPeriodId accrualPeriodId
     * @param lawfirmOfficeIds the list of lawfirmOfficeIds
     * @param emailType the event type
     * @param user the user
     */
    public void setupAccrualEmails(final Long accrualId, final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final EventType emailType, final SecurityContext user) {
        try {
            Object[] args = new Object[] {accrualId, accrualPeriodId, lawfirmOfficeIds, emailType, user};
            JoinPoint joinPoint = Factory.makeJP(setupAccrualEmailsPart, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, accrualId, accrualPeriodId, lawfirmOfficeIds, emailType, user, joinPoint};
            serviceLogger.logService(new SetupAccrualEmailsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setupAccrualEmailsBody(final SharedAccrualEmailService service, final Long accrualId, final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final EventType emailType, final SecurityContext user, final JoinPoint joinPoint) {
        // Each office gets its own event, dated now, carrying that office's parameters. An empty
        // list queues nothing, but the history event below is still written.
        for (final Long lawfirmOfficeId : lawfirmOfficeIds) {
            final Map<String, String> parameters = service.getEmailParameters(accrualId, accrualPeriodId, lawfirmOfficeId, user);
            service.eventService.addEventToQueue(DataClass.ACCRUL, accrualId, emailType, new Date(), "",  EventPriority.PRIORITY_NORMAL, parameters);
        }

        // The security access check runs before the history event is written.
        final Date eventDate = new Date();
        // A single history event is recorded for the whole batch, so no office id is given.
        final Long lawfirmOfficeId = null;
        Object[] args = new Object[] {accrualId, accrualPeriodId, emailType, lawfirmOfficeId, eventDate, user};
        JoinPoint callJoinPoint = Factory.makeJP(createAccrualHistoryEventCallPart, service, service, args);
        // If this check throws, the history event is not written, but the emails queued in the
        // loop above are already in the queue.
        SecurityAccessAdvice.aspectOf().securityAccess(callJoinPoint);
        // The history event uses the same eventDate instance that was passed to the security
        // check.
        service.createAccrualHistoryEvent(accrualId, accrualPeriodId, emailType, lawfirmOfficeId, eventDate, user);
    }

    /**
     * @return the parameters to pass with the queued event.
     */
    private Map<String, String> getEmailParameters(final Long accrualId, final Long accrualPeriodId, final Long lawfirmOfficeId, final SecurityContext user) {
        // A fresh map on every call lets callers add keys, as
        // queueAccrualAutomaticallyCreatedEmailBody does, without affecting other events.
        final Map<String, String> parameters = new HashMap<>();

        // String.valueOf on a null Long gives the text "null", so this key and accrualPeriodId
        // carry "null" when their ids are absent.
        parameters.put("accrualId", String.valueOf(accrualId));
        parameters.put("accrualPeriodId", String.valueOf(accrualPeriodId));
        parameters.put("clientId", String.valueOf(user.getCurrentClientId()));
        parameters.put("entityId", String.valueOf(user.getEntityId()));
        // Unlike the other ids, a missing office id becomes an empty string rather than "null".
        parameters.put("lawfirmOfficeId", lawfirmOfficeId != null ? String.valueOf(lawfirmOfficeId) : "");

        // The contact entity id is looked up only when there is an accrual id. Otherwise the map
        // has no accrualContactEntityId key.
        if (accrualId != null) {
            final Long accrualContactEntityId = sharedAccrualDAO.getAccrualContactEntityId(accrualId, user.getCurrentClientId());
            parameters.put("accrualContactEntityId", String.valueOf(accrualContactEntityId));
        }

        return parameters;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves as is. The RuntimeException
        // return type only lets callers write throw rethrow(thrown), and the method never returns
        // normally.
        throw (T) thrown;
    }
}
