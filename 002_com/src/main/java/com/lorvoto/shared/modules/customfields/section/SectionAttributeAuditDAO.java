/*
 * Records audit history for a section's attribute rows by copying their current state from
 * V_SECTIONCDATTR into V_SECTIONCDATTR_AUD, tagged with a revision id and a RevType. Each public
 * method funnels into executeAuditInsert, which binds the shared parameters and runs one
 * INSERT…SELECT. Because the copy reads the live table, the rows must still exist when the method
 * runs, so delete audits have to be written before the rows are removed.
 */
package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.ruleengine.RevType;

import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SectionAttributeAuditDAO extends BaseDAO {

  /**
   * For attrIds [5, 7] this copies the section's rows whose ATTRID is 5 or 7, giving each copy the
   * bound revId and revType.
   */
  public static final String INSERT_SECTION_ATTR_AUDIT_BATCH_STATEMENT_SQL = """
      INSERT INTO dbo.V_SECTIONCDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE, SACOL, SAROW, ATTRID, SECTIONID)
      SELECT sa.CLIENT_ID, sa.ID, :revId, :revType, sa.SACOL, sa.SAROW, sa.ATTRID, sa.SECTIONID
      FROM dbo.V_SECTIONCDATTR sa
      WHERE sa.CLIENT_ID = :clientId
        AND sa.SECTIONID = :sectionId
        AND sa.ATTRID IN (:attrIds)
      """;

  public void insertSectionAttrAuditBatch(Long lhClientId, Long sectionId, List<Long> attrIds, Long revisionId) {
    // Skips the query when there is nothing to audit, so the IN clause is never bound to an empty
    // list.
    if (attrIds == null || attrIds.isEmpty()) {
      return;
    }
    executeAuditInsert(INSERT_SECTION_ATTR_AUDIT_BATCH_STATEMENT_SQL, lhClientId, sectionId, revisionId,
        RevType.ADD, attrIds);
  }

  public void updateSectionAttrAuditBatch(Long lhClientId, Long sectionId, List<Long> attrIds, Long revisionId) {
    if (attrIds == null || attrIds.isEmpty()) {
      return;
    }
    executeAuditInsert(INSERT_SECTION_ATTR_AUDIT_BATCH_STATEMENT_SQL, lhClientId, sectionId, revisionId,
        RevType.MODIFY, attrIds);
  }

  public void deleteSectionAttrAuditBatch(Long lhClientId, Long sectionId, List<Long> attrIds, Long revisionId) {
    if (attrIds == null || attrIds.isEmpty()) {
      return;
    }
    executeAuditInsert(INSERT_SECTION_ATTR_AUDIT_BATCH_STATEMENT_SQL, lhClientId, sectionId, revisionId,
        RevType.DELETE, attrIds);
  }

  /**
   * Omits the ATTRID filter, so every attribute row of the section is copied under DELETE.
   */
  public void deleteAllSectionAttrAudit(Long lhClientId, Long sectionId, Long revisionId) {
    String sql = """
        INSERT INTO dbo.V_SECTIONCDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE, SACOL, SAROW, ATTRID, SECTIONID)
        SELECT sa.CLIENT_ID, sa.ID, :revId, :revType, sa.SACOL, sa.SAROW, sa.ATTRID, sa.SECTIONID
        FROM dbo.V_SECTIONCDATTR sa
        WHERE sa.CLIENT_ID = :clientId
          AND sa.SECTIONID = :sectionId
        """;
    executeAuditInsert(sql, lhClientId, sectionId, revisionId, RevType.DELETE, null);
  }

  private void executeAuditInsert(String sql, Long lhClientId, Long sectionId, Long revisionId, RevType revType, List<Long> attrIds) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("clientId", lhClientId)
        .addValue("sectionId", sectionId)
        .addValue("revId", revisionId)
        .addValue("revType", revType.getRevType());

    // Bound only for the batch SQL; the delete-all SQL has no :attrIds placeholder.
    if (attrIds != null) {
      params.addValue("attrIds", attrIds);
    }

    jdbcTemplate.update(sql, params);
  }
}
