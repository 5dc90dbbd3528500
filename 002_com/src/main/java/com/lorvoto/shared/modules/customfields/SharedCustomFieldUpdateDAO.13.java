package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.modules.customfields.core.section.InsertSectionCDAttrDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.RuleConditionsActionsDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

  private static InsertSectionCDAttrDTO buildInsertSectionAttr(CustomFieldDTO field, CustomFieldSectionDTO section) {
    return new InsertSectionCDAttrDTO(field.getRow(), field.getColumn(), section.getAttrId());
  }

  private static Long readSectionLocationId(CustomFieldSectionDTO section) {
    // A null location throws NullPointerException.
    return section.getLocation().getId();
  }

  private static Boolean readIsInactivated(ResultSet resultSet, int i) throws SQLException {
    // getBoolean yields false for SQL NULL.
    return resultSet.getBoolean("is_inactivated");
  }

  private static void addClientParams(List<MapSqlParameterSource> clients, Long lhClientId,
      CustomFieldSectionDTO section, String matterTypeGuid) {
    clients.add(new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", section.getAttrId())
        .addValue("matterTypeGuid", matterTypeGuid));
  }

  private static Integer readFirstColumnInt(ResultSet resultSet, int i) throws SQLException {
    return resultSet.getInt(1);
  }

  private static Integer readFirstColumnIntCopy(ResultSet resultSet, int i) throws SQLException {
    return resultSet.getInt(1);
  }

  private static Boolean hasCountAboveZero(ResultSet resultSet, int i) throws SQLException {
    // A NULL count reads as 0, giving false.
    return resultSet.getInt("count") > 0;
  }

  private static Long readLongIdUpper(ResultSet rs, int rowNum) throws SQLException {
    return rs.getLong("ID");
  }

  private static Long readLongIdLower(ResultSet rs, int rowNum) throws SQLException {
    return rs.getLong("id");
  }

  // Groups condition and action attribute ids by rule id.
  private static Object collectRuleRelationships(Map<Long, RuleConditionsActionsDTO> ruleMap, ResultSet rs)
      throws SQLException {
    while (rs.next()) {
      // getLong yields 0 for SQL NULL, so a null id is stored as 0.
      Long ruleId = rs.getLong("RULE_ID");
      Long attrId = rs.getLong("ATTR_ID");
      String relationshipType = rs.getString("RELATIONSHIP_TYPE");

      // The entry is created before the type check, so a rule whose rows have only other
      // relationship types still gets an empty DTO.
      RuleConditionsActionsDTO ruleDto = ruleMap.computeIfAbsent(ruleId,
          SharedCustomFieldUpdateDAO::newRuleConditionsActionsDTO);

      if ("CONDITION_ATTR".equals(relationshipType)) {
        ruleDto.addConditionAttrId(attrId);
      } else if ("ACTION_ATTR".equals(relationshipType)) {
        ruleDto.addActionAttrId(attrId);
      }
    }

    // The result is left in ruleMap; the return value is always null.
    return null;
  }

  /**
   * The id is unused; the parameter exists only to fit computeIfAbsent.
   */
  private static RuleConditionsActionsDTO newRuleConditionsActionsDTO(Long id) {
    return new RuleConditionsActionsDTO();
  }

}
