/*
 * Weaves the caching advices around real DAO and service classes, with a mocked cache that reads
 * and writes a plain map and a mocked JDBC template whose query count shows how many calls missed
 * the cache. setUp gives the singleton advices one CacheBase built around the mocked cache, and
 * tearDown removes it again. The tests then check cache keys in the map, how a null result or a
 * failing cache is handled, invalidation, and per-request caching keyed by the MDC request id.
 */
package com.lorvoto.shared.caching;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.google.code.ssm.CacheProperties;
import com.google.code.ssm.aop.CacheBase;
import com.google.code.ssm.aop.support.CacheKeyBuilderImpl;
import com.google.code.ssm.aop.support.PertinentNegativeNull;
import com.google.code.ssm.providers.CacheException;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.common.SharedCustomConfigDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityDAO;
import com.lorvoto.shared.security.SharedSecurityDAO;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.MDC;
import org.slf4j.helpers.BasicMDCAdapter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * The cache advices around woven methods, over an in-memory cache: SharedSecurityDAO.hasRole
 * (@Cache "hasRole") with SharedSecurityService.invalidateHasRoleCache (@InvalidateCache
 * "hasRole"), SharedCustomConfigDAO.getConfigValue (@Cache), SharedEntityDAO.getGuidFromEntityId
 * (@Cache) and SharedEntityDAO.getCategoryByGUID (@RequestCache).
 */
public class CacheAdviceTest {

