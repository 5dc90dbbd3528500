package com.lorvoto.shared.modules.allocation;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.Types;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.SqlProvider;

/**
 * Allocation lookups of SharedAllocationDAO over a mocked JdbcOperations that answers each stored
 * procedure with the columns it returns.
 */
public class SharedAllocationDAOTest {

    @Test
    @SuppressWarnings("unchecked")
    public void allocationsArePresentForAnInvoiceWithAGroup() throws Exception {
        JdbcOperations jdbc = mock(JdbcOperations.class);
        when(jdbc.query(any(PreparedStatementCreator.class), any(ResultSetExtractor.class))).thenAnswer(call -> {
            SimpleResultSet rs = new SimpleResultSet();
            if (((SqlProvider) call.getArgument(0)).getSql().startsWith("b_alloc_lb_group_list")) {
                rs.addColumn("lb_alloc_group_id", Types.BIGINT, 19, 0);
                rs.addColumn("legal_bill_id", Types.BIGINT, 19, 0);
                rs.addRow(5L, 3L);
            } else {
                rs.addColumn("lb_alloc_group_contact_id", Types.BIGINT, 19, 0);
                rs.addRow(9L);
            }
            return ((ResultSetExtractor<?>) call.getArgument(1)).extractData(rs);
        });
        SharedAllocationDAO dao = new SharedAllocationDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));

        assertTrue(dao.areAllocationsPresent(mock(SecurityContext.class), 3L));
    }
}
