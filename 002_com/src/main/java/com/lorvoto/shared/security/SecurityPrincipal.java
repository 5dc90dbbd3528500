package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.entity.EntityType;

/**
 * An entity that a security context acts as, named by its type and id, as resources that are
 * secured to principals list them.
 */
public class SecurityPrincipal {
    private final EntityType entityType;
    private final long entityId;

    public SecurityPrincipal(EntityType entityType, long entityId) {
        this.entityType = entityType;
        this.entityId = entityId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public long getEntityId() {
        return entityId;
    }
}
