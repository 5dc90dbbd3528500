/*
 * Spring service that manages integration feed configurations for clients. It reads and saves each
 * config together with its ordered fields, report fields, cron schedules and rule tree, and it
 * picks the one enabled config that handles an incoming file by matching the file name or header
 * line against each config's regular expressions. A save runs validateFeedConfig, rejects type
 * changes, writes the config row, then replaces fields, report fields and rules in that order, so
 * the config id must be set before the child rows are written. getDefaultFeedConfig builds an
 * unsaved starting config per feed type from FieldDefinitionProvider beans. Feed history, queue
 * and retrigger bookkeeping and client lookups are passed to FeedDAO, and static methods at the
 * end forward to the public instance methods.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.exception.ClientNotFoundException;
import com.lorvoto.shared.exception.FeedIdentificationException;
import com.lorvoto.shared.exception.FeedNotFoundException;
import com.lorvoto.shared.exception.FeedValidationException;
import com.lorvoto.shared.exception.FileIgnoredException;
import com.lorvoto.shared.exception.InvalidConfigurationException;
import com.lorvoto.shared.exception.InvalidRegexException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.integration.enums.FeedCharset;
import com.lorvoto.shared.modules.integration.enums.FeedLevel;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.provider.FieldConstants;
import com.lorvoto.shared.modules.integration.fields.provider.FieldDefinitionProvider;
import com.lorvoto.shared.modules.integration.rule.Operator;
import com.lorvoto.shared.modules.integration.rule.Rule;
import com.lorvoto.shared.modules.integration.rule.RuleAction;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import com.lorvoto.shared.util.CronInfo;
import com.lorvoto.shared.util.CronUtil;
import com.lorvoto.shared.util.RegexUtil;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no mutable state of its own beyond the injected collaborators and hostName, so every
 * method works only from its arguments and what the DAO and other services return.
 */
@Service
public class FeedService {
    private static final Logger log = LoggerFactory.getLogger(FeedService.class);
    /**
     * Seconds-first cron layout: second 0, minute 0, hour 22, any day of month, every month,
     * Monday to Friday, any year. It starts with "0", so validateCronSchedule accepts it.
     */
    public static final String DEFAULT_SCHEDULE = "0 0 22 ? * MON,TUE,WED,THU,FRI *";
    /**
     * getDefaultFeedConfig writes this value and the next one into the EDI vendor id and EDI
     * vendor location of every new default config.
     */
    private static final String DEFAULT_EDI_VENDOR_ID = "VENDORID";
    private static final String DEFAULT_EDI_VENDOR_LOCATION = "VENDORLOCATION";
    /**
     * Directory name set on the outbound defaults, both directly in getDefaultFeedConfig and
     * through configureCommonSettings.
     */
    private static final String OUTBOUND_DIR = "outbox";
    /**
     * Returned by the static getProcessingReportFileName.
     */
    private static final String PROCESSING_REPORT_FILE_NAME = "ProcessingReport.csv";
    /**
     * getDefaultFeedConfig uses the first format for outbound types and the second for inbound
     * ones; the second leaves month and day unpadded.
     */
    private static final String OUTBOUND_DEFAULT_DATE_FORMAT = "MM/dd/yyyy";
    private static final String DEFAULT_DATE_FORMAT = "M/d/yyyy";
    @Autowired
    private FeedDAO feedDAO;
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    List<FieldDefinitionProvider> fieldDefinitionProviderList;
    @Autowired
    SharedCustomConfigService sharedCustomConfigService;
    /**
     * Defaults to "dev" when the host.name property is not set; updateFeedHistory writes it into
     * every history row it saves.
     */
    @Value("${host.name:dev}")
    private String hostName;

    private FeedDAO getDAO() {
        return feedDAO;
    }

    /**
     * Return a list of all authorized FeedClients
     */
    public List<FeedClientDTO> getFeedClients() {
        return getDAO().getFeedClients();
    }

    /**
     * Return a list of all authorized FeedClients Without Alias
     */
    public List<FeedClientDTO> getClientsWithoutAlias() {
        return getDAO().getClientsWithoutAlias();
    }

    /**
     * Load a FeedClient
     */
    public FeedClientDTO getFeedClient(long clientId) {
        return getDAO().getFeedClient(clientId);
    }

    /**
     * Update a FeedClient
     */
    public FeedClientDTO updateFeedClient(FeedClientDTO feedClient) {
        // Both checks run before any DAO call, so a client without an id, or with a null, empty or
        // whitespace-only alias, is never written.
        if (feedClient.getClientId() == null) {
            throw new ServiceException("Client ID is required");
        }
        if (StringUtils.isBlank(feedClient.getClientAlias())) {
            throw new ServiceException("Client alias is required");
        }
        return getDAO().updateFeedClient(feedClient);
    }

    /**
     * Return a list of all authorized FeedConfigs
     */
    public List<FeedConfigDTO> getFeedConfigurations(String alias) {
        // getClientIdForAlias reads this list and treats a null result and an empty one alike.
        return getDAO().getFeedConfigByAlias(alias);
    }

    public List<FeedConfigDTO> getFeedConfigurations(long clientId) {
        return getDAO().getFeedConfigByClientId(clientId);
    }

    public FeedConfigDTO getFeedConfiguration(long clientId,
                                              FeedType feedType,
                                              String sourceSystem) {
        // Loads every config of the client and returns the first, in DAO order, whose type equals
        // feedType and whose sourceSystem equals the argument exactly, case included. Example:
        // configs (INVOICE_INBOUND, "A") and (INVOICE_INBOUND, "B") looked up with "B" return the
        // second; with "C" the FeedNotFoundException names the type, "C" and the clientId.
        return getDAO().getFeedConfigByClientId(clientId).stream()
                .filter(feedConfig -> feedConfig.getType() == feedType && feedConfig.getSourceSystem().equals(sourceSystem))
                .findFirst()
                .orElseThrow(() -> new FeedNotFoundException("No feed configuration of type " + feedType + " and source system " + sourceSystem + " for clientId=" + clientId));
    }

    public List<Integer> getFeedConfigIds(long clientId) {
        return getDAO().getFeedConfigIds(clientId);
    }

    public List<FeedConfigDTO> getFeedConfigAuditList(long clientId, int feedConfigId) {
        return getDAO().getFeedConfigAuditList(clientId, feedConfigId);
    }

    /**
     * Return a FeedConfig
     */
    @Transactional
    public FeedConfigDTO getFeedConfig(long clientId, int feedConfigId) {
        // Runs in one transaction, so the config row, its fields, report fields and rules are read
        // together.
        FeedConfigDTO feedConfig = getDAO().getFeedConfig(clientId, feedConfigId);

        // Fields come straight from the DAO; report fields fall back to the provider's definitions
        // when none are stored, see getReportFields.
        feedConfig.setFields(getFields(feedConfig));
        feedConfig.setReportFields(getReportFields(feedConfig));
        // Fills feedSchedules from the two stored cron strings; a stored schedule starting with
        // '*' makes this throw InvalidConfigurationException.
        buildFeedSchedules(feedConfig);

        // Rules come back as a tree of Node<Rule>; updateRules writes the same shape back on save.
        List<Node<Rule>> rules = getDAO().getRules(clientId, feedConfigId);
        feedConfig.setRules(rules);

        return feedConfig;
    }

    /**
     * Look into feedConfig schedules and parse them in to text descriptions
     */
    public List<FeedScheduleDTO> buildFeedSchedules(FeedConfigDTO feedConfig) {
        // Examples: primary "0 0 6 * * ?" with a blank alternate gives one entry with id 1; a
        // blank primary with the alternate set gives one entry that addFeedSchedule numbers 1 and
        // the check below renumbers 2; both set give ids 1 and 2; both blank give an empty list.
        List<FeedScheduleDTO> feedSchedules = new ArrayList<>();

        addFeedSchedule(feedSchedules, feedConfig.getCronSchedule());
        addFeedSchedule(feedSchedules, feedConfig.getCronScheduleAlt());
        // True only when the single entry came from the alternate schedule, because a blank
        // primary adds nothing; the renumbering stops applyFeedSchedules from writing it back into
        // cronSchedule.
        if (StringUtils.isBlank(feedConfig.getCronSchedule()) && !feedSchedules.isEmpty()) {
            feedSchedules.get(0).setId(2);
        }

        // The list is both stored on the config and returned, so callers may use either.
        feedConfig.setFeedSchedules(feedSchedules);
        return feedSchedules;
    }

