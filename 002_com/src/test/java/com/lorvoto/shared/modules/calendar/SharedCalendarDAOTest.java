/*
 * Checks the named parameters that addCalendarTask sends to the database. The test mocks
 * ReadWriteJdbcTemplate and captures the SqlParameterSource passed to its single queryForObject
 * call.
 */
package com.lorvoto.shared.modules.calendar;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Parameters SharedCalendarDAO passes to the task procedures.
 */
public class SharedCalendarDAOTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aTaskFromARepeatingTemplateTaskPassesRepeatQuantityZero() throws Exception {
        ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);
        SharedCalendarDAO dao = new SharedCalendarDAO();
        set(dao, "jdbcTemplate", template);
        CalendarTemplateTaskDTO task = new CalendarTemplateTaskDTO();
        // The template task gets a weekly frequency but never a repeat count.
        task.setRepeatFrequency("W");

        dao.addCalendarTask(task, 4L, null, null, null);

        ArgumentCaptor<SqlParameterSource> params = ArgumentCaptor.forClass(SqlParameterSource.class);
        // verify expects exactly one queryForObject call, and the captor keeps the parameters of
        // that call.
        verify(template).queryForObject(anyString(), params.capture(), any(RowMapper.class));
        assertEquals("W", params.getValue().getValue("repeat_freq"));
        // The int 0 is boxed to Integer, so the parameter must be an Integer zero; a Long zero
        // would not be equal.
        assertEquals(0, params.getValue().getValue("repeat_quantity"));
    }
}
