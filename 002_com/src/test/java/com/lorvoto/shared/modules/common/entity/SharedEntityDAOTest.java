/*
 * Checks that SharedEntityDAO.getClientUserProfileHistory returns the list its template query
 * gives for the history procedure call, with the template mocked and set into the DAO's
 * jdbcTemplate field.
 */
package com.lorvoto.shared.modules.common.entity;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Woven SharedEntityDAO methods run their query through the deadlock retry advice.
 */
public class SharedEntityDAOTest {

    @Test
    public void clientUserProfileHistoryIsQueried() throws Exception {
        ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);
        List<UserProfileHistoryDTO> history = Collections.singletonList(new UserProfileHistoryDTO());
        // The stub matches only this exact SQL text; if the DAO sends anything else the mock falls
        // back to its default answer and assertSame fails.
        when(template.query(eq("b_client_user_profile_history_list :userId"), any(SqlParameterSource.class),
                any(RowMapper.class))).thenReturn(history);
        SharedEntityDAO dao = new SharedEntityDAO();
        set(dao, "jdbcTemplate", template);

        // The DAO must hand back the template's list itself, not a copy.
        assertSame(history, dao.getClientUserProfileHistory(7L));
    }
}
