package com.lorvoto.shared.modules.customfields.section;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Collections;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Clearing the changes of custom field sections.
 */
public class SectionClearChangesServiceTest {

    private static SectionPublishDTO section(Long sectionId) {
        SectionPublishDTO.SectionAttributeRelationship relationship = new SectionPublishDTO.SectionAttributeRelationship();
        relationship.setAttrGuid("attr-guid");
        relationship.setRow(1);
        relationship.setColumn(2);
        SectionPublishDTO section = new SectionPublishDTO();
        section.setSectionId(sectionId);
        section.getRelationships().add(relationship);
        return section;
    }

    @Test
    public void restoredDeletedSectionGetsItsPublishedRelationshipsBack() throws Exception {
        NamedParameterJdbcTemplate jdbcTemplate = mock(NamedParameterJdbcTemplate.class);
        SectionPublishDAO sectionPublishDAO = mock(SectionPublishDAO.class);
        when(sectionPublishDAO.loadUnpublishedAttributeIds(eq(5L), any())).thenReturn(Collections.singletonMap("attr-guid", 31L));
        SectionClearChangesService service = new SectionClearChangesService();
        set(service, "jdbcTemplate", jdbcTemplate);
        set(service, "sectionPublishDAO", sectionPublishDAO);
        set(service, "sectionAttributeAuditDAO", mock(SectionAttributeAuditDAO.class));

        // The deleted section still holds the published relationship when it is loaded.
        service.restoreDeletedSection(5L, section(11L), section(21L), 8L);

        ArgumentCaptor<SqlParameterSource[]> inserts = ArgumentCaptor.forClass(SqlParameterSource[].class);
        verify(jdbcTemplate).batchUpdate(contains("INSERT INTO V_SECTIONCDATTR"), inserts.capture());
        assertEquals(1, inserts.getValue().length);
        assertEquals(11L, inserts.getValue()[0].getValue("sectionId"));
        assertEquals(31L, inserts.getValue()[0].getValue("attrId"));
        assertEquals(1, inserts.getValue()[0].getValue("row"));
        assertEquals(2, inserts.getValue()[0].getValue("col"));
    }
}
