package com.lorvoto.shared.search;

import com.google.code.ssm.Cache;
import com.google.code.ssm.api.format.SerializationType;
import com.lorvoto.shared.caching.redis.RedisService;
import com.lorvoto.shared.modules.admin.search.QueueInfoRequest;
import com.lorvoto.shared.modules.admin.search.QueueInfoResponse;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.search.dto.SearchQueueEvent;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.search.enums.SolrQueueType;
import com.lorvoto.shared.security.SecurityContext;

import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.data.redis.core.DefaultTypedTuple;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Service;

/**
 * Queues Solr index work as Redis sorted-set entries scored by epoch seconds, with queue names
 * built as the SearchIndex name plus a suffix. It also keeps a cache of ids to exclude from search
 * after deletes.
 */
@Service
@SuppressWarnings("PMD.CouplingBetweenObjects")
public class SearchQueueService {

    private static final Logger log = LoggerFactory.getLogger(SearchQueueService.class);

    /**
     * Suffix for the queue that single and batch queue events write to.
     */
    private static final String QUEUE_ONLINE = "-ONLINE";
    /**
     * Suffix for the queue used by recovery.
     */
    private static final String QUEUE_OFFLINE = "-OFFLINE";
    private static final String KEY_SEPARATOR = ":";
    /**
     * The same size is used for DAO seeding batches and for Redis write batches.
     */
    private static final int ADD_BATCH_SIZE = 5000;

    @Autowired
    private SearchQueueDAO searchQueueDAO;
    @Autowired
    private RedisService redisService;
    @Autowired
    private ApplicationEventPublisher eventPublisher;
    @Autowired
    protected Cache cache;

    /* ---------------------------------------------------------------------
        Public methods to queue Solr objects
    -----------------------------------------------------------------------*/

    /**
     * Public method to queue a Solr dependency object. The object is queued to the DEPENDENCY index keyed by the
     * provided data class.
     *
     * @param dataClass Object data class used as the prefix of the queued key
     * @param objectId  Object id to queue
     */
    public void queueSearchDependency(DataClass dataClass, Long objectId) {
        // A null id becomes null and is then dropped by the blank check.
        queueSearchDependency(dataClass, (objectId != null) ? objectId.toString() : null);
    }

    /**
     * Queue a Solr dependency object. The object is queued to the DEPENDENCY index keyed by the provided data class.
     *
     * @param dataClass Object data class used as the prefix of the queued key
     * @param objectId  Object id to queue
     */
    private void queueSearchDependency(DataClass dataClass, String objectId) {
        if (StringUtils.isNotBlank(objectId)) {
            // Dependency keys carry the data class name as a prefix so ids from different classes
            // do not collide in the one DEPENDENCY queue.
            queueSearchUpdate(SearchIndex.DEPENDENCY, dataClass.name() + KEY_SEPARATOR + objectId);
        }
    }

    /**
     * Queue search dependency by data class and a list of object ids.
     *
     * @param dataClass Object data class used as the prefix of the queued keys
     * @param objectIds Collection of object ids to queue
     */
    public void queueSearchDependency(DataClass dataClass, List<Long> objectIds) {
        // For id 42 the key is the data class name, then ":", then 42, and every key goes to the
        // DEPENDENCY index.
        List<String> stringIds = objectIds.stream().map(objectId -> dataClass.name() + KEY_SEPARATOR + objectId).collect(Collectors.toList());
        queueSearchUpdatesWithStringIds(SearchIndex.DEPENDENCY, stringIds);
    }

    /**
     * Public method to queue solr objects by Solr core. Queue names are derived from the Solr core name as provided by
     * the SearchIndex Enum.
     *
     * @param searchIndex Solr core to queue
     * @param objectIds   Collection of object ids to queue in the Solr core/queue
     */
    public void queueSearchUpdate(SearchIndex searchIndex, List<Long> objectIds) {
        List<String> stringIds = objectIds.stream().map(Object::toString).collect(Collectors.toList());
        queueSearchUpdatesWithStringIds(searchIndex, stringIds);
    }

