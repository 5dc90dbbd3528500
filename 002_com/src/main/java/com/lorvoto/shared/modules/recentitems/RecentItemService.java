/*
 * Keeps a per-user list of recently used items in a cache, stored as one JSON string under a key
 * built from the user's entity id. Each add or delete reads the whole list through getRecentItems,
 * edits it in memory and writes it back through setRecentItems. The public add overloads differ
 * only in how they build the item's id and link. They all share the package-private addRecentItem,
 * which moves the item to the front and trims the list to its cap. Cache and JSON failures are
 * logged, not thrown.
 */
package com.lorvoto.shared.modules.recentitems;

import com.google.code.ssm.Cache;
import com.google.code.ssm.api.format.SerializationType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

// Public methods are woven by AspectJ and run through ServiceLogger.logService.
@Service
public class RecentItemService {
  private static final Logger log = LoggerFactory.getLogger(RecentItemService.class);

  private static final int FIRST_ITEM = 0;
  /**
   * Upper bound on list length; addRecentItem drops the entry that lands at this index once the
   * list grows past it.
   */
  private static final int MAX_ITEMS = 20;

  @Autowired
  private Cache cache;

  public List<RecentItem> getRecentItems(Long userId) {
    List<RecentItem> recentItems = new ArrayList<>();

    try {
      // If the get or the parse throws, the empty ArrayList created above is returned instead.
      // Callers then edit and store that list.
      String recentItemsJson = cache.get(getCacheKey(userId), SerializationType.PROVIDER);
      recentItems = JsonUtils.deserializeJsonToList(recentItemsJson, RecentItem.class);
    } catch (final Exception e) {
      log.error(e.getMessage(), e);
    }

    return recentItems;
  }

  public void addRecentItem(SecurityContext user, RecentItemType type, String name, Long id) {
    addRecentItem(user, type, name, id.toString());
  }

  public void addRecentItem(SecurityContext user, RecentItemType type, String name, String id) {
    RecentItem recentItem = new RecentItem();
    recentItem.setId(id);
    recentItem.setItemType(type.toString());
    recentItem.setAlt(type.getAlt());
    recentItem.setText(name);
    recentItem.setLink(type.getLink(id));

    // A failed read gives an empty list here, so the stored list is replaced by one holding only
    // the new item.
    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems = addRecentItem(recentItems, recentItem);
    setRecentItems(recentItems, user);
  }

  public void addRecentItem(SecurityContext user, RecentItemType type) {
    RecentItem recentItem = new RecentItem();
    recentItem.setItemType(type.toString());
    recentItem.setAlt(type.getAlt());
    // This item has no id or text, and its link is built with 0 as the id.
    recentItem.setLink(type.getLink(0L));

    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems = addRecentItem(recentItems, recentItem);
    setRecentItems(recentItems, user);
  }

  public void addRecentItem(SecurityContext user, RecentItemType type, String name, Long id, Long secondIdParam, boolean secondIdAsMainId) {
    RecentItem recentItem = new RecentItem();
    // For id 5 and secondIdParam 9 with the flag true, the item id is "9" and the link is
    // getLink(5) followed by "9". With the flag false, the item id is "5" and the link is the
    // same.
    String idForCaching = secondIdAsMainId ? String.valueOf(secondIdParam) : String.valueOf(id);
    recentItem.setId(idForCaching);
    recentItem.setItemType(type.toString());
    recentItem.setAlt(type.getAlt());
    recentItem.setText(name);
    recentItem.setLink(type.getLink(id) + secondIdParam);

    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems = addRecentItem(recentItems, recentItem);
    setRecentItems(recentItems, user);
  }

  /**
   * The item is cached by id only;
   * extraParams is appended to the end of the link.
   */
  public void addRecentItemWithAdditionalParams(SecurityContext user, RecentItemType type, String name, Long id, String extraParams) {
    RecentItem recentItem = new RecentItem();
    recentItem.setId(String.valueOf(id));
    recentItem.setItemType(type.toString());
    recentItem.setAlt(type.getAlt());
    recentItem.setText(name);

    StringBuilder sb = new StringBuilder();
    // A null extraParams is appended by StringBuilder as the text "null".
    sb.append(type.getLink(id)).append(extraParams);
    recentItem.setLink(sb.toString());

    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems = addRecentItem(recentItems, recentItem);
    setRecentItems(recentItems, user);
  }

