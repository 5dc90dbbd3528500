/*
 * Keeps Long ids in disjoint groups with a union-find whose only state is the child-to-parent map.
 * An id joins the map on its first lookup, and a root maps to itself.
 */
package com.lorvoto.shared.modules.customfields.utils;

import java.util.HashMap;
import java.util.Map;

public class EntityGrouperUtil {
    private final Map<Long, Long> parent = new HashMap<>();

    // Union-find lookup of the group root, compressing the path on the way back
    public Long findParent(Long entityId) {
        // An unseen id is registered here as its own root.
        Long rootEntityId = parent.computeIfAbsent(entityId, parentId -> entityId);
        if (!rootEntityId.equals(entityId)) {
            rootEntityId = findParent(rootEntityId);
            parent.put(entityId, rootEntityId);
        }
        return parent.get(entityId);
    }

    /**
     * Links the first root under the second with no ranking, so the second root becomes the key of
     * the merged group. Ids that already share a root leave the map unchanged.
     */
    public void mergeGroups(Long firstEntityId, Long secondEntityId) {
        Long firstRootEntityId = findParent(firstEntityId);
        Long secondRootEntityId = findParent(secondEntityId);
        if (!firstRootEntityId.equals(secondRootEntityId)) {
            parent.put(firstRootEntityId, secondRootEntityId);
        }
    }

}
