/*
 * Turns uploaded LEDES invoice files (1998B, 1998BI and XML formats) into incomplete invoices, and
 * later moves those invoices to pending status. The file is detected and split into rows. Rows are
 * grouped into batch invoices, each of which is matched to one matter. An invoice header is
 * created with its events and participants, and then charges, taxes and adjustments are built and
 * saved. The service holds no mutable state of its own: each BatchInvoiceDTO collects its charges,
 * adjustments, applied tax items and issues as it passes from method to method. Call order
 * matters: createInvoice assigns the invoice id that createChargesAndTaxes and the tax methods
 * read, and setLedesTax reads the law office id that must already be set on the batch invoice.
 */
package com.lorvoto.shared.modules.invoiceimport;

import org.aspectj.lang.JoinPoint;
import com.garvonia.lp.currency.CurrencyMap;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.modules.batch.SharedBatchService;
import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUploadDTO;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.currency.CurrencyDTO;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.fees.SharedFeeStructureService;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.invoice.LegalBillStatus;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceLevelAdjustmentType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportCreateIncompleteInvoiceRequest;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportIssueDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.Ledes1998BDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.Ledes1998BIDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesEmbeddedChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.UpdateCurrencyTaxRequestDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LedesxmlDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.DiscountType;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;
import com.lorvoto.shared.modules.lawfirm.LawFirmOfficeDTO;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.BigDecimalUtil;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import static com.lorvoto.shared.modules.budget.enums.BudgetCodeType.EXPENSE_TASK;
import static com.lorvoto.shared.modules.budget.enums.BudgetCodeType.FEE_TASK;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.EXPENSE;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.FEE;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.INVOICE_EXPENSE;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.INVOICE_EXPENSE_FLAT;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.INVOICE_FEE;
import static com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType.INVOICE_FEE_FLAT;
import static java.math.RoundingMode.HALF_EVEN;
import static java.math.RoundingMode.HALF_UP;

@Service
public class SharedInvoiceImportService {
	
	/**
	 * Returned by getTaskId and getActivityId when no code applies: an empty task code, a charge
	 * type other than FEE or EXPENSE, or an activity on a non-fee charge.
	 */
	private static final Long CHARGE_CODE_NON_APPLICABLE = 1L;
    /**
     * Returned when a code was supplied but no stage or budget billing code has a matching owner
     * code id.
     */
    private static final Long CHARGE_CODE_NOT_PRESENT = 3L;
    /**
     * Entity whose billing code list is loaded in persistChargesAndAdjustments and combined with
     * the client's own list before task and activity codes are resolved.
     */
    private static final Long EXAMEN_ENTITY_ID = 100L;
    /**
     * Finds a stage tag anywhere in a description, e.g. "Draft memo [S2]" yields 2. Because the
     * leading .* is greedy, the last tag wins: "[S1] then [S3]" yields 3.
     */
    private static final Pattern STAGE_CODE_FROM_DESCRIPTION_PATTERN = Pattern.compile(".*\\[S([0-9]+)].*");
    /**
     * The whole task code must be S followed by digits: "S3" yields 3, while "S3A" or "XS3" yields
     * nothing.
     */
    private static final Pattern STAGE_CODE_FROM_TASK_PATTERN = Pattern.compile("^S([0-9]+)$");
    /**
     * Fallback tax type used when a charge's tax type does not match any type returned by
     * getTaxTypes.
     */
    private static final String OTHER_TAX_TYPE = "OTHER";
    private static final Logger log = LoggerFactory.getLogger(SharedInvoiceImportService.class);

    /**
     * Spring injects all collaborating services. The only other fields are static constants, so
     * every piece of per-import state is carried in the DTOs passed between methods.
     */
    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    private SharedBatchService sharedBatchService;
    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedInvoiceImportValidationService sharedInvoiceImportValidationService;
    @Autowired
    private SharedFeeStructureService sharedFeeStructureService;
    @Autowired
    private SharedCurrencyService sharedCurrencyService;
    @Autowired
    private SharedLawFirmService sharedLawFirmService;
    @Autowired
    private SharedBudgetService sharedBudgetService;
    @Autowired
    private SharedFastTrackService sharedFastTrackService;
    @Autowired
    private EventService eventService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private SharedInvoiceImportParseFileService sharedInvoiceImportParseFileService;

    /**
     * Sets the final indicator in one bulk call for every invoice flagged final, then moves each
     * invoice to pending one at a time.
     */
    @Transactional
    public void setInvoicesToPending(List<InvoiceDTO> invoicesToUpdate, SecurityContext user){
        // Only invoices whose final flag is true are collected, so invoices that are not final are
        // never reset to false here.
        List<Long> invoiceIdsWithChangedFinalIndicator = invoicesToUpdate.stream()
                .filter(InvoiceDTO::getFinalInvoice)
                .map(InvoiceDTO::getId)
                .collect(Collectors.toList());
        // The bulk final-indicator update is skipped entirely when no invoice in the list is
        // flagged final.
        if (CollectionUtils.isNotEmpty(invoiceIdsWithChangedFinalIndicator)) {
            updateInvoiceFinalIndicator(invoiceIdsWithChangedFinalIndicator, true, user);
        }
        for (InvoiceDTO invoice : invoicesToUpdate) {
            setInvoiceToPending(invoice, user);
        }
    }

    /**
     * Moves a single incomplete invoice to PENDING and writes the CREATED and PENDING history
     * events when they are missing. Invoices in any other stored status are logged and left
     * unchanged.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.INVOICE_WRITE)
    public void setInvoiceToPending(@SecurityObject InvoiceDTO invoice, SecurityContext user){
        Long invoiceId = invoice.getId();
        // The status check uses the stored invoice, not the incoming DTO, so a stale DTO cannot
        // push an invoice that has already left INCOMPLETE.
        InvoiceDTO existingInvoice = sharedInvoiceService.getInvoice(invoiceId, user);
        if (!LegalBillStatus.INCOMPLETE.getStatusId().equals(existingInvoice.getStatusId())) {
            log.info("Invoice {} is not in an incomplete status, skipping.", invoiceId);
            return;
        }

        // The invoice type and the parent bill link are written only when the caller supplies
        // them; null values keep whatever is already stored.
        if (invoice.getInvoiceType() != null) {
            sharedInvoiceService.updateInvoiceType(invoiceId, invoice.getInvoiceType().getCode());
        }
        if (null != invoice.getParentLegalBillId()) {
            sharedInvoiceService.updateRelatedInvoice(invoiceId, invoice.getParentLegalBillId());
        }
        boolean isFinal = invoice.getFinalInvoice();
        // Events are read once, before any are deleted or created. The noneMatch checks below use
        // this snapshot, so an event created later in this call is not seen by them.
        List<InvoiceEventDTO> allEvents = sharedInvoiceService.getInvoiceEvents(invoice.getId());
        // Removes the upload-time header events, which createInvoice writes and matches here by
        // event id rather than status id. The invoice event id is parsed as a long, so a
        // non-numeric id throws NumberFormatException.
        allEvents.stream()
                .filter(event -> LegalBillStatus.HEADER_CREATED.getStatusId().equals(event.getEventId()))
                .forEach(headerEvent -> sharedInvoiceService.deleteHistoryEvent(Long.parseLong(headerEvent.getInvoiceEventId())));
        // A CREATED event is added only if none is already recorded, so calling this again on the
        // same invoice does not duplicate it.
        if (allEvents.stream().noneMatch(event -> LegalBillStatus.CREATED.getStatusId().equals(event.getStatusId()))) {
            InvoiceEventDTO invoiceEventCreated = new InvoiceEventDTO(invoiceId, Long.valueOf(user.getEntityId()), LegalBillStatus.CREATED);
            invoiceEventCreated.setStatusId(LegalBillStatus.CREATED.getStatusId());
            invoiceEventCreated.setEventComment(null);
            sharedInvoiceService.createInvoiceEvent(invoiceEventCreated);
        }

        // The status moves to PENDING before the PENDING event is written, and the final flag from
        // the incoming DTO is passed with it.
        sharedInvoiceService.updateInvoiceStatus(invoiceId, LegalBillStatus.PENDING, null, isFinal, user.getEntityId());
        if (allEvents.stream().noneMatch(event -> LegalBillStatus.PENDING.getStatusId().equals(event.getStatusId()))) {
            InvoiceEventDTO invoiceEventPending = new InvoiceEventDTO(invoiceId, Long.valueOf(user.getEntityId()), LegalBillStatus.PENDING);
            invoiceEventPending.setStatusId(LegalBillStatus.PENDING.getStatusId());
            invoiceEventPending.setEventComment(null);
            sharedInvoiceService.createInvoiceEvent(invoiceEventPending);
        }

        // Both the invoice and its matter are queued for re-indexing, because the matter index
        // reflects the invoice's new status.
        searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, invoice.getMatterId());
    }

    /**
     * Queues the batch at normal priority with activateBatch set to F; only the flag and the
     * comment differ from activateBatch.
     */
    public void saveForLaterBatch(Long batchId, SecurityContext user) {
        setupBatch(batchId, false, "Batch Invoice Save for Later", user);
    }

    /**
     * Queues the same batch event as saveForLaterBatch, but at high priority and with
     * activateBatch set to T.
     */
    public void activateBatch(Long batchId, SecurityContext user) {
        setupBatch(batchId, true, "Batch Invoice Activate", user);
    }

    public void updateInvoiceFinalIndicator(List<Long> invoiceIds, boolean finalIndicator, SecurityContext user) {
        sharedInvoiceService.updateInvoiceFinalIndicator(invoiceIds, finalIndicator, user);
    }

    /**
     * Adds an INVOICE_UPLOAD_ACTIVATION event for the batch, then attaches the activateBatch flag
     * ("T" or "F") and the user's entity id as parameters. The queue id returned by the first call
     * keys both parameter updates, so the event must be added first.
     */
    public void setupBatch(Long batchId, boolean activateBatch, String comment, SecurityContext user) {
        EventPriority eventPriority = activateBatch ? EventPriority.PRIORITY_HIGH : EventPriority.PRIORITY_NORMAL;
        Long eventQueueId = eventService.addEventToQueue(DataClass.LPLGBL, batchId, EventType.INVOICE_UPLOAD_ACTIVATION, comment, eventPriority);
        eventService.updateEventQueueParam(eventQueueId, "activateBatch", activateBatch ? "T" : "F", DataClass.LPLGBL);
        eventService.updateEventQueueParam(eventQueueId, "userId", String.valueOf(user.getEntityId()), DataClass.LPLGBL);
    }

    /**
     * Wraps one parsed invoice in a BatchInvoiceDTO attached to the file, resolves its currency
     * and runs header and timekeeper validation. An invoice with a blank law firm invoice id gets
     * no batch invoice; its issues are moved to the file instead.
     */
    protected void createInvoiceGroup(InvoiceFileDTO invoiceFile, LedesInvoiceDTO invoice, SecurityContext user) {
        if (StringUtils.isBlank(invoice.getLawfirmInvoiceId())) {
            invoice.moveIssues(invoiceFile);
            return;
        }
        
        BatchInvoiceDTO batchInvoice = new BatchInvoiceDTO();
        // The batch invoice is added to the file before validation, so an invoice that fails
        // validation still appears in the file's list along with its issues.
        invoiceFile.getBatchInvoices().add(batchInvoice);
        // The key joins the parsed invoice key and the upload id, e.g. "INV7" and 42 give
        // "INV7|42", so keys stay distinct across uploads.
        batchInvoice.setInvoiceKey(invoice.getInvoiceKey() + "|" + invoiceFile.getBatchUploadId());
        batchInvoice.setLawFirmClientId(invoice.getClientRelationshipId());
        batchInvoice.setLawFirmInvoiceId(invoice.getLawfirmInvoiceId());
        batchInvoice.setLawFirmMatterId(invoice.getMatter().getLawfirmMatterId());
        batchInvoice.setClientMatterId(invoice.getMatter().getClientMatterId());
        batchInvoice.setInvoice(invoice);
        // A blank currency defaults to the user's preferred currency for every format except LEDES
        // 1998BI.
        if (StringUtils.isEmpty(invoice.getCurrencyId()) && !invoice.getFileType().equals(FileType.LEDES_98BI)) {
            invoice.setCurrencyId(user.getPreferredCurrencyCode());
        }

        // An invalid currency code falls back to the invoice's preferred currency id for this
        // lookup only; the invoice's own currency id is not changed.
        String currencyId = CurrencyMap.isValidCurrency(invoice.getCurrencyId()) ? invoice.getCurrencyId() : invoice.getPreferredCurrencyId();
        CurrencyDTO currency = new CurrencyDTO(sharedCurrencyService.getExamenCurrency(currencyId));
        batchInvoice.setCurrency(currency);
        
        // Timekeepers are validated only when header validation passes.
        if (!sharedInvoiceImportValidationService.validateLedesInvoice(invoice, batchInvoice, user)) {
            return;
        }
        sharedInvoiceImportValidationService.validateTimekeepers(invoice, batchInvoice, user.getAnchorId());
    }

