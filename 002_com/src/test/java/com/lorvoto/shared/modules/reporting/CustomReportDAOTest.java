/*
 * Checks that runCustomReport builds an EXEC call of the named procedure with four placeholders.
 * It runs that call as a query through a ReadWriteJdbcTemplate wrapped around a mocked
 * JdbcOperations. The captured PreparedStatementCreator is cast to SqlProvider to read the SQL it
 * would prepare.
 */
package com.lorvoto.shared.modules.reporting;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;

import java.util.Collections;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlProvider;

/**
 * Running a custom report calls the report's stored procedure with its four arguments.
 */
public class CustomReportDAOTest {

    @Test
    @SuppressWarnings("unchecked")
    public void reportRunsItsStoredProcedure() throws Exception {
        JdbcOperations jdbc = mock(JdbcOperations.class);
        // An empty result lets the DAO finish without mapping any row.
        when(jdbc.query(any(PreparedStatementCreator.class), any(RowMapper.class))).thenReturn(Collections.emptyList());
        CustomReportDAO dao = new CustomReportDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));

        dao.runCustomReport(new CustomReportRequestDTO(1L), "rpt_matters", 7L);

        ArgumentCaptor<PreparedStatementCreator> call = ArgumentCaptor.forClass(PreparedStatementCreator.class);
        verify(jdbc).query(call.capture(), any(RowMapper.class));
        // The cast needs a creator that also implements SqlProvider; a creator that does not would
        // make this line throw ClassCastException.
        assertEquals("EXEC rpt_matters ?, ?, ?, ?", ((SqlProvider) call.getValue()).getSql());
    }
}