    /**
     * Add a feed schedule to the list if it is not blank
     */
    private void addFeedSchedule(List<FeedScheduleDTO> feedSchedules,
                                 String cronSchedule) {
        try {
            // Null, empty and whitespace-only schedules are skipped and so never take an id.
            if (StringUtils.isNotBlank(cronSchedule)) {
                // A leading '*' throws IllegalArgumentException, which the catch below turns into
                // InvalidConfigurationException. getFeedScheduleDescription catches its own parse
                // errors, so a cron string CronUtil cannot read is still added, with its raw text
                // as the description.
                validateCronSchedule(cronSchedule);
                FeedScheduleDTO feedSchedule = getFeedScheduleDescription(cronSchedule);
                feedSchedules.add(feedSchedule);
                // The id is set after the add, so ids are 1-based in insertion order.
                // applyFeedSchedules maps id 1 to cronSchedule and id 2 to cronScheduleAlt. When
                // only the alternate schedule is set, buildFeedSchedules moves it to id 2.
                feedSchedule.setId(feedSchedules.size());
            }
        }
        catch (IllegalArgumentException ex) {
            // The error is logged with its stack trace and then rethrown as
            // InvalidConfigurationException with the same message and cause.
            log.error(ex.getMessage(), ex);
            throw new InvalidConfigurationException(ex.getMessage(), ex);
        }
    }

    /**
     * Apply the feed captures schedules to the feedConfigs cron schedules
     */
    public void applyFeedSchedules(FeedConfigDTO feedConfig) {
        // Maps id to cron string: id 1 becomes cronSchedule, id 2 cronScheduleAlt, and a missing
        // id sets that field to null. Collectors.toMap throws IllegalStateException when two
        // entries share an id and NullPointerException when an entry's cron string is null, so
        // each entry needs a distinct id and a cron value. Example: a single entry with id 2
        // clears cronSchedule and sets cronScheduleAlt.
        Map<Integer, String> scheduleMap = feedConfig.getFeedSchedules().stream()
                .collect(Collectors.toMap(FeedScheduleDTO::getId, FeedScheduleDTO::getCronSchedule));

        feedConfig.setCronSchedule(scheduleMap.get(1));
        feedConfig.setCronScheduleAlt(scheduleMap.get(2));
    }

    /**
     * Update a FeedConfig
     */
    @Transactional
    public FeedConfigDTO updateFeedConfig(FeedConfigDTO feedConfig) {
        // Validation runs before anything is read or written, so an invalid config touches no
        // rows.
        validateFeedConfig(feedConfig);

        // A null id marks a new config. The later steps read getFeedConfigId, and
        // createRulesFromTree unboxes it to int, so the id must be non-null once the DAO write
        // below has run.
        boolean isCreate = feedConfig.getFeedConfigId() == null;

        // Prevent type changes
        if (!isCreate) {
            // Loads the stored config, which also builds its fields, schedules and rules, and here
            // it is used only to compare the type.
            FeedConfigDTO currentFeedConfig = getFeedConfig(feedConfig.getClientId(), feedConfig.getFeedConfigId());
            // Only the type is guarded; every other changed attribute goes through to the DAO
            // write.
            if (feedConfig.getType() != currentFeedConfig.getType()) {
                throw new ServiceException("Cannot update type for feedConfig=" + feedConfig.getFeedConfigId());
            }
        }

        // Writes the config row first; the three steps below then replace its fields, report
        // fields and rules by feedConfigId.
        getDAO().updateFeedConfig(feedConfig);

        // Each replacement deletes and rewrites rows. Because this method is @Transactional, a
        // runtime exception in any step rolls back the whole save, including the config row.
        updateFields(feedConfig);
        updateReportFields(feedConfig);
        updateRules(feedConfig);

        return feedConfig;
    }

    /**
     * Save rules to the database
     */
    private void updateRules(FeedConfigDTO feedConfig) {
        // Rules are not diffed: every stored rule of the config is deleted and the submitted tree
        // is inserted afresh, so rule ids change on every save.
        getDAO().deleteRules(feedConfig.getFeedConfigId());
        // getRules() must be non-null, since the for-each in createRulesFromTree would throw on
        // null; an empty list leaves the config with no rules.
        createRulesFromTree(feedConfig.getRules(), feedConfig.getFeedConfigId(), null);
    }

    /**
     * Insert the rules within this tree in to the database
     *
     * @param ruleNodes    list of rule nodes to insert
     * @param feedConfigId config where the rules should be inserted
     * @param parentId     the parent of the rules to insert - null for top level
     */
    private void createRulesFromTree(Collection<Node<Rule>> ruleNodes,
                                     int feedConfigId,
                                     Long parentId) {
        // sortOrder restarts at 0 on each call, so it numbers siblings only, not the whole tree.
        int sortOrder = 0;
        for (Node<Rule> node : ruleNodes) {
            Rule rule = node.getValue();
            // Clearing the id makes createRule insert a new row. The id read back after createRule
            // becomes the children's parentId, so createRule must set it.
            rule.setId(null);
            rule.setParentId(parentId);
            rule.setFeedConfigId(feedConfigId);
            rule.setSortOrder(sortOrder++);
            getDAO().createRule(rule);
            // Depth-first preorder: a rule is inserted before its children, which is what lets
            // them refer to its new id. Example: top-level A with child C, then B, gives A
            // sortOrder 0 and parent null, C sortOrder 0 and parent A's id, B sortOrder 1 and
            // parent null.
            createRulesFromTree(node.getChildNodes(),
                    feedConfigId,
                    rule.getId());
        }
    }

    /**
     * Rejects only expressions whose first character is '*', a seconds field of every second such
     * as "* 0 22 ? * MON *"; every other string passes and syntax is left to CronUtil. The
     * IllegalArgumentException is converted by addFeedSchedule but goes out unchanged from
     * validateFeedConfig.
     */
    void validateCronSchedule(String cronSchedule) {
        if (cronSchedule.startsWith("*")) {
            throw new IllegalArgumentException("You cannot schedule a Feed every second.");
        }
    }

    /**
     * Format filename for outbound file
     */
    public String getOutboundFileName(String outboundFileNamePattern, LocalDateTime dateTime) {
        try {
            // substringsBetween returns each text between a '{' and the next '}'. No braces
            // (null), more than one pair, or an empty pair "{}" is rejected. Example:
            // "CLINV_{MMddyyyyhhmmss}.csv" yields the single pattern MMddyyyyhhmmss.
            String[] patterns = StringUtils.substringsBetween(outboundFileNamePattern, "{", "}");
            if (patterns == null || patterns.length > 1 || StringUtils.isEmpty(patterns[0])) {
                throw new InvalidConfigurationException("Outbound file name must contain a single set of braces with a date pattern inside.");
            }
            String pattern = patterns[0];
            // ofPattern throws IllegalArgumentException for an unknown pattern letter, and format
            // throws DateTimeException for a field a LocalDateTime lacks, such as a zone; both
            // land in the RuntimeException catch below.
            String dateString = DateTimeFormatter.ofPattern(pattern).format(dateTime);
            // replaceFirst swaps the braces and their content for the formatted text, and
            // quoteReplacement keeps any '$' or '\' in that text from being read as a group
            // reference. Example: "CLINV_{MMdd}.csv" gives "CLINV_" followed by four digits of
            // month and day, then ".csv".
            return outboundFileNamePattern.replaceFirst("\\{.+}", Matcher.quoteReplacement(dateString));
        } catch (InvalidConfigurationException e) {
            // InvalidConfigurationException is unchecked, as the method declares no exceptions, so
            // without this clause the catch below would rewrap it and replace its message.
            throw e;
        } catch (RuntimeException e) {
            // initCause attaches the original exception; the cast is needed because initCause
            // returns Throwable.
            throw (InvalidConfigurationException) new InvalidConfigurationException("Invalid DateTimeFormat pattern in outbound file name").initCause(e);
        }
    }

    /**
     * Delete a FeedConfig along with the processing reports of its history
     */
    @Transactional
    public void deleteFeedConfig(long clientId, int feedConfigId) {
        // History is read first because the config row is deleted only after all report documents
        // have been handled.
        List<FeedHistoryDTO> feedHistoryList = getDAO().getFeedHistoryList(clientId, feedConfigId);

        // Document deletion takes a security context; one system-user context anchored to clientId
        // is built and reused for every document.
        SystemUserSecurityContext securityContext = new SystemUserSecurityContext();
        securityContext.setAnchorId(clientId);

        log.info("Deleting processing reports for {} feed history instances", feedHistoryList.size());

        for (FeedHistoryDTO feedHistory : feedHistoryList) {
            // History rows without a processing report document are only logged.
            if (feedHistory.getProcessingReportDocId() != null) {
                log.info("Deleting document {}", feedHistory.getProcessingReportDocId());
                sharedDocumentService.deleteDocument(feedHistory.getProcessingReportDocId(), securityContext);
            } else {
                log.info("ProcessingReportDocId is null");
            }
        }

        // Runs after the loop, so a failed document deletion leaves the config in place.
        getDAO().deleteFeedConfig(clientId, feedConfigId);
    }

    /**
     * Delete Fields by id
     */
    public void deleteFields(long clientId, Collection<Long> fieldIds) {
        getDAO().deleteFields(clientId, fieldIds);
    }

