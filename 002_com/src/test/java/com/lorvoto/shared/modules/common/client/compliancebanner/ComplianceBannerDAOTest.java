/*
 * Drives ComplianceBannerDAO.getComplianceBanner against a template subclass that replays a script
 * of results, to check which query failures are retried. The DAO is built with new and handed the
 * template through its jdbcTemplate field, so the retry has to come from the class itself rather
 * than from a container. Counting template calls shows how many attempts ran: a deadlock gets
 * three in all, while an empty result or another failure gets one.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * The woven deadlock retry of DAO methods, through ComplianceBannerDAO.getComplianceBanner.
 */
public class ComplianceBannerDAOTest {

    /** Template that plays back queued outcomes: a RuntimeException is thrown, anything else returned. */
    static class ScriptedTemplate extends ReadWriteJdbcTemplate {
        /**
         * Outcomes in call order; the last one is kept and served on every later call.
         */
        final Deque<Object> outcomes;
        int calls;

        ScriptedTemplate(Object... outcomes) {
            super(new JdbcTemplate());
            this.outcomes = new ArrayDeque<>(Arrays.asList(outcomes));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T queryForObject(String sql, SqlParameterSource paramSource, RowMapper<T> rowMapper) {
            calls++;
            // Polling only while more than one outcome is left keeps the final one in place: with
            // (deadlock, deadlock, banner) calls one and two throw and call three returns the
            // banner, and with just (deadlock) every call throws.
            Object next = outcomes.size() > 1 ? outcomes.poll() : outcomes.peek();
            if (next instanceof RuntimeException) {
                throw (RuntimeException) next;
            }
            return (T) next;
        }
    }

    private static ComplianceBannerDAO dao(ScriptedTemplate template) throws Exception {
        ComplianceBannerDAO dao = new ComplianceBannerDAO();
        set(dao, "jdbcTemplate", template);
        return dao;
    }

    @Test
    public void deadlockIsRetriedTwiceThenRethrown() throws Exception {
        ComplianceBannerDTO banner = new ComplianceBannerDTO();
        DeadlockLoserDataAccessException deadlock = new DeadlockLoserDataAccessException("deadlock", null);

        ScriptedTemplate recovers = new ScriptedTemplate(deadlock, deadlock, banner);
        assertSame(banner, dao(recovers).getComplianceBanner(7L));
        // Two lost deadlocks and then success make three calls, and the caller receives the very
        // banner object the template returned.
        assertEquals(3, recovers.calls);

        ScriptedTemplate keepsLosing = new ScriptedTemplate(deadlock);
        try {
            dao(keepsLosing).getComplianceBanner(7L);
            fail("the third lost deadlock must reach the caller");
        } catch (DeadlockLoserDataAccessException ex) {
            // The third failure is rethrown as the same instance, not wrapped.
            assertSame(deadlock, ex);
        }
        assertEquals(3, keepsLosing.calls);
    }

    @Test
    public void otherFailuresAreNotRetried() throws Exception {
        // No row: a blank, hidden banner after a single call.
        ScriptedTemplate noRow = new ScriptedTemplate(new EmptyResultDataAccessException(1));
        // The DAO turns a missing row into an empty title and message with display off instead of
        // an exception.
        ComplianceBannerDTO banner = dao(noRow).getComplianceBanner(7L);
        assertEquals("", banner.getTitle());
        assertEquals("", banner.getMessage());
        assertFalse(banner.getDisplayInd());
        assertEquals(1, noRow.calls);

        DataAccessResourceFailureException down = new DataAccessResourceFailureException("down");
        ScriptedTemplate failing = new ScriptedTemplate(down);
        try {
            dao(failing).getComplianceBanner(7L);
            fail("a failure other than a deadlock must pass through");
        } catch (DataAccessResourceFailureException ex) {
            assertSame(down, ex);
        }
        assertEquals(1, failing.calls);
    }
}