  public void addAccrualPeriodRecentItem(SecurityContext user, RecentItemType type, String name, Long accrualPeriodId, Long accrualId) {
    RecentItem recentItem = new RecentItem();
    recentItem.setId(String.valueOf(accrualPeriodId));
    recentItem.setItemType(type.toString());
    recentItem.setAlt(type.getAlt());
    recentItem.setText(name);
    // The link built for the period id has its ACCRUAL_ID placeholder replaced by the accrual id.
    recentItem.setLink(type.getLink(accrualPeriodId).replace("ACCRUAL_ID", accrualId.toString()));

    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems = addRecentItem(recentItems, recentItem);
    setRecentItems(recentItems, user);
  }

  public List<RecentItem> deleteRecentItem(SecurityContext user, RecentItemType type, Long id) {
    return deleteRecentItemFromCache(user, type.toString(), String.valueOf(id));
  }

  public List<RecentItem> deleteRecentItem(SecurityContext user, String type, String id) {
    return deleteRecentItemFromCache(user, type, id);
  }

  private List<RecentItem> deleteRecentItemFromCache(SecurityContext user, String type, String id) {
    RecentItem recentItem = new RecentItem();
    recentItem.setId(id);
    // The probe carries only id and type, so removal succeeds only where RecentItem.equals matches
    // on those fields.
    recentItem.setItemType(type);

    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    recentItems.remove(recentItem);
    setRecentItems(recentItems, user);
    return recentItems;
  }

  public List<RecentItem> deleteRecentItems(SecurityContext user, RecentItemType type, List<String> ids) {
    List<RecentItem> recentItems = getRecentItems(user.getEntityId());
    RecentItem recentItem = new RecentItem();
    recentItem.setItemType(type.toString());

    for (String id : ids) {
      // One probe object is reused, with its id overwritten each pass. List.remove drops only the
      // first equal entry per id.
      recentItem.setId(id);
      recentItems.remove(recentItem);
    }

    setRecentItems(recentItems,user);
    return recentItems;
  }

  public List<RecentItem> deleteRecentItemsById(SecurityContext user, RecentItemType type, List<Long> ids) {
    List<String> strings = new ArrayList<>();

    for (Long id : ids) {
      // Null ids are skipped rather than turned into the text "null".
      if (id != null) {
        strings.add(id.toString());
      }
    }

    return deleteRecentItems(user, type, strings);
  }

  public void deleteAllRecentItems(SecurityContext user) {
    try {
      cache.delete(getCacheKey(user.getEntityId()));
    } catch (final Exception ex) {
      log.error(ex.getMessage(), ex);
    }
  }

  List<RecentItem> addRecentItem(List<RecentItem> recentItems, RecentItem recentItem) {
    // Removing any equal entry first means a re-added item moves to the front instead of appearing
    // twice. For a full list of 20 and a new item, the insert makes 21 entries and index 20, the
    // oldest, is dropped.
    recentItems.remove(recentItem);
    recentItems.add(FIRST_ITEM, recentItem);

    if (recentItems.size() > MAX_ITEMS) {
      recentItems.remove(MAX_ITEMS);
    }
    return recentItems;
  }

  private void setRecentItems(List<RecentItem> recentItems, SecurityContext user) {
    try {
      String jsonData = JsonUtils.serializeObjectToJson(recentItems);
      // 604800 seconds is seven days, and every write restarts that period for the whole list.
      cache.set(getCacheKey(user.getEntityId()), 604800, jsonData, SerializationType.PROVIDER);
    } catch (final Exception e) {
      // A failed write is only logged, so delete callers still return the edited list even though
      // the cache kept the old one.
      log.warn(e.getMessage(), e);
    }
  }

  private String getCacheKey(Long userId) {
    // A user id of 42 gives "recentItems:42".
    return "recentItems:" + userId;
  }
}