    /**
     * Creates incomplete invoices for every batch invoice that is not in error. All matters are
     * looked up in one call and indexed by client and law firm matter id; each invoice is then
     * matched, permission-checked, validated and created.
     */
    protected void createInvoicesForFiles(List<InvoiceFileDTO> files, SecurityContext user) {
        // A batch is kept only when neither its file nor the batch itself has ERROR status.
        List<BatchInvoiceDTO> successfulBatches = files.stream()
                .filter(file -> file.getImportStatus() != ImportStatus.ERROR)
                .flatMap(file -> file.getBatchInvoices().stream())
                .filter(batch -> batch.getImportStatus() != ImportStatus.ERROR)
                .collect(Collectors.toList());
        List<LedesInvoiceDTO> successfulInvoices = successfulBatches.stream()
                .map(BatchInvoiceDTO::getInvoice)
                .collect(Collectors.toList());
        
        // One lookup covers all invoices; getMatters removes duplicate id combinations before the
        // call.
        List<MatterDTO> matters = getMatters(successfulInvoices, user.getAnchorId());
        Map<Long, Boolean> matterPermissions = new HashMap<>();
        Map<String, List<MatterDTO>> mattersByClientMatterId = new HashMap<>();
        Map<String, List<MatterDTO>> mattersByLawfirmMatterId = new HashMap<>();

        // Builds two indexes of candidate matters. Null ids are stored under "" so that invoices
        // with a missing id look up the same key in findMatter.
        for (MatterDTO matter : matters) {
            String clientMatterId = Optional.ofNullable(matter.getClientCaseId()).orElse("");
            String lawfirmMatterId = Optional.ofNullable(matter.getLawFirmMatterId()).orElse("");
            mattersByClientMatterId.putIfAbsent(clientMatterId, new ArrayList<>());
            mattersByLawfirmMatterId.putIfAbsent(lawfirmMatterId, new ArrayList<>());
            List<MatterDTO> clientMatters = mattersByClientMatterId.get(clientMatterId);
            List<MatterDTO> lawfirmMatters = mattersByLawfirmMatterId.get(lawfirmMatterId);
            // Ensure we don't add the same matter twice for client
            Long clientId = matter.getClientId();
            // A matter joins the client-id list unless one with the same law firm matter id and
            // client is already there. For example, two results with client id C1, law firm id L1
            // and client 5 keep only the first. The law firm list is deduplicated the same way
            // using the client case id.
            if (clientMatters.stream().noneMatch(m -> lawfirmMatterId.equals(m.getLawFirmMatterId()) && clientId.equals(m.getClientId()))) {
                clientMatters.add(matter);
            }
            // Ensure we don't add the same matter twice for lawfirm
            if (lawfirmMatters.stream().noneMatch(m -> clientMatterId.equals(m.getClientCaseId()) && clientId.equals(m.getClientId()))) {
                lawfirmMatters.add(matter);
            }
        }

        for (BatchInvoiceDTO batchInvoice : successfulBatches) {
            LedesInvoiceDTO invoice = batchInvoice.getInvoice();
            // These flags come from the line charges. setLedesTax may later clear them when a TAX
            // row supplies the tax, and setDefaultTaxes reads them to decide whether to fill a
            // default.
            batchInvoice.setHasFeeLines(invoice.getCharges().stream()
                    .anyMatch(charge -> charge.getChargeType() == ImportChargeType.FEE));
            batchInvoice.setHasExpenseLines(invoice.getCharges().stream()
                    .anyMatch(charge -> charge.getChargeType() == ImportChargeType.EXPENSE));

            // A null result means no single matter was found; findMatter has already recorded the
            // issue, and the invoice is not created.
            MatterDTO matter = findMatter(batchInvoice, mattersByClientMatterId, mattersByLawfirmMatterId);
            if (matter != null) {
                batchInvoice.setClientName(matter.getClientName());
                batchInvoice.setMatterTitle(matter.getMatterTitle());
                // The preferred currency of the matter's contact office later becomes the target
                // currency for the exchange rate in createInvoice.
                batchInvoice.setMatterContactOfficePreferredCurrencyId(
                		sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());
                sharedInvoiceImportParseFileService.fillOutMatterInfo(batchInvoice.getInvoice(), matter);

                // Read permission is checked once per matter id and cached in matterPermissions
                // for the other invoices on the same matter.
                checkPermission(matter, matterPermissions, batchInvoice, user);
                sharedInvoiceImportValidationService.validateInvoiceAdjustmentsOnDetailBillingStages(batchInvoice);

                // Finds the file that owns this batch by a linear search through each file's batch
                // list.
                InvoiceFileDTO correspondingFile = files.stream()
                        .filter(file -> file.getBatchInvoices().contains(batchInvoice))
                        .findFirst().orElse(null);

                // Validation above may have set the batch to ERROR, and in that case no invoice is
                // created.
                if (correspondingFile != null && batchInvoice.getImportStatus() != ImportStatus.ERROR) {
                    createIncompleteInvoice(correspondingFile, matter, batchInvoice, user);
                }
            }
        }
    }

    /**
     * Builds one lookup entry per distinct client matter id, law firm matter id and client
     * relationship id. The key is e.g. "CM1|LF1|CR9", and a null part appears in the key as
     * "null".
     */
    private List<MatterDTO> getMatters(List<LedesInvoiceDTO> invoices, Long anchorId) {
        Map<String, ImportLookupDetailsDTO> matterDetailsMap = new HashMap<>();
        for (LedesInvoiceDTO invoice : invoices) {
            String clientMatterId = invoice.getMatter().getClientMatterId();
            String lawfirmMatterId = invoice.getMatter().getLawfirmMatterId();
            String clientRelationshipId = invoice.getClientRelationshipId();
            String key = clientMatterId + "|" + lawfirmMatterId + "|" + clientRelationshipId;
            matterDetailsMap.putIfAbsent(key, new ImportLookupDetailsDTO(clientMatterId, lawfirmMatterId, clientRelationshipId));
        }
        List<ImportLookupDetailsDTO> matterDetails = new ArrayList<>(matterDetailsMap.values());
        return sharedMatterService.getMattersForInvoiceImport(matterDetails, anchorId);
    }

    /**
     * Tries the client matter id list first: a single hit wins, and several hits are narrowed by
     * law firm matter id. Next the law firm list: a single hit wins; several are narrowed to
     * ACTIVE matters; if exactly one remains it wins, otherwise the first whose client case id
     * matches. Example: law firm id L1 has three matters, two of them active, and one of those has
     * case id C1, so that one is chosen.
     */
    private MatterDTO findMatter(BatchInvoiceDTO batchInvoice, Map<String, List<MatterDTO>> mattersByClientMatterId,
                                 Map<String, List<MatterDTO>> mattersByLawfirmMatterId) {
        String clientMatterId = Optional.ofNullable(batchInvoice.getInvoice().getMatter().getClientMatterId()).orElse("");
        String lawfirmMatterId = Optional.ofNullable(batchInvoice.getInvoice().getMatter().getLawfirmMatterId()).orElse("");
        List<MatterDTO> clientMatters = mattersByClientMatterId.get(clientMatterId);
        if (clientMatters == null) {
            clientMatters = new ArrayList<>();
        }
        if (clientMatters.size() == 1) {
            return clientMatters.get(0);
        } else if (clientMatters.size() > 1) {
            clientMatters = clientMatters.stream()
                    .filter(m -> lawfirmMatterId.equals(m.getLawFirmMatterId()))
                    .collect(Collectors.toList());
            if (clientMatters.size() == 1) {
                return clientMatters.get(0);
            }
        }
        // The clientMatters list kept from here on may already be narrowed, and that narrowed list
        // is what checkMatterLookupStatus sees.
        List<MatterDTO> lawfirmMatters = mattersByLawfirmMatterId.get(lawfirmMatterId);
        if (lawfirmMatters == null) {
            lawfirmMatters = new ArrayList<>();
        }
        if (lawfirmMatters.size() == 1) {
            return lawfirmMatters.get(0);
        } else if (lawfirmMatters.size() > 1) {
            lawfirmMatters = lawfirmMatters.stream()
                    .filter(m -> m.getMatterStatus() == MatterStatus.ACTIVE)
                    .collect(Collectors.toList());
            if (lawfirmMatters.size() == 1) {
                return lawfirmMatters.get(0);
            } else {
                Optional<MatterDTO> possibleMatter = lawfirmMatters.stream()
                        .filter(m -> clientMatterId.equals(m.getClientCaseId()))
                        .findFirst();
                if (possibleMatter.isPresent()) {
                    return possibleMatter.get();
                }
            }
        }

        // The issue is recorded from the narrowed lists, and its message is rewritten when the
        // lookup depended on the law firm matter id alone.
        checkMatterLookupStatus(batchInvoice, clientMatters, lawfirmMatters);
        updateIssueMessageIfNeeded(batchInvoice, clientMatterId, lawfirmMatterId);
        return null; // No single matter could be identified
    }

    /**
     * Rewrites the first matter-lookup issue message only when the invoice has no client matter
     * id, so the message names the law firm matter id and client id that were actually used.
     */
    private void updateIssueMessageIfNeeded(BatchInvoiceDTO batchInvoice, String clientMatterId, String lawfirmMatterId) {
        Optional<ImportIssueDTO> issueOptional = batchInvoice.getIssues().stream()
                .filter(issue -> issue.getIssueType() == IssueType.TWO_OR_MORE_RESULTS
                        || issue.getIssueType() == IssueType.MATTER_NOT_FOUND
                ).findFirst();

        if (StringUtils.isEmpty(clientMatterId) && issueOptional.isPresent()) {
            ImportIssueDTO issue = issueOptional.get();
            if (issue.getIssueType() == IssueType.TWO_OR_MORE_RESULTS) {
                issue.setMessage("There are two or more results returned for your matter with Law Firm Matter ID of " + lawfirmMatterId + ". Please select a matter to continue.");
            } else {
                issue.setMessage("Couldn't find a matter with Client ID: " + batchInvoice.getLawFirmClientId() + " and Law Firm Matter ID: " + lawfirmMatterId + ".");
            }
        }
    }

    /**
     * MATTER_NOT_FOUND requires both lists to be empty. Ambiguity among client matches is reported
     * ahead of ambiguity among law firm matches, and the ambiguous list becomes the user's choice
     * of possible matters. If neither list is empty or larger than one, no issue is added.
     */
    private void checkMatterLookupStatus(BatchInvoiceDTO batchInvoice, List<MatterDTO> clientMatters, List<MatterDTO> lawfirmMatters) {
        if (clientMatters.isEmpty() && lawfirmMatters.isEmpty()) {
            batchInvoice.addIssue(IssueType.MATTER_NOT_FOUND);
        } else if (clientMatters.size() > 1) {
            batchInvoice.setPossibleMatters(clientMatters);
            batchInvoice.addIssue(IssueType.TWO_OR_MORE_RESULTS);
        } else if (lawfirmMatters.size() > 1) {
            batchInvoice.setPossibleMatters(lawfirmMatters);
            batchInvoice.addIssue(IssueType.TWO_OR_MORE_RESULTS);
        }
    }

    /**
     * The validation service decides read permission and receives the batch invoice. The answer is
     * cached per matter id, and matter validation runs only when permission is granted. A null
     * matter is ignored.
     */
    private void checkPermission(MatterDTO matter, Map<Long, Boolean> matterPermissions, BatchInvoiceDTO batchInvoice,
                                 SecurityContext user) {
        if (matter != null) {
            if (!matterPermissions.containsKey(matter.getId())) {
                boolean allowed = sharedInvoiceImportValidationService.checkMatterReadPermission(matter, batchInvoice, user);
                matterPermissions.put(matter.getId(), allowed);
            }
            boolean hasPermission = matterPermissions.get(matter.getId());
            if (hasPermission) {
                sharedInvoiceImportValidationService.validateMatter(batchInvoice, matter, user);
            }
        }
    }

    /**
     * Sets the law office first because setLedesTax reads it from the batch invoice. setLedesTax
     * runs before setDefaultTaxes, so tax items derived from the file's TAX rows are kept:
     * defaults fill only empty items on charge types still flagged as having lines.
     */
    private void createIncompleteInvoice(InvoiceFileDTO invoiceFile, MatterDTO matter, BatchInvoiceDTO batchInvoice,
                                         SecurityContext user) {
        LedesInvoiceDTO invoice = batchInvoice.getInvoice();
        batchInvoice.setLawOfficeId(matter.getLawOfficeId());
        batchInvoice.setAllowLawFirmToEditExchangeRate(sharedInvoiceService.lawFirmUserCanEditExchangeRate(matter.getLawOfficeId(), matter.getClientId()));
        if (invoice.getFileType() == FileType.LEDES_98B) {
            setLedesTax(batchInvoice, invoice.getCharges(), user);
        }
       
        setDefaultTaxes(batchInvoice, matter.getLawOfficeId());
        createInvoice(invoice, matter, user, invoiceFile, batchInvoice);
    }

    /**
     * Copies the VAT/GST indicator from the law office's vendor record onto the batch invoice.
     */
    private void setVatGstIndicator(BatchInvoiceDTO batchInvoice, Long lawOfficeId, SecurityContext user) {
        VendorDTO officeModel =	sharedLawFirmService.getVendor(lawOfficeId, user);		
        batchInvoice.setVatGst(officeModel.isVatGstInd());
    }

    /**
     * The default invoice type comes from the office's configuration for this client, converted
     * with InvoiceType.fromCode.
     */
    private void setDefaultInvoiceType(BatchInvoiceDTO batchInvoice, Long lawOfficeId, Long clientId) {
    	LawFirmOfficeConfigsDTO lawFirmOfficeConfigsDTO = 
    			sharedLawFirmService.getLawFirmOfficeConfigurations(lawOfficeId, clientId);
        batchInvoice.setInvoiceType(InvoiceType.fromCode(lawFirmOfficeConfigsDTO.getDefaultInvoiceType()));
    }

