/*
 * Checks SharedMatterDAO two ways, each time putting the template into the DAO's jdbcTemplate
 * field with TestFields.set because the DAO is created with new. The first test runs real SQL
 * against an in-memory H2 database in SQL Server mode that holds one matter of client 2, so the
 * DAO's own client filter decides what comes back. The second mocks ReadWriteJdbcTemplate so that
 * only the DAO's row mapping is exercised.
 */
package com.lorvoto.shared.modules.matters;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Matter lookups against an in-memory H2 database with the matter table of the SQL Server stand-in.
 */
public class SharedMatterDAOTest {

    /**
     * The mock answers only getCurrentClientId; any other getter gives Mockito's default of zero
     * or null.
     */
    private static SecurityContext userOfClient(long clientId) {
        SecurityContext user = mock(SecurityContext.class);
        when(user.getCurrentClientId()).thenReturn(clientId);
        return user;
    }

    @Test
    public void matterIsReturnedOnlyToUsersOfItsClient() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes;
        // DriverManagerDataSource opens a fresh connection per statement, so without it the schema
        // and table would vanish between calls.
        JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource("jdbc:h2:mem:matterget;MODE=MSSQLServer;DB_CLOSE_DELAY=-1"));
        jdbc.execute("CREATE SCHEMA IF NOT EXISTS dbo");
        jdbc.execute("CREATE TABLE dbo.matter (matter_id BIGINT PRIMARY KEY, matter_guid VARCHAR(36), client_case_id VARCHAR(50), "
                + "matter_title VARCHAR(255), status_id VARCHAR(10), client_id BIGINT, matter_type_id BIGINT, currency_id CHAR(3))");
        jdbc.execute("INSERT INTO dbo.matter VALUES (1, '6f1c2a52-0d4e-4b8a-9a57-3c1e8f0b7d21', 'M-0001', 'Seeded matter', 'MTACTV', 2, 1, 'USD')");
        SharedMatterDAO dao = new SharedMatterDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));

        // Client 2 owns row 1 and gets it back; for client 1 both the matter and its intake come
        // back null.
        assertEquals(Long.valueOf(1L), dao.getMatter(userOfClient(2L), 1L).getId());
        assertNull(dao.getMatter(userOfClient(1L), 1L));
        assertNull(dao.getMatterIntake(userOfClient(1L), 1L));
    }

    @Test
    public void pendingRateChangeIsReadFromTheSingleColumnRow() throws Exception {
        ResultSet row = mock(ResultSet.class);
        when(row.getBoolean(1)).thenReturn(true);
        when(row.getString("status_id")).thenReturn("1");
        // The answer runs the RowMapper the DAO passes as third argument over the mocked row,
        // whatever the SQL, so the returned value is what the DAO's mapper makes of the stubbed
        // columns.
        ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);
        when(template.queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class)))
                .thenAnswer(call -> ((RowMapper<?>) call.getArgument(2)).mapRow(row, 0));
        SharedMatterDAO dao = new SharedMatterDAO();
        set(dao, "jdbcTemplate", template);

        assertTrue(dao.hasPendingMCR(1L, 2L));
    }
}