    /**
     * Public method to queue a solr object by Solr core. Queue names are derived from the Solr core name as provided by
     * the SearchIndex Enum.
     *
     * @param searchIndex Solr core to queue
     * @param objectId    Object id to queue in the Solr core/queue
     */
    public void queueSearchUpdate(SearchIndex searchIndex, Long objectId) {
        // A null id becomes null and no event is published.
        queueSearchUpdate(searchIndex, (objectId != null) ? objectId.toString() : null);
    }

    /**
     * Public method to queue a solr object by Solr core. Queue names are derived from the Solr core name as provided by
     * the SearchIndex Enum. Deleted exclusion cache key will also be set.
     *
     * @param searchIndex Solr core to queue
     * @param objectId    Object id to queue in the Solr core/queue
     * @param user        SecurityContext containing user info
     */
    public void queueSearchDelete(SearchIndex searchIndex, Long objectId, SecurityContext user) {
        queueSearchDelete(searchIndex, (objectId != null) ? objectId.toString() : null, user);
    }

    /**
     * Queue a solr object by Solr core. Queue names are derived from the Solr core name as provided by the SearchIndex
     * Enum. Deleted exclusion cache key will also be set.
     *
     * @param searchIndex Solr core to queue
     * @param objectId    Object id to queue in the Solr core/queue
     * @param user        SecurityContext containing user info
     */
    private void queueSearchDelete(SearchIndex searchIndex, String objectId, SecurityContext user) {
        // The delete is queued through the same update event as an index change, and only then is
        // the exclusion entry added.
        queueSearchUpdate(searchIndex, objectId);

        // Set cache entry to manually exclude "deleted" entries
        addSearchExclusion(objectId, searchIndex.getDeleteExclusionKey(), false, user);
    }

    /**
     * Public method to queue solr objects by Solr core. Queue names are derived from the Solr core name as provided by
     * the SearchIndex Enum. Deleted exclusion cache key will also be set.
     *
     * @param searchIndex Solr core to queue
     * @param objectIds   List of ids of the objects to queue in the Solr core/queue
     * @param user        SecurityContext containing user info
     */
    public void queueSearchDelete(SearchIndex searchIndex, List<String> objectIds, SecurityContext user) {
        queueSearchUpdatesWithStringIds(searchIndex, objectIds);

        // Set cache entries to manually exclude "deleted" entries
        addSearchExclusions(objectIds, searchIndex.getDeleteExclusionKey(), false, user);
    }

    /**
     * Queue search updates using composite string ids and score (current epoch time) as map values.
     *
     * @param searchIndex Enum representing the Solr core where the objects will be indexed
     * @param stringIds   List of string composite ids to queue
     */
    private void queueSearchUpdatesWithStringIds(SearchIndex searchIndex, List<String> stringIds) {
        Map<String, Double> objectsToQueue = new HashMap<>();
        // One epoch-second score is shared by every id in the call. Duplicate ids collapse into
        // one map entry.
        double score = Instant.now().getEpochSecond();
        for (String queueKey : stringIds) {
            objectsToQueue.put(queueKey, score);
        }

        queueSearchUpdate(searchIndex, objectsToQueue);
    }

    /**
     * Publish search queue event for given search index and object id pairing.
     *
     * @param searchIndex Enum representing Solr core where the object will be indexed or deleted
     * @param objectId    String composite id of the object to queue
     */
    public void queueSearchUpdate(SearchIndex searchIndex, String objectId) {
        // Blank or null ids publish no event.
        if (StringUtils.isNotBlank(objectId)) {
            eventPublisher.publishEvent(new SearchQueueEvent(searchIndex, objectId));
        }
    }

    /**
     * Queue search updates using composite string keys and scores (current epoch time) as map values.
     *
     * @param searchIndex    Enum representing Solr core where the objects will be indexed or deleted
     * @param objectsToQueue Map containing object composite ids and scores (current epoch time)
     */
    private void queueSearchUpdate(SearchIndex searchIndex, Map<String, Double> objectsToQueue) {
        eventPublisher.publishEvent(new SearchQueueEvent(searchIndex, objectsToQueue));
    }

