package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualChangeLogColumn;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

  /**
   * Adds one parameter set per change to the list, so callers can write the list in a single
   * batch. The change type stores its column name, which mapAccrualHistory later reads back.
   */
  private void addAccrualChangeParam(List<MapSqlParameterSource> paramSourceList,
      Long accrualId, Long clientId, Long accrualPeriodId, String lastModifiedEventId,
      Long lastModifiedEvtId, AccrualChangeDTO accrualChangeDTO) {
    paramSourceList.add(
        new MapSqlParameterSource()
            .addValue("accrualId", accrualId)
            .addValue("columnName", accrualChangeDTO.getAccrualChangeType().getColumnName())
            .addValue("oldValue", accrualChangeDTO.getOldValue())
            .addValue("newValue", accrualChangeDTO.getNewValue())
            .addValue("clientId", clientId)
            .addValue("accrualPeriodId", accrualPeriodId)
            .addValue("eventId", lastModifiedEventId)
            .addValue("accrualEventId", lastModifiedEvtId));
  }

  private String mapAccrualName(ResultSet rs, int rowNum) throws SQLException {
    return rs.getString("accrual_name");
  }

  private AccrualHistoryDTO mapAccrualHistory(ResultSet rs, int rowNum) throws SQLException {
    AccrualHistoryDTO accrualHistoryDTO = new AccrualHistoryDTO();
    // rs.getLong and rs.getDouble read SQL NULL as 0, so a missing id arrives here as 0 rather
    // than null.
    accrualHistoryDTO.setAccrualId(rs.getLong("accrual_id"));
    accrualHistoryDTO.setAccrualPeriodId(rs.getLong("accrual_period_id"));
    accrualHistoryDTO.setAccrualEventId(rs.getLong("accrual_event_id"));
    accrualHistoryDTO.setEventDescription(rs.getString("event_description"));
    accrualHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
    accrualHistoryDTO.setOldValue(rs.getString("old_value"));
    accrualHistoryDTO.setNewValue(rs.getString("new_value"));
    // Reverses the column name stored by addAccrualChangeParam back to its enum, so history shows
    // the enum's pretty name instead of the raw column.
    accrualHistoryDTO
        .setFieldName(AccrualChangeLogColumn.fromColumnName(rs.getString("column_name")).getPrettyName());
    accrualHistoryDTO.setEntityName(rs.getString("entity_name"));
    accrualHistoryDTO.setDetails(rs.getString("event_comment"));
    accrualHistoryDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    accrualHistoryDTO.setLawFirmOfficeName(rs.getString("lawfirm_office_name"));
    accrualHistoryDTO.setPeriodStartDate(rs.getDate("period_start_dt"));
    accrualHistoryDTO.setPeriodEndDate(rs.getDate("period_end_dt"));
    accrualHistoryDTO.setAnchorId(getLong(rs,"anchor_id"));
    return accrualHistoryDTO;
  }

  private AccrualPeriodMatterTotalDTO mapMatterTotal(ResultSet rs, int rowNum) throws SQLException {
    AccrualPeriodMatterTotalDTO item = new AccrualPeriodMatterTotalDTO();
    item.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    item.setMatterNumber(rs.getString("matter_number"));
    // getBigDecimal keeps a SQL NULL total as null.
    item.setMatterTotal(rs.getBigDecimal("matter_total"));
    return item;
  }

  /**
   * Same as mapMatterTotal but also reads accrual_period_id, so the query must select that column.
   */
  private AccrualPeriodMatterTotalDTO mapMatterTotalWithPeriod(ResultSet rs, int rowNum)
      throws SQLException {
    AccrualPeriodMatterTotalDTO item = new AccrualPeriodMatterTotalDTO();
    item.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    item.setMatterNumber(rs.getString("matter_number"));
    item.setMatterTotal(rs.getBigDecimal("matter_total"));
    item.setAccrualPeriodId(rs.getLong("accrual_period_id"));
    return item;
  }

  private Long mapLawfirmOfficeId(ResultSet rs, int rowNum) throws SQLException {
    return getLong(rs, "lawfirm_office_id");
  }

  private Long mapLawfirmOfficeIdOther(ResultSet rs, int rowNum) throws SQLException {
    return getLong(rs, "lawfirm_office_id");
  }

  private AccrualPeriodLawfirmOfficeResultDTO mapPeriodLawfirmOffice(ResultSet rs, int rowNum)
      throws SQLException {
    AccrualPeriodLawfirmOfficeResultDTO item = new AccrualPeriodLawfirmOfficeResultDTO();
    item.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
    item.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
    return item;
  }

  /**
   * Adds one parameter set per office for a batch write.
   */
  private void addPeriodLawfirmOfficeParam(List<MapSqlParameterSource> paramSourceList,
      Long accrualPeriodId, Long clientId, Long lawFirmOfficeId) {
    paramSourceList.add(
        new MapSqlParameterSource()
            .addValue("accrualPeriodId", accrualPeriodId)
            .addValue("lawfirmOfficeId", lawFirmOfficeId)
            .addValue("clientId", clientId));
  }

  /**
   * Map.put returns the rate previously stored for this period, or null if there was none, not the
   * rate just read. The real output is the map it fills. A later row with the same period id
   * overwrites the earlier one. A SQL NULL rate is stored as 0.0.
   */
  private Double mapExchangeRate(Map<Long, Double> accrualPeriodToExchangeRate, ResultSet rs,
      int nRows) throws SQLException {
    return accrualPeriodToExchangeRate
        .put(rs.getLong("accrual_period_id"), rs.getDouble("preferred_exchange_rate"));
  }
}
