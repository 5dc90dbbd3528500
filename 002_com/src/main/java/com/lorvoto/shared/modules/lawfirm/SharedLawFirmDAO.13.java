package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO;
import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipType;
import com.lorvoto.shared.modules.tax.group.dto.LawFirmOfficeTaxItemHistoryDTO;

import java.sql.ResultSet;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class SharedLawFirmDAO extends BaseDAO {

  /**
   * No mapper here reads rowNum.
   */
  private LawFirmOfficeTaxItemHistoryDTO mapTaxItemHistory(ResultSet rs, int rowNum) {
    try {
      LawFirmOfficeTaxItemHistoryDTO lawFirmOfficeTaxItemHistoryDTO = new LawFirmOfficeTaxItemHistoryDTO();
      lawFirmOfficeTaxItemHistoryDTO.setTaxItemLfoEventId(rs.getLong("entity_event_id"));
      lawFirmOfficeTaxItemHistoryDTO.setEventComment(rs.getString("event_comment"));
      lawFirmOfficeTaxItemHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
      // The entity name is filled from the initiated_by column.
      lawFirmOfficeTaxItemHistoryDTO.setEntityName(rs.getString("initiated_by"));
      lawFirmOfficeTaxItemHistoryDTO.setSurrogateEntityName(rs.getString("surrogate_entity_name"));
      lawFirmOfficeTaxItemHistoryDTO.setEntityId(getLong(rs, "user_id"));
      lawFirmOfficeTaxItemHistoryDTO.setEventDescription(rs.getString("event_desc"));
      lawFirmOfficeTaxItemHistoryDTO.setEditType(EventType.fromString(rs.getString("event_id")));
      lawFirmOfficeTaxItemHistoryDTO.setTaxItemLfoEventChangeLogId(rs.getLong("entity_change_log_id"));
      lawFirmOfficeTaxItemHistoryDTO.setOldValue(rs.getString("old_value"));
      lawFirmOfficeTaxItemHistoryDTO.setNewValue(rs.getString("new_value"));
      lawFirmOfficeTaxItemHistoryDTO.setFieldName(rs.getString("column_name"));
      return lawFirmOfficeTaxItemHistoryDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static Boolean hasTaxOnTax(ResultSet rs, int rowNum) {
    try {
      // getInt reads a NULL count as 0, so this returns false.
      return rs.getInt("tax_on_tax_count") > 0;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private TaxItemInfoDTO mapTaxItem(ResultSet rs, int rowNum, Long lawFirmId) {
    try {
      TaxItemInfoDTO taxItem = new TaxItemInfoDTO();
      taxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
      taxItem.setName(rs.getString("ti_lfo_name"));
      taxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
      taxItem.setTaxType(rs.getString("tax_type"));
      taxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
      taxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
      taxItem.setEffectiveTaxRateSum(rs.getBigDecimal("sum_eff_rate"));
      taxItem.setWithholding(getBooleanFromCharFlag(rs.getString("withhold_ind")));
      taxItem.setDescription(rs.getString("ti_lfo_desc"));
      taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
      // The office id comes from the caller's lawFirmId, not from the row.
      taxItem.setLawOfficeId(lawFirmId);
      // getLong returns 0 for SQL NULL, so a tax item with no parent gets 0 here, not null.
      taxItem.setTaxOnTaxItemId(rs.getLong("parent_ti_lfo_id"));
      return taxItem;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static Long mapTaxItemId(ResultSet rs, int rowNum) {
    try {
      return rs.getLong("ti_lfo_id");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static LawFirmCustomerInfoDTO mapLawFirmCustomer(ResultSet rs, int rowNum, Long lawFirmId) {
    try {
      LawFirmCustomerInfoDTO lawFirmCustomerInfo = new LawFirmCustomerInfoDTO();
      // This comes from the caller, so every row mapped by one call shares it.
      lawFirmCustomerInfo.setLawfirmId(lawFirmId);
      lawFirmCustomerInfo.setClientId(rs.getLong("client_entity_id"));
      lawFirmCustomerInfo.setClientName(rs.getString("client_entity_name"));
      lawFirmCustomerInfo.setLawfirmOfficeId(rs.getLong("lfo_entity_id"));
      lawFirmCustomerInfo.setLawfirmPreferredRelationshipType(PreferredRelationshipType.toPreferredRelationshipType(rs.getString("lf_pr_type")));
      lawFirmCustomerInfo.setLawfirmCustomerId(rs.getString("lf_customer_id"));
      // getBoolean reads a NULL flag as false.
      lawFirmCustomerInfo.setClientAnchorId(rs.getBoolean("is_client_anchor"));
      lawFirmCustomerInfo.setDefaultInvoiceType(InvoiceType.fromCode(rs.getString("default_invoice_type")));
      return lawFirmCustomerInfo;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static LawFirmSearchDTO mapLawFirmSearch(ResultSet rs, int rowNum) {
    try {
      LawFirmSearchDTO lawFirm = new LawFirmSearchDTO();
      // These column labels contain spaces and must match the query's aliases exactly.
      lawFirm.setLawfirmPair(rs.getString("Law Firm ID"));
      lawFirm.setLawfirmOfficeName(rs.getString("Law Firm Name"));
      String lawfirmPair = lawFirm.getLawfirmPair();
      // The pair holds "<lawFirmId>.<lawFirmOfficeId>"
      if (StringUtils.isNotEmpty(lawfirmPair) && lawfirmPair.contains(".")) {
        // For example, "1.2.3" yields law firm 1 and office 2, and the extra part is ignored. Each
        // part must parse as a long, or NumberFormatException is thrown. Without a dot, both ids
        // stay unset.
        String[] splitIds = lawfirmPair.split("\\.");
        lawFirm.setLawfirmId(Long.parseLong(splitIds[0]));
        lawFirm.setLawfirmOfficeId(Long.parseLong(splitIds[1]));
      }
      return lawFirm;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static Boolean hasTaxOnTaxSearch(ResultSet rs, int rowNum) {
    try {
      // This is the same test as hasTaxOnTax, and a NULL count likewise gives false.
      return rs.getInt("tax_on_tax_count") > 0;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static Boolean hasPreferredRelationship(ResultSet rs, int rowNum) {
    try {
      // A NULL count reads as 0, giving false.
      return rs.getInt("preferred_relationship_count") > 0;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static Long mapParentEntityId(ResultSet rs, int rowNum) {
    try {
      return rs.getLong("parent_entity_id");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
