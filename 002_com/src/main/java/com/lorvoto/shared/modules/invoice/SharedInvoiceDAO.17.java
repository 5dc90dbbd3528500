package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

  /**
   * Maps one related-invoice row. The query must supply all five named columns.
   */
  private static class RelatedInvoiceMapper implements RowMapper<RelatedInvoiceDTO> {
    @Override
    public RelatedInvoiceDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      final RelatedInvoiceDTO dto = new RelatedInvoiceDTO();
      dto.setInvoiceId(rs.getLong("legal_bill_id"));
      dto.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
      dto.setInvoiceType(InvoiceType.fromCode(rs.getString("legal_bill_type_code")));
      dto.setInvoiceCurrencyId(rs.getString("currency_id"));
      // A NULL count reads as 0.
      dto.setOtherReferencesCount(rs.getInt("other_ref"));
      return dto;
    }
  }

  private static class NumberOfDaysMapper implements RowMapper<Integer> {
    @Override
    public Integer mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // A NULL numDays reads as 0, so callers cannot tell it apart from zero days.
      return rs.getInt("numDays");
    }
  }

  private static class PPExpireDateMapper implements RowMapper<Date> {
    @Override
    public Date mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // getTimestamp returns a java.sql.Timestamp, which is a Date subclass and keeps sub-second
      // precision. A NULL column stays null.
      return rs.getTimestamp("pp_expire_date");
    }
  }

  private static class HasChargesMapper implements RowMapper<Boolean> {
    @Override
    public Boolean mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      // A NULL has_charges reads as false.
      return rs.getBoolean("has_charges");
    }
  }

  private static class InvoiceParticipantMapper implements RowMapper<InvoiceParticipantDTO> {
    @Override
    public InvoiceParticipantDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceParticipantDTO invoiceParticipant = new InvoiceParticipantDTO();
      invoiceParticipant.setParticipantId(rs.getLong("legal_bill_part_id"));
      invoiceParticipant.setInvoiceId(rs.getLong("legal_bill_id"));
      invoiceParticipant.setEntityId(rs.getLong("entity_id"));
      invoiceParticipant.setRoleType(rs.getString("role_type"));
      invoiceParticipant.setComment(rs.getString("comment"));
      return invoiceParticipant;
    }
  }

  private class InvoiceParticipantIdMapper implements RowMapper<Long> {
    @Override
    public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      return rs.getLong("legal_bill_part_id");
    }
  }

  private class MatterSearchResultMapper implements RowMapper<InvoiceMoveMatterSearchResultsDTO> {
    @Override
    public InvoiceMoveMatterSearchResultsDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceMoveMatterSearchResultsDTO matterAdditionalInfo = new InvoiceMoveMatterSearchResultsDTO();
      matterAdditionalInfo.setMatterId(rs.getLong("matter_id"));
      matterAdditionalInfo.setValidMatter(getBooleanFromCharFlag(rs.getString("valid_matter")));
      matterAdditionalInfo.setErrorMessage(rs.getString("error_message"));
      return matterAdditionalInfo;
    }
  }

  private static class LegalBillTypeMapper implements RowMapper<InvoiceTypeDTO> {
    @Override
    public InvoiceTypeDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceTypeDTO legalBillType = new InvoiceTypeDTO();
      legalBillType.setCode(rs.getString("legal_bill_type_code"));
      legalBillType.setDescription(rs.getString("legal_bill_type_desc"));
      return legalBillType;
    }
  }

  /**
   * This class is non-static, so each instance is tied to a SharedInvoiceDAO whose helpers it
   * calls for every row. The query must return every column read here, or mapping fails with an
   * SQLException.
   */
  private class InvoiceTaxItemMapper implements RowMapper<InvoiceTaxItemDTO> {
    @Override
    public InvoiceTaxItemDTO mapRow(final ResultSet rs, final int rowNum) throws SQLException {
      InvoiceTaxItemDTO taxItem = new InvoiceTaxItemDTO();
      taxItem.setTaxItemId(rs.getLong("ti_lb_id"));
      taxItem.setInvoiceId(rs.getLong("legal_bill_id"));
      taxItem.setName(rs.getString("ti_lb_name"));
      taxItem.setTaxRate(rs.getBigDecimal("ti_lb_tax_rate"));
      taxItem.setTaxType(rs.getString("tax_type"));
      taxItem.setTaxDescription(rs.getString("tax_desc"));
      taxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
      taxItem.setChargeTypeDescription(rs.getString("charge_type_desc"));
      taxItem.setCountryCode(rs.getString("country_code"));
      taxItem.setCountryName(rs.getString("country_name_default"));
      taxItem.setStateCode(rs.getString("state_code"));
      taxItem.setStateName(rs.getString("state_name"));
      taxItem.setDefault(getBooleanFromCharFlag(rs.getString("default_ind")));
      taxItem.setWithholding(getBooleanFromCharFlag(rs.getString("withhold_ind")));
      // This column is read through the enclosing DAO rather than rs.getLong, which would turn a
      // NULL parent id into 0. This call is also why the mapper cannot be static.
      taxItem.setTaxOnTaxItemId(SharedInvoiceDAO.this.getLong(rs, "parent_ti_lb_id"));
      taxItem.setLawFirmTaxPayerId(rs.getString("ti_lb_taxpayer_id"));
      taxItem.setDescription(rs.getString("ti_lb_desc"));
      taxItem.setCurrencyId(rs.getString("currency_id"));
      taxItem.setBilledFeeAmount(rs.getBigDecimal("billed_fee_amt"));
      taxItem.setBilledExpenseAmount(rs.getBigDecimal("billed_exp_amt"));
      taxItem.setNetFeeAmount(rs.getBigDecimal("net_fee_amt"));
      taxItem.setNetExpenseAmount(rs.getBigDecimal("net_exp_amt"));
      taxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
      taxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
      // getInt yields 0 when any of these reference counts is NULL.
      taxItem.setTaxItemReference(rs.getInt("ti_ref"));
      taxItem.setAdjustmentReference(rs.getInt("adj_ref"));
      taxItem.setChargeReference(rs.getInt("charge_ref"));
      // This must run after setTaxItemId. getLong returns 0 for SQL NULL, so a row without a
      // stored ti_lb_id, or one whose id is 0, is flagged as a new tax item.
      taxItem.setNewTaxItem(taxItem.getTaxItemId() == 0);
      taxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
      taxItem.setTaxAlias(rs.getString("tax_alias"));
      return taxItem;
    }
  }

}