    /**
     * Applies a matter the user picked from the possible matters. A missing pick is treated as id
     * 0, and if no possible matter has that id the batch invoice is returned unchanged. Otherwise
     * the invoice's matter details are filled in and permission and matter validation run against
     * the chosen matter.
     */
    public BatchInvoiceDTO validateSelectedMatter(BatchInvoiceDTO batchInvoice, SecurityContext user) {
        Long matterId = batchInvoice.getPreMatterId() != null ? batchInvoice.getPreMatterId() : 0L;
        Optional<MatterDTO> matchingMatterOptional = batchInvoice.getPossibleMatters().stream()
                .filter(m -> matterId.equals(m.getId()))
                .findFirst();
        if (matchingMatterOptional.isEmpty()) {
            return batchInvoice;
        }

        MatterDTO matchingMatter = matchingMatterOptional.get();
        sharedInvoiceImportParseFileService.fillOutMatterInfo(batchInvoice.getInvoice(), matchingMatter);

        sharedInvoiceImportValidationService.checkMatterReadPermission(matchingMatter, batchInvoice, user);
        sharedInvoiceImportValidationService.validateMatter(batchInvoice, matchingMatter, user);
        return batchInvoice;
    }

    /**
     * Uses the first default office tax item for each charge type. A fee or expense item is set
     * only when the invoice has lines of that type and no item was set earlier, for example by
     * setLedesTax.
     */
    private void setDefaultTaxes(BatchInvoiceDTO batchInvoice, Long lawOfficeId) {
    	List<InvoiceTaxItemDTO> taxes = sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(lawOfficeId);
        Optional<InvoiceTaxItemDTO> defaultFeeTax = taxes.stream()
                .filter(t -> t.isDefault() && ChargeType.FEE == t.getChargeType()).findFirst();
        Optional<InvoiceTaxItemDTO> defaultExpenseTax = taxes.stream()
                .filter(t -> t.isDefault() && ChargeType.EXPENSE == t.getChargeType()).findFirst();
        if (batchInvoice.getHasFeeLines() && batchInvoice.getFeeTaxItem() == null) {
            defaultFeeTax.ifPresent(batchInvoice::setFeeTaxItem);
        }
        if (batchInvoice.getHasExpenseLines() && batchInvoice.getExpenseTaxItem() == null) {
            defaultExpenseTax.ifPresent(batchInvoice::setExpenseTaxItem);
        }
    }

    /**
     * For LEDES 1998B, derives a tax rate from each TAX row by dividing its adjustment amount by
     * the total of the line charges of that type. Example: fee lines of 1000.00 and 500.00 with a
     * fee TAX row of 150.00 give 150 / 1500 = 0.100000 (six places, HALF_UP). The rate is skipped
     * when the total is not positive, which avoids division by zero.
     */
    void setLedesTax(BatchInvoiceDTO batchInvoiceDTO, List<LedesChargeDTO> ledesRows, SecurityContext user) {
        Optional<LedesChargeDTO> feeTaxRow = ledesRows.stream()
                .filter(row -> "TAX".equals(row.getTaskCode())
                        && INVOICE_FEE == row.getChargeType())
                .findFirst();
        Optional<LedesChargeDTO> expenseTaxRow = ledesRows.stream()
                .filter(row -> "TAX".equals(row.getTaskCode())
                        && INVOICE_EXPENSE == row.getChargeType())
                .findFirst();

        // Only FEE and EXPENSE line charges are summed; invoice-level rows such as the TAX row
        // itself are left out.
        BigDecimal feeTotal = ledesRows.stream().filter(row -> row.getChargeType() == FEE)
                .map(row -> row.getTotalAmount().getAmount())
                .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        BigDecimal expenseTotal = ledesRows.stream().filter(row -> row.getChargeType() == EXPENSE)
                .map(row -> row.getTotalAmount().getAmount())
                .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        
        // The office and its primary address are loaded once and shared by both tax items, even
        // when neither TAX row is present.
        LawFirmOfficeDTO lawFirmOfficeDTO = sharedLawFirmService.getLawFirmOffice(batchInvoiceDTO.getLawOfficeId(), user);
        Optional<EntityAddressDTO> addressDTO = sharedEntityService.getEntityAddress(batchInvoiceDTO.getLawOfficeId(),
                AddressType.PRIMARY);

        if (feeTaxRow.isPresent() && feeTotal.compareTo(BigDecimal.ZERO) > 0) {
            InvoiceTaxItemDTO taxItemDTO = new InvoiceTaxItemDTO();
            taxItemDTO.setTaxItemId(1L);
            taxItemDTO.setTaxRate(feeTaxRow.get().getLawFirmAdjustmentAmount().getAmount().divide(feeTotal, 6, HALF_UP));
            taxItemDTO.setChargeType(ChargeType.FEE);
            setCommonTaxItemFields(batchInvoiceDTO, lawFirmOfficeDTO, addressDTO, taxItemDTO, feeTaxRow.get().getActivityCode());
            // Clearing the flag stops setDefaultTaxes from replacing this derived item with the
            // office default.
            batchInvoiceDTO.setHasFeeLines(false);
            batchInvoiceDTO.setFeeTaxItem(taxItemDTO);
        }

        if (expenseTaxRow.isPresent() && expenseTotal.compareTo(BigDecimal.ZERO) > 0) {
            InvoiceTaxItemDTO taxItemDTO = new InvoiceTaxItemDTO();
            taxItemDTO.setTaxItemId(2L);
            taxItemDTO.setTaxRate(expenseTaxRow.get().getLawFirmAdjustmentAmount().getAmount().divide(expenseTotal, 6, HALF_UP));
            taxItemDTO.setChargeType(ChargeType.EXPENSE);
            setCommonTaxItemFields(batchInvoiceDTO, lawFirmOfficeDTO, addressDTO, taxItemDTO, expenseTaxRow.get().getExpenseCode());
            batchInvoiceDTO.setHasExpenseLines(false);
            batchInvoiceDTO.setExpenseTaxItem(taxItemDTO);
        }
    }

    /**
     * Fills the fields shared by both derived tax items. The tax type is resolved against the
     * known types and reused as the description. The name comes from the matching type's
     * description. The effective rate equals the rate. State and country are copied only when the
     * office has a primary address.
     */
    private void setCommonTaxItemFields(BatchInvoiceDTO batchInvoiceDTO, LawFirmOfficeDTO lawFirmOfficeDTO,
                                        Optional<EntityAddressDTO> addressDTO, InvoiceTaxItemDTO taxItemDTO, String taxType) {
        taxItemDTO.setTaxType(getInvoiceTaxType(taxType));
        taxItemDTO.setDescription(taxItemDTO.getTaxType());
        taxItemDTO.setName(getTaxItemName(taxType));
        taxItemDTO.setNewTaxItem(true);
        taxItemDTO.setDefault(true);
        taxItemDTO.setInvoiceId(batchInvoiceDTO.getInvoiceId());
        taxItemDTO.setSumEffectiveRate(taxItemDTO.getTaxRate());
        taxItemDTO.setLawFirmTaxPayerId(lawFirmOfficeDTO.getLawFirmTaxPayerId());
        addressDTO.ifPresent(entityAddressDTO -> {
            taxItemDTO.setStateCode(entityAddressDTO.getStateCode());
            taxItemDTO.setStateName(entityAddressDTO.getStateName());
            taxItemDTO.setCountryCode(entityAddressDTO.getCountryCode());
            taxItemDTO.setCountryName(entityAddressDTO.getCountryName());
        });
    }

    /**
     * Matches ignoring case but returns the stored spelling of the type, and returns OTHER when
     * nothing matches.
     */
    private String getInvoiceTaxType(String taxType) {
        return sharedInvoiceService.getTaxTypes().stream()
                .map(TaxTypeDTO::getType)
                .filter(taxType::equalsIgnoreCase).findFirst().orElse(OTHER_TAX_TYPE);
    }

    /**
     * Returns the description of the tax type matched ignoring case, or the raw code when no type
     * matches. The tax types are fetched again on each call.
     */
    private String getTaxItemName(String taxType) {
        Optional<TaxTypeDTO> matchingTaxType = sharedInvoiceService.getTaxTypes().stream()
                .filter(type -> type.getType().equalsIgnoreCase(taxType))
                .findFirst();
        if (matchingTaxType.isPresent()) {
            return matchingTaxType.get().getDescription();
        } else {
            return taxType;
        }
    }

    /**
     * Splits a flat LEDES text file into trimmed, non-blank lines. Lines end with the literal
     * "[]", and tabs and line breaks are removed first. Example: "LEDES1998B[]HEADER[]row1[]"
     * gives three lines. The cleaned body is written back to the file.
     */
    protected String[] trimFile(InvoiceFileDTO file) {
        String[] lines;

        // Remove tabs, carriage returns, and newlines
        file.setFileBody(file.getFileBody().replaceAll("[\t\r\n]", ""));
        // The regex \[] matches the two characters "[]", so each "[]" marks the end of a line.
        lines = Arrays.stream(file.getFileBody().split("\\[]"))
                .map(String::trim)
                .filter(line -> !StringUtils.isBlank(line))
                .toArray(String[]::new);

        // A LEDES file needs a format line, a field header line and at least one data line
        if (lines.length < 3) {
            // Short input is flagged, but the lines are still returned so the caller can continue
            // and report more issues.
            file.addIssue(IssueType.FILE_HEADER);
            return lines;
        }

        // The second line must equal one of the accepted field headers exactly after trimming; any
        // other header adds a FILE_HEADER issue.
        String fieldHeader = lines[1].trim();
        // Accepted field header lines
        Set<String> validFileHeaders = new HashSet<>(Arrays.asList(
                Ledes1998BDTO.FIELD_HEADER,
                Ledes1998BIDTO.L98BI_FIELD_HEADER_50,
                Ledes1998BIDTO.L98BI_FIELD_HEADER_52));

        if (!validFileHeaders.contains(fieldHeader)) {
            file.addIssue(IssueType.FILE_HEADER);
        }

        return lines;
    }

    /**
     * Maps every line after the format and header lines to a 1998B row, numbering rows from 1.
     * Each row's issues are moved to the file after all rows are mapped. With fewer than three
     * lines no rows are produced.
     */
    protected List<Ledes1998BDTO> getLedes98BRowModels(String[] lines, InvoiceFileDTO file) {
        List<Ledes1998BDTO> rows = new ArrayList<>();

        int rowNumber = 1;
        for (int i = 2; i < lines.length; i++) {
            Ledes1998BDTO row = new Ledes1998BDTO(rowNumber++, file.getPreferredCurrency());
            row.mapLedesRow(lines[i]);
            rows.add(row);
        }

        rows.forEach(r -> r.moveIssues(file));
        return rows;
    }

    /**
     * The 1998BI header line decides how each row is mapped. An unrecognised header (-1) adds a
     * FILE_HEADER issue and returns no rows. The lines array must hold at least two entries.
     */
    protected List<Ledes1998BIDTO> getLedes98BIRowModels(String[] lines, InvoiceFileDTO file) {
        List<Ledes1998BIDTO> rows = new ArrayList<>();
        String fieldHeader = lines[1].trim();
        int ledes98BIHeader = Ledes1998BIDTO.getHeader(fieldHeader);
        if (ledes98BIHeader == -1) {
            file.addIssue(IssueType.FILE_HEADER);
            return rows;
        }

        int rowNumber = 1;
        for (int i = 2; i < lines.length; i++) {
            Ledes1998BIDTO row = new Ledes1998BIDTO(rowNumber++, ledes98BIHeader, file.getPreferredCurrency());
            row.mapLedesRow(lines[i]);
            rows.add(row);
        }

        rows.forEach(r -> r.moveIssues(file));
        return rows;
    }

    /**
     * Unmarshals a LEDES 2000 XML body through a StAX reader with external entities and DTD
     * support turned off. A JAXBException records an invalid-format issue and any other exception
     * a parsing issue; both return null, so callers must check for null.
     */
    protected Ledes2000LedesxmlDTO getLedes2000XmlFromFile(InvoiceFileDTO file) {
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(Ledes2000LedesxmlDTO.class);
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            XMLStreamReader streamReader = xif.createXMLStreamReader(new StringReader(file.getFileBody()));

            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            return (Ledes2000LedesxmlDTO) jaxbUnmarshaller.unmarshal(streamReader);
        } catch (JAXBException e) {
            file.addIssue(IssueType.LXML2000_INVALID_FORMAT);
        } catch (Exception e) {
            file.addIssue(IssueType.LXML2000_ERROR_PARSING);
        }