    /**
     * Update statistics in the feedHistory row
     * Write a log depending on the status of the feed
     * Calculate the duration of the feed
     */
    public FeedHistoryDTO updateFeedHistory(FeedConfigDTO feedConfig, FeedHistoryDTO feedHistory, long clientId) {

        // Warned records are not added here, only succeeded and failed. Examples: IN_PROGRESS with
        // 0 succeeded and 0 failed logs FEED_START; IN_PROGRESS with 3 succeeded and 1 failed logs
        // FEED_ITEM; another status with an end date logs FEED_COMPLETE; another status without an
        // end date logs nothing.
        int numberOfItems = feedHistory.getRecordsSucceeded() + feedHistory.getRecordsFailed();
        if (numberOfItems == 0 && feedHistory.getFeedStatus() == FeedStatus.IN_PROGRESS) {
            log.info("FEED_START: clientId={}, feedType={}, feedName={}",
                    feedConfig.getClientId(),
                    feedConfig.getType(),
                    feedConfig.getSourceSystem());
        } else if (numberOfItems > 0 && feedHistory.getFeedStatus() == FeedStatus.IN_PROGRESS) {
            log.info("FEED_ITEM: clientId={}, feedType={}, feedName={}, errorCount={}, warnCount={}, successCount={}",
                    feedConfig.getClientId(),
                    feedConfig.getType(),
                    feedConfig.getSourceSystem(),
                    feedHistory.getRecordsFailed(),
                    feedHistory.getRecordsWarned(),
                    feedHistory.getRecordsSucceeded());
        } else if (feedHistory.getEndDate() != null) {
            // totalTime is end minus start in milliseconds from Date.getTime, so startDate must be
            // set whenever endDate is.
            log.info("FEED_COMPLETE: clientId={}, feedType={}, feedName={}, status={}, errorCount={}, warnCount={}, successCount={}, totalTime={}",
                    feedConfig.getClientId(),
                    feedConfig.getType(),
                    feedConfig.getSourceSystem(),
                    feedHistory.getFeedStatus(),
                    feedHistory.getRecordsFailed(),
                    feedHistory.getRecordsWarned(),
                    feedHistory.getRecordsSucceeded(),
                    feedHistory.getEndDate().getTime() - feedHistory.getStartDate().getTime());
        }

        // Set on every call, whichever branch logged, so the saved row carries this host's name.
        feedHistory.setHostName(hostName);

        // The DAO's result is returned, not the argument.
        return getDAO().updateFeedHistory(feedHistory, clientId);
    }

    public FeedHistoryDTO getFeedHistory(long clientId, int feedHistoryId) {
        return getDAO().getFeedHistory(clientId, feedHistoryId);
    }

    public boolean isFeedInProgress(int feedConfigId) {
        return getDAO().isFeedInProgress(feedConfigId);
    }

    public List<FeedHistoryDTO> getFeedHistoryList(long clientId, int feedConfigId) {
        return getDAO().getFeedHistoryList(clientId, feedConfigId);
    }

    public List<FeedHistoryActiveDTO> getFeedHistoryActiveList(Long clientId, Date startDate, Date endDate) {
        return getDAO().getFeedHistoryActiveList(clientId, startDate, endDate);
    }

    /**
     * Get clientId for a client alias
     *
     * @param alias client alias
     * @return clientId
     */
    public long getClientIdForAlias(String alias) {
        // The clientId of the first returned config is used.
        List<FeedConfigDTO> feedConfigList = getFeedConfigurations(alias);
        if (feedConfigList == null || feedConfigList.isEmpty()) {
            // Null and empty are handled alike, so an unknown alias and a client with no configs
            // give the same error.
            throw new FeedIdentificationException("Client does not exist or has no feed configurations alias=" + alias);
        }
        return feedConfigList.get(0).getClientId();
    }

    /**
     * Update a list of Fields
     */
    @Transactional
    public void updateFields(FeedConfigDTO feedConfig) {
        // Runs the required-fields check and the duplicate default-name check even when this is
        // called directly, not only through updateFeedConfig.
        validateFields(feedConfig);

        Long clientId = feedConfig.getClientId();
        Integer feedConfigId = feedConfig.getFeedConfigId();

        // Fields not yet saved have a null id, which goes into the set as null and matches no
        // stored field.
        Set<Integer> newFieldIds = feedConfig.getFields().stream()
                .map(Field::getId)
                .collect(Collectors.toSet());

        // Find any Fields that have been removed
        getDAO().getFields(feedConfigId, clientId).stream()
                .filter(f -> !newFieldIds.contains(f.getId()))
                .forEach(field -> {
                    // Stored fields whose id is absent from the submission are deleted before any
                    // write below.
                    getDAO().deleteField(field.getId().intValue(), clientId);
                });

        // Save or create all fields matching submitted indexes
        int indexCounter = 0;
        // Indexes are reassigned from list position starting at 0, so the submitted order is what
        // gets stored. Example: stored ids 5, 6, 7 and submitted [7, new, 5] delete 6, then write
        // 7 at index 0, the new field at 1 and 5 at 2.
        for (Field field : feedConfig.getFields()) {
            field.setFeedConfigId(feedConfigId);
            field.setIndex(indexCounter++);
            getDAO().updateField(field, clientId);
        }
    }

    /**
     * Update a list of report Fields
     */
    @Transactional
    public void updateReportFields(FeedConfigDTO feedConfig) {
        // Unlike updateFields, only the duplicate default-name check runs. An empty report list is
        // accepted, deletes every stored report field, and makes getReportFields return the
        // defaults afterwards.
        validateFields(feedConfig, feedConfig.getReportFields());

        Long clientId = feedConfig.getClientId();
        Integer feedConfigId = feedConfig.getFeedConfigId();

        Set<Integer> newFieldIds = feedConfig.getReportFields().stream()
                .map(Field::getId)
                .collect(Collectors.toSet());

        // Find any Fields that have been removed
        getDAO().getReportFields(feedConfigId, clientId).stream()
                .filter(f -> !newFieldIds.contains(f.getId()))
                .forEach(field -> {
                    getDAO().deleteReportField(field.getId().intValue(), clientId);
                });

        // Save or create all fields matching submitted indexes
        int indexCounter = 0;
        // Same position-based renumbering as updateFields, written through the report-field DAO
        // calls.
        for (Field field : feedConfig.getReportFields()) {
            field.setFeedConfigId(feedConfigId);
            field.setIndex(indexCounter++);
            getDAO().updateReportField(field, clientId);
        }
    }

    /**
     * Get a list of Fields for a FeedConfig
     */
    public List<Field> getFields(FeedConfigDTO feedConfig) {
        // No fallback here, unlike getReportFields.
        return getDAO().getFields(feedConfig.getFeedConfigId(), feedConfig.getClientId());
    }

    /**
     * Get a list of report Fields for a FeedConfig, falling back to the report field definitions
     */
    public List<Field> getReportFields(FeedConfigDTO feedConfig) {
        List<Field> fields = getDAO().getReportFields(feedConfig.getFeedConfigId(), feedConfig.getClientId());

        // When no report fields are stored, every definition that is neither nested nor a parent
        // becomes a Field numbered from 0. The AtomicInteger is a counter the lambda can change;
        // it starts at -1 so the first incrementAndGet yields 0. Example: definitions A, nested B,
        // C give A at 0 and C at 1.
        if (fields.isEmpty()) {
            AtomicInteger j = new AtomicInteger(-1);
            fields = getReportFieldDefinitions(feedConfig.getType())
                    .stream()
                    .filter(fieldDefinition -> !fieldDefinition.isNested() && !fieldDefinition.isParent())
                    .map(fieldDefinition -> new Field(fieldDefinition.getFieldId(), j.incrementAndGet()))
                    .collect(Collectors.toList());
        }

        return fields;
    }

    /**
     * Get the list of configurable fields for this feed type
     *
     * @param feedType type of feed
     * @return the list of configurable fields for this feed type
     */
    public List<FieldDefinition> getFieldDefinitions(FeedType feedType) {
        // Takes the first injected provider whose getFeedType equals feedType; if there is none it
        // throws ServiceException naming the type.
        FieldDefinitionProvider definitionProvider = fieldDefinitionProviderList.stream()
                .filter(fieldDefinitionProvider -> fieldDefinitionProvider.getFeedType() == feedType)
                .findFirst()
                .orElseThrow(() -> new ServiceException("No FieldDefinitionProvider component for FeedType " + feedType.name()));
        return definitionProvider.getFieldDefinitions();
    }

    /**
     * Get the list of configurable report fields for this feed type
     *
     * @param feedType type of feed
     * @return the list of configurable fields for this feed type
     */
    public List<FieldDefinition> getReportFieldDefinitions(FeedType feedType) {
        FieldDefinitionProvider definitionProvider = fieldDefinitionProviderList.stream()
                .filter(fieldDefinitionProvider -> fieldDefinitionProvider.getFeedType() == feedType)
                .findFirst()
                .orElseThrow(() -> new ServiceException("No FieldDefinitionProvider component for FeedType " + feedType.name()));
        // Report definitions come from a separate provider method, not from getFieldDefinitions.
        List<FieldDefinition> fieldDefinitions = definitionProvider.getFieldDefinitionsForReport();
        // Drops INDEX, MESSAGE and STATUS_CODE compared without case, so "index" is dropped too.
        // Every other definition, nested and parent ones included, is kept for callers to filter.
        return fieldDefinitions.stream()
                .filter(f -> !f.getFieldId().equalsIgnoreCase("INDEX")
                        && !f.getFieldId().equalsIgnoreCase("MESSAGE")
                        && !f.getFieldId().equalsIgnoreCase("STATUS_CODE")
                )
                .collect(Collectors.toList());
    }

