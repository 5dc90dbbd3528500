/*
 * Carries a parent matter id and its child matter ids; getId exposes the parent id to Securable
 * consumers, and the child ids are not exposed through it.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.security.Securable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RelatedMatterUpdateDTO implements Securable {
    private Long parentMatterId;
    private List<Long> childMatterIds;

    @Override
    public Long getId() {
        return parentMatterId;
    }
}