    /**
     * Public method used to scan all the objects for supplied client and place into the queue.
     *
     * @param queueId  Queue name string
     * @param clientId Client Id whose objects should be queued
     * @return The number of objects queued
     */
    public long populateQueue(String queueId, Long clientId) {
        AtomicLong added = new AtomicLong();
        // A clientId of zero means no client filter and is passed on as null. The value is unboxed
        // for the comparison, so a null clientId throws NullPointerException here.
        clientId = (clientId != 0) ? clientId : null;

        SearchIndex solrCore = getSolrCoreFromQueueId(queueId);
        if (solrCore != null) {
            // Timekeeper rates are seeded without the clientId. MATTER_VECTOR is never seeded, so
            // 0 is returned for it.
            if (solrCore == SearchIndex.TIMEKEEPER_RATE) {
                // The DAO calls this consumer once per batch of up to ADD_BATCH_SIZE entries. The
                // total is the sum of what each Redis write reported, so a failed batch adds
                // nothing to it.
                searchQueueDAO.seedSolrTimekeeperRates(batch -> added.addAndGet(addToQueue(queueId, batch)), ADD_BATCH_SIZE);
            } else if (solrCore != SearchIndex.MATTER_VECTOR) {
                searchQueueDAO.seedSolrObject(solrCore, clientId, batch -> added.addAndGet(addToQueue(queueId, batch)), ADD_BATCH_SIZE);
            }
        }

        return added.get();
    }

    /**
     * Scan given list of composite string ids and add them to the queue specified.
     *
     * @param queueId   Queue name string
     * @param stringIds List of composite string ids to queue
     */
    public void populateQueue(String queueId, List<String> stringIds) {
        double score = Instant.now().getEpochSecond();
        Map<String, Double> objectsToQueue = new HashMap<>();
        for (String queueKey : stringIds) {
            objectsToQueue.put(queueKey, score);
        }
        // The count of added entries is not returned to the caller.
        addToQueue(queueId, objectsToQueue);
    }

    /**
     * Queue timekeeper rates to the timekeeper rate queue of the given type.
     *
     * @param queueType Solr queue type to be updated
     * @return The number of rates queued
     */
    public long queueTimekeeperRates(SolrQueueType queueType) {
        AtomicLong added = new AtomicLong();
        // For example TIMEKEEPER_RATE followed by the type's queue suffix.
        String queueId = SearchIndex.TIMEKEEPER_RATE.name() + queueType.getQueueSuffix();

        // Seed Solr timekeeper rates queue with the timekeeper rates provided by the DAO
        searchQueueDAO.seedSolrTimekeeperRates(batch -> added.addAndGet(addToQueue(queueId, batch)), ADD_BATCH_SIZE);
        return added.get();
    }

    /**
     * Queue document objects of clients with document content feature enabled. This method utilizes existing
     * populateQueue method to add the document objects of each client to the offline DOCUMENT queue.
     */
    public void queueDocumentContent() {
        // Get the document content enabled client ids
        List<Long> clientIds = searchQueueDAO.getClientsWithDocumentContentEnabled();

        for (Long clientId : clientIds) {
            if (clientId != null) {
                // Each enabled client is seeded separately into the offline DOCUMENT queue. A null
                // id is skipped because populateQueue would fail on unboxing it.
                populateQueue(SearchIndex.DOCUMENT.name() + SolrQueueType.OFFLINE.getQueueSuffix(), clientId);
            }
        }
    }

    /**
     * Get the Solr objects to recover prior to the recovery date/time, grouped by data class, and add them to the
     * offline queue of their Solr core.
     *
     * @param recoveryDate Date time that is used as a limit to "catch" all records that haven't been processed
     */
    public void recoverQueues(Date recoveryDate) {
        Map<String, List<String>> objectsByDataClass = searchQueueDAO.recoverQueues(recoveryDate);
        for (Map.Entry<String, List<String>> entries : objectsByDataClass.entrySet()) {
            Map<String, Double> objectsToQueue = new HashMap<>();
            // A fresh score is taken for each data class group.
            double score = Instant.now().getEpochSecond();
            for (String queueKey : entries.getValue()) {
                objectsToQueue.put(queueKey, score);
            }

            SearchIndex solrCore = SearchIndex.fromDataClass(entries.getKey());
            // Data classes with no SearchIndex are skipped, and their recovered ids are not
            // queued.
            if (solrCore != null) {
                // Recovered objects go to the offline queue, not the online queue that events
                // feed.
                addToQueue(solrCore.name() + QUEUE_OFFLINE, objectsToQueue);
            }
        }
    }

