/*
 * Holds one feed's configuration as a serializable bean: client identity, file-matching patterns,
 * record format, field and rule lists, schedules, outbound options and include flags. Most
 * properties are plain getter and setter pairs, but twenty-two String setters route the incoming
 * value through SanitizeHtmlAdvice: each makes a join point from a static part built in the static
 * initializer, packs the object, value and join point into a matching closure class and hands the
 * linked closure to the advice. The field is written only when that closure's run calls the
 * matching static Body method. Three getters build a derived value on first read and cache it, so
 * later changes to their source collections are not reflected. Throwables raised through the
 * advice leave the setters unwrapped by way of rethrow.
 */
package com.lorvoto.shared.modules.integration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.integration.enums.FeedCharset;
import com.lorvoto.shared.modules.integration.enums.FeedLevel;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.rule.Rule;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static members hold the sanitizing machinery shared by every instance, while instance fields
 * carry the configuration; apart from the sanitized Strings, setters store values as given, so
 * nullness and ranges are left to callers.
 */
public class FeedConfigDTO implements Serializable {

    // Flags passed to AspectJ when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * One static part per sanitized String setter, each assigned exactly once in the static
     * initializer below; a setter hands its own constant to Factory.makeJP, so the advice sees
     * which method and parameter the value came from.
     */
    private static final JoinPoint.StaticPart SET_MODIFIED_BY_NAME;
    private static final JoinPoint.StaticPart SET_FILE_REGEX;
    private static final JoinPoint.StaticPart SET_SOURCE_SYSTEM;
    private static final JoinPoint.StaticPart SET_HEADER_REGEX;
    private static final JoinPoint.StaticPart SET_CLIENT_NAME;
    private static final JoinPoint.StaticPart SET_CLIENT_ALIAS;
    private static final JoinPoint.StaticPart SET_XML_TAG;
    private static final JoinPoint.StaticPart SET_DATE_FORMAT;
    private static final JoinPoint.StaticPart SET_EDI_VENDOR_ID;
    private static final JoinPoint.StaticPart SET_EDI_VENDOR_LOCATION;
    private static final JoinPoint.StaticPart SET_CRON_SCHEDULE;
    private static final JoinPoint.StaticPart SET_CRON_SCHEDULE_ALT;
    private static final JoinPoint.StaticPart SET_OUTBOUND_FILE_NAME_PATTERN;
    private static final JoinPoint.StaticPart SET_INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG_SEPARATOR;
    private static final JoinPoint.StaticPart SET_FILE_IGNORE_REGEX;
    private static final JoinPoint.StaticPart SET_OUTBOUND_DIRECTORY_NAME;
    private static final JoinPoint.StaticPart SET_FAST_TRACK_VENDOR_ID;
    private static final JoinPoint.StaticPart SET_FAST_TRACK_VENDOR_LOCATION;
    private static final JoinPoint.StaticPart SET_EDI_HISTORICAL_INVOICE_ID;
    private static final JoinPoint.StaticPart SET_DEFAULT_WORKFLOW_NAME;
    private static final JoinPoint.StaticPart SET_DEFAULT_RULE_SET_NAME;
    private static final JoinPoint.StaticPart SET_DEFAULT_TARGET_PARENT_FIELD_ID;

