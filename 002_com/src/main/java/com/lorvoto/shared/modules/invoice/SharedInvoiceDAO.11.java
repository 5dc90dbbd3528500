package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import java.sql.Types;
import java.util.List;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

  public List<InvoiceDTO> getInvoicesForMatter(Long matterId) {
    return jdbcTemplate.query(LIST_INVOICES_FOR_MATTER,
        new MapSqlParameterSource().addValue("matterId", matterId),
        (rs, rowNum) -> {
          InvoiceDTO invoice = new InvoiceDTO();

          // parseLong throws on a NULL or non-numeric value, so legal_bill_id and mtfirm_id must
          // always be set, while client_id stays a string.
          invoice.setId(Long.parseLong(rs.getString("legal_bill_id")));
          invoice.setType(rs.getString("les_id"));
          invoice.setSubType(rs.getString("legal_bill_typ_id"));
          invoice.setNumber(rs.getString("legal_bill_num"));
          invoice.setLawfirmOfficeId(Long.parseLong(rs.getString("mtfirm_id")));
          invoice.setClientId(rs.getString("client_id"));

          return invoice;
        }
    );
  }

  /**
   * Here and in the other procedure calls, parameters are passed by position, so their order must
   * match the procedure's.
   */
  private static final String LIST_INVOICES_FOR_MATTER = "b_lb_list :matterId";

  public void updateFinalIndicator(Long invoiceId, boolean finalIndicator) {
    // The SQL types are fixed: the id as NUMERIC and the flag as the CHAR indicator.
    jdbcTemplate.update(UPDATE_FINAL_INDICATOR,
        new MapSqlParameterSource()
            .addValue("invoiceId", invoiceId, Types.NUMERIC)
            .addValue("finalIndicator", getTrueFalseIndicator(finalIndicator), Types.CHAR)
    );
  }

  private static final String UPDATE_FINAL_INDICATOR = "b_lb_final_ind_upd " +
      ":invoiceId, " +
      ":finalIndicator";

  public List<InvoiceAllocationDTO> getInvoiceApprovedAllocations(Long invoiceId) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("invoiceId", invoiceId);

    return jdbcTemplate.query(INVOICE_APPROVED_ALLOCATIONS, params,
        InvoiceAllocationDTOFactory::createInvoiceAllocationDTO);
  }

  private static final String INVOICE_APPROVED_ALLOCATIONS = "b_ft_legal_bill_alloc_details_get " +
      ":invoiceId";

  public InvoiceCountDTO getInvoiceCount(Long matterId, Long lawfirmOfficeId) {
    InvoiceCountDTO invoiceCount = new InvoiceCountDTO();

    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matter_id", matterId)
        .addValue("lfo_id", lawfirmOfficeId);

    // Called once per row, so with several rows the last one wins, and with none the DTO is
    // returned as created.
    jdbcTemplate.query(INVOICE_COUNT, params, rs -> {
      invoiceCount.setLawFirmOfficeId(rs.getLong("object_id"));
      invoiceCount.setInvoiceCount(rs.getLong("count"));
    });

    return invoiceCount;
  }

  private static final String INVOICE_COUNT = "p_lb_count " +
      ":matter_id, " +
      ":lfo_id";

  public Long getInvoiceClientId(Long invoiceId) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("legal_bill_id", invoiceId);

    // queryForObject throws if no bill or more than one bill matches; a NULL client_id yields null
    // rather than an error.
    return jdbcTemplate.queryForObject(INVOICE_CLIENT_ID, params,
        (rs, rowNum) -> {
          String clientId = rs.getString("client_id");
          return clientId == null ? null : Long.valueOf(clientId);
        });
  }

  private static final String INVOICE_CLIENT_ID = "SELECT client_id " +
      "FROM legal_bill " +
      "WHERE legal_bill_id = :legal_bill_id";

  public List<InvoiceLawFirmOfficeDTO> getInvoiceLawFirmOffices(List<Long> invoiceIds) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("ids", createIdList(invoiceIds));

    return jdbcTemplate.query(INVOICE_LAW_FIRM_OFFICES, params, (rs, rowNum) -> {
      InvoiceLawFirmOfficeDTO invoiceLawFirmOffice = new InvoiceLawFirmOfficeDTO();
      // getLong maps NULL to 0.
      invoiceLawFirmOffice.setInvoiceId(rs.getLong("legal_bill_id"));
      invoiceLawFirmOffice.setLawFirmOfficeId(rs.getLong("mtfirm_id"));
      return invoiceLawFirmOffice;
    });
  }

  /**
   * :ids is joined as a table on object_id, so the value bound from createIdList must provide that
   * column.
   */
  private static final String INVOICE_LAW_FIRM_OFFICES = "SELECT lb.legal_bill_id, lb.mtfirm_id " +
      "FROM legal_bill lb INNER JOIN :ids ids ON lb.legal_bill_id = ids.object_id";

  public List<InvoiceChargeAdjustmentHistoryDTO> getInvoiceChargeAdjustmentHistory(Long invoiceId,
      Long chargeId,
      Long chargeAdjustmentId,
      boolean showDeleted) {

    // showDeleted goes through the same indicator conversion as the final flag.
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("invoiceId", invoiceId)
        .addValue("chargeId", chargeId)
        .addValue("chargeAdjustmentId", chargeAdjustmentId)
        .addValue("showDeleted", getTrueFalseIndicator(showDeleted));

    return jdbcTemplate.query(CHARGE_ADJUSTMENT_HISTORY, params, (rs, rowNum) -> {
      InvoiceChargeAdjustmentHistoryDTO dto = new InvoiceChargeAdjustmentHistoryDTO();
      // The ids are read as strings so that SQL NULL becomes null; getLong would turn it into 0.
      String legalBillId = rs.getString("legal_bill_id");
      dto.setLegalBillId(legalBillId == null ? null : Long.valueOf(legalBillId));
      String allocId = rs.getString("alloc_id");
      dto.setAllocId(allocId == null ? null : Long.valueOf(allocId));
      dto.setDate(rs.getTimestamp("hst_date"));
      // getDouble returns 0 for NULL, so a missing rate, unit count or amount reads the same as
      // zero.
      dto.setRate(rs.getDouble("cost_per_unit_hst"));
      dto.setUnits(rs.getDouble("units_hst"));
      dto.setAmount(rs.getDouble("amt_hst"));
      dto.setReason(rs.getString("reason_hst"));
      String id = rs.getString("id");
      dto.setId(id == null ? null : Long.valueOf(id));
      dto.setStatus(rs.getString("status"));
      dto.setUserId(rs.getString("created_by"));
      return dto;
    });
  }

  private static final String CHARGE_ADJUSTMENT_HISTORY = "b_lbc_adjustment_history_with_flags_list " +
      ":invoiceId, :chargeId, :chargeAdjustmentId, :showDeleted";
}