    /**
     * Find a FeedConfig based on the clientId, fileName and file header row.
     * There can be only one enabled feed config per fileName.
     *
     * @param clientId clientId
     * @param fileName the fileName to match to a feed config
     * @param header   the header line of the file. Used to disambiguate feeds
     * @return the enabled FeedConfig that matches this file
     */
    public FeedConfigDTO identifyFeed(long clientId, String fileName, String header) {
        try {
            // Checked first because Pattern.matcher would throw on a null name; this exception is
            // rethrown unchanged by the catch below.
            if (fileName == null) {
                throw new FeedIdentificationException("fileName is required.");
            }

            log.info("Identifying Feed clientId={} fileName={} header={}", clientId, fileName, header);

            // Disabled configs are included here; they let the checks below tell a file that
            // matches no pattern from one that matches only disabled feeds.
            List<FeedConfigDTO> feedConfigs = getFeedConfigurations(clientId);
            if (feedConfigs == null || feedConfigs.isEmpty()) {
                throw new ClientNotFoundException("Client ID does not exist or has no feed configurations clientId=" + clientId);
            }

            // identifiedFeeds holds every config, enabled or not, whose file or header regex
            // matches; activeFeeds keeps only the enabled ones. Example: enabled A and disabled B
            // both with fileRegex "DOC_" and file "DOC_01.csv" give two identified and one active,
            // so A is returned.
            List<FeedConfigDTO> identifiedFeeds = feedConfigs.stream()
                    .filter(feedConfig -> fileMatches(feedConfig, fileName, header))
                    .collect(Collectors.toList());
            List<FeedConfigDTO> activeFeeds = identifiedFeeds.stream()
                    .filter(FeedConfigDTO::isEnabled)
                    .collect(Collectors.toList());

            // Order matters: ignore patterns are checked only when no config matches at all, so a
            // file matching both a feed pattern and an ignore pattern is still identified.
            if (identifiedFeeds.isEmpty()) {
                if (isFileIgnored(fileName, feedConfigs)) {
                    throw new FileIgnoredException("Ignoring clientId=" + clientId + " file=" + fileName);
                }
                throw new FeedNotFoundException(("'%s' does not match a file name pattern for any feed configured for this client. " +
                        "Please rename your file to match a configured integration.").formatted(fileName));
            } else if (activeFeeds.size() > 1) {
                // No tie-breaking: two or more enabled matches fail instead of one being chosen.
                throw new FeedIdentificationException("Multiple Active Feeds found for the uploaded File: " + fileName);
            } else if (activeFeeds.isEmpty()) {
                // Reached when matches exist but every one of them is disabled.
                throw new FeedNotFoundException("'%s' does not match a file name pattern for any enabled feed configuration for this client.".formatted(fileName));
            }

            FeedConfigDTO feedConfig = activeFeeds.get(0);
            log.info("Feed Identified clientId={} feedConfigId={} fileName={} type={} sourceSystem={} header={}",
                    clientId,
                    feedConfig.getFeedConfigId(),
                    fileName,
                    feedConfig.getType(),
                    feedConfig.getSourceSystem(),
                    header);

            return feedConfig;
        } catch (FeedIdentificationException e) {
            // Anything caught that is a FeedIdentificationException, subclasses included, is
            // rethrown as is; any other exception, such as a PatternSyntaxException from a bad
            // stored regex, is wrapped in one that keeps its message and cause.
            throw e;
        } catch (Exception e) {
            throw new FeedIdentificationException(e.getMessage(), e);
        }
    }

    /**
     * Are there any feedConfigs with the file ignore pattern defined and do we find a match among them?
     *
     * @param fileName    name of the input file
     * @param feedConfigs list of feed configs to check
     * @return whether the file is found to be ignored, per the feed config matching logic
     */
    public boolean isFileIgnored(String fileName, List<FeedConfigDTO> feedConfigs) {
        // Checks every config, enabled or disabled, and stops at the first whose fileIgnoreRegex
        // finds a match; configs with a blank ignore regex never match. Only the file name is
        // tested, never the header.
        return feedConfigs.stream().anyMatch(feedConfig -> regexMatches(fileName, feedConfig.getFileIgnoreRegex()));
    }

    /**
     * Identify a FeedConfig for this fileName based on the client's 'alias'.
     * The client alias is required so that internal staff can load documents to clients
     * by whatever names the clients use.
     * Client alias is not required by client-facing APIs.
     *
     * @param alias    alias of the client
     * @param fileName name of the file
     * @param header   first line of the file
     * @return the result of this identification attempt
     */
    public FeedConfigDTO identifyFeed(String alias, String fileName, String header) {
        // Declared outside the try so failures of the alias lookup are translated here, while
        // identifyFeed(clientId, ...) below handles its own.
        long clientId;
        try {
            log.info("Identifying Feed alias={} fileName={} header={}", alias, fileName, header);
            // Failures other than FeedIdentificationException, such as a DAO error, are wrapped
            // with the alias in the message.
            clientId = getClientIdForAlias(alias);
            log.info("Found clientId for alias clientId={} alias={}", clientId, alias);
        } catch (FeedIdentificationException e) {
            throw e;
        } catch (Exception e) {
            throw new FeedIdentificationException("Error getting clientId for alias=" + alias, e);
        }
        return identifyFeed(clientId, fileName, header);
    }

    /**
     * Does this fileName or header match the regular expressions specified to identify it as belonging to this FeedConfig?
     *
     * @param fileName name of the file
     * @param header   header line of the file
     * @return true if the file name or header matches the regular expression belonging to this FeedConfig
     */
    @ServiceLogLevel(level = "NONE")
    public boolean fileMatches(FeedConfigDTO feedConfig, String fileName, String header) {
        // A config with neither regex set never matches any file.
        if (StringUtils.isBlank(feedConfig.getFileRegex()) && StringUtils.isBlank(feedConfig.getHeaderRegex())) {
            return false;
        }
        boolean filenameMatches = regexMatches(fileName, feedConfig.getFileRegex());
        boolean headerMatches = headerRegexMatches(header, feedConfig.getHeaderRegex());
        // Either test suffices. Example: fileRegex "TK_" and headerRegex "^Name,Rate" match
        // "TK_01.csv" with any header, and also "upload.csv" when its first line starts with
        // Name,Rate.
        return filenameMatches || headerMatches;
    }

    /**
     * Does this fileName match the Pattern?
     *
     * @param fileName File Name
     * @param pattern  Pattern which needs to be matched
     * @return true if the file matches the regular expression, otherwise false
     */
    private boolean regexMatches(String fileName, String pattern) {
        // A blank pattern means not configured and never matches, whereas an empty regex passed to
        // find would match every string.
        if (StringUtils.isBlank(pattern)) {
            return false;
        }
        // Compiled on every call; an invalid pattern throws PatternSyntaxException to the caller.
        // find looks for the pattern anywhere in the text, so "DOC_" also matches
        // "ARCHIVE_DOC_1.csv" unless the pattern is anchored with ^ or $.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(fileName);
        return m.find();
    }

    /**
     * Does this header match the Header Pattern?
     *
     * @param header      Header Name
     * @param headerRegex Header Pattern which needs to be matched
     * @return true if the header matches the regular expression, otherwise false
     */
    private boolean headerRegexMatches(String header, String headerRegex) {
        // A null, empty or whitespace-only header never matches, so a file without a header line
        // is identified by its name alone.
        if (StringUtils.isBlank(header)) {
            return false;
        }
        return regexMatches(header, headerRegex);
    }

    /**
     * Validate FeedConfig parameters
     */
    public void validateFeedConfig(FeedConfigDTO feedConfig) {
        // The four required attributes are checked in this order, and only the first missing one
        // is reported.
        if (feedConfig.getFormat() == null) {
            throw new FeedValidationException("No format for feedConfig=" + feedConfig.getFeedConfigId());
        } else if (feedConfig.getType() == null) {
            throw new FeedValidationException("No type for feedConfig=" + feedConfig.getFeedConfigId());
        } else if (feedConfig.getFeedLevel() == null) {
            throw new FeedValidationException("No level for feedConfig=" + feedConfig.getFeedConfigId());
        } else if (feedConfig.getFeedCharset() == null) {
            throw new FeedValidationException("No charset for feedConfig=" + feedConfig.getFeedConfigId());
        }

        // Outbound-only checks; inbound configs skip file name, cron and regex-rule validation
        // here.
        if (feedConfig.getIsOutboundFeed()) {
            if (StringUtils.isBlank(feedConfig.getOutboundFileNamePattern())) {
                throw new FeedValidationException("File name is required for outbound feeds. feedConfig=" + feedConfig.getFeedConfigId());
            }
            // The file name is built from the current time only to test the pattern; the result is
            // discarded, and a bad pattern throws InvalidConfigurationException.
            getOutboundFileName(feedConfig.getOutboundFileNamePattern(), LocalDateTime.now());
            // Blank schedules are allowed; a set one starting with '*' fails here with a plain
            // IllegalArgumentException, not wrapped as in addFeedSchedule.
            if (StringUtils.isNotBlank(feedConfig.getCronSchedule())) {
                validateCronSchedule(feedConfig.getCronSchedule());
            }
            if (StringUtils.isNotBlank(feedConfig.getCronScheduleAlt())) {
                validateCronSchedule(feedConfig.getCronScheduleAlt());
            }
            // Gathers every invalid regex among the rules into one FeedValidationException.
            validateRegexRulesForSave(feedConfig);
        }
    }