    // Join points for the sanitized setters; the factory numbers them in creation order
    static {
        // Static initialization finishes before any instance exists, so every setter finds its
        // static part already assigned; the factory is bound to this class and file name, and each
        // part made from it carries that location.
        Factory factory = new Factory("FeedConfigDTO.java", FeedConfigDTO.class);
        // Each call pairs a setter name with its single parameter name; adding another sanitized
        // String property means adding a constant here, a Body method, a closure class and a
        // setter wired like those below.
        SET_MODIFIED_BY_NAME = setterJoinPoint(factory, "setModifiedByName", "modifiedByName", 177);
        SET_FILE_REGEX = setterJoinPoint(factory, "setFileRegex", "fileRegex", 193);
        SET_CRON_SCHEDULE = setterJoinPoint(factory, "setCronSchedule", "cronSchedule", 350);
        SET_CRON_SCHEDULE_ALT = setterJoinPoint(factory, "setCronScheduleAlt", "cronScheduleAlt", 358);
        SET_OUTBOUND_FILE_NAME_PATTERN = setterJoinPoint(factory, "setOutboundFileNamePattern",
                "outboundFileNamePattern", 386);
        SET_INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG_SEPARATOR = setterJoinPoint(factory,
                "setInvoiceMultipleApprovalCycleTagSeparator", "invoiceMultipleApprovalCycleTagSeparator", 418);
        SET_FILE_IGNORE_REGEX = setterJoinPoint(factory, "setFileIgnoreRegex", "fileIgnoreRegex", 447);
        SET_OUTBOUND_DIRECTORY_NAME = setterJoinPoint(factory, "setOutboundDirectoryName",
                "outboundDirectoryName", 463);
        SET_FAST_TRACK_VENDOR_ID = setterJoinPoint(factory, "setFastTrackVendorId", "fastTrackVendorId", 471);
        SET_FAST_TRACK_VENDOR_LOCATION = setterJoinPoint(factory, "setFastTrackVendorLocation",
                "fastTrackVendorLocation", 549);
        SET_EDI_HISTORICAL_INVOICE_ID = setterJoinPoint(factory, "setEdiHistoricalInvoiceId",
                "ediHistoricalInvoiceId", 565);
        SET_DEFAULT_WORKFLOW_NAME = setterJoinPoint(factory, "setDefaultWorkflowName", "defaultWorkflowName", 581);
        SET_SOURCE_SYSTEM = setterJoinPoint(factory, "setSourceSystem", "sourceSystem", 217);
        SET_DEFAULT_RULE_SET_NAME = setterJoinPoint(factory, "setDefaultRuleSetName", "defaultRuleSetName", 589);
        SET_DEFAULT_TARGET_PARENT_FIELD_ID = setterJoinPoint(factory, "setDefaultTargetParentFieldId",
                "defaultTargetParentFieldId", 597);
        SET_HEADER_REGEX = setterJoinPoint(factory, "setHeaderRegex", "headerRegex", 225);
        SET_CLIENT_NAME = setterJoinPoint(factory, "setClientName", "clientName", 241);
        SET_CLIENT_ALIAS = setterJoinPoint(factory, "setClientAlias", "clientAlias", 249);
        SET_XML_TAG = setterJoinPoint(factory, "setXmlTag", "xmlTag", 301);
        SET_DATE_FORMAT = setterJoinPoint(factory, "setDateFormat", "dateFormat", 309);
        SET_EDI_VENDOR_ID = setterJoinPoint(factory, "setEdiVendorId", "ediVendorId", 340);
        SET_EDI_VENDOR_LOCATION = setterJoinPoint(factory, "setEdiVendorLocation", "ediVendorLocation", 344);
    }

    private Integer feedConfigId;

    /**
     * Boxed, so an unset client id reads as null, whereas modifiedBy below is a primitive and
     * reads 0 until set.
     */
    private Long clientId;

    private long modifiedBy;

    private String modifiedByName;

    private Date modifiedDate;

    private String clientName;

    private String clientAlias;

    /**
     * Defaults to BRONZE, so a fresh DTO reports a level even if setFeedLevel is never called;
     * passing null to the setter clears it.
     */
    private FeedLevel feedLevel = FeedLevel.BRONZE;

    private FeedType type;

    private String sourceSystem;

    private String fileRegex;

    private String headerRegex;

    private String fileIgnoreRegex;

    private boolean useFileHeader;

    private boolean hasFileHeader;

    /**
     * Starts as an empty list, so getEmailRecipientString yields an empty string for a new DTO;
     * the setter stores the caller's list reference, and a null list makes that join throw
     * NullPointerException.
     */
    private List<String> emailRecipients = new ArrayList<>();

    private Format format;

    /**
     * Null until set; while it is null, getCustomAttributeIds and getFieldIds skip building and
     * return null rather than an empty set.
     */
    private List<Field> fields;

    /**
     * May stay null; getReportFields then hands out a new empty list on every call, so items added
     * to that list are not kept.
     */
    private List<Field> reportFields;

    private boolean enabled;

    private String ediHistoricalInvoiceId;

    private String ediVendorId;

    private String ediVendorLocation;

    private String fastTrackVendorId;

    private String fastTrackVendorLocation;

    private String cronSchedule;

    private String cronScheduleAlt;

    private List<FeedScheduleDTO> feedSchedules = new ArrayList<>();

    private Integer maxFailureRetries;

    private String outboundFileNamePattern;

    /**
     * Defaults to NONE, so the tag type is only null if a caller sets it to null.
     */
    private InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType = 
            InvoiceMultipleApprovalCycleTagType.NONE;

    private String invoiceMultipleApprovalCycleTagSeparator;

    /**
     * Defaults to UTF_8 until a caller picks another charset.
     */
    private FeedCharset feedCharset = FeedCharset.UTF_8;

