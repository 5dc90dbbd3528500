/*
 * Checks that TaskDAO.deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj issues one update
 * with the delete procedure call and binds related object 3, the data class and client 9 by name.
 */
package com.lorvoto.shared.modules.common.task;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.common.DataClass;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Woven TaskDAO methods run their statement through the deadlock retry advice.
 */
public class TaskDAOTest {

    @Test
    public void templateRelationshipsWithNoTasksAreDeleted() throws Exception {
        ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);
        TaskDAO dao = new TaskDAO();
        set(dao, "jdbcTemplate", template);
        // Any constant serves, as the test only compares its name.
        DataClass dataClass = DataClass.values()[0];

        dao.deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj(3L, dataClass, 9L);

        // The captor takes the parameter source handed to update so each named value can be read
        // back.
        ArgumentCaptor<SqlParameterSource> params = ArgumentCaptor.forClass(SqlParameterSource.class);
        verify(template).update(eq("b_empty_task_template_relationships_del :relatedObjectId, :dataClassId, :clientId"),
                params.capture());
        assertEquals(3L, params.getValue().getValue("relatedObjectId"));
        // The data class is bound as its enum name string, not the constant itself.
        assertEquals(dataClass.name(), params.getValue().getValue("dataClassId"));
        assertEquals(9L, params.getValue().getValue("clientId"));
    }
}