    /**
     * Validate FeedConfig fields
     */
    public void validateFields(FeedConfigDTO feedConfig) {
        // Fields may be empty only when useFileHeader is set; CollectionUtils.isEmpty treats a
        // null list and an empty one alike.
        if (!feedConfig.isUseFileHeader() && CollectionUtils.isEmpty(feedConfig.getFields())) {
            throw new FeedIdentificationException("No fields for feedConfig=" + feedConfig.getFeedConfigId());
        }
        validateFields(feedConfig, feedConfig.getFields());
    }

    /**
     * Validate Field and report fields
     */
    private void validateFields(FeedConfigDTO feedConfig, List<Field> fields) {
        // Outbound feeds are not checked; for inbound ones no two counted fields may share a
        // default field name.
        if (!feedConfig.getIsOutboundFeed()) {
            Set<String> seenDefaultFieldNames = new HashSet<>();
            for (Field field : fields) {
                // A field counts only with a non-empty default name and a fieldId not starting
                // with FieldConstants.IGNORED_FIELD. HashSet.add returns false for a name already
                // seen, which raises the error, and the match is case-sensitive. Example: two
                // fields defaulted to "Amount" fail on the second, while "Amount" and "amount"
                // pass.
                if (StringUtils.isNotEmpty(field.getDefaultFieldName()) && field.getFieldId() != null && !field.getFieldId().startsWith(FieldConstants.IGNORED_FIELD)
                        && !seenDefaultFieldNames.add(field.getDefaultFieldName())) {
                    throw new FeedValidationException("Duplicate Default Field Name=" + field.getDefaultFieldName());
                }
            }
        }
    }

    /**
     * Make sure custom Fields used in the feed have not been deleted
     */
    public void validateCustomFieldRulesForRun(FeedConfigDTO feedConfig) {
        // getAllNodesInTree flattens the whole rule tree, so nested rules are checked as well as
        // top-level ones.
        for (Node<Rule> ruleNode : TreeNodeUtil.getAllNodesInTree(feedConfig.getRules())) {
            Rule rule = ruleNode.getValue();
            // Rules that don't reference a custom attribute need no check.
            if (rule.getCustomAttributeId() == null) {
                continue;
            }

            // A null custom field fails with "Can't find", an inactive one fails with its display
            // label, and the first failing rule stops the check.
            CustomFieldDTO customField = rule.getCustomField();
            if (customField == null) {
                throw new FeedValidationException("Can't find custom field used in rule. feedConfigId=" + feedConfig.getFeedConfigId() + ", customAttributeId=" + rule.getCustomAttributeId());
            } else if (!customField.isActive()) {
                throw new FeedValidationException("Inactive custom field used in rule. field=" + customField.getDisplayLabel() + ", feedConfigId=" + feedConfig.getFeedConfigId() + ", customAttributeId=" + rule.getCustomAttributeId());
            }
        }
    }

    /**
     * End feeds which are stuck in progress.
     *
     * @param failureMsg message to add to the feedHistory table
     */
    public void endFeedsInProgress(String failureMsg) {
        getDAO().endFeedsInProgress(failureMsg);
    }


    public java.util.Date getLastStartDate(Integer feedConfigId) {
        return getDAO().getLastStartDate(feedConfigId);
    }

    /**
     * Return a FeedConfig for a client
     */
    public FeedConfigDTO getDefaultFeedConfig(long clientId, FeedType feedType) {
        // The client is loaded for its name and alias. No feedConfigId is set here and nothing is
        // saved, so passing the result to updateFeedConfig creates a new config.
        FeedClientDTO feedClient = getFeedClient(clientId);

        // Defaults shared by every type: enabled, comma-delimited CSV with a header row, bronze
        // level, no approval-cycle tag, the fixed EDI vendor id and location, the file included
        // even when empty, name user search and zip document source.
        FeedConfigDTO feedConfig = new FeedConfigDTO();
        feedConfig.setClientId(clientId);
        feedConfig.setClientName(feedClient.getClientName());
        feedConfig.setClientAlias(feedClient.getClientAlias());
        feedConfig.setEnabled(true);

        feedConfig.setFormat(Format.CSV);
        feedConfig.setFieldDelimiter(',');

        feedConfig.setType(feedType);
        feedConfig.setHasFileHeader(true);
        // Outbound types get the zero-padded MM/dd/yyyy date format, inbound types M/d/yyyy.
        if (feedType.isOutboundFeed()) {
            feedConfig.setDateFormat(OUTBOUND_DEFAULT_DATE_FORMAT);
        } else {
            feedConfig.setDateFormat(DEFAULT_DATE_FORMAT);
        }
        feedConfig.setFeedLevel(FeedLevel.BRONZE);
        feedConfig.setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType.NONE);

        feedConfig.setEdiVendorId(DEFAULT_EDI_VENDOR_ID);
        feedConfig.setEdiVendorLocation(DEFAULT_EDI_VENDOR_LOCATION);

        feedConfig.setIncludeFile(true);
        feedConfig.setIncludeEmptyFeedFile(true);

        feedConfig.setUserSearchType(UserSearchType.NAME);
        feedConfig.setDocumentSourceType(DocumentSourceType.ZIP_ARCHIVE);

        // Default fields are every top-level definition except STATE_CODE and COUNTY_NAME,
        // numbered from 0 by the counter. The type-specific removeIf calls below run after
        // numbering and don't renumber, so gaps can remain until updateFields reassigns indexes on
        // save. Example: A, B, C numbered 0, 1, 2 with B removed leave A at 0 and C at 2.
        AtomicInteger i = new AtomicInteger(-1);
        List<FieldDefinition> fieldDefinitions = getFieldDefinitions(feedType);
        feedConfig.setFields(fieldDefinitions
                .stream()
                .filter(fieldDefinition -> !fieldDefinition.isNested() && !fieldDefinition.isParent())
                .filter(fieldDefinition -> !fieldDefinition.getFieldId().equalsIgnoreCase("STATE_CODE")
                        && !fieldDefinition.getFieldId().equalsIgnoreCase("COUNTY_NAME"))
                .map(fieldDefinition -> new Field(fieldDefinition.getFieldId(), i.incrementAndGet()))
                .collect(Collectors.toList())
        );

        // Report fields use the report definitions, which already lack INDEX, MESSAGE and
        // STATUS_CODE, and have their own counter from 0.
        AtomicInteger j = new AtomicInteger(-1);
        feedConfig.setReportFields(getReportFieldDefinitions(feedType)
                .stream()
                .filter(fieldDefinition -> !fieldDefinition.isNested() && !fieldDefinition.isParent())
                .map(fieldDefinition -> new Field(fieldDefinition.getFieldId(), j.incrementAndGet()))
                .collect(Collectors.toList())
        );

