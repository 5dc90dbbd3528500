package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedMatterDAO extends BaseDAO {

    // Runs the mapper, retrying up to three attempts when the database reports a deadlock
    private static final Object _lambda$5_aroundBody225$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        do {
            numAttempts++;
            try {
                // Only DeadlockLoserDataAccessException is caught here; any other exception leaves
                // on the first attempt. Each attempt gets the same rs and rowNum, so the mapper
                // just reads the current row again.
                result = _lambda$5_aroundBody224(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The 250 ms pause comes before the attempt check, so the third and last failure
                // also waits before rethrowing. The worst case is 3 attempts and 3 × 250 = 750 ms
                // of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        } while (true);
        // Logged only when a deadlock was followed by a success; a first-try success logs nothing.
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        // result is only reached after the break, so it always holds the mapper's return value and
        // never the initial null.
        return result;
    }

    /**
     * Maps one row to a format/matter-type pairing. rs.getLong turns a SQL NULL
     * entity_matter_format_id into 0.
     */
    private static final EntityMatterNumberFormatMatterTypeCodeModel _lambda$6_aroundBody226(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            EntityMatterNumberFormatMatterTypeCodeModel entityMatterNumberFormatMatterTypeCodeModel = new EntityMatterNumberFormatMatterTypeCodeModel();
            entityMatterNumberFormatMatterTypeCodeModel.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            entityMatterNumberFormatMatterTypeCodeModel.setMatterTypeCode(rs.getString("matter_type_code"));
            entityMatterNumberFormatMatterTypeCodeModel.setMatterTypeName(rs.getString("matter_type_name"));
            return entityMatterNumberFormatMatterTypeCodeModel;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the format/matter-type row mapper.
     */
    private static final Object _lambda$6_aroundBody227$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        do {
            numAttempts++;
            try {
                result = _lambda$6_aroundBody226(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        } while (true);
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Each row yields only its available_mt_number value, which may be null.
     */
    private static final String _lambda$7_aroundBody228(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            return rs.getString("available_mt_number");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the available_mt_number mapper.
     */
    private static final Object _lambda$7_aroundBody229$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$7_aroundBody228(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one number format type row. A NULL matter_number_format_id or sort_seq reads as 0, so a
     * missing sort_seq sorts as 0.
     */
    private static final MatterNumberFormatTypeModel _lambda$8_aroundBody230(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            MatterNumberFormatTypeModel mnfmt = new MatterNumberFormatTypeModel();
            mnfmt.setMatterNumberFormatId(rs.getLong("matter_number_format_id"));
            mnfmt.setMatterNumberFormatName(rs.getString("matter_number_format_name"));
            mnfmt.setOptionList(rs.getString("option_list"));
            mnfmt.setExampleDisplay(rs.getString("example_display"));
            mnfmt.setSortSeq(rs.getInt("sort_seq"));
            mnfmt.setDefaultInd(rs.getString("default_ind"));
            return mnfmt;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the number format type mapper.
     */
    private static final Object _lambda$8_aroundBody231$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$8_aroundBody230(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row of a client's number format. A NULL next_number reads as 0, not null.
     */
    private static final MatterNumberFormatModel _lambda$9_aroundBody232(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        final MatterNumberFormatModel mnfmt;
        try {
            mnfmt = new MatterNumberFormatModel();
            mnfmt.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            mnfmt.setClientEntityId(rs.getLong("client_entity_id"));
            mnfmt.setMatterNumberFormatId(rs.getLong("matter_number_format_id"));
            mnfmt.setMatterNumberFormatName(rs.getString("matter_number_format_name"));
            mnfmt.setRandomInd(rs.getString("random_ind"));
            mnfmt.setDateFormat(rs.getString("date_format"));
            mnfmt.setTextValue(rs.getString("text_value"));
            mnfmt.setNextNumber(rs.getLong("next_number"));
            return mnfmt;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the client number format mapper.
     */
    private static final Object _lambda$9_aroundBody233$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$9_aroundBody232(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Reads the whole result set into a list of vendors. An empty result gives an empty list,
     * never null.
     */
    private static final List _lambda$10_aroundBody234(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            List vendorList = new ArrayList();
            VendorDTO vendor;
            while (rs.next()) {
                // Rows with the deleted status are skipped. A row with a NULL status_id is kept,
                // because equals(null) is false.
                if (!MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(rs.getString("status_id"))) {
                    vendor = new VendorDTO();
                    vendor.setId(rs.getLong("entity_id"));
                    vendor.setStatusId(rs.getString("status_id"));
                    vendor.setStatusDescription(rs.getString("status_desc"));
                    vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
                    vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                    vendor.setAttorneyEntityId(rs.getLong("attorney_entity_id"));
                    vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
                    vendorList.add(vendor);
                }
            }
            return vendorList;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the vendor list extractor.
     */
    private static final Object _lambda$10_aroundBody235$advice(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // This extractor moves the cursor itself, and a retry reuses the same rs. A second
                // attempt continues from where the cursor stopped, not from the first row.
                result = _lambda$10_aroundBody234(dao, rs, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Builds one vendor from the result set, overwriting the same object for each row it reads.
     */
    private static final VendorDTO _lambda$11_aroundBody236(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            // With no rows, an empty VendorDTO comes back, not null. If every row is deleted, the
            // fields hold the last row read.
            VendorDTO vendor = new VendorDTO();
            while (rs.next()) {
                vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                vendor.setMatterId(rs.getLong("matter_id"));
                vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
                vendor.setId(rs.getLong("entity_id"));
                vendor.setName(rs.getString("entity_name"));
                vendor.setRoleType(rs.getString("role_type"));
                vendor.setRoleTypeDescription(rs.getString("role_type_desc"));
                vendor.setStatusId(rs.getString("status_id"));
                vendor.setStatusDescription(rs.getString("status_desc"));
                // getDate returns a java.sql.Date, so only the date part of status_dt is kept
                // here.
                vendor.setStatusDate(rs.getDate("status_dt"));
                vendor.setPoNumber(rs.getString("po_number"));
                vendor.setVendorCaseId(rs.getString("vendor_case_id"));
                vendor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
                // The columns here that may be absent go through dao.getLong, while
                // matter_fs_vendor_id, matter_id, fee_structure_id and entity_id use rs.getLong,
                // which returns 0 for SQL NULL.
                vendor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
                vendor.setMatterParticipantId(dao.getLong(rs, "attorney_participant_id"));
                vendor.setAttorneyEntityId(dao.getLong(rs, "attorney_entity_id"));
                vendor.setAttorneyEntityName(rs.getString("attorney_entity_name"));
                vendor.setWorkflowRelationshipId(dao.getLong(rs, "workflow_relationship_id"));
                vendor.setWorkflowName(rs.getString("workflow_relationship_name"));
                vendor.setRulesetId(dao.getLong(rs, "ruleset_relationship_id"));
                vendor.setRulesetName(rs.getString("ruleset_relationship_name"));
                vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
                vendor.setExternalFeeAmount(dao.getDouble(rs, "external_fee_amt"));
                vendor.setExternalExpenseAmount(dao.getDouble(rs, "external_exp_amt"));
                vendor.setZipCode(rs.getString("zipcode"));
                // Stop at the first row whose vendor is not deleted
                if (!MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(rs.getString("status_id"))) {
                    break;
                }
            }
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the single vendor extractor. The cursor note above
     * applies here too.
     */
    private static final Object _lambda$11_aroundBody237$advice(SharedMatterDAO dao, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$11_aroundBody236(dao, rs, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one vendor row with only the fields listed below. Rows with the deleted status are not
     * filtered out here.
     */
    private static final VendorDTO _lambda$12_aroundBody238(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            VendorDTO vendor = new VendorDTO();
            vendor.setStatusId(rs.getString("status_id"));
            vendor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
            vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
            vendor.setId(rs.getLong("entity_id"));
            vendor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
            vendor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
            // StringUtils.trim removes surrounding whitespace and keeps a null vendor_case_id as
            // null.
            vendor.setVendorCaseId(StringUtils.trim(rs.getString("vendor_case_id")));
            vendor.setFeeStructureId(rs.getLong("fee_structure_id"));
            return vendor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Same three-attempt deadlock retry, around the vendor row mapper.
     */
    private static final Object _lambda$12_aroundBody239$advice(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        Object result = null;
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                result = _lambda$12_aroundBody238(dao, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
        if (numAttempts > 1) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one firm anchor row. parent_entity_id becomes the anchor id, and vendor_entity_id
     * becomes the vendor id.
     */
    private static final VendorDTO _lambda$13_aroundBody240(SharedMatterDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) {
        try {
            VendorDTO firmAnchor = new VendorDTO();
            firmAnchor.setFirmAnchorId(rs.getLong("parent_entity_id"));
            firmAnchor.setId(rs.getLong("vendor_entity_id"));
            firmAnchor.setName(rs.getString("vendor_entity_name"));
            firmAnchor.setLeadCounsel(dao.getBooleanFromCharFlag(rs.getString("lead_counsel_ind")));
            firmAnchor.setLawfirmViewable(dao.getBooleanFromCharFlag(rs.getString("lf_viewable")));
            firmAnchor.setFeeStructureId(rs.getLong("fee_structure_id"));
            firmAnchor.setFeeStructureDescription(rs.getString("fee_structure_desc"));
            firmAnchor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
            firmAnchor.setParentMatterFsVendorId(dao.getLong(rs, "parent_matter_fsv_id"));
            firmAnchor.setStatusId(rs.getString("status_id"));
            firmAnchor.setStatusDescription(rs.getString("status_desc"));
            firmAnchor.setVendorCaseId(StringUtils.trim(rs.getString("vendor_case_id")));
            firmAnchor.setVendorPriority(VendorPriority.toVendorPriority(rs.getString("vendor_priority")));
            firmAnchor.setWorkflowName(rs.getString("workflow_name"));
            // wf_relationship_id and ruleset_id use rs.getLong, so a NULL reads as 0. In the
            // single vendor extractor the matching columns go through dao.getLong.
            firmAnchor.setWorkflowRelationshipId(rs.getLong("wf_relationship_id"));
            firmAnchor.setRulesetId(rs.getLong("ruleset_id"));
            firmAnchor.setRulesetName(rs.getString("ruleset_name"));
            firmAnchor.setPoNumber(rs.getString("po_number"));
            // getTimestamp keeps the time of day for accepted_dt and status_dt.
            firmAnchor.setDateAccepted(rs.getTimestamp("accepted_dt"));
            firmAnchor.setStatusDate(rs.getTimestamp("status_dt"));
            firmAnchor.setVatGstInd(dao.getBooleanFromCharFlag(rs.getString("vat_gst_ind")));
            // tax_compute_type is read through the same char-flag conversion as the indicator
            // columns.
            firmAnchor.setTaxClientsForServices(dao.getBooleanFromCharFlag(rs.getString("tax_compute_type")));
            firmAnchor.setExternalFeeAmount(dao.getDouble(rs, "external_fee_amt"));
            firmAnchor.setExternalExpenseAmount(dao.getDouble(rs, "external_exp_amt"));
            // rs.getLong would read a NULL volume_discount_id as 0, so the lookup runs only when
            // the column holds a value. Otherwise the volume discount stays unset.
            if (rs.getObject("volume_discount_id") != null) {
                firmAnchor.setVolumeDiscount(dao.getVolumeDiscount(rs.getLong("volume_discount_id")));
            }
            return firmAnchor;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