    /**
     * Starts empty; getCustomAttributeIds walks it without a null check, so whenever fields is set
     * it must be non-null and each node must hold a non-null value.
     */
    private List<Node<Rule>> rules = new ArrayList<>();

    private String outboundDirectoryName;

    private boolean useSingleAllocationPercentage;

    private Date overrideStartDate;

    private Date createDate;

    private Long defaultFeeStructureId;
    private String defaultWorkflowName;

    private String defaultRuleSetName;

    private boolean shouldTriggerMatterEventRules = false;

    private boolean includeEmptyFeedFile;
    private boolean includeDocuments;
    private boolean includeImages;
    /**
     * The only include flag that starts true; includeEmptyFeedFile, includeDocuments and
     * includeImages start false.
     */
    private boolean includeFile = true;

    private String dateFormat;
    /**
     * Both contentStart and fieldLength read 0 until set, and nothing here checks their range.
     */
    private int contentStart;

    /**
     * Boxed, so a feed without a delimiter keeps null rather than some default character.
     */
    private Character fieldDelimiter;

    private int fieldLength;

    private String xmlTag;

    private boolean multiRecord;

    /**
     * Source for the comma-joined cache below; replacing it through the setter does not refresh
     * that cache once built.
     */
    private Collection<EventType> includedEventTypes;

    @JsonIgnore
    private String includedEventTypesString;

    /**
     * Cache for getCustomAttributeIds; null means it has not been built yet.
     */
    @JsonIgnore
    private Set<Long> customAttributeIds;

    /**
     * Cache for getFieldIds; null means it has not been built yet.
     */
    @JsonIgnore
    private Set<String> fieldIds;

    private UserSearchType userSearchType;

    private DocumentSourceType documentSourceType;
    
    private String defaultTargetParentFieldId;

    public boolean isShouldTriggerMatterEventRules() {
        return shouldTriggerMatterEventRules;
    }

    public void setShouldTriggerMatterEventRules(boolean shouldTriggerMatterEventRules) {
        this.shouldTriggerMatterEventRules = shouldTriggerMatterEventRules;
    }

    /**
     * On first call with event types present, maps each EventType through getEventType and joins
     * with commas, so types yielding "A" and "B" give "A,B"; it stays null while
     * includedEventTypes is null, and once built it is returned unchanged even if the types are
     * later replaced.
     */
    public String getIncludedEventTypesString() {
        if(includedEventTypesString == null && includedEventTypes != null) {
            includedEventTypesString = getIncludedEventTypes().stream().map(EventType::getEventType)
                    .collect(Collectors.joining(","));
            return includedEventTypesString;
        }
        return includedEventTypesString;
    }

    /**
     * Built once fields is non-null: gathers the custom attribute id of every field, of every rule
     * node's value and of every report field into one HashSet, so duplicates collapse; for example
     * field ids 5 and null, rule id 5 and report id 7 give {5, 7}.
     */
    public Set<Long> getCustomAttributeIds() {
        if (customAttributeIds == null && getFields() != null) {
            customAttributeIds = new HashSet<>();
            this.getFields().forEach(f -> customAttributeIds.add(f.getCustomAttributeId()));
            this.getRules().forEach(r -> customAttributeIds.add(r.getValue().getCustomAttributeId()));
            this.getReportFields().forEach(p -> customAttributeIds.add(p.getCustomAttributeId()));
            // Fields or rules without an id add null to the set; dropping it leaves only real ids.
            this.customAttributeIds.remove(null);
            return customAttributeIds;
        }
        return customAttributeIds;
    }

    /**
     * Built once fields is non-null from each field's id, deduplicated by the set; later calls to
     * setFields do not rebuild it.
     */
    public Set<String> getFieldIds() {
        if (fieldIds == null && getFields() != null) {
            fieldIds = new HashSet<>();
            this.getFields().forEach(field -> fieldIds.add(field.getFieldId()));
            // Fields lacking an id add a null entry, which is dropped here.
            this.fieldIds.remove(null);
            return fieldIds;
        }
        return fieldIds;
    }

    public Integer getFeedConfigId() {
        return feedConfigId;
    }

    public void setFeedConfigId(Integer feedConfigId) {
        this.feedConfigId = feedConfigId;
    }

