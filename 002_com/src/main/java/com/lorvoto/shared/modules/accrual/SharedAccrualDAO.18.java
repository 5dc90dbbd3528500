package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAccrualDAO extends BaseDAO {

    /**
     * Row mapper for accrual matter.
     */
    public final RowMapper<AccrualMatterDTO> mapAccrualMatter = (rs, rowNum) -> {
        AccrualMatterDTO accrualMatterDTO = new AccrualMatterDTO();
        accrualMatterDTO.setAccrualPeriodEntryId(getLong(rs, "accrual_period_entry_id"));
        accrualMatterDTO.setAccrualPeriodLawfirmOfficeId(getLong(rs, "accrual_period_lawfirm_office_id"));
        accrualMatterDTO.setClientId(getLong(rs, "client_id"));
        accrualMatterDTO.setMatterId(getLong(rs, "matter_id"));
        accrualMatterDTO.setMatterNumber(rs.getString("matter_number"));
        accrualMatterDTO.setMatterTitle(rs.getString("matter_title"));
        accrualMatterDTO.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
        accrualMatterDTO.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
        // This uses plain rs.getLong, unlike the ids above, so a NULL lawfirm_office_id becomes 0
        // rather than going through the getLong helper.
        accrualMatterDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
        accrualMatterDTO.setLawFirmStatus(rs.getString("lawfirm_status"));
        return accrualMatterDTO;
    };

    /**
     * Row mapper for accrual period law firm office Ids.
     */
    public final RowMapper<Long> mapOfficeId = (rs, rowNum) -> getLong(rs, "accrual_period_lawfirm_office_id");

    /**
     * Row mapper for matter and law firm office Ids.
     */
    public static final RowMapper<AccrualMatterDTO> mapMatterOffice = (rs, rowNum) -> {
        // Only the office and matter ids are filled; every other field keeps its default. Because
        // rs.getLong is used, NULL ids arrive as 0.
        AccrualMatterDTO matterDTO = new AccrualMatterDTO();

        matterDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
        matterDTO.setMatterId(rs.getLong("matter_id"));


        return matterDTO;
    };

    /**
     * Row mapper for accrual period Ids.
     */
    public final RowMapper<Long> mapPeriodId = (rs, rowNum) -> getLong(rs, "accrual_period_id");

    /**
     * Row mapper for accrual period contact detail.
     */
    public static final RowMapper<AccrualPeriodContactDTO> mapPeriodContact = (rs, rowNum) -> {
        AccrualPeriodContactDTO contactDTO = new AccrualPeriodContactDTO();
        // The id columns here are read with rs.getLong, so SQL NULL becomes 0. The dates stay null
        // when NULL.
        contactDTO.setAccrualPeriodId(rs.getLong("accrual_period_id"));
        contactDTO.setAccrualName(rs.getString("accrual_name"));
        contactDTO.setAccrualPeriodStartDate(rs.getDate("start_dt"));
        contactDTO.setAccrualPeriodEndDate(rs.getDate("end_dt"));
        contactDTO.setClientContactId(rs.getLong("client_contact_id"));
        contactDTO.setContactOfficeId(rs.getLong("contact_office_id"));
        // The office name is read from the entity_name column, so the query must select or alias
        // that name.
        contactDTO.setContactOfficeName(rs.getString("entity_name"));

        return contactDTO;
    };

    /**
     * Row mapper for Accrual Ids.
     */
    public final RowMapper<Long> mapAccrualId = (rs, rowNum) -> getLong(rs, "accrual_id");

    /**
     * Row mapper for fiscal structure.
     */
    public static final RowMapper<AccrualFiscalStructureDTO> mapFiscalStructure = (rs, rowNum) -> {
        AccrualFiscalStructureDTO accrualFiscalStructureDTO = new AccrualFiscalStructureDTO();
        // Both ids read NULL as 0, so 0 cannot be told apart from a missing row value.
        accrualFiscalStructureDTO.setAccrualId(rs.getLong("accrual_id"));
        accrualFiscalStructureDTO.setAccrualName(rs.getString("accrual_name"));
        accrualFiscalStructureDTO.setClientContactId(rs.getLong("client_contact_id"));
        accrualFiscalStructureDTO.setClientContactName(rs.getString("client_contact_name"));
        return accrualFiscalStructureDTO;
    };

    /**
     * Row mapper for contact office Ids.
     */
    public final RowMapper<Long> mapContactOfficeId = (rs, rowNum) -> getLong(rs, "contact_office_id");

    /**
     * Row mapper for optional column checks.
     */
    public static final RowMapper<AccrualOptionalColumnEntriesExistDTO> mapOptionalColumns = (rs, rowNum) -> {
        AccrualOptionalColumnEntriesExistDTO column = new AccrualOptionalColumnEntriesExistDTO();
        // The query must return these four as flag columns under the date and number column names.
        // getBoolean reads SQL NULL as false, so a missing flag counts as no entries.
        column.setHasLegalBillDate(rs.getBoolean("legal_bill_dt"));
        column.setHasStartDate(rs.getBoolean("start_dt"));
        column.setHasEndDate(rs.getBoolean("end_dt"));
        column.setHasLegalBillNumber(rs.getBoolean("lf_legal_bill_number"));
        return column;
    };

}
