/*
 * Service for scanned paper invoices that sits between callers and SharedPaperProcessingDAO. It
 * reports and lists the work queues, moves scans through check-out and check-in, saves overview
 * edits, and returns scan images from either the storage service or the database. For automatic
 * matching, analyzeScan fetches a scan's OCR text, cuts it to a fixed length and hands it to
 * ScanMatcher. The regex pattern lists it can draw on are built here from keywords, law firm names
 * and client names, behind @Cache methods whose no-argument wrappers supply one fixed namespace
 * key per list. The only fields are the injected collaborators and constants, so no request state
 * is kept between calls.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.common.client.ClientService;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ClientPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.LawFirmPatternDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.MatcherResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueCountDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO;
import com.lorvoto.shared.modules.paperprocessing.exception.PaperProcessingException;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.storage.StorageService;
import com.lorvoto.shared.storage.StorageStrategyType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedPaperProcessingService {

    private static final Logger log = LoggerFactory.getLogger(SharedPaperProcessingService.class);

    private static final String PAPER_PROCESSING_LF_NS = "paper.processing.lf";
    private static final String PAPER_PROCESSING_CLIENT_NS = "paper.processing.client";
    private static final String PAPER_PROCESSING_SPECIAL_CLIENT_NS = "paper.processing.specialclient";
    private static final String PAPER_PROCESSING_MATTER_NUMBER_NS = "paper.processing.matternumber";
    private static final String PAPER_PROCESSING_LF_INVOICE_NUMBER_NS = "paper.processing.lfinvoicenumber";

    /**
     * Upper bound on OCR characters that analyzeScan sends to the matcher; longer text is cut to
     * its first 2000 characters.
     */
    private static final int MAX_OCR_LENGTH = 2000;
    /**
     * Shortest law firm or office name, measured before sanitizing, that getLawfirmPatterns turns
     * into a pattern.
     */
    private static final int MIN_TEXT_LENGTH = 3;

    @Autowired
    private SharedPaperProcessingDAO sharedPaperProcessingDAO;
    @Autowired
    private ScanMatcher scanMatcher;
    @Autowired
    private StorageService storageService;
    @Autowired
    private ClientService clientService;

    /**
     * Returns a one-element list: only the tagging queue is counted, though the DAO is given both
     * the tagging queue and in-process status ids together with the caller's entity id. The result
     * is labelled with TAGGING_QUEUE's id and title, never with the in-process status.
     */
    public List<PaperProcessingQueueCountDTO> getCurrentQueueCounts(SecurityContext user) {
        List<PaperProcessingQueueCountDTO> queueCounts = new ArrayList<>();
        int taggingQueueCount = sharedPaperProcessingDAO.getCurrentQueueCounts(
                PaperProcessingStatus.TAGGING_QUEUE.getStatusId(),
                PaperProcessingStatus.TAGGING_QUEUE_IN_PROCESS.getStatusId(), user.getEntityId());

        PaperProcessingQueueCountDTO taggingQueue = new PaperProcessingQueueCountDTO();
        taggingQueue.setStatusId(PaperProcessingStatus.TAGGING_QUEUE.getStatusId());
        taggingQueue.setStatusTitle(PaperProcessingStatus.TAGGING_QUEUE.getStatusTitle());
        taggingQueue.setStatusCount(taggingQueueCount);
        queueCounts.add(taggingQueue);
        return queueCounts;

    }

    /**
     * An unknown statusId is rejected before any query runs. The DAO then receives both the
     * requested status id and the active status that PaperProcessingStatus maps it to, scoped to
     * the caller's entity id.
     */
    public List<PaperProcessingQueueDTO> getQueueByStatusId(int statusId, SecurityContext user) {
        PaperProcessingStatus queueStatus = PaperProcessingStatus.getByStatusId(statusId);
        if (queueStatus == null)
            throw new PaperProcessingException("Invalid Paper Processing Status");
        PaperProcessingStatus activeStatusId = PaperProcessingStatus.getActiveStatusByStatusId(queueStatus);

        return sharedPaperProcessingDAO.getQueueByStatusId(queueStatus.getStatusId(), activeStatusId.getStatusId(), user.getEntityId());
    }

    public byte[] getScanImageFromDB(Long scanKey) {
        return sharedPaperProcessingDAO.getScanImageFromDB(scanKey);
    }

    /**
     * The overview row and the OCR text come from two separate DAO reads; the text is attached to
     * the DTO before it is returned.
     */
    public ScanOverviewDTO getScanOverview(Long scanKey) {
        ScanOverviewDTO scanOverview = sharedPaperProcessingDAO.getScanOverview(scanKey);
        scanOverview.setOcrText(getScanOcr(scanKey));
        return scanOverview;
    }

    public void checkoutScan(Long scanKey, String userName) {
        sharedPaperProcessingDAO.checkoutScan(scanKey, userName);
    }

    /**
     * Reloads the full overview, OCR text included, only to learn the current status. A scan still
     * marked TAGGING_QUEUE_IN_PROCESS goes back to TAGGING_QUEUE; any other status is written back
     * unchanged, so checking in a scan that was never checked out leaves its status as it was.
     */
    public void checkInScan(Long scanKey) {
        ScanOverviewDTO scanOverview = getScanOverview(scanKey);
        if (PaperProcessingStatus.TAGGING_QUEUE_IN_PROCESS.equals(scanOverview.getStatus()))
            scanOverview.setStatus(PaperProcessingStatus.TAGGING_QUEUE);

        sharedPaperProcessingDAO.checkInScan(scanKey, scanOverview.getStatus());
    }

    public ScanOverviewDTO updateScanOverview(Long scanKey, ScanOverviewDTO scanOverview) {
        // send client 541821 to PROD3
        if (scanOverview.getClientId().intValue() == 541821)
            sharedPaperProcessingDAO.updateScanStatus(scanKey, PaperProcessingStatus.READY_MOVE_TO_PROD3);

        // send clients 562354 and 552213 to PROD2
        if ((scanOverview.getClientId().intValue() == 562354) || (scanOverview.getClientId().intValue() == 552213))
            sharedPaperProcessingDAO.updateScanStatus(scanKey, PaperProcessingStatus.READY_MOVE_TO_PROD2);

        // Saved after any status change; the caller then gets a fresh read, including OCR text,
        // rather than the DTO it passed in.
        sharedPaperProcessingDAO.updateScanOverview(scanKey, scanOverview);

        return getScanOverview(scanKey);
    }

    public ScanMetadataDTO getScanMetadata(Long scanKey) {
        return sharedPaperProcessingDAO.getScanMetadata(scanKey);
    }

    /**
     * Picks the image source from the metadata: a non-legacy storage type reads through the
     * storage service using the recorded compression, encryption and file location, while a null
     * or legacy type reads the image from the database.
     */
    public byte[] getScannedImage(ScanMetadataDTO image) {
        Long scanKey = image.getScanKey();
        log.info("getScannedImage scanKey[{}]", scanKey);

        // valueOf throws IllegalArgumentException if the stored type string names no
        // StorageStrategyType constant; only a null type string is mapped to null.
        StorageStrategyType storageStrategyType = image.getStorageType() != null
                ? StorageStrategyType.valueOf(image.getStorageType())
                : null;
        log.debug("scanKey[{}], storageType[{}]", scanKey, storageStrategyType);

        if (storageStrategyType != null && !storageStrategyType.isLegacy()) {
            if (image.getFileLocation() != null) {
                return storageService.getDocument(
                        storageStrategyType,
                        image.getCompressionType(),
                        image.getEncryptionType(),
                        image.getFileLocation());
            } else {
                // A non-legacy type without a file location has nowhere to read from and is not
                // passed on to the database path; it fails with the type and scan key in the
                // message.
                String message = ("Cannot get scanned image with storage type %s"
                        + " as the file_location is null for the scanKey[%s]")
                            .formatted(storageStrategyType, scanKey);
                throw new PaperProcessingException(message);
            }
        }

        return getScanImageFromDB(scanKey);
    }

    public byte[] getScannedImage(String scanKey) {
        // A non-numeric or null key makes Long.parseLong throw NumberFormatException before any
        // lookup.
        Long scan_key = Long.parseLong(scanKey);
        ScanMetadataDTO scanMetadata = getScanMetadata(scan_key);
        return getScannedImage(scanMetadata);
    }

    /**
     * Only an exact, case-sensitive "image/tiff" yields a .tiff name; every other value, including
     * null, empty or "image/TIFF", yields .pdf. Example: scanKey "42" with "image/tiff" gives
     * "scanImage_42.tiff", and with "application/pdf" gives "scanImage_42.pdf".
     */
    public String getPaperFilename(String scanKey, String mimeType) {

        if (!StringUtils.isEmpty(mimeType) && mimeType.equals("image/tiff"))
            return "scanImage_" + scanKey + ".tiff";

        return "scanImage_" + scanKey + ".pdf";
    }

    public String getScanOcr(Long scanKey) {
        return sharedPaperProcessingDAO.getScanOcr(scanKey);
    }

    /**
     * The OCR text is called for its length without a null check, so the DAO must return a string.
     * Example: 2500 characters of text are cut to characters 0 through 1999 before
     * ScanMatcher.analyze sees them; text of 2000 characters or fewer passes whole.
     */
    public MatcherResultDTO analyzeScan(Long scanKey, SecurityContext user) {
        String ocrText = getScanOcr(scanKey);
        if (ocrText.length() > MAX_OCR_LENGTH) {
            ocrText = ocrText.substring(0, MAX_OCR_LENGTH);
        }
        return scanMatcher.analyze(ocrText, user);
    }

    public Long getScanKeyByInvoiceId(long invoiceId, SecurityContext user) {
        return sharedPaperProcessingDAO.getScanKeyByInvoiceId(invoiceId, user);
    }

    public String getVendorType(Long lawfirmId) {
        return sharedPaperProcessingDAO.getVendorType(lawfirmId);
    }

    /**
     * The address row is looked up by office id alone; lawfirmId is used only to fill the vendor
     * type on the returned DTO.
     */
    public ScanLawfirmOfficeAddressDTO getLawfirmOfficeAddress(Long lawfirmId, Long lawfirmOfficeId) {
        ScanLawfirmOfficeAddressDTO address = sharedPaperProcessingDAO.getLawfirmOfficeAddress(lawfirmOfficeId);
        address.setVendorType(getVendorType(lawfirmId));
        return address;
    }

    /**
     * The note is written first, then the scan is deleted with the note text. Both DAO calls run
     * in one Spring transaction, so a runtime exception from deleteScan also rolls back the note
     * write.
     */
    @Transactional
    public void deleteScan(Long scanKey, ScanDataNoteDTO scanDataNote) {
        sharedPaperProcessingDAO.updateScanDataNotes(scanDataNote);
        sharedPaperProcessingDAO.deleteScan(scanKey, scanDataNote.getNoteText());
    }

    /**
     * Special clients are appended after the active clients in the list the client service
     * returned; duplicates between the two sources are not removed.
     */
    public List<ClientDTO> getActiveClients() {
        List<ClientDTO> activeClients = clientService.getActiveClients();
        activeClients.addAll(getSpecialClients());
        return activeClients;
    }

    private List<String> getMatterNumberKeywords() {
        return sharedPaperProcessingDAO.getScanKeywords(ScanKeywordType.MATTER_NUMBER);
    }

    private List<String> getLawfirmInvoiceNumberKeywords() {
        return sharedPaperProcessingDAO.getScanKeywords(ScanKeywordType.LAWFIRM_INVOICE_NUMBER);
    }


    /**
     * The cacheKey argument is not read in the body; it serves only as the key value. Each stored
     * matter-number keyword becomes one case-insensitive pattern, in keyword order.
     */
    @Cache(expiration = 86400)
    public List<Pattern> getMatterNumberPatterns(@ParameterValueKeyProvider String cacheKey) {
        List<Pattern> patterns = new ArrayList<>();
        for (String matterNumberKeyword : getMatterNumberKeywords()) {
            // The keyword is inserted without Pattern.quote, so any regex characters in it act as
            // regex syntax inside the lookbehind. Example: keyword "Matter" on "MATTER   AB-12_3
            // due" skips the spaces and captures group 1 "AB-12_3"; the space before "due" ends
            // it.
            String patternString = "(?<=" + matterNumberKeyword + ")\\s+([-\\w]+)";
            Pattern pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
            patterns.add(pattern);
        }
        return patterns;

    }

    /**
     * Same construction as getMatterNumberPatterns, but fed from the law firm invoice number
     * keywords.
     */
    @Cache(expiration = 86400)
    public List<Pattern> getLawfirmInvoiceNumberPatterns(@ParameterValueKeyProvider String cacheKey) {
        List<Pattern> patterns = new ArrayList<>();
        for (String keyword : getLawfirmInvoiceNumberKeywords()) {
            String patternString = "(?<=" + keyword + ")\\s+([-\\w]+)";
            Pattern pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
            patterns.add(pattern);
        }
        return patterns;
    }

    /**
     * Every law firm row gets an entry, even when its patterns list ends up empty. At most one
     * pattern is made per firm, from the firm name if that is at least MIN_TEXT_LENGTH long,
     * otherwise from the office name under the same test.
     */
    @Cache(expiration = 86400)
    public List<LawFirmPatternDTO> getLawfirmPatterns(@ParameterValueKeyProvider String cacheKey) {
        List<LawFirmPatternDTO> lawfirmPatterns = new ArrayList<>();
        for (ScanLawFirmDTO lawfirm : sharedPaperProcessingDAO.getLawfirms()) {
            List<Pattern> patterns = new ArrayList<>();

            // The length test runs on the raw name while the pattern uses the sanitized one, so
            // the quoted text can be shorter than MIN_TEXT_LENGTH. Example: "Co (X)" passes with
            // length 6 and sanitizes to "Co ".
            if (lawfirm.getLawfirmName().length() >= MIN_TEXT_LENGTH) {
                patterns.add(Pattern.compile(Pattern.quote(sanitize(lawfirm.getLawfirmName())), Pattern.CASE_INSENSITIVE));
            } else if (lawfirm.getOfficeName().length() >= MIN_TEXT_LENGTH) {
                patterns.add(Pattern.compile(Pattern.quote(sanitize(lawfirm.getOfficeName())), Pattern.CASE_INSENSITIVE));
            }

            // The local is named clientPatternDTO but holds a LawFirmPatternDTO pairing the firm
            // row with its pattern list.
            LawFirmPatternDTO clientPatternDTO = new LawFirmPatternDTO();
            clientPatternDTO.setLawfirm(lawfirm);
            clientPatternDTO.setPatterns(patterns);
            lawfirmPatterns.add(clientPatternDTO);
        }
        return lawfirmPatterns;
    }

    /**
     * Trims a law firm or office name before it is quoted into a pattern. Only the characters
     * handled here are removed; others such as "." or "+" stay and match as written.
     */
    private String sanitize(String text) {
        // The greedy match removes everything from the first "(" to the last ")". Example: "Alpha
        // (East) Beta (West)" becomes "Alpha ", losing "Beta" along with both parenthesised parts.
        text = text.replaceAll("\\(.*\\)", "");
        // Runs after the bracket removal, so only unpaired parentheses are left for these two
        // calls to strip.
        text = text.replace("(", "");
        text = text.replace(")", "");
        text = text.replace("*", "");
        text = text.replace("?", "");
        text = text.replace("\\", "");
        return text;
    }

    /**
     * Client aliases are appended to the list returned by clientService.getActiveClients(), so
     * aliases get patterns alongside the active clients but special clients do not; they have
     * their own cached list in getSpecialClientPatterns.
     */
    @Cache(expiration = 86400)
    public List<ClientPatternDTO> getClientPatterns(@ParameterValueKeyProvider String cacheKey) {
        List<ClientDTO> clients = clientService.getActiveClients();
        clients.addAll(getClientAliases());
        return generateClientPatterns(clients);
    }

    /**
     * Builds one ClientPatternDTO per client, keeping the input order and any duplicates.
     */
    private List<ClientPatternDTO> generateClientPatterns(List<ClientDTO> clients) {
        List<ClientPatternDTO> clientPatterns = new ArrayList<>();
        for (ClientDTO client : clients) {
            List<Pattern> patterns = new ArrayList<>();
            // The client name is quoted, so it matches as written text. A second pattern with a
            // trailing space is added for each client.
            patterns.add(Pattern.compile(Pattern.quote(client.getClientName()), Pattern.CASE_INSENSITIVE));
            // Any text this second pattern finds, the first one finds as well.
            patterns.add(Pattern.compile(Pattern.quote(client.getClientName()) + " ", Pattern.CASE_INSENSITIVE));

            ClientPatternDTO clientPatternDTO = new ClientPatternDTO();
            clientPatternDTO.setClient(client);
            clientPatternDTO.setPatterns(patterns);
            clientPatterns.add(clientPatternDTO);
        }
        return clientPatterns;

    }

    /**
     * Uses the same two-pattern-per-client shape as getClientPatterns, but only for the special
     * clients.
     */
    @Cache(expiration = 86400)
    public List<ClientPatternDTO> getSpecialClientPatterns(@ParameterValueKeyProvider String cacheKey) {
        List<ClientDTO> clients = sharedPaperProcessingDAO.getSpecialClients();
        return generateClientPatterns(clients);
    }

    /**
     * Each no-argument wrapper passes its own namespace constant as the key argument, so the five
     * pattern lists never share a key value.
     */
    public List<Pattern> getLawfirmInvoiceNumberPatterns() {
        return getLawfirmInvoiceNumberPatterns(PAPER_PROCESSING_LF_INVOICE_NUMBER_NS);
    }

    public List<Pattern> getMatterNumberPatterns() {
        return getMatterNumberPatterns(PAPER_PROCESSING_MATTER_NUMBER_NS);
    }

    public List<ClientPatternDTO> getClientPatterns() {
        return getClientPatterns(PAPER_PROCESSING_CLIENT_NS);
    }

    public List<ClientPatternDTO> getSpecialClientPatterns() {
        return getSpecialClientPatterns(PAPER_PROCESSING_SPECIAL_CLIENT_NS);
    }

    public List<LawFirmPatternDTO> getLawfirmPatterns() {
        return getLawfirmPatterns(PAPER_PROCESSING_LF_NS);
    }

    public List<ClientDTO> getSpecialClients() {
        return sharedPaperProcessingDAO.getSpecialClients();
    }

    public List<ClientDTO> getClientAliases() {
        return sharedPaperProcessingDAO.getClientAliases();
    }

    public List<ScanDataNoteDTO> getScanDataNotes(Long scanKey) {
        return sharedPaperProcessingDAO.getScanDataNotes(scanKey);
    }

    public void createScanDataNote(ScanDataNoteDTO scanDataNoteDTO) {
        sharedPaperProcessingDAO.updateScanDataNotes(scanDataNoteDTO);
    }

    public void updateScanStatus(Long scanKey, PaperProcessingStatus status) {
        sharedPaperProcessingDAO.updateScanStatus(scanKey, status);
    }

    /**
     * Only LOG_IN_QUEUE is accepted, and the user id written is then null whatever paperUserId
     * holds. A null status and every other status both throw, with different messages.
     */
    public void updateScanStatusAndUserId(Long scanKey, String paperUserId, PaperProcessingStatus status) {
        if (PaperProcessingStatus.LOG_IN_QUEUE == status) {
            // Comparing with == against the constant on the left is null-safe, so a null status
            // falls through to the else branch instead of failing here.
            sharedPaperProcessingDAO.updateScanStatusAndUserId(scanKey, null, status);

        } else {
            if (status == null)
                throw new PaperProcessingException("Unsupported Paper Processing Status");
            else
                throw new PaperProcessingException("Unsupported Operation: Update Scan Status");

        }
    }

    /**
     * Fills each DAO row in place so it reads like a document entry: the name comes from
     * getPaperFilename, the category is fixed, and size and journal id are set to zero. Example:
     * scan key 42 with "image/tiff" gets docId 42 and docName and fileName "scanImage_42.tiff".
     */
    public List<DocumentExtractMetadataDTO> getScanExtractMetadata(Long clientId, Short year) {
        List<DocumentExtractMetadataDTO> scans = sharedPaperProcessingDAO.getScanExtractMetadata(clientId, year);

        for (DocumentExtractMetadataDTO scan : scans) {
            String scanName = getPaperFilename(String.valueOf(scan.getScanKey()), scan.getMimeType());

            // docId refers to scanKey
            scan.setDocId(scan.getScanKey());
            scan.setDocName(scanName);
            scan.setFileName(scanName);
            scan.setCategoryName("Paper Invoice");
            scan.setSizeInBytes(Long.valueOf(0));
            scan.setJournalId(Long.valueOf(0));
        }
        return scans;
    }

    /**
     * An unknown statusId throws before the query runs. A null clientId is passed to the DAO as 0.
     */
    public List<PaperProcessingQueueDTO> getPaperProcessingQueue(int statusId, Long clientId) {
        PaperProcessingStatus queueStatus = PaperProcessingStatus.getByStatusId(statusId);
        if (queueStatus == null)
            throw new PaperProcessingException("Invalid Paper Processing Status");

        Long clientIdToUse = (clientId != null) ? clientId : 0L;

        return sharedPaperProcessingDAO.getPaperProcessingQueue(queueStatus.getStatusId(), clientIdToUse);
    }

    /**
     * Only the law firm id must be present; the other six search values go to the DAO as given,
     * null included.
     */
    public List<PaperProcessingSearchResultDTO> paperProcessingMatterLookup
            (String lawfirmIdSearch, String clientIdSearch, String clientNameSearch,
             String matterIdSearch, String lawfirmMatterIdSearch, String clientMatterIdSearch,
             String matterNameSearch) {

        // StringUtils.isEmpty rejects only null and "", so a blank value such as " " passes this
        // check.
        if (StringUtils.isEmpty(lawfirmIdSearch)) {
            throw new PaperProcessingException("Lawfirm ID is required");
        }
        return sharedPaperProcessingDAO.paperProcessingMatterLookup(lawfirmIdSearch, clientIdSearch, clientNameSearch,
                matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch);
    }

    public void updateScanImageType(Long scanKey) {
        sharedPaperProcessingDAO.updateScanImageType(scanKey);
    }

    public void updateScanImageEmailFileType(Long scanKey) {
        sharedPaperProcessingDAO.updateScanImageEmailFileType(scanKey);
    }

    public int getPaperInvoiceSLADayCalculation(Date startDate, Date endDate) {
        return sharedPaperProcessingDAO.getPaperInvoiceSLADayCalculation(startDate, endDate);
    }

    // Bodies that the woven closures (SharedPaperProcessingService$AjcClosureN) run: each calls the method it stands for.
    static final List<PaperProcessingQueueCountDTO> getCurrentQueueCounts_aroundBody0(SharedPaperProcessingService service, SecurityContext user, JoinPoint joinPoint) {
        return service.getCurrentQueueCounts(user);
    }

    static final List<PaperProcessingQueueDTO> getQueueByStatusId_aroundBody2(SharedPaperProcessingService service, int statusId, SecurityContext user, JoinPoint joinPoint) {
        return service.getQueueByStatusId(statusId, user);
    }

    static final byte[] getScanImageFromDB_aroundBody4(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        return service.getScanImageFromDB(scanKey);
    }

    static final ScanOverviewDTO getScanOverview_aroundBody6(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        return service.getScanOverview(scanKey);
    }

    static final void checkoutScan_aroundBody8(SharedPaperProcessingService service, Long scanKey, String userName, JoinPoint joinPoint) {
        service.checkoutScan(scanKey, userName);
    }

    static final void checkInScan_aroundBody10(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        service.checkInScan(scanKey);
    }

    static final ScanOverviewDTO updateScanOverview_aroundBody12(SharedPaperProcessingService service, Long scanKey, ScanOverviewDTO scanOverview, JoinPoint joinPoint) {
        return service.updateScanOverview(scanKey, scanOverview);
    }

    static final ScanMetadataDTO getScanMetadata_aroundBody14(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        return service.getScanMetadata(scanKey);
    }

    static final byte[] getScannedImage_aroundBody16(SharedPaperProcessingService service, ScanMetadataDTO image, JoinPoint joinPoint) {
        return service.getScannedImage(image);
    }

    static final byte[] getScannedImage_aroundBody18(SharedPaperProcessingService service, String scanKey, JoinPoint joinPoint) {
        return service.getScannedImage(scanKey);
    }

    static final String getPaperFilename_aroundBody20(SharedPaperProcessingService service, String scanKey, String mimeType, JoinPoint joinPoint) {
        return service.getPaperFilename(scanKey, mimeType);
    }

    static final String getScanOcr_aroundBody22(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        return service.getScanOcr(scanKey);
    }

    static final MatcherResultDTO analyzeScan_aroundBody24(SharedPaperProcessingService service, Long scanKey, SecurityContext user, JoinPoint joinPoint) {
        return service.analyzeScan(scanKey, user);
    }

    static final Long getScanKeyByInvoiceId_aroundBody26(SharedPaperProcessingService service, long invoiceId, SecurityContext user, JoinPoint joinPoint) {
        return service.getScanKeyByInvoiceId(invoiceId, user);
    }

    static final String getVendorType_aroundBody28(SharedPaperProcessingService service, Long lawfirmId, JoinPoint joinPoint) {
        return service.getVendorType(lawfirmId);
    }

    static final ScanLawfirmOfficeAddressDTO getLawfirmOfficeAddress_aroundBody30(SharedPaperProcessingService service, Long lawfirmId, Long lawfirmOfficeId, JoinPoint joinPoint) {
        return service.getLawfirmOfficeAddress(lawfirmId, lawfirmOfficeId);
    }

    static final void deleteScan_aroundBody32(SharedPaperProcessingService service, Long scanKey, ScanDataNoteDTO scanDataNote, JoinPoint joinPoint) {
        service.deleteScan(scanKey, scanDataNote);
    }

    /**
     * A second body for deleteScan with the same parameters as the one above; both pass scanKey
     * and the note through unchanged.
     */
    static final void deleteScan_aroundBody34(SharedPaperProcessingService service, Long scanKey, ScanDataNoteDTO scanDataNote, JoinPoint joinPoint) {
        service.deleteScan(scanKey, scanDataNote);
    }

    static final List<ClientDTO> getActiveClients_aroundBody36(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getActiveClients();
    }

    static final List<Pattern> getMatterNumberPatterns_aroundBody38(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getMatterNumberPatterns(cacheKey);
    }

    /**
     * Each cache-keyed pattern method has two bodies here, 38 and 40 for matter numbers and
     * likewise for the other lists, each forwarding the cacheKey unchanged.
     */
    static final List<Pattern> getMatterNumberPatterns_aroundBody40(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getMatterNumberPatterns(cacheKey);
    }

    static final List<Pattern> getLawfirmInvoiceNumberPatterns_aroundBody42(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getLawfirmInvoiceNumberPatterns(cacheKey);
    }

    static final List<Pattern> getLawfirmInvoiceNumberPatterns_aroundBody44(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getLawfirmInvoiceNumberPatterns(cacheKey);
    }

    static final List<LawFirmPatternDTO> getLawfirmPatterns_aroundBody46(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getLawfirmPatterns(cacheKey);
    }

    static final List<LawFirmPatternDTO> getLawfirmPatterns_aroundBody48(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getLawfirmPatterns(cacheKey);
    }

    static final List<ClientPatternDTO> getClientPatterns_aroundBody50(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getClientPatterns(cacheKey);
    }

    static final List<ClientPatternDTO> getClientPatterns_aroundBody52(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getClientPatterns(cacheKey);
    }

    static final List<ClientPatternDTO> getSpecialClientPatterns_aroundBody54(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getSpecialClientPatterns(cacheKey);
    }

    static final List<ClientPatternDTO> getSpecialClientPatterns_aroundBody56(SharedPaperProcessingService service, String cacheKey, JoinPoint joinPoint) {
        return service.getSpecialClientPatterns(cacheKey);
    }

    /**
     * From here the pattern bodies take no key and forward to the no-argument wrappers, which
     * supply the namespace constants themselves.
     */
    static final List<Pattern> getLawfirmInvoiceNumberPatterns_aroundBody58(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getLawfirmInvoiceNumberPatterns();
    }

    static final List<Pattern> getMatterNumberPatterns_aroundBody60(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getMatterNumberPatterns();
    }

    static final List<ClientPatternDTO> getClientPatterns_aroundBody62(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getClientPatterns();
    }

    static final List<ClientPatternDTO> getSpecialClientPatterns_aroundBody64(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getSpecialClientPatterns();
    }

    static final List<LawFirmPatternDTO> getLawfirmPatterns_aroundBody66(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getLawfirmPatterns();
    }

    static final List<ClientDTO> getSpecialClients_aroundBody68(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getSpecialClients();
    }

    static final List<ClientDTO> getClientAliases_aroundBody70(SharedPaperProcessingService service, JoinPoint joinPoint) {
        return service.getClientAliases();
    }

    static final List<ScanDataNoteDTO> getScanDataNotes_aroundBody72(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        return service.getScanDataNotes(scanKey);
    }

    static final void createScanDataNote_aroundBody74(SharedPaperProcessingService service, ScanDataNoteDTO scanDataNoteDTO, JoinPoint joinPoint) {
        service.createScanDataNote(scanDataNoteDTO);
    }

    static final void updateScanStatus_aroundBody76(SharedPaperProcessingService service, Long scanKey, PaperProcessingStatus status, JoinPoint joinPoint) {
        service.updateScanStatus(scanKey, status);
    }

    static final void updateScanStatusAndUserId_aroundBody78(SharedPaperProcessingService service, Long scanKey, String paperUserId, PaperProcessingStatus status, JoinPoint joinPoint) {
        service.updateScanStatusAndUserId(scanKey, paperUserId, status);
    }

    static final List<DocumentExtractMetadataDTO> getScanExtractMetadata_aroundBody80(SharedPaperProcessingService service, Long clientId, Short year, JoinPoint joinPoint) {
        return service.getScanExtractMetadata(clientId, year);
    }

    static final List<PaperProcessingQueueDTO> getPaperProcessingQueue_aroundBody82(SharedPaperProcessingService service, int statusId, Long clientId, JoinPoint joinPoint) {
        return service.getPaperProcessingQueue(statusId, clientId);
    }

    static final List<PaperProcessingSearchResultDTO> paperProcessingMatterLookup_aroundBody84(SharedPaperProcessingService service, String lawfirmIdSearch, String clientIdSearch, String clientNameSearch, String matterIdSearch, String lawfirmMatterIdSearch, String clientMatterIdSearch, String matterNameSearch, JoinPoint joinPoint) {
        return service.paperProcessingMatterLookup(lawfirmIdSearch, clientIdSearch, clientNameSearch, matterIdSearch, lawfirmMatterIdSearch, clientMatterIdSearch, matterNameSearch);
    }

    static final void updateScanImageType_aroundBody86(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        service.updateScanImageType(scanKey);
    }

    static final void updateScanImageEmailFileType_aroundBody88(SharedPaperProcessingService service, Long scanKey, JoinPoint joinPoint) {
        service.updateScanImageEmailFileType(scanKey);
    }

    /**
     * Forwards both dates unchanged; the int result comes straight from the DAO.
     */
    static final int getPaperInvoiceSLADayCalculation_aroundBody90(SharedPaperProcessingService service, Date startDate, Date endDate, JoinPoint joinPoint) {
        return service.getPaperInvoiceSLADayCalculation(startDate, endDate);
    }
}
