/*
 * Declares inserting and deleting records for an attribute, under a revision id and client id.
 */
package com.lorvoto.shared.modules.customfields.interfaces;

import java.util.Collection;

public interface AuditedDAO<T> {
    void insert(Long attrId, Collection<T> records, Long revisionId, Long lhClientId);
    void delete(Long attrId, Collection<T> records, Long revisionId, Long lhClientId);
}
