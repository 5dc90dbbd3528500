/*
 * Enumerates paper-processing states and failure outcomes, each identified by a numeric status id
 * and a readable title. Callers convert stored ids to constants with getByStatusId, which Jackson
 * also uses when building a constant from JSON. When an item in a waiting queue is picked up,
 * getActiveStatusByStatusId returns the matching in-process state. Lookups go only by id, and some
 * titles do not follow their constant names, so keep ids unchanged when editing.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(
        shape = JsonFormat.Shape.OBJECT
)
public enum PaperProcessingStatus {
    /**
     * Each queue state is followed by its in-process state at the next id, e.g. QC_QUEUE 10 and
     * QC_QUEUE_IN_PROCESS 11, TAGGING_QUEUE 40 and 41. Ids are unique but not contiguous: 17 to
     * 19, 22, 34 and 38 are unused.
     */
    LOG_IN_QUEUE(0, "Log In Queue"),
    LOG_IN_QUEUE_IN_PROCESS(1, "Log In Queue In Process"),
    PPE_INVOICE_VALIDATION(2, "PPE Invoice Validation"),
    PPE_PROCESSING_SDF(3, "PPE Processing SDF"),
    COMPLETE_SDF_INVOICE_UPLOAD(4, "Complete SDF Invoice Upload"),
    PENDING_INVOICES(5, "Pending Invoices"),
    CLEAN_UP_QUEUE(6, "CleanUp Queue"),
    CLEAN_UP_QUEUE_IN_PROCESS(7, "CleanUp Queue In Process"),
    ERROR_QUEUE(8, "Error Queue"),
    ERROR_QUEUE_IN_PROCESS(9, "Error Queue In Process"),
    QC_QUEUE(10, "QC Queue"),
    QC_QUEUE_IN_PROCESS(11, "QC Queue In Process"),
    MANAGEMENT_QUEUE(12, "Management Queue"),
    MANAGEMENT_QUEUE_IN_PROCESS(13, "Management Queue in Process"),
    OCR_NEEDED(14, "OCR Needed"),
    OCR_NEEDED_IN_PROCESS(15, "OCR Needed In Process"),
    EVENT_FOR_KPI_TAGGING_START(16, "Event for KPI Tagging Start"),
    SUBMITTED_OUTSIDE_OF_PAPER_PROCESSING_SYSTEM(20, "Submitted Outside of Paper Processing System"),
    MOVED_TO_CL1_DATABASE(21, "Moved to CL1 Database"),
    WAITING_FOR_SCAN(23, "Waiting For Scan"),
    READY_FOR_MOVE_TO_CL1(24, "Ready for Move to CL1"),
    CREATED_BOA_SCAN_KEY(25, "Created NWT Scan Key"),
    MOVED_TO_BOA_DATABASE(26, "Moved to NWT Database"),
    BANK_OF_AMERICA_SUBMIT_HOLD(27, "Northwind Trust Submit Hold"),
    BANK_OF_AMERICA_REJECT_HOLD(28, "Northwind Trust Reject Hold"),
    READY_MOVE_TO_PROD2(29, "Ready for Move to CL2"),
    CREATED_CL2_SCAN_KEY(30, "Created CL2 Scan Key"),
    MOVED_TO_CL2_DATABASE(31, "Moved to CL2 Database"),
    EVENT_FOR_KPI_TAGGING_END(32, "Event for KPI Tagging End"),
    EVENT_FOR_KPI_LOGGING_TASK(33, "Event for KPI Logging Task"),
    EVENT_FOR_KPI_SUBMITTING_TASK(35, "Event for KPI Submitting Task"),
    EVENT_FOR_KPI_REJECTION_TASK(36, "Event for KPI Rejection Task"),
    EVENT_FOR_KPI_DELETION_TASK(37, "Event for KPI Deletion Task"),
    READY_MOVE_TO_PROD3(39, "Ready for Move to NWT"),
    TAGGING_QUEUE(40, "Tagging Queue"),
    TAGGING_QUEUE_IN_PROCESS(41, "Tagging Queue In Process"),
    /**
     * Ids from 100 upward carry failure or rejection titles, with 300 and 301 reserved for
     * Textract OCR failures.
     */
    CANT_PARSE_FILE_TO_ESDF(100, "Can't Parse File to E-SDF"),
    CANT_SUBMIT_FILE_TO_UPLOAD(101, "Can't Submit File to Upload"),
    ENGINE_DIED(102, "Engine Died"),
    UPLOAD_FAILED(103, "Upload Failed"),
    HTTP_CLIENT_FAILED_TO_LOGON(104, "Http Client Failed To Logon to RightSource/LegalPrecision"),
    JBOSS_SERVER_DIED(105, "JBoss Server Died"),
    CLEAN_UP_FILE_MISSING_CORRUPTED(106, "Clean Up File Missing/Corrupted"),
    FAILED_TO_RETRIEVE_BATCH_ID_TRACKING_NUMBER(107, "Failed to Retrieve Batch ID / Tracking Number"),
    HTTP_CLIENT_FAILED_TO_LOGOUT(108, "Http Client Failed To LogOut (RightSource/LegalPrecision)"),
    HTTP_CLIENT_FAILED_TO_FORWARD_REQUEST(109, "Http Client Failed To Forward Request to New JSP Page"),
    FATAL_PROTOCOL_VIOLATION(110, "Fatal Protocol Violation (HttpClient Detected a Malformed Status Line or Headers, a Missing Message Body)"),
    UNKNOWN_MATTER_ID(111, "Unknown Matter ID(Number)"),
    INVALID_FEE_FORMAT_IN_CLEAN_UP_FILE(112, "Invalid Fee Format In CleanUpFile"),
    INVALID_EXPENSE_FORMAT_IN_CLEAN_UP_FILE(113, "Invalid Expense Format In CleanUpFile"),
    DUPLICATE_INVOICE(120, "100% Duplicate Invoice"),
    INVOICE_DELETED(130, "Invoice Deleted"),
    GENERIC_ERROR_OCCURRED(175, "Generic Error: Error Occurred During Charge Processing"),
    REJECTED_BY_OPERATIONS(199, "Rejected by Operations"),
    AWS_TEXTRACT_FAILED_TO_CREATE_JOB(300, "Failed to create Textract Processing Job."),
    AWS_TEXTRACT_FAILED_TO_PARSE_FILE(301, "Failed to parse file during Textract OCR.");

    /**
     * The id is the key used by getByStatusId, so two constants sharing an id would make the later
     * one unreachable.
     */
    private final int statusId;
    private final String statusTitle;

    PaperProcessingStatus(int statusId, String statusTitle) {
        this.statusId = statusId;
        this.statusTitle = statusTitle;
    }

    // Maps a queue status to its "in process" counterpart; null for other statuses.
    public static PaperProcessingStatus getActiveStatusByStatusId(PaperProcessingStatus status) {
        // Switching on a null status throws NullPointerException. Statuses that are already in
        // process, failed or terminal reach the default branch and return null.
        switch (status) {
            case LOG_IN_QUEUE:
                return LOG_IN_QUEUE_IN_PROCESS;
            case CLEAN_UP_QUEUE:
                return CLEAN_UP_QUEUE_IN_PROCESS;
            case ERROR_QUEUE:
                return ERROR_QUEUE_IN_PROCESS;
            case QC_QUEUE:
                return QC_QUEUE_IN_PROCESS;
            case MANAGEMENT_QUEUE:
                return MANAGEMENT_QUEUE_IN_PROCESS;
            case OCR_NEEDED:
                return OCR_NEEDED_IN_PROCESS;
            case TAGGING_QUEUE:
                return TAGGING_QUEUE_IN_PROCESS;
            default:
                return null;
        }
    }

    /**
     * Scans every constant on each call and returns the single one whose id matches, since ids are
     * unique. An unused id such as 17 or 500 returns null rather than throwing.
     */
    @JsonCreator
    public static PaperProcessingStatus getByStatusId(int statusId) {
        return Arrays.stream(PaperProcessingStatus.values())
                .filter(s -> s.getStatusId() == statusId)
                .findFirst()
                .orElse(null);
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusTitle() {
        return statusTitle;
    }
}