        // Per-type overrides. Inbound types mostly set the fileRegex prefix that identifyFeed
        // looks for and drop fields that are hidden by default; outbound types set a file name
        // pattern with one brace pair for getOutboundFileName and the outbox directory. Types
        // without an arm keep the shared defaults and only log.
        switch (feedType) {
            case CLIENT_DIVISION -> {
                feedConfig.setFileRegex("DIVISION_");
            }
            case CLIENT_OFFICE -> {
                feedConfig.setFileRegex("OFFICE_");
                feedConfig.setUseFileHeader(true);
            }
            case FAST_TRACK_ENGAGEMENT_INBOUND -> {
                feedConfig.setFileRegex("FTENG_");
            }
            case FAST_TRACK_INVOICE_OUTBOUND -> {
                // The text inside the braces is a DateTimeFormatter pattern, in which hh is the
                // hour of the 12-hour clock.
                feedConfig.setOutboundFileNamePattern("FTPMT_{MMddyyyyhhmmss}.csv");
                feedConfig.setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType.ALPHABETIC);
                feedConfig.setInvoiceMultipleApprovalCycleTagSeparator("-");
                feedConfig.setOutboundDirectoryName(OUTBOUND_DIR);
            }
            case FAST_TRACK_EXCEPTION_OUTBOUND -> {
                feedConfig.setOutboundFileNamePattern("FTEXCPT_{MMddyyyyhhmmss}.csv");
                feedConfig.setOutboundDirectoryName(OUTBOUND_DIR);
                feedConfig.setMaxFailureRetries(30);
                feedConfig.setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType.ALPHABETIC);
                feedConfig.setInvoiceMultipleApprovalCycleTagSeparator("-");
            }
            case FEE_OFFER -> {
                feedConfig.setMultiRecord(true);
                feedConfig.setUseFileHeader(true);
                feedConfig.setFileRegex("FEE_OFFER_");
                feedConfig.getFields().removeIf(field -> field.getFieldId().equals("EXTERNAL_FEE_OFFER_ID"));
            }
            case FEE_STRUCTURE -> {
                feedConfig.setFileRegex("FS_");
            }
            case FEE_STRUCTURE_STAGE -> {
                feedConfig.setFileRegex("STAGE_");
            }
            case CONTACT_INBOUND -> {
                feedConfig.setFileRegex("CLCONTACT_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") ||
                                field.getFieldId().equals("MATTER_NUMBER") ||
                                field.getFieldId().equals("CONTACT_PARTICIPANT_ROLE") ||
                                field.getFieldId().equals("CONTACT_LEAD") ||
                                field.getFieldId().equals("CONTACT_ALLOW_LAWFIRM_TO_VIEW") ||
                                field.getFieldId().equals("CONTACT_DELETE_PARTICIPANT_RELATIONSHIP") ||
                                field.getFieldId().equals("CONTACT_DELETE_CONTACT")
                );
            }
            case DOCUMENT_INVOICE_INBOUND -> {
                feedConfig.setFileRegex("DOCINVOICE_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("DOCUMENT_FOLDER") ||
                                field.getFieldId().equals("INVOICE_COUNSELLINK_TRACKING_ID") || // Hide by default
                                field.getFieldId().equals("DOCUMENT_OWNER") ||
                                field.getFieldId().equals("DOCUMENT_ZIP_FILENAME")
                );
                // Which sharing fields are dropped depends on the client's DOCUMENT_SHARED_ENABLED
                // setting, read with the clientId set at the top of this method.
                removeDefaultForDocumentFeed(feedConfig);
            }
            case DOCUMENT_INBOUND -> {
                feedConfig.setFileRegex("DOC_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("DOCUMENT_FOLDER") ||
                                field.getFieldId().equals("COUNSELLINK_TRACKING_ID") || // Hide by default
                                field.getFieldId().equals("DOCUMENT_OWNER") ||
                                field.getFieldId().equals("DOCUMENT_ZIP_FILENAME")
                );
                removeDefaultForDocumentFeed(feedConfig);
            }
            case INVOICE_OUTBOUND_MULTIRECORD -> {
                // Record-type CSV without a header row; configureCommonSettings then replaces the
                // rules with the net-to-pay filter and sets 30 retries and the outbox directory.
                feedConfig.setFormat(Format.CSV_RECORDTYPES);
                feedConfig.setHasFileHeader(false);
                feedConfig.setOutboundFileNamePattern("CLINV_{MMddyyyyhhmmss}.csv");
                configureCommonSettings(feedConfig);
                feedConfig.getFields().removeIf(field -> field.getFieldId().equals("RECORD_TYPE"));
                feedConfig.setDefaultTargetParentFieldId("INVOICE");
            }
            case INVOICE_INBOUND -> {
                // Multi-record inbound invoices also use the record-type CSV format but keep the
                // shared header setting.
                feedConfig.setFormat(Format.CSV_RECORDTYPES);
                feedConfig.setMultiRecord(true);
                feedConfig.setFileRegex("HIL_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("INVOICE_COUNSELLINK_TRACKING_ID") || // Hide tracking ID by default
                                field.getFieldId().equals("INVOICE_SHOULD_DELETE")
                );
            }
            case INVOICE_OUTBOUND -> {
                feedConfig.setOutboundFileNamePattern("CLINV_{MMddyyyyhhmmss}.csv");
                // Same common settings as the multi-record variant, plus a longer list of fields
                // dropped from the defaults.
                configureCommonSettings(feedConfig);
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("WORKFLOW_NAME") ||
                                field.getFieldId().equals("MATTER_TYPE") ||
                                field.getFieldId().equals("DIVISION") ||
                                field.getFieldId().equals("FEE STRUCTURE_ID") ||
                                field.getFieldId().equals("FEE STRUCTURE_NAME") ||
                                field.getFieldId().equals("RULE_SET") ||
                                field.getFieldId().equals("APPROVED_BY_USER_EMAIL") ||
                                field.getFieldId().equals("FAST_TRACK_INVOICE") ||
                                field.getFieldId().equals("FAST_TRACK_EARLY_PAYMENT_STATUS") ||
                                field.getFieldId().equals("CONTACT_OFFICE_NAME") ||
                                field.getFieldId().equals("INVOICE_DESCRIPTION")
                );
            }
            case JOURNALS_INBOUND -> {
                feedConfig.setFileRegex("CLMAT_JOURNAL_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") || // Hide by default
                                field.getFieldId().equals("ENTRY_USER") ||
                                field.getFieldId().equals("JOURNAL_ID")
                );
            }
            case LAW_FIRM -> {
                feedConfig.setFileRegex("CLLF_");
            }
            case LAW_FIRM_OFFICE -> {
                feedConfig.setFileRegex("CLLFO_");
            }
            case LAW_FIRM_ASSOCIATION -> {
                feedConfig.setFileRegex("LF_ASSOC_");
            }
            case MATTER_INBOUND -> {
                feedConfig.setFileRegex("CLMAT_MATTER_");
                feedConfig.setShouldTriggerMatterEventRules(false);
                feedConfig.setUseSingleAllocationPercentage(true);
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") || // Hide tracking ID by default
                                field.getFieldId().equals("ASSIGNING_OFFICE") ||
                                field.getFieldId().equals("STATE_CODE") ||
                                field.getFieldId().equals("COUNTY_NAME") ||
                                field.getFieldId().equals("PARENT_MATTER_NUMBER")
                );
            }
            case MATTER_ALLOCATION -> {
                feedConfig.setFileRegex("CLMAT_ALLOCATION_");
                feedConfig.setMultiRecord(true);
                feedConfig.setUseFileHeader(true);
                feedConfig.setUseSingleAllocationPercentage(true);
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("ALLOCATION_FEE_PERCENT_SHARE") ||
                                field.getFieldId().equals("ALLOCATION_EXPENSE_PERCENT_SHARE") ||
                                field.getFieldId().equals("ALLOCATION_FEE_BALANCE_REMAINING") ||
                                field.getFieldId().equals("ALLOCATION_EXPENSE_BALANCE_REMAINING")
                );
            }
            case MATTER_INDEMNITY_PAYMENT -> {
                feedConfig.setFileRegex("CLMAT_INDEMNITY_PAYMENT_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") || // Hide tracking ID by default
                                field.getFieldId().equals("DELETE")
                );
            }
            case MATTER_OUTBOUND -> {
                feedConfig.setOutboundFileNamePattern("CLMAT_{MMddyyyyhhmmss}.csv");
                feedConfig.setOutboundDirectoryName(OUTBOUND_DIR);
                feedConfig.setMaxFailureRetries(30);
                // Of the 14 events getEventsForFeedType returns for MATTER_OUTBOUND, only the 7
                // whose names start with MATTER are preselected; the WORK_INTAKE_ events are left
                // out.
                feedConfig.setIncludedEventTypes(getEventsForFeedType(feedType).stream()
                        .filter(f -> f.name().startsWith("MATTER"))
                        .collect(Collectors.toList()));
            }
            case MATTER_RESERVE_INBOUND -> {
                feedConfig.setFileRegex("CLMAT_RESERVE_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") || // Hide tracking ID by default
                                field.getFieldId().equals("DELETE")
                );
            }
            case PAYMENT -> {
                feedConfig.setFileRegex("CLRECON_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_INVOICE_ID") ||
                                field.getFieldId().equals("HISTORICAL_INVOICE_ID")
                );
            }
            case RECOVERY_INBOUND -> {
                feedConfig.setFileRegex("CLMAT_RECOVERY_");
                feedConfig.setUseFileHeader(true);
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("DELETE")
                );
            }
            case TIMEKEEPER_INBOUND -> {
                feedConfig.setFileRegex("TK_");
            }
            case UCDF_INVOICE_INBOUND -> {
                feedConfig.setFileRegex("CLINV_UCDF_");
            }
            case UCDF_INVOICE_TABLE_INBOUND -> {
                feedConfig.setMultiRecord(true);
                feedConfig.setFileRegex("CLINV_TABLE_UCDF_");
            }
            case UCDF_LF_INBOUND -> {
                feedConfig.setFileRegex("CLLF_UCDF_");
            }
            case UCDF_LF_TABLE_INBOUND -> {
                feedConfig.setMultiRecord(true);
                feedConfig.setFileRegex("CLLF_TABLE_UCDF_");
            }
            case UCDF_LFO_INBOUND -> {
                feedConfig.setFileRegex("CLLFO_UCDF_");
            }
            case UCDF_LFO_TABLE_INBOUND -> {
                feedConfig.setMultiRecord(true);
                feedConfig.setFileRegex("CLLFO_TABLE_UCDF_");
            }
            case UCDF_MATTER_INBOUND -> {
                feedConfig.setFileRegex("CLMAT_UCDF_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") // Hide tracking ID by default
                );
            }
            case UCDF_MATTER_TABLE_INBOUND -> {
                feedConfig.setMultiRecord(true);
                feedConfig.setFileRegex("CLMAT_TABLE_UCDF_");
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("COUNSELLINK_TRACKING_ID") // Hide tracking ID by default
                );
            }
            case USER_ROLE -> {
                feedConfig.setFileRegex("USERS_");
                feedConfig.setUseFileHeader(true);
                feedConfig.getFields().removeIf(
                        field -> field.getFieldId().equals("SUPPRESS_WAM_EMAIL_NOTIFICATION")
                );
            }
            // The default arm covers every other type, so a type without overrides still gets the
            // shared defaults.
            default -> log.info("No defaults defined for Feed Type {}", feedType.name());
        }
        // Set after the switch for every type, so it would replace any charset an arm had set.
        feedConfig.setFeedCharset(FeedCharset.UTF_8);
        return feedConfig;
    }

    /**
     * Build the default rule that filters out invoices with a net to pay of zero
     */
    private List<Node<Rule>> createNetToPayRule() {
        // Filters out invoices whose NET_TO_PAY equals the target value "0", passed as a string.
        Rule netToPayRule = new Rule(null, "NET_TO_PAY", Operator.EQUAL, "0", RuleAction.FILTER);
        netToPayRule.setDisplayName("Invoice Net to Pay = $0");
        // createRulesFromTree resets this id to null when the config is saved, so the stored rule
        // gets a new id.
        netToPayRule.setId(0L);
        // buildAndValidateTree turns the single rule into a one-node tree; copying into an
        // ArrayList gives the config a list it can change.
        return new ArrayList<>(TreeNodeUtil.buildAndValidateTree(Collections.singletonList(netToPayRule)));
    }

    /**
     * Apply the default rules, retries and outbound directory shared by outbound invoice feeds
     */
    private void configureCommonSettings(FeedConfigDTO feedConfig) {
        // Replaces any rules already on the config rather than adding to them.
        feedConfig.setRules(createNetToPayRule());
        feedConfig.setMaxFailureRetries(30);
        feedConfig.setOutboundDirectoryName(OUTBOUND_DIR);
    }

    /**
     * Convert a cron schedule to a cronSchedule item that can be sent to the client
     */
    public FeedScheduleDTO getFeedScheduleDescription(String cronSchedule) {
        FeedScheduleDTO feedSchedule = new FeedScheduleDTO();
        try {
            // The description starts as the raw cron text, so a string CronUtil rejects still
            // yields an entry with that text and no next run time.
            feedSchedule.setCronSchedule(cronSchedule);
            feedSchedule.setCronDescription(cronSchedule);
            if (StringUtils.isNotBlank(cronSchedule)) {
                // An IllegalArgumentException from CronUtil is logged and not rethrown; a blank or
                // null cron skips parsing and keeps its raw value as the description.
                CronInfo cronInfo = CronUtil.getCronInfo(cronSchedule);
                feedSchedule.setCronDescription(cronInfo.getDescription());
                feedSchedule.setNextRunTime(cronInfo.getNextRunTime());
            }
        } catch (IllegalArgumentException ex) {
            log.error(ex.getMessage(), ex);
        }
        return feedSchedule;
    }


    public Collection<EventType> getEventsForFeedType(FeedType feedType) {

        // Only MATTER_OUTBOUND has event types; every other type gets an empty, unmodifiable list.
        // Arrays.asList returns a fixed-size list, so neither result allows adding or removing
        // events.
        switch (feedType) {
            case MATTER_OUTBOUND -> {
                return Arrays.asList(
                        EventType.MATTER_EVENT_SETUP, EventType.MATTER_UPDATED,
                        EventType.MATTER_CLOSE, EventType.MATTER_UCDF_UPDATE,
                        EventType.MATTER_ASSIGNED, EventType.MATTER_WORKFLOW_CHANGE,
                        EventType.MATTER_FEE_STRUCTURE_CHANGE_APPROVED, EventType.WORK_INTAKE_ASSIGNED,
                        EventType.WORK_INTAKE_CREATED, EventType.WORK_INTAKE_CONVERTED,
                        EventType.WORK_INTAKE_NEED_MORE_INFO, EventType.WORK_INTAKE_REOPENED,
                        EventType.WORK_INTAKE_REASSIGN_TO_OWNER, EventType.WORK_INTAKE_UPDATED);
            }
            default -> {
                return Collections.emptyList();
            }
        }
    }

    /**
     * Loop through all the rules - validate any rules with a regular expression
     *
     * @param feedConfig feed config with rules
     * @throws FeedValidationException if an invalid regex is found
     */
    private void validateRegexRulesForSave(FeedConfigDTO feedConfig) {
        // Errors from all rules are gathered before throwing, so one save reports every bad regex
        // at once.
        StringBuilder messages = new StringBuilder();

        for (Node<Rule> node : TreeNodeUtil.getAllNodesInTree(feedConfig.getRules())) {
            Rule rule = node.getValue();
            try {
                isValidRegularExpressionRule(rule);
            } catch (InvalidRegexException e) {
                // Messages are joined with ", ". Example: bad rules X and Y give "Invalid regex
                // used in rule X. <reason>, Invalid regex used in rule Y. <reason>".
                messages
                        .append(messages.length() > 0 ? ", " : "")
                        .append("Invalid regex used in rule ")
                        .append(rule.getDisplayName())
                        .append(". ")
                        .append(e.getMessage());
            }
        }

        if (messages.length() > 0) {
            throw new FeedValidationException(messages.toString());
        }
    }

    /**
     * Validates if the regex is proper or not
     *
     * @param rule rule which needs to be validated
     * @return true if the regex is proper
     * @throws InvalidRegexException if regex is not valid
     */
    private boolean isValidRegularExpressionRule(Rule rule) {

        // Only the two regex operators have their targetValue checked;
        // RegexUtil.validateRegularExpression reports a bad pattern with InvalidRegexException,
        // which validateRegexRulesForSave collects.
        if (Operator.MATCHES_REGEX == rule.getOperator() || Operator.DOES_NOT_MATCH_REGEX == rule.getOperator()) {
            RegexUtil.validateRegularExpression(rule.getTargetValue());
        }

        // Reaching this line means the rule passed; the caller acts on the exception, not on the
        // return value.
        return true;
    }


    /**
     * If document sharing is enabled for the client, remove the shared indicator and access fields from the defaults,
     * otherwise remove the SHARED_WITH field
     *
     * @param feedConfig Feed Configuration
     */
    private void removeDefaultForDocumentFeed(FeedConfigDTO feedConfig) {
        // The flag is read per client: true drops DOCUMENT_SHARED_IND and DOCUMENT_ACCESS, false
        // drops DOCUMENT_SHARED_WITH, so only one of the two sets of sharing fields stays in the
        // defaults.
        if (sharedCustomConfigService.getConfigBoolean(feedConfig.getClientId(), ClientConfig.DOCUMENT_SHARED_ENABLED)) {
            feedConfig.getFields().removeIf(
                    field -> field.getFieldId().equals("DOCUMENT_SHARED_IND") ||
                            field.getFieldId().equals("DOCUMENT_ACCESS")
            );
        } else {
            feedConfig.getFields().removeIf(field -> field.getFieldId().equals("DOCUMENT_SHARED_WITH"));
        }
    }

    /**
     * Records the retrigger event for the given approval event and feedConfigId.
     *
     * @param clientId         clientId
     * @param approvalEventId  approvalEventId
     * @param retriggerEventId retriggerEventId
     * @param feedConfigId     feedConfigId
     */
    public void updateRetriggerInvoice(long clientId, long approvalEventId, long retriggerEventId, int feedConfigId) {
        // Keyed by feedConfigId and the two event ids; isRetriggered checks the same three keys.
        getDAO().updateRetrigger(feedConfigId, approvalEventId, retriggerEventId);
    }

    public Integer updateItemFailure(int feedConfigId, Long matterId, Long legalBillEventId) {
        // Queue items are identified by feedConfigId, matterId and legalBillEventId;
        // deleteItemFromQueue below takes the same three keys.
        return getDAO().updateItemFailure(feedConfigId, matterId, legalBillEventId);
    }

    public void deleteItemFromQueue(int feedConfigId, Long matterId, Long legalBillEventId) {
        getDAO().deleteItemFromQueue(feedConfigId, matterId, legalBillEventId);
    }

    /**
     * Static, so the report file name can be read without a service instance.
     */
    public static String getProcessingReportFileName() {
        return PROCESSING_REPORT_FILE_NAME;
    }

    /**
     * Removes client data
     *
     * @param clientId clientId
     */
    public void deleteClient(long clientId) {
        getDAO().deleteClient(clientId);
    }

    /**
     * Checks if the given feedConfigId, approval and retrigger events are already invoices in the queue
     *
     * @param feedConfigId     feedConfigid
     * @param approvalEventId  approval event id
     * @param retriggerEventId retrigger event id
     * @return true if already exists in the queue
     */
    public boolean isRetriggered(int feedConfigId, long approvalEventId, long retriggerEventId) {
        return getDAO().isRetriggered(feedConfigId, approvalEventId, retriggerEventId);
    }

    public String getClientAlias(long clientId) {
        return getDAO().getClientAlias(clientId);
    }

    /**
     * Static forwarders: each takes the service instance as ajc$this, the method's own arguments
     * and a JoinPoint, then calls the public instance method of the same name with those arguments
     * and returns its result.
     */
    static final List<FeedClientDTO> getFeedClients_aroundBody0(FeedService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedClients();
    }

    static final List<FeedClientDTO> getClientsWithoutAlias_aroundBody2(FeedService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getClientsWithoutAlias();
    }

    static final FeedClientDTO getFeedClient_aroundBody4(FeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedClient(clientId);
    }

    static final FeedClientDTO updateFeedClient_aroundBody6(FeedService ajc$this, FeedClientDTO feedClient, JoinPoint thisJoinPoint) {
        return ajc$this.updateFeedClient(feedClient);
    }

    static final List<FeedConfigDTO> getFeedConfigurations_aroundBody8(FeedService ajc$this, String alias, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfigurations(alias);
    }

    static final List<FeedConfigDTO> getFeedConfigurations_aroundBody10(FeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfigurations(clientId);
    }

    static final FeedConfigDTO getFeedConfiguration_aroundBody12(FeedService ajc$this, long clientId, FeedType feedType, String sourceSystem, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfiguration(clientId, feedType, sourceSystem);
    }

    static final List<Integer> getFeedConfigIds_aroundBody14(FeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfigIds(clientId);
    }

    static final List<FeedConfigDTO> getFeedConfigAuditList_aroundBody16(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfigAuditList(clientId, feedConfigId);
    }

    static final FeedConfigDTO getFeedConfig_aroundBody18(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfig(clientId, feedConfigId);
    }

    static final FeedConfigDTO getFeedConfig_aroundBody20(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedConfig(clientId, feedConfigId);
    }

    static final List<FeedScheduleDTO> buildFeedSchedules_aroundBody22(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.buildFeedSchedules(feedConfig);
    }

    static final void applyFeedSchedules_aroundBody24(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.applyFeedSchedules(feedConfig);
    }

    static final FeedConfigDTO updateFeedConfig_aroundBody26(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.updateFeedConfig(feedConfig);
    }

    static final FeedConfigDTO updateFeedConfig_aroundBody28(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.updateFeedConfig(feedConfig);
    }

    static final String getOutboundFileName_aroundBody30(FeedService ajc$this, String outboundFileNamePattern, LocalDateTime dateTime, JoinPoint thisJoinPoint) {
        return ajc$this.getOutboundFileName(outboundFileNamePattern, dateTime);
    }

    static final void deleteFeedConfig_aroundBody32(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeedConfig(clientId, feedConfigId);
    }

    static final void deleteFeedConfig_aroundBody34(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeedConfig(clientId, feedConfigId);
    }

    static final void deleteFields_aroundBody36(FeedService ajc$this, long clientId, Collection<Long> fieldIds, JoinPoint thisJoinPoint) {
        ajc$this.deleteFields(clientId, fieldIds);
    }

    static final FeedHistoryDTO updateFeedHistory_aroundBody38(FeedService ajc$this, FeedConfigDTO feedConfig, FeedHistoryDTO feedHistory, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.updateFeedHistory(feedConfig, feedHistory, clientId);
    }

    static final FeedHistoryDTO getFeedHistory_aroundBody40(FeedService ajc$this, long clientId, int feedHistoryId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistory(clientId, feedHistoryId);
    }

    static final boolean isFeedInProgress_aroundBody42(FeedService ajc$this, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.isFeedInProgress(feedConfigId);
    }

    static final List<FeedHistoryDTO> getFeedHistoryList_aroundBody44(FeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistoryList(clientId, feedConfigId);
    }

    static final List<FeedHistoryActiveDTO> getFeedHistoryActiveList_aroundBody46(FeedService ajc$this, Long clientId, Date startDate, Date endDate, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistoryActiveList(clientId, startDate, endDate);
    }

    static final long getClientIdForAlias_aroundBody48(FeedService ajc$this, String alias, JoinPoint thisJoinPoint) {
        return ajc$this.getClientIdForAlias(alias);
    }

    static final void updateFields_aroundBody50(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.updateFields(feedConfig);
    }

    static final void updateFields_aroundBody52(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.updateFields(feedConfig);
    }

    static final void updateReportFields_aroundBody54(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.updateReportFields(feedConfig);
    }

    static final void updateReportFields_aroundBody56(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.updateReportFields(feedConfig);
    }

    static final List<Field> getFields_aroundBody58(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.getFields(feedConfig);
    }

    static final List<Field> getReportFields_aroundBody60(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.getReportFields(feedConfig);
    }

    static final List<FieldDefinition> getFieldDefinitions_aroundBody62(FeedService ajc$this, FeedType feedType, JoinPoint thisJoinPoint) {
        return ajc$this.getFieldDefinitions(feedType);
    }

    static final List<FieldDefinition> getReportFieldDefinitions_aroundBody64(FeedService ajc$this, FeedType feedType, JoinPoint thisJoinPoint) {
        return ajc$this.getReportFieldDefinitions(feedType);
    }

    /**
     * Both identifyFeed overloads have a forwarder, told apart by suffix number and parameter
     * types.
     */
    static final FeedConfigDTO identifyFeed_aroundBody66(FeedService ajc$this, long clientId, String fileName, String header, JoinPoint thisJoinPoint) {
        return ajc$this.identifyFeed(clientId, fileName, header);
    }

    static final boolean isFileIgnored_aroundBody68(FeedService ajc$this, String fileName, List<FeedConfigDTO> feedConfigs, JoinPoint thisJoinPoint) {
        return ajc$this.isFileIgnored(fileName, feedConfigs);
    }

    static final FeedConfigDTO identifyFeed_aroundBody70(FeedService ajc$this, String alias, String fileName, String header, JoinPoint thisJoinPoint) {
        return ajc$this.identifyFeed(alias, fileName, header);
    }

    static final boolean fileMatches_aroundBody72(FeedService ajc$this, FeedConfigDTO feedConfig, String fileName, String header, JoinPoint thisJoinPoint) {
        return ajc$this.fileMatches(feedConfig, fileName, header);
    }

    static final void validateFeedConfig_aroundBody74(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.validateFeedConfig(feedConfig);
    }

    static final void validateFields_aroundBody76(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.validateFields(feedConfig);
    }

    static final void validateCustomFieldRulesForRun_aroundBody78(FeedService ajc$this, FeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.validateCustomFieldRulesForRun(feedConfig);
    }

    static final void endFeedsInProgress_aroundBody80(FeedService ajc$this, String failureMsg, JoinPoint thisJoinPoint) {
        ajc$this.endFeedsInProgress(failureMsg);
    }

    static final java.util.Date getLastStartDate_aroundBody82(FeedService ajc$this, Integer feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getLastStartDate(feedConfigId);
    }

    static final FeedConfigDTO getDefaultFeedConfig_aroundBody84(FeedService ajc$this, long clientId, FeedType feedType, JoinPoint thisJoinPoint) {
        return ajc$this.getDefaultFeedConfig(clientId, feedType);
    }

    static final FeedScheduleDTO getFeedScheduleDescription_aroundBody86(FeedService ajc$this, String cronSchedule, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedScheduleDescription(cronSchedule);
    }

    static final Collection<EventType> getEventsForFeedType_aroundBody88(FeedService ajc$this, FeedType feedType, JoinPoint thisJoinPoint) {
        return ajc$this.getEventsForFeedType(feedType);
    }

    static final void updateRetriggerInvoice_aroundBody90(FeedService ajc$this, long clientId, long approvalEventId, long retriggerEventId, int feedConfigId, JoinPoint thisJoinPoint) {
        ajc$this.updateRetriggerInvoice(clientId, approvalEventId, retriggerEventId, feedConfigId);
    }

    static final Integer updateItemFailure_aroundBody92(FeedService ajc$this, int feedConfigId, Long matterId, Long legalBillEventId, JoinPoint thisJoinPoint) {
        return ajc$this.updateItemFailure(feedConfigId, matterId, legalBillEventId);
    }

    static final void deleteItemFromQueue_aroundBody94(FeedService ajc$this, int feedConfigId, Long matterId, Long legalBillEventId, JoinPoint thisJoinPoint) {
        ajc$this.deleteItemFromQueue(feedConfigId, matterId, legalBillEventId);
    }

    static final void deleteClient_aroundBody96(FeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        ajc$this.deleteClient(clientId);
    }

    static final boolean isRetriggered_aroundBody98(FeedService ajc$this, int feedConfigId, long approvalEventId, long retriggerEventId, JoinPoint thisJoinPoint) {
        return ajc$this.isRetriggered(feedConfigId, approvalEventId, retriggerEventId);
    }

    /**
     * Every public instance method has at least one forwarder, with suffixes running in even steps
     * from 0 to 100; validateCronSchedule, the private helpers and the static
     * getProcessingReportFileName have none.
     */
    static final String getClientAlias_aroundBody100(FeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getClientAlias(clientId);
    }
}
