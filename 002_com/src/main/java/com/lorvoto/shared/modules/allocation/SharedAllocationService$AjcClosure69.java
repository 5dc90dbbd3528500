/*
 * Resumes the search for allocation contacts in a group, driven by a search query DTO, and returns
 * the body's result.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.search.dto.SearchQueryDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure69  extends AroundClosure{

	public SharedAllocationService$AjcClosure69(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Slot 1 holds the query DTO and slot 2 the join point; run's own args are ignored.
		SearchQueryDTO searchQueryDTO = (SearchQueryDTO) state[1];
		return SharedAllocationService.searchAllocationContactsForAllocationGroup_aroundBody68(ajc$this, searchQueryDTO,
						(JoinPoint) state[2]);
	}

}
