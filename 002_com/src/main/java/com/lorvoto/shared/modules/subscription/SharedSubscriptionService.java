/*
 * Manages subscriptions for the caller's security context. Reads and writes go to
 * SharedSubscriptionDAO, and scheduling changes are queued as events through EventService. Every
 * public method builds a join point from a static part set up once at class load and hands a
 * closure with its arguments to the logging aspect, which calls the matching static Body method.
 * Most public methods first run the security aspect's check on that join point. The two
 * @Transactional mass operations instead nest a transaction aspect call inside the logging
 * closure, check each id separately and return denied ids as errors. Failures from any stage reach
 * callers unchanged through rethrow.
 */
package com.lorvoto.shared.modules.subscription;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedSubscriptionService {

    /**
     * Performs every read and write of subscription and job data done by the Body methods.
     */
    @Autowired
    private SharedSubscriptionDAO sharedSubscriptionDAO;

    /**
     * Used only by getSubscriptionBody, to fill in the owner's time zone.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Receives the events queued by queueJobScheduling and by the pause and resume bodies.
     */
    @Autowired
    private EventService eventService;

    // Join points used by the security, logging and transaction aspects
    private static JoinPoint.StaticPart createSubscriptionExecution;
    /**
     * This call-kind part is checked by updateSubscriptionBody before it re-reads the stored
     * subscription through getSubscription.
     */
    private static JoinPoint.StaticPart getSubscriptionCall;
    private static JoinPoint.StaticPart updateSubscriptionExecution;
    /**
     * This call-kind part is checked for each id in deleteSubscriptionsBody, before the private
     * deleteSubscription runs its own execution check.
     */
    private static JoinPoint.StaticPart deleteSubscriptionCall;
    /**
     * Used twice: for the public method's join point and as the static part handed to the
     * transaction aspect.
     */
    private static JoinPoint.StaticPart deleteSubscriptionsExecution;
    private static JoinPoint.StaticPart deleteSubscriptionExecution;
    private static JoinPoint.StaticPart getSubscriptionExecution;
    private static JoinPoint.StaticPart listSubscriptionsExecution;
    /**
     * This call-kind part is checked for each id in updateStatusBody, before the private
     * updateStatus runs its own execution check.
     */
    private static JoinPoint.StaticPart updateStatusCall;
    /**
     * Describes the list overload of updateStatus. Like deleteSubscriptionsExecution, it serves
     * both the join point and the transaction aspect call.
     */
    private static JoinPoint.StaticPart updateStatusesExecution;
    /**
     * Describes the private single-id updateStatus overload, not the public list one.
     */
    private static JoinPoint.StaticPart updateStatusExecution;
    private static JoinPoint.StaticPart runSubscriptionExecution;
    private static JoinPoint.StaticPart listSubscriptionJobsExecution;
    private static JoinPoint.StaticPart pauseSubscriptionJobsExecution;
    private static JoinPoint.StaticPart resumeSubscriptionJobsExecution;

    static {
        // Sets every static part once when the class loads, so all of them exist before any method
        // builds a join point from them.
        initJoinPoints();
    }

    @SecurityCheck(type = SecurityType.SUBSCRIPTIONS_AVAILABLE)
    public Long createSubscription(SubscriptionDTO subscriptionDTO,
            SecurityContext securityContext) {
        try {
            // The join point carries this instance as both this and target, plus the call's two
            // arguments, for the aspects to inspect.
            final JoinPoint joinPoint = Factory.makeJP(createSubscriptionExecution, this, this, subscriptionDTO,
                    securityContext);
            // The check comes first. If it throws, neither the logging aspect nor the DAO write
            // runs.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            // The order must match the indexes CreateSubscriptionClosure reads: 0 service, 1 DTO,
            // 2 context, 3 join point.
            final Object[] state = {this, subscriptionDTO, securityContext, joinPoint};
            // logService drives the closure, which calls createSubscriptionBody. The Object it
            // returns is the new subscription id.
            return (Long) ServiceLogger.aspectOf().logService(
                    new CreateSubscriptionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Any throwable, including a denied check, reaches the caller as the same object, not
            // wrapped, checked or not.
            throw rethrow(t);
        }
    }

    @SecurityCheck(type = SecurityType.SUBSCRIPTION_WRITE)
    public void updateSubscription(@SecurityObject final SubscriptionDTO subscriptionDTO,
            final SecurityContext securityContext) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(updateSubscriptionExecution, this, this, subscriptionDTO,
                    securityContext);
            // This is only the first check. updateSubscriptionBody goes through two more for
            // getSubscription, whose annotation asks for SUBSCRIPTION_READ on the same id.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, subscriptionDTO, securityContext, joinPoint};
            ServiceLogger.aspectOf().logService(
                    new UpdateSubscriptionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * There is no top-level security check. Access is decided per id inside the transaction, so
     * denied ids come back as error entries rather than an exception.
     */
    @SuppressWarnings("unchecked")
    @Transactional
    public List<ActionErrorDTO> deleteSubscriptions(List<Long> subscriptionIds, SecurityContext securityContext) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(deleteSubscriptionsExecution, this, this, subscriptionIds,
                    securityContext);
            // Four entries, in the order DeleteSubscriptionsTransactionalClosure reads them.
            final Object[] state = {this, subscriptionIds, securityContext, joinPoint};
            // Nesting runs logging, then the transaction aspect, then the loop in
            // deleteSubscriptionsBody, so the whole batch runs in one logging call and one
            // transaction.
            return (List<ActionErrorDTO>) ServiceLogger.aspectOf().logService(
                    new DeleteSubscriptionsTransactionalClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called only from deleteSubscriptionsBody's loop, after that loop's call-kind check. This
     * execution-kind check is a second check on the same id.
     */
    @SecurityCheck(type = SecurityType.SUBSCRIPTION_WRITE)
    private void deleteSubscription(@SecurityObject final Long subscriptionId, final SecurityContext securityContext) {
        final JoinPoint joinPoint = Factory.makeJP(deleteSubscriptionExecution, this, this, subscriptionId,
                securityContext);
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        // Deletion comes before queueing, so a delete that throws queues no SUBSCRIPTION_DELETED
        // event.
        sharedSubscriptionDAO.deleteSubscription(subscriptionId, securityContext);
        // The context must supply a non-null client id, because queueJobScheduling calls toString
        // on it.
        queueJobScheduling(subscriptionId, securityContext.getCurrentClientId(), EventType.SUBSCRIPTION_DELETED);
    }

    @SecurityCheck(type = SecurityType.SUBSCRIPTION_READ)
    public SubscriptionDTO getSubscription(@SecurityObject final Long subscriptionId,
            final SecurityContext securityContext) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(getSubscriptionExecution, this, this, subscriptionId,
                    securityContext);
            // The same check-then-log order as createSubscription. getSubscription is also reached
            // from updateSubscriptionBody, after that method's own call-kind check.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, subscriptionId, securityContext, joinPoint};
            return (SubscriptionDTO) ServiceLogger.aspectOf().logService(
                    new GetSubscriptionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    @SecurityCheck(type = SecurityType.SUBSCRIPTIONS_AVAILABLE)
    public List<SubscriptionDTO> listSubscriptions(final SecurityContext securityContext) {
        try {
            // This uses the single-argument makeJP form, since the method takes only the context.
            final JoinPoint joinPoint = Factory.makeJP(listSubscriptionsExecution, this, this, securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, securityContext, joinPoint};
            return (List<SubscriptionDTO>) ServiceLogger.aspectOf().logService(
                    new ListSubscriptionsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Transactional
    public MassActionErrorDTO updateStatus(final List<Long> subscriptionIds,
            final SubscriptionStatus status, final SecurityContext securityContext) {
        try {
            // Three arguments go in an Object[] because Factory.makeJP's fixed forms take at most
            // two.
            final JoinPoint joinPoint = Factory.makeJP(updateStatusesExecution, this, this,
                    new Object[] {subscriptionIds, status, securityContext});
            // Five entries. UpdateStatusTransactionalClosure reads status at index 2 and the
            // context at 3, one later than in the four-entry closures.
            final Object[] state = {this, subscriptionIds, status, securityContext, joinPoint};
            // The same nesting as deleteSubscriptions: logging outside, one transaction for the
            // whole list, then the per-id loop in updateStatusBody.
            return (MassActionErrorDTO) ServiceLogger.aspectOf().logService(
                    new UpdateStatusTransactionalClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Overloads the public list method. It is reached only from updateStatusBody's loop, after a
     * call-kind check, and repeats the check for its own execution.
     */
    @SecurityCheck(type = SecurityType.SUBSCRIPTION_WRITE)
    private void updateStatus(@SecurityObject Long subscriptionId, final SubscriptionStatus status,
            final SecurityContext securityContext) {
        final JoinPoint joinPoint = Factory.makeJP(updateStatusExecution, this, this,
                new Object[] {subscriptionId, status, securityContext});
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        // The status is written before the event is queued, so a failed write queues nothing.
        sharedSubscriptionDAO.updateStatus(subscriptionId, status, securityContext);
        queueJobScheduling(subscriptionId, securityContext.getCurrentClientId(), EventType.SUBSCRIPTION_UPDATED);
    }

    @SecurityCheck(type = SecurityType.SUBSCRIPTION_READ)
    public void runSubscription(@SecurityObject Long subscriptionId, final SecurityContext securityContext) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(runSubscriptionExecution, this, this, subscriptionId,
                    securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, subscriptionId, securityContext, joinPoint};
            ServiceLogger.aspectOf().logService(
                    new RunSubscriptionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "EVNTMD")
    public List<SubscriptionJobDTO> listSubscriptionJobs(final SecurityContext user) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(listSubscriptionJobsExecution, this, this, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, user, joinPoint};
            return (List<SubscriptionJobDTO>) ServiceLogger.aspectOf().logService(
                    new ListSubscriptionJobsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "EVNTMD")
    public void pauseSubscriptionJobs(final SecurityContext user) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(pauseSubscriptionJobsExecution, this, this, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, user, joinPoint};
            ServiceLogger.aspectOf().logService(
                    new PauseSubscriptionJobsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "EVNTMD")
    public void resumeSubscriptionJobs(final SecurityContext user) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(resumeSubscriptionJobsExecution, this, this, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            final Object[] state = {this, user, joinPoint};
            ServiceLogger.aspectOf().logService(
                    new ResumeSubscriptionJobsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Queues a normal-priority SUBSCR event for the id, with an empty string and a one-entry map
     * holding the client id as text. For id 7 and client 42 the map is {client_id=42}.
     */
    private void queueJobScheduling(final Long subscriptionId, final Long clientId, final EventType eventType) {
        eventService.addEventToQueue(DataClass.SUBSCR, subscriptionId, eventType, "", EventPriority.PRIORITY_NORMAL,
                ImmutableMap.of("client_id", clientId.toString()));
    }

    /**
     * Runs inside the logging closure, after createSubscription's security check.
     */
    static final Long createSubscriptionBody(final SharedSubscriptionService service,
            final SubscriptionDTO subscriptionDTO, final SecurityContext securityContext, final JoinPoint joinPoint) {
        // The row is created first because its generated id is what the event below needs.
        final Long subscriptionId = service.sharedSubscriptionDAO.createSubscription(subscriptionDTO, securityContext);
        // A new subscription queues SUBSCRIPTION_UPDATED, the same type used when an update
        // changes the schedule.
        service.queueJobScheduling(subscriptionId, securityContext.getCurrentClientId(), EventType.SUBSCRIPTION_UPDATED);
        return subscriptionId;
    }

    static final void updateSubscriptionBody(final SharedSubscriptionService service,
            final SubscriptionDTO subscriptionDTO, final SecurityContext securityContext, final JoinPoint joinPoint) {
        final Long subscriptionId = subscriptionDTO.getId();
        // Checks access for the call before making it. getSubscription then runs its own execution
        // check and logging, so a denial here or there aborts the update before any write.
        final JoinPoint callPoint = Factory.makeJP(getSubscriptionCall, service, service, subscriptionId,
                securityContext);
        SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
        // Read before the update, so the comparison below sees the stored values rather than the
        // new ones.
        final SubscriptionDTO originalSubscription = service.getSubscription(subscriptionId, securityContext);
        service.sharedSubscriptionDAO.updateSubscription(subscriptionDTO, securityContext);
        // Reschedules only when the schedule text or the start date differs. StringUtils.equals
        // treats two null schedules as equal, but the stored start date must be non-null because
        // equals is called on it. Example: same schedule and a moved start date queue one event,
        // while changes to other fields queue none.
        if (!StringUtils.equals(originalSubscription.getSchedule(), subscriptionDTO.getSchedule()) ||
                !originalSubscription.getStartDate().equals(subscriptionDTO.getStartDate())) {
            // Uses the client id of the caller's context, not of the subscription's owner.
            service.queueJobScheduling(subscriptionDTO.getId(), securityContext.getCurrentClientId(),
                    EventType.SUBSCRIPTION_UPDATED);
        }
    }

    /**
     * Runs inside the transaction started by deleteSubscriptionsTransactionalBody.
     */
    static final List<ActionErrorDTO> deleteSubscriptionsBody(final SharedSubscriptionService service,
            final List<Long> subscriptionIds, final SecurityContext securityContext, final JoinPoint joinPoint) {
        List<ActionErrorDTO> deleteErrors = Lists.newArrayList();
        // An empty list means no checks, no deletes and an empty result.
        for (Long subscriptionId : subscriptionIds) {
            try {
                final JoinPoint callPoint = Factory.makeJP(deleteSubscriptionCall, service, service, subscriptionId,
                        securityContext);
                // The call-kind check for each id comes before the private call, which checks the
                // same id again for its execution.
                SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
                service.deleteSubscription(subscriptionId, securityContext);
            } catch (SecurityAccessException e) {
                // Example: for ids [5, 7, 9] with only 7 denied, 5 and 9 are deleted and queued,
                // and the result holds one entry for 7.
                deleteErrors.add(new ActionErrorDTO(subscriptionId, "The subscription can not be deleted because you're not the owner", "Delete Subscription"));
            }
        }
        // An empty list means every id passed its checks.
        return deleteErrors;
    }

    @SuppressWarnings("unchecked")
    static final List<ActionErrorDTO> deleteSubscriptionsTransactionalBody(final SharedSubscriptionService service,
            final List<Long> subscriptionIds, final SecurityContext securityContext, final JoinPoint joinPoint) {
        // Uses the aspect instance directly, so the transaction wraps only the body closure,
        // inside the logging aspect's call.
        final AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        final Object[] state = {service, subscriptionIds, securityContext, joinPoint};
        // The service passed first is what DeleteSubscriptionsBodyClosure expects in args[0].
        // deleteSubscriptionsExecution identifies the @Transactional method.
        return (List<ActionErrorDTO>) transactionAspect
                .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                        new DeleteSubscriptionsBodyClosure(state), deleteSubscriptionsExecution);
    }

    static final SubscriptionDTO getSubscriptionBody(final SharedSubscriptionService service,
            final Long subscriptionId, final SecurityContext securityContext, final JoinPoint joinPoint) {
        // The DAO result must be non-null, since the next line calls methods on it.
        final SubscriptionDTO subscriptionDTO = service.sharedSubscriptionDAO.getSubscription(subscriptionId,
                securityContext);
        // The time zone comes from the regional setting of the subscription's owner entity, not of
        // the caller.
        subscriptionDTO.setOwnerTimeZone(service.sharedCustomConfigService.getRegionalSettingTimeZone(
                subscriptionDTO.getOwnerEntityId()));
        return subscriptionDTO;
    }

    static final List<SubscriptionDTO> listSubscriptionsBody(final SharedSubscriptionService service,
            final SecurityContext securityContext, final JoinPoint joinPoint) {
        // Receives the caller's context, so any per-caller filtering of the list is up to the DAO.
        return service.sharedSubscriptionDAO.listSubscriptions(securityContext);
    }

    static final MassActionErrorDTO updateStatusBody(final SharedSubscriptionService service,
            final List<Long> subscriptionIds, final SubscriptionStatus status, final SecurityContext securityContext,
            final JoinPoint joinPoint) {
        final MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        // The list is set up front, so the result always carries a list, empty when no id is
        // denied.
        massActionErrorDTO.setActionErrorList(new ArrayList<ActionErrorDTO>());
        // The loop body is the same as in deleteSubscriptionsBody: a call-kind check, then the
        // private overload with its own check.
        for (Long subscriptionId : subscriptionIds) {
            try {
                final JoinPoint callPoint = Factory.makeJP(updateStatusCall, service, service,
                        new Object[] {subscriptionId, status, securityContext});
                SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
                service.updateStatus(subscriptionId, status, securityContext);
            } catch (SecurityAccessException ae) {
                // Example: for ids [3, 4] with 4 denied, 3 is updated and queued, and the list
                // holds one entry for 4 with "Not the owner" and the status's description.
                massActionErrorDTO.getActionErrorList().add(new ActionErrorDTO(
                        subscriptionId, "Not the owner", status.getStatusDescription()));
            }
        }
        // Other exceptions do not reach this point; they propagate out of the transaction.
        return massActionErrorDTO;
    }

    static final MassActionErrorDTO updateStatusTransactionalBody(final SharedSubscriptionService service,
            final List<Long> subscriptionIds, final SubscriptionStatus status, final SecurityContext securityContext,
            final JoinPoint joinPoint) {
        // Same pattern as deleteSubscriptionsTransactionalBody. UpdateStatusBodyClosure reads the
        // service from args[0] and the rest from its five-entry state.
        final AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
        final Object[] state = {service, subscriptionIds, status, securityContext, joinPoint};
        return (MassActionErrorDTO) transactionAspect
                .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                        new UpdateStatusBodyClosure(state), updateStatusesExecution);
    }

    static final void runSubscriptionBody(final SharedSubscriptionService service, final Long subscriptionId,
            final SecurityContext securityContext, final JoinPoint joinPoint) {
        // Nothing is read from or written to the DAO. The event alone carries the run request.
        service.queueJobScheduling(subscriptionId, securityContext.getCurrentClientId(), EventType.SUBSCRIPTION_RUN);
    }

    static final List<SubscriptionJobDTO> listSubscriptionJobsBody(final SharedSubscriptionService service,
            final SecurityContext user, final JoinPoint joinPoint) {
        // No context is passed to the DAO, so the result does not depend on the caller.
        return service.sharedSubscriptionDAO.listSubscriptionJobs();
    }

    static final void pauseSubscriptionJobsBody(final SharedSubscriptionService service, final SecurityContext user,
            final JoinPoint joinPoint) {
        // Uses -1L in place of a subscription id and adds no client map, unlike
        // queueJobScheduling.
        service.eventService.addEventToQueue(DataClass.SUBSCR, -1L, EventType.SUBSCRIPTION_PAUSE, "",
                EventPriority.PRIORITY_NORMAL);
    }

    static final void resumeSubscriptionJobsBody(final SharedSubscriptionService service, final SecurityContext user,
            final JoinPoint joinPoint) {
        // Mirrors pauseSubscriptionJobsBody with SUBSCRIPTION_RESUME.
        service.eventService.addEventToQueue(DataClass.SUBSCR, -1L, EventType.SUBSCRIPTION_RESUME, "",
                EventPriority.PRIORITY_NORMAL);
    }

    private static void initJoinPoints() {
        // The factory is tied to this class. Each static part below combines a kind, a method
        // signature and a position.
        final Factory factory = new Factory("SharedSubscriptionService.java", SharedSubscriptionService.class);
        // The signature arguments are modifiers, name, declaring type, colon-separated parameter
        // types and names, an empty exception list and the return type. Join points built from
        // these parts report this signature, so it must change along with the method.
        createSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.modules.subscription.SubscriptionDTO:com.lorvoto.shared.security.SecurityContext",
                        "subscriptionDTO:securityContext", "", "java.lang.Long"), 45);
        // Call kind, because the check happens at the call site in updateSubscriptionBody rather
        // than inside getSubscription.
        getSubscriptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                        "com.lorvoto.shared.modules.subscription.SubscriptionDTO"), 58);
        updateSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.modules.subscription.SubscriptionDTO:com.lorvoto.shared.security.SecurityContext",
                        "subscriptionDTO:securityContext", "", "void"), 56);
        deleteSubscriptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "deleteSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                        "void"), 76);
        // Its return type is the raw java.util.List, as the signature string carries no generic
        // type.
        deleteSubscriptionsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSubscriptions",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.util.List:com.lorvoto.shared.security.SecurityContext", "subscriptionIds:securityContext", "",
                        "java.util.List"), 71);
        deleteSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                        "void"), 87);
        getSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                        "com.lorvoto.shared.modules.subscription.SubscriptionDTO"), 96);
        listSubscriptionsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "listSubscriptions",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "java.util.List"), 105);
        // Call kind, matching the private single-id overload, not the public list method.
        updateStatusCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "updateStatus",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.modules.subscription.SubscriptionStatus:com.lorvoto.shared.security.SecurityContext",
                        "subscriptionId:status:securityContext", "", "void"), 115);
        // updateStatus has two entries: this one for the list overload and one below for the
        // private overload. Only the parameter strings tell them apart.
        updateStatusesExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateStatus",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.util.List:com.lorvoto.shared.modules.subscription.SubscriptionStatus:com.lorvoto.shared.security.SecurityContext",
                        "subscriptionIds:status:securityContext", "",
                        "com.lorvoto.shared.modules.common.MassActionErrorDTO"), 110);
        updateStatusExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateStatus",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.modules.subscription.SubscriptionStatus:com.lorvoto.shared.security.SecurityContext",
                        "subscriptionId:status:securityContext", "", "void"), 124);
        runSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "runSubscription",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                        "void"), 133);
        // The parameter name recorded here is user, matching the method's own parameter name.
        listSubscriptionJobsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "listSubscriptionJobs",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 138);
        pauseSubscriptionJobsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pauseSubscriptionJobs",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.security.SecurityContext", "user", "", "void"), 143);
        resumeSubscriptionJobsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumeSubscriptionJobs",
                        "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                        "com.lorvoto.shared.security.SecurityContext", "user", "", "void"), 148);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op at run time, so the original throwable, checked or
        // not, leaves unchanged. Call sites write throw rethrow(t), so the compiler sees the path
        // end without needing a return value.
        throw (T) thrown;
    }
}