    public long getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(long modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    /**
     * The value is never assigned directly: the advice decides whether the closure runs, and only
     * then does setModifiedByNameBody write the field.
     */
    public void setModifiedByName(String modifiedByName) {
        try {
            // The join point records this object as both executing object and target, with the
            // incoming value as its single argument.
            JoinPoint point = Factory.makeJP(SET_MODIFIED_BY_NAME, this, this, modifiedByName);
            // linkClosureAndJoinPoint binds the closure to the join point and returns it as a
            // ProceedingJoinPoint; when the advice proceeds, the closure's run writes the value
            // captured in its state, so if the advice does not proceed the field keeps its old
            // value.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new ModifiedByNameClosure(new Object[] {this, modifiedByName, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), modifiedByName);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; writing it lets the method
            // end without a return while passing checked throwables through unwrapped.
            throw rethrow(thrown);
        }
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getFileRegex() {
        return fileRegex;
    }

    /**
     * Sanitized as in setModifiedByName; the value reaches fileRegex only when the advice proceeds
     * through FileRegexClosure and setFileRegexBody.
     */
    public void setFileRegex(String fileRegex) {
        try {
            JoinPoint point = Factory.makeJP(SET_FILE_REGEX, this, this, fileRegex);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FileRegexClosure(new Object[] {this, fileRegex, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), fileRegex);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FeedLevel getFeedLevel() {
        return feedLevel;
    }

    public void setFeedLevel(FeedLevel feedLevel) {
        this.feedLevel = feedLevel;
    }

    public FeedType getType() {
        return type;
    }

    public void setType(FeedType type) {
        this.type = type;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    /**
     * Sanitized as in setModifiedByName; the value reaches sourceSystem only when the advice
     * proceeds through SourceSystemClosure.
     */
    public void setSourceSystem(String sourceSystem) {
        try {
            JoinPoint point = Factory.makeJP(SET_SOURCE_SYSTEM, this, this, sourceSystem);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SourceSystemClosure(new Object[] {this, sourceSystem, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), sourceSystem);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getHeaderRegex() {
        return headerRegex;
    }

    /**
     * Sanitized as in setModifiedByName; headerRegex is written only by HeaderRegexClosure calling
     * setHeaderRegexBody.
     */
    public void setHeaderRegex(String headerRegex) {
        try {
            JoinPoint point = Factory.makeJP(SET_HEADER_REGEX, this, this, headerRegex);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new HeaderRegexClosure(new Object[] {this, headerRegex, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), headerRegex);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Sanitized as in setModifiedByName; clientName is written only when the advice proceeds
     * through ClientNameClosure.
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(SET_CLIENT_NAME, this, this, clientName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new ClientNameClosure(new Object[] {this, clientName, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientAlias() {
        return clientAlias;
    }

    /**
     * Sanitized as in setModifiedByName; clientAlias is written only when the advice proceeds
     * through ClientAliasClosure.
     */
    public void setClientAlias(String clientAlias) {
        try {
            JoinPoint point = Factory.makeJP(SET_CLIENT_ALIAS, this, this, clientAlias);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new ClientAliasClosure(new Object[] {this, clientAlias, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), clientAlias);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<String> getEmailRecipients() {
        return emailRecipients;
    }

    public void setEmailRecipients(List<String> emailRecipients) {
        this.emailRecipients = emailRecipients;
    }

    /**
     * Joins recipients with commas, for example a list of two addresses gives them separated by
     * one comma; an empty list gives an empty string and a null list throws NullPointerException.
     */
    public String getEmailRecipientString() {
        return String.join(",", emailRecipients);
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public Character getFieldDelimiter() {
        return fieldDelimiter;
    }

    public void setFieldDelimiter(Character fieldDelimiter) {
        this.fieldDelimiter = fieldDelimiter;
    }

    public int getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(int fieldLength) {
        this.fieldLength = fieldLength;
    }

    public int getContentStart() {
        return contentStart;
    }

    public void setContentStart(int contentStart) {
        this.contentStart = contentStart;
    }

    public String getXmlTag() {
        return xmlTag;
    }

    /**
     * Sanitized as in setModifiedByName; xmlTag is written only by XmlTagClosure calling
     * setXmlTagBody.
     */
    public void setXmlTag(String xmlTag) {
        try {
            JoinPoint point = Factory.makeJP(SET_XML_TAG, this, this, xmlTag);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new XmlTagClosure(new Object[] {this, xmlTag, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), xmlTag);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Sanitized as in setModifiedByName; dateFormat is written only by DateFormatClosure calling
     * setDateFormatBody.
     */
    public void setDateFormat(String dateFormat) {
        try {
            JoinPoint point = Factory.makeJP(SET_DATE_FORMAT, this, this, dateFormat);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new DateFormatClosure(new Object[] {this, dateFormat, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), dateFormat);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * Does not clear the customAttributeIds or fieldIds caches, so once built they keep the ids of
     * the earlier list.
     */
    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    /**
     * When reportFields is null, a new empty list is returned on each call, which keeps
     * getCustomAttributeIds from failing but discards anything added to it.
     */
    public List<Field> getReportFields() {
        return reportFields == null ? new ArrayList<>() : reportFields;
    }

    /**
     * Like setFields, this leaves an already built customAttributeIds cache untouched.
     */
    public void setReportFields(List<Field> reportFields) {
        this.reportFields = reportFields;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getEdiVendorId() {
        return ediVendorId;
    }

    /**
     * Sanitized as in setModifiedByName; ediVendorId is written only when the advice proceeds
     * through EdiVendorIdClosure.
     */
    public void setEdiVendorId(String ediVendorId) {
        try {
            JoinPoint point = Factory.makeJP(SET_EDI_VENDOR_ID, this, this, ediVendorId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new EdiVendorIdClosure(new Object[] {this, ediVendorId, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), ediVendorId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEdiVendorLocation() {
        return ediVendorLocation;
    }

    /**
     * Sanitized as in setModifiedByName; ediVendorLocation is written only when the advice
     * proceeds through EdiVendorLocationClosure.
     */
    public void setEdiVendorLocation(String ediVendorLocation) {
        try {
            JoinPoint point = Factory.makeJP(SET_EDI_VENDOR_LOCATION, this, this, ediVendorLocation);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new EdiVendorLocationClosure(new Object[] {this, ediVendorLocation, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), ediVendorLocation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCronSchedule() {
        return cronSchedule;
    }

    /**
     * Sanitized as in setModifiedByName; cronSchedule is written only by CronScheduleClosure
     * calling setCronScheduleBody.
     */
    public void setCronSchedule(String cronSchedule) {
        try {
            JoinPoint point = Factory.makeJP(SET_CRON_SCHEDULE, this, this, cronSchedule);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new CronScheduleClosure(new Object[] {this, cronSchedule, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), cronSchedule);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCronScheduleAlt() {
        return cronScheduleAlt;
    }

    /**
     * Sanitized as in setModifiedByName; cronScheduleAlt is written only by CronScheduleAltClosure
     * calling setCronScheduleAltBody.
     */
    public void setCronScheduleAlt(String cronScheduleAlt) {
        try {
            JoinPoint point = Factory.makeJP(SET_CRON_SCHEDULE_ALT, this, this, cronScheduleAlt);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new CronScheduleAltClosure(new Object[] {this, cronScheduleAlt, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), cronScheduleAlt);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<FeedScheduleDTO> getFeedSchedules() {
        return feedSchedules;
    }

    public void setFeedSchedules(List<FeedScheduleDTO> feedSchedules) {
        this.feedSchedules = feedSchedules;
    }

    /**
     * Returns false whenever type is null; otherwise the FeedType's own isOutboundFeed decides.
     */
    public boolean getIsOutboundFeed() {
        if(type != null && type.isOutboundFeed())
            return true;
        return false;
    }

    public Integer getMaxFailureRetries() {
        return maxFailureRetries;
    }

    public void setMaxFailureRetries(Integer maxFailureRetries) {
        this.maxFailureRetries = maxFailureRetries;
    }

    public String getOutboundFileNamePattern() {
        return outboundFileNamePattern;
    }

    /**
     * Sanitized as in setModifiedByName; outboundFileNamePattern is written only when the advice
     * proceeds through OutboundFileNamePatternClosure.
     */
    public void setOutboundFileNamePattern(String outboundFileNamePattern) {
        try {
            JoinPoint point = Factory.makeJP(SET_OUTBOUND_FILE_NAME_PATTERN, this, this, outboundFileNamePattern);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new OutboundFileNamePatternClosure(new Object[] {this, outboundFileNamePattern, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), outboundFileNamePattern);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isUseFileHeader() {
        return useFileHeader;
    }

    public void setUseFileHeader(boolean useFileHeader) {
        this.useFileHeader = useFileHeader;
    }

    public boolean isHasFileHeader() {
        return hasFileHeader;
    }

    public void setHasFileHeader(boolean hasFileHeader) {
        this.hasFileHeader = hasFileHeader;
    }

    public InvoiceMultipleApprovalCycleTagType getInvoiceMultipleApprovalCycleTagType() {
        return invoiceMultipleApprovalCycleTagType;
    }

    public void setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType) {
        this.invoiceMultipleApprovalCycleTagType = invoiceMultipleApprovalCycleTagType;
    }

    public String getInvoiceMultipleApprovalCycleTagSeparator() {
        return invoiceMultipleApprovalCycleTagSeparator;
    }

    /**
     * Sanitized as in setModifiedByName; the separator is written only when the advice proceeds
     * through InvoiceMultipleApprovalCycleTagSeparatorClosure.
     */
    public void setInvoiceMultipleApprovalCycleTagSeparator(String invoiceMultipleApprovalCycleTagSeparator) {
        try {
            // The value goes in twice, once as the join point argument and once in the closure
            // state; the closure writes the state copy.
            JoinPoint point = Factory.makeJP(SET_INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG_SEPARATOR, this, this,
                    invoiceMultipleApprovalCycleTagSeparator);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new InvoiceMultipleApprovalCycleTagSeparatorClosure(
                            new Object[] {this, invoiceMultipleApprovalCycleTagSeparator, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), invoiceMultipleApprovalCycleTagSeparator);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isMultiRecord() {
        return multiRecord;
    }

    public void setMultiRecord(boolean multiRecord) {
        this.multiRecord = multiRecord;
    }

    public List<Node<Rule>> getRules() {
        return rules;
    }

    /**
     * Does not clear the customAttributeIds cache, which also draws ids from the rules.
     */
    public void setRules(List<Node<Rule>> rules) {
        this.rules = rules;
    }

    @Override
    public String toString() {
        // Only the id and feed type are printed, so logging a DTO shows neither client details nor
        // patterns.
        return "[FeedConfigDTO:feedConfigId=" + this.feedConfigId + ",feedtype=" + type + "]";
    }


    public String getFileIgnoreRegex() {
        return fileIgnoreRegex;
    }

    /**
     * Sanitized as in setModifiedByName; fileIgnoreRegex is written only by FileIgnoreRegexClosure
     * calling setFileIgnoreRegexBody.
     */
    public void setFileIgnoreRegex(String fileIgnoreRegex) {
        try {
            JoinPoint point = Factory.makeJP(SET_FILE_IGNORE_REGEX, this, this, fileIgnoreRegex);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FileIgnoreRegexClosure(new Object[] {this, fileIgnoreRegex, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), fileIgnoreRegex);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FeedCharset getFeedCharset() {
        return feedCharset;
    }

    public void setFeedCharset(FeedCharset feedCharset) {
        this.feedCharset = feedCharset;
    }

    public String getOutboundDirectoryName() {
        return outboundDirectoryName;
    }

    /**
     * Sanitized as in setModifiedByName; outboundDirectoryName is written only when the advice
     * proceeds through OutboundDirectoryNameClosure.
     */
    public void setOutboundDirectoryName(String outboundDirectoryName) {
        try {
            JoinPoint point = Factory.makeJP(SET_OUTBOUND_DIRECTORY_NAME, this, this, outboundDirectoryName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new OutboundDirectoryNameClosure(new Object[] {this, outboundDirectoryName, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), outboundDirectoryName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFastTrackVendorId() {
        return fastTrackVendorId;
    }

    /**
     * Sanitized as in setModifiedByName; fastTrackVendorId is written only when the advice
     * proceeds through FastTrackVendorIdClosure.
     */
    public void setFastTrackVendorId(String fastTrackVendorId) {
        try {
            JoinPoint point = Factory.makeJP(SET_FAST_TRACK_VENDOR_ID, this, this, fastTrackVendorId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FastTrackVendorIdClosure(new Object[] {this, fastTrackVendorId, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), fastTrackVendorId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isIncludeEmptyFeedFile() {
        return includeEmptyFeedFile;
    }

    public void setIncludeEmptyFeedFile(boolean includeEmptyFeedFile) {
        this.includeEmptyFeedFile = includeEmptyFeedFile;
    }

    public boolean isIncludeDocuments() {
        return includeDocuments;
    }

    public void setIncludeDocuments(boolean includeDocuments) {
        this.includeDocuments = includeDocuments;
    }

    public boolean isIncludeImages() {
        return includeImages;
    }

    public void setIncludeImages(boolean includeImages) {
        this.includeImages = includeImages;
    }

    public boolean isIncludeFile() {
        return includeFile;
    }

    public void setIncludeFile(boolean includeFile) {
        this.includeFile = includeFile;
    }

    public Collection<EventType> getIncludedEventTypes() {
        return includedEventTypes;
    }

    /**
     * Replacing the types does not reset includedEventTypesString, so a string already built still
     * reflects the old collection.
     */
    public void setIncludedEventTypes(Collection<EventType> includedEventTypes) {
        this.includedEventTypes = includedEventTypes;
    }

    public boolean isUseSingleAllocationPercentage() {
        return useSingleAllocationPercentage;
    }

    public void setUseSingleAllocationPercentage(boolean useSingleAllocationPercentage) {
        this.useSingleAllocationPercentage = useSingleAllocationPercentage;
    }

    public Date getOverrideStartDate() {
        return overrideStartDate;
    }

    public void setOverrideStartDate(Date startTimeOverrideDate) {
        this.overrideStartDate = startTimeOverrideDate;
    }

    public UserSearchType getUserSearchType() {
        return userSearchType;
    }

    public void setUserSearchType(UserSearchType userSearchType) {
        this.userSearchType = userSearchType;
    }

    public DocumentSourceType getDocumentSourceType() {
        return documentSourceType;
    }

    public void setDocumentSourceType(DocumentSourceType documentSourceType) {
        this.documentSourceType = documentSourceType;
    }

    public String getFastTrackVendorLocation() {
        return fastTrackVendorLocation;
    }

    /**
     * Sanitized as in setModifiedByName; fastTrackVendorLocation is written only when the advice
     * proceeds through FastTrackVendorLocationClosure.
     */
    public void setFastTrackVendorLocation(String fastTrackVendorLocation) {
        try {
            JoinPoint point = Factory.makeJP(SET_FAST_TRACK_VENDOR_LOCATION, this, this, fastTrackVendorLocation);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new FastTrackVendorLocationClosure(new Object[] {this, fastTrackVendorLocation, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), fastTrackVendorLocation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getEdiHistoricalInvoiceId() {
        return ediHistoricalInvoiceId;
    }

    /**
     * Sanitized as in setModifiedByName; ediHistoricalInvoiceId is written only when the advice
     * proceeds through EdiHistoricalInvoiceIdClosure.
     */
    public void setEdiHistoricalInvoiceId(String ediHistoricalInvoiceId) {
        try {
            JoinPoint point = Factory.makeJP(SET_EDI_HISTORICAL_INVOICE_ID, this, this, ediHistoricalInvoiceId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new EdiHistoricalInvoiceIdClosure(new Object[] {this, ediHistoricalInvoiceId, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), ediHistoricalInvoiceId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getDefaultFeeStructureId() {
        return defaultFeeStructureId;
    }

    public void setDefaultFeeStructureId(Long defaultFeeStructureId) {
        this.defaultFeeStructureId = defaultFeeStructureId;
    }

    public String getDefaultWorkflowName() {
        return defaultWorkflowName;
    }

    /**
     * Sanitized as in setModifiedByName; defaultWorkflowName is written only when the advice
     * proceeds through DefaultWorkflowNameClosure.
     */
    public void setDefaultWorkflowName(String defaultWorkflowName) {
        try {
            JoinPoint point = Factory.makeJP(SET_DEFAULT_WORKFLOW_NAME, this, this, defaultWorkflowName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new DefaultWorkflowNameClosure(new Object[] {this, defaultWorkflowName, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), defaultWorkflowName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDefaultRuleSetName() {
        return defaultRuleSetName;
    }

    /**
     * Sanitized as in setModifiedByName; defaultRuleSetName is written only when the advice
     * proceeds through DefaultRuleSetNameClosure.
     */
    public void setDefaultRuleSetName(String defaultRuleSetName) {
        try {
            JoinPoint point = Factory.makeJP(SET_DEFAULT_RULE_SET_NAME, this, this, defaultRuleSetName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new DefaultRuleSetNameClosure(new Object[] {this, defaultRuleSetName, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), defaultRuleSetName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDefaultTargetParentFieldId() {
        return defaultTargetParentFieldId;
    }

    /**
     * Sanitized as in setModifiedByName; defaultTargetParentFieldId is written only when the
     * advice proceeds through DefaultTargetParentFieldIdClosure.
     */
    public void setDefaultTargetParentFieldId(String defaultTargetParentFieldId) {
        try {
            JoinPoint point = Factory.makeJP(SET_DEFAULT_TARGET_PARENT_FIELD_ID, this, this,
                    defaultTargetParentFieldId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new DefaultTargetParentFieldIdClosure(new Object[] {this, defaultTargetParentFieldId, point})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), defaultTargetParentFieldId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Setter bodies run by the closures once the advice proceeds
    static final void setModifiedByNameBody(FeedConfigDTO dto, String modifiedByName, JoinPoint point) {
        // These bodies are static and package-private so the closure classes in this package can
        // write the private fields; calling one directly skips the advice entirely.
        dto.modifiedByName = modifiedByName;
    }

    static final void setFileRegexBody(FeedConfigDTO dto, String fileRegex, JoinPoint point) {
        dto.fileRegex = fileRegex;
    }

    static final void setSourceSystemBody(FeedConfigDTO dto, String sourceSystem, JoinPoint point) {
        dto.sourceSystem = sourceSystem;
    }

    static final void setHeaderRegexBody(FeedConfigDTO dto, String headerRegex, JoinPoint point) {
        dto.headerRegex = headerRegex;
    }

    static final void setClientNameBody(FeedConfigDTO dto, String clientName, JoinPoint point) {
        dto.clientName = clientName;
    }

    static final void setClientAliasBody(FeedConfigDTO dto, String clientAlias, JoinPoint point) {
        dto.clientAlias = clientAlias;
    }

    static final void setXmlTagBody(FeedConfigDTO dto, String xmlTag, JoinPoint point) {
        dto.xmlTag = xmlTag;
    }

    static final void setDateFormatBody(FeedConfigDTO dto, String dateFormat, JoinPoint point) {
        dto.dateFormat = dateFormat;
    }

    static final void setEdiVendorIdBody(FeedConfigDTO dto, String ediVendorId, JoinPoint point) {
        dto.ediVendorId = ediVendorId;
    }

    static final void setEdiVendorLocationBody(FeedConfigDTO dto, String ediVendorLocation, JoinPoint point) {
        dto.ediVendorLocation = ediVendorLocation;
    }

    static final void setCronScheduleBody(FeedConfigDTO dto, String cronSchedule, JoinPoint point) {
        dto.cronSchedule = cronSchedule;
    }

    static final void setCronScheduleAltBody(FeedConfigDTO dto, String cronScheduleAlt, JoinPoint point) {
        dto.cronScheduleAlt = cronScheduleAlt;
    }

    static final void setOutboundFileNamePatternBody(FeedConfigDTO dto, String outboundFileNamePattern,
            JoinPoint point) {
        dto.outboundFileNamePattern = outboundFileNamePattern;
    }

    static final void setInvoiceMultipleApprovalCycleTagSeparatorBody(FeedConfigDTO dto,
            String invoiceMultipleApprovalCycleTagSeparator, JoinPoint point) {
        dto.invoiceMultipleApprovalCycleTagSeparator = invoiceMultipleApprovalCycleTagSeparator;
    }

    static final void setFileIgnoreRegexBody(FeedConfigDTO dto, String fileIgnoreRegex, JoinPoint point) {
        dto.fileIgnoreRegex = fileIgnoreRegex;
    }

    static final void setOutboundDirectoryNameBody(FeedConfigDTO dto, String outboundDirectoryName,
            JoinPoint point) {
        dto.outboundDirectoryName = outboundDirectoryName;
    }

    static final void setFastTrackVendorIdBody(FeedConfigDTO dto, String fastTrackVendorId, JoinPoint point) {
        dto.fastTrackVendorId = fastTrackVendorId;
    }

    static final void setFastTrackVendorLocationBody(FeedConfigDTO dto, String fastTrackVendorLocation,
            JoinPoint point) {
        dto.fastTrackVendorLocation = fastTrackVendorLocation;
    }

    static final void setEdiHistoricalInvoiceIdBody(FeedConfigDTO dto, String ediHistoricalInvoiceId,
            JoinPoint point) {
        dto.ediHistoricalInvoiceId = ediHistoricalInvoiceId;
    }

    static final void setDefaultWorkflowNameBody(FeedConfigDTO dto, String defaultWorkflowName, JoinPoint point) {
        dto.defaultWorkflowName = defaultWorkflowName;
    }

    static final void setDefaultRuleSetNameBody(FeedConfigDTO dto, String defaultRuleSetName, JoinPoint point) {
        dto.defaultRuleSetName = defaultRuleSetName;
    }

    static final void setDefaultTargetParentFieldIdBody(FeedConfigDTO dto, String defaultTargetParentFieldId,
            JoinPoint point) {
        dto.defaultTargetParentFieldId = defaultTargetParentFieldId;
    }

    /**
     * Makes a method-execution static part for a public void FeedConfigDTO method taking one
     * String, where modifier string "1" is public as in java.lang.reflect.Modifier and the empty
     * string lists no declared exceptions; the int is handed to makeSJP unchanged.
     */
    private static JoinPoint.StaticPart setterJoinPoint(Factory factory, String methodName, String paramName,
            int line) {
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", methodName, "com.lorvoto.shared.modules.integration.FeedConfigDTO",
                        "java.lang.String", paramName, "", "void"), line);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so the
        // original throwable, checked or not, escapes as itself; the RuntimeException return type
        // only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

}
