/*
 * Makes SharedSecurityDAO.updateUserProfile see a failing result code from its login update
 * procedure and expects a ServiceException. The mocked JdbcOperations sits inside a real
 * ReadWriteJdbcTemplate, so the DAO's own call path runs on top of the stub.
 */
package com.lorvoto.shared.security;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.util.Collections;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

/**
 * Login updates through the security DAO's stored procedures.
 */
public class SharedSecurityDAOTest {

    @Test
    @SuppressWarnings("unchecked")
    public void failedLoginUpdateIsThrown() throws Exception {
        JdbcOperations jdbc = mock(JdbcOperations.class);
        // the login update procedure answers with result code 1
        when(jdbc.query(any(PreparedStatementCreator.class), any(RowMapper.class))).thenReturn(Collections.singletonList(1));
        SharedSecurityDAO dao = new SharedSecurityDAO();
        set(dao, "jdbcTemplate", new ReadWriteJdbcTemplate(jdbc));
        UserProfileDTO profile = new UserProfileDTO();
        profile.setEntityId(7L);
        profile.setLoginId("ann");

        assertThrows(ServiceException.class, () -> dao.updateUserProfile(profile, "Secret-123", 90));
    }
}