        return null;
    }

    /**
     * XML formats are detected only for file names ending in .xml, in any case. The LEDES 2000
     * default namespace is removed from the body and stored back on the file, so later
     * unmarshalling sees an unqualified root. Any file not recognised as XML falls through to the
     * flat-file signatures, where 1998B is tested before 1998BI and the first match wins.
     */
    protected FileType getFileType(InvoiceFileDTO file) {
        String fileBody = file.getFileBody();

        if (file.getFileName().toLowerCase().endsWith(".xml")) {
            // Strip the LEDES 2000 namespace declaration from the body
            if (fileBody.contains("xmlns=\"http://www.ledes.org/ledes2000.dtd\"")) {
                fileBody = fileBody.replace(" xmlns=\"http://www.ledes.org/ledes2000.dtd\"","");
                file.setFileBody(fileBody);
            }
            // A bare root element, or an XML declaration followed somewhere by one, marks LEDES
            // 2000. The namespaced root marks LEDES 2.1 whether or not a declaration comes first.
            if (fileBody.startsWith("<ledesxml>")) {
                return FileType.LEDES_2K;
            }
            if (fileBody.startsWith("<?xml version=\"1.0\"") || fileBody.startsWith("<?xml version='1.0'")) {
                if (fileBody.contains("<ledesxml>")) {
                    return FileType.LEDES_2K;
                }
                if (fileBody.contains("<ledesxml xmlns=\"http://www.ledes.org/ledes21.xsd\">")) {
                    return FileType.LEDES_21;
                }
            }
            if (fileBody.startsWith("<ledesxml xmlns=\"http://www.ledes.org/ledes21.xsd\">")) {
                return FileType.LEDES_21;
            }
        }

        if (FileType.LEDES_98B.getSignatures().stream().anyMatch(fileBody::startsWith)) {
            return FileType.LEDES_98B;
        }

        if (FileType.LEDES_98BI.getSignatures().stream().anyMatch(fileBody::startsWith)) {
            return FileType.LEDES_98BI;
        }
        return FileType.UNKNOWN;
    }

    /**
     * Saves a new UPLOAD batch, starting with id 0 and status BATCHR, then records its upload
     * event for the user. Event fields are filled only when the batch id is non-null after
     * batchUpdate.
     */
    protected BatchUpdateDTO setupBatchEventForImport(SecurityContext user) {

        BatchUpdateDTO batch = new BatchUpdateDTO();

        batch.setBatchId(0L);
        batch.setBatchType("UPLOAD");
        batch.setStatusId("BATCHR");
        batch.setStatusDate(null);
        sharedBatchService.batchUpdate(batch);

        initializeEventDataForBatch(batch);

        sharedBatchService.batchEventUpdate(batch, user);
        return batch;

    }

    protected void initializeEventDataForBatch(BatchUpdateDTO batch) {
        if (batch.getBatchId() != null) {
            batch.setBatchId(batch.getBatchId());
            batch.setBatchEventId(0L);
            batch.setEventDate(null);
            batch.setEventId("BTCHUP");
            batch.setEventComment("UPLOAD");
        }
    }

    /**
     * Saves the upload record for one file with neutral defaults: NONE tax types at a 0.0 rate,
     * USD currency and an exchange rate of 1. Name, MIME type, size, file type and image come from
     * the file.
     */
    protected BatchUploadDTO setupBatchUploadEventForImport(InvoiceFileDTO invoice) {
        BatchUploadDTO batch = new BatchUploadDTO();

        batch.setBatchId(invoice.getBatchId());
        batch.setBatchUploadId(0L);

        batch.setFeeTaxType("NONE");
        batch.setFeeTaxRate(0.0);
        batch.setExpTaxType("NONE");
        batch.setExpTaxRate(0.0);

        batch.setCurrencyId("USD");
        batch.setExchangeRate(1);
        batch.setFileName(invoice.getFileName());
        batch.setMimeType(invoice.getMimeType());
        batch.setSizeBytes(invoice.getFileSize());
        batch.setFileType(invoice.getFileType());
        batch.setBatchImage(invoice.getFileImage());

        sharedBatchService.batchUploadUpdate(batch);
        return batch;


    }

    /**
     * Builds the unsaved header of an INCOMPLETE invoice, with payment number and appeal limits at
     * zero. Matter, fee structure and law office come from the matched matter; bill id, date,
     * description and currency come from the parsed invoice.
     */
    private InvoiceDTO createIncompleteInvoiceDTO(MatterDTO matter, LedesInvoiceDTO ledesInvoice, InvoiceFileDTO invoiceFile, InvoiceType invoiceType) {
        InvoiceDTO invoice = new InvoiceDTO();
        invoice.setMatterId(matter.getId());
        invoice.setFeeStructureId(matter.getFeeStructureId());
        invoice.setLawfirmLegalBillId(ledesInvoice.getLawfirmInvoiceId());
        invoice.setStatusId(LegalBillStatus.INCOMPLETE.getStatusId());
        invoice.setStatusDate(new Date());
        invoice.setPaymentNumber(0);
        invoice.setRevenueEventId("INCPLT");
        invoice.setLawfirmBillDate(ledesInvoice.getInvoiceDate());
        invoice.setMaxExpAppeals(0);
        invoice.setMaxFeeAppeals(0);
        invoice.setInvoiceDesc(ledesInvoice.getInvoiceDescription());
        invoice.setInvoiceType(invoiceType);
        invoice.setCurrencyId(ledesInvoice.getCurrencyId());
        invoice.setFileFormat(invoiceFile.getFileType().getName());
        invoice.setLawfirmOfficeId(matter.getLawOfficeId());
        return invoice;
    }

    /**
     * Creates one invoice per matter the user chose for previously ambiguous invoices. Each choice
     * is handled independently, and the same file object is returned with its batch invoices
     * updated.
     */
    public InvoiceFileDTO createIncompleteInvoiceForMultipleMatters(ImportCreateIncompleteInvoiceRequest request, SecurityContext user) {
        InvoiceFileDTO file = request.getInvoiceFile();
        for (LedesMatterDTO matterInfo : request.getMatterInfos()) {
            createIncompleteInvoiceForSelectedMatter(file, matterInfo, user);
        }
        return file;
    }

    /**
     * Finds the batch invoice by key, rebuilds Money amounts from their string forms, applies the
     * chosen matter, office and fee structure, then creates the invoice and immediately persists
     * its charges and taxes. An unknown key is logged and skipped.
     */
    private void createIncompleteInvoiceForSelectedMatter(InvoiceFileDTO invoiceFile, LedesMatterDTO details, SecurityContext user) {
        String invoiceKey = details.getInvoiceKey();
        Optional<BatchInvoiceDTO> batchInvoiceOptional = invoiceFile.getBatchInvoices().stream()
                .filter(invoice -> invoiceKey.equals(invoice.getInvoiceKey()))
                .findFirst();
        if (batchInvoiceOptional.isEmpty()) {
            log.error("Could not find batch invoice for invoice key {}.", invoiceKey);
            return;
        }

        BatchInvoiceDTO batchInvoice = batchInvoiceOptional.get();
        LedesInvoiceDTO invoice = batchInvoice.getInvoice();
        List<LedesChargeDTO> charges = invoice.getCharges();
        // Need to have full Money amounts for persisting
        String currencyId = invoice.getCurrencyId();
        invoice.setInvoiceTotal(getMoneyFromString(invoice.getInvoiceTotalString(), currencyId));
        invoice.setFeeAdjustmentAmount(getMoneyFromString(invoice.getFeeAdjustmentAmountString(), currencyId));
        invoice.setExpenseAdjustmentAmount(getMoneyFromString(invoice.getExpenseAdjustmentAmountString(), currencyId));
        invoice.setFeeTotal(getMoneyFromString(invoice.getFeeTotalString(), currencyId));
        invoice.setExpenseTotal(getMoneyFromString(invoice.getExpenseTotalString(), currencyId));
        for (LedesChargeDTO charge : charges) {
            charge.setTotalAmount(getMoneyFromString(charge.getTotalAmountString(), currencyId));
            charge.setBaseAmount(getMoneyFromString(charge.getBaseAmountString(), currencyId));
            charge.setTaxTotal(getMoneyFromString(charge.getTaxTotalString(), currencyId));
            charge.setLawFirmAdjustmentAmount(getMoneyFromString(charge.getLawFirmAdjustmentAmountString(), currencyId));
            charge.setRate(getMoneyFromString(charge.getRateString(), currencyId));
            charge.setDiscountAmount(getMoneyFromString(charge.getDiscountAmountString(), currencyId));
        }

        // The matter is loaded without a security check, then its law office and fee structure are
        // overwritten with the user's choices on both the matter and the invoice's matter details,
        // so tax and stage lookups use the choices.
        MatterDTO matter = sharedMatterService.getMatterWithoutSecurity(details.getMatterId());
        matter.setLawOfficeId(details.getLawfirmOfficeId());
        matter.setFeeStructureId(details.getFeeStructureId());
        invoice.getMatter().setMatterId(details.getMatterId());
        invoice.getMatter().setLawfirmOfficeId(details.getLawfirmOfficeId());
        invoice.getMatter().setFeeStructureId(details.getFeeStructureId());
        // The contact office's preferred currency is filled only when matching did not already set
        // it.
        if (null == batchInvoice.getMatterContactOfficePreferredCurrencyId()) {
            batchInvoice.setMatterContactOfficePreferredCurrencyId(
            		sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());
        }
        if (invoice.getFileType() == FileType.LEDES_98B) {
            // The tax rows are resolved against the selected law office
            batchInvoice.setLawOfficeId(matter.getLawOfficeId());
            setLedesTax(batchInvoice, invoice.getCharges(), user);
        }
        batchInvoice.setInvoiceKey(invoiceKey);
        setDefaultTaxes(batchInvoice, matter.getLawOfficeId());
        createInvoice(invoice, matter, user, invoiceFile, batchInvoice);
        // Unlike createInvoicesForFiles, this path persists charges and taxes straight away, for
        // this one batch invoice.
        createChargesAndTaxes(Collections.singletonList(batchInvoice), user);
    }

    /**
     * Example: ("1250.50", "USD") gives 1250.50 USD. An empty or null string gives Money.NCZERO
     * regardless of currency.
     */
    private Money getMoneyFromString(String moneyAmount, String currencyId) {
        if (StringUtils.isEmpty(moneyAmount)) {
            return Money.NCZERO;
        }
        BigDecimal amount = BigDecimalUtil.createBigDecimalFromString(moneyAmount);
        return Money.valueOf(amount, currencyId);
    }

    /**
     * Saves the invoice header to obtain its id, which is copied onto the parsed invoice for the
     * charge and tax steps. It then writes the header-created event, discounts and the two
     * participants, records the batch fields, exchange rate and fast-track state, and advances the
     * file's invoice sequence number.
     */
    protected void createInvoice(LedesInvoiceDTO invoice, MatterDTO matter, SecurityContext user, 
    		InvoiceFileDTO invoiceFile, BatchInvoiceDTO batchInvoice) {

        setVatGstIndicator(batchInvoice, matter.getLawOfficeId(), user);
        batchInvoice.setInvoiceTypes(sharedInvoiceService.getInvoiceTypes());
        setDefaultInvoiceType(batchInvoice, matter.getLawOfficeId(), matter.getClientId());

        InvoiceDTO incompleteInvoice = createIncompleteInvoiceDTO(matter, invoice, invoiceFile, batchInvoice.getInvoiceType());
        Long invoiceId = sharedInvoiceService.updateInvoice(incompleteInvoice, user);
        incompleteInvoice.setId(invoiceId);
        invoice.setInvoiceId(invoiceId);
        invoice.getClient().setId(matter.getClientId());
        batchInvoice.getInvoice().setInvoiceId(invoiceId);

        // This HEADER_CREATED event carries INCOMPLETE status and is deleted again by
        // setInvoiceToPending.
        InvoiceEventDTO invoiceEvent = new InvoiceEventDTO(invoiceId, Long.valueOf(user.getEntityId()), LegalBillStatus.HEADER_CREATED);
        invoiceEvent.setStatusId(LegalBillStatus.INCOMPLETE.getStatusId());
        invoiceEvent.setEventComment("Invoice Header created during upload");
        sharedInvoiceService.createInvoiceEvent(invoiceEvent);
        sharedInvoiceService.updateInvoiceDiscounts(incompleteInvoice, matter.getClientId(), user);
        // Two participants are written: the law office with role MTFIRM and the uploading user's
        // entity with role MTBLIN.
        InvoiceParticipantDTO lawOfficePart = new InvoiceParticipantDTO(invoiceId, matter.getLawOfficeId(),"MTFIRM", null);
        sharedInvoiceService.updateParticipantNoSecurity(lawOfficePart);
        InvoiceParticipantDTO invoiceContactPart = new InvoiceParticipantDTO(invoiceId, Long.valueOf(user.getEntityId()), "MTBLIN", null);
        sharedInvoiceService.updateParticipantNoSecurity(invoiceContactPart);
        // The file's current sequence number is recorded before it is incremented at the end, so
        // each invoice in one file gets a distinct number.
        batchInvoice.setRequiredFields(
                invoiceFile.getBatchId(),
                invoiceFile.getBatchUploadId(),
                invoiceId,
                incompleteInvoice.getLawfirmLegalBillId(),
                new CurrencyDTO(sharedCurrencyService.getExamenCurrency(incompleteInvoice.getCurrencyId())),
                incompleteInvoice.getFinalInvoice(),
                matter.getId(),
                user.getEntityId(),
                user.getTrueUserId(),
                invoiceFile.getInvoiceSequenceNumber()
        );

        EntityDTO lawfirmOfficeEntity = sharedEntityService.getEntity(matter.getLawOfficeId());
        batchInvoice.setClientName(matter.getClientName());
        batchInvoice.setClientMatterId(matter.getClientCaseId() != null ? matter.getClientCaseId().trim() : null);
        batchInvoice.setMatterTitle(matter.getMatterTitle());
        batchInvoice.setLawFirmMatterId(invoice.getMatter().getLawfirmMatterId());
        batchInvoice.setLawOfficeId(matter.getLawOfficeId());
        batchInvoice.setLawFirmOfficeName(lawfirmOfficeEntity.getEntityName());
        // The rate converts from the invoice currency to the contact office's preferred currency
        // as of the invoice date.
        batchInvoice.setExchangeRate(sharedCurrencyService.getExchangeRate(
                invoice.getCurrencyId(), batchInvoice.getMatterContactOfficePreferredCurrencyId(),
                invoice.getInvoiceDate()).getExchangeRate());
        batchInvoice.setMatterClientId(matter.getClientId());

        setupFastTrackDetails(batchInvoice, matter, user);
        invoiceFile.incrementInvoiceSequenceNumber();
    }

    /**
     * Saves the batch invoice rows, then for each invoice validates tax types, totals its line
     * fees and expenses, persists charges and adjustments, applies LEDES 1998B default taxes and
     * queues a search update. Tax types are fetched once for the whole list.
     */
    protected void createChargesAndTaxes(List<BatchInvoiceDTO> batchInvoices, SecurityContext user) {
        if (CollectionUtils.isEmpty(batchInvoices)) {
            return;
        }
        Map<String, Long> batchUploadIdMap = 
        		sharedBatchService.updateBatchInvoices(batchInvoices);
        List<TaxTypeDTO> taxTypes = sharedInvoiceService.getTaxTypes();
        for (BatchInvoiceDTO batchInvoice : batchInvoices) {
            // updateBatchInvoices returns saved ids keyed by upload id and invoice sequence
            // number, e.g. "42:3".
            String key = batchInvoice.getBatchUploadId() + ":" + batchInvoice.getInvSeqNum();
            Long batchUploadInvoiceId = batchUploadIdMap.get(key);
            batchInvoice.setId(batchUploadInvoiceId);
            LedesInvoiceDTO invoice = batchInvoice.getInvoice();
            Long invoiceId = invoice.getInvoiceId();
            sharedInvoiceImportValidationService.validateTaxTypeMatch(invoice, taxTypes);
            batchInvoice.addIssues(invoice.getIssues());
            // These line totals become the denominators for invoice-level adjustment percentages
            // in createInvoiceLevelAdjustmentForCharge.
            Money feeTotal = Money.NCZERO;
            Money expenseTotal =Money.NCZERO;
            List<LedesChargeDTO> feeChargeLines = invoice.getCharges().stream()
					.filter(availableCharge -> availableCharge.getChargeType() == FEE)
					.collect(Collectors.toList());
			List<LedesChargeDTO> expenseChargeLines = invoice.getCharges().stream()
					.filter(availableCharge -> availableCharge.getChargeType() == EXPENSE)
					.collect(Collectors.toList());
			
			for (LedesChargeDTO feeCharge : feeChargeLines) {
                feeTotal = feeTotal.add(feeCharge.getChargeTotalAmount());
            }
            for (LedesChargeDTO expenseCharge : expenseChargeLines) {
                expenseTotal = expenseTotal.add(expenseCharge.getChargeTotalAmount());
            }
            persistChargesAndAdjustments(invoice, user, batchInvoice, feeTotal, expenseTotal);
            applyDefaultTaxes(batchInvoice);
            searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);
        }
    }

    /**
     * Loads the fee stages and the combined billing codes once per invoice. Rows of invoice-level
     * types become adjustments, and FEE and EXPENSE rows become charges with tax and discount
     * applied. Charges and adjustments collected on the batch invoice are then saved, one call
     * each.
     */
    private void persistChargesAndAdjustments(LedesInvoiceDTO invoice, SecurityContext user, BatchInvoiceDTO batchInvoice,
                                              Money feeTotal, Money expenseTotal) {
        Long invoiceId = invoice.getInvoiceId();
        Long feeStructureId = invoice.getMatter().getFeeStructureId();
        List<FeeStageDTO> feeStages = sharedFeeStructureService.getFeeStructureStageList(feeStructureId);
        List<BudgetCodeDTO> matterCodes = sharedBudgetService.getBillingCodeList(EXAMEN_ENTITY_ID);
        matterCodes.addAll(sharedBudgetService.getBillingCodeList(invoice.getMatter().getClientId()));
        // Existing tax items and tax types are loaded only for non-1998B files where some charge
        // is taxed; otherwise empty lists are passed on.
        boolean hasTaxes = invoice.getFileType() != FileType.LEDES_98B && invoice.getCharges().stream().anyMatch(this::isTaxOnCharge);
        List<InvoiceTaxItemDTO> taxItems = hasTaxes ? sharedInvoiceService.getTaxItemsForInvoice(invoiceId, false) : new ArrayList<>();
        List<TaxTypeDTO> taxTypes = hasTaxes ? sharedInvoiceService.getTaxTypes() : new ArrayList<>();
        List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems =
        		sharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit(invoice.getMatter().getLawfirmOfficeId());
        // Caches scoped to this invoice: timekeeper ids by anchor id, and stage billing codes by
        // fee stage id.
        Map<Long, Map<String, Long>> timekeepersCache = new HashMap<>();
        Map<Long, List<BillingCodeDTO>> stageCodesMap = new HashMap<>();

        for (LedesChargeDTO chargeLine : invoice.getCharges()) {
            ImportChargeType chargeType = chargeLine.getChargeType();
            if (chargeType != FEE && chargeType != EXPENSE) {
                // Create the adjustments, persisted at the end along with the charges
                if (chargeType == INVOICE_FEE || chargeType == INVOICE_FEE_FLAT) {
                    createInvoiceLevelAdjustmentForCharge(invoiceId, chargeLine, feeTotal, batchInvoice);
                } else if (chargeType == INVOICE_EXPENSE || chargeType == INVOICE_EXPENSE_FLAT) {
                    createInvoiceLevelAdjustmentForCharge(invoiceId, chargeLine, expenseTotal, batchInvoice);
                }
            } else {
				// A single row may yield several charge models, one per embedded charge, and each
				// gets its own tax and discount.
				List<ChargeCreationDTO> chargeModels = createCharge(chargeLine, batchInvoice, matterCodes, feeStages, timekeepersCache, user, stageCodesMap);
                chargeModels.forEach(chargeModel -> {
                    addTaxOnCharge(chargeLine, batchInvoice, chargeModel, taxItems, taxTypes, lawFirmOfficeTaxItems, user);
                    applyDiscounts(chargeLine, chargeModel);
                });
            }
        }
        // Only LEDES 2000 invoices carry header-level fee and expense adjustment amounts, so only
        // they get adjustments built from the header.
        if (invoice.getFileType() == FileType.LEDES_2K) {
            createInvoiceLevelAdjustment(invoice, batchInvoice); 
        }

        // createCharge and the adjustment builders append to these lists during the loop; an empty
        // list skips its save call.
        List<ChargeCreationDTO> charges = batchInvoice.getCharges();
        List<InvoiceAdjustmentDTO> adjustments = batchInvoice.getAdjustments();
        Long clientId = invoice.getClient().getId();
        if (CollectionUtils.isNotEmpty(charges)) {
            sharedInvoiceService.createCharges(invoiceId, charges, clientId);
        }
        if (CollectionUtils.isNotEmpty(adjustments)) {
        	sharedInvoiceService.updateInvoiceAdjustments(invoiceId, adjustments, clientId);
        }
    }

    /**
     * For LEDES 1998B invoices only, saves the fee and expense tax items chosen earlier as new
     * items. The alias defaults to the tax type, and totals are not updated. Each call to
     * updateTaxes first deletes the existing taxes of that item's charge type.
     */
    private void applyDefaultTaxes(BatchInvoiceDTO batchInvoice) {
        if (batchInvoice.getInvoice().getFileType() != FileType.LEDES_98B) {
            return;
        }

        if (batchInvoice.getFeeTaxItem() != null) {
            batchInvoice.getFeeTaxItem().setNewTaxItem(true);
            batchInvoice.getFeeTaxItem().setTaxAlias(getTaxAlias(batchInvoice.getFeeTaxItem()));
            updateTaxes(batchInvoice.getInvoiceId(), batchInvoice.getMatterClientId(), Collections.singletonList(batchInvoice.getFeeTaxItem()), false);
        }
        if (batchInvoice.getExpenseTaxItem() != null) {
            batchInvoice.getExpenseTaxItem().setNewTaxItem(true);
            batchInvoice.getExpenseTaxItem().setTaxAlias(getTaxAlias(batchInvoice.getExpenseTaxItem()));
            updateTaxes(batchInvoice.getInvoiceId(), batchInvoice.getMatterClientId(), Collections.singletonList(batchInvoice.getExpenseTaxItem()), false);
        }
    }

    /**
     * Falls back to the tax type when no alias is set.
     */
    private String getTaxAlias(InvoiceTaxItemDTO taxItem) {
        return taxItem.getTaxAlias() != null ? taxItem.getTaxAlias() : taxItem.getTaxType();
    }

    /**
     * An invoice is put on fast track only when fast track is active for the client and office and
     * is the office's default.
     */
    private void setupFastTrackDetails(BatchInvoiceDTO batchInvoice, MatterDTO matter, SecurityContext user) {
        Long invoiceId = batchInvoice.getInvoiceId();
        batchInvoice.setFastTrack(sharedFastTrackService.isFastTrackActive(matter.getClientId(), matter.getLawOfficeId())
                && sharedFastTrackService.isFastTrackDefault(matter.getLawOfficeId()));

        if (batchInvoice.isFastTrack()) {
            sharedFastTrackService.markForFastTrack(user, invoiceId);
        }
    }

    /**
     * Resolves the timekeeper, the fee stage and that stage's billing codes once per row. Each
     * embedded charge becomes its own charge with its own description and units but the row's
     * rate, adjustment and codes; a row without embedded charges becomes one charge.
     */
    private List<ChargeCreationDTO> createCharge(LedesChargeDTO row, BatchInvoiceDTO batchInvoice,
                                                 List<BudgetCodeDTO> matterCodes, List<FeeStageDTO> feeStages, 
                                                 Map<Long, Map<String, Long>> timekeepersCache, SecurityContext user,
                                                 Map<Long, List<BillingCodeDTO>> stageCodesMap) {
        Long timekeeperId = getTimekeeperId(row.getTimekeeper().getAlias(), user.getAnchorId(), timekeepersCache);

        Long fsnId = getFsnId(feeStages, row, batchInvoice);
        // The lambda parameter is the map key; the stage codes are fetched at most once per fee
        // stage id within an invoice.
        stageCodesMap.computeIfAbsent(fsnId, (stageCodes) -> sharedInvoiceService.getInvoiceStageBillingCodes(fsnId));
        List<BillingCodeDTO> stageCodes = stageCodesMap.get(fsnId);

        List<ChargeCreationDTO> chargeCreations = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(row.getEmbeddedCharges())) {
            for (LedesEmbeddedChargeDTO embeddedCharge : row.getEmbeddedCharges()) {
                chargeCreations.add(createCharge(row, embeddedCharge.getDescription(), embeddedCharge.getUnits(), batchInvoice, matterCodes, fsnId, timekeeperId, stageCodes));
            }
            return chargeCreations;
        }
        // Without embedded charges the row is a single charge
        chargeCreations.add(createCharge(row, row.getChargeDescription(), row.getUnits(), batchInvoice, matterCodes, fsnId, timekeeperId, stageCodes));
        return chargeCreations;
    }

    /**
     * Builds one charge model from a row and adds it to the batch invoice's charge list, which is
     * saved later in a single call. Only FEE and EXPENSE rows reach here, and units must be
     * non-null.
     */
    private ChargeCreationDTO createCharge(LedesChargeDTO row, String description, BigDecimal units, BatchInvoiceDTO batchInvoice,
                                           List<BudgetCodeDTO> matterCodes, Long fsnId, Long timekeeperId, List<BillingCodeDTO> stageCodes) {
        Long invoiceId = batchInvoice.getInvoice().getInvoiceId();
        ChargeCreationDTO chargeModel = new ChargeCreationDTO();
        chargeModel.setInvoiceId(invoiceId);
        chargeModel.setChargeDate(row.getChargeDate());
        // Max length of the description is 15360 characters
        if (description != null && description.length() > 255) {
            String[] chargeText = splitLedesDescription(description);
            chargeModel.setChargeText1(chargeText[0]);
            chargeModel.setChargeText2(chargeText[1]);
            chargeModel.setChargeText3(chargeText[2]);
            chargeModel.setChargeText4(chargeText[3]);
            chargeModel.setChargeDescription(null);
        } else {
            chargeModel.setChargeText1(null);
            chargeModel.setChargeText2(null);
            chargeModel.setChargeText3(null);
            chargeModel.setChargeText4(null);
            chargeModel.setChargeDescription(description);
        }
        ImportChargeType chargeType = row.getChargeType();
        if (chargeType == EXPENSE) {
            chargeModel.setChargeType(ChargeType.EXPENSE);
            chargeModel.setProcCode("STDEXP");
            chargeModel.setStatusId("LBADDE");
        } else if (chargeType == FEE) {
            chargeModel.setChargeType(ChargeType.FEE);
            chargeModel.setProcCode("STDFEE");
            chargeModel.setStatusId("LBADDF");
        }
        setChargeCodes(row, matterCodes, chargeModel, chargeType, stageCodes);
        chargeModel.setTimekeeperId(timekeeperId);
        // Units and rate are stored as doubles, so amounts lose BigDecimal precision at this
        // point.
        chargeModel.setUnits(units.doubleValue());
        chargeModel.setUnitPrice(row.getRate().getAmount().doubleValue());
        chargeModel.setLawFirmAdjustmentAmount(row.getLawFirmAdjustmentAmount().getAmount().doubleValue());
        chargeModel.setStatusDate(new Date());
        // Stores units adjusted for the law firm adjustment, or null when the adjusted value
        // reaches 1,000,000 or more.
        BigDecimal currentUnits = getAdjustedCurrentUnits(units, row.getRate(), row.getLawFirmAdjustmentAmount());
        chargeModel.setCurrentUnits(currentUnits != null ? currentUnits.doubleValue() : null);
        chargeModel.setFsnId(fsnId);

        batchInvoice.getCharges().add(chargeModel);
        return chargeModel;
    }

    /**
     * Attaches a tax item and rate to a charge when the row is taxed. A tax item id of -1,
     * returned when the office has no address, leaves the charge untaxed. A null row tax rate is
     * stored as 0.
     */
    private void addTaxOnCharge(LedesChargeDTO row, BatchInvoiceDTO batchInvoice, ChargeCreationDTO chargeModel,
                               List<InvoiceTaxItemDTO> taxItems, List<TaxTypeDTO> taxTypes,
                               List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems, SecurityContext user) {
        if (isTaxOnCharge(row)) {
            Long invoiceId = batchInvoice.getInvoice().getInvoiceId();
            LedesInvoiceDTO invoice = batchInvoice.getInvoice();
            Long lawfirmOfficeId = invoice.getMatter().getLawfirmOfficeId();
            Long taxItemId = getTaxItemId(invoiceId, lawfirmOfficeId, row, taxItems, taxTypes, 
            		batchInvoice, lawFirmOfficeTaxItems, user);
            if (taxItemId != -1L) {
                chargeModel.setTaxItemId(taxItemId);
                chargeModel.setTaxRate(row.getTaxRate() != null ? row.getTaxRate().doubleValue() : 0);
            }
        }
    }

    /**
     * For a row whose task code is TAX, the task code is TAX and the activity code comes from the
     * expense or activity code of an invoice-level row. Example: a FEE row with task code TAX gets
     * activity "", which resolves to CHARGE_CODE_NON_APPLICABLE. Otherwise expense rows use their
     * expense code as the task code.
     */
    private void setChargeCodes(LedesChargeDTO row, List<BudgetCodeDTO> matterCodes, 
    		ChargeCreationDTO chargeModel, ImportChargeType chargeType, List<BillingCodeDTO> stageCodes) {
		String taskCode = "";
		String activityCode = "";
		if ("TAX".equalsIgnoreCase(row.getTaskCode())) {
			taskCode = "TAX";
			if (chargeType == INVOICE_EXPENSE) {
				activityCode = row.getExpenseCode();
			} else if (chargeType == INVOICE_FEE) {
				activityCode = row.getActivityCode();
			}
		}
		else {
			if (chargeType == EXPENSE || chargeType == INVOICE_EXPENSE) {
				taskCode = row.getExpenseCode();
			} else {
				taskCode = row.getTaskCode();
			}
			activityCode = row.getActivityCode();
		}

		Long taskId = getTaskId(taskCode, chargeType, matterCodes, stageCodes);
		Long activityId = getActivityId(activityCode, chargeType, matterCodes);

		chargeModel.setTaskId(taskId);
		chargeModel.setActivityId(activityId);
	}

    /**
     * LEDES 2000 charges count as taxed on a positive rate alone. Other formats also need a tax
     * type other than null or "NONE". Example: type "VAT" at rate 0.2 is taxed, while type "NONE"
     * at 0.2 is not.
     */
    private boolean isTaxOnCharge(LedesChargeDTO charge) {
        // LEDES 2000 charges are only checked for a positive tax rate
        if (charge.getFileType() == FileType.LEDES_2K) {
            if (charge.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        } else {
            if (charge.getTaxType() != null
                    && !"NONE".equals(charge.getTaxType())
                    && charge.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reuses an invoice tax item that matches the row's alias or type, rate and charge type, or
     * else creates one from the office's item or its address. New items are appended to taxItems,
     * so later charges in the invoice with the same tax reuse them. Returns -1 when a new item is
     * needed but the office has no address.
     */
    protected Long getTaxItemId(Long invoiceId, Long lawFirmOfficeId, LedesChargeDTO row, List<InvoiceTaxItemDTO> taxItems,
                                List<TaxTypeDTO> taxTypes, BatchInvoiceDTO batchInvoice,
                                List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems, SecurityContext user) {
        ChargeType chargeType = row.getChargeType() == FEE ? ChargeType.FEE : ChargeType.EXPENSE;
        Optional<String> matchingTaxAlias = getMatchingTaxAlias(row, lawFirmOfficeTaxItems, chargeType);
        // The tax type is matched exactly, with case, unlike getInvoiceTaxType.
        Optional<TaxTypeDTO> matchingTaxType = taxTypes.stream().filter(t -> t.getType().equals(row.getTaxType())).findFirst();
        String type = matchingTaxType.isPresent() ? matchingTaxType.get().getType() : OTHER_TAX_TYPE;
        String taxAliasOrType = matchingTaxAlias.orElse(type);
        Optional<InvoiceTaxItemDTO> matchingTaxItem = taxItems.stream()
        		.filter(getMatchingTaxItemPredicate(row.getTaxType(), row.getTaxRate(), chargeType, taxAliasOrType))
                .findFirst();
        if (matchingTaxItem.isPresent()) {
            addTaxToAppliedTaxItems(matchingTaxItem.get(), batchInvoice);
            return matchingTaxItem.get().getTaxItemId();
        }

        // The office address is looked up only when no existing item matched, so reused items
        // never need one.
        Optional<EntityAddressDTO> address =
        		sharedEntityService.getEntityAddress(lawFirmOfficeId);
        // If we don't have a predefined tax item name, set it to "Other"
        String taxName = matchingTaxType.isPresent() ? matchingTaxType.get().getDescription() : "Other";
        Optional<InvoiceTaxItemDTO> lawFirmOfficeTaxItemDTO = getLawFirmTaxItem(lawFirmOfficeTaxItems, row, chargeType);
        if (address.isEmpty()) {
            log.error("Could not find the Lawfirm Office Address for ID {}.", lawFirmOfficeId);
            return -1L;
        }
        InvoiceTaxItemDTO newTaxItem = new InvoiceTaxItemDTO();
        setAvailableTaxFields(type, lawFirmOfficeId, taxName, lawFirmOfficeTaxItemDTO, address, newTaxItem, user);
        setTaxAliasFieldForNewTaxItem(taxAliasOrType, lawFirmOfficeTaxItemDTO, newTaxItem);
        Long taxItemId = createNewTaxItemForCharge(invoiceId, row, chargeType, lawFirmOfficeTaxItemDTO, newTaxItem);
        taxItems.add(newTaxItem);
        addTaxToAppliedTaxItems(newTaxItem, batchInvoice);
        // The id is set after the item is appended; because it is the same object, the list entry
        // carries the id too.
        newTaxItem.setTaxItemId(taxItemId);
        return taxItemId;
    }

    /**
     * Returns the row's tax type as the alias when an office item that is not a group has the same
     * numeric rate (0.10 equals 0.1) and charge type, and has that alias. An empty or null office
     * list gives no alias.
     */
    protected Optional<String> getMatchingTaxAlias (LedesChargeDTO row,
                                                    List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems,
                                                    ChargeType chargeType) {
        return CollectionUtils.isNotEmpty(lawFirmOfficeTaxItems) 
        		? lawFirmOfficeTaxItems.stream()
        		.filter(tax -> !tax.isTaxGroup()
        		&& tax.getTaxRate().compareTo(row.getTaxRate()) == 0
        		&& chargeType == tax.getChargeType())
        		.map(BaseTaxItemDTO::getTaxAlias)
        		.filter(alias -> alias.equals(row.getTaxType()))
        		.findFirst() : Optional.empty();
    }

    /**
     * A new item created from an office tax group takes the group's name as its alias; otherwise
     * it gets the resolved alias or type.
     */
    private void setTaxAliasFieldForNewTaxItem(String taxAliasOrType,
                                               Optional<InvoiceTaxItemDTO> lawFirmOfficeTaxItemDTO, InvoiceTaxItemDTO newTaxItem) {
        if (lawFirmOfficeTaxItemDTO.isPresent() && lawFirmOfficeTaxItemDTO.get().isTaxGroup()) {
            newTaxItem.setTaxAlias(lawFirmOfficeTaxItemDTO.get().getName());
        } else {
            newTaxItem.setTaxAlias(taxAliasOrType);
        }
    }

    // Get the law firm's tax item, whether or not it's a tax group
    public Optional<InvoiceTaxItemDTO> getLawFirmTaxItem(List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems, LedesChargeDTO row, ChargeType chargeType) {
        // The row's tax type serves as both the alias to match for single items and the name to
        // match for groups.
        return lawFirmOfficeTaxItems.stream()
                .filter(getMatchingTaxItemPredicate(row.getTaxType(), row.getTaxRate(),chargeType, row.getTaxType()))
                .findFirst();
    }

    /**
     * Matches a single item by alias or a group by its name equalling the row's tax type, and in
     * both cases requires the same charge type and a numerically equal rate. Example: group
     * "GST+PST" at 0.13 matches a row typed "GST+PST" at 0.130.
     */
    protected Predicate<InvoiceTaxItemDTO> getMatchingTaxItemPredicate(String rowTaxType,BigDecimal rowTaxRate,
                                                                       ChargeType chargeType, String taxAliasOrType) {
        return tax -> ((!tax.isTaxGroup() && tax.getTaxAlias().equals(taxAliasOrType))
                || (tax.getName().equals(rowTaxType) && tax.isTaxGroup()))
                && tax.getChargeType() == chargeType
                && tax.getTaxRate().compareTo(rowTaxRate) == 0;
    }

    /**
     * Copies name, type, location, taxpayer ids, default flag and description from the matching
     * office tax item. Without one, the item is built from the office address, the firm and office
     * taxpayer ids, the resolved type and name, an empty description and default off.
     */
    private void setAvailableTaxFields(String taxType, Long lawFirmOfficeId, String taxName, 
            Optional<InvoiceTaxItemDTO> lawFirmOfficeTaxItemDTO, Optional<EntityAddressDTO> address, 
            InvoiceTaxItemDTO newTaxItem, SecurityContext user) {
    	LawFirmOfficeDTO office = sharedLawFirmService.getLawFirmOffice(lawFirmOfficeId, user);
        LawFirmDTO lawFirm = sharedLawFirmService.getLawFirmDetails(office.getLawFirmId(), user);
        if (lawFirmOfficeTaxItemDTO.isPresent()) {
            InvoiceTaxItemDTO taxItemDTO = lawFirmOfficeTaxItemDTO.get();
            newTaxItem.setName(taxItemDTO.getName());
            newTaxItem.setTaxType(taxItemDTO.getTaxType());
            newTaxItem.setCountryCode(taxItemDTO.getCountryCode());
            newTaxItem.setStateCode(taxItemDTO.getStateCode());
            newTaxItem.setLawFirmTaxPayerId(taxItemDTO.getLawFirmTaxPayerId());
            newTaxItem.setLawFirmOfficeTaxPayerId(taxItemDTO.getLawFirmOfficeTaxPayerId());
            newTaxItem.setDefault(taxItemDTO.isDefault());
            newTaxItem.setDescription(taxItemDTO.getDescription());
        } else {
            EntityAddressDTO entityAddress = address.orElse(new EntityAddressDTO());
            newTaxItem.setName(taxName);
            newTaxItem.setTaxType(taxType);
            newTaxItem.setCountryCode(entityAddress.getCountryCode());
            newTaxItem.setStateCode(entityAddress.getStateCode());
            newTaxItem.setLawFirmTaxPayerId(lawFirm.getTaxPayerId());
            newTaxItem.setLawFirmOfficeTaxPayerId(office.getTaxPayerId());
            newTaxItem.setDefault(false);
            newTaxItem.setDescription("");
        }
    }

    /**
     * Starts the new item with id 0 and the row's rate and charge type, marks it new and not
     * withholding, then saves it.
     */
    private Long createNewTaxItemForCharge(Long invoiceId, LedesChargeDTO row, ChargeType chargeType,
                                           Optional<InvoiceTaxItemDTO> lawFirmOfficeTaxItemDTO, InvoiceTaxItemDTO newTaxItem) {
        newTaxItem.setTaxItemId(0L);
        newTaxItem.setInvoiceId(invoiceId);
        newTaxItem.setNewTaxItem(true);
        newTaxItem.setTaxRate(row.getTaxRate());
        newTaxItem.setChargeType(chargeType);
        newTaxItem.setWithholding(false);
        Long taxItemId = updateNewTaxItem(lawFirmOfficeTaxItemDTO, newTaxItem);
        return taxItemId;
    }

    /**
     * Saves the tax item. When it is a "_GROUP" type built from an office item, each of that
     * item's group members is also saved under the new item's id with its group id reset to 0.
     */
    private Long updateNewTaxItem(Optional<InvoiceTaxItemDTO> lawFirmOfficeTaxItemDTO, InvoiceTaxItemDTO newTaxItem) {
        Long taxItemId = sharedInvoiceService.updateTaxItem(newTaxItem);
        // If it's a tax group, copy over the tax group items
        if (lawFirmOfficeTaxItemDTO.isPresent() && "_GROUP".equals(newTaxItem.getTaxType())) {
            newTaxItem.setTaxGroupItems(lawFirmOfficeTaxItemDTO.get().getTaxGroupItems());
            newTaxItem.getTaxGroupItems().forEach(taxItem -> {
                taxItem.setTaxItemGroupId(0L);
                sharedInvoiceService.updateTaxGroupItem(taxItem, taxItemId);
            });
        }
        return taxItemId;
    }

    /**
     * Records a tax item once per type and numeric rate on the fee list when the charge-type code
     * is LGLFEE, and on the expense list otherwise.
     */
    private void addTaxToAppliedTaxItems(InvoiceTaxItemDTO taxItem, BatchInvoiceDTO batchInvoice) {
        String chargeType = taxItem.getChargeType().getChargeType();
        List<InvoiceTaxItemDTO> appliedTaxItems = chargeType.equals("LGLFEE") ? 
        		batchInvoice.getAppliedFeeTaxItems() : batchInvoice.getAppliedExpenseTaxItems();
        boolean containsTaxItem = appliedTaxItems.stream()
                .anyMatch(tax -> tax.getTaxType().equals(taxItem.getTaxType())
                        && tax.getTaxRate().compareTo(taxItem.getTaxRate()) == 0);
        if (!containsTaxItem) {
            appliedTaxItems.add(taxItem);
        }
    }

    /**
     * Resolves a timekeeper alias ignoring case against the timekeepers of the anchor entity,
     * loaded once per anchor and cached. An empty alias, or an anchor with no timekeepers, returns
     * 1. An unknown alias is stored in the cache as 2, so later rows with the same alias return 2
     * without another lookup.
     */
    private Long getTimekeeperId(String timekeeperAlias, Long anchorId, Map<Long, Map<String, Long>> timekeepersCache) {
        if (StringUtils.isEmpty(timekeeperAlias)) {
            return 1L;
        }

        if (!timekeepersCache.containsKey(anchorId)) {
            List<LawFirmTimeKeeperDTO> timekeepers = sharedLawFirmService.getTimekeepersFromEntityId(anchorId, true, false);
            Map<String, Long> timekeeperIdMap = new HashMap<>();
            for (LawFirmTimeKeeperDTO timekeeper : timekeepers) {
                // Aliases are lowercased with Locale.ROOT so matching does not depend on the
                // server's default locale; a null alias is stored under a null key.
                String lowerCaseTimekeeperAlias = timekeeper.getTimekeeperAlias() != null ? timekeeper.getTimekeeperAlias().toLowerCase(Locale.ROOT) : null;
                timekeeperIdMap.put(lowerCaseTimekeeperAlias, timekeeper.getTimekeeperId());
            }
            timekeepersCache.put(anchorId, timekeeperIdMap);
        }
        Map<String, Long> timekeepersForLawfirm = timekeepersCache.get(anchorId);
        if (timekeepersForLawfirm == null || timekeepersForLawfirm.isEmpty()) {
            return 1L;
        }

        timekeeperAlias = timekeeperAlias.toLowerCase(Locale.ROOT);
        timekeepersForLawfirm.putIfAbsent(timekeeperAlias, 2L);
        return timekeepersForLawfirm.get(timekeeperAlias);
    }

    /**
     * Builds an invoice-level adjustment from an invoice-level row and adds it to the batch
     * invoice. TAX rows and zero line totals are skipped. The percent is the row adjustment
     * divided by the line total to 15 places, HALF_EVEN; e.g. -100 over 2000 gives -0.05. Percent
     * rows become PRCNT and _FLAT rows FIXED, and the percent is computed either way.
     */
    private void createInvoiceLevelAdjustmentForCharge(Long invoiceId, LedesChargeDTO row, Money chargeTotalAmount,
                                                BatchInvoiceDTO batchInvoice) {
        if ("TAX".equals(row.getTaskCode()) || chargeTotalAmount.isZero()) {
            return;
        }
        
        ImportChargeType importChargeType = row.getChargeType();
        BigDecimal percent = BigDecimal.ZERO;
        if (row.getLawFirmAdjustmentAmount() != null && !row.getLawFirmAdjustmentAmount().isZero()) {
            BigDecimal lineItemAdjustmentAmountValue = row.getLawFirmAdjustmentAmount().getAmount();
            BigDecimal chargeTotalAmountValue = chargeTotalAmount.getAmount();
            percent = lineItemAdjustmentAmountValue.divide(chargeTotalAmountValue, 15, HALF_EVEN);
        }
        String adjustmentType = "";
        if (importChargeType == INVOICE_EXPENSE || importChargeType == INVOICE_FEE) {
            adjustmentType = "PRCNT";
        } else if (importChargeType == INVOICE_EXPENSE_FLAT || importChargeType == INVOICE_FEE_FLAT) {
            adjustmentType = "FIXED";
        }

        String chargeType = "";
        if (importChargeType == INVOICE_EXPENSE || importChargeType == INVOICE_EXPENSE_FLAT) {
            chargeType = "LGLEXP";
        } else if (importChargeType == INVOICE_FEE || importChargeType == INVOICE_FEE_FLAT) {
            chargeType = "LGLFEE";
        }

        InvoiceAdjustmentDTO invoiceAdjustment = new InvoiceAdjustmentDTO();
        invoiceAdjustment.setAdjustmentId(0L);
        invoiceAdjustment.setInvoiceId(invoiceId);
        invoiceAdjustment.setAdjustmentType(InvoiceLevelAdjustmentType.valueOf(adjustmentType));
        invoiceAdjustment.setAdjustmentDescription(row.getChargeDescription());
        invoiceAdjustment.setAdjustmentDate(new Date());
        invoiceAdjustment.setAdjustmentAmount(row.getLawFirmAdjustmentAmount());
        invoiceAdjustment.setPercent(percent);
        invoiceAdjustment.setChargeType(InvoiceChargeType.fromString(chargeType));
        invoiceAdjustment.setTaxItemId(null);
        invoiceAdjustment.setImportChargeType(importChargeType);
        batchInvoice.getAdjustments().add(invoiceAdjustment);
    }

    /**
     * Adds a fee and/or an expense adjustment when the LEDES 2000 header amount for that side is
     * non-zero in absolute value.
     */
    private void createInvoiceLevelAdjustment(LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice) {
        boolean hasFeeAdjustmentAmount = invoice.getFeeAdjustmentAmount() != null
        		&& invoice.getFeeAdjustmentAmount().getAmount().abs().doubleValue() > 0.0;
        boolean hasExpenseAdjustmentAmount = invoice.getExpenseAdjustmentAmount() != null
        		&& invoice.getExpenseAdjustmentAmount().getAmount().abs().doubleValue() > 0.0;
        if (hasFeeAdjustmentAmount) {
            createInvoiceLevelAdjustment(invoice, batchInvoice, FEE);
        }
        if (hasExpenseAdjustmentAmount) {
            createInvoiceLevelAdjustment(invoice, batchInvoice, EXPENSE);
        }
    }

    /**
     * Builds a percentage adjustment from the header adjustment and the header total, not the
     * summed line totals. Example: fee adjustment -150 over fee total 1500 gives -0.1. A zero
     * total adds nothing, which avoids division by zero.
     */
    private void createInvoiceLevelAdjustment(LedesInvoiceDTO invoice, BatchInvoiceDTO batchInvoice, ImportChargeType chargeType) {
        boolean isFee = chargeType == FEE;
        BigDecimal invoiceAdjustmentAmount = isFee 
        		? invoice.getFeeAdjustmentAmount().getAmount() : invoice.getExpenseAdjustmentAmount().getAmount();
        BigDecimal invoiceTotalAmount = isFee 
        		? invoice.getFeeTotal().getAmount() : invoice.getExpenseTotal().getAmount();
        if (invoiceTotalAmount.signum() == 0) {
            return;
        }
        BigDecimal percent = invoiceAdjustmentAmount.divide(invoiceTotalAmount, 15, HALF_EVEN);
        InvoiceAdjustmentDTO invoiceAdjustment = new InvoiceAdjustmentDTO();
        invoiceAdjustment.setAdjustmentId(0L);
        invoiceAdjustment.setInvoiceId(invoice.getInvoiceId());
        invoiceAdjustment.setAdjustmentType(InvoiceLevelAdjustmentType.PRCNT);
        invoiceAdjustment.setAdjustmentDescription(isFee ? "Fee Adjustment" : "Expense Adjustment");
        invoiceAdjustment.setAdjustmentDate(new Date());
        invoiceAdjustment.setAdjustmentAmount(isFee ? invoice.getFeeAdjustmentAmount() : invoice.getExpenseAdjustmentAmount());
        invoiceAdjustment.setPercent(percent);
        invoiceAdjustment.setChargeType(isFee ? InvoiceChargeType.FEE : InvoiceChargeType.EXPENSE);
        invoiceAdjustment.setTaxItemId(null);
        invoiceAdjustment.setImportChargeType(isFee ? INVOICE_FEE : INVOICE_EXPENSE);
        batchInvoice.getAdjustments().add(invoiceAdjustment);
    }

    /**
     * For LEDES 2000 charges with a discount type, replaces the adjustment set by createCharge
     * with the negated discount. A flat discount uses the discount amount; otherwise base times
     * percent is used, e.g. 500 at 0.1 gives -50. A missing amount or percent leaves the charge
     * unchanged.
     */
    private void applyDiscounts(LedesChargeDTO charge, ChargeCreationDTO createCharge) {
        if (charge.getFileType() == FileType.LEDES_2K && charge.getDiscountType() != null) {
            double discountAmount;
            if (charge.getDiscountType() == DiscountType.FLAT) {
                if (charge.getDiscountAmount() == null) {
                    return;
                }
                discountAmount = charge.getDiscountAmount().getAmount().doubleValue();
            } else {
                if (charge.getDiscountPercent() == null) {
                    return;
                }
                discountAmount = charge.getBaseAmount().multiply(charge.getDiscountPercent()).getAmount().doubleValue();
            }
            discountAmount *= -1;
            createCharge.setLawFirmAdjustmentAmount(discountAmount);
        }
    }

    /**
     * Cuts a description into four slots of up to 4096 characters each and drops anything beyond
     * 15360. Example: 9000 characters give 4096, 4096, 808 and "". A null description gives four
     * empty strings.
     */
    protected String[] splitLedesDescription(String description) {
        String line1 = "";
        String line2 = "";
        String line3 = "";
        String line4 = "";

        if (description != null) {
            if (description.length() <= 4096) {
                line1 = description;
            } else if (description.length() <= 8192) {
                line1 = description.substring(0, 4096);
                line2 = description.substring(4096);
            } else if (description.length() <= 12288) {
                line1 = description.substring(0, 4096);
                line2 = description.substring(4096, 8192);
                line3 = description.substring(8192);
            } else if (description.length() <= 15360) {
                line1 = description.substring(0, 4096);
                line2 = description.substring(4096, 8192);
                line3 = description.substring(8192, 12288);
                line4 = description.substring(12288);
            } else {
                line1 = description.substring(0, 4096);
                line2 = description.substring(4096, 8192);
                line3 = description.substring(8192, 12288);
                line4 = description.substring(12288, 15360);
            }
        }
        return new String[]{line1, line2, line3, line4};
    }

    /**
     * Resolves a task code for FEE or EXPENSE charges against codes of the matching task type,
     * checking stage codes before matter codes. An empty code or any other charge type gives
     * CHARGE_CODE_NON_APPLICABLE.
     */
    protected Long getTaskId(String taskCode, ImportChargeType chargeType, List<BudgetCodeDTO> matterCodes,
                             List<BillingCodeDTO> stageCodes) {
        List<BudgetCodeDTO> feeCodes = matterCodes.stream()
                .filter(budget -> budget.getBillingCodeType() == FEE_TASK)
                .collect(Collectors.toList());
        List<BudgetCodeDTO> expenseCodes = matterCodes.stream()
                .filter(budget -> budget.getBillingCodeType() == EXPENSE_TASK)
                .collect(Collectors.toList());
        List<BillingCodeDTO> feeStageCodes = stageCodes.stream()
                .filter(billing -> billing.getBillingCodeType() == FEE_TASK)
                .collect(Collectors.toList());
        List<BillingCodeDTO> expenseStageCodes = stageCodes.stream()
                .filter(billing -> billing.getBillingCodeType() == EXPENSE_TASK)
                .collect(Collectors.toList());
        if (StringUtils.isEmpty(taskCode)) {
            return CHARGE_CODE_NON_APPLICABLE;
        }
        if (chargeType == FEE) {
            return getTaskIdFromCodes(taskCode, feeCodes, feeStageCodes);
        } else if (chargeType == EXPENSE) {
            return getTaskIdFromCodes(taskCode, expenseCodes, expenseStageCodes);
        }
        return CHARGE_CODE_NON_APPLICABLE;
    }

    /**
     * Owner codes are matched ignoring case. A stage hit returns the stage code's id, a matter hit
     * its billing code id, and no hit returns CHARGE_CODE_NOT_PRESENT.
     */
    private static Long getTaskIdFromCodes(String taskCode, List<BudgetCodeDTO> budgetCodes, List<BillingCodeDTO> stageCodes) {
        Optional<BillingCodeDTO> stageCode = stageCodes.stream()
                .filter(code -> taskCode.equalsIgnoreCase(code.getOwnerCodeId()))
                .findFirst();
        if (stageCode.isPresent()) {
            return stageCode.get().getId();
        }

        Optional<BudgetCodeDTO> budgetCode = budgetCodes.stream()
                .filter(code -> taskCode.equalsIgnoreCase(code.getOwnerCodeId()))
                .findFirst();
        return budgetCode.isPresent()
                ? budgetCode.get().getBillingCodeId() : CHARGE_CODE_NOT_PRESENT;
    }

    /**
     * Only fee charges with a non-empty activity code are looked up, ignoring case, among ACTVTY
     * codes. Example: "A101" with no matching code gives CHARGE_CODE_NOT_PRESENT, while an expense
     * charge always gives CHARGE_CODE_NON_APPLICABLE.
     */
    protected Long getActivityId(String activityCode, ImportChargeType chargeType, List<BudgetCodeDTO> matterCodes) {
        List<BudgetCodeDTO> activityCodes = matterCodes.stream()
                .filter(budget -> budget.getBillingCodeType() == BudgetCodeType.ACTVTY)
                .collect(Collectors.toList());
        if (StringUtils.isNotEmpty(activityCode) && chargeType == FEE) {
            Optional<BudgetCodeDTO> activity = activityCodes.stream()
                    .filter(fee -> activityCode.equalsIgnoreCase(fee.getOwnerCodeId()))
                    .findFirst();
            return activity.isPresent() ? activity.get().getBillingCodeId() : CHARGE_CODE_NOT_PRESENT;
        }
        return CHARGE_CODE_NON_APPLICABLE;
    }

    /**
     * Re-expresses the adjusted amount as units at the same price: (price × units + adjustment) /
     * price to 13 places. Example: 2 units at 100 with adjustment -50 give 150 / 100 = 1.5. A null
     * or zero price returns the units unchanged, and results of 1,000,000 or more return null.
     */
    protected BigDecimal getAdjustedCurrentUnits(BigDecimal units, Money unitPrice, Money adjustmentAmount) {
        if (unitPrice == null || unitPrice.isZero()) {
            return units;
        }
        units = units.setScale(13, RoundingMode.HALF_EVEN);
        Money amount = unitPrice.multiply(units).add(adjustmentAmount);
        BigDecimal adjustedCurrentUnits = amount.divide(unitPrice, 13).getAmount();
        return adjustedCurrentUnits.compareTo(BigDecimal.valueOf(1000000)) < 0 ? adjustedCurrentUnits : null;
    }

    /**
     * Without a row this always yields the first stage's id, or 0 when there are no stages.
     */
    protected Long getFsnId (List<FeeStageDTO> feeStages) {
        return getFsnId(feeStages, null, null);
    }

    /**
     * Picks the fee stage for a row. No stages give 0; a single stage or no row gives the first
     * stage. Otherwise the 1-based number from a "[Sn]" tag in the description is used. A number
     * above the stage count adds an issue and becomes 1, e.g. "[S5]" with three stages. With no
     * tag the task code "Sn" is tried, and failing that the first stage.
     */
    protected Long getFsnId (List<FeeStageDTO> feeStages, LedesChargeDTO row, BatchInvoiceDTO batchInvoiceDTO) {
        if (CollectionUtils.isEmpty(feeStages)) {
            return 0L;
        } else if (feeStages.size()==1 || row == null) {
            return feeStages.get(0).getFsnId();
        }
        int parsedStageCode = parseStageCodeFromText(row.getChargeDescription());
        if (feeStages.size() < parsedStageCode) {
            parsedStageCode = 1;
            row.addIssue(IssueType.L98B_INVOICE_STAGE_NOT_VALID_FOR_ASSOCIATED_FEE_STRUCTURE);
            row.moveIssues(batchInvoiceDTO);
        }
        Optional<FeeStageDTO> parsedFeeStage = getFeeStageByStageCode(feeStages, parsedStageCode);
        // Fall back to the stage code in the task code
        if (parsedFeeStage.isEmpty()) {
            parsedStageCode = parseStageCodeFromText(row.getTaskCode(), false);
            parsedFeeStage = getFeeStageByStageCode(feeStages, parsedStageCode);
        }
        return parsedFeeStage.isPresent() ? parsedFeeStage.get().getFsnId() : feeStages.get(0).getFsnId();
    }

    /**
     * Stage codes are 1-based; 0 (nothing parsed) or a code above the list size gives empty.
     */
    private Optional<FeeStageDTO> getFeeStageByStageCode(List<FeeStageDTO> feeStages, int stageCode) {
        if (feeStages.size() >= stageCode && stageCode != 0) {
            return Optional.ofNullable(feeStages.get(stageCode - 1));
        }
        return Optional.empty();
    }

    /**
     * Reads a "[Sn]" tag from a description and returns 0 when there is none.
     */
    public Integer parseStageCodeFromText (String text) {
        return parseStageCodeFromText(text, true);
    }

    /**
     * Returns 0 for null text or no match. A digit run beyond int range makes parseInt throw
     * NumberFormatException.
     */
    public Integer parseStageCodeFromText (String text, boolean fromDescription) {
        int parsedStageCode = 0;
        if (text == null) {
            return parsedStageCode;
        }
        Pattern p;
        if (fromDescription) {
            p = STAGE_CODE_FROM_DESCRIPTION_PATTERN;
        } else {
            p = STAGE_CODE_FROM_TASK_PATTERN;
        }
        Matcher m = p.matcher(text);
        if (m.find()) {
            parsedStageCode = Integer.parseInt(m.group(1));
        }
        return parsedStageCode;
    }

    /**
     * Queues the email of batch upload results. Unlike the batch parameters, the recipient's id is
     * stored with the USER data class.
     */
    public void queueEmailInvoiceUploadResults (Long batchId, Long userId) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.LPLGBL, batchId,
        		EventType.EMAIL_INVOICE_UPLOAD_RESULTS, "Legal bill upload batch",
                EventPriority.PRIORITY_NORMAL);
        eventService.updateEventQueueParam(eventQueueId, "ind_id", userId.toString(), DataClass.USER);
    }

    /**
     * For each request, saves the new currency and exchange rate, then replaces the invoice's
     * taxes with totals updated.
     */
    public void updateInvoicesAfterCurrencyAndTaxStep(List<UpdateCurrencyTaxRequestDTO> updateCurrencyTaxRequests, SecurityContext user) {
        updateCurrencyTaxRequests.forEach(request -> {
            sharedInvoiceService.updateInvoiceUploadCurrencyAndExchangeRate(request.getInvoiceId(),
                    request.getNewCurrencyId(), request.getNewExchangeRate(), request.getClientId());
            updateTaxes(request.getInvoiceId(), request.getClientId(), request.getNewTaxItems(), true);
        });
    }

    /**
     * Works out which charge types the items cover and deletes the invoice's existing taxes of
     * those types. It then saves the items whose id is above -1 and reseeds charge taxes. Example:
     * a list holding one fee item deletes only fee taxes. Deletion and reseeding run even when
     * every item is filtered out. A null or empty list does nothing.
     */
    private void updateTaxes(Long invoiceId, Long clientId, List<InvoiceTaxItemDTO> taxItems, boolean updateTotals) {
        if (CollectionUtils.isNotEmpty(taxItems)) {
            boolean hasFeeTaxToUpdate = false;
            boolean hasExpenseTaxToUpdate = false;
            for (InvoiceTaxItemDTO taxItem : taxItems) {
                hasFeeTaxToUpdate |= ChargeType.FEE == taxItem.getChargeType();
                hasExpenseTaxToUpdate |= ChargeType.EXPENSE == taxItem.getChargeType();
            }
            sharedInvoiceService.deleteInvoiceTaxItems(invoiceId, hasExpenseTaxToUpdate, hasFeeTaxToUpdate, clientId);
            List<InvoiceTaxItemDTO> validTaxItems = taxItems.stream()
            				.filter(taxItem -> taxItem.getTaxItemId() > -1)
            				.collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(validTaxItems)) {
                sharedInvoiceService.createOrUpdateInvoiceTaxItems(invoiceId, validTaxItems, updateTotals);
            }
            sharedInvoiceService.reseedInvoiceChargeTaxes(invoiceId, clientId);
        }
    }

    /**
     * Updates the early-payment status of every invoice that has no validation error with its id,
     * and returns all errors so the caller can report the invoices that were skipped. Null error
     * entries are ignored.
     */
    public List<ActionErrorDTO> updateFastTrackBatch(SecurityContext securityContext, EarlyPaymentStatus earlyPaymentStatus, List<Long> invoiceIds) {
        List<ActionErrorDTO> errors = sharedInvoiceImportValidationService.validateFastTrackBatch(invoiceIds);
        for (Long invoiceId : invoiceIds) {
            if (errors.stream().filter(Objects::nonNull).noneMatch(error -> invoiceId.equals(error.getId()))) {
                sharedFastTrackService.updateFastTrackStatus(securityContext, earlyPaymentStatus, invoiceId);
            }
        }
        return errors;
    }

    /**
     * Static helper that calls setInvoicesToPending on the given instance; the JoinPoint argument
     * is not used.
     */
    static final void setInvoicesToPending_aroundBody0(SharedInvoiceImportService ajc$this, List<InvoiceDTO> invoicesToUpdate, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.setInvoicesToPending(invoicesToUpdate, user);
    }

    /**
     * Performs the same delegation as the helper above, with identical arguments.
     */
    static final void setInvoicesToPending_aroundBody2(SharedInvoiceImportService ajc$this, List<InvoiceDTO> invoicesToUpdate, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.setInvoicesToPending(invoicesToUpdate, user);
    }

    /**
     * Calls setInvoiceToPending on the given instance; the JoinPoint is not read.
     */
    static final void setInvoiceToPending_aroundBody4(SharedInvoiceImportService ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.setInvoiceToPending(invoice, user);
    }

    static final void setInvoiceToPending_aroundBody6(SharedInvoiceImportService ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.setInvoiceToPending(invoice, user);
    }

    static final void saveForLaterBatch_aroundBody8(SharedInvoiceImportService ajc$this, Long batchId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.saveForLaterBatch(batchId, user);
    }

    static final void activateBatch_aroundBody10(SharedInvoiceImportService ajc$this, Long batchId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.activateBatch(batchId, user);
    }

    static final void updateInvoiceFinalIndicator_aroundBody12(SharedInvoiceImportService ajc$this, List<Long> invoiceIds, boolean finalIndicator, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateInvoiceFinalIndicator(invoiceIds, finalIndicator, user);
    }

    /**
     * Passes every argument through unchanged to setupBatch on the given instance.
     */
    static final void setupBatch_aroundBody14(SharedInvoiceImportService ajc$this, Long batchId, boolean activateBatch, String comment, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.setupBatch(batchId, activateBatch, comment, user);
    }

    /**
     * Returns whatever validateSelectedMatter returns for the given instance.
     */
    static final BatchInvoiceDTO validateSelectedMatter_aroundBody16(SharedInvoiceImportService ajc$this, BatchInvoiceDTO batchInvoice, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.validateSelectedMatter(batchInvoice, user);
    }

    static final InvoiceFileDTO createIncompleteInvoiceForMultipleMatters_aroundBody18(SharedInvoiceImportService ajc$this, ImportCreateIncompleteInvoiceRequest request, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createIncompleteInvoiceForMultipleMatters(request, user);
    }

    static final Optional<InvoiceTaxItemDTO> getLawFirmTaxItem_aroundBody20(SharedInvoiceImportService ajc$this, List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems, LedesChargeDTO row, ChargeType chargeType, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmTaxItem(lawFirmOfficeTaxItems, row, chargeType);
    }

    /**
     * Delegates to the one-argument parseStageCodeFromText, which reads the description tag form.
     */
    static final Integer parseStageCodeFromText_aroundBody22(SharedInvoiceImportService ajc$this, String text, JoinPoint thisJoinPoint) {
        return ajc$this.parseStageCodeFromText(text);
    }

    /**
     * Delegates to the two-argument form, so the caller chooses between the description and
     * task-code patterns.
     */
    static final Integer parseStageCodeFromText_aroundBody24(SharedInvoiceImportService ajc$this, String text, boolean fromDescription, JoinPoint thisJoinPoint) {
        return ajc$this.parseStageCodeFromText(text, fromDescription);
    }

    static final void queueEmailInvoiceUploadResults_aroundBody26(SharedInvoiceImportService ajc$this, Long batchId, Long userId, JoinPoint thisJoinPoint) {
        ajc$this.queueEmailInvoiceUploadResults(batchId, userId);
    }

    static final void updateInvoicesAfterCurrencyAndTaxStep_aroundBody28(SharedInvoiceImportService ajc$this, List<UpdateCurrencyTaxRequestDTO> updateCurrencyTaxRequests, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateInvoicesAfterCurrencyAndTaxStep(updateCurrencyTaxRequests, user);
    }

    /**
     * Returns the error list from updateFastTrackBatch on the given instance; the JoinPoint is
     * ignored.
     */
    static final List<ActionErrorDTO> updateFastTrackBatch_aroundBody30(SharedInvoiceImportService ajc$this, SecurityContext securityContext, EarlyPaymentStatus earlyPaymentStatus, List<Long> invoiceIds, JoinPoint thisJoinPoint) {
        return ajc$this.updateFastTrackBatch(securityContext, earlyPaymentStatus, invoiceIds);
    }
}