    /**
     * Holds what the advices cache, keyed by the generated cache key; tests assert on its keys and
     * values.
     */
    private final Map<String, Object> store = new HashMap<>();
    private final com.google.code.ssm.Cache cache = mock(com.google.code.ssm.Cache.class);
    private final ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);

    /**
     * Puts the mocked template into the DAO's jdbcTemplate field, which TestFields finds on the
     * DAO's class or a superclass.
     */
    private <T extends BaseDAO> T dao(T dao) throws Exception {
        set(dao, "jdbcTemplate", template);
        return dao;
    }

    @Before
    public void setUp() throws Exception {
        when(cache.getName()).thenReturn("default");
        when(cache.getProperties()).thenReturn(new CacheProperties());
        // get returns the stored value for the key in argument 0, so an absent key reads as null,
        // a miss.
        when(cache.get(anyString(), any())).thenAnswer(call -> store.get(call.getArgument(0)));
        // set stores argument 2, the value, under the key; argument 1, the expiry, plays no part.
        doAnswer(call -> store.put(call.getArgument(0), call.getArgument(2))).when(cache).set(anyString(), anyInt(), any(), any());
        // delete removes the key and reports whether anything was there.
        doAnswer(call -> store.remove(call.getArgument(0)) != null).when(cache).delete(anyString());
        // An anonymous subclass registers the mocked cache in its instance initializer.
        CacheBase cacheBase = new CacheBase() {
            {
                addCache(cache);
            }
        };
        cacheBase.setCacheKeyBuilder(new CacheKeyBuilderImpl());
        // aspectOf returns the single instance of each advice, shared by every test, so each test
        // gives it a fresh CacheBase.
        for (BaseCacheAdvice advice : Arrays.asList(CacheAdvice.aspectOf(), InvalidateCacheAdvice.aspectOf(), RequestCacheAdvice.aspectOf())) {
            set(advice, "cacheBase", cacheBase);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Clears the CacheBase from the shared advices so that this class's mocks do not reach
        // later tests.
        for (BaseCacheAdvice advice : Arrays.asList(CacheAdvice.aspectOf(), InvalidateCacheAdvice.aspectOf(), RequestCacheAdvice.aspectOf())) {
            set(advice, "cacheBase", null);
        }
    }

    private void verifyQueries(int count) {
        // Each counted query is a DAO call that went past the cache.
        verify(template, times(count)).query(anyString(), any(SqlParameterSource.class), any(RowMapper.class));
    }

    @Test
    public void roleIsCachedUntilInvalidated() throws Exception {
        when(template.query(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn(Collections.singletonList("ADM"));
        SharedSecurityDAO dao = dao(new SharedSecurityDAO());

        // The second identical call is answered from the cache, so only one query runs.
        assertTrue(dao.hasRole(1L, 2L, "ADM"));
        assertTrue(dao.hasRole(1L, 2L, "ADM"));
        verifyQueries(1);
        // The key is the namespace, a colon, then the arguments joined by slashes.
        assertEquals(Collections.singleton("hasRole:1/2/ADM"), store.keySet());

        // Invalidating with the same three arguments builds the same key and deletes it, so the
        // next call queries again.
        new SharedSecurityService().invalidateHasRoleCache(1L, 2L, "ADM");
        assertTrue(store.isEmpty());
        assertTrue(dao.hasRole(1L, 2L, "ADM"));
        verifyQueries(2);
    }

    @Test
    public void feeStructureAccessLevelsAreCachedPerClient() throws Exception {
        when(template.query(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn(Collections.singletonList("7"));
        SharedSecurityDAO dao = dao(new SharedSecurityDAO());
        // The two calls differ in the second argument, so they use two keys and both query.
        dao.getFeeStructureAccessLevels(1L, 2L);
        dao.getFeeStructureAccessLevels(1L, 3L);
        verifyQueries(2);
    }

    @Test
    public void keysMarkNullAndEmptyArgumentsAndReplaceSpaces() throws Exception {
        when(template.query(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn(Collections.emptyList());
        SharedSecurityDAO dao = dao(new SharedSecurityDAO());

        // A null argument becomes PARAM_NULL, an empty one becomes PARAM_EMPTY, and a space
        // becomes an underscore; the repeated "A B" call is answered from the cache, so four calls
        // make three queries.
        assertFalse(dao.hasRole(1L, 2L, null));
        assertFalse(dao.hasRole(1L, 2L, ""));
        assertFalse(dao.hasRole(1L, 2L, "A B"));
        assertFalse(dao.hasRole(1L, 2L, "A B"));
        verifyQueries(3);
        assertEquals(new HashSet<>(Arrays.asList("hasRole:1/2/PARAM_NULL", "hasRole:1/2/PARAM_EMPTY", "hasRole:1/2/A_B")),
                store.keySet());
    }

    @Test
    public void nullResultIsCachedAndAFailingCacheIsBypassed() throws Exception {
        when(template.query(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn(Collections.emptyList());
        SharedCustomConfigDAO dao = dao(new SharedCustomConfigDAO());
        // Any constant serves; the first is taken only to have a value.
        ClientConfig config = ClientConfig.values()[0];

        assertNull(dao.getConfigValue(5L, config));
        assertNull(dao.getConfigValue(5L, config));
        verifyQueries(1);
        // The null result is stored as a marker object, which lets the second call count as a hit
        // instead of a miss.
        assertSame(PertinentNegativeNull.NULL, store.values().iterator().next());

        // With the cache throwing on reads, the advice still calls the DAO, so the call returns
        // null and the query count rises to two.
        when(cache.get(anyString(), any())).thenThrow(new CacheException(new RuntimeException("down")));
        assertNull(dao.getConfigValue(5L, config));
        verifyQueries(2);
    }

    @Test
    public void entityGuidIsReadOnceThenCached() throws Exception {
        when(template.queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn("guid-5");
        SharedEntityDAO dao = dao(new SharedEntityDAO());

        assertEquals("guid-5", dao.getGuidFromEntityId(5L));
        assertEquals("guid-5", dao.getGuidFromEntityId(5L));
        // Counts queryForObject, the call this DAO method uses instead of query.
        verify(template, times(1)).queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class));
    }

    @Test
    public void requestCacheHoldsResultsOnlyWithinOneRequest() throws Exception {
        CategoryDTO category = new CategoryDTO();
        when(template.queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenReturn(category);
        SharedEntityDAO dao = dao(new SharedEntityDAO());
        DataClass dataClass = DataClass.values()[0];
        // Without a logging binding MDC ignores puts; a basic adapter stands in for the request id.
        Object nop = MDC.getMDCAdapter();
        set(MDC.class, "mdcAdapter", new BasicMDCAdapter());
        try {
            // No request id: nothing is cached.
            dao.getCategoryByGUID("g", dataClass);
            dao.getCategoryByGUID("g", dataClass);
            assertTrue(store.isEmpty());

            // With a request id set, the first call queries and the second returns the cached
            // object.
            MDC.put("rid", "42");
            assertSame(category, dao.getCategoryByGUID("g", dataClass));
            assertSame(category, dao.getCategoryByGUID("g", dataClass));
            assertEquals(1, store.size());
            // The request id ends the key, so another request cannot read this entry.
            assertTrue(store.keySet().iterator().next().endsWith("/42"));

            MDC.put("rid", "43");
            dao.getCategoryByGUID("g", dataClass);
            // Four queries in all: two with no id, one under request 42, and one under the new key
            // for request 43.
            verify(template, times(4)).queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class));
        } finally {
            // Clears the request id before the original MDC adapter is put back.
            MDC.clear();
            set(MDC.class, "mdcAdapter", nop);
        }
    }
}