    /**
     * Builds a composite String key from array of strings.
     *
     * @param keys Array of strings that will form alphanumeric composite key separated by a colon.
     * @return Composite key separated by a colon character.
     */
    public String buildCompositeKey(String... keys) {
        // Parts are not escaped, so a part containing ":" makes the key ambiguous. ("A", "1")
        // gives "A:1", and a null part is added as the text "null".
        StringJoiner joiner = new StringJoiner(KEY_SEPARATOR);
        for (String key : keys) {
            joiner.add(key);
        }
        return joiner.toString();
    }

    /**
     * Add an entry to the search exclusion cache for the given object.
     *
     * @param objectId     Object id to be excluded
     * @param cacheKey     Cache key shared by all objects to be deleted in the given search index by all users
     * @param userSpecific true if user id is appended to the cache key, false if client id is instead
     * @param user         SecurityContext containing user info
     */
    @SuppressWarnings("unchecked")
    public void addSearchExclusion(String objectId, String cacheKey, boolean userSpecific, SecurityContext user) {
        addSearchExclusions(Collections.singletonList(objectId), cacheKey, userSpecific, user);
    }

    /**
     * Add entries to the search exclusion cache for the given objects.
     *
     * @param objectIds    Object ids to be excluded
     * @param cacheKey     Cache key shared by all given objects to be deleted in the given search index and associated to the current
     *                     user/client
     * @param userSpecific true if user id is appended to the cache key, false if client id is instead
     * @param user         SecurityContext containing user info
     */
    @SuppressWarnings("unchecked")
    private void addSearchExclusions(List<String> objectIds, String cacheKey, boolean userSpecific, SecurityContext user) {
        if (CollectionUtils.isNotEmpty(objectIds)) {
            String compositeKey;
            if (userSpecific) {
                // The id is appended with no separator, so the key is the shared cacheKey
                // immediately followed by the user or client id.
                compositeKey = cacheKey + user.getEntityId();
            } else {
                compositeKey = cacheKey + user.getCurrentClientId();
            }

            try {
                Set<String> excluded = (Set<String>) cache.get(compositeKey, SerializationType.PROVIDER);
                if (excluded == null) {
                    excluded = new HashSet<>();
                }
                // addAll is true only if at least one id was not already in the set. When every id
                // is already present the cache is not written, so an unchanged set keeps its
                // earlier expiry.
                boolean added = excluded.addAll(objectIds);
                if (added) {
                    cache.set(compositeKey, 120, excluded, SerializationType.PROVIDER);
                }
            } catch (Exception ex) {
                // Cache failures are only logged. The delete has already been queued by then, so
                // it goes ahead without its exclusion entry.
                log.error("An error occurred while adding search exclusions");
            }
        }
    }

    /**
     * Get the Solr core enum from the queue id.
     *
     * @param queueId Id of the queue
     * @return Enum SearchIndex or null if a blank queueId string is provided
     */
    private SearchIndex getSolrCoreFromQueueId(String queueId) {
        if (StringUtils.isNotBlank(queueId)) {
            // The core is the text before the first hyphen, so "DOCUMENT-OFFLINE" gives DOCUMENT.
            // A prefix that is no SearchIndex name makes valueOf throw IllegalArgumentException
            // rather than return null.
            return SearchIndex.valueOf(queueId.split("-")[0]);
        }

        return null;
    }

    /**
     * Perform a bulk update of the law firm offices associated to a particular law firm office or law firm. The objects
     * are queued by publishing a search queue event.
     *
     * @param lawFirmOfficeId Id of the law firm office
     * @param lawFirmId       Id of the law firm (all offices)
     */
    public void updateLawFirm(Long lawFirmOfficeId, Long lawFirmId) {
        List<String> objectIds = searchQueueDAO.seedSolrLawFirms(lawFirmOfficeId, lawFirmId, null);
        queueSearchUpdatesWithStringIds(SearchIndex.LAW_FIRM_OFFICE, objectIds);
    }

    /**
     * Perform a bulk update of law firm office associated to a particular client. The objects are queued by publishing
     * a search queue event.
     *
     * @param lawFirmOfficeId Id of the law firm office
     * @param clientId        Id of the client that the law firm is associated to
     */
    public void updateLawFirmOfficeForClient(Long lawFirmOfficeId, Long clientId) {
        List<String> objectIds = searchQueueDAO.seedSolrLawFirms(lawFirmOfficeId, null, clientId);
        queueSearchUpdatesWithStringIds(SearchIndex.LAW_FIRM_OFFICE, objectIds);
    }

