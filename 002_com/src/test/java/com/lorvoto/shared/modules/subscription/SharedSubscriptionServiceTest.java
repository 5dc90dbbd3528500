/*
 * Tests subscription deletes and updates with the woven SecurityAccessAdvice active, so each
 * service call goes through its access check. Every test switches on the enabled flag of the
 * advice singleton and points it at a mocked access service. Both values are restored afterwards,
 * so later tests see the earlier state. A denial is simulated by making checkSecurityAccess throw
 * SecurityAccessException. The tests then verify which DAO calls and queued events still happen.
 */
package com.lorvoto.shared.modules.subscription;

import static com.lorvoto.shared.TestFields.get;
import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * The woven security advice runs for real, enabled on its singleton and backed by a mocked access service.
 */
public class SharedSubscriptionServiceTest {

    /**
     * Created by MockitoAnnotations.openMocks in setUp, which also builds the service with these
     * three mocks injected.
     */
    @Mock SharedSubscriptionDAO dao;
    @Mock SharedCustomConfigService sharedCustomConfigService;
    @Mock EventService eventService;
    @InjectMocks SharedSubscriptionService service;

    private final SharedSecurityAccessService access = mock(SharedSecurityAccessService.class);
    private final SecurityContext context = mock(SecurityContext.class);
    /**
     * Earlier advice settings, captured in setUp and written back in tearDown.
     */
    private Object savedEnabled;
    private Object savedAccess;

    /**
     * Reads the named field of the aspect's singleton, overwrites it and returns the old value, so
     * a second call with that value undoes the first.
     */
    private static Object swap(String name, Object value) throws Exception {
        Object old = get(SecurityAccessAdvice.aspectOf(), name);
        set(SecurityAccessAdvice.aspectOf(), name, value);
        return old;
    }

    @Before
    public void setUp() throws Exception {
        // Creates the @Mock fields and the service before the test methods use them.
        MockitoAnnotations.openMocks(this);
        savedEnabled = swap("enabled", true);
        savedAccess = swap("securityAccessService", access);
        // Supplies the client id that appears as "3" in the event parameters verifyQueued expects.
        when(context.getCurrentClientId()).thenReturn(3L);
    }

    @After
    public void tearDown() throws Exception {
        swap("enabled", savedEnabled);
        swap("securityAccessService", savedAccess);
    }

    /**
     * Mockito counts calls over the whole test, so times is the running total for that id and
     * type, and 0 asserts that no such event was queued.
     */
    private void verifyQueued(Long id, EventType type, int times) {
        verify(eventService, times(times)).addEventToQueue(DataClass.SUBSCR, id, type, "", EventPriority.PRIORITY_NORMAL,
                Map.of("client_id", "3"));
    }

    @Test
    public void deleteSkipsAndReportsSubscriptionsTheUserMayNotWrite() {
        // Access is refused only when the checked id is 2; ids 1 and 3 pass.
        doThrow(new SecurityAccessException("denied")).when(access)
                .checkSecurityAccess(eq(context), any(SecurityCheckDTO.class), eq(2L), any());

        List<ActionErrorDTO> errors = service.deleteSubscriptions(List.of(1L, 2L, 3L), context);

        // The refused id comes back as the single error entry with its action label, while ids 1
        // and 3 are still deleted and announced.
        assertEquals(1, errors.size());
        assertEquals(Long.valueOf(2L), errors.get(0).getId());
        assertEquals("Delete Subscription", errors.get(0).getAction());
        verify(dao).deleteSubscription(1L, context);
        verify(dao).deleteSubscription(3L, context);
        verify(dao, never()).deleteSubscription(2L, context);
        verifyQueued(1L, EventType.SUBSCRIPTION_DELETED, 1);
        verifyQueued(3L, EventType.SUBSCRIPTION_DELETED, 1);
        verifyQueued(2L, EventType.SUBSCRIPTION_DELETED, 0);
    }

    /**
     * Every subscription built here has id 5, so the stored copy and the incoming one refer to the
     * same record.
     */
    private static SubscriptionDTO subscription(String schedule, long start) {
        SubscriptionDTO subscription = new SubscriptionDTO();
        subscription.setId(5L);
        subscription.setSchedule(schedule);
        subscription.setStartDate(new Date(start));
        return subscription;
    }

    @Test
    public void updateReschedulesOnlyWhenScheduleOrStartDateChanges() {
        // Stored state: the 8 a.m. cron schedule with a start time of 1000 ms.
        when(dao.getSubscription(5L, context)).thenReturn(subscription("0 0 8 * * ?", 1000L));

        // Same schedule and start date, so the record is updated but no update event is queued.
        service.updateSubscription(subscription("0 0 8 * * ?", 1000L), context);
        verify(dao).updateSubscription(any(), eq(context));
        verifyQueued(5L, EventType.SUBSCRIPTION_UPDATED, 0);

        // A changed schedule queues one event; the later call with a changed start date brings the
        // total to two.
        service.updateSubscription(subscription("0 0 9 * * ?", 1000L), context);
        verifyQueued(5L, EventType.SUBSCRIPTION_UPDATED, 1);
        service.updateSubscription(subscription("0 0 8 * * ?", 2000L), context);
        verifyQueued(5L, EventType.SUBSCRIPTION_UPDATED, 2);

        // From here every access check is refused, whatever the arguments.
        doThrow(new SecurityAccessException("denied")).when(access).checkSecurityAccess(any(), any(SecurityCheckDTO.class), any(), any());
        try {
            service.updateSubscription(subscription("0 0 7 * * ?", 1000L), context);
            fail("a refused update must not pass");
        } catch (SecurityAccessException expected) {
            // The count stays at the three earlier updates, so the refused call never reached the
            // DAO.
            verify(dao, times(3)).updateSubscription(any(), eq(context));
        }
    }
}
