/*
 * Drives SharedAllocationDAO through a real ReadWriteJdbcTemplate wrapped around a mocked
 * JdbcOperations, with H2 SimpleResultSet objects supplying the rows. The first test answers
 * extractor queries by looking at the SQL text. The other two send every row-callback query
 * through daoOver, which feeds one prepared result set row by row. Each DAO receives its template
 * through its private jdbcTemplate field.
 */
package com.lorvoto.shared.modules.allocation;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.List;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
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
        // Every extractor query reaches this one answer, so the SQL prefix picks the columns: the
        // group list call gets one group row for bill 3, and any other call gets one group contact
        // row.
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
            // The DAO's own extractor reads the result set, so its column mapping runs as it would
            // against a database.
            return ((ResultSetExtractor<?>) call.getArgument(1)).extractData(rs);
        });
        SharedAllocationDAO dao = new SharedAllocationDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));

        // One group for bill 3 plus one contact row is expected to make this true; the security
        // context is a bare mock whose methods return defaults.
        assertTrue(dao.areAllocationsPresent(mock(SecurityContext.class), 3L));
    }

    @Test
    public void allocationTemplatesAreOnlyTheActiveGroups() throws Exception {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("alloc_group_id", Types.BIGINT, 19, 0);
        rs.addColumn("alloc_group_name", Types.VARCHAR, 50, 0);
        rs.addColumn("status_id", Types.VARCHAR, 10, 0);
        rs.addColumn("level_default_ind", Types.VARCHAR, 1, 0);
        rs.addColumn("tax_alloc_ind", Types.BOOLEAN, 1, 0);
        rs.addColumn("owner_entity_id", Types.BIGINT, 19, 0);
        rs.addColumn("alloc_group_desc", Types.VARCHAR, 50, 0);
        rs.addColumn("currency_id", Types.VARCHAR, 3, 0);
        rs.addColumn("user_id", Types.BIGINT, 19, 0);
        // The mocked query returns both groups, so the single result asserted below means the DAO
        // drops the AGINAC row while reading.
        rs.addRow(1L, "Open", "AGACT", "F", false, 5L, "", "USD", 9L);
        rs.addRow(2L, "Closed", "AGINAC", "F", false, 5L, "", "USD", 9L);
        SharedAllocationDAO dao = daoOver(rs);

        // daoOver ignores the statement creator, so the id 7 changes nothing here.
        List<AllocationGroupDTO> groups = dao.getAllocationTemplates(7L);

        assertEquals(1, groups.size());
        assertEquals(Long.valueOf(1L), groups.get(0).getAllocationGroupId());
    }

    @Test
    public void groupContactsKeepTheirAllocationDetails() throws Exception {
        SimpleResultSet rs = new SimpleResultSet();
        for (String column : new String[] { "alloc_group_contact_id", "alloc_group_id", "alloc_contact_id" }) {
            rs.addColumn(column, Types.BIGINT, 19, 0);
        }
        for (String column : new String[] { "entity_name", "external_contact_id", "fee_br_ind", "exp_br_ind",
                "currency_id", "cost_share_ind", "active_ind" }) {
            rs.addColumn(column, Types.VARCHAR, 50, 0);
        }
        for (String column : new String[] { "fee_alloc_percent", "exp_alloc_percent", "m_alloc_limit",
                "tax_alloc_percent" }) {
            rs.addColumn(column, Types.DECIMAL, 19, 8);
        }
        rs.addColumn("tax_br_ind", Types.BOOLEAN, 1, 0);
        // The external contact id and the allocation limit are null, so the mapping is run with
        // missing values.
        rs.addRow(4L, 2L, 9L, "Acme", null, "F", "F", "USD", "F", "T",
                new BigDecimal("25"), new BigDecimal("25"), null, new BigDecimal("25"), false);
        SharedAllocationDAO dao = daoOver(rs);

        AllocationGroupContactDTO contact = dao.listAllocationGroupContact(2L).get(0);

        assertEquals(Long.valueOf(4L), contact.getGroupContactId());
        assertEquals(Long.valueOf(2L), contact.getGroupId());
        // compareTo ignores scale, while BigDecimal equals would compare 25 with the scale-8 value
        // read back and fail.
        assertEquals(0, new BigDecimal("25").compareTo(contact.getFeeAllocPercent()));
        assertEquals("Active", contact.getStatus());
    }

    /** A DAO whose row callback queries are handed the rows of the given result set. */
    private static SharedAllocationDAO daoOver(SimpleResultSet rs) throws Exception {
        JdbcOperations jdbc = mock(JdbcOperations.class);
        // The answer drains the shared result set into the handler the DAO passes; rs is never
        // reset, so a second query on the same DAO would see no rows.
        doAnswer(call -> {
            while (rs.next()) {
                ((RowCallbackHandler) call.getArgument(1)).processRow(rs);
            }
            return null;
        }).when(jdbc).query(any(PreparedStatementCreator.class), any(RowCallbackHandler.class));
        SharedAllocationDAO dao = new SharedAllocationDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));
        return dao;
    }
}