    /**
     * Perform a bulk update of fees associated to a particular law firm office and client. The objects are queued by
     * publishing a search queue event.
     *
     * @param lawFirmOfficeId Id of the law firm office
     * @param clientId        Id of the client that the fee is associated to
     */
    public void updateFeesForLawFirmOfficeAndClient(Long lawFirmOfficeId, Long clientId) {
        List<String> feeObjectIds = searchQueueDAO.seedSolrFees(null, lawFirmOfficeId, clientId);
        queueSearchUpdatesWithStringIds(SearchIndex.FEE, feeObjectIds);
    }

    /**
     * Get entries from redis queue for display to admin UI components.
     *
     * @param queueInfoRequest Request object that contains a queue id and pagination parameters
     * @return QueueInfoResponse that contains queue object ids and data counts
     */
    public QueueInfoResponse getQueueInfo(QueueInfoRequest queueInfoRequest) {
        QueueInfoResponse queueInfoResponse = new QueueInfoResponse();
        String queueId = queueInfoRequest.getQueueId();

        long start = queueInfoRequest.getStart();
        // The stop index is inclusive; start 0 with length 10 gives stop 9.
        long stop = start + queueInfoRequest.getLength() - 1;

        try {
            // Get the items in the queue starting at the position determined by the start value.
            queueInfoResponse.setData(redisService.getRangeWithScores(queueId, start, stop));
            // If getQueueSize fails, recordsTotal is set to null. If the range read throws, the
            // size is never read and the response comes back empty.
            queueInfoResponse.setRecordsTotal(getQueueSize(queueId));
        } catch (Exception ex) {
            log.error("An error occurred while retrieving the range from the queue: {}", queueId);
        }
        return queueInfoResponse;
    }

    /**
     * Add to redis objects to be indexed, deleted or manually synchronized in Solr.
     *
     * @param queueId  Id of the redis queue to use
     * @param objectId ID of the object to add to the queue
     * @return The result of the redis add, or false if the object id is blank
     */
    public boolean addToQueue(String queueId, String objectId) {
        if (StringUtils.isNotBlank(objectId)) {
            // The score is the current epoch second.
            return redisService.add(queueId, objectId, Instant.now().getEpochSecond());
        }
        return false;
    }

    /**
     * Removes SORTED_SET items from the given redis queue.
     *
     * @param queueId   ID of the redis queue
     * @param objectIds IDs of the objects to remove from the queue
     * @return The number of ids whose removal did not fail
     */
    public int removeFromQueue(String queueId, List<String> objectIds) {
        int removed = 0;
        if (CollectionUtils.isNotEmpty(objectIds)) {
            for (String objectId : objectIds) {
                try {
                    // An id counts as removed whenever the call does not throw, even if it was not
                    // in the queue.
                    redisService.remove(queueId, objectId);
                    removed++;
                } catch (Exception ex) {
                    log.error("An error occurred while removing object id: {} from the queue: {}", objectId, queueId);
                }
            }
        }
        return removed;
    }

    /**
     * Deletes a SORTED_SET from Redis.
     *
     * @param queueId ID of the redis queue
     */
    public void clearQueue(String queueId) {
        try {
            redisService.delete(queueId);
        } catch (Exception ex) {
            log.error("An error occurred while clearing the queue: {}", queueId);
        }
    }

    /**
     * Gets the size of Redis queue a.k.a Sorted Set
     *
     * @param queueName Name of the Redis queue or sorted set
     * @return The size the Redis queue if valid otherwise null
     */
    public Long getQueueSize(String queueName) {
        Long queueSize = null;
        try {
            // Returns null on failure, so callers must handle a missing size.
            queueSize = redisService.getSize(queueName);
        } catch (Exception ex) {
            log.error("An error occurred while retrieving the queue size for queue: {}", queueName, ex);
        }
        return queueSize;
    }

