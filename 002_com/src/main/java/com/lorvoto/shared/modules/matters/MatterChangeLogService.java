/*
 * Turns the differences between a matter's stored state and its edited state into change-log
 * entries. createChangeLogEntries diffs the original against the edit, then
 * processDiffsForChangeLog maps each diff's field name to a MatterFields constant and takes one of
 * three paths. Text fields are logged as strings, id fields are first resolved to display names
 * through codeService, entityService or matterService, and currency fields are logged only when
 * isBigDecimalValueChange holds. Every entry goes through matterService.logMatterPartialUpdate
 * with the matter id, old and new text, context and the field's change-log field, all inside one
 * transaction.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for creating matter change log entries when modifying a Matter.
 */
@Service
public class MatterChangeLogService {

    @Autowired
    private CodeService codeService;

    @Autowired
    private SharedMatterService matterService;

    @Autowired
    private SharedEntityService entityService;

    /**
     * Compares the original matter with the modified matter by generating a
     * diff, and logs a change log entry for each relevant difference.
     *
     * @param context        the security context
     * @param matter         the modified matter
     * @param originalMatter the original matter
     */
    @Transactional
    public void createChangeLogEntries(SecurityContext context, MatterEditDTO matter, BaseMatterDTO originalMatter) {
        // The diff runs from originalMatter to matter, so each Diff's left side is the stored
        // value and its right side is the edited value.
        DiffResult<?> diffResult = originalMatter.diff(matter);
        processDiffsForChangeLog(diffResult, context, matter, originalMatter);
    }

    private void processDiffsForChangeLog(DiffResult<?> diffResult,
                                          SecurityContext context,
                                          MatterEditDTO matter,
                                          BaseMatterDTO originalMatter) {

        for (Diff diff : diffResult.getDiffs()) {

            // Diffs whose field maps to a constant not named in this switch fall to the default
            // branch and produce no entry.
            MatterFields matterField = MatterFields.fromString(diff.getFieldName());
            switch (matterField) {
                // Text fields are compared after turning null into an empty string, so a change
                // between null and blank is not logged.
                case CUSTOM_MATTER_NUMBER:
                case TITLE:
                case DESCRIPTION:
                    logMatterPartialUpdate(context,
                            matter,
                            diff,
                            matterField);
                    break;


                // Id fields are logged by display name rather than raw id, so both sides are
                // resolved before the entry is written.
                case COUNTY_ID:
                case CONTACT_OFFICE_ID:
                case MATTER_CONTACT_ID:
                case ASSIGNING_OFFICE_ID:
                case INVOICE_CONTACT_ID:
                case MATTER_TYPE_ID:
                    lookUpValuesAndLogMatterPartialUpdate(context,
                            matter,
                            originalMatter,
                            diff,
                            matterField);
                    break;
                case MATTER_VALUE: //currency fields
                case EXTERNAL_FEE_AMOUNT:
                case EXTERNAL_EXPENSE_AMOUNT:
                    // Unlike text fields, currency values keep null as null in the entry instead
                    // of becoming an empty string.
                    if (isBigDecimalValueChange(diff)) {
                        String oldValue = Objects.toString(diff.getLeft(), null);
                        String newValue = Objects.toString(diff.getRight(), null);
                        matterService.logMatterPartialUpdate(matter.getId(),
                                oldValue,
                                newValue,
                                context,
                                matterField.getChangeLogField());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void logMatterPartialUpdate(SecurityContext context,
                                        MatterEditDTO matter,
                                        Diff<?> diff,
                                        MatterFields matterField) {
        // Example: left null and right "" both become "", so nothing is logged; left "A" and right
        // "B" gives one entry with "A" and "B".
        String oldValue = Objects.toString(diff.getLeft(), "");
        String newValue = Objects.toString(diff.getRight(), "");
        if (!StringUtils.equals(oldValue, newValue)) {
            matterService.logMatterPartialUpdate(matter.getId(),
                    oldValue,
                    newValue,
                    context,
                    matterField.getChangeLogField());
        }
    }

    /**
     * True when exactly one side is null, or when the right value, set to scale 6 rounding toward
     * positive infinity, is not equal to the left value. BigDecimal.equals also compares scale.
     * Example: left 10.500000 and right 10.5 scales to 10.500000, so it returns false and nothing
     * is logged. Both sides are cast to BigDecimal.
     */
    private boolean isBigDecimalValueChange(Diff<?> diff) {
        if ((diff.getRight() == null && diff.getLeft() != null) ||
                (diff.getLeft() == null && diff.getRight() != null) ||
                (diff.getRight() != null && diff.getLeft() != null && !((BigDecimal) diff.getRight())
                        .setScale(6, RoundingMode.CEILING)
                        .equals(diff.getLeft()))) {
            return true;
        }
        return false;
    }

    private void lookUpValuesAndLogMatterPartialUpdate(SecurityContext context,
                                                       MatterEditDTO matter,
                                                       BaseMatterDTO originalMatter,
                                                       Diff<?> diff,
                                                       MatterFields matterField) {
        // Values stay null for any side that is not looked up, and the entry is written with that
        // null.
        String oldValue = null;
        String newValue = null;
        switch (matterField) {
            case COUNTY_ID:
                // A stored county id of 0 counts as no county. Example: original id 0 leaves
                // oldValue null. The new side only checks for null.
                if (originalMatter.getCountyId() != null && 0 != originalMatter.getCountyId()) {
                    oldValue = codeService.getCounty((Long) diff.getLeft()).getCountyName();
                }
                if (matter.getCountyId() != null) {
                    newValue = codeService.getCounty((Long) diff.getRight()).getCountyName();
                }
                break;
            case CONTACT_OFFICE_ID:
                oldValue = entityService.getEntity(originalMatter.getContactOfficeId()).getEntityName();
                newValue = entityService.getEntity(matter.getContactOfficeId()).getEntityName();
                break;
            case MATTER_CONTACT_ID:
                oldValue = entityService.getEntity(originalMatter.getMatterContactId()).getEntityName();
                newValue = entityService.getEntity(matter.getMatterContactId()).getEntityName();
                break;
            case ASSIGNING_OFFICE_ID:
                // Here the diff sides, not the DTO getters, decide whether a lookup runs. The DTO
                // id is converted with longValue before it is passed to getEntity.
                oldValue = diff.getLeft() != null ? entityService.getEntity(originalMatter.getAssigningOfficeId().longValue()).getEntityName() : null;
                newValue = diff.getRight() != null ? entityService.getEntity(matter.getAssigningOfficeId().longValue()).getEntityName() : null;
                break;
            case INVOICE_CONTACT_ID:
                oldValue = entityService.getEntity(originalMatter.getInvoiceContactId()).getEntityName();
                newValue = entityService.getEntity(matter.getInvoiceContactId()).getEntityName();
                break;
            case MATTER_TYPE_ID:
                // Matter type names come from matterService rather than entityService. Each side
                // is resolved only when its id is non-null.
                if (originalMatter.getMatterTypeId() != null) {
                    oldValue = matterService.getMatterTypeName(originalMatter.getMatterTypeId());
                }
                if (matter.getMatterTypeId() != null) {
                    newValue = matterService.getMatterTypeName(matter.getMatterTypeId());
                }
                break;
            default:
                break;
        }

        // Exactly one entry is written per id diff, even when both resolved names come out equal
        // or null.
        matterService.logMatterPartialUpdate(matter.getId(),
                oldValue,
                newValue,
                context,
                matterField.getChangeLogField());

    }
}
