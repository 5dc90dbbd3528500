/*
 * Resumes validation of one contact row during an import, passing along a set of unique contacts
 * and an email string.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure17  extends AroundClosure{

	public SharedAllocationService$AjcClosure17(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationContactDTO allocationContactDTO = (AllocationContactDTO) state[1];
		// The set is a raw Set, passed on without copying or element checks; the email follows in
		// slot 3 and the join point in slot 4.
		Set uniqueAllocationContacts = (Set) state[2];
		String email = (String) state[3];
		return SharedAllocationService.validateAllocationContactImportData_aroundBody16(ajc$this,
				allocationContactDTO, uniqueAllocationContacts, email, (JoinPoint) state[4]);
	}

}
