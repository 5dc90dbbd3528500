/*
 * Replaces an attribute's stored record set for a client by diffing the current set against the
 * new one, then sending the DAO only the removed and the added records.
 */
package com.lorvoto.shared.modules.customfields.interfaces;

import java.util.Set;
import java.util.stream.Collectors;

public interface AuditedDAOService<T> {

    Set<T> getCurrentCollection(Long attrId, Long lhClientId);

    AuditedDAO<T> getDao();

    default void setCollection(Long attrId, Long lhClientId, Set<T> newCollection, Long revisionId) {
        Set<T> existingCollection = this.getCurrentCollection(attrId, lhClientId);
        Set<T> toDelete = existingCollection.stream().filter(record -> !newCollection.contains(record)).collect(Collectors.toSet());
        Set<T> toInsert = newCollection.stream().filter(record -> !existingCollection.contains(record)).collect(Collectors.toSet());
        // Deletes run before inserts, and records found in both sets are left untouched.
        this.getDao().delete(attrId, toDelete, revisionId, lhClientId);
        this.getDao().insert(attrId, toInsert, revisionId, lhClientId);
    }
}
