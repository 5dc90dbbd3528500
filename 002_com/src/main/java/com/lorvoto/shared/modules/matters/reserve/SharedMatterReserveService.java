/*
 * Validates and saves matter reserves, their indemnity payments and recoveries, and manages
 * reserve change reasons and the documents attached to payments and recoveries, with
 * SharedMatterReserveDAO doing all reads and writes. Write paths follow one order: client
 * configuration flags are checked first, then required fields, then data rules that may read from
 * the DAO, and only then does the DAO write, after which the affected matter is queued for a
 * search-index update. Validators collect ValidationErrorDTO entries and throw one
 * ValidationException when any exist. The config checks throw on their first failing flag and
 * otherwise return an empty list that callers reuse as their error accumulator. Methods marked
 * @SecurityCheck name the argument to check with @SecurityObject, and the static bodies at the end
 * each pass their arguments back to the matching instance method.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.matters.MatterFields;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveFields;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedMatterReserveService {

    /**
     * Upper bound handed to validateMaxValue for each of the three email threshold percentages,
     * which must also pass the not-negative check, so a valid percentage lies between 0 and this
     * value.
     */
    private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);

    /**
     * Every read and write of reserves, payments, recoveries, change reasons and email settings in
     * this class goes through this DAO; the service adds only validation, security annotations and
     * follow-up queueing.
     */
    @Autowired
    private SharedMatterReserveDAO sharedMatterReserveDAO;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Used after each successful write or delete so the matter's entry in the MATTER search index,
     * or the documents in the DOCUMENT index, are rebuilt.
     */
    @Autowired
    protected SearchQueueService searchQueueService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    private ConfidentialityStatementService confidentialityStatementService;

    /**
     * The else-if chain reports at most one error: if RESERVE_ENABLE is off, only "Reserves are
     * not enabled" is added, even for an indemnity reserve. A null reserveType skips the indemnity
     * flag, so only RESERVE_ENABLE is checked. Because the method throws whenever the list is
     * non-empty, the list it returns is always empty, and callers use it as a fresh list to add
     * their own errors to.
     */
    List<ValidationErrorDTO> validateIndemnityReserveClientConfig(
            MatterReserveType reserveType,
            SecurityContext securityContext) {

        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_ENABLE)) {
            validationErrorList.add(new ValidationErrorDTO(null,
                    "Reserves are not enabled",
                    ErrorCode.VALIDATION_ERROR));
        } else if (reserveType == MatterReserveType.INDEMNITY_RESERVE
                && !sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_INDEMNITY)) {
            validationErrorList.add(new ValidationErrorDTO(null,
                    "Track Indemnity Reserves is not enabled",
                    ErrorCode.VALIDATION_ERROR));
        }

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }

        return validationErrorList;
    }

    /**
     * Checks three flags in sequence: RESERVE_ENABLE, then RESERVE_TRACK_INDEMNITY, then
     * RESERVE_TRACK_INDEMNITY_PAYMENT. Only the first flag that is off is reported. For example,
     * with reserves enabled but indemnity tracking off, the payment flag is never read. Like the
     * reserve check, it throws when an error exists and otherwise returns an empty list.
     */
    List<ValidationErrorDTO> validateIndemnityPaymentClientConfig(SecurityContext securityContext) {

        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_ENABLE)) {
            validationErrorList.add(new ValidationErrorDTO(null,
                    "Reserves are not enabled",
                    ErrorCode.VALIDATION_ERROR));
        } else if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_INDEMNITY)) {
            validationErrorList.add(new ValidationErrorDTO(null,
                    "Track Indemnity Reserves is not enabled",
                    ErrorCode.VALIDATION_ERROR));
        } else if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_INDEMNITY_PAYMENT)) {
            validationErrorList.add(new ValidationErrorDTO(null,
                    "Track Indemnity Reserve Payments is not enabled",
                    ErrorCode.VALIDATION_ERROR));
        }

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }

        return validationErrorList;
    }

    /**
     * The whole save runs in one Spring transaction, so a runtime exception from validation, the
     * DAO, the email-setting write or the queue calls rolls back the reserve write under Spring's
     * default rules.
     */
    @Transactional
    public Long updateMatterReserve(MatterReserveDTO matterReserve, SecurityContext securityContext) {
        // Validation runs before any write, so a rejected DTO leaves the database untouched.
        validate(matterReserve, securityContext);
        // The DAO returns the id of the saved row, both when inserting and when updating. It is
        // copied back onto the DTO so the caller's object and the steps below refer to the stored
        // reserve.
        Long matterReserveId = sharedMatterReserveDAO.updateMatterReserve(matterReserve, securityContext);
        matterReserve.setMatterReserveId(matterReserveId);
        // Only expense reserves carry email threshold settings and feed the matter's spend
        // aggregate. For an indemnity reserve, both the settings write and the
        // MATTER_SPEND_AGGREGATE event are skipped.
        if (matterReserve.getReserveType() == MatterReserveType.EXPENSE_RESERVE) {
            sharedMatterReserveDAO.updateMatterReserveEmailSettings(matterReserveId, matterReserve.getEmailSetting(), securityContext.getAnchorId());
            eventService.addEventToQueue(DataClass.LPMTTR, matterReserve.getMatterId(), EventType.MATTER_SPEND_AGGREGATE,"Matter Spend Aggregate Event Queued",EventPriority.PRIORITY_NORMAL);
        }
        // Runs for every reserve type, after the write, so the matter's search entry reflects the
        // new amount or contact.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterReserve.getMatterId());
        return matterReserveId;
    }

    /**
     * Runs its checks in a fixed order. Required fields come first because the later checks
     * dereference the matter id, reserve type and contact id. The client-config, matter-ownership,
     * role and duplicate checks each throw at once. The amount and threshold checks accumulate, so
     * one exception can carry several field errors.
     */
    void validate(MatterReserveDTO matterReserve, SecurityContext securityContext) {

        validateRequiredFields(matterReserve);

        // This call throws if reserves, or indemnity tracking for an indemnity reserve, are off.
        // The list it returns is empty and becomes the accumulator for the checks below.
        List<ValidationErrorDTO> validationErrorList = validateIndemnityReserveClientConfig(matterReserve.getReserveType(), securityContext);

        // The matter's owning client must equal the caller's current client. A different client,
        // or no client returned for the matter, is reported as "Matter not found".
        if (!securityContext.getCurrentClientId().equals(sharedMatterService.getMatterClientId(matterReserve.getMatterId()))) {
            ValidationUtil.addValidationError(MatterFields.ID, "Matter not found", validationErrorList);
            throw new ValidationException(validationErrorList);
        }

        // The chosen reserve contact must hold the RSVADM role; otherwise, the contact error is
        // thrown alone.
        if (!sharedSecurityService.hasRole(matterReserve.getReserveContactId(), "RSVADM")) {
            ValidationUtil.addValidationError(MatterReserveFields.RESERVE_CONTACT, "Reserve Contact must have Reserve Administrator role.", validationErrorList);
            throw new ValidationException(validationErrorList);
        }

        // The duplicate check applies only to new reserves, meaning a null id. It calls
        // getMatterReserve for the same matter and type, so a second reserve of one type on one
        // matter is refused. An update carrying an existing id skips the check.
        if (matterReserve.getMatterReserveId() == null
                && getMatterReserve(matterReserve.getMatterId(), matterReserve.getReserveType(), securityContext) != null) {
            validationErrorList.add(new ValidationErrorDTO(
                    null,
                    "Matter reserve type %s already exists for this matter".formatted(matterReserve.getReserveType().name()),
                    ErrorCode.VALIDATION_ERROR));
            throw new ValidationException(validationErrorList);
        }

        // From here on, errors are only collected, not thrown. For example, a negative amount and
        // a first threshold of 150 are both reported in the single exception at the end.
        ValidationUtil.validateNotNegative(MatterReserveFields.AMOUNT, matterReserve.getReserveAmount(), validationErrorList);
        // Each threshold is checked only when an email setting exists and that threshold is set. A
        // null threshold is allowed and gets neither the lower nor the upper bound check.
        if (matterReserve.getEmailSetting() != null && matterReserve.getEmailSetting().getThresholdPercentage1() != null) {
            ValidationUtil.validateNotNegative(MatterReserveFields.THRESHOLD_PERCENTAGE_1, matterReserve.getEmailSetting().getThresholdPercentage1(), validationErrorList);
            ValidationUtil.validateMaxValue(MatterReserveFields.THRESHOLD_PERCENTAGE_1, matterReserve.getEmailSetting().getThresholdPercentage1(), ONE_HUNDRED, validationErrorList);
        }
        if (matterReserve.getEmailSetting() != null && matterReserve.getEmailSetting().getThresholdPercentage2() != null) {
            ValidationUtil.validateNotNegative(MatterReserveFields.THRESHOLD_PERCENTAGE_2, matterReserve.getEmailSetting().getThresholdPercentage2(), validationErrorList);
            ValidationUtil.validateMaxValue(MatterReserveFields.THRESHOLD_PERCENTAGE_2, matterReserve.getEmailSetting().getThresholdPercentage2(), ONE_HUNDRED, validationErrorList);
        }
        if (matterReserve.getEmailSetting() != null && matterReserve.getEmailSetting().getThresholdPercentage3() != null) {
            ValidationUtil.validateNotNegative(MatterReserveFields.THRESHOLD_PERCENTAGE_3, matterReserve.getEmailSetting().getThresholdPercentage3(), validationErrorList);
            ValidationUtil.validateMaxValue(MatterReserveFields.THRESHOLD_PERCENTAGE_3, matterReserve.getEmailSetting().getThresholdPercentage3(), ONE_HUNDRED, validationErrorList);
        }

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * All four null checks run before anything is thrown. A DTO missing both the matter id and the
     * amount therefore fails with one exception holding two errors.
     */
    void validateRequiredFields(MatterReserveDTO matterReserve) {

        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        ValidationUtil.validateNotNull(MatterFields.ID, matterReserve.getMatterId(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.RESERVE_CONTACT, matterReserve.getReserveContactId(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.RESERVE_TYPE, matterReserve.getReserveType(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.AMOUNT, matterReserve.getReserveAmount(), validationErrorList);
        // A contact id of 0 passes the null check but is treated as an unknown contact. The null
        // guard is needed because comparing the Long with 0L unboxes it.
        if(matterReserve.getReserveContactId() != null && matterReserve.getReserveContactId() == 0L) {
            ValidationUtil.addValidationError(MatterReserveFields.RESERVE_CONTACT, "Reserve Contact not found.", validationErrorList);
        }
        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * The matter id is the object the MATTER_RESERVE_ACCESS check inspects. The lookup is also
     * scoped to the caller's current client, and the method returns null when no reserve of that
     * type exists, which validate relies on for its duplicate test.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public MatterReserveDTO getMatterReserve(@SecurityObject Long matterId, MatterReserveType matterReserveType, SecurityContext userModel) {
        MatterReserveDTO matterReserve = sharedMatterReserveDAO.getMatterReserveInformation(matterId, matterReserveType, userModel.getCurrentClientId());
        // The email setting is loaded only for an expense reserve that was found. The requested
        // type decides this, so indemnity reserves come back with no email setting attached.
        if (matterReserve != null && matterReserveType == MatterReserveType.EXPENSE_RESERVE) {
            matterReserve.setEmailSetting(sharedMatterReserveDAO.getMatterReserveEmailSetting(matterReserve.getMatterReserveId(), userModel.getCurrentClientId()));
        }
        return matterReserve;
    }

    public MatterReserveDTO getMatterReserve(Long matterReserveId, SecurityContext userModel) {
        MatterReserveDTO matterReserve = sharedMatterReserveDAO.getMatterReserveInformation(matterReserveId, userModel.getCurrentClientId());
        if (matterReserve != null && matterReserve.getReserveType() == MatterReserveType.EXPENSE_RESERVE) {
            matterReserve.setEmailSetting(sharedMatterReserveDAO.getMatterReserveEmailSetting(matterReserve.getMatterReserveId(), userModel.getCurrentClientId()));
        }
        return matterReserve;
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public List<MatterReserveDetailsDTO> getMatterReserveList(@SecurityObject Long matterId, SecurityContext securityContext) {
        // The config check runs before the read, so a client with reserves disabled gets a
        // ValidationException instead of an empty list.
        validateMatterReserveConfig(matterId, securityContext);
        return sharedMatterReserveDAO.getMatterReserveList(matterId, securityContext);
    }

    /**
     * Passes a null reserve type, so only RESERVE_ENABLE is checked, not indemnity tracking. It
     * then requires a matter id; a null id is reported with the MatterFields.ID key.
     */
    void validateMatterReserveConfig(Long matterId, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrorList = validateIndemnityReserveClientConfig(null, securityContext);

        ValidationUtil.validateNotNull(MatterFields.ID, matterId, validationErrorList);
        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Unlike the other reserve reads, no client-config validation runs here. The payment details
     * and matter id go straight to the DAO together with the current client id.
     */
    @SecurityCheck(type = SecurityType.INDEMNITY_PAYMENT_ACCESS)
    public MatterReserveDetailsDTO getMatterIndemnityReserve(IndemnityPaymentDTO paymentDetails, @SecurityObject Long matterId, SecurityContext userModel) {
        return sharedMatterReserveDAO.getMatterIndemnityReserve(paymentDetails, matterId, userModel.getCurrentClientId());
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public List<MatterReserveHistoryDTO> getMatterReserveHistory(@SecurityObject Long matterId, SecurityContext userModel) {
        validateMatterReserveConfig(matterId, userModel);
        List<MatterReserveHistoryDTO> matterReserveHistoryList = sharedMatterReserveDAO.getMatterReserveHistory(matterId, userModel.getCurrentClientId());
        // The field map is built once and shared by every history row instead of being rebuilt per
        // row.
        Map<String, MatterReserveFields> fieldsMap = MatterReserveFields.getFieldMap();
        // Descriptions are rewritten in place on the DTOs returned by the DAO, and the same list
        // is returned.
        matterReserveHistoryList.forEach(matterReserveHistory -> setMatterReserveEventDescription(fieldsMap, matterReserveHistory));
        return matterReserveHistoryList;
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public List<MatterReserveEffectiveHistoryDTO> getMatterReserveEffectiveHistoryList(@SecurityObject Long matterId, SecurityContext securityContext) {
        // Uses the same enable-and-not-null gate as the other matter-level reads before fetching
        // the effective history.
        validateMatterReserveConfig(matterId, securityContext);
        return sharedMatterReserveDAO.getMatterReserveEffectiveHistory(matterId, securityContext.getCurrentClientId());
    }

    /**
     * Comment rows get the reserve type's event text prefixed, giving "<event text> - <original
     * text>". Other rows with a field name that are not creation events get "<type description>
     * <field display name> Updated", where the display name comes from the column-name map. Rows
     * with no field name, and creation events, keep the description the DAO supplied.
     */
    private void setMatterReserveEventDescription(Map<String, MatterReserveFields> fieldsMap, MatterReserveHistoryDTO matterReserveHistory) {
        if (MatterReserveFields.RESERVE_COMMENT.getColumnName().equals(matterReserveHistory.getFieldName())) {
            matterReserveHistory.setEventDescription(matterReserveHistory.getMatterReserveType().getEventText() + " - " + matterReserveHistory.getEventDescription());
        } else if (matterReserveHistory.getFieldName() != null && !isReserveCreatedEvent(matterReserveHistory.getEventId())) {
            matterReserveHistory.setEventDescription(
                    "%s %s %s".formatted(matterReserveHistory.getMatterReserveType().getDescription(),
                            fieldsMap.get(matterReserveHistory.getFieldName()).getDisplayName(), "Updated"));
        }
    }

    /**
     * A null or unknown event id matches neither event type string, because String.equals returns
     * false for null, so the method returns false.
     */
    protected boolean isReserveCreatedEvent(String eventId) {
        if (EventType.EXPENSE_RESERVE_CREATED.getEventType().equals(eventId)
                || EventType.INDEMNITY_RESERVE_CREATED.getEventType().equals(eventId)) {
            return true;
        }
        return false;
    }

    /**
     * MATTER_RESERVE_ACCESS_WITH_RESERVE_ID takes the reserve id, not a matter id, as the object
     * to check.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS_WITH_RESERVE_ID)
    public void deleteReserve(@SecurityObject Long matterReserveId, SecurityContext userModel) {
        validateMatterReserveDelete(matterReserveId);
        // Deletion is recorded with the caller's anchor id and entity id.
        sharedMatterReserveDAO.deleteReserve(matterReserveId, userModel.getAnchorId(), userModel.getEntityId());
        // The matter id is looked up from the reserve id after the delete call, and that matter is
        // queued for reindexing.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedSecurityService.getMatterIdByReserveId(matterReserveId));
    }

    /**
     * Only checks that an id was given. Existence and access are left to the DAO and the security
     * annotation on deleteReserve.
     */
    void validateMatterReserveDelete(Long matterReserveId) {
        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        ValidationUtil.validateNotNull(MatterReserveFields.ID, matterReserveId, validationErrorList);
        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Saves a new payment or updates an existing one, returns the payment id, and queues the
     * matter that owns the payment's reserve for a search update.
     */
    public Long updateIndemnityPayment(IndemnityPaymentDTO paymentDetails, SecurityContext securityContext) {

        // A request that names an existing payment but no reserve gets the reserve id filled in
        // from the payment. This lets the later required-field and reserve lookups work; with
        // neither id set, validation fails on the missing reserve id.
        if (paymentDetails.getMatterReserveId() == null && paymentDetails.getPaymentId() != null) {
            paymentDetails.setMatterReserveId(sharedMatterReserveDAO.getMatterReserveId(securityContext.getCurrentClientId(), paymentDetails.getPaymentId()));
        }
        validate(paymentDetails, securityContext);

        // Runs only after validate has passed. The returned id is written back to the DTO,
        // covering both new and existing payments.
        Long paymentId = sharedMatterReserveDAO.updateIndemnityPayment(paymentDetails, securityContext.getAnchorId(), securityContext.getEntityId());
        paymentDetails.setPaymentId(paymentId);

        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedSecurityService.getMatterIdByReserveId(paymentDetails.getMatterReserveId()));

        return paymentId;
    }

    /**
     * The config check runs before the field checks. A client without indemnity payment tracking
     * is therefore refused before its input is examined.
     */
    void validate(IndemnityPaymentDTO paymentDetails, SecurityContext securityContext) {

        List<ValidationErrorDTO> validationErrorList = validateIndemnityPaymentClientConfig(securityContext);

        validateRequiredFields(paymentDetails);

        // The reserve is looked up by client, reserve id and payment id together. A null result
        // covers both a missing reserve and one outside the caller's client, and both are reported
        // as "Indemnity reserve not found".
        MatterReserveDetailsDTO reserveDto = sharedMatterReserveDAO.getMatterIndemnityReserveById(securityContext.getCurrentClientId(), paymentDetails.getMatterReserveId(), paymentDetails.getPaymentId());
        if (reserveDto == null) {
            ValidationUtil.addValidationError(MatterReserveFields.ID, "Indemnity reserve not found", validationErrorList);
            throw new ValidationException(validationErrorList);
        }
        // The payment amount is added to the reserve's current actual amount, and the sum must not
        // be negative. For example, an actual amount of 500 with a credit of -600 gives -100,
        // which is the case the credit message describes.
        ValidationUtil.validateBigDecimalNotNegative(MatterReserveFields.AMOUNT, reserveDto.getActualAmount().add(paymentDetails.getPaymentAmount()), "The credit value can not exceed the net total amount.", validationErrorList);
        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Reserve id, amount, transaction number and payee name are all checked before throwing, so
     * every missing field is reported at once.
     */
    void validateRequiredFields(IndemnityPaymentDTO paymentDetails) {

        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        ValidationUtil.validateNotNull(MatterReserveFields.ID, paymentDetails.getMatterReserveId(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.AMOUNT, paymentDetails.getPaymentAmount(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.TRANSACTION_NUMBER, paymentDetails.getTransactionNumber(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.PAYEE_NAME, paymentDetails.getPayeeName(), validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Takes a primitive long, so a null id cannot be passed without failing on unboxing before the
     * DAO is reached.
     */
    public Long getMatterReserveClientId(long matterReserveId) {
        return sharedMatterReserveDAO.getMatterReserveClientId(matterReserveId);
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS_WITH_RESERVE_ID)
    public List<IndemnityPaymentDTO> getIndemnityPaymentList(@SecurityObject Long matterReserveId, SecurityContext securityContext) {

        // Validates the payment-tracking config and a non-null reserve id before the DAO read. The
        // read itself is scoped to the current client.
        validateIndemnityPaymentGet(matterReserveId, securityContext);
        return sharedMatterReserveDAO.getIndemnityPaymentList(matterReserveId, securityContext.getCurrentClientId());
    }

    /**
     * The payment is loaded first because the reserve id that validation needs is stored on the
     * payment. The config and reserve-id checks then run against that loaded record.
     */
    public IndemnityPaymentDTO getIndemnityPayment(Long matterReservePaymentId, SecurityContext securityContext) {
        IndemnityPaymentDTO indemnityPaymentDTO = sharedMatterReserveDAO.getIndemnityPayment(matterReservePaymentId, securityContext.getCurrentClientId());
        validateIndemnityPaymentGet(indemnityPaymentDTO.getMatterReserveId(), securityContext);
        return indemnityPaymentDTO;
    }

    /**
     * Shared by the payment reads. The error for a missing reserve id is keyed to
     * MatterReserveFields.RESERVE_CONTACT.
     */
    void validateIndemnityPaymentGet(Long matterReserveId, SecurityContext securityContext) {

        List<ValidationErrorDTO> validationErrorList = validateIndemnityPaymentClientConfig(securityContext);

        ValidationUtil.validateNotNull(MatterReserveFields.RESERVE_CONTACT, matterReserveId, validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * A plain client-scoped lookup with no config validation or security annotation.
     */
    public boolean getHasMatterReserveHistory(Long matterId, SecurityContext userModel) {
        return sharedMatterReserveDAO.getHasMatterReserveHistory(matterId, userModel.getCurrentClientId());
    }

    /**
     * Guarded by INDEMNITY_PAYMENT_READ on the matter id; the payment id and current client id
     * only narrow the DAO query.
     */
    @SecurityCheck(type = SecurityType.INDEMNITY_PAYMENT_READ)
    public List<IndemnityPaymentHistoryDTO> getIndemnityPaymentHistory(@SecurityObject Long matterId, Long indemnityPaymentId, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getIndemnityPaymentHistory(matterId, indemnityPaymentId, securityContext.getCurrentClientId());
    }

    /**
     * The recovery history is scoped by matter, recovery id and current client, and access is
     * checked on the matter id.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public List<ReserveRecoveryHistoryDTO> getReserverRecoveryHistory(@SecurityObject Long matterId, Long recoveryId, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getReserveRecoveryHistory(matterId, recoveryId, securityContext.getCurrentClientId());
    }

    /**
     * Requires the caller to hold RSVADM. Returns the reserves the DAO links to the caller's
     * entity within the current client.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public List<MatterReserveDetailsDTO> getClientMatterReserveList(SecurityContext userModel) {
        return sharedMatterReserveDAO.getClientMatterReserveList(userModel.getEntityId(), userModel.getCurrentClientId());
    }

    public void deleteIndemnityPayment(Long indemnityPaymentId, SecurityContext securityContext) {
        validateIndemnityPaymentDelete(indemnityPaymentId, securityContext);
        IndemnityPaymentDTO indemnityPaymentDTO = sharedMatterReserveDAO.getIndemnityPayment(indemnityPaymentId, securityContext.getCurrentClientId());
        Long matterReserveId = indemnityPaymentDTO.getMatterReserveId();

        deleteIndemnityPayment(matterReserveId, indemnityPaymentId, indemnityPaymentDTO, securityContext);
    }

    /**
     * Attached documents are deleted before the payment itself, so the lookup by related id can
     * still find them. Reindexing uses the matter resolved from the payment's reserve.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS_WITH_RESERVE_ID)
    private void deleteIndemnityPayment(@SecurityObject Long matterReserveId, Long indemnityPaymentId, IndemnityPaymentDTO indemnityPaymentDTO, SecurityContext securityContext) {
        deleteReservesDocument(indemnityPaymentId, securityContext, RelatedType.RESERVE_PAYMENT);
        sharedMatterReserveDAO.deleteIndemnityPayment(indemnityPaymentId, securityContext.getAnchorId(), securityContext.getEntityId());
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedSecurityService.getMatterIdByReserveId(indemnityPaymentDTO.getMatterReserveId()));
    }

    /**
     * Builds a related-to object from the given id and the DataClass that matches the related
     * type's data class id, then fetches the attached documents without a security check. The ids
     * are deleted in one call. CollectionUtils.isNotEmpty is false for both null and empty lists,
     * so nothing is deleted when no documents exist.
     */
    private void deleteReservesDocument(Long relatedToId, SecurityContext securityContext, RelatedType relatedType) {
        RelatedToSecurityObject securityObject = new RelatedToSecurityObject();
        securityObject.setRelatedToId(relatedToId);
        securityObject.setRelatedTo(DataClass.fromString(relatedType.getDataClassId()));
        List<DocumentDTO> documents = sharedDocumentService.getRelatedDocumentListWithoutSecurity(securityObject, securityContext);
        if (CollectionUtils.isNotEmpty(documents)) {
            List<Long> ids = documents.stream().map(DocumentDTO::getId).collect(Collectors.toList());
            sharedDocumentService.deleteDocuments(ids, securityContext);
        }
    }

    /**
     * Mirrors the payment delete, but the recovery is loaded by the caller's anchor id rather than
     * the client id, and the recovery-tracking flags are validated instead of the payment flags.
     */
    public void deleteReserveRecovery(Long recoveryId, SecurityContext securityContext) {
        validateRecoveryDelete(recoveryId, securityContext);
        MatterReserveRecoveryDTO matterReserveRecoveryDTO = sharedMatterReserveDAO.getReserveRecovery(recoveryId, securityContext.getAnchorId());
        Long matterReserveId = matterReserveRecoveryDTO.getMatterReserveId();

        deleteReserveRecovery(matterReserveId, recoveryId, matterReserveRecoveryDTO, securityContext);
    }

    /**
     * Deletes the recovery's documents first, then the recovery. The matter to reindex is resolved
     * from the reserve id passed in.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS_WITH_RESERVE_ID)
    private void deleteReserveRecovery(@SecurityObject Long matterReserveId, Long recoveryId, MatterReserveRecoveryDTO matterReserveRecoveryDTO, SecurityContext securityContext) {
        deleteReservesDocument(recoveryId, securityContext, RelatedType.RESERVE_RECOVERY);
        sharedMatterReserveDAO.deleteReserveRecovery(recoveryId, securityContext.getAnchorId(), securityContext.getEntityId());
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedSecurityService.getMatterIdByReserveId(matterReserveId));
    }

    /**
     * Only the RESERVE_ENABLE flag is checked, because the reserve type is null, before listing
     * change reasons.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonList(SecurityContext securityContext) {
        validateIndemnityReserveClientConfig(null, securityContext);
        return sharedMatterReserveDAO.getMatterReserveChangeReasonList(securityContext);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public Long addMatterReserveChangeReason(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext) {
        // A reason the DAO reports as already existing is refused with a ServiceException that
        // carries the description, and nothing is written.
        if (sharedMatterReserveDAO.isMatterReserveChangeReasonExists(matterReserveChangeReasonDTO, securityContext)) {
            throw new ServiceException("Matter Reserve Change Reason already exists", matterReserveChangeReasonDTO.getDescription());
        }
        // The same DAO method is used for insert and update. Its returned id is passed back to the
        // caller.
        return sharedMatterReserveDAO.updateMatterReserveChangeReason(matterReserveChangeReasonDTO, securityContext);
    }

    /**
     * Activation and inactivation share one DAO call that sets the given status on every listed
     * id.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public void activateMatterReserveChangeReason(List<Long> matterReserveChangeReasonIds, SecurityContext securityContext) {
        sharedMatterReserveDAO.updateMatterReserveChangeReasonStatus(matterReserveChangeReasonIds, MatterReserveChangeReasonStatus.ACTIVE, securityContext);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public void inactivateMatterReserveChangeReason(List<Long> matterReserveChangeReasonIds, SecurityContext securityContext) {
        sharedMatterReserveDAO.updateMatterReserveChangeReasonStatus(matterReserveChangeReasonIds, MatterReserveChangeReasonStatus.INACTIVE, securityContext);
    }

    /**
     * Returns the reasons for one reserve type, in DAO order except for "Other".
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasons(MatterReserveType reserveType, SecurityContext securityContext) {
        List<MatterReserveChangeReasonDTO> matterReserveChangeReasons = sharedMatterReserveDAO.getMatterReserveChangeReasonsByReserveType(reserveType, securityContext);
        // The match is exact and case-sensitive, and only the first reason described as "Other" is
        // moved.
        MatterReserveChangeReasonDTO changeReasonOther = matterReserveChangeReasons.stream()
                .filter(changeReason -> changeReason.getDescription().equals("Other")).findFirst().orElse(null);
        // Move the "Other" reason to the end of the list
        if (changeReasonOther != null) {
            // List.remove(Object) removes the first element equal to it. Adding it back places it
            // last, so for reasons A, Other, B the result is A, B, Other. The list returned by the
            // DAO must allow removal and addition.
            matterReserveChangeReasons.remove(changeReasonOther);
            matterReserveChangeReasons.add(changeReasonOther);
        }
        return matterReserveChangeReasons;
    }

    /**
     * Unlike the reserve reads, the client id comes from the caller directly, not from a
     * SecurityContext.
     */
    public MatterReserveEmailSettingDTO getMatterReserveEmailSetting(Long matterReserveId, Long clientId) {
        return sharedMatterReserveDAO.getMatterReserveEmailSetting(matterReserveId, clientId);
    }

    /**
     * The guid and id lookups for reserves and payments all take the client id, so a guid or id
     * from another client does not resolve.
     */
    public String getMatterReserveGuid(long clientId, long matterReserveId) {
        return sharedMatterReserveDAO.getMatterReserveGuid(clientId, matterReserveId);
    }

    public Long getMatterReserveId(long clientId, long matterId, MatterReserveType matterReserveType) {
        return sharedMatterReserveDAO.getMatterReserveId(clientId, matterId, matterReserveType);
    }

    public Long getMatterReserveId(long clientId, String matterReserveGuid) {
        return sharedMatterReserveDAO.getMatterReserveId(clientId, matterReserveGuid);
    }

    public String getIndemnityPaymentGuid(long clientId, long paymentId) {
        return sharedMatterReserveDAO.getIndemnityPaymentGuid(clientId, paymentId);
    }

    public Long getIndemnityPaymentId(long clientId, String paymentGuid) {
        return sharedMatterReserveDAO.getIndemnityPaymentId(clientId, paymentGuid);
    }

    /**
     * Payment deletion requires all three indemnity payment flags and a non-null payment id.
     */
    void validateIndemnityPaymentDelete(Long indemnityPaymentId, SecurityContext securityContext) {

        List<ValidationErrorDTO> validationErrorList = validateIndemnityPaymentClientConfig(securityContext);

        ValidationUtil.validateNotNull(MatterReserveFields.INDEMNITY_PAYMENT_ID, indemnityPaymentId, validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Recovery deletion uses the recovery config check: RESERVE_ENABLE, then
     * RESERVE_TRACK_RECOVERY.
     */
    void validateRecoveryDelete(Long recoveryId, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrorList = validateReserveRecoveryClientConfig(securityContext);

        ValidationUtil.validateNotNull(MatterReserveFields.RECOVERY_ID, recoveryId, validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * All contact updates in the batch share one transaction. A reserve whose contact could not be
     * changed does not stop the loop.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "RSVADM")
    public List<ActionErrorDTO> updateMatterReserveContact(MatterReserveMassActionDTO matterReserveMassActionDTO, SecurityContext securityContext) {

        List<ActionErrorDTO> actionErrorList = new ArrayList<>();

        Long selectedReserveContactId = matterReserveMassActionDTO.getMatterReserveContactId();

        // Each reserve is updated on its own. The DAO returns a contact name when the reserve was
        // already assigned and null when the update went through. For ids 1 and 2 where only 2 was
        // already assigned, the result holds one error, for id 2.
        for (Long matterReserveId : matterReserveMassActionDTO.getMatterReserveIds()) {
            String reserveContactName = sharedMatterReserveDAO.updateMatterReserveContact(matterReserveId, selectedReserveContactId, securityContext);
            if (reserveContactName != null) {

                actionErrorList.add(
                        new ActionErrorDTO(matterReserveId,
                                "The Reserve Contact is already assigned to %s".formatted(reserveContactName),
                                "Update Reserve Contact")
                );
            }
        }
        // An empty list means every listed reserve accepted the new contact.
        return actionErrorList;
    }

    /**
     * The recovery DTO is the checked object. The four validation steps below run in order, each
     * throwing on its own errors, and the DAO write happens only after all four pass.
     */
    @SecurityCheck(type = SecurityType.MATTER_RESERVE_RECOVERY_UPDATE)
    public Long updateReserveRecovery(@SecurityObject MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext) {

        validateReserveRecoveryClientConfig(securityContext);

        validateRecoveryRequiredFields(recoveryDTO);

        // Confirms that the reserve named by the recovery exists and is of the same type as the
        // recovery.
        validateRecoveryData(recoveryDTO, securityContext);

        // Runs last because it reads the reserve's recovery total from the DAO, which needs a
        // reserve id the earlier step has confirmed.
        validateNegativeRecoveryAmount(recoveryDTO, securityContext);

        Long id = sharedMatterReserveDAO.updateReserveRecovery(recoveryDTO, securityContext);

        // Reindexes the matter that owns the recovery's reserve.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, sharedSecurityService.getMatterIdByReserveId(recoveryDTO.getMatterReserveId()));

        return id;
    }

    /**
     * Reports at most one error: reserves disabled takes precedence over recovery tracking being
     * off. If no error is found, the returned list is always empty.
     */
    List<ValidationErrorDTO> validateReserveRecoveryClientConfig(SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_ENABLE)) {
            validationErrors.add(new ValidationErrorDTO(null, "Reserves are not enabled", ErrorCode.VALIDATION_ERROR));
        } else if (!sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.RESERVE_TRACK_RECOVERY)) {
            validationErrors.add(new ValidationErrorDTO(null, "Track Recoveries is not enabled", ErrorCode.VALIDATION_ERROR));
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        return validationErrors;
    }

    /**
     * Payor name, reserve type and recovery amount are checked together and reported in one
     * exception.
     */
    void validateRecoveryRequiredFields(MatterReserveRecoveryDTO recoveryDTO) {

        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        ValidationUtil.validateNotNull(MatterReserveFields.PAYOR_NAME, recoveryDTO.getPayorName(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.RESERVE_TYPE, recoveryDTO.getReserveType(), validationErrorList);
        ValidationUtil.validateNotNull(MatterReserveFields.RECOVERY_AMOUNT, recoveryDTO.getRecoveryAmount(), validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * A missing reserve id and a reserve not found for the current client are both keyed to the
     * GUID field. A type mismatch, such as an expense recovery against an indemnity reserve, is
     * keyed to RESERVE_TYPE.
     */
    private void validateRecoveryData(MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        if (recoveryDTO.getMatterReserveId() == null) {
            ValidationUtil.addValidationError(MatterReserveFields.GUID, "Matter Reserve ID is required", validationErrorList);
        } else {
            MatterReserveDTO matterReserveDTO = getMatterReserve(recoveryDTO.getMatterReserveId(), securityContext);
            if (matterReserveDTO == null) {
                ValidationUtil.addValidationError(MatterReserveFields.GUID, "Matter Reserve is deleted.", validationErrorList);
            } else if (matterReserveDTO.getReserveType() != recoveryDTO.getReserveType()) {
                ValidationUtil.addValidationError(MatterReserveFields.RESERVE_TYPE, "Existing Matter Reserve type does not match with the provided reserve type.", validationErrorList);
            }
        }

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Adds the new recovery amount to the total the DAO returns for this reserve and recovery id,
     * and checks the sum. For example, a total of 200 and a new amount of -300 gives -100, which
     * is the case the credit message describes.
     */
    public void validateNegativeRecoveryAmount(MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        BigDecimal recoveryAmountDifference = getReserveRecoveryTotalForValidation(recoveryDTO.getMatterReserveId(),
                recoveryDTO.getRecoveryId(), securityContext).add(
                recoveryDTO.getRecoveryAmount());
        ValidationUtil.validateBigDecimalNotNegative(MatterReserveFields.RECOVERY_AMOUNT,
                recoveryAmountDifference,
                "The credit value can not exceed the net total amount.",
                validationErrorList);

        if (!validationErrorList.isEmpty()) {
            throw new ValidationException(validationErrorList);
        }
    }

    /**
     * Unlike the other validators, this one returns its errors instead of throwing, so the caller
     * decides what to do. The total must not be negative, and it is compared against the current
     * reserve amount for the "exceeds Reserves" check.
     */
    public List<ValidationErrorDTO> validateIndemnityPayment(BigDecimal currentReserveAmount, BigDecimal totalActualAmount) {
        List<ValidationErrorDTO> validationErrorList = new ArrayList<>();

        ValidationUtil.validateBigDecimalNotNegative(MatterReserveFields.AMOUNT, totalActualAmount, "The credit value can not exceed the net total amount.", validationErrorList);
        ValidationUtil.validateIfNumberExceeds(MatterReserveFields.AMOUNT, currentReserveAmount, totalActualAmount, "Indemnity Payment amount exceeds Reserves.", validationErrorList);

        return validationErrorList;
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_ACCESS)
    public List<MatterReserveRecoveryDTO> getReserveRecoveryList(@SecurityObject Long matterId, SecurityContext securityContext) {
        // Needs both the reserve and recovery-tracking flags before listing the matter's
        // recoveries.
        validateReserveRecoveryClientConfig(securityContext);
        return sharedMatterReserveDAO.getReserveRecoveryList(matterId, securityContext);
    }

    public Long getReserveMatterId(Long reserveId, SecurityContext context) {
        return sharedMatterReserveDAO.getReserveMatterId(reserveId, context.getCurrentClientId());
    }

    /**
     * The allowed file types are always filled in. The attach permission, confidentiality
     * statement and notification-bypass flag are set only when the client has documents enabled
     * and the caller passes canAttachReserveDocuments for the matter. Otherwise they keep
     * ReserveDocumentConfig's defaults.
     */
    public ReserveDocumentConfig getReserveDocumentsConfig(Long matterId, SecurityContext user) {
        ReserveDocumentConfig reserveDocumentsConfig = new ReserveDocumentConfig();
        reserveDocumentsConfig.setAllowedFileTypes(sharedDocumentService.getSupportedFileExtensions());

        boolean documentsFeatureEnabled = sharedCustomConfigService.isDocumentsEnabled(user.getCurrentClientId());
        if (documentsFeatureEnabled) {
            MatterDTO matter = sharedMatterService.getMatter(user, matterId);
            if (canAttachReserveDocuments(user, matter)) {
                setConfidentialityStatement(user.getCurrentClientId(), reserveDocumentsConfig);
                reserveDocumentsConfig.setCanAttachDocuments(true);
                reserveDocumentsConfig.setBypassDocumentSharedNotificationEnabled(
                        sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.BYPASS_DOCUMENT_SHARED_NOTIFICATION_ENABLED));
            }
        }
        return reserveDocumentsConfig;
    }

    /**
     * Checks the CLDOCA role for the caller's entity at any level of the matter's contact office.
     */
    boolean canAttachReserveDocuments(SecurityContext user, MatterDTO matter) {
        return sharedSecurityService.hasRoleAtAnyLevel(
                matter.getContactOfficeId(),
                user.getEntityId(),
                "CLDOCA");
    }

    /**
     * A statement is attached only when the client has one and it is marked for display on
     * documents. Otherwise, the config's statement is left unset.
     */
    private void setConfidentialityStatement(Long clientId, ReserveDocumentConfig reserveDocumentConfig) {
        Optional<ConfidentialityStatementDTO> confidentialityStatementOpt = confidentialityStatementService.getConfidentialityStatement(clientId);
        if (confidentialityStatementOpt.isPresent()) {
            ConfidentialityStatementDTO confidentialityStatement = confidentialityStatementOpt.get();
            if (confidentialityStatement.isDisplayOnDocuments()) {
                reserveDocumentConfig.setConfidentialityStatement(confidentialityStatement);
            }
        }
    }

    public Long getReservePaymentMatterId(Long matterReservePaymentId, Long clientId) {
        return sharedMatterReserveDAO.getReservePaymentMatterId(matterReservePaymentId, clientId);
    }

    public boolean isAmountUpdated(Long matterId, Long clientId) {
        return sharedMatterReserveDAO.isAmountUpdated(matterId, clientId);
    }

    /**
     * The recovery guid and id lookups are scoped by the caller's anchor id, whereas the reserve
     * and payment lookups are scoped by client id.
     */
    public String getMatterReserveRecoveryGuidById(long matterReserveRecoveryId, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getMatterReserveRecoveryGuidById(matterReserveRecoveryId, securityContext.getAnchorId());
    }

    public Long getMatterReserveRecoveryIdByGuid(String matterReserveRecoveryGuid, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getMatterReserveRecoveryIdByGuid(matterReserveRecoveryGuid, securityContext.getAnchorId());
    }

    public MatterReserveRecoveryDTO getReserveRecovery(Long recoveryId, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getReserveRecovery(recoveryId, securityContext.getAnchorId());
    }

    /**
     * Provides the base total that validateNegativeRecoveryAmount adds the incoming recovery
     * amount to.
     */
    public BigDecimal getReserveRecoveryTotalForValidation(Long matterReserveId, Long recoveryId, SecurityContext securityContext) {
        return sharedMatterReserveDAO.getReserveRecoveryTotalForValidation(matterReserveId, recoveryId, securityContext);
    }

    public String getMatterReserveCurrencyId(Long matterReserveId) {
        return sharedMatterReserveDAO.getMatterReserveCurrencyId(matterReserveId);
    }

    public Long getReserveRecoveryMatterId(Long matterReserveRecoveryId, Long clientId) {
        return sharedMatterReserveDAO.getReserveRecoveryMatterId(matterReserveRecoveryId, clientId);
    }

    /**
     * All paging and filter arguments, including maxEventId, pointerInd and maxSize, are passed
     * through to the DAO unchanged.
     */
    public List<MatterReserveEventHistoryDTO> getMatterReserveEventHistoryByClientDivision(Long clientId, Date startDate, Date endDate, Long maxEventId,
                                                                                           String pointerInd, int maxSize, String divisionName) {
        return sharedMatterReserveDAO.getMatterReserveEventHistoryByClientDivision(clientId, startDate, endDate, maxEventId, pointerInd, maxSize, divisionName);
    }

    /**
     * Reads only the payment flag. It does not check RESERVE_ENABLE or RESERVE_TRACK_INDEMNITY,
     * unlike validateIndemnityPaymentClientConfig.
     */
    public boolean isTrackIndemnityReservePaymentsEnabled(Long clientId) {
        return sharedCustomConfigService.getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_INDEMNITY_PAYMENT);
    }

    /**
     * Collects the matters behind the caller's reserves and queues every document under those
     * matters for the DOCUMENT index.
     */
    public void queueReserveDocumentsForSearchUpdate(SecurityContext securityContext) {
        List<MatterReserveDetailsDTO> matterReserveList = sharedMatterReserveDAO.getClientMatterReserveList(securityContext.getEntityId(), securityContext
                .getCurrentClientId());
        // distinct() collapses matters that carry more than one reserve. For example, three
        // reserves across two matters yield two matter ids.
        List<Long> matterIds = matterReserveList.stream().map(MatterReserveDetailsDTO::getMatterId).distinct().collect(Collectors.toList());
        List<Long> documentIds = sharedDocumentService.getDocumentsByParentObjectIdList(matterIds, securityContext.getCurrentClientId());
        searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, documentIds);
    }

    // Bodies for the SharedMatterReserveService$AjcClosure classes: each runs the method it is named after.

    static final MatterReserveDTO getMatterReserve_aroundBody4(SharedMatterReserveService ajc$this, Long matterId, MatterReserveType matterReserveType, SecurityContext userModel, JoinPoint joinPoint) {
        // The instance arrives as ajc$this because the body is static. The JoinPoint argument is
        // not read, and the result is returned unchanged.
        return ajc$this.getMatterReserve(matterId, matterReserveType, userModel);
    }

    static final MatterReserveDTO getMatterReserve_aroundBody6(SharedMatterReserveService ajc$this, Long matterReserveId, SecurityContext userModel, JoinPoint joinPoint) {
        return ajc$this.getMatterReserve(matterReserveId, userModel);
    }

    static final List<MatterReserveDetailsDTO> getMatterReserveList_aroundBody8(SharedMatterReserveService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveList(matterId, securityContext);
    }

    static final MatterReserveDetailsDTO getMatterIndemnityReserve_aroundBody10(SharedMatterReserveService ajc$this, IndemnityPaymentDTO paymentDetails, Long matterId, SecurityContext userModel, JoinPoint joinPoint) {
        return ajc$this.getMatterIndemnityReserve(paymentDetails, matterId, userModel);
    }

    static final List<MatterReserveHistoryDTO> getMatterReserveHistory_aroundBody12(SharedMatterReserveService ajc$this, Long matterId, SecurityContext userModel, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveHistory(matterId, userModel);
    }

    static final List<MatterReserveEffectiveHistoryDTO> getMatterReserveEffectiveHistoryList_aroundBody14(SharedMatterReserveService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveEffectiveHistoryList(matterId, securityContext);
    }

    /**
     * A void body: it only forwards the call and has nothing to return.
     */
    static final void deleteReserve_aroundBody16(SharedMatterReserveService ajc$this, Long matterReserveId, SecurityContext userModel, JoinPoint joinPoint) {
        ajc$this.deleteReserve(matterReserveId, userModel);
    }

    static final Long updateIndemnityPayment_aroundBody18(SharedMatterReserveService ajc$this, IndemnityPaymentDTO paymentDetails, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateIndemnityPayment(paymentDetails, securityContext);
    }

    static final Long getMatterReserveClientId_aroundBody20(SharedMatterReserveService ajc$this, long matterReserveId, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveClientId(matterReserveId);
    }

    static final List<IndemnityPaymentDTO> getIndemnityPaymentList_aroundBody22(SharedMatterReserveService ajc$this, Long matterReserveId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getIndemnityPaymentList(matterReserveId, securityContext);
    }

    static final IndemnityPaymentDTO getIndemnityPayment_aroundBody24(SharedMatterReserveService ajc$this, Long matterReservePaymentId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getIndemnityPayment(matterReservePaymentId, securityContext);
    }

    static final boolean getHasMatterReserveHistory_aroundBody26(SharedMatterReserveService ajc$this, Long matterId, SecurityContext userModel, JoinPoint joinPoint) {
        return ajc$this.getHasMatterReserveHistory(matterId, userModel);
    }

    static final List<IndemnityPaymentHistoryDTO> getIndemnityPaymentHistory_aroundBody28(SharedMatterReserveService ajc$this, Long matterId, Long indemnityPaymentId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getIndemnityPaymentHistory(matterId, indemnityPaymentId, securityContext);
    }

    static final List<ReserveRecoveryHistoryDTO> getReserverRecoveryHistory_aroundBody30(SharedMatterReserveService ajc$this, Long matterId, Long recoveryId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getReserverRecoveryHistory(matterId, recoveryId, securityContext);
    }

    static final List<MatterReserveDetailsDTO> getClientMatterReserveList_aroundBody32(SharedMatterReserveService ajc$this, SecurityContext userModel, JoinPoint joinPoint) {
        return ajc$this.getClientMatterReserveList(userModel);
    }

    static final void deleteIndemnityPayment_aroundBody34(SharedMatterReserveService ajc$this, Long indemnityPaymentId, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.deleteIndemnityPayment(indemnityPaymentId, securityContext);
    }

    static final void deleteReserveRecovery_aroundBody36(SharedMatterReserveService ajc$this, Long recoveryId, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.deleteReserveRecovery(recoveryId, securityContext);
    }

    static final List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonList_aroundBody38(SharedMatterReserveService ajc$this, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveChangeReasonList(securityContext);
    }

    static final void activateMatterReserveChangeReason_aroundBody42(SharedMatterReserveService ajc$this, List<Long> matterReserveChangeReasonIds, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.activateMatterReserveChangeReason(matterReserveChangeReasonIds, securityContext);
    }

    static final void inactivateMatterReserveChangeReason_aroundBody44(SharedMatterReserveService ajc$this, List<Long> matterReserveChangeReasonIds, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.inactivateMatterReserveChangeReason(matterReserveChangeReasonIds, securityContext);
    }

    static final List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasons_aroundBody46(SharedMatterReserveService ajc$this, MatterReserveType reserveType, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveChangeReasons(reserveType, securityContext);
    }

    static final MatterReserveEmailSettingDTO getMatterReserveEmailSetting_aroundBody48(SharedMatterReserveService ajc$this, Long matterReserveId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveEmailSetting(matterReserveId, clientId);
    }

    static final String getMatterReserveGuid_aroundBody50(SharedMatterReserveService ajc$this, long clientId, long matterReserveId, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveGuid(clientId, matterReserveId);
    }

    static final Long getMatterReserveId_aroundBody52(SharedMatterReserveService ajc$this, long clientId, long matterId, MatterReserveType matterReserveType, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveId(clientId, matterId, matterReserveType);
    }

    static final Long getMatterReserveId_aroundBody54(SharedMatterReserveService ajc$this, long clientId, String matterReserveGuid, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveId(clientId, matterReserveGuid);
    }

    static final String getIndemnityPaymentGuid_aroundBody56(SharedMatterReserveService ajc$this, long clientId, long paymentId, JoinPoint joinPoint) {
        return ajc$this.getIndemnityPaymentGuid(clientId, paymentId);
    }

    static final Long getIndemnityPaymentId_aroundBody58(SharedMatterReserveService ajc$this, long clientId, String paymentGuid, JoinPoint joinPoint) {
        return ajc$this.getIndemnityPaymentId(clientId, paymentGuid);
    }

    /**
     * This body and updateMatterReserveContact_aroundBody62 have the same signature and the same
     * call.
     */
    static final List<ActionErrorDTO> updateMatterReserveContact_aroundBody60(SharedMatterReserveService ajc$this, MatterReserveMassActionDTO matterReserveMassActionDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateMatterReserveContact(matterReserveMassActionDTO, securityContext);
    }

    static final List<ActionErrorDTO> updateMatterReserveContact_aroundBody62(SharedMatterReserveService ajc$this, MatterReserveMassActionDTO matterReserveMassActionDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateMatterReserveContact(matterReserveMassActionDTO, securityContext);
    }

    static final Long updateReserveRecovery_aroundBody64(SharedMatterReserveService ajc$this, MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateReserveRecovery(recoveryDTO, securityContext);
    }

    static final void validateNegativeRecoveryAmount_aroundBody66(SharedMatterReserveService ajc$this, MatterReserveRecoveryDTO recoveryDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.validateNegativeRecoveryAmount(recoveryDTO, securityContext);
    }

    static final List<ValidationErrorDTO> validateIndemnityPayment_aroundBody68(SharedMatterReserveService ajc$this, BigDecimal currentReserveAmount, BigDecimal totalActualAmount, JoinPoint joinPoint) {
        return ajc$this.validateIndemnityPayment(currentReserveAmount, totalActualAmount);
    }

    static final List<MatterReserveRecoveryDTO> getReserveRecoveryList_aroundBody70(SharedMatterReserveService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getReserveRecoveryList(matterId, securityContext);
    }

    static final Long getReserveMatterId_aroundBody72(SharedMatterReserveService ajc$this, Long reserveId, SecurityContext context, JoinPoint joinPoint) {
        return ajc$this.getReserveMatterId(reserveId, context);
    }

    static final ReserveDocumentConfig getReserveDocumentsConfig_aroundBody74(SharedMatterReserveService ajc$this, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getReserveDocumentsConfig(matterId, user);
    }

    static final Long getReservePaymentMatterId_aroundBody76(SharedMatterReserveService ajc$this, Long matterReservePaymentId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getReservePaymentMatterId(matterReservePaymentId, clientId);
    }

    static final boolean isAmountUpdated_aroundBody78(SharedMatterReserveService ajc$this, Long matterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.isAmountUpdated(matterId, clientId);
    }

    static final String getMatterReserveRecoveryGuidById_aroundBody80(SharedMatterReserveService ajc$this, long matterReserveRecoveryId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveRecoveryGuidById(matterReserveRecoveryId, securityContext);
    }

    static final Long getMatterReserveRecoveryIdByGuid_aroundBody82(SharedMatterReserveService ajc$this, String matterReserveRecoveryGuid, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveRecoveryIdByGuid(matterReserveRecoveryGuid, securityContext);
    }

    static final MatterReserveRecoveryDTO getReserveRecovery_aroundBody84(SharedMatterReserveService ajc$this, Long recoveryId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getReserveRecovery(recoveryId, securityContext);
    }

    static final BigDecimal getReserveRecoveryTotalForValidation_aroundBody86(SharedMatterReserveService ajc$this, Long matterReserveId, Long recoveryId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getReserveRecoveryTotalForValidation(matterReserveId, recoveryId, securityContext);
    }

    static final String getMatterReserveCurrencyId_aroundBody88(SharedMatterReserveService ajc$this, Long matterReserveId, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveCurrencyId(matterReserveId);
    }

    static final Long getReserveRecoveryMatterId_aroundBody90(SharedMatterReserveService ajc$this, Long matterReserveRecoveryId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getReserveRecoveryMatterId(matterReserveRecoveryId, clientId);
    }

    static final List<MatterReserveEventHistoryDTO> getMatterReserveEventHistoryByClientDivision_aroundBody92(SharedMatterReserveService ajc$this, Long clientId, Date startDate, Date endDate, Long maxEventId, String pointerInd, int maxSize, String divisionName, JoinPoint joinPoint) {
        return ajc$this.getMatterReserveEventHistoryByClientDivision(clientId, startDate, endDate, maxEventId, pointerInd, maxSize, divisionName);
    }

    static final boolean isTrackIndemnityReservePaymentsEnabled_aroundBody94(SharedMatterReserveService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.isTrackIndemnityReservePaymentsEnabled(clientId);
    }

    static final void queueReserveDocumentsForSearchUpdate_aroundBody96(SharedMatterReserveService ajc$this, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.queueReserveDocumentsForSearchUpdate(securityContext);
    }

    // Bodies for the SharedMatterReserveService$AjcClosure classes: each runs the method it is named after.

    static final Long updateMatterReserve_aroundBody0(SharedMatterReserveService ajc$this, MatterReserveDTO matterReserve, SecurityContext securityContext, JoinPoint joinPoint) {
        // This body and updateMatterReserve_aroundBody2 both forward to the one
        // updateMatterReserve method with the same arguments.
        return ajc$this.updateMatterReserve(matterReserve, securityContext);
    }

    static final Long updateMatterReserve_aroundBody2(SharedMatterReserveService ajc$this, MatterReserveDTO matterReserve, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.updateMatterReserve(matterReserve, securityContext);
    }

    /**
     * Forwards to addMatterReserveChangeReason, so the duplicate check and DAO write run as in
     * that method.
     */
    static final Long addMatterReserveChangeReason_aroundBody40(SharedMatterReserveService ajc$this, MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.addMatterReserveChangeReason(matterReserveChangeReasonDTO, securityContext);
    }
}
