/*
 * Tests RecentItemService against a mocked cache backed by two maps, so stored values and their
 * expiry can be inspected after each call. The set stub records the value and expiry under the
 * key, and the get stub reads the value back. This way successive add, get and delete calls see
 * each other's writes. User entity id 9 leads to the key recentItems:9, and getRecentItems(9L)
 * reads that same list.
 */
package com.lorvoto.shared.modules.recentitems;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.google.code.ssm.Cache;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * The per-user recent item list kept as JSON in the cache: newest first, no repeats, at most 20.
 */
public class RecentItemServiceTest {

    /**
     * Cache key to whatever the service stored; the get stub hands it back unchanged.
     */
    private final Map<String, Object> stored = new HashMap<>();
    private final Map<String, Integer> expiries = new HashMap<>();
    private final Cache cache = mock(Cache.class);
    private final SecurityContext user = mock(SecurityContext.class);
    private final RecentItemService service = new RecentItemService();

    @Before
    public void setUp() throws Exception {
        set(service, "cache", cache);
        when(user.getEntityId()).thenReturn(9L);
        // get looks only at the key and ignores its second argument. A missing key returns null,
        // as an empty cache would.
        when(cache.get(anyString(), any())).thenAnswer(inv -> stored.get(inv.getArgument(0)));
        doAnswer(inv -> {
            // In set, argument 1 is the expiry and argument 2 the value; argument 3 is ignored.
            stored.put(inv.getArgument(0), inv.getArgument(2));
            expiries.put(inv.getArgument(0), inv.getArgument(1));
            return null;
        }).when(cache).set(anyString(), anyInt(), any(), any());
    }

    private List<String> ids() {
        return service.getRecentItems(9L).stream().map(RecentItem::getId).collect(Collectors.toList());
    }

    @Test
    public void newestFirstWithoutRepeatsAndAtMostTwenty() {
        for (long id = 1; id <= 20; id++) {
            service.addRecentItem(user, RecentItemType.DOCUMENT, "doc " + id, id);
        }
        // 604800 seconds is seven days, the expiry given with the write.
        assertEquals(Integer.valueOf(604800), expiries.get("recentItems:9"));
        List<String> ids = ids();
        assertEquals(20, ids.size());
        // Twenty adds fill the list exactly, and the last one added, 20, is first.
        assertEquals("20", ids.get(0));

        // re-visiting moves the item to the front instead of storing it twice
        service.addRecentItem(user, RecentItemType.DOCUMENT, "doc 5", 5L);
        ids = ids();
        assertEquals(20, ids.size());
        // Re-adding doc 5 under the same type keeps the size at 20 and moves 20 and 19 down one
        // place.
        assertEquals(Arrays.asList("5", "20", "19"), ids.subList(0, 3));

        // the same id under another type is another item; the oldest (1) is dropped
        service.addRecentItem(user, RecentItemType.INVOICE, "inv 5", 5L);
        ids = ids();
        assertEquals(20, ids.size());
        assertEquals(Arrays.asList("5", "5", "20"), ids.subList(0, 3));
        // The list had been 5, 20, 19 and so on down to 2, 1. Adding INVOICE 5 at the front pushes
        // 1 off the end, so 2 is last.
        assertEquals("2", ids.get(19));

        RecentItem first = service.getRecentItems(9L).get(0);
        assertEquals("INVOICE", first.getItemType());
        // The invoice link carries the id as bill_id, here 5.
        assertEquals("/matter/billing/LegalBillDetail.serv?bill_id=5", first.getLink());
    }

    @Test
    public void linksAndIdsOfTheSpecialForms() {
        // In the six-argument form the second id, 44, becomes the item id, and the expected link
        // ends in 3 followed by 44.
        service.addRecentItem(user, RecentItemType.DOCUMENT, "doc", 3L, 44L, true);
        // The accrual form keeps the period id 7 as item id and puts 70 in the path, with 7 as
        // accrualPeriodID.
        service.addAccrualPeriodRecentItem(user, RecentItemType.ACCRUAL, "period", 7L, 70L);
        List<RecentItem> items = service.getRecentItems(9L);
        assertEquals("7", items.get(0).getId());
        assertEquals("/aui/app.html#/accrual/70?accrualPeriodID=7", items.get(0).getLink());
        assertEquals("44", items.get(1).getId());
        assertEquals("/aui/app.html#/document/344", items.get(1).getLink());
    }

    @Test
    public void deletesMatchIdAndTypeAndSkipNullIds() {
        service.addRecentItem(user, RecentItemType.DOCUMENT, "a", 1L);
        service.addRecentItem(user, RecentItemType.INVOICE, "b", 1L);
        service.addRecentItem(user, RecentItemType.DOCUMENT, "c", 2L);

        // Deleting DOCUMENT ids 1 and null removes only DOCUMENT 1. The null is skipped without
        // error, INVOICE 1 stays, and the returned list matches what is then stored.
        List<RecentItem> left = service.deleteRecentItemsById(user, RecentItemType.DOCUMENT, Arrays.asList(1L, null));
        assertEquals(Arrays.asList("2", "1"), left.stream().map(RecentItem::getId).collect(Collectors.toList()));
        assertEquals("INVOICE", left.get(1).getItemType());
        assertEquals(Arrays.asList("2", "1"), ids());

        // The string form takes type name and id as strings and removes the matching INVOICE 1.
        service.deleteRecentItem(user, "INVOICE", "1");
        assertEquals(Arrays.asList("2"), ids());
    }
}