    /**
     * Adds a collection of string ids to a Redis queue uses batching for large add operations.
     *
     * @param queueId        ID of the redis queue to use
     * @param objectsToQueue Map containing objects to add to the queue. Composite key is the first param with the current epoch
     *                       time in seconds being its score.
     * @return The number of objects added
     */
    private int addToQueue(String queueId, Map<String, Double> objectsToQueue) {
        int added = 0;
        Set<ZSetOperations.TypedTuple<String>> tupleBatch = new HashSet<>();
        try {
            for (Map.Entry<String, Double> entry : objectsToQueue.entrySet()) {
                tupleBatch.add(new DefaultTypedTuple<>(entry.getKey(), entry.getValue()));
                // Each full batch of 5000 tuples is written and the set is reused. If a write
                // throws, earlier batches stay in Redis and the count covers only those.
                if (tupleBatch.size() == ADD_BATCH_SIZE) {
                    added += redisService.add(queueId, tupleBatch);
                    tupleBatch.clear();
                }
            }

            // Writes the remainder; for 12000 entries that is batches of 5000, 5000 and 2000.
            if (!tupleBatch.isEmpty()) {
                // Add the remaining batch
                added += redisService.add(queueId, tupleBatch);
            }
        } catch (Exception ex) {
            log.error("An error occurred while adding to the queue: {}", queueId, ex);
        }
        return added;
    }

    /**
     * Logs the queued object through the DAO.
     *
     * @param dataClass DataClass of the Solr core which the objectId belongs
     * @param objectId  String composite id of the object
     */
    private void logSolrQueue(DataClass dataClass, String objectId) {
        // Blank ids are not logged.
        if (StringUtils.isNotBlank(objectId)) {
            searchQueueDAO.logSolrQueue(dataClass, objectId);
        }
    }

    /**
     * Fall back when adding to redis queue fails. Queues the object through the legacy DAO path.
     *
     * @param dataClass DataClass of the Solr core which the objectId belongs
     * @param objectId  String composite id of the object
     */
    private void queueSolrLegacy(DataClass dataClass, String objectId) {
        // Blank ids are not sent to the legacy path.
        if (StringUtils.isNotBlank(objectId)) {
            searchQueueDAO.queueSolrLegacy(dataClass, objectId);
        }
    }

    // ---------------------------
    // PROCESS SOLR QUEUE EVENT
    // ---------------------------

    /**
     * Handles a queue event indicating that an object is ready for Solr indexing or deletion. The object's composite
     * string id will be added to the Redis queue.
     *
     * @param searchIndex Enum representing Solr core where the object will be indexed or deleted
     * @param objectId    String composite id of the object to queue
     */
    void processQueueEvent(SearchIndex searchIndex, String objectId) {
        // The single-id addToQueue does not catch Redis errors, so they reach the legacy fallback.
        // If only logSolrQueue fails, the id is already in Redis and is also queued through the
        // legacy path.
        try {
            // Add given id to the Redis Sorted Set
            addToQueue(searchIndex.name() + QUEUE_ONLINE, objectId);
            // Logged only after the Redis add returns without throwing.
            logSolrQueue(searchIndex.getDataClass(), objectId);
        } catch (Exception ex) {
            log.error("An error occurred while queuing {} objects", searchIndex.name(), ex);
            queueSolrLegacy(searchIndex.getDataClass(), objectId);
        }
    }

    /**
     * Handles a queue event indicating that objects are ready for Solr indexing or deletion. The objects' composite
     * string ids will be added to the Redis queue given its search index.
     *
     * @param searchIndex    Enum representing Solr core where the objects will be indexed or deleted
     * @param objectsToQueue Map containing object composite ids and scores (current epoch time)
     */
    void processQueueEvent(SearchIndex searchIndex, Map<String, Double> objectsToQueue) {
        // The map overload of addToQueue catches and logs its own Redis errors. The legacy batch
        // fallback below therefore runs only when logSolrQueueBatch throws.
        try {
            // Add given ids to the Redis Sorted Set
            addToQueue(searchIndex.name() + QUEUE_ONLINE, objectsToQueue);
            // The batch is logged even when the Redis write failed, since addToQueue does not
            // rethrow.
            searchQueueDAO.logSolrQueueBatch(searchIndex, objectsToQueue.keySet());
        } catch (Exception ex) {
            log.error("An error occurred while queuing {} objects", searchIndex.name(), ex);
            searchQueueDAO.queueSolrLegacyBatch(searchIndex, objectsToQueue.keySet());
        }
    }
}
